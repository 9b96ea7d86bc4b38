/*
 * Shows one match's live event list and a header of paired home and visit statistics inside a
 * detail activity's coordinating layout. onCreateView binds the views, reads the match id from the
 * arguments built by newInstance, wires the refresh layout and the list adapter, and then starts a
 * refresh. The refresh delegate calls loadWordLive and loadRealTimeData; their RxJava results
 * arrive on the main thread and fill the adapter and, through HeaderHelper.updateHeader, the
 * header. bindAppBarOffset hooks the host activity's AppBarLayout so that pull-to-refresh is
 * enabled only while that bar is fully expanded. onDestroyView removes the listener and unbinds
 * the views, and the callbacks' null checks guard results that arrive afterwards.
 */
package com.hx.sports.ui.game.detail_v3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchOutsWordLiveBean;
import com.hx.sports.api.bean.req.match.MatchOutsWordReq;
import com.hx.sports.api.bean.resp.match.MatchDetailOutsResp;
import com.hx.sports.api.bean.resp.match.MatchOutsWordResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.common.CoordinatorLayoutEmptyFragment;
import com.hx.sports.ui.game.details.GameDetailsActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

/**
 * Extends CoordinatorLayoutEmptyFragment, which supplies addSubscription, the emptyView field and
 * onAppBarOffsetChanged used below.
 */
public class GameDetailOutsFragment extends CoordinatorLayoutEmptyFragment {
    @BindView(R.id.header_view)
    View headerView;
    @BindView(R.id.outs_btm_back)
    LinearLayout outsBtmBack;
    @BindView(R.id.back_view)
    View backView;
    @BindView(R.id.list_card_view)
    LinearLayout listCardView;
    @BindView(R.id.empty_view)
    View emptyView1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Created in setupAdapter before the first refresh starts. Every successful loadWordLive
     * replaces its whole data set.
     */
    private BaseQuickAdapter<MatchOutsWordLiveBean, BaseViewHolder> adapter;
    private String matchId;
    /**
     * Owns the header widgets inside headerView. It is created after this fragment's own binding
     * because it needs headerView to be bound.
     */
    private HeaderHelper headerHelper;
    /**
     * The app bar the listener was added to, kept so onDestroyView removes the listener from that
     * same object. It is null while nothing is bound.
     */
    private AppBarLayout boundAppBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;


