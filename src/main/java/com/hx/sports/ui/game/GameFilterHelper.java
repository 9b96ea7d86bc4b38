/*
 * Shows a dialog for filtering the match list by league type. It fetches the filter types from the
 * match API for one of two modes, main or alt, and caches each response in its own field.
 * showFilter does nothing while the user still needs a phone binding. Otherwise it reuses a cached
 * non-empty response if asked to show, or makes a request whose callback caches the result and may
 * show it. showDialog finds the previously chosen type and opens a lazily built dialog. The nested
 * holder handles taps: choosing a type saves its name in TokenCache and posts a NumberEvent on the
 * default EventBus, and an "open" tap starts GameMatchFilterActivity.
 */
package com.hx.sports.ui.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.LeagueFilterBean;
import com.hx.sports.api.bean.req.match.MatchLeagueListNewReq;
import com.hx.sports.api.bean.resp.match.MatchLeagueListNewResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.NumberEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

public class GameFilterHelper {

    private Context context;

    public static final Integer defaultMatchType = SchemeConfig.getDefaultMatchListType();
    /**
     * Read once when the class is initialised. showDialog uses it as a substring to pick the
     * starting tab when no choice has been saved.
     */
    public static final String defaultLeagueKeyword = SchemeConfig.getDefaultMatchListTypeName();

    /**
     * The main and alt responses are cached apart, so loading one mode never replaces the other.
     */
    private MatchLeagueListNewResp leagueResp;

    private MatchLeagueListNewResp altLeagueResp;

    /**
     * Built together with viewHolder on the first showDialog and reused after that. One dialog
     * serves both modes.
     */
    private MaterialDialog dialog;

    private GameFilterViewHolder viewHolder;


    /**
     * Construction at once calls showFilter, so creating a helper may start a network request and
     * open the dialog.
     */
    public GameFilterHelper(Context context, boolean showError, boolean isAlt){
        this.context = context;
        showFilter(showError, isAlt);
    }

