/*
 * Shows a tabbed pager of scheme lists with a scrolling notice bar above it. onCreateView binds
 * the views, builds the tabs with initTabs and registers for EventBus events; onDestroyView undoes
 * all three. Each time the fragment becomes visible to the user, setUserVisibleHint may call
 * loadNotices, whose response flows into showNotices to fill the marquee. Four flags are shared
 * across these calls: hasNotices, noticeClosed, lastNoticeDate and noticeSubscription. Closing the
 * bar sets noticeClosed, and after that loadNotices stops requesting.
 */
package com.hx.sports.ui.scheme;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.SchemeTabShowBean;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.CodeEvent;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.sunfusheng.marqueeview.MarqueeView;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchemeFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Page fragments, added in the same order as the tab titles built alongside them.
     */
    private List<Fragment> fragments;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_notify)
    MarqueeView tvNotify;
    @BindView(R.id.notify_close)
    TextView notifyClose;
    @BindView(R.id.ll_notify_back)
    FrameLayout llNotifyBack;
    Unbinder unbinder;

    /**
     * Builds one title per configured tab and maps its value to a page: "depth", "single" and
     * "series" map to SchemeSingleMatchFragment with modes 0, 1 and 2, and "favorite" maps to
     * ProfessorAttentionFragment. It then links the TabLayout to the pager and gives every tab the
     * custom view that the listeners below restyle.
     */
    public void initTabs() {


        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        List<SchemeTabShowBean> appSchemeBean = SchemeConfig.getSchemeTabList();
        SchemeTabShowBean schemeTabShowBean;
        for (int i = 0; i < appSchemeBean.size(); i++) {
            schemeTabShowBean = appSchemeBean.get(i);
            titles.add(schemeTabShowBean.getTitle());
            if ("depth".equals(schemeTabShowBean.getValue())) {
                fragments.add(SchemeSingleMatchFragment.newProfessorInstance(0, null));
            } else if ("single".equals(schemeTabShowBean.getValue())) {
                fragments.add(SchemeSingleMatchFragment.newProfessorInstance(1, null));

            } else if ("series".equals(schemeTabShowBean.getValue())) {
                fragments.add(SchemeSingleMatchFragment.newProfessorInstance(2, null));
            } else if ("favorite".equals(schemeTabShowBean.getValue())) {
                fragments.add(new ProfessorAttentionFragment());
            }
        }


        final String[] stringArray = titles.toArray(new String[titles.size()]);
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, stringArray);

        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager recreates the tabs from the adapter titles, so the custom views must
        // be set after this call, not before.
        tabLayout.setupWithViewPager(viewPager);

        TabLayout.Tab tab;
        TextView tabTitle;
        View tabLine;
        ViewGroup.LayoutParams layoutParams;
        for (int i = 0; i < stringArray.length; i++) {
            tab = tabLayout.getTabAt(i);
            // The listeners and onMessageEvent all call getCustomView on every tab, so each tab
            // needs this view.
            tab.setCustomView(R.layout.item_game_match_list_tab);

            layoutParams = tab.getCustomView().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tab.getCustomView().setLayoutParams(layoutParams);

            tabTitle = tab.getCustomView().findViewById(R.id.game_tab_text);
            layoutParams = tabTitle.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tabTitle.setLayoutParams(layoutParams);

            tabLine = tab.getCustomView().findViewById(R.id.game_tab_line);
            // Only the first tab starts selected, which matches setCurrentItem(0) at the end of
            // the method.
            if (i == 0) {
                tabTitle.setSelected(true);
                tabTitle.setTextColor(Color.parseColor("#333333"));
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabLine.setVisibility(View.VISIBLE);
            } else {
                tabTitle.setTextColor(Color.parseColor("#666666"));
                tabLine.setVisibility(View.GONE);
            }
            tabTitle.setText(stringArray[i]);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = tab.getCustomView().findViewById(R.id.game_tab_text);
                tabTitle.setSelected(true);
                tabTitle.setTextColor(Color.parseColor("#333333"));
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The tracking name joins a fixed prefix with the tab title: a tab titled "A"
                // reports "比赛推荐_A" as both event id and label.
                viewPager.setCurrentItem(tab.getPosition());
                //统计
                String tabName = "比赛推荐_" + stringArray[tab.getPosition()];
                StatReporter.trackEvent(getContext(),tabName,tabName);

                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitle = tab.getCustomView().findViewById(R.id.game_tab_text);
                tabTitle.setSelected(false);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTitle.setTextColor(Color.parseColor("#666666"));
                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.setCurrentItem(0);

    }


    /**
     * Set only once a response has actually put notices on the marquee. While it stays false,
     * every visibility change requests again.
     */
    private boolean hasNotices = false; //是否已拿到过通知
    /**
     * Never reset, and onCreateView does not clear it, so a closed bar stays closed for the rest
     * of this fragment instance.
     */
    private boolean noticeClosed = false; //通知条已被关闭

    /**
     * Time of the last successful response, used for the 1800 refresh threshold in
     * setUserVisibleHint.
     */
    private Date lastNoticeDate;

    /**
     * Kept so that closing the bar or destroying the view can cancel a request still in flight.
     */
    private Subscription noticeSubscription;

    /**
     * 加载系统公告配置
     */
    public void loadNotices() {
        if (noticeClosed) {
            return;
        }
        NoticeListReq req = new NoticeListReq();
        // Requests notices of type 4. The response is handled on the main thread because
        // showNotices changes views.
        req.setType(4);

        noticeSubscription = Api.ins().getHomePageAPI().getNoticeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printError(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(NoticeListResp resp) {
                        LogUtil.d("NoticeListResp" + resp.toString());
                        lastNoticeDate = new Date();
                        showNotices(resp);

                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTabs();
        EventBus.getDefault().register(this);
        LogUtil.d("appSchemeBean : ", SchemeConfig.getSchemeTabList());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (noticeSubscription != null) {
            noticeSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    //关注数变化时更新"关注"tab的标题
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent v) {
        LogUtil.d("ProfessorAttentionChanged");
        TextView tabTitle;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.game_tab_text);
            if (tabTitle.getText().toString().startsWith("关注")) {
                if (v.code > 0) {
                    tabTitle.setText("关注" + "(" + v.code + ")");
                } else {
                    tabTitle.setText("关注");
                }
                break;
            }
        }

    }


    @OnClick(R.id.notify_close)
    public void onViewClicked() {
        noticeClosed = true;
        if (noticeSubscription != null) {
            noticeSubscription.unsubscribe();
        }
        llNotifyBack.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //如果并未拿到过公告，就拿；否则，没有上次时间或离上次间隔超过1800才再拿一下
            if (!hasNotices) {
                loadNotices();
            } else if (lastNoticeDate == null || DateUtil.timeDiff(lastNoticeDate, new Date()) > 1800L) {
                loadNotices();
            }

            //走马灯开始flipping
            if (tvNotify != null) {
                tvNotify.startFlipping();
            }
            IntValueEvent event = new IntValueEvent();
            event.value = 3;
            EventBus.getDefault().post(event);
        } else {
            //走马灯stop
            if (tvNotify != null) {
                tvNotify.stopFlipping();
            }
        }
    }

    /**
     * Fills the marquee from the response and decides whether the bar is shown. A null or empty
     * list hides the bar and leaves hasNotices false, so the next visibility change asks again.
     */
    private void showNotices(NoticeListResp resp) {
        final List<NoticeBean> noticeList = resp.getNoticeBeanList();

        if (noticeList == null || noticeList.size() == 0) {
            llNotifyBack.setVisibility(View.GONE);
            return;
        }

        llNotifyBack.setVisibility(View.VISIBLE);
        List<SpannableString> notices = new ArrayList<>();
        String content;
        SpannableString s;
        for (NoticeBean noticeBean : noticeList) {
            content = noticeBean.getContent();
            LogUtil.d("notify:" + content);
            s = new SpannableString(content);
            // 下划线标记
            if (!StringUtils.isEmpty(noticeBean.getHref())) {
                UnderlineSpan span = new UnderlineSpan();
                s.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            notices.add(s);
        }
        // The marquee list holds one entry per notice, in the same order, so the click position
        // below indexes noticeList directly.
        tvNotify.startWithList(notices);
        tvNotify.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

                NoticeBean noticeBean = noticeList.get(position);
                // Link types that need a logged-in user show the bind-phone dialog instead of
                // navigating.
                if (JumpRouter.requiresLogin(noticeBean.getHrefType())) {
                    showBindPhoneDialog();
                } else {
                    JumpRouter.jump(getActivity(),noticeBean.getHref(), noticeBean.getHrefType(), noticeBean.getObjId());
                }
            }
        });

        // The bar stays visible only while the selected tab is 0 or 1. This check happens only
        // when notices arrive, not when tabs change later.
        if (tvNotify.getNotices().size() > 0 && tabLayout.getSelectedTabPosition()<=1) {
            llNotifyBack.setVisibility(View.VISIBLE);
        }else {
            llNotifyBack.setVisibility(View.GONE);
        }
        if (tvNotify.getNotices().size() > 0) {
            hasNotices = true;
        }



    }
}
