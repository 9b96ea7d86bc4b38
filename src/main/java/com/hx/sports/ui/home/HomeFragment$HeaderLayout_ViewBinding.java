/*
 * Binds the home header's views into the fields of a HomeFragment.HeaderLayout and later clears
 * them again. The constructor finds each view by resource id under source, assigns it to the
 * matching field of target and keeps target for later. unbind then nulls the same fields. The
 * constructor must run first, and unbind may run only once per instance.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment$HeaderLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound object from construction until unbind. It is null after unbind, and that null
   * is how a second unbind is detected.
   */
  private HomeFragment.HeaderLayout target;

  @UiThread
  public HomeFragment$HeaderLayout_ViewBinding(HomeFragment.HeaderLayout target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing under source, ButterKnife throws an
    // IllegalStateException whose message includes the quoted field text. The AsType calls also
    // fail when the found view is not of the given class, so the layout must hold all of these
    // ids.
    target.myNormalGridview = Utils.findRequiredViewAsType(source, R.id.my_normal_gridview, "field 'myNormalGridview'", GridView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvRedModelRecycleView = Utils.findRequiredViewAsType(source, R.id.tv_red_model_recycle_view, "field 'tvRedModelRecycleView'", RecyclerView.class);
    // Plain findRequiredView returns a View with no cast, so any view type with this id is
    // accepted.
    target.layoutHotMatch = Utils.findRequiredView(source, R.id.layout_hot_match, "field 'layoutHotMatch'");
    target.layoutNews = Utils.findRequiredView(source, R.id.layout_news, "field 'layoutNews'");
    target.layoutHotPlan = Utils.findRequiredView(source, R.id.layout_hot_plan, "field 'layoutHotPlan'");
    // The id and the field name differ. The view with id tv_notify must be a MarqueeView, or the
    // cast check throws.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'marqueeView'", MarqueeView.class);
    target.layoutAnalysis = Utils.findRequiredView(source, R.id.layout_analysis, "field 'layoutAnalysis'");
    target.layoutExpertSay = Utils.findRequiredView(source, R.id.layout_expert_say, "field 'layoutExpertSay'");
    target.layoutExcellentMatch = Utils.findRequiredView(source, R.id.layout_excellent_match, "field 'layoutExcellentMatch'");
    target.layoutTodayTopic = Utils.findRequiredView(source, R.id.layout_today_topic, "field 'layoutTodayTopic'");
    target.layoutFreeReport = Utils.findRequiredView(source, R.id.layout_free_report, "field 'layoutFreeReport'");
    // This field is typed FrameLayout here, so the view with this id must be a FrameLayout
    // whatever its name suggests.
    target.tvLastDayForecast = Utils.findRequiredViewAsType(source, R.id.tv_last_day_forecast, "field 'tvLastDayForecast'", FrameLayout.class);
    target.tvLastDayForecastPercent = Utils.findRequiredViewAsType(source, R.id.tv_last_day_forecast_percent, "field 'tvLastDayForecastPercent'", TextView.class);
    target.exponentialModel = Utils.findRequiredView(source, R.id.layout_exponential_model, "field 'exponentialModel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing this.target before touching any field means a repeated unbind sees
    // null and throws, rather than running on a released object.
    HomeFragment.HeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor filled. Nulling them all drops the holder's hold
    // on the view tree.
    target.myNormalGridview = null;
    target.banner = null;
    target.tvRedModelRecycleView = null;
    target.layoutHotMatch = null;
    target.layoutNews = null;
    target.layoutHotPlan = null;
    target.marqueeView = null;
    target.layoutAnalysis = null;
    target.layoutExpertSay = null;
    target.layoutExcellentMatch = null;
    target.layoutTodayTopic = null;
    target.layoutFreeReport = null;
    target.tvLastDayForecast = null;
    target.tvLastDayForecastPercent = null;
    target.exponentialModel = null;
  }
}