    /**
     * The match id travels in the arguments Bundle under MATCH_ID, which the framework keeps when
     * it re-creates the fragment. onCreateView reads it back with getArguments(), so a fragment
     * created without these arguments fails there.
     */
    public static GameDetailOutsFragment newInstance(String matchId) {
        GameDetailOutsFragment fragment = new GameDetailOutsFragment();
        Bundle args = new Bundle();
        args.putString("MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come first, because every following line reads a bound field.
        View rootView = inflater.inflate(R.layout.fragment_game_detail_outs, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        matchId = getArguments().getString("MATCH_ID");
        emptyView1.setBackgroundColor(Color.WHITE);
        // Hands the bound empty view to the inherited emptyView field.
        emptyView=emptyView1;
        headerHelper = new HeaderHelper(this, headerView);
        setupRefreshLayout();
        setupAdapter();
        // Must come after setupRefreshLayout and setupAdapter. Beginning a refresh calls the
        // delegate, which starts both loads, and their results need the adapter and the header
        // helper to exist.
        refreshLayout.beginRefreshing();
        // Done last. If the activity's app bar is not available yet, this method schedules its own
        // retries.
        bindAppBarOffset();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbinding, so the app bar keeps no reference to this
        // fragment's listener once its view is gone.
        if (boundAppBar != null) {
            boundAppBar.removeOnOffsetChangedListener(offsetListener);
            boundAppBar = null;
        }
        // Nulls the bound view fields. Callbacks still in flight check refreshLayout or headerView
        // for null before touching views.
        unbinder.unbind();
    }

    /**
     * Requests the event list for matchId with from and size both 0. Success and failure both end
     * by calling refreshLayout.endRefreshing(), so the refresh layout is handled the same way whatever the
     * outcome.
     */
    public void loadWordLive() {
        // from and size are both sent as 0. loadRealTimeData builds the same request shape.
        MatchOutsWordReq req = new MatchOutsWordReq();
        req.setMatchId(matchId);
        req.setFrom(0);
        req.setSize(0);
        // Network work runs on the io scheduler and the callbacks on the main thread, so the
        // subscriber may touch views. addSubscription hands the subscription to the base class.
        addSubscription(Api.ins().getMatchAPI().getWordLive(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchOutsWordResp>() {
                    @Override
                    public void onNext(MatchOutsWordResp resp) {
                        // refreshLayout is null once the view has been unbound, so a late response
                        // skips it; the adapter still receives the list.
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                        }
                        // setNewData replaces the adapter's list rather than appending to it.
                        adapter.setNewData(resp.getWordLiveList());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                        }
                        LogUtil.printError(e);
                        // Only a ServerError carries a message shown to the user. Any other
                        // failure is only logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                }));
    }

    /**
     * Fetches the header statistics using the same request fields as loadWordLive. Unlike that
     * method, this call never touches refreshLayout, so the refresh indicator ends only when
     * loadWordLive finishes.
     */
    private void loadRealTimeData() {
        MatchOutsWordReq req = new MatchOutsWordReq();
        req.setMatchId(matchId);
        req.setFrom(0);
        req.setSize(0);
        addSubscription(Api.ins().getMatchAPI().getRealTimeMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchDetailOutsResp>() {
                    @Override
                    public void onNext(MatchDetailOutsResp resp) {
                        // headerView is null after onDestroyView unbinds, so a response arriving
                        // later is dropped before any view is touched.
                        if (headerView == null) {
                            return;
                        }
                        // Both sides are required. If either detail is missing, the whole
                        // statistics area is hidden, the white empty view is shown instead, and
                        // updateHeader is not called.
                        if (null == resp.getHomeDetail() || null == resp.getVisitDetail()) {
                            outsBtmBack.setVisibility(View.GONE);
                            headerView.setVisibility(View.GONE);
                            listCardView.setVisibility(View.GONE);
                            emptyView1.setVisibility(View.VISIBLE);
                            backView.setBackgroundColor(Color.WHITE);
                        }else{
                            // Header values are filled in before the views are made visible.
                            headerHelper.updateHeader(resp);
                            outsBtmBack.setVisibility(View.VISIBLE);
                            headerView.setVisibility(View.VISIBLE);
                            listCardView.setVisibility(View.VISIBLE);
                            emptyView1.setVisibility(View.GONE);
                            backView.setBackgroundColor(Color.parseColor("#2E3E91"));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves the visibility state as the last success or the layout
                        // set it.
                        LogUtil.printError(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                }));
    }

    /**
     * Finds the host activity's AppBarLayout. MatchDetailActivity exposes it through a static
     * getter and GameDetailsActivity through a field. Any other host gets no listener and no
     * retry.
     */
    private void bindAppBarOffset() {
        AppBarLayout appBar;
        FragmentActivity activity = getActivity();
        if (activity instanceof MatchDetailActivity) {
            appBar = MatchDetailActivity.getAppBar();
        } else if (activity instanceof GameDetailsActivity) {
            appBar = ((GameDetailsActivity) activity).appBar;
        } else {
            appBar = null;
        }
        if (appBar != null) {
            // The content height is computed once, at bind time. The same captured value is passed
            // on every offset change.
            final int offset = getContentHeight();
            offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (refreshLayout != null && scrollView != null) {
                        // AppBarLayout reports 0 when fully expanded and negative values while
                        // collapsing. Pull-down refresh is therefore allowed only at full
                        // expansion: an offset of -120 disables it and 0 enables it.
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                    }

                    // The base class receives the raw offset together with the captured content
                    // height.
                    GameDetailOutsFragment.this.onAppBarOffsetChanged(appBarLayout, verticalOffset, offset);
                }
            };
            // Remembered so that onDestroyView can remove exactly this listener.
            boundAppBar = appBar;
            appBar.addOnOffsetChangedListener(offsetListener);
        } else if (refreshLayout != null
                && (activity instanceof MatchDetailActivity || activity instanceof GameDetailsActivity)) {
            // the activity's app bar is not ready yet, try again later
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each attempt that still finds no app bar posts another one, a second apart,
                    // as long as refreshLayout is non-null. After the view is unbound
                    // refreshLayout is null, and the chain stops there.
                    bindAppBarOffset();
                }
            }, 1000);
        }
    }

    /**
     * Starts the same two loads as a pull-to-refresh but without calling beginRefreshing.
     * loadWordLive still ends refreshing when it completes.
     */
    public void refreshAll() {
        loadWordLive();
        loadRealTimeData();
    }

    public void setupRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                loadWordLive();
                loadRealTimeData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }

