/*
 * Shows a bottom dialog with the odds for one match on two pager pages: index 0 is the 串关 page and
 * index 1 the 单场 page. Each showFrom method stores the match data and then calls initContent.
 * initContent builds the dialog and creates one RecyclePagerHolder per page, and each holder
 * requests its odds and shows the dialog once they arrive. A tap on an odds cell flips the choosed
 * flag on a bean inside that holder's spResp. The bottom buttons pass the current page's spResp
 * through MatchMenuBuilder to submit a list, save or upload a scheme, or open
 * GameChoosePlayActivity. Tab and pager listeners keep both in step, and refreshButtons relabels
 * the buttons for the current page.
 */
package com.hx.sports.ui.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.req.match.MatchSpReq;
import com.hx.sports.api.bean.req.match.MatchSubmitMenusReq;
import com.hx.sports.api.bean.req.scheme.SaveSingleSchemeReq;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.bean.resp.scheme.AddMySchemeResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorHasBriefResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.manager.MatchMenuBuilder;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.mine.MineSchemeActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.MatchSpUtils;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 赔率公共入口
 */
public class ShowMatchOddsDialog {


    @BindView(R.id.dialog_play_type_close)
    TextView dialogPlayTypeClose;
    @BindView(R.id.dialog_play_type_team)
    TextView dialogPlayTypeTeam;
    @BindView(R.id.dialog_play_type_content_bg)
    LinearLayout dialogPlayTypeContentBg;
    @BindView(R.id.dialog_play_type_others)
    Button dialogPlayTypeOthers;
    @BindView(R.id.dialog_play_type_sure)
    Button dialogPlayTypeSure;
    private Dialog dialog;
    private View dialogView;
    private String matchId;
    private String homeTeamName;
    private String guestTeamName;
    private Activity activity;
    /**
     * Sent back as ResultEvent.requestCode after submitMenus succeeds.
     */
    private int sourceType;// 来源


    /**
     * Both lists are filled by initPages, and their index is the pager page index and the tab
     * position: 0 for 串关, 1 for 单场.
     */
    private List<View> pageViews;
    private List<RecyclePagerHolder> pageHolders;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Only page 0 uses this to filter rows: 1 keeps play types 1 and 2, any other value keeps rows
     * whose play type equals it, and 3, 4 and 5 also preselect odds from careFullyBean. The value
     * 4 also makes the pager nearly full screen height.
     */
    private int gameType;
    /**
     * Only showFromCareFully sets this.
     */
    private MatchCareFullyBean careFullyBean;
    /**
     * When false, initContent opens the dialog on page 1 instead of page 0.
     */
    private boolean allowChoice;

