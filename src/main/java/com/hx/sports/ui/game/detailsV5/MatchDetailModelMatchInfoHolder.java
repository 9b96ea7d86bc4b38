/*
 * Shows one match's header: team names and avatars, start time, the score or a VS marker, and a
 * status text. The constructor binds the eight annotated views inside the given header view.
 * updateMatchInfo() then copies a MatchTeamBean into them and can be called again to refresh.
 */
package com.hx.sports.ui.game.detailsV5;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.model.MatchTeamBean;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;

public class MatchDetailModelMatchInfoHolder {
    /**
     * Fields are package-private because the binding class in this package assigns them directly;
     * making one private breaks the bind.
     */
    @BindView(R.id.match_info_home_img)
    ImageView matchInfoHomeImg;
    @BindView(R.id.match_info_home_name)
    TextView matchInfoHomeName;
    @BindView(R.id.match_info_match_time)
    TextView matchInfoMatchTime;
    @BindView(R.id.match_info_time_back)
    LinearLayout matchInfoTimeBack;
    @BindView(R.id.match_info_guest_img)
    ImageView matchInfoGuestImg;
    @BindView(R.id.match_info_guest_name)
    TextView matchInfoGuestName;
    @BindView(R.id.match_info_team_vs)
    TextView matchInfoTeamVs;
    @BindView(R.id.match_info_status)
    TextView matchInfoStatus;

    public MatchDetailModelMatchInfoHolder(Context context, View matchInfoHeadView) {
        // Butter Knife finds MatchDetailModelMatchInfoHolder_ViewBinding by name through
        // reflection and runs its constructor, which throws if any annotated id is missing from
        // the view.
        ButterKnife.bind(this, matchInfoHeadView);
    }

    public void updateMatchInfo(MatchTeamBean bean) {
        if (bean == null) return;
        // Any exception from the steps below is logged and swallowed, so views set before the
        // failing step keep their new values while later ones keep their old ones.
        try {
            matchInfoHomeName.setText(bean.getHomeTeamName());
            matchInfoGuestName.setText(bean.getGuestTeamName());

            ImageLoad.loadGameAvatar(matchInfoHomeImg.getContext(), bean.getHomePicUrl(), matchInfoHomeImg);
            ImageLoad.loadGameAvatar(matchInfoGuestImg.getContext(), bean.getGuestPicUrl(), matchInfoGuestImg);

            matchInfoMatchTime.setText(DateUtil.formatDate(bean.getMatchTime(), "MM-dd HH:mm"));
            // With a score such as 3-0, each hyphen becomes a spaced colon, giving 3 : 0 drawn at
            // 14sp; otherwise VS is shown at 11sp.
            if (!StringUtils.isEmpty(bean.getMatchScore())) {
                //有比分的时候
                matchInfoTeamVs.setText(bean.getMatchScore().replace("-", " : "));
                matchInfoTeamVs.setTextColor(Color.parseColor("#FFB012"));
                matchInfoTeamVs.setTextSize(14);
            } else {
                matchInfoTeamVs.setText("VS");
                matchInfoTeamVs.setTextColor(Color.parseColor("#333333"));
                matchInfoTeamVs.setTextSize(11);
            }
            matchInfoStatus.setText(bean.getMatchStatusStr());

        } catch (Exception e) {
            LogUtil.logException(e);
        }

    }


}
