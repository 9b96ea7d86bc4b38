/*
 * Shows a header for one match: each team's name, its status label colored by that label, and
 * three figures parsed from a status description, above a two-page pager of per-team record lists.
 * onCreate reads the match id from the launching Intent, builds the pager with the home page first
 * and the guest page second, then requests the match summary; the response reaches showData on the
 * main thread, which fills the header. Tapping a team's header block flips the pager to that
 * team's page, so the click handler depends on the page order set up in setupViewPager.
 */
package com.hx.sports.ui.game.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreFalseBallBean;
import com.hx.sports.api.bean.req.predictor.MatchSameOddsReq;
import com.hx.sports.api.bean.resp.predictor.MatchStrongAndWeekResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 假球默契球诊断
 * </pre>
 */

public class FakeBallAnalysisActivity extends BaseActivity {
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_status)
    TextView tvHomeStatus;
    @BindView(R.id.tv_home_strong)
    TextView tvHomeStrong;
    @BindView(R.id.tv_home_cold)
    TextView tvHomeCold;
    @BindView(R.id.tv_home_prob)
    TextView tvHomeProb;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_status)
    TextView tvGuestStatus;
    @BindView(R.id.tv_guest_strong)
    TextView tvGuestStrong;
    @BindView(R.id.tv_guest_cold)
    TextView tvGuestCold;
    @BindView(R.id.tv_guest_prob)
    TextView tvGuestProb;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    /**
     * Set from the Intent in onCreate before the pager is built, because both pages and loadData
     * receive it.
     */
    private String matchId;

    /**
     * Maps each of the five known status labels to a text color; any other label keeps the first
     * color, because res starts with that value and the default branch leaves it as is. text must
     * not be null, since switching on a null String throws NullPointerException.
     */
    private int getStatusColor(String text) {
        int res = Color.parseColor("#FF2B8DFF");
        switch (text) {
            case "良心队":
                res = Color.parseColor("#FF2B8DFF");
                break;
            case "问题队":
                res = Color.parseColor("#FFFF576C");
                break;
            case "正常队":
                res = Color.parseColor("#FF51C5FF");
                break;
            case "庄狗队":
                res = Color.parseColor("#FFFFB53B");
                break;
            case "无诊断":
                res = Color.parseColor("#FFC0C0C0");
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Page 0 is the home fragment and page 1 the guest fragment, in the order they are added;
     * onViewClicked relies on these indexes.
     */
    private void setupViewPager() {
        ArrayList<Fragment> mFragments = Lists.newArrayList();
        // Each page gets the same match id plus a flag that makes the fragment request and show
        // that side's list.
        FakeBallAnalysisFragment homeFragment = FakeBallAnalysisFragment.newInstance(matchId,true);
        FakeBallAnalysisFragment guestFragment = FakeBallAnalysisFragment.newInstance(matchId,false);
        mFragments.add(homeFragment);
        mFragments.add(guestFragment);
        viewPager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // The listener reacts to nothing; every callback is empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_ball_analysis);
        // Binding must happen before setupViewPager and showData, which use the view fields it
        // fills.
        ButterKnife.bind(this);

        // Key must match the one written by start; without it matchId is null and is passed on as
        // is.
        matchId = getIntent().getStringExtra("MATCH_ID");

        initBackBtn();
        transparentStatusBar(true);
        setStatusBarDarkFont(true);
        setTitle("假球默契球诊断");

        // The pager is built before the request so both pages exist while the header data is still
        // loading.
        setupViewPager();
        loadData(matchId);
    }


    /**
     * Both header blocks share this handler; the view id picks the page, 1 for the guest and 0 for
     * the home fragment.
     */
    @OnClick({R.id.ll_guest, R.id.ll_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guest:
                LogUtil.d("guest click");
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_home:
                LogUtil.d("home click");
                viewPager.setCurrentItem(0);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the match id under the same key onCreate reads, so starting the screen any other way
     * leaves matchId unset.
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, FakeBallAnalysisActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        context.startActivity(intent);
    }

    /**
     * Fetches the header data with type 0 and the first page of size 10; the per-team pages send
     * their own requests with type 1 or 2. The subscription is registered through addSubscription,
     * and the result is moved to the main thread before it touches views.
     */
    private void loadData(String matchId) {
        MatchSameOddsReq predictorReq = new MatchSameOddsReq();
        predictorReq.setType(0);
        predictorReq.setMatchId(matchId);
        predictorReq.setFrom(1);
        predictorReq.setSize(10);
        addSubscription(Api.ins().getPredictorAPI().matchStrongAndWeek(predictorReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchStrongAndWeekResp>() {
                    @Override
                    public void onNext(MatchStrongAndWeekResp resp) {
                        LogUtil.d("matchStrongAndWeekResp:" + resp);
                        showData(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only ServerError carries a message for the user; any other failure is
                        // logged only and the header keeps its layout defaults.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }

    /**
     * Fills the header from one response; status labels pick their text color via getStatusColor,
     * and each side's three counters come from its description text.
     */
    private void showData(MatchStrongAndWeekResp resp) {
        tvHomeName.setText(resp.getHomeTeamName());
        tvGuestName.setText(resp.getGuestTeanName());

        PreFalseBallBean preFalseBallBean = resp.getPreFalseBallBean();
        String homeStatus = preFalseBallBean.getHomeStatus();
        tvHomeStatus.setText(homeStatus);
        tvHomeStatus.setTextColor(getStatusColor(homeStatus));

        String guestStatus = preFalseBallBean.getGuestStatus();
        tvGuestStatus.setText(guestStatus);
        tvGuestStatus.setTextColor(getStatusColor(guestStatus));

        //"3年内强打弱5场，6场不胜(1.73%)"
        String homeStatusDesc = preFalseBallBean.getHomeStatusDesc();
        // Example from the comment above: "3年内强打弱5场，6场不胜(1.73%)" gives group 1 "5", group 2 "6"
        // and group 3 "1.73%". Group 3 is greedy, so if more ")" follow, it runs to the last one.
        Pattern homePattern = Pattern.compile("3年内强打弱(\\d+)场，(\\d+)场不胜\\((.*)\\)");
        Matcher homeMatcher = homePattern.matcher(homeStatusDesc);

        // find accepts the pattern anywhere in the text, so leading or trailing text does not
        // block the match.
        if (homeMatcher.find()) {
            LogUtil.d("group 1:" + homeMatcher.group(1));
            LogUtil.d("group 2:" + homeMatcher.group(2));
            LogUtil.d("group 3:" + homeMatcher.group(3));
            tvHomeStrong.setText(homeMatcher.group(1));
            tvHomeCold.setText(homeMatcher.group(2));
            tvHomeProb.setText(homeMatcher.group(3));
        } else{
            tvHomeStrong.setText("--");
            tvHomeCold.setText("--");
            tvHomeProb.setText("--");
        }

        String guestStatusDesc = preFalseBallBean.getGuestStatusDesc();
        // Same pattern and handling as the home side, applied to the guest description.
        Pattern guestPattern = Pattern.compile("3年内强打弱(\\d+)场，(\\d+)场不胜\\((.*)\\)");
        Matcher guestMatcher = guestPattern.matcher(guestStatusDesc);

        if (guestMatcher.find()) {
            LogUtil.d("group 1:" + guestMatcher.group(1));
            LogUtil.d("group 2:" + guestMatcher.group(2));
            LogUtil.d("group 3:" + guestMatcher.group(3));
            tvGuestStrong.setText(guestMatcher.group(1));
            tvGuestCold.setText(guestMatcher.group(2));
            tvGuestProb.setText(guestMatcher.group(3));
        } else{
            tvGuestStrong.setText("--");
            tvGuestCold.setText("--");
            tvGuestProb.setText("--");
        }

    }
}
