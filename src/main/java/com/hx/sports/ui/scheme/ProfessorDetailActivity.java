/*
 * Shows the name passed by the caller at once, builds two scheme tabs for the expert, then loads
 * the profile and fills the header, the tab counts and the follow label. detail holds the last
 * loaded profile; a follow click flips its flag after the server accepts and posts
 * ProfessorAttentionChangedEvent for other screens. The starting tab comes from SHOW_INDEX when
 * given, otherwise from the scheme category in the loaded profile. Both requests are registered
 * through addSubscription.
 */
package com.hx.sports.ui.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.scheme.ProfessorDetailReq;
import com.hx.sports.api.bean.req.scheme.ProfessorFollowOrCancelReq;
import com.hx.sports.api.bean.resp.scheme.ProfessorDetailResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.ProfessorAttentionChangedEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家详情: the expert's profile and record, follow / unfollow, and his schemes under two tabs,
 * 单场 (index 0) and 串关 (index 1).
 */
public class ProfessorDetailActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind in onCreate, so none of these views may be used before it.
     */
    @BindView(R.id.professor_detail_avatar)
    ImageView ivAvatar;
    @BindView(R.id.professor_detail_name)
    TextView tvName;
    @BindView(R.id.professor_detail_signature)
    TextView tvSignature;
    @BindView(R.id.professor_detail_record)
    TextView tvRecord;
    @BindView(R.id.professor_detail_follow)
    TextView tvFollow;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * From the PROFESSOR_ID extra; sent in the detail and follow requests and given to both tab
     * fragments.
     */
    private String professorId;
    /**
     * The tab the caller asked for; when absent, the expert's own scheme category picks it.
     */
    private Integer showIndex;
    /**
     * Null until the first detail response; onFollowClicked returns early while it is null.
     */
    private ProfessorDetailResp detail;

    /**
     * Passes a null name, so the name view stays empty until the detail loads.
     */
    public static void start(Context context, String professorId) {
        start(context, professorId, null);
    }

    public static void start(Context context, String professorId, String professorName) {
        start(context, professorId, professorName, null);
    }

    /**
     * showIndex resolves to the Serializable overload of putExtra, so a null is stored as an extra
     * and read back as null.
     */
    public static void start(Context context, String professorId, String professorName, Integer showIndex) {
        Intent intent = new Intent(context, ProfessorDetailActivity.class);
        intent.putExtra("PROFESSOR_ID", professorId);
        intent.putExtra("PROFESSOR_NAME", professorName);
        intent.putExtra("SHOW_INDEX", showIndex);
        // A context that is not an Activity has no task to launch into, so the new-task flag is
        // needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professor_detail);
        ButterKnife.bind(this);
        initBackBtn();
        professorId = getIntent().getStringExtra("PROFESSOR_ID");
        // Read as Serializable because start stores an Integer object; a missing value gives null,
        // which leaves the choice to the category.
        showIndex = (Integer) getIntent().getSerializableExtra("SHOW_INDEX");
        String professorName = getIntent().getStringExtra("PROFESSOR_NAME");
        setTitle("专家详情");
        // Shows the caller's name right away; showDetail overwrites it with the server's.
        tvName.setText(professorName);

        List<Fragment> fragments = new ArrayList<>();
        // The first argument is 1 for the page under 单场 and 2 for the page under 串关; this list
        // order must match titles.
        fragments.add(SchemeSingleMatchFragment.newProfessorInstance(1, professorId));
        fragments.add(SchemeSingleMatchFragment.newProfessorInstance(2, professorId));
        String[] titles = {"单场", "串关"};
        viewPager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        // Creates the tabs from the adapter titles; getTabAt(0) and getTabAt(1) in showDetail rely
        // on this having run.
        tabLayout.setupWithViewPager(viewPager);
        if (showIndex != null) {
            // ViewPager clamps the index to the two pages, so 5 would show the last one.
            viewPager.setCurrentItem(showIndex);
        }

        loadDetail();
    }

    /**
     * The current user id goes with the expert id; the follow flag in the response is read as this
     * user's.
     */
    private void loadDetail() {
        ProfessorDetailReq req = new ProfessorDetailReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setProfessorId(professorId);
        addSubscription(Api.ins().getSchemeAPI().getProfessorDetailData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorDetailResp>() {
                    @Override
                    public void onNext(ProfessorDetailResp resp) {
                        showDetail(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only a ServerError carries a message for the user; other failures are
                        // logged with no toast.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    private void showDetail(ProfessorDetailResp resp) {
        detail = resp;
        ImageLoad.loadUserAvatar(this, resp.getProfessorHeadPicUrl(), ivAvatar, true);
        tvName.setText(resp.getProfessorName());
        tvSignature.setText(resp.getProfessorSignature());
        // Rates are fractions scaled to whole percent: a hit rate of 0.625 shows 63% and a return
        // rate of 1.2 shows 120%. A null recent result prints as empty instead of the text null.
        tvRecord.setText(String.format("%s  命中率%.0f%%  近7场盈利率%.0f%%  最高%d连红",
                resp.getRecentlyResult() == null ? "" : resp.getRecentlyResult(),
                resp.getHitRate() * 100, resp.getReturnRate() * 100, resp.getMaxContinueHit()));
        // Tab labels append the counts from the response; a count of 3 gives 单场(3).
        tabLayout.getTabAt(0).setText("单场(" + resp.getNotStartTotalSingle() + ")");
        tabLayout.getTabAt(1).setText("串关(" + resp.getNotStartTotalSeries() + ")");
        // 方案列表进入的类型 0-串关 1-单场
        if (showIndex == null) {
            // Category 0 selects index 1, any other value index 0, as the comment above maps them;
            // skipped when the caller chose a tab.
            viewPager.setCurrentItem(resp.getSchemeCategory() == 0 ? 1 : 0);
        }
        // Runs after detail is assigned, since refreshFollowView reads it.
        refreshFollowView();
    }

    /**
     * Requires detail to be non-null; called only after it is set.
     */
    private void refreshFollowView() {
        tvFollow.setText(detail.isFocusOn() ? "已关注" : "+ 关注");
    }

    @OnClick(R.id.professor_detail_follow)
    public void onFollowClicked() {
        // The phone-bind check comes before the detail check, so the dialog shows even while the
        // profile is still loading.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        if (detail == null) {
            return;
        }
        // The flag is captured before the request so the success handler flips from the state the
        // request was built on.
        final boolean focusOn = detail.isFocusOn();
        ProfessorFollowOrCancelReq req = new ProfessorFollowOrCancelReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // 1 follows, 0 unfollows.
        req.setStatus(focusOn ? 0 : 1);
        // The API takes a list of ids; one id is sent.
        req.setProfessorIds(Collections.singletonList(professorId));
        // Both the success and the error path dismiss this dialog.
        showProgressDialog();
        addSubscription(Api.ins().getSchemeAPI().professorFollowOrCancel(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {
                        dismissDialog();
                        // The local flag is flipped rather than reloading the detail; the other
                        // header values stay as last loaded.
                        detail.setFocusOn(!focusOn);
                        refreshFollowView();
                        // Posted on success alone, so listeners refresh only once the server has
                        // accepted the change.
                        EventBus.getDefault().post(new ProfessorAttentionChangedEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
