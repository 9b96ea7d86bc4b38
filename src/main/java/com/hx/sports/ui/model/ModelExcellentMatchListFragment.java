/*
 * Shows one of four model-result match lists, chosen by an integer list type (4, 6, 3 or 9), for a
 * time string passed in through newInstance. onCreateView reads both arguments, builds the refresh
 * layout and multi-type adapter, and attaches a ModelPresenterImpl before starting a refresh, so
 * the refresh delegate's loadData can already reach the presenter. The presenter answers through
 * one of the show*Matches callbacks, which replace the adapter data, and through loadMatches,
 * which ends the refresh animation. EventBus events either reload the list or update one match's
 * allow-choice flag. Listeners, EventBus registration and view bindings are all released in
 * onDestroyView.
 */
package com.hx.sports.ui.model;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaExchangeBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchTeamBean;
import com.hx.sports.api.bean.commonBean.match.model.ModelExcellentBaseBean;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveMatchListResp;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.ModelListReloadEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailModelHelper;
import com.hx.sports.ui.game.detailsV5.MatchDetailModelMatchInfoHolder;
import com.hx.sports.ui.homefunc.OddsChangedActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模型、精选，列表
 */
public class ModelExcellentMatchListFragment extends BaseFragment implements ModelListPresenter {
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_LIST_TYPE = "KEY_LIST_TYPE";
    private static final String KEY_LIST_TIME = "KEY_LIST_TIME";

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, which is why
     * later callbacks check these views for null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * Multi-type adapter whose item type (4, 6, 3 or 9) picks both the row layout and the bind
     * method; the same numbers are used for listType.
     */
    private BaseMultiItemQuickAdapter<ModelExcellentBaseBean, BaseViewHolder> adapter;
    /**
     * Set by setPresenter, which also attaches this fragment as the callback target; loadData
     * calls one of its load methods.
     */
    private ModelListView presenter;

    /**
     * Selects which presenter request loadData sends and which bean class updateAllowChoice casts
     * to; a missing argument leaves it 0, for which no request is sent.
     */
    private int listType;
    private String listTime;
    /**
     * Kept so onDestroyView can remove exactly this listener from the host activity's app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;


    /**
     * Must run after ButterKnife binding because it uses recyclerView. convert casts each item to
     * the bean class that matches its item type, so every item's getItemType must agree with its
     * real class.
     */
    private void initAdapter() {
        adapter = new BaseMultiItemQuickAdapter<ModelExcellentBaseBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                addItemType(4, R.layout.item_model_excellent_odds_wave);
                addItemType(6, R.layout.item_model_excellent_cold);
                addItemType(3, R.layout.item_model_excellent_banker);
                addItemType(9, R.layout.item_model_excellent_bifa);
            }

