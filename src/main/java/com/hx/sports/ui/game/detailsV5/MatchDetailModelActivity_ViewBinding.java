/*
 * Connects a MatchDetailModelActivity's view fields to the views under a given root and sends taps
 * on eleven of them to the activity's click handlers, then undoes all of that on request. The
 * constructor looks up each view by resource id, casts it to the field's widget type where needed,
 * and assigns it straight into the activity's field. For each clickable view it also keeps a
 * private reference and attaches a debouncing click listener. The shadow and close views call the
 * no-argument onViewClicked, and the nine bottom tabs call onViewClicked(view) with the tapped
 * view. unbind is meant to run once after construction; a second call throws
 * IllegalStateException.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

/**
 * Writes to the activity's fields directly, so those fields must be reachable from this package
 * and keep the names and types used below.
 */
public class MatchDetailModelActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It stays non-null until unbind runs, and unbind uses that to tell a
     * first call from a repeat.
     */
    private MatchDetailModelActivity activity;
    /**
     * The private view references below are needed only so unbind can detach the listeners after
     * the activity's own fields have been set to null.
     */
    private View shadowView;
    private View modelCloseView;
    private View matchDetailBtmBigDataView;
    private View matchDetailBtmStatusView;
    private View matchDetailBtmZhuangjiaView;
    private View matchDetailBtmColdView;
    private View matchDetailBtmPanpeiView;
    private View matchDetailBtmBigJiaView;
    private View matchDetailBtmNewsView;
    private View matchDetailBtmBifaView;
    private View matchDetailBtmCaimingView;

    /**
     * Must run on the UI thread with a root view whose hierarchy has every id below. Each lookup
     * fails fast with IllegalStateException if its view is missing, and any field assigned before
     * the failure stays set on the activity.
     */
    @UiThread
    public MatchDetailModelActivity_ViewBinding(MatchDetailModelActivity activity, View view) {
        this.activity = activity;
        // The quoted description names the field and handler, and the lookup helper puts it into
        // the exception message when the id is not found.
        View shadow = Utils.findRequiredView(view, R.id.shadow, "field 'shadow' and method 'onViewClicked'");
        activity.shadow = shadow;
        this.shadowView = shadow;
        // The debouncing listener drops rapid repeat taps, so a double tap on the shadow runs the
        // handler once rather than twice.
        shadow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked();
            }
        });
        // The container and title are only looked up and typed, with no click handling attached.
        activity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
        View modelClose = Utils.findRequiredView(view, R.id.model_close, "field 'modelClose' and method 'onViewClicked'");
        // The cast checks that the view found is a TextView and throws otherwise. The listener
        // goes on the uncast reference, which is the same view object.
        activity.modelClose = Utils.castView(modelClose, R.id.model_close, "field 'modelClose'", TextView.class);
        this.modelCloseView = modelClose;
        modelClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked();
            }
        });
        activity.modelTitle = Utils.findRequiredViewAsType(view, R.id.model_title, "field 'modelTitle'", TextView.class);
        // Every bottom tab follows the same four steps: find it, cast it to LinearLayout for the
        // activity field, keep the raw view for unbind, and attach a listener.
        View bigData = Utils.findRequiredView(view, R.id.match_detail_btm_big_data, "field 'matchDetailBtmBigData' and method 'onViewClicked'");
        activity.matchDetailBtmBigData = Utils.castView(bigData, R.id.match_detail_btm_big_data, "field 'matchDetailBtmBigData'", LinearLayout.class);
        this.matchDetailBtmBigDataView = bigData;
        bigData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike shadow and close, the tabs pass the tapped view, so one handler can
                // branch on its id to tell the nine tabs apart.
                activity.onViewClicked(view);
            }
        });
        View status = Utils.findRequiredView(view, R.id.match_detail_btm_status, "field 'matchDetailBtmStatus' and method 'onViewClicked'");
        activity.matchDetailBtmStatus = Utils.castView(status, R.id.match_detail_btm_status, "field 'matchDetailBtmStatus'", LinearLayout.class);
        this.matchDetailBtmStatusView = status;
        status.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // Same steps as the tab above. Only the id, the field and the kept reference change.
        View zhuangjia = Utils.findRequiredView(view, R.id.match_detail_btm_zhuangjia, "field 'matchDetailBtmZhuangjia' and method 'onViewClicked'");
        activity.matchDetailBtmZhuangjia = Utils.castView(zhuangjia, R.id.match_detail_btm_zhuangjia, "field 'matchDetailBtmZhuangjia'", LinearLayout.class);
        this.matchDetailBtmZhuangjiaView = zhuangjia;
        zhuangjia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View cold = Utils.findRequiredView(view, R.id.match_detail_btm_cold, "field 'matchDetailBtmCold' and method 'onViewClicked'");
        activity.matchDetailBtmCold = Utils.castView(cold, R.id.match_detail_btm_cold, "field 'matchDetailBtmCold'", LinearLayout.class);
        this.matchDetailBtmColdView = cold;
        cold.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // Each tab's kept reference must match the field that unbind later clears. If a copied
        // block points at the wrong field, unbind will hit a null reference.
        View panpei = Utils.findRequiredView(view, R.id.match_detail_btm_panpei, "field 'matchDetailBtmPanpei' and method 'onViewClicked'");
        activity.matchDetailBtmPanpei = Utils.castView(panpei, R.id.match_detail_btm_panpei, "field 'matchDetailBtmPanpei'", LinearLayout.class);
        this.matchDetailBtmPanpeiView = panpei;
        panpei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View bigJia = Utils.findRequiredView(view, R.id.match_detail_btm_big_jia, "field 'matchDetailBtmBigJia' and method 'onViewClicked'");
        activity.matchDetailBtmBigJia = Utils.castView(bigJia, R.id.match_detail_btm_big_jia, "field 'matchDetailBtmBigJia'", LinearLayout.class);
        this.matchDetailBtmBigJiaView = bigJia;
        bigJia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View news = Utils.findRequiredView(view, R.id.match_detail_btm_news, "field 'matchDetailBtmNews' and method 'onViewClicked'");
        activity.matchDetailBtmNews = Utils.castView(news, R.id.match_detail_btm_news, "field 'matchDetailBtmNews'", LinearLayout.class);
        this.matchDetailBtmNewsView = news;
        news.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View bifa = Utils.findRequiredView(view, R.id.match_detail_btm_bifa, "field 'matchDetailBtmBifa' and method 'onViewClicked'");
        activity.matchDetailBtmBifa = Utils.castView(bifa, R.id.match_detail_btm_bifa, "field 'matchDetailBtmBifa'", LinearLayout.class);
        this.matchDetailBtmBifaView = bifa;
        bifa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // This is the last clickable view. A new tab needs a field, a lookup block here and a
        // matching detach in unbind.
        View caiming = Utils.findRequiredView(view, R.id.match_detail_btm_caiming, "field 'matchDetailBtmCaiming' and method 'onViewClicked'");
        activity.matchDetailBtmCaiming = Utils.castView(caiming, R.id.match_detail_btm_caiming, "field 'matchDetailBtmCaiming'", LinearLayout.class);
        this.matchDetailBtmCaimingView = caiming;
        caiming.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // The back row and the bottom container are bound with no listener here, so any tap
        // handling for them has to be set up elsewhere.
        activity.matchDetailBtmBack = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_back, "field 'matchDetailBtmBack'", LinearLayout.class);
        activity.bottomView = Utils.findRequiredViewAsType(view, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        // Each tab has an icon and label pair, bound in the same order as the tabs above. The
        // activity can use them to show the selected state.
        activity.matchDetailBtmBigDataImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_big_data_img, "field 'matchDetailBtmBigDataImg'", ImageView.class);
        activity.matchDetailBtmBigDataText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_big_data_text, "field 'matchDetailBtmBigDataText'", TextView.class);
        activity.matchDetailBtmStatusImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_status_img, "field 'matchDetailBtmStatusImg'", ImageView.class);
        activity.matchDetailBtmStatusText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_status_text, "field 'matchDetailBtmStatusText'", TextView.class);
        activity.matchDetailBtmZhuangjiaImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_zhuangjia_img, "field 'matchDetailBtmZhuangjiaImg'", ImageView.class);
        activity.matchDetailBtmZhuangjiaText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_zhuangjia_text, "field 'matchDetailBtmZhuangjiaText'", TextView.class);
        activity.matchDetailBtmColdImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_cold_img, "field 'matchDetailBtmColdImg'", ImageView.class);
        activity.matchDetailBtmColdText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_cold_text, "field 'matchDetailBtmColdText'", TextView.class);
        activity.matchDetailBtmPanpeiImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_panpei_img, "field 'matchDetailBtmPanpeiImg'", ImageView.class);
        activity.matchDetailBtmPanpeiText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_panpei_text, "field 'matchDetailBtmPanpeiText'", TextView.class);
        activity.matchDetailBtmBigJiaImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_big_jia_img, "field 'matchDetailBtmBigJiaImg'", ImageView.class);
        activity.matchDetailBtmBigJiaText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_big_jia_text, "field 'matchDetailBtmBigJiaText'", TextView.class);
        activity.matchDetailBtmNewsImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_news_img, "field 'matchDetailBtmNewsImg'", ImageView.class);
        activity.matchDetailBtmNewsText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_news_text, "field 'matchDetailBtmNewsText'", TextView.class);
        activity.matchDetailBtmBifaImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_bifa_img, "field 'matchDetailBtmBifaImg'", ImageView.class);
        activity.matchDetailBtmBifaText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_bifa_text, "field 'matchDetailBtmBifaText'", TextView.class);
        activity.matchDetailBtmCaimingImg = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_caiming_img, "field 'matchDetailBtmCaimingImg'", ImageView.class);
        activity.matchDetailBtmCaimingText = Utils.findRequiredViewAsType(view, R.id.match_detail_btm_caiming_text, "field 'matchDetailBtmCaimingText'", TextView.class);
        // The horizontal scroll view holding the tab row is bound last. It is typed so the
        // activity can scroll it directly.
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    }

    /**
     * Releases every view the constructor bound so the activity no longer holds them after
     * teardown. Subclasses overriding this must call super because of the CallSuper annotation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared while the activity's view fields are
        // still reachable.
        MatchDetailModelActivity matchDetailModelActivity = this.activity;
        if (matchDetailModelActivity != null) {
            // Clearing this before anything else means a second call takes the throwing path
            // below, even if the current call fails partway through.
            this.activity = null;
            // Every activity field the constructor set is nulled, including the non-clickable
            // ones, so none of them keeps the view hierarchy alive.
            matchDetailModelActivity.shadow = null;
            matchDetailModelActivity.container = null;
            matchDetailModelActivity.modelClose = null;
            matchDetailModelActivity.modelTitle = null;
            matchDetailModelActivity.matchDetailBtmBigData = null;
            matchDetailModelActivity.matchDetailBtmStatus = null;
            matchDetailModelActivity.matchDetailBtmZhuangjia = null;
            matchDetailModelActivity.matchDetailBtmCold = null;
            matchDetailModelActivity.matchDetailBtmPanpei = null;
            matchDetailModelActivity.matchDetailBtmBigJia = null;
            matchDetailModelActivity.matchDetailBtmNews = null;
            matchDetailModelActivity.matchDetailBtmBifa = null;
            matchDetailModelActivity.matchDetailBtmCaiming = null;
            matchDetailModelActivity.matchDetailBtmBack = null;
            matchDetailModelActivity.bottomView = null;
            matchDetailModelActivity.matchDetailBtmBigDataImg = null;
            matchDetailModelActivity.matchDetailBtmBigDataText = null;
            matchDetailModelActivity.matchDetailBtmStatusImg = null;
            matchDetailModelActivity.matchDetailBtmStatusText = null;
            matchDetailModelActivity.matchDetailBtmZhuangjiaImg = null;
            matchDetailModelActivity.matchDetailBtmZhuangjiaText = null;
            matchDetailModelActivity.matchDetailBtmColdImg = null;
            matchDetailModelActivity.matchDetailBtmColdText = null;
            matchDetailModelActivity.matchDetailBtmPanpeiImg = null;
            matchDetailModelActivity.matchDetailBtmPanpeiText = null;
            matchDetailModelActivity.matchDetailBtmBigJiaImg = null;
            matchDetailModelActivity.matchDetailBtmBigJiaText = null;
            matchDetailModelActivity.matchDetailBtmNewsImg = null;
            matchDetailModelActivity.matchDetailBtmNewsText = null;
            matchDetailModelActivity.matchDetailBtmBifaImg = null;
            matchDetailModelActivity.matchDetailBtmBifaText = null;
            matchDetailModelActivity.matchDetailBtmCaimingImg = null;
            matchDetailModelActivity.matchDetailBtmCaimingText = null;
            matchDetailModelActivity.scrollView = null;
            // Listeners are removed through the private references because the activity's fields
            // are already null. Without this step the views would still hold listeners that point
            // back at the activity.
            this.shadowView.setOnClickListener(null);
            this.shadowView = null;
            this.modelCloseView.setOnClickListener(null);
            this.modelCloseView = null;
            this.matchDetailBtmBigDataView.setOnClickListener(null);
            this.matchDetailBtmBigDataView = null;
            this.matchDetailBtmStatusView.setOnClickListener(null);
            this.matchDetailBtmStatusView = null;
            this.matchDetailBtmZhuangjiaView.setOnClickListener(null);
            this.matchDetailBtmZhuangjiaView = null;
            this.matchDetailBtmColdView.setOnClickListener(null);
            this.matchDetailBtmColdView = null;
            this.matchDetailBtmPanpeiView.setOnClickListener(null);
            this.matchDetailBtmPanpeiView = null;
            this.matchDetailBtmBigJiaView.setOnClickListener(null);
            this.matchDetailBtmBigJiaView = null;
            this.matchDetailBtmNewsView.setOnClickListener(null);
            this.matchDetailBtmNewsView = null;
            this.matchDetailBtmBifaView.setOnClickListener(null);
            this.matchDetailBtmBifaView = null;
            this.matchDetailBtmCaimingView.setOnClickListener(null);
            this.matchDetailBtmCaimingView = null;
            return;
        }
        // Reached only when unbind has already run once, since the constructor always sets a
        // non-null activity.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