    public void setupAdapter() {
        adapter = new BaseQuickAdapter<MatchOutsWordLiveBean, BaseViewHolder>(R.layout.item_game_detail_outs) {
            @Override
            protected void convert(BaseViewHolder helper, MatchOutsWordLiveBean bean) {
                helper.setText(R.id.game_detail_outs_home_time, bean.getTiming() + "'")
                        .setText(R.id.game_detail_outs_guest_time, bean.getTiming() + "'")
                        .setText(R.id.game_detail_outs_home_desc, bean.getDescription())
                        .setText(R.id.game_detail_outs_guest_desc, bean.getDescription())
                        .setImageDrawable(R.id.game_detail_outs_home_img, getEventDrawable(bean.getEventType()))
                        .setGone(R.id.game_detail_outs_home, bean.getTeam() == 0)
                        .setImageDrawable(R.id.game_detail_outs_guest_img, getEventDrawable(bean.getEventType()))
                        .setGone(R.id.game_detail_outs_guest, bean.getTeam() == 1);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Lets the adapter show its empty view when the list has no rows.
        adapter.isUseEmpty(true);
    }

    // maps an event type code to its icon
    public Drawable getEventDrawable(Integer event) {
        // convert calls this twice per row, once for each side, and each call fetches the drawable
        // from resources again.
        Drawable drawable = null;
        // Codes are matched as ints, and any code not listed, or none, gets the same icon as -30.
        // getResources() throws when the fragment is not attached to an activity.
        switch (event == null ? 0 : event) {
            case 30:
                drawable = getResources().getDrawable(R.mipmap.match_outs_jingqiu);
                break;
            case 161:
                drawable = getResources().getDrawable(R.mipmap.match_outs_dianqiu);
                break;
            case 50:
                drawable = getResources().getDrawable(R.mipmap.match_outs_hongpai);
                break;
            case 40:
                drawable = getResources().getDrawable(R.mipmap.match_outs_huangpai);
                break;
            case 154:
                drawable = getResources().getDrawable(R.mipmap.match_outs_jiaoqiu);
                break;
            case -30://乌龙球
                drawable = getResources().getDrawable(R.mipmap.match_outs_wulongqiu);
                break;
            case 60://换人
                drawable = getResources().getDrawable(R.mipmap.match_outs_huanren);
                break;
            default:
                drawable = getResources().getDrawable(R.mipmap.match_outs_wulongqiu);
                break;
        }
        return drawable;
    }

    @Override
    public int getContentHeight() {
        int offset = 0;
        FragmentActivity activity = getActivity();
        if (activity instanceof MatchDetailActivity) {
            MatchDetailActivity matchActivity = (MatchDetailActivity) activity;
            offset = ScreenUtil.getScreenSize(getActivity()).y- DensityUtil.dp2px(getActivity(),44.0F)-matchActivity.getHeaderTop();
        }
        return offset;
    }

    /**
     * Holds the header widgets bound from headerView and writes one MatchDetailOutsResp into them.
     * Being static, it reaches the fragment only through the explicit field, which it uses for a
     * Context when converting dp widths.
     */
    public static class HeaderHelper {
        @BindView(R.id.header_outs_home_yellow)
        Button headerOutsHomeYellow;
        @BindView(R.id.header_outs_home_red)
        Button headerOutsHomeRed;
        @BindView(R.id.header_outs_guest_yellow)
        Button headerOutsGuestYellow;
        @BindView(R.id.header_outs_guest_red)
        Button headerOutsGuestRed;
        @BindView(R.id.header_outs_weixian_bg)
        LinearLayout headerOutsWeixianBg;
        @BindView(R.id.header_outs_home_weixian)
        TextView headerOutsHomeWeixian;
        @BindView(R.id.header_outs_guest_weixian)
        TextView headerOutsGuestWeixian;
        @BindView(R.id.header_outs_jiaoqiu_home_text)
        TextView headerOutsJiaoqiuHomeText;
        @BindView(R.id.header_outs_jiaoqiu_home_line)
        WJTextView headerOutsJiaoqiuHomeLine;
        @BindView(R.id.header_outs_jiaoqiu_guest_line)
        WJTextView headerOutsJiaoqiuGuestLine;
        @BindView(R.id.header_outs_jiaoqiu_guest_text)
        TextView headerOutsJiaoqiuGuestText;
        @BindView(R.id.header_outs_shemen_home_text)
        TextView headerOutsShemenHomeText;
        @BindView(R.id.header_outs_shemen_home_line)
        WJTextView headerOutsShemenHomeLine;
        @BindView(R.id.header_outs_shemen_guest_line)
        WJTextView headerOutsShemenGuestLine;
        @BindView(R.id.header_outs_shemen_guest_text)
        TextView headerOutsShemenGuestText;
        @BindView(R.id.header_outs_shezheng_home_text)
        TextView headerOutsShezhengHomeText;
        @BindView(R.id.header_outs_shezheng_home_line)
        WJTextView headerOutsShezhengHomeLine;
        @BindView(R.id.header_outs_shezheng_guest_line)
        WJTextView headerOutsShezhengGuestLine;
        @BindView(R.id.header_outs_shezheng_guest_text)
        TextView headerOutsShezhengGuestText;
        @BindView(R.id.header_outs_fangui_bar)
        BGAProgressBar headerOutsFanguiBar;
        @BindView(R.id.header_outs_fangui_home_text)
        TextView headerOutsFanguiHomeText;
        @BindView(R.id.header_outs_fangui_guest_text)
        TextView headerOutsFanguiGuestText;
        @BindView(R.id.header_outs_renyiqiu_bar)
        BGAProgressBar headerOutsRenyiqiuBar;
        @BindView(R.id.header_outs_renyiqiu_home_text)
        TextView headerOutsRenyiqiuHomeText;
        @BindView(R.id.header_outs_renyiqiu_guest_text)
        TextView headerOutsRenyiqiuGuestText;
        @BindView(R.id.header_outs_yuewei_bar)
        BGAProgressBar headerOutsYueweiBar;
        @BindView(R.id.header_outs_yuewei_home_text)
        TextView headerOutsYueweiHomeText;
        @BindView(R.id.header_outs_yuewei_guest_text)
        TextView headerOutsYueweiGuestText;
        @BindView(R.id.header_outs_top_content_bg)
        LinearLayout headerOutsTopContentBg;
        @BindView(R.id.header_outs_top_home_control_text)
        TextView headerOutsTopHomeControlText;
        @BindView(R.id.header_outs_top_home_control_view)
        View headerOutsTopHomeControlView;
        @BindView(R.id.header_outs_top_guest_control_view)
        View headerOutsTopGuestControlView;
        @BindView(R.id.header_outs_top_guest_control_text)
        TextView headerOutsTopGuestControlText;
        private GameDetailOutsFragment fragment;

        public HeaderHelper(GameDetailOutsFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
        }

        public void updateHeader(MatchDetailOutsResp resp) {
            // Returns before touching any view if either side's detail is missing. This repeats
            // the fragment's own check so that the method stands on its own.
            if (null == resp.getHomeDetail() || null == resp.getVisitDetail()) {
                return;
            }
            // Possession is shown as text plus "%" and also used as a width in dp. A home value of
            // "58" gives a 58dp bar, and a string StringUtils.toInt cannot read uses the 0 passed
            // as its fallback.
            headerOutsTopHomeControlText.setText(resp.getHomeDetail().getPossession() + "%");
            headerOutsTopGuestControlText.setText(resp.getVisitDetail().getPossession() + "%");
            ViewGroup.LayoutParams layoutParams = headerOutsTopHomeControlView.getLayoutParams();
            // The width changes only when the parent uses FrameLayout params. setLayoutParams
            // still runs afterwards, which makes the view lay out again.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).width = DensityUtil.dp2px(fragment.getContext(), StringUtils.toInt(resp.getHomeDetail().getPossession(), 0));
            }
            headerOutsTopHomeControlView.setLayoutParams(layoutParams);

            layoutParams = headerOutsTopGuestControlView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).width = DensityUtil.dp2px(fragment.getContext(), StringUtils.toInt(resp.getVisitDetail().getPossession(), 0));
            }
            headerOutsTopGuestControlView.setLayoutParams(layoutParams);

            // Card counts go straight to setText without any parsing.
            headerOutsHomeYellow.setText(resp.getHomeDetail().getYellowCard());
            headerOutsHomeRed.setText(resp.getHomeDetail().getRedCard());
            headerOutsGuestYellow.setText(resp.getVisitDetail().getYellowCard());
            headerOutsGuestRed.setText(resp.getVisitDetail().getRedCard());

            headerOutsHomeWeixian.setText(resp.getHomeDetail().getDangerous());
            headerOutsGuestWeixian.setText(resp.getVisitDetail().getDangerous());

            // Ties go to the else branch. Equal values, or two unreadable ones, get the blue
            // background and give the home text the red_less background.
            if (StringUtils.toInt(resp.getHomeDetail().getDangerous(), 0) > StringUtils.toInt(resp.getVisitDetail().getDangerous(), 0)) {
                headerOutsWeixianBg.setBackgroundResource(R.mipmap.match_outs_line_red);
                headerOutsGuestWeixian.setBackgroundResource(R.mipmap.match_outs_line_blue_less);
                headerOutsHomeWeixian.setBackgroundResource(R.color.transparent);
            } else {
                headerOutsWeixianBg.setBackgroundResource(R.mipmap.match_outs_line_blue);
                headerOutsGuestWeixian.setBackgroundResource(R.color.transparent);
                headerOutsHomeWeixian.setBackgroundResource(R.mipmap.match_outs_line_red_less);
            }
            // The home text's weight is the getRadio value for home, times 100. The guest text's
            // weight is left as the layout set it.
            layoutParams = headerOutsHomeWeixian.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(resp.getHomeDetail().getDangerous(), resp.getVisitDetail().getDangerous(), true) * 100;
            }
            headerOutsHomeWeixian.setLayoutParams(layoutParams);