            @Override
            protected void convert(BaseViewHolder holder, ModelExcellentBaseBean item) {
                if (item.getItemType() == 4) {
                    // 指数波动
                    bindOddsWaveItem(holder, (MatchModelOddsWaveBean) item);
                } else if (item.getItemType() == 6) {
                    // 冷门
                    bindColdItem(holder, (MatchModelColdBean) item);
                } else if (item.getItemType() == 3) {
                    // 庄家
                    bindBankerItem(holder, (MatchModelBankerBean) item);
                } else if (item.getItemType() == 9) {
                    // 必发
                    bindBiFaItem(holder, (MatchModelBiFaBean) item);
                }
            }
        };
        // Footer of 15dp converted to pixels, leaving blank space below the last row.
        View view = new View(getActivity());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getActivity(), 15f)));
        adapter.setFooterView(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Binding the adapter to the RecyclerView here lets showList later set its empty view by
        // layout id.
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Only pull-down refresh fetches data; the load-more callback returns false, so no load-more
     * state is entered.
     */
    private void initRefreshLayout() {
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(viewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }

    /**
     * Sends the request for the current listType with listTime; any value other than 4, 6, 3 or 9
     * sends nothing, so the presenter never calls loadMatches for it.
     */
    private void loadData() {
        switch (listType) {
            case 4:
                presenter.loadOddsWaveMatches(listTime);
                break;
            case 6:
                presenter.loadColdMatches(listTime);
                break;
            case 3:
                presenter.loadBankerMatches(listTime);
                break;
            case 9:
                presenter.loadBiFaMatches(listTime);
                break;
        }
    }

    /**
     * Only active when hosted by ModelExcellentMatchListActivity. AppBarLayout reports offset 0
     * when fully expanded and negative values while collapsing, so pull-down refresh is allowed
     * only when the bar is fully open, keeping the refresh gesture from competing with app-bar
     * scrolling.
     */
    private void addAppBarListener() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ModelExcellentMatchListActivity) {
            ModelExcellentMatchListActivity modelExcellentMatchListActivity = (ModelExcellentMatchListActivity) activity;
            // The listener is stored in the field in the same expression so onDestroyView can
            // remove it.
            modelExcellentMatchListActivity.appBar.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The null check covers offset callbacks arriving after unbind has cleared
                    // refreshLayout.
                    BGARefreshLayout layout = refreshLayout;
                    if (layout != null && refreshLayout != null) {
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                    }
                }
            });
        }
    }

    /**
     * Order matters: views are bound first, arguments are read before loadData can use them, the
     * adapter exists before any data arrives, and the presenter is set before beginRefreshing
     * triggers loadData.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_model_excellent_match_list, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // getArguments is expected to be non-null, as set by newInstance; a missing type falls
        // back to 0.
        listType = getArguments().getInt(KEY_LIST_TYPE, 0);
        listTime = getArguments().getString(KEY_LIST_TIME);

        initRefreshLayout();

        initAdapter();

        addAppBarListener();

        setPresenter(new ModelPresenterImpl());
        refreshLayout.beginRefreshing();
        // Registered for the view's lifetime only; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        return inflate;
    }

    /**
     * The app bar listener is removed so the activity no longer calls into this fragment's
     * destroyed views. Unbinding comes last, after nothing else needs the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (offsetChangedListener != null && activity instanceof ModelExcellentMatchListActivity) {
            ((ModelExcellentMatchListActivity) activity).appBar.removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = null;
        }
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Any ModelListReloadEvent reloads the current list type with the same time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModelListReloadEvent event) {
        loadData();
    }

    /**
     * A status of 0 is ignored; 1 sets allowChoice to true and any other non-zero status sets it
     * to false. message carries a match id and must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        LogUtil.d("TabbarDoubleClick Event");
        if (event.status != 0) {
            // requestCode is treated as an index into the adapter data. If that index is in range,
            // only that item is checked, and it is updated only when its match id equals message;
            // a mismatch does nothing and the list is not scanned. With size 5 and requestCode 2,
            // only item 2 is compared.
            if (event.requestCode != -1 && event.requestCode < adapter.getData().size()) {
                ModelExcellentBaseBean modelExcellentBaseBean = adapter.getData().get(event.requestCode);
                if (event.message.equals(modelExcellentBaseBean.getMatchId())) {
                    updateAllowChoice(modelExcellentBaseBean, event.status == 1);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With requestCode -1 or an index past the end, every item with the same match id
                // is updated, and the list is redrawn even when nothing matched.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ModelExcellentBaseBean modelExcellentBaseBean = adapter.getData().get(i);
                    if (modelExcellentBaseBean.getMatchId().equals(event.message)) {
                        updateAllowChoice(modelExcellentBaseBean, event.status == 1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Stores the list type and time as arguments so the fragment can be recreated with them.
     */
    public static ModelExcellentMatchListFragment newInstance(final int listType, final String listTime) {
        final ModelExcellentMatchListFragment fragment = new ModelExcellentMatchListFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_LIST_TYPE, listType);
        args.putString(KEY_LIST_TIME, listTime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds a type-4 row. A new helper holder is created and bound on each bind, because row views
     * are recycled between beans. Click listeners are also re-set on every bind for the same
     * reason.
     */
    private void bindOddsWaveItem(final BaseViewHolder holder, final MatchModelOddsWaveBean bean) {
        final View modelExcellentOddsWaveView = holder.getView(R.id.model_excellent_odds_wave_view);
        final MatchDetailModelHelper.MatchDetailModelPanPeiHolder matchDetailModelPanPeiHolder = new MatchDetailModelHelper.MatchDetailModelPanPeiHolder(getActivity(), modelExcellentOddsWaveView);
        matchDetailModelPanPeiHolder.bindData(bean);
        holder.setText(R.id.model_excellent_result_desc, "已完成相同指数比赛的筛选， 指数波动模型运算本场比赛结果为：");
        // 标题
        final MatchTeamBean matchTeamBean = bean.getMatchTeamBean();
        holder.setText(R.id.model_excellent_odds_wave_title, Html.fromHtml(buildTeamTitle(matchTeamBean)));

        // setGone shows the open-VIP entry only when the user lacks permission; bindSpfResult may
        // hide it again when suggestions are present.
        holder.setGone(R.id.ll_open_vip, !bean.isHasPermission());
        holder.setGone(R.id.item_middle_line, false);

        // The choice button's background, text and text color all follow isAlreadyChoice: white
        // text on the selected image when chosen, gray text on the unselected image otherwise.
        holder.setBackgroundRes(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect);
        holder.setText(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? "已选" : "+ 选单");
        holder.setTextColor(R.id.game_match_xuandan, Color.parseColor(matchTeamBean.isAlreadyChoice() ? "#ffffff" : "#999999"));
        // 查看赛事状态
        final int matchStatus = matchTeamBean.getMatchStatus();
        // Only status 0 allows choosing. setVisible uses INVISIBLE rather than GONE, so layout
        // space is kept. The clickable background also needs SchemeConfig.isSchemeOpen().
        final boolean canChoice = matchStatus == 0;
        holder.setVisible(R.id.game_match_xuandan, canChoice);
        holder.setVisible(R.id.game_match_xuandan_bg, canChoice && SchemeConfig.isSchemeOpen());

        bindSpfResult(holder, bean.getSpfSuggestArray(), bean.getOddsSPF(), bean.isHasPermission());

        holder.getView(R.id.match_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(getActivity(), bean.getMatchId());
            }
        });

        holder.getView(R.id.content_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OddsChangedActivity.start(getActivity(), bean.getMatchId());
            }
        });

        holder.getView(R.id.game_match_xuandan_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, not bind time, so it stays current
                // after items move. With no header view, it equals the data index that
                // onMessageEvent(ResultEvent) reads as requestCode.
                showChooseDialog(bean.getMatchId(), matchTeamBean, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Binds a type-6 row with the same choice-button and result handling as the odds-wave row, but
     * its description is built from the bean's counts.
     */
    private void bindColdItem(final BaseViewHolder holder, final MatchModelColdBean bean) {
        final View modelExcellentColdView = holder.getView(R.id.model_excellent_cold_view);
        final MatchDetailModelHelper.MatchDetailModelColdHolder matchDetailModelPanPeiHolder = new MatchDetailModelHelper.MatchDetailModelColdHolder(getActivity(), modelExcellentColdView);
        matchDetailModelPanPeiHolder.bindData(bean);
        // HTML with each number in red; year 3, home 5 and guest 2 render as 近3年…5场，客队2场….
        String desc = "近<font color='#F20606'>" + bean.getRecentlyYear() + "</font>年主队爆冷历史<font color='#F20606'>" + bean.getHomeDarkHorseNum() + "</font>场，客队<font color='#F20606'>" +
                bean.getGuestDarkHorseNum() + "</font>场，已完成冷门数据运算，冷门猎手模型运算本场比赛结果为：";

        // 标题
        final MatchTeamBean matchTeamBean = bean.getMatchTeamBean();
        holder.setText(R.id.model_excellent_cold_title, Html.fromHtml(buildTeamTitle(bean.getMatchTeamBean())))
                .setText(R.id.model_excellent_result_desc, Html.fromHtml(desc));

        holder.setGone(R.id.ll_open_vip, !bean.isHasPermission());
        holder.setGone(R.id.item_middle_line, false);
        holder.setBackgroundRes(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect);
        holder.setText(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? "已选" : "+ 选单");
        holder.setTextColor(R.id.game_match_xuandan, Color.parseColor(matchTeamBean.isAlreadyChoice() ? "#ffffff" : "#999999"));
        // 查看赛事状态
        final int matchStatus = bean.getMatchTeamBean().getMatchStatus();
        final boolean canChoice = matchStatus == 0;
        holder.setVisible(R.id.game_match_xuandan, canChoice);
        holder.setVisible(R.id.game_match_xuandan_bg, canChoice && SchemeConfig.isSchemeOpen());

        bindSpfResult(holder, bean.getSpfSuggestArray(), bean.getOddsSPF(), bean.isHasPermission());

        holder.getView(R.id.match_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(getActivity(), bean.getMatchId());
            }
        });

        holder.getView(R.id.game_match_xuandan_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(bean.getMatchId(), matchTeamBean, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Binds a type-3 row. Team info comes from MatchDetailModelMatchInfoHolder rather than a plain
     * text view, and tapping that team-info view opens the match detail.
     */
    private void bindBankerItem(final BaseViewHolder holder, final MatchModelBankerBean bean) {
        final View modelExcellentColdView = holder.getView(R.id.model_excellent_banker_view);
        final MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder matchDetailModelPanPeiHolder = new MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder(getActivity(),
                modelExcellentColdView);
        matchDetailModelPanPeiHolder.bindData(bean);

        final MatchDetailModelMatchInfoHolder matchInfoHolder = new MatchDetailModelMatchInfoHolder(getActivity(), holder.getView(R.id.model_excellent_banker_team_info));
        final MatchTeamBean matchTeamBean = bean.getMatchTeamBean();
        matchInfoHolder.updateMatchInfo(matchTeamBean);

        // 查看赛事状态
        final int matchStatus = matchTeamBean.getMatchStatus();
        final boolean canChoice = matchStatus == 0;

        // companyNum is shown in red inside the HTML description, rendered by Html.fromHtml below.
        String desc = "通过对<font color='#F20606'>" + bean.getCompanyNum() + "</font>条机构指数的离散和凯利指数分析，已完成机构预测运算，机构预测模型运算本场比赛结果为：";

        holder.setText(R.id.model_excellent_banker_title, Html.fromHtml(buildTeamTitle(bean.getMatchTeamBean())))
                .setText(R.id.model_excellent_result_desc, Html.fromHtml(desc));

        holder.setGone(R.id.ll_open_vip, !bean.isHasPermission());
        holder.setGone(R.id.item_middle_line, false);
        holder.setBackgroundRes(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect);
        holder.setText(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? "已选" : "+ 选单");
        holder.setTextColor(R.id.game_match_xuandan, Color.parseColor(matchTeamBean.isAlreadyChoice() ? "#ffffff" : "#999999"));

        holder.setVisible(R.id.game_match_xuandan, canChoice);
        holder.setVisible(R.id.game_match_xuandan_bg, canChoice && SchemeConfig.isSchemeOpen());


        bindSpfResult(holder, bean.getSpfSuggestArray(), bean.getOddsSPF(), bean.isHasPermission());

        holder.getView(R.id.model_excellent_banker_team_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(getActivity(), bean.getMatchId());
            }
        });

        holder.getView(R.id.game_match_xuandan_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(bean.getMatchId(), matchTeamBean, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Binds a type-9 row.
     */
    private void bindBiFaItem(final BaseViewHolder holder, final MatchModelBiFaBean bean) {
        final View modelExcellentColdView = holder.getView(R.id.model_excellent_bifa_view);
        // Clearing the array mutates the bean held in the adapter's list, so it stays null for
        // later binds of this item, not only for this one.
        bean.setSpfArray(null);// 精选里面不显示
        final MatchDetailModelHelper.MatchDetailModelBiFaHolder matchDetailModelPanPeiHolder = new MatchDetailModelHelper.MatchDetailModelBiFaHolder(getActivity(), modelExcellentColdView);
        matchDetailModelPanPeiHolder.bindData(bean);

        // 统计交易量
        long count = 0;
        if (bean.getSpfExchangeArray() != null && bean.getSpfExchangeArray().size() > 0) {
            for (MatchModelBiFaExchangeBean exchangeBean : bean.getSpfExchangeArray()) {
                count += exchangeBean.getExchangeNum();
            }
        }
        final String desc = "本场比赛目前交易总量为<font color='#F20606'>" + count + "</font>，已完成盈亏运算，必发盈亏模型运算本场比赛结果为：";
        holder.setText(R.id.model_excellent_result_desc, Html.fromHtml(desc));

        // 标题
        final MatchTeamBean matchTeamBean = bean.getMatchTeamBean();
        final int matchStatus = matchTeamBean.getMatchStatus();
        final boolean canChoice = matchStatus == 0;

        holder.setText(R.id.model_excellent_bifa_title, Html.fromHtml(buildTeamTitle(bean.getMatchTeamBean())));

        holder.setGone(R.id.ll_open_vip, !bean.isHasPermission());
        holder.setGone(R.id.item_middle_line, false);
        holder.setBackgroundRes(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect);
        holder.setText(R.id.game_match_xuandan, matchTeamBean.isAlreadyChoice() ? "已选" : "+ 选单");
        holder.setTextColor(R.id.game_match_xuandan, Color.parseColor(matchTeamBean.isAlreadyChoice() ? "#ffffff" : "#999999"));
        holder.setVisible(R.id.game_match_xuandan, canChoice);
        holder.setVisible(R.id.game_match_xuandan_bg, canChoice && SchemeConfig.isSchemeOpen());
        bindSpfResult(holder, bean.getSpfSuggestArray(), bean.getOddsSPF(), bean.isHasPermission());

        holder.getView(R.id.match_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(getActivity(), bean.getMatchId());
            }
        });

        holder.getView(R.id.game_match_xuandan_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(bean.getMatchId(), matchTeamBean, holder.getAdapterPosition());
            }
        });
    }


    /**
     * Builds an HTML fragment for Html.fromHtml, so separators are &nbsp;. A null bean gives an
     * empty title. The week is added only when the session is present, and each part is added only
     * when its text is non-empty.
     */
    private String buildTeamTitle(final MatchTeamBean matchTeamBean) {
        if (matchTeamBean == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(matchTeamBean.getSession())) {
            stringBuilder.append(StringUtils.weekToString(matchTeamBean.getWeek()));
            stringBuilder.append("&nbsp;");
            stringBuilder.append(matchTeamBean.getSession());
            stringBuilder.append("&nbsp;");
        }
        if (!StringUtils.isEmpty(matchTeamBean.getLeagueName())) {
            stringBuilder.append(matchTeamBean.getLeagueName());
            stringBuilder.append("&nbsp;");
        }

        if (!StringUtils.isEmpty(matchTeamBean.getMatchStatusStr())) {
            // Status 2 shows only the status text in red, with an extra leading &nbsp;, so two
            // spaces follow the league. Other statuses show the status followed by the match time
            // formatted as MM-dd HH:mm, when a time is present.
            if (matchTeamBean.getMatchStatus() == 2) {
                stringBuilder.append("&nbsp;<font color='#D40202'>");
                stringBuilder.append(matchTeamBean.getMatchStatusStr());
                stringBuilder.append("</font>");
            } else {
                stringBuilder.append(matchTeamBean.getMatchStatusStr());
                stringBuilder.append("&nbsp;");
                if (!StringUtils.isEmpty(matchTeamBean.getMatchTime())) {
                    stringBuilder.append(DateUtil.formatDate(matchTeamBean.getMatchTime(), "MM-dd HH:mm"));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * spfResult holds three ';'-separated values for win, draw and loss; for example,
     * "1.85;3.40;4.10" shows 主胜 1.85, 平局 3.40 and 客胜 4.10.
     */
    private void bindSpfResult(final BaseViewHolder holder, final List<Integer> spfSuggestArray, String spfResult, final boolean hasPermission) {
        final String[] splits = spfResult == null ? null : spfResult.split(";");
        // A null value or any other part count hides the prompt and returns before styling the
        // results or setting the VIP click listener. String.split drops trailing empty parts, so
        // "1.85;3.40;" yields 2 parts and is hidden.
        if (!(splits != null && splits.length == 3) || StringUtils.isEmpty(spfResult)) {
            holder.setGone(R.id.model_excellent_result_prompt, false);
            return;
        }
        holder.setGone(R.id.model_excellent_result_prompt, true)
                .setText(R.id.model_excellent_result_sheng, "主胜 " + splits[0])
                .setText(R.id.model_excellent_result_ping, "平局 " + splits[1])
                .setText(R.id.model_excellent_result_fu, "客胜 " + splits[2]);
        Integer sheng = 0;
        Integer ping = 0;
        Integer fu = 0;
        // Suggestions are used only when exactly three are present. An entry of 1 highlights that
        // outcome, so [1,0,1] highlights win and loss. Having suggestions also hides the VIP
        // entry, whatever the permission flag says.
        if (!ListUtils.isEmpty(spfSuggestArray) && spfSuggestArray.size() == 3) {
            sheng = spfSuggestArray.get(0);
            ping = spfSuggestArray.get(1);
            fu = spfSuggestArray.get(2);
            holder.setGone(R.id.ll_open_vip, false);// 有内容的格式才需要把开通vip图标隐藏
        }

        setResultStyle((WJTextView) holder.getView(R.id.model_excellent_result_sheng_prompt), (TextView) holder.getView(R.id.model_excellent_result_sheng), sheng == 1);
        setResultStyle((WJTextView) holder.getView(R.id.model_excellent_result_ping_prompt), (TextView) holder.getView(R.id.model_excellent_result_ping), ping == 1);
        setResultStyle((WJTextView) holder.getView(R.id.model_excellent_result_fu_prompt), (TextView) holder.getView(R.id.model_excellent_result_fu), fu == 1);

        holder.getView(R.id.ll_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who still need to bind a phone are sent to that dialog first and do not
                // reach the member page.
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                } else {
                    StatReporter.trackEvent(getActivity(), "精选模型列表开通会员", "精选模型列表开通会员");
                    MemberActivity.startMe(getActivity());
                }
            }
        });
    }

    /**
     * When the flag is true, the outcome is shown as suggested, with the selected image and red
     * text; when false, it gets the round drawable and gray text.
     */
    private void setResultStyle(final WJTextView whiteBackground, final TextView textView, final boolean grayBackground) {
        if (grayBackground) {
            whiteBackground.setBackgroundResource(R.mipmap.mine_recharge_pay_selected);
            textView.setTextColor(Color.parseColor("#D40202"));
        } else {
            whiteBackground.setBackgroundResource(R.drawable.model_excellent_round);
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Phone binding is checked before anything else. An already chosen match opens the play
     * chooser. Otherwise the odds dialog opens with the match's allowChoice flag, which the
     * ResultEvent handler keeps up to date, and with the row position.
     */
    private void showChooseDialog(final String macthId, MatchTeamBean matchTeamBean, int currentPosition) {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        if (matchTeamBean.isAlreadyChoice()) {
            GameChoosePlayActivity.start(getActivity(), macthId, matchTeamBean.getHomeTeamName(), matchTeamBean.getGuestTeamName());
        } else {
            final ShowMatchOddsDialog matchOddsDialog = new ShowMatchOddsDialog();
            matchOddsDialog.showFromIds(getActivity(), macthId, matchTeamBean.getHomeTeamName(), matchTeamBean.getGuestTeamName(), matchTeamBean.isAllowChoice(),
                    1, currentPosition);
        }
    }

    /* --------------   视图 --------------- */

    @Override
    public void showOddsWaveMatches(MatchModelOddsWaveMatchListResp data) {
        // The response list is copied into a new ArrayList typed as the base bean so the adapter
        // can hold it; the adapter then owns the copy rather than the response's list.
        showList(new ArrayList<ModelExcellentBaseBean>(data.getMdmPdOddsWaveMatchList()));
    }

    @Override
    public void showColdMatches(MatchModelColdMatchListResp data) {
        showList(new ArrayList<ModelExcellentBaseBean>(data.getMdmDarkHorseMatchList()));
    }

    @Override
    public void showBankerMatches(MatchModelBankerMatchListResp data) {
        showList(new ArrayList<ModelExcellentBaseBean>(data.getMdmBankerDtoMatchList()));
    }

    @Override
    public void showBiFaMatches(MatchModelBiFaMatchListResp data) {
        showList(new ArrayList<ModelExcellentBaseBean>(data.getMdmBfIncomeMatchList()));
    }

    /**
     * Called by the presenter to stop the refresh animation; the null check covers responses that
     * arrive after the view has been unbound.
     */
    @Override
    public void loadMatches() {
        if (null != refreshLayout) {
            refreshLayout.endRefreshing();
        }
    }

    /**
     * attachView lets the presenter deliver results through the show*Matches callbacks and
     * loadMatches.
     */
    public void setPresenter(ModelListView presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    /**
     * Replaces all rows; the empty view is set after the new data, so an empty result shows the
     * empty layout instead of a blank list.
     */
    private void showList(List<ModelExcellentBaseBean> beanList) {
        adapter.setNewData(beanList);
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }

    /**
     * The cast follows the fragment's listType rather than the item's own type, which is correct
     * because each list holds only one bean type. Any other listType leaves the item unchanged.
     */
    private void updateAllowChoice(ModelExcellentBaseBean modelExcellentBaseBean, boolean allowChoice) {
        if (listType == 4) {
            ((MatchModelOddsWaveBean) modelExcellentBaseBean).getMatchTeamBean().setAllowChoice(allowChoice);
        } else if (listType == 6) {
            ((MatchModelColdBean) modelExcellentBaseBean).getMatchTeamBean().setAllowChoice(allowChoice);
        } else if (listType == 3) {
            ((MatchModelBankerBean) modelExcellentBaseBean).getMatchTeamBean().setAllowChoice(allowChoice);
        } else if (listType == 9) {
            ((MatchModelBiFaBean) modelExcellentBaseBean).getMatchTeamBean().setAllowChoice(allowChoice);
        }
    }
}