    private void loadLeagueList(final boolean showError, final boolean isAlt) {

        MatchLeagueListNewReq matchLeagueListNewReq = new MatchLeagueListNewReq();
        // The mode flag becomes the request's match type: 2 for alt, 1 otherwise. The call runs on
        // the io scheduler and its results arrive on the main thread, so onNext can touch the
        // dialog directly.
        matchLeagueListNewReq.setMatchType(isAlt ? 2 : 1);

        Api.ins().getMatchAPI().getMatchLeagueList(matchLeagueListNewReq)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchLeagueListNewResp>() {
                    @Override
                    public void onNext(MatchLeagueListNewResp response) {
                        // The response is cached even when nothing will be shown, so a later
                        // showFilter(true, ...) can open the dialog without another request.
                        if(isAlt){
                            altLeagueResp = response;
                        } else {
                            leagueResp = response;
                        }
                        // showError also acts as the show-dialog flag, because showFilter passes
                        // its showDialog argument here. An empty list is cached but opens no
                        // dialog.
                        if (showError && response != null && response.getLeagueFilterList().size() > 0) {
                            showDialog(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logThrowable(e);
                        // Only ServerError messages reach the user as a toast. Other failures are
                        // just logged, and the cache keeps any earlier value.
                        if (showError && e instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void showFilter(boolean showDialog, boolean isAlt) {
        if(UserManage.needsPhoneBind()) {
            return;
        }
        if(isAlt){
            // Uses the cache only when a dialog is wanted and the cached list is non-empty. With
            // showDialog false it always falls through and refreshes the cache silently.
            if (showDialog && altLeagueResp != null && altLeagueResp.getLeagueFilterList().size() > 0) {
                showDialog(altLeagueResp);
                return;
            }
        } else {
            if (showDialog && leagueResp != null && leagueResp.getLeagueFilterList().size() > 0) {
                showDialog(leagueResp);
                return;
            }
        }
        loadLeagueList(showDialog, isAlt);
    }

    public void showDialog(MatchLeagueListNewResp leagueResp) {
        // With a saved setting, the last entry whose type name is a prefix of it wins. For
        // example, names "A" and "AB" with a saved "ABC" give index 1. With no saved setting, the
        // last name containing the default keyword wins. If nothing matches, the index stays 0.
        int selectedItem = 0;
        String selJincaiLeague = TokenCache.getIns().getFilterMatchSetting();
        if (!StringUtils.isEmpty(selJincaiLeague)) {
            for (int index = 0; index < leagueResp.getLeagueFilterList().size(); index++) {
                if (selJincaiLeague.startsWith(leagueResp.getLeagueFilterList().get(index).getTypeName())) {
                    selectedItem = index;
                }
            }
        } else {
            for (int index = 0; index < leagueResp.getLeagueFilterList().size(); index++) {
                if (leagueResp.getLeagueFilterList().get(index).getTypeName().contains(defaultLeagueKeyword)) {
                    selectedItem = index;
                }
            }
        }
        // The dialog view is inflated once. The false argument to customView means it is not
        // wrapped in a scroll view.
        if (dialog == null || viewHolder == null) {
            View dialogView = View.inflate(context, R.layout.dialog_match_list_filter, null);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.customView(dialogView, false);
            builder.cancelable(true);
            dialog = builder.build();
            viewHolder = new GameFilterViewHolder(context, dialogView, dialog);
        }
        // Rebinding on every show updates the tab labels and the response the holder uses, because
        // the response may switch between the main and alt lists.
        viewHolder.bindData(leagueResp, selectedItem);
        dialog.show();

    }


    /**
     * Holds the dialog's views and links its four tab buttons to filter entries by position:
     * button i shows entry i. It also carries out the choices the user makes.
     */
    static public class GameFilterViewHolder {
        @BindView(R.id.dialog_match_filter_close)
        ImageButton dialogMatchFilterClose;
        @BindView(R.id.dialog_match_filter_title)
        TextView dialogMatchFilterTitle;
        @BindView(R.id.dialog_match_list_filter_all)
        Button dialogMatchListFilterAll;
        @BindView(R.id.dialog_match_list_filter_all_open)
        TextView dialogMatchListFilterAllOpen;
        @BindView(R.id.dialog_match_list_filter_jincai)
        Button dialogMatchListFilterJincai;
        @BindView(R.id.dialog_match_list_filter_jincai_open)
        TextView dialogMatchListFilterJincaiOpen;
        @BindView(R.id.dialog_match_list_filter_sfc)
        Button dialogMatchListFilterSfc;
        @BindView(R.id.dialog_match_list_filter_sfc_open)
        TextView dialogMatchListFilterSfcOpen;
        @BindView(R.id.dialog_match_list_filter_bd)
        Button dialogMatchListFilterBd;
        @BindView(R.id.dialog_match_list_filter_bd_open)
        TextView dialogMatchListFilterBdOpen;
        @BindView(R.id.dialog_match_list_filter_sure)
        WJTextView dialogMatchListFilterSure;
        /**
         * Set by bindData. confirmSelection and onOpenClicked read it, so bindData must run before
         * any click.
         */
        private MatchLeagueListNewResp leagueResp;
        private Context context;
        private MaterialDialog dialog;
        private Button[] tabButtons;
        /**
         * Changed only by selectTab. It indexes both tabButtons and the filter list.
         */
        private int selectedIndex = 0;


        public GameFilterViewHolder(Context context, View view, MaterialDialog dialog) {
            this.context = context;
            this.dialog = dialog;
            // bind must run first, because the button fields are still null until it fills them.
            // Otherwise the array would hold nulls.
            ButterKnife.bind(this, view);
            tabButtons = new Button[]{
                dialogMatchListFilterAll,
                dialogMatchListFilterJincai,
                dialogMatchListFilterSfc,
                dialogMatchListFilterBd
            };
        }

        /**
         * 绑定数据
         */
        public void bindData(MatchLeagueListNewResp response, int selectedIndex) {
            leagueResp = response;

            // Entries past the fourth get no button. If there are fewer than four entries, the
            // extra buttons keep whatever text they had before.
            for (int index = 0, len = response.getLeagueFilterList().size(); index < len; index  ++) {
                LeagueFilterBean bean = response.getLeagueFilterList().get(index);
                if(index < tabButtons.length){
                    tabButtons[index].setText(bean.getShowDesc());
                }
            }
            // selectedIndex must be 0..3 to address a button; a later index falls back to 0.
            Button tabButton = tabButtons[selectedIndex < tabButtons.length ? selectedIndex : 0];
            // Selecting by button reference also updates selectedIndex, which confirmSelection
            // later reads.
            selectTab(tabButton);

        }

        @OnClick({R.id.dialog_match_filter_close,
                R.id.dialog_match_list_filter_sure
        })
        public void onOtherClicked(View v) {
            // Only the close and confirm ids are routed here. Any other id does nothing.
            switch (v.getId()) {
                case R.id.dialog_match_filter_close://关闭按钮
                    dialog.dismiss();
                    break;
                case R.id.dialog_match_list_filter_sure://确定按钮
                    confirmSelection();
                    break;
                default:
            }
        }

        @OnClick({R.id.dialog_match_list_filter_all,
                R.id.dialog_match_list_filter_jincai,
                R.id.dialog_match_list_filter_sfc,
                R.id.dialog_match_list_filter_bd
        })
        public void onViewClicked(View v) {
            // A tab tap selects and confirms in one step, so the dialog closes straight away when
            // that tab has a matching entry.
            selectTab(v);
            confirmSelection();

        }

        @OnClick({R.id.dialog_match_list_filter_all_open,
                R.id.dialog_match_list_filter_jincai_open,
                R.id.dialog_match_list_filter_sfc_open,
                R.id.dialog_match_list_filter_bd_open
        })
        public void onOpenClicked(View v) {
            // The dialog is dismissed before the activity starts. The all-open view keeps the
            // initial index 0 because no case matches it.
            dialog.dismiss();
            int currentIndex = 0;
            switch (v.getId()) {
                case R.id.dialog_match_list_filter_jincai_open:
                    currentIndex = 1;
                    break;
                case R.id.dialog_match_list_filter_sfc_open:
                    currentIndex = 2;
                    break;
                case R.id.dialog_match_list_filter_bd_open:
                    currentIndex = 3;
                    break;
            }

            // Passes the response from the last bindData, which may be either the main or the alt
            // list.
            GameMatchFilterActivity.start(context, currentIndex, leagueResp);
        }


        // 选择按钮
        public void selectTab(View v) {
            for (int index = 0; index < tabButtons.length; index++){
                Button btn = tabButtons[index];
                // Buttons are compared by identity. A view not in the array deselects every button
                // but leaves selectedIndex unchanged.
                if (btn == v) {
                    selectedIndex = index;
                    btn.setSelected(true);
                    btn.setTextColor(Color.parseColor("#333333"));
                    btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    btn.setSelected(false);
                    btn.setTextColor(Color.parseColor("#999999"));
                    btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }

        // 确定按钮
        public void confirmSelection() {
            // If there are fewer entries than buttons, a tab with no entry saves nothing and
            // leaves the dialog open. For example, with 3 entries, the fourth tab (index 3)
            // returns here because 3 >= 3.
            if (selectedIndex >= leagueResp.getLeagueFilterList().size()) {
                return;
            }
            LeagueFilterBean bean = leagueResp.getLeagueFilterList().get(selectedIndex);
            // The saved type name is what showDialog later matches with startsWith to restore this
            // tab.
            TokenCache.getIns().setFilterMatchSetting(bean.getTypeName(), null);
            NumberEvent event = new NumberEvent();
            // Listeners get the numeric type of the chosen entry, not its position in the list.
            event.number = bean.getType();
            EventBus.getDefault().post(event);
            dialog.dismiss();
        }

        /**
         * Maps type 1 to a string resource and types 2 and 3 to fixed labels. Any other value,
         * including 0 or a negative one, gets the "all events" label.
         */
        public String getTypeTitle(int type) {
            if (type == 1) {
                return dialog.getContext().getString(R.string.replace_jing_cai_mo_shi);
            } else if (type == 2) {

                return "热门模式";
            } else if (type == 3) {

                return "北单模式";
            } else {

                return "全部赛事";
            }
        }




    }
}
