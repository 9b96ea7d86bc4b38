package com.hx.sports.ui.scheme;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;

/**
 * Holders of SchemeDetailActivity's multi-match card. Its play rows use
 * smoothList.MatchPlayTypeViewHolder.
 */
public class SchemeDetailRecommendHolder {

    /**
     * One match row: title, league line and the container its play rows are added to.
     */
    public static class SchemeDetailMatchHolder {
        @BindView(R.id.iv_team_title)
        TextView ivTeamTitle;
        @BindView(R.id.iv_team_league)
        TextView ivTeamLeague;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public SchemeDetailMatchHolder(View view, Context context) {
            ButterKnife.bind(this, view);
        }
    }
}
