/*
 * Runs the arena screen: a four-column grid of top professors in a collapsing header, a scrolling
 * notice marquee, and four tabbed child pages in a ViewPager. onCreateView binds the views, builds
 * the grid adapter and the tabs, and registers with EventBus. The two network loads start only
 * from setUserVisibleHint when the fragment becomes visible, and once loaded they repeat only
 * after more than 30 minutes. Both loads write the shared lastRefreshTime, and the dataLoaded,
 * noticeLoaded and noticeDismissed flags decide whether to fetch again and whether the notice bar
 * shows.
 */
package com.hx.sports.ui.smoothList;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.scheme.ProfessorBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.scheme.ProfessorTopInfoReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorTopInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.IndexEvent;
import com.hx.sports.eventbus.ArenaProfessorsLoadedEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GodArenaFragment extends BaseFragment {

    /**
     * Set to the fragment whose view was created most recently, so the static getHeaderTop can
     * reach that fragment's header view.
     */
    public static GodArenaFragment instance;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.header_recycle_view)
    RecyclerView headerRecycleView;
    @BindView(R.id.god_arena_header)
    View godArenaHeader;
    @BindView(R.id.god_arena_header_back)
    LinearLayout godArenaHeaderBack;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_notify)
    MarqueeView tvNotify;
    @BindView(R.id.ll_notify_back)
    FrameLayout llNotifyBack;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView sets every bound view field back
     * to null.
     */
    Unbinder unbinder;

    private BaseQuickAdapter<ProfessorBean, BaseViewHolder> adapter;

    /**
     * Filled from the professor response and prefixed to each head picture URL in convert, so it
     * must be set before the adapter rebinds its rows.
     */
    private String picPrefix;

    /**
     * Both the professor load and the notice load overwrite this, so each staleness check in
     * setUserVisibleHint measures from whichever of the two succeeded last.
     */
    private Date lastRefreshTime;

    /**
     * Becomes true only when a professor response has at least one entry, so an empty result is
     * fetched again on the next visibility.
     */
    private boolean dataLoaded = false;
    private boolean noticeLoaded = false;
    /**
     * Set by the close button; once true, loadNotices returns at once and neither path that shows
     * the notice bar will make it visible again.
     */
    private boolean noticeDismissed = false;

    /**
     * Reports the header's on-screen y position; when no fragment or header view is bound, it
     * returns the fixed value 634 instead.
     */
    public static int getHeaderTop() {
        if (instance != null && instance.godArenaHeader != null) {
            return ScreenUtil.getViewLocation(instance.godArenaHeader).y;
        }
        return 634;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexEvent event) {
        LogUtil.d("TabbarDoubleClick Event");
        // scroll back to the top when this tab is tapped again while visible
        if (isFragmentVisible()) {
            // Events with any other index are ignored, as are all events while the fragment is not
            // visible.
            if (event.index == 3) {
                coordinatorLayout.scrollTo(0, 0);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_god_arena, container, false);
        // Binding must come before the init calls below, because they use the bound RecyclerView,
        // ViewPager and TabLayout.
        unbinder = ButterKnife.bind(this, contentView);
        instance = this;
        ibToolbarBack.setVisibility(View.GONE);
        tvToolbarTitle.setText("大神擂台");
        initHeaderList();
        initTabs();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return contentView;
    }

    private void initHeaderList() {
        adapter = new BaseQuickAdapter<ProfessorBean, BaseViewHolder>(R.layout.item_god_arena_rank) {
            @Override
            protected void convert(BaseViewHolder helper, ProfessorBean item) {
                String gold = item.getRecentlyResult();
                helper.setText(R.id.god_arena_rank_name, item.getName())
                        .setText(R.id.god_arena_rank_gold_count, gold)
                        .setVisible(R.id.god_arena_rank_gold_count, !StringUtils.isEmpty(gold));
                WJTextView bgView = (WJTextView) helper.getView(R.id.god_arena_rank_image_back);
                // getRankColor returns the same color for every position, so all rank badges share
                // one background.
                bgView.setSolidColor(Color.parseColor(getRankColor(helper.getAdapterPosition())));
                ImageView disView = (ImageView) helper.getView(R.id.god_arena_rank_image);
                // If picPrefix is still null, string concatenation puts the text "null" in front
                // of the URL.
                String imageUrl = picPrefix + item.getHeadPicUrl();
                ImageLoad.loadUserAvatar(getContext(), imageUrl, disView, true);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, the same list set by setNewData
                // in loadTopProfessors.
                ProfessorBean item = (ProfessorBean) adapter.getData().get(position);
                ProfessorDetailActivity.start(getActivity(),
                        item.getProfessorId(),
                        item.getName());
            }
        });
        // With 4 columns, the 8 professors requested in loadTopProfessors fill two rows.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 4);
        headerRecycleView.setLayoutManager(manager);
        headerRecycleView.setAdapter(adapter);
    }

    private void initTabs() {
        List<Fragment> list = new ArrayList<>();
        list.add(new JcAreaFragment());
        list.add(new YpAreaFragment());
        list.add(ProfessorRankFragment.newInstance(1));
        list.add(ProfessorRankFragment.newInstance(2));
        final String[] titles = {getString(R.string.replace_jing_cai), "亚指", "大神榜", "转运榜"};
        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), list, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 keeps the current page plus three others alive, so none of the four child
        // fragments is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager has already created one tab per pager page, so getTabAt returns a tab
        // for each of the four titles.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
            View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
            tabTextView.setTextSize(15);
            // Tab 0 gets its selected styling by hand here, because the selection listener is
            // added only after this loop and does not run for the first selection.
            if (i == 0) {
                tabTextView.setSelected(true);
                tabTextView.setTextColor(Color.parseColor("#FFBB32"));
                tabTextView.setTextSize(15);
                lineView.setVisibility(View.VISIBLE);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                lineView.setVisibility(View.GONE);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tabTextView.setText(titles[i]);
        }

        // The selected and unselected callbacks mirror the initial styling: highlight color, bold
        // text and a visible underline for the chosen tab; grey, normal text and a hidden
        // underline for the rest.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                tabTextView.setSelected(true);
                tabTextView.setTextColor(Color.parseColor("#FFBB32"));
                viewPager.setCurrentItem(tab.getPosition());
                // Each selection reports two statistics events: the bare title here and the title
                // with "列表" appended below.
                StatReporter.trackEvent(getContext(), titles[tab.getPosition()], titles[tab.getPosition()]);
                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.VISIBLE);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // The notice bar belongs only to the first two tabs. For example, choosing
                // position 2 hides it even when notices exist; choosing position 0 after the user
                // has closed it leaves it unchanged, so it stays hidden.
                if (tvNotify.getNotices().size() > 0 && tab.getPosition() <= 1) {
                    if (!noticeDismissed){
                        llNotifyBack.setVisibility(View.VISIBLE);
                    }
                } else {
                    llNotifyBack.setVisibility(View.GONE);
                }

                StatReporter.trackEvent(getContext(),
                        titles[tab.getPosition()] + "列表",
                        titles[tab.getPosition()] + "列表");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                tabTextView.setSelected(false);
                tabTextView.setTextColor(Color.parseColor("#666666"));
                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.GONE);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Ignores its argument.
     */
    private String getRankColor(int i) {
        return "#e0992d";
    }

    private void loadTopProfessors() {
        ProfessorTopInfoReq req = new ProfessorTopInfoReq();
        // Requests 8 entries starting at 1, with top type 0.
        req.setFrom(1);
        req.setSize(8);
        req.setTopType(0);
        addSubscription(Api.ins().getExpertsAPI().getProfessorTopList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorTopInfoResp>() {
                    @Override
                    public void onNext(ProfessorTopInfoResp resp) {
                        // The prefix is stored before setNewData, because setNewData rebinds rows,
                        // and convert reads picPrefix to build each avatar URL.
                        picPrefix = resp.getPicPrefix();
                        List<ProfessorBean> professorBeanList = resp.getProfessorBeanList();
                        lastRefreshTime = new Date();
                        adapter.setNewData(professorBeanList);
                        // A null or empty list hides the whole header grid instead of showing an
                        // empty area.
                        if (professorBeanList == null || professorBeanList.size() == 0) {
                            godArenaHeader.setVisibility(View.GONE);
                        } else {
                            godArenaHeader.setVisibility(View.VISIBLE);
                        }

                        if (adapter.getData().size() > 0) {
                            dataLoaded = true;
                        }

                        // Posted after every successful response, including an empty one.
                        ArenaProfessorsLoadedEvent refreshEvent = new ArenaProfessorsLoadedEvent();
                        EventBus.getDefault().post(refreshEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only ServerError carries a message to show; every other failure is only
                        // logged.
                        if (e instanceof ServerError) {
                            ServerError serverError = (ServerError) e;
                            ToastUtil.getInstance().show(serverError.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    public void loadNotices() {
        // Once the user has closed the bar, no further notice requests are made.
        if (noticeDismissed) {
            return;
        }
        NoticeListReq req = new NoticeListReq();
        req.setType(4/* 大神擂台公告*/);
        addSubscription(Api.ins().getHomePageAPI().getNoticeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<NoticeListResp>() {
                    @Override
                    public void onNext(NoticeListResp resp) {
                        // The response can arrive after onDestroyView has unbound the views and
                        // set them to null; returning here avoids touching them.
                        if (llNotifyBack == null) {
                            return;
                        }
                        LogUtil.d("NoticeListResp" + resp.toString());
                        lastRefreshTime = new Date();
                        showNotices(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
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

    private void showNotices(NoticeListResp resp) {
        final List<NoticeBean> notices = resp.getNoticeBeanList();
        // An empty or missing list hides the bar and leaves noticeLoaded false, so the next
        // visibility fetches again.
        if (notices == null || notices.size() == 0) {
            llNotifyBack.setVisibility(View.GONE);
            return;
        }

        llNotifyBack.setVisibility(View.VISIBLE);

        List<SpannableString> data = new ArrayList<>();
        for (NoticeBean notice : notices) {
            String content = notice.getContent();
            LogUtil.d("notify:" + content);
            SpannableString spannableString = new SpannableString(content);
            // Only notices with a link are underlined, marking them as clickable; notices without
            // a link are added without styling.
            if (!StringUtils.isEmpty(notice.getHref())) {
                spannableString.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            data.add(spannableString);
        }
        tvNotify.startWithList(data);
        // The captured notices list is in the same order as data, so the marquee position selects
        // the matching NoticeBean.
        tvNotify.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                NoticeBean bean = notices.get(position);
                if (JumpRouter.requiresLogin(bean.getHrefType())) {
                    showBindPhoneDialog();
                } else {
                    JumpRouter.jump(getActivity(), bean.getHref(), bean.getHrefType(), bean.getObjId());
                }
            }
        });
        // Applies the same rule as onTabSelected to the tab selected when the response arrives,
        // and overrides the unconditional VISIBLE set above.
        if (tvNotify.getNotices().size() > 0 && tabLayout.getSelectedTabPosition() <= 1 && !noticeDismissed) {
            llNotifyBack.setVisibility(View.VISIBLE);
        } else {
            llNotifyBack.setVisibility(View.GONE);
        }
        if (tvNotify.getNotices().size() > 0) {
            noticeLoaded = true;
        }
    }

    /**
     * Drives both loads and the marquee animation. It fetches when data has not loaded yet, or
     * when more than 30 * 60 = 1800 seconds have passed since lastRefreshTime; for example,
     * returning after 1801 seconds reloads both.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!dataLoaded) {
                loadTopProfessors();
            } else if (lastRefreshTime == null || DateUtil.secondsBetween(lastRefreshTime, new Date()) > 30 * 60) {
                loadTopProfessors();
            }

            if (!noticeLoaded) {
                loadNotices();
            } else if (lastRefreshTime == null || DateUtil.secondsBetween(lastRefreshTime, new Date()) > 30 * 60) {
                loadNotices();
            }
            // This hint can arrive before the views are bound or after they are unbound, when
            // tvNotify is null.
            if (tvNotify != null) {
                tvNotify.startFlipping();
            }
        } else {
            if (tvNotify != null) {
                tvNotify.stopFlipping();
            }
        }
    }

    @OnClick({R.id.notify_close})
    public void onViewClicked() {
        // The flag keeps the bar hidden across later tab changes and notice loads.
        noticeDismissed = true;
        llNotifyBack.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