    /**
     * Needs exactly one choice built from the page's selected odds. Zero choices or two choices
     * show the toast and send nothing. The -1 lottery type is always replaced by the choice's play
     * type before the request goes out. On success the dialog closes and the user's scheme list
     * opens. On a ServerError only a toast appears and the dialog stays open.
     */
    private void submitSingleScheme(MatchSpResp spResp) {
        // 保存单关方案
        SaveSingleSchemeReq req = new SaveSingleSchemeReq();
        req.setMatchId(matchId);
        req.setLotteryType(-1);
        List<MatchChoiceBean> choiceBeans = MatchMenuBuilder.buildChoices(spResp);
        if (choiceBeans.size() == 1) {
            MatchChoiceBean choiceBean = choiceBeans.get(0);
            req.setChoiceBean(choiceBean);
            req.setLotteryType(choiceBean.getPlayType());
            Api.ins().getSchemeAPI()
                    .saveSingleScheme(req)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<AddMySchemeResp>() {

                        @Override
                        public void onNext(AddMySchemeResp addMySchemeResp) {
                            dismissDialog();
                            MineSchemeActivity.startMe(activity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.error(e);
                            if (e instanceof ServerError) {
                                ServerError responeThrowable = (ServerError) e;
                                ToastUtil.getInstance().show(responeThrowable.getMsg());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            ToastUtil.getInstance().show("选择不合法，请重新选择");
        }
    }

    /**
     * The order matters. createDialog runs the ButterKnife binding, so it must come before
     * anything that touches viewPager or tabLayout. initPages must run before the adapter is
     * built, because the adapter takes the pageViews list that initPages fills.
     */
    private void initContent() {
        createDialog(activity);
        initPageListener();
        initPages();

        PagerViewAdapter pagerViewAdapter = new PagerViewAdapter(pageViews);
        viewPager.setAdapter(pagerViewAdapter);

        if (!allowChoice) {
            // Moving the pager fires the page listener, and that listener selects tab 1.
            viewPager.setCurrentItem(1);
            refreshButtons();
        }
    }


    /**
     * Both buttons work on the holder of the page now shown, through its spResp. That field is set
     * only once that page's odds have loaded.
     */
    @OnClick({R.id.dialog_play_type_close, R.id.dialog_play_type_others, R.id.dialog_play_type_sure
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_play_type_close:
                dismissDialog();
                break;
            case R.id.dialog_play_type_sure:
                int pageIndex = viewPager.getCurrentItem();
                // Uploading from the 单场 page also depends on the permission check in SchemeConfig.
                if (pageIndex == 1) {
                    if (!SchemeConfig.isUploadYpEnabled()) {// 如果没有上传方案的权限
                        ToastUtil.getInstance().show("您没有权限上传亚指方案");
                        // This break leaves the switch, so no upload is started.
                        break;
                    }
                }
                RecyclePagerHolder holder = pageHolders.get(pageIndex);
                if (pageIndex == 1) {
                    uploadScheme(holder.spResp);
                } else {
                    submitMenus(activity, holder.spResp);
                }
                break;

            case R.id.dialog_play_type_others:
                int pageIndex2 = viewPager.getCurrentItem();
                RecyclePagerHolder holderSp = pageHolders.get(pageIndex2);
                // On page 1 this button saves one single-match scheme. On page 0 it closes the
                // dialog and passes the response, with its choosed flags, to
                // GameChoosePlayActivity.
                if (pageIndex2 == 1) {
                    submitSingleScheme(holderSp.spResp);
                } else {
                    dismissDialog();
                    GameChoosePlayActivity.start(activity, matchId, homeTeamName, guestTeamName, holderSp.spResp);
                }
                break;
        }

    }

    /**
     * Tab positions match pager indexes. The listener is added after both tabs, so TabLayout's
     * automatic selection of the first added tab does not reach it. A tab tap moves the pager and
     * updates the buttons.
     */
    private void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("串关"));
        tabLayout.addTab(tabLayout.newTab().setText("单场"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                refreshButtons();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A swipe selects the matching tab, and that runs onTabSelected in initTabs. So a swipe also
     * ends in refreshButtons.
     */
    private void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Holds one pager page. The outer adapter shows one row per MatchPlayBean, and each row has
     * its own three-column grid of MatchPlayOddsBean cells. Selection is stored only in the beans'
     * choosed flags. The row beans are the same objects as in spResp, so submitting spResp sends
     * what the user tapped.
     */
    public static class RecyclePagerHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        private BaseQuickAdapter<MatchPlayBean, BaseViewHolder> adapter;
        private ShowMatchOddsDialog owner;
        /**
         * This value is also sent as the request type in loadMatchSp.
         */
        private int pageType;// 0 串关 1 单场
        private MatchSpResp spResp;

        /**
         * The adapter is set up before the load starts, because the load's callback fills that
         * adapter through bindData.
         */
        public RecyclePagerHolder(View view, int pageType, ShowMatchOddsDialog showInfoRateFragment) {
            ButterKnife.bind(this, view);
            this.owner = showInfoRateFragment;
            this.pageType = pageType;
            setupAdapter();
            loadMatchSp();
        }

        /**
         * Requests odds for owner.matchId and the current user, with type equal to pageType. A
         * BaseActivity host shows a progress dialog, which both outcomes hide. On an error nothing
         * is bound and this page never calls owner.show.
         */
        private void loadMatchSp() {
            MatchSpReq req = new MatchSpReq();
            req.setMatchId(owner.matchId);
            req.setUserId(UserManage.getInstance().getUserId());
            req.setType(pageType);
            if (owner.activity instanceof BaseActivity) {
                ((BaseActivity) owner.activity).showProgressDialog();
            }
            Api.ins().getMatchAPI()
                    .matchSp(req)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<MatchSpResp>() {

                        @Override
                        public void onNext(MatchSpResp matchSpResp) {
                            LogUtil.debug("matchSpResp:" + matchSpResp);
                            if (owner.activity instanceof BaseActivity) {
                                ((BaseActivity) owner.activity).dismissDialog();
                            }
                            // Only the 串关 page preselects odds. If preselection throws, the
                            // exception is printed and the page is still shown and bound.
                            if (pageType == 0) {
                                try {
                                    if (owner.gameType == 3 || owner.gameType == 4 || owner.gameType == 5) {
                                        MatchSpUtils.chooseCarefullySp(matchSpResp, owner.careFullyBean, owner.gameType);
                                    } else {
                                        MatchSpUtils.selectDefaultSp(matchSpResp);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The dialog first becomes visible here. Both pages call this when
                            // their own response arrives.
                            owner.show();
                            bindData(matchSpResp);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.error(e);

                            if (e instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) e).getMsg());
                            }

                            if (owner.activity instanceof BaseActivity) {
                                ((BaseActivity) owner.activity).dismissDialog();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        /**
         * Binds one outer row per MatchPlayBean. On page 1 the label also carries the company
         * name. Each row's grid adapter is built only once, and every bind sets the grid's height,
         * tag and data.
         */
        public void setupAdapter() {
            adapter = new BaseQuickAdapter<MatchPlayBean, BaseViewHolder>(R.layout.item_show_with_play_type_dialog) {

                @Override
                protected void convert(BaseViewHolder helper, MatchPlayBean item) {
                    String commonPlayTypeName = item.getCommonPlayTypeStr();
                    helper.setText(R.id.dialog_play_type_text, pageType == 1 ?
                            item.getCommonPlayTypeStr() + "(" + item.getCompanyName() + ")" : commonPlayTypeName)
                            .setGone(R.id.dialog_play_type_danguan, item.isSupportSingle())
                            .setGone(R.id.dialog_play_type_stop_sell, item.isStopSell());

                    RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                    BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder> baseQuickAdapter = (BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>) recyclerView.getAdapter();
                    // A recycled row view keeps its grid adapter, so the adapter and click
                    // listener are set up only once per row view; later binds replace the data
                    // and the height.
                    if (baseQuickAdapter == null) {
                        baseQuickAdapter = new BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>(R.layout.item_layout_choose_play_single) {

                            @Override
                            protected void convert(BaseViewHolder helper, MatchPlayOddsBean item) {
                                helper.setText(R.id.lv_choose_odds_text, item.getName())
                                        .setGone(R.id.lv_choose_odds_text, true)// 有些类型的覆盖了,要重新设置
                                        .setText(R.id.lv_choose_odds_num_text, item.getOdds())
                                        .setTextColor(R.id.lv_choose_odds_text, item.isChoosed() ? Color.WHITE : Color.parseColor("#333333"))
                                        .setTextColor(R.id.lv_choose_odds_num_text, !item.isChoosed() ? Color.parseColor("#999999") : Color.WHITE)
                                        .setBackgroundRes(R.id.lv_choose_item_bg, item.isChoosed() ? R.drawable.stroke_btm_right_orange : R.drawable.stroke_btm_right_black);

                                TextView textView = helper.getView(R.id.lv_choose_odds_text);
                                if (pageType == 1) {
                                    if ("盘口".equals(item.getName())) {
                                        helper.setGone(R.id.lv_choose_odds_num_text, false).setText(R.id.lv_choose_odds_text, item.getOdds());
                                    } else if ("上盘".equals(item.getName())) {
                                        helper.setText(R.id.lv_choose_odds_text, owner.homeTeamName);
                                    } else if ("下盘".equals(item.getName())) {
                                        helper.setText(R.id.lv_choose_odds_text, owner.guestTeamName);
                                    }
                                }
                            }
                        };
                        // The click callback's own parameter is named adapter and hides the field,
                        // so the row-list adapter is copied into this local first.
                        BaseQuickAdapter<MatchPlayBean, BaseViewHolder> mainAdapter = adapter;
                        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Here adapter is the grid adapter, so position indexes the odds
                                // of this row.
                                MatchPlayOddsBean oddsBean = (MatchPlayOddsBean) adapter.getData().get(position);

                                if (pageType == 1) {// 不能多个玩法一起选
                                    if ("盘口".equals(oddsBean.getName())) {// 无法进行选择
                                        return;
                                    }

                                    // These rules apply only when a cell is being selected;
                                    // deselecting skips them. The loop finds the first row in the
                                    // list that already has a chosen odd and takes its play type.
                                    // A playType of 0 means no row has a choice.
                                    if (!oddsBean.isChoosed()) {
                                        Integer playType = 0;

                                        Iterator<MatchPlayBean> itPlay = mainAdapter.getData().iterator();
                                        Integer choosedCount = 0;

                                        while (itPlay.hasNext()) {
                                            MatchPlayBean next = itPlay.next();
                                            Iterator<MatchPlayOddsBean> itOdds = next.getOddsBeans().iterator();
                                            while (itOdds.hasNext()) {
                                                MatchPlayOddsBean nextOdds = itOdds.next();
                                                if (nextOdds.isChoosed()) choosedCount++;
                                            }
                                            if (choosedCount > 0) {
                                                playType = next.getPlayType();
                                                break;
                                            }
                                        }

                                        // Same play type: earlier choices are kept only for play
                                        // type 1, and any other type is cleared first, so only one
                                        // cell stays selected. Different play type: everything is
                                        // cleared. Example: a play type 2 cell is chosen and the
                                        // user taps a cell in a play type 3 row; all choices are
                                        // cleared, then that cell alone ends up selected.
                                        if (playType != 0) {// 已经选中玩法, 若切换, 则清除选中, 重新开始选择

                                            // The tag holds the row bean this grid was last bound
                                            // to (set in convert).
                                            if (playType == ((MatchPlayBean) recyclerView.getTag(R.id.recycler_view)).getPlayType()) {
                                                boolean rqPlay = playType == 1;
                                                if (!rqPlay) {
                                                    clearChoices();
                                                }
                                            } else {
                                                clearChoices();
                                            }
                                        }
                                    }
                                }

                                // The flip happens after any clearing, so a tapped unselected cell
                                // always ends up selected.
                                oddsBean.setChoosed(!oddsBean.isChoosed());

                                // The tapped cell's view is restyled directly, since the flip
                                // alone does not rebind it. A clearChoices call has already
                                // refreshed the other rows through notifyDataSetChanged.
                                view.findViewById(R.id.lv_choose_item_bg).setBackgroundResource(oddsBean.isChoosed() ? R.drawable.stroke_btm_right_orange : R.drawable.stroke_btm_right_black);
                                ((TextView) view.findViewById(R.id.lv_choose_odds_text)).setTextColor(oddsBean.isChoosed() ? Color.WHITE : Color.parseColor("#333333"));
                                ((TextView) view.findViewById(R.id.lv_choose_odds_num_text)).setTextColor(!oddsBean.isChoosed() ? Color.parseColor("#999999") : Color.WHITE);

                                // Only page 0's buttons show a count of chosen odds.
                                if (pageType == 0)
                                    owner.refreshButtons();
                            }
                        });

                        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
                        recyclerView.setAdapter(baseQuickAdapter);
                    }
                    // 重新设置整个列表的高度
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        // Each grid row is 45dp tall. Example: 7 odds give ceil(7 / 3.0) = 3 rows,
                        // so 135dp. A bean with no odds gets height 0.
                        float maxRows = (float) Math.ceil(item.getOddsBeans().size() / 3.0);
                        params.height = DensityUtil.dp2px(recyclerView.getContext(), maxRows * 45.0F);
                        recyclerView.setLayoutParams(params);
                    // The click listener reads this tag to learn which play type the grid belongs
                    // to.
                    recyclerView.setTag(R.id.recycler_view, item);
                    baseQuickAdapter.setNewData(item.getOddsBeans());
                }
            };

            //创建默认的线性LayoutManager
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            // The rows are stacked vertically. bindToRecyclerView attaches the adapter to this
            // holder's list.
            recyclerView.setLayoutManager(layoutManager);
            adapter.bindToRecyclerView(recyclerView);

            // The empty view appears while the filtered row list is empty, as it also is before
            // the load finishes.
            View emtpyView = View.inflate(recyclerView.getContext(), R.layout.item_layout_empty_view, null);
            ((TextView) emtpyView.findViewById(R.id.empty_text)).setText("未开售");
            adapter.setEmptyView(emtpyView);
        }

        /**
         * Resets every odds bean in this page's rows. These are shared with spResp, so any later
         * submission also sees nothing chosen.
         */
        public void clearChoices() {
            Iterator<MatchPlayBean> itPlay = adapter.getData().iterator();
            while (itPlay.hasNext()) {
                MatchPlayBean next = itPlay.next();
                Iterator<MatchPlayOddsBean> itOdds = next.getOddsBeans().iterator();
                while (itOdds.hasNext()) {
                    MatchPlayOddsBean nextOdds = itOdds.next();
                    nextOdds.setChoosed(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Page 0 keeps rows by gameType: 1 keeps play types 1 and 2, and for example 3 keeps only
         * play type 3. Page 1 keeps rows whose type is 0, 1 or 4. The shared pager height is then
         * set. gameType 4 gives screen height minus 250dp; for example, a 1920px screen at 3x
         * density gives 1920 - 750 = 1170px. Any other gameType gives 285dp.
         */
        private void bindData(MatchSpResp spResp) {
            this.spResp = spResp;
            List<MatchPlayBean> newList = new ArrayList<>();
            for (int i = 0; i < spResp.getSpBeanList().size(); i++) {
                MatchPlayBean item = spResp.getSpBeanList().get(i);
                if (pageType == 0) {
                    if (owner.gameType == 1) {
                        if (item.getPlayType() == 1 || item.getPlayType() == 2) {
                            newList.add(item);
                        }
                    } else if (owner.gameType == item.getPlayType()) {
                        newList.add(item);
                    }
                } else {
                    if (item.getType() == 0 || item.getType() == 1 || item.getType() == 4) {
                        newList.add(item);
                    }
                }
            }
            adapter.setNewData(newList);

            ViewGroup.LayoutParams params = owner.viewPager.getLayoutParams();
            int height = ScreenUtil.getScreenSize(recyclerView.getContext()).y;
            int height2 = DensityUtil.dp2px(owner.viewPager.getContext(), 285.0F);
            int height3 = height - DensityUtil.dp2px(recyclerView.getContext(), 250.0F);
            params.height = owner.gameType == 4 ? height3 : height2;

            owner.viewPager.setLayoutParams(params);
            // The buttons depend on how many rows are shown, so they are refreshed after every
            // bind.
            owner.refreshButtons();
        }

        /**
         * Counts chosen odds only in the rows this page shows. Rows removed by bindData's filter
         * are not counted.
         */
        public Integer countChosen() {
            Integer choosedCount = 0;
            Iterator<MatchPlayBean> itPlay = adapter.getData().iterator();
            while (itPlay.hasNext()) {
                MatchPlayBean next = itPlay.next();
                Iterator<MatchPlayOddsBean> itOdds = next.getOddsBeans().iterator();
                while (itOdds.hasNext()) {
                    MatchPlayOddsBean nextOdds = itOdds.next();
                    if (nextOdds.isChoosed()) choosedCount++;
                }
            }
            return choosedCount;
        }
    }

    /**
     * Called from dismissDialog and from a cancel by back press or an outside touch.
     */
    public interface DismissListener {
        void onDismissed();
    }

    public DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * Works only after initContent has created the dialog.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Page 1 shows its two scheme buttons. Page 0 shows the add button and the count of chosen
     * odds; for example, two chosen give "其它玩法(已选2项)" in orange, and zero gives it in gray. Both
     * buttons are hidden while the current page has no rows. Both pages must be in pageHolders
     * before this runs.
     */
    public void refreshButtons() {
        if (viewPager.getCurrentItem() == 1) {
            dialogPlayTypeSure.setText("推单分享");
            dialogPlayTypeOthers.setText("保存方案");
            dialogPlayTypeOthers.setTextColor(Color.parseColor("#999999"));
            dialogPlayTypeSure.setVisibility(View.VISIBLE);
            dialogPlayTypeOthers.setVisibility(View.VISIBLE);
            if (pageHolders.get(1).adapter.getData().size() == 0) {
                dialogPlayTypeSure.setVisibility(View.INVISIBLE);
                dialogPlayTypeOthers.setVisibility(View.INVISIBLE);
            } else {
                dialogPlayTypeSure.setVisibility(View.VISIBLE);
                dialogPlayTypeOthers.setVisibility(View.VISIBLE);
            }
        } else {
            dialogPlayTypeSure.setText("加入备选单");
            RecyclePagerHolder pageHolder = pageHolders.get(0);
            Integer choosedCount = pageHolder.countChosen();
            dialogPlayTypeOthers.setText("其它玩法(已选" + choosedCount + "项)");
            if (choosedCount > 0) {
                dialogPlayTypeOthers.setTextColor(Color.parseColor("#ffa500"));
            } else {
                dialogPlayTypeOthers.setTextColor(Color.parseColor("#999999"));
            }
            if (pageHolder.adapter.getData().size() == 0) {
                dialogPlayTypeSure.setVisibility(View.INVISIBLE);
                dialogPlayTypeOthers.setVisibility(View.INVISIBLE);
            } else {
                dialogPlayTypeSure.setVisibility(View.VISIBLE);
                dialogPlayTypeOthers.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * All fields are set before initContent, because createDialog puts the team names into the
     * title and the pages read matchId when they load.
     */
    public void showFromIds(Activity activity, String matchId, String matchHome, String matchGuest, boolean allowChoice, int gameType, int sourceType) {
        this.activity = activity;
        this.matchId = matchId;
        this.homeTeamName = matchHome;
        this.guestTeamName = matchGuest;
        this.gameType = gameType;
        this.sourceType = sourceType;
        this.allowChoice = allowChoice;
        initContent();
    }

    /**
     * Same as showFromIds, but takes the data and allowChoice from the list bean. careFullyBean is
     * not set here.
     */
    public void showFromListBean(Activity activity, MatchListBean item, int gameType, int sourceType) {
        this.activity = activity;
        this.matchId = item.getMatchId();
        this.homeTeamName = item.getHomeTeamName();
        this.guestTeamName = item.getGuestTeamName();
        this.gameType = gameType;
        this.sourceType = sourceType;
        this.allowChoice = item.isAllowChoice();
        initContent();
    }

    /**
     * Makes two pages, and the loop index is both the page index and the pageType. Each holder
     * starts its own request when it is created, so two requests go out.
     */
    public void initPages() {
        pageViews = new ArrayList<>();
        pageHolders = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View view = View.inflate(viewPager.getContext(), R.layout.dialog_show_match_odds_recycle_view, null);
            RecyclePagerHolder pageHolder = new RecyclePagerHolder(view, i, this);
            pageViews.add(view);
            pageHolders.add(pageHolder);
        }
    }

    /**
     * The only entry point that sets careFullyBean. For gameType 3, 4 or 5, page 0 uses it to
     * preselect odds.
     */
    public void showFromCareFully(Activity activity, MatchCareFullyBean item, int gameType, int sourceType) {
        this.activity = activity;
        this.careFullyBean = item;
        this.matchId = item.getMatchId();
        this.homeTeamName = item.getHomeTeamName();
        this.guestTeamName = item.getVisitTeamName();
        this.gameType = gameType;
        this.sourceType = sourceType;
        this.allowChoice = item.isCanChoice();
        initContent();
    }

    /**
     * ButterKnife.bind fills this object's view fields from the inflated layout, including the
     * onViewClicked handler. The window sits at the bottom of the screen with full screen width.
     */
    private void createDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialogView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_show_match_odds, null);
        ButterKnife.bind(this, dialogView);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        initTabs();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ScreenUtil.getScreenSize(activity).x;
            params.horizontalMargin = 0;
            window.setWindowAnimations(R.style.popwindow_anim_style);
        }
        // The team names go into HTML markup, which puts a gray VS between them in the title.
        dialogPlayTypeTeam.setText(Html.fromHtml(homeTeamName + "<font color='#999999'> VS </font>" + guestTeamName));

        // Covers back-press and outside-touch closes. Dialog.dismiss() does not fire this
        // listener, so dismissDialog calls it itself.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
    }

    /**
     * Every dismiss made through this method tells the listener, including those after a
     * successful submit or upload.
     */
    public void dismissDialog() {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * Needs at least one choice. It builds the menu beans and submits them for the current user.
     * On success it posts a ResultEvent with sourceType, matchId and status 1 on EventBus, then
     * closes the dialog. On failure it hides the progress dialog, shows a toast for a ServerError,
     * and leaves the dialog open.
     */
    public void submitMenus(Activity activity, MatchSpResp spResp) {
        List<MatchChoiceBean> choiceBeans = MatchMenuBuilder.buildChoices(spResp);
        if (choiceBeans.size() == 0) {
            ToastUtil.getInstance().show("选中不合法，请重新选择");
            return;
        }
        // 保存备选单
        MatchSubmitMenusReq req = new MatchSubmitMenusReq();
        req.setUserId(UserManage.getInstance().getUserId());
        List<MatchMenuBean> menuBeans = MatchMenuBuilder.buildMenuFromChoices(choiceBeans, matchId, homeTeamName, guestTeamName);
        req.setMenuBeanList(menuBeans);

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog();
        }

        Api.ins().getMatchAPI()
                .submitMenus(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissDialog();
                        }
                        // 添加到备选单
                        ResultEvent resultEvent = new ResultEvent();
                        resultEvent.requestCode = sourceType;
                        resultEvent.message = matchId;
                        resultEvent.status = 1;
                        org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);

                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissDialog();
                        }

                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Needs at least one choice and wraps the built menus, with their count, in a
     * MatchAllMenusResp. If the cache says a brief exists, or holds brief text, it goes straight
     * to GameUploadSchemeInfoActivity. Otherwise it asks the server first. A described profile
     * opens the same activity and caches the flag; a missing one opens
     * GameUploadProfessorBriefDialog. Both branches close this dialog. An error leaves it open.
     */
    public void uploadScheme(MatchSpResp resp) {
        List<MatchChoiceBean> choiceBeans = MatchMenuBuilder.buildChoices(resp);
        if (choiceBeans.size() == 0) {
            ToastUtil.getInstance().show("选择不合法，请重新选择");
            return;
        }

        MatchAllMenusResp menusResp = new MatchAllMenusResp();
        List<MatchMenuBean> menuBeans = MatchMenuBuilder.buildMenuFromChoices(choiceBeans, matchId, homeTeamName, guestTeamName);
        menusResp.setMenuBeanList(menuBeans);
        menusResp.setCount(menuBeans.size());

        Boolean profesorAbst = TokenCache.getIns().getProfessorHasBrief();
        String profesorInfo = TokenCache.getIns().getProfessorBriefInfo();
        // A null cached flag counts as not known, so the text check or the server call decides.
        if ((profesorAbst != null && profesorAbst == true) || !StringUtils.isEmpty(profesorInfo)) {
            dismissDialog();
            GameUploadSchemeInfoActivity.start(activity, menusResp, profesorInfo, null, resp);
            return;
        }
        BaseReq req = new BaseReq();
        req.setUserId(UserManage.getInstance().getUserId());
        Api.ins().getExpertsAPI()
                .checkProfessorDesc(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorHasBriefResp>() {

                    @Override
                    public void onNext(ProfessorHasBriefResp brief) {
                        dismissDialog();
                        if (brief.isDesc()) {//已添加
                            GameUploadSchemeInfoActivity.start(activity, menusResp, null, null, resp);
                            // 缓存状态
                            TokenCache.getIns().saveProfessorHasBrief(true);
                        } else {
                            new GameUploadProfessorBriefDialog().show(activity, menusResp, null, resp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError responeThrowable = (ServerError) e;
                            ToastUtil.getInstance().show(responeThrowable.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Serves the fixed list of pre-built page views. Each page object is its own view, so
     * isViewFromObject compares by identity, and destroyItem only detaches the view, which stays
     * in the list.
     */
    static class PagerViewAdapter extends PagerAdapter {

        private List<View> pageViews;

        public PagerViewAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