            // The getCornerKick, getGoalattempts and getShotsOnTarget blocks follow one pattern.
            // Each shows the raw strings, colors the home line #FF7366 and the guest line #4AB2F7,
            // gives each line its getRadio value times 100 as weight, and then rounds corners
            // according to which side is zero.
            String jiaoqiuHome = resp.getHomeDetail().getCornerKick();
            String jiaoqiuGuest = resp.getVisitDetail().getCornerKick();
            float jiaoqiuHomeFloat = StringUtils.toFloat(jiaoqiuHome, 0.0F);
            float jiaoqiuGuestFloat = StringUtils.toFloat(jiaoqiuGuest, 0.0F);
            headerOutsJiaoqiuHomeText.setText(jiaoqiuHome);
            headerOutsJiaoqiuGuestText.setText(jiaoqiuGuest);
            headerOutsJiaoqiuHomeLine.setSolidColor(Color.parseColor("#FF7366"));
            headerOutsJiaoqiuGuestLine.setSolidColor(Color.parseColor("#4AB2F7"));
            // The line is made VISIBLE only inside the LinearLayout check, so a parent of another
            // type leaves its visibility as it was.
            layoutParams = headerOutsJiaoqiuHomeLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsJiaoqiuHomeLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(jiaoqiuHome, jiaoqiuGuest, true) * 100;
            }
            headerOutsJiaoqiuHomeLine.setLayoutParams(layoutParams);
            layoutParams = headerOutsJiaoqiuGuestLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsJiaoqiuGuestLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(jiaoqiuHome, jiaoqiuGuest, false) * 100;
            }
            headerOutsJiaoqiuGuestLine.setLayoutParams(layoutParams);

            // Rounding uses the parsed floats. With home 0 and guest 3, only the guest line gets
            // radius 5 on all corners; with 2 and 3, both lines get complementary corner pairs.
            // With both at 0 nothing is changed, and radii from an earlier update stay.
            if (jiaoqiuHomeFloat + jiaoqiuGuestFloat != 0) {
                if (jiaoqiuHomeFloat == 0) {
                    headerOutsJiaoqiuGuestLine.setCornerRadius(5.0F);
                } else if (jiaoqiuGuestFloat == 0) {
                    headerOutsJiaoqiuHomeLine.setCornerRadius(5.0F);
                } else {
                    headerOutsJiaoqiuHomeLine.setCornerRadii(5.0F,0.0F,0.0F,5.0F);
                    headerOutsJiaoqiuGuestLine.setCornerRadii(0.0F,5.0F,5.0F,0.0F);
                }
            }

            // Same steps as the block above, applied to the getGoalattempts values.
            String shemenHome = resp.getHomeDetail().getGoalattempts();
            String shemenGuest = resp.getVisitDetail().getGoalattempts();
            float shemenHomeFloat = StringUtils.toFloat(shemenHome, 0.0F);
            float shemenGuestFloat = StringUtils.toFloat(shemenGuest, 0.0F);
            headerOutsShemenHomeText.setText(shemenHome);
            headerOutsShemenGuestText.setText(shemenGuest);
            headerOutsShemenHomeLine.setSolidColor(Color.parseColor("#FF7366"));
            headerOutsShemenGuestLine.setSolidColor(Color.parseColor("#4AB2F7"));
            layoutParams = headerOutsShemenHomeLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsShemenHomeLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(shemenHome, shemenGuest, true) * 100;
            }
            headerOutsShemenHomeLine.setLayoutParams(layoutParams);
            layoutParams = headerOutsShemenGuestLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsShemenGuestLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(shemenHome, shemenGuest, false) * 100;
            }
            headerOutsShemenGuestLine.setLayoutParams(layoutParams);
            if (shemenHomeFloat + shemenGuestFloat != 0) {
                if (shemenHomeFloat == 0) {
                    headerOutsShemenGuestLine.setCornerRadius(5.0F);
                } else if (shemenGuestFloat == 0) {
                    headerOutsShemenHomeLine.setCornerRadius(5.0F);
                } else {
                    headerOutsShemenHomeLine.setCornerRadii(5.0F,0.0F,0.0F,5.0F);
                    headerOutsShemenGuestLine.setCornerRadii(0.0F,5.0F,5.0F,0.0F);
                }
            }

            // Same steps again, applied to the getShotsOnTarget values.
            String shezhengHome = resp.getHomeDetail().getShotsOnTarget();
            String shezhengGuest = resp.getVisitDetail().getShotsOnTarget();
            float shezhengHomeFloat = StringUtils.toFloat(shezhengHome, 0.0F);
            float shezhengGuestFloat = StringUtils.toFloat(shezhengGuest, 0.0F);
            headerOutsShezhengHomeText.setText(shezhengHome);
            headerOutsShezhengGuestText.setText(shezhengGuest);
            headerOutsShezhengHomeLine.setSolidColor(Color.parseColor("#FF7366"));
            headerOutsShezhengGuestLine.setSolidColor(Color.parseColor("#4AB2F7"));
            layoutParams = headerOutsShezhengHomeLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsShezhengHomeLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(shezhengHome, shezhengGuest, true) * 100;
            }
            headerOutsShezhengHomeLine.setLayoutParams(layoutParams);
            layoutParams = headerOutsShezhengGuestLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                headerOutsShezhengGuestLine.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) layoutParams).weight = resp.getRadio(shezhengHome, shezhengGuest, false) * 100;
            }
            headerOutsShezhengGuestLine.setLayoutParams(layoutParams);
            if (shezhengHomeFloat + shezhengGuestFloat != 0) {
                if (shezhengHomeFloat == 0) {
                    headerOutsShezhengGuestLine.setCornerRadius(5.0F);
                } else if (shezhengGuestFloat == 0) {
                    headerOutsShezhengHomeLine.setCornerRadius(5.0F);
                } else {
                    headerOutsShezhengHomeLine.setCornerRadii(5.0F,0.0F,0.0F,5.0F);
                    headerOutsShezhengGuestLine.setCornerRadii(0.0F,5.0F,5.0F,0.0F);
                }
            }

            // The getFoulsCommitted, getFreeKick and getOffside bars share one rule. When both
            // values parse to 0, the unreached part turns #cccccc and progress is left untouched.
            // Otherwise the unreached part is #FF7366 and progress is getRadio with false, times
            // 100, truncated by the int cast, so a returned 0.456 gives 45.
            String fanguiHome = resp.getHomeDetail().getFoulsCommitted();
            String fanguiGuest = resp.getVisitDetail().getFoulsCommitted();

            headerOutsFanguiHomeText.setText(fanguiHome);
            headerOutsFanguiGuestText.setText(fanguiGuest);
            // Unreadable strings count as 0 here, so two blank values take the grey branch.
            if (StringUtils.toFloat(fanguiHome, 0.0F) + StringUtils.toFloat(fanguiGuest, 0.0F) == 0) {
                headerOutsFanguiBar.setUnReachedColor(Color.parseColor("#cccccc"));
            } else {
                headerOutsFanguiBar.setUnReachedColor(Color.parseColor("#FF7366"));
                headerOutsFanguiBar.setProgress((int) (resp.getRadio(fanguiHome, fanguiGuest, false) * 100));
            }


            String renyiqiuHome = resp.getHomeDetail().getFreeKick();
            String renyiqiuGuest = resp.getVisitDetail().getFreeKick();
            headerOutsRenyiqiuHomeText.setText(renyiqiuHome);
            headerOutsRenyiqiuGuestText.setText(renyiqiuGuest);
            // Same rule as the bar above, applied to the getFreeKick values.
            if (StringUtils.toFloat(renyiqiuHome, 0.0F) + StringUtils.toFloat(renyiqiuGuest, 0.0F) == 0) {
                headerOutsRenyiqiuBar.setUnReachedColor(Color.parseColor("#cccccc"));
            } else {
                headerOutsRenyiqiuBar.setUnReachedColor(Color.parseColor("#FF7366"));
                headerOutsRenyiqiuBar.setProgress((int) (resp.getRadio(renyiqiuHome, renyiqiuGuest, false) * 100));
            }

            String yueweiHome = resp.getHomeDetail().getOffside();
            String yueweiGuest = resp.getVisitDetail().getOffside();
            headerOutsYueweiHomeText.setText(yueweiHome);
            headerOutsYueweiGuestText.setText(yueweiGuest);
            // Same rule once more, applied to the getOffside values. This is the last header
            // section written.
            if (StringUtils.toFloat(yueweiHome, 0.0F) + StringUtils.toFloat(yueweiGuest, 0.0F) == 0) {
                headerOutsYueweiBar.setUnReachedColor(Color.parseColor("#cccccc"));
            } else {
                headerOutsYueweiBar.setUnReachedColor(Color.parseColor("#FF7366"));
                headerOutsYueweiBar.setProgress((int) (resp.getRadio(yueweiHome, yueweiGuest, false) * 100));
            }
        }
    }

}
