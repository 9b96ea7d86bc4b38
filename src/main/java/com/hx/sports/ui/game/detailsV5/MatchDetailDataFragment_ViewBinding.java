/*
 * Binds the data fragment's views into its fields and wires nine bottom-bar buttons to the
 * fragment's single click handler, then undoes both on unbind. The constructor looks up every id
 * inside source; each lookup is required and throws IllegalStateException if the id is missing or
 * the view has the wrong class. For each button it keeps the found View in a private field so that
 * unbind can remove the listener later. unbind clears the fragment's fields and the listeners, and
 * a second unbind throws.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class MatchDetailDataFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private MatchDetailDataFragment target;

    /**
     * Each of these nine fields holds the view for one bottom-bar button; they exist so that
     * unbind can still reach the views and detach their listeners after the fragment's own fields
     * are nulled.
     */
    private View bigDataView;
    private View statusView;
    private View zhuangjiaView;
    private View coldView;
    private View panpeiView;
    private View bigJiaView;
    private View newsView;
    private View bifaView;
    private View caimingView;

    /**
     * Must run on the main thread. target is final because each anonymous listener below captures
     * it to call onViewClicked.
     */
    @UiThread
    public MatchDetailDataFragment_ViewBinding(final MatchDetailDataFragment target, View source) {
        this.target = target;

        View view;
        // Page frame views come first: the back view, the refresh layout and the scroll view, each
        // type-checked.
        target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.matchDetailDataContrastBack = Utils.findRequiredViewAsType(source, R.id.match_detail_data_contrast_back, "field 'matchDetailDataContrastBack'", CardView.class);
        // Sections come in pairs: a CardView background looked up with a type check, and a content
        // view looked up as a plain View with no cast, so its layout type can change without
        // touching this binding.
        target.matchDetailDataContrastView = Utils.findRequiredView(source, R.id.match_detail_data_contrast_view, "field 'matchDetailDataContrastView'");
        target.matchDetailRecentlyMatchBack = Utils.findRequiredViewAsType(source, R.id.match_detail_recently_match_back, "field 'matchDetailRecentlyMatchBack'", CardView.class);
        target.matchDetailRecentlyMatchView = Utils.findRequiredView(source, R.id.match_detail_recently_match_view, "field 'matchDetailRecentlyMatchView'");
        target.matchDetailHistoryBack = Utils.findRequiredViewAsType(source, R.id.match_detail_history_back, "field 'matchDetailHistoryBack'", CardView.class);
        target.matchDetailHistoryView = Utils.findRequiredView(source, R.id.match_detail_history_view, "field 'matchDetailHistoryView'");
        target.matchDetailSimilarBack = Utils.findRequiredViewAsType(source, R.id.match_detail_similar_back, "field 'matchDetailSimilarBack'", CardView.class);
        target.matchDetailSimilarView = Utils.findRequiredView(source, R.id.match_detail_similar_view, "field 'matchDetailSimilarView'");
        target.matchDetailFutureBack = Utils.findRequiredViewAsType(source, R.id.match_detail_future_back, "field 'matchDetailFutureBack'", CardView.class);
        target.matchDetailFutureView = Utils.findRequiredView(source, R.id.match_detail_future_view, "field 'matchDetailFutureView'");
        target.matchDetailLeagueRankingBack = Utils.findRequiredViewAsType(source, R.id.match_detail_league_ranking_back, "field 'matchDetailLeagueRankingBack'", CardView.class);
        target.matchDetailLeagueRankingView = Utils.findRequiredView(source, R.id.match_detail_league_ranking_view, "field 'matchDetailLeagueRankingView'");
        target.matchDetailPlayerStatusBack = Utils.findRequiredViewAsType(source, R.id.match_detail_player_status_back, "field 'matchDetailPlayerStatusBack'", CardView.class);
        target.matchDetailPlayerStatusView = Utils.findRequiredView(source, R.id.match_detail_player_status_view, "field 'matchDetailPlayerStatusView'");
        target.matchDetailTechnologyBack = Utils.findRequiredViewAsType(source, R.id.match_detail_technology_back, "field 'matchDetailTechnologyBack'", CardView.class);
        target.matchDetailTechnologyView = Utils.findRequiredView(source, R.id.match_detail_technology_view, "field 'matchDetailTechnologyView'");

        // The bottom bar container is bound without a listener; the nine entries after it each
        // bind a field and a click.
        target.matchDetailBtmBack = Utils.findRequiredViewAsType(source, R.id.match_detail_btm_back, "field 'matchDetailBtmBack'", LinearLayout.class);
        // The description names both the field and the method, so a missing id reports both in the
        // exception message.
        view = Utils.findRequiredView(source, R.id.match_detail_btm_big_data, "field 'matchDetailBtmBigData' and method 'onViewClicked'");
        // castView checks the view already found against LinearLayout and throws
        // IllegalStateException with this description if it is another type; the same view object
        // then serves the field, the saved reference and the listener.
        target.matchDetailBtmBigData = Utils.castView(view, R.id.match_detail_btm_big_data, "field 'matchDetailBtmBigData'", LinearLayout.class);
        bigDataView = view;
        // DebouncingOnClickListener ignores clicks while a shared flag is down. It lowers the flag
        // on a click and raises it again with a message posted to the main thread, so a double tap
        // across any debounced views reaches doClick only once per pass of the main looper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button calls the same handler with the clicked view, so the view passed in
                // is what tells the fragment which of the nine was tapped.
                target.onViewClicked(v);
            }
        });
        // The remaining eight buttons repeat the same four steps; adding a button needs a new
        // saved-view field here and matching lines in unbind, or its listener stays attached.
        view = Utils.findRequiredView(source, R.id.match_detail_btm_status, "field 'matchDetailBtmStatus' and method 'onViewClicked'");
        target.matchDetailBtmStatus = Utils.castView(view, R.id.match_detail_btm_status, "field 'matchDetailBtmStatus'", LinearLayout.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_zhuangjia, "field 'matchDetailBtmZhuangjia' and method 'onViewClicked'");
        target.matchDetailBtmZhuangjia = Utils.castView(view, R.id.match_detail_btm_zhuangjia, "field 'matchDetailBtmZhuangjia'", LinearLayout.class);
        zhuangjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_cold, "field 'matchDetailBtmCold' and method 'onViewClicked'");
        target.matchDetailBtmCold = Utils.castView(view, R.id.match_detail_btm_cold, "field 'matchDetailBtmCold'", LinearLayout.class);
        coldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_panpei, "field 'matchDetailBtmPanpei' and method 'onViewClicked'");
        target.matchDetailBtmPanpei = Utils.castView(view, R.id.match_detail_btm_panpei, "field 'matchDetailBtmPanpei'", LinearLayout.class);
        panpeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_big_jia, "field 'matchDetailBtmBigJia' and method 'onViewClicked'");
        target.matchDetailBtmBigJia = Utils.castView(view, R.id.match_detail_btm_big_jia, "field 'matchDetailBtmBigJia'", LinearLayout.class);
        bigJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_news, "field 'matchDetailBtmNews' and method 'onViewClicked'");
        target.matchDetailBtmNews = Utils.castView(view, R.id.match_detail_btm_news, "field 'matchDetailBtmNews'", LinearLayout.class);
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_btm_bifa, "field 'matchDetailBtmBifa' and method 'onViewClicked'");
        target.matchDetailBtmBifa = Utils.castView(view, R.id.match_detail_btm_bifa, "field 'matchDetailBtmBifa'", LinearLayout.class);
        bifaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last of the nine buttons; caimingView must be set here because unbind
        // dereferences it without a null check.
        view = Utils.findRequiredView(source, R.id.match_detail_btm_caiming, "field 'matchDetailBtmCaiming' and method 'onViewClicked'");
        target.matchDetailBtmCaiming = Utils.castView(view, R.id.match_detail_btm_caiming, "field 'matchDetailBtmCaiming'", LinearLayout.class);
        caimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target is nulled; a
        // second unbind finds null and throws.
        MatchDetailDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each fragment field set in the constructor; the fragment gets null from any of
        // them after unbind.
        target.backView = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.matchDetailDataContrastBack = null;
        target.matchDetailDataContrastView = null;
        target.matchDetailRecentlyMatchBack = null;
        target.matchDetailRecentlyMatchView = null;
        target.matchDetailHistoryBack = null;
        target.matchDetailHistoryView = null;
        target.matchDetailSimilarBack = null;
        target.matchDetailSimilarView = null;
        target.matchDetailFutureBack = null;
        target.matchDetailFutureView = null;
        target.matchDetailLeagueRankingBack = null;
        target.matchDetailLeagueRankingView = null;
        target.matchDetailPlayerStatusBack = null;
        target.matchDetailPlayerStatusView = null;
        target.matchDetailTechnologyBack = null;
        target.matchDetailTechnologyView = null;
        target.matchDetailBtmBack = null;
        target.matchDetailBtmBigData = null;
        target.matchDetailBtmStatus = null;
        target.matchDetailBtmZhuangjia = null;
        target.matchDetailBtmCold = null;
        target.matchDetailBtmPanpei = null;
        target.matchDetailBtmBigJia = null;
        target.matchDetailBtmNews = null;
        target.matchDetailBtmBifa = null;
        target.matchDetailBtmCaiming = null;

        // Removing each listener matters because every anonymous listener holds the fragment
        // through the captured target, so a view that outlives the fragment would otherwise keep
        // it reachable and could still call onViewClicked.
        bigDataView.setOnClickListener(null);
        bigDataView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        zhuangjiaView.setOnClickListener(null);
        zhuangjiaView = null;
        coldView.setOnClickListener(null);
        coldView = null;
        panpeiView.setOnClickListener(null);
        panpeiView = null;
        bigJiaView.setOnClickListener(null);
        bigJiaView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        bifaView.setOnClickListener(null);
        bifaView = null;
        caimingView.setOnClickListener(null);
        caimingView = null;
    }
}
