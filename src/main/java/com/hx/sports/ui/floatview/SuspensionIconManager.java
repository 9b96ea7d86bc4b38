/*
 * Fetches the promotional icon configured for a page key and shows it as either a draggable
 * floating icon or a full-screen overlay. showIcon and showIconInGroup request the icon list on an
 * IO thread and handle the result on the main thread. They then apply shouldShow, which merges the
 * server entry with the per-key record in TokenCache and decides from count, click, expiry and
 * interval rules. A click on the icon routes through JumpRouter, and recordClick reports it and
 * marks the cached record clicked, which shouldShow later reads.
 */
package com.hx.sports.ui.floatview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.SuspensionIconBean;
import com.hx.sports.api.bean.commonBean.SuspensionIconTimeRuleBean;
import com.hx.sports.api.bean.req.GetSuspensionIconReq;
import com.hx.sports.api.bean.req.index.AddSuspensionClickRecordReq;
import com.hx.sports.api.bean.resp.GetSuspensionIconResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;

import rx.Subscriber;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SuspensionIconManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread never sees a
     * partly built instance.
     */
    private static volatile SuspensionIconManager instance;

    /**
     * Creates the instance lazily and locks only while it is still null.
     */
    public static SuspensionIconManager getInstance() {
        if (instance == null) {
            synchronized (SuspensionIconManager.class) {
                if (instance == null) {
                    instance = new SuspensionIconManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the activity's content view, which is cast to FrameLayout, and passes 0, 0 for x and y.
     */
    public void showIcon(final BaseActivity activity, final String iconKey) {
        showIconInGroup(activity, iconKey, (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, 0);
    }

    /**
     * The x and y arguments are not read, because FloatView picks its own position.
     */
    public void showIconInGroup(final BaseActivity activity, final String iconKey, final ViewGroup group, final int x, final int y) {
        // Only these two parent types are accepted, matching the layout params classes FloatView
        // creates.
        if (group instanceof FrameLayout || group instanceof RelativeLayout) {
            // Callbacks reach the activity through this reference, and each handler checks get()
            // for null before routing.
            final SoftReference<BaseActivity> baseActivity=new SoftReference<>(activity);
            Integer pageIndex = HuoDongHeZi.pageIndexes.get(iconKey);
            GetSuspensionIconReq getSuspensionIconReq=new GetSuspensionIconReq();
            // If the key has no page index, string concatenation sends the text "null".
            getSuspensionIconReq.setHomePage(""+pageIndex);
            Api.ins().getHomePageAPI().getSuspensionIcon(getSuspensionIconReq)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetSuspensionIconResp>() {

                        @Override
                        public void onNext(GetSuspensionIconResp getSuspensionIconResp) {
                            LogUtil.debug("getSuspensionIconResp:" + getSuspensionIconResp);
                            // An empty or missing list ends the request without showing anything.
                            ArrayList<SuspensionIconBean> suspensionIconList = getSuspensionIconResp.getSuspensionIconList();
                            if (ListUtils.isEmpty(suspensionIconList)) {
                                LogUtil.warn("suspensionIconList == null");
                                return;
                            }
                            // Only the first entry of the list is considered.
                            final SuspensionIconBean scroller = suspensionIconList.get(0);
                            // shouldShow also updates the cached show count and time, so it is
                            // called only once per response.
                            if (!shouldShow(iconKey, scroller)) {
                                return;
                            }
                            // Type 0 is a floating edge icon, and type 1 is a full-screen overlay.
                            // Any other type shows nothing, although shouldShow has already
                            // counted a show.
                            if (scroller.getIconType()==0){
                                RelativeLayout frameLayout = FloatView.attach(group.getContext(), group);
                                ImageView iconImage = (ImageView) frameLayout.findViewById(R.id.iv_float);
                                ImageView closeImg = (ImageView) frameLayout.findViewById(R.id.iv_close);
                                iconImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtil.debug("edgeFloatView click:" + iconKey);
                                        BaseActivity baseActivity1 = baseActivity.get();
                                        if (baseActivity1 != null) {
                                            // For href types that need login, the click is logged
                                            // and dropped: there is no jump and no click record.
                                            if (JumpRouter.requiresLogin(scroller.getHrefType())) {
                                                LogUtil.warn("need bind phone");
                                                return;
                                            }
                                            StatReporter.trackEvent(group.getContext(), "活动弹窗", "活动弹窗");
                                            JumpRouter.jump(baseActivity1, scroller.getHref(), scroller.getHrefType(), scroller.getObjid());
                                            // The click is recorded after the jump, so the cached
                                            // record is marked clicked only once the server
                                            // accepts it.
                                            recordClick(iconKey);

                                        } else {
                                            LogUtil.warn("baseActivity is null");
                                        }
                                    }
                                });

                                // Closing removes the view from the group, but the shared
                                // lastPosition keeps its last snap.
                                closeImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        frameLayout.clearAnimation();
                                        group.removeView(frameLayout);
                                    }
                                });
                                // The icon stays invisible until the image loads, so no empty
                                // frame shows. If loading fails, it never appears.
                                iconImage.setVisibility(View.INVISIBLE);
                                ImageLoad.loadImageResult(iconImage.getContext(), scroller.getIconHref(), new ImageLoad.LoadResult() {
                                    @Override
                                    public void loadSuccess(Drawable drawable) {
                                        iconImage.setImageDrawable(drawable);
                                        iconImage.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else if (scroller.getIconType()==1){
                                // The overlay is only built while the activity is still reachable.
                                BaseActivity baseActivity1 = baseActivity.get();
                                if (baseActivity1==null){
                                    LogUtil.warn("base activity is null");
                                    return;
                                }

                                View dialogView;
                               // Inflating with no parent means addContentView below supplies its
                               // MATCH_PARENT params.
                               dialogView= LayoutInflater.from(baseActivity1).inflate(R.layout.item_layout_float_view_dialog, null);
                                final ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_image);
                                imageView.setVisibility(View.INVISIBLE);
                                ImageLoad.loadImageResult(imageView.getContext(), scroller.getIconHref(), new ImageLoad.LoadResult() {
                                    @Override
                                    public void loadSuccess(Drawable drawable) {
                                        imageView.setImageDrawable(drawable);
                                        imageView.setVisibility(View.VISIBLE);
                                        // The translucent backdrop is applied only once the image
                                        // is ready, so before that the overlay has no backdrop
                                        // colour.
                                        dialogView.setBackgroundColor(Color.parseColor("#80000000"));
                                    }
                                });
                                final View finalDialogView = dialogView;
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtil.debug("dialog FloatView click:" + iconKey);
                                        BaseActivity baseActivity1 = baseActivity.get();
                                        if (baseActivity1 != null) {
                                            // Returning here for login-only href types also skips
                                            // the removal below, so the overlay stays open.
                                            if (JumpRouter.requiresLogin(scroller.getHrefType())) {
                                                LogUtil.warn("need bind phone");
                                                return;
                                            }
                                            StatReporter.trackEvent(group.getContext(), "活动弹窗", "活动弹窗");
                                            JumpRouter.jump(baseActivity1, scroller.getHref(), scroller.getHrefType(), scroller.getObjid());
                                            recordClick(iconKey);

                                        } else {
                                            LogUtil.warn("baseActivity is null");
                                        }

                                        // After routing, the overlay removes itself from whatever
                                        // parent addContentView gave it.
                                        ViewGroup viewGroup = (ViewGroup) finalDialogView.getParent();
                                        viewGroup.removeView(finalDialogView);
                                    }
                                });
                                // A tap on the backdrop outside the image dismisses the overlay
                                // without routing or recording.
                                dialogView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ViewGroup viewGroup = (ViewGroup)v.getParent();
                                        viewGroup.removeView(v);
                                    }
                                });
                                
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                // The overlay is added over the whole content area, which is
                                // separate from the group argument.
                                activity.addContentView(dialogView, layoutParams);
                            }

                            
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parse errors are only logged, and no icon is shown.
                            LogUtil.error(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            LogUtil.warn("viewGroup must be FrameLayout or RelativeLayout");
        }

    }

    /**
     * Relies on shouldShow having cached a record under this key before any click happens.
     */
    void recordClick(final String iconKey) {
        final SuspensionIconBean appAd = TokenCache.getIns().getAppAd(iconKey);
        AddSuspensionClickRecordReq addSuspensionClickRecordReq=new AddSuspensionClickRecordReq();
        addSuspensionClickRecordReq.setIconId(""+appAd.getIconId());
        Api.ins().getHomePageAPI().addSuspensionClickRecord(addSuspensionClickRecordReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp response) {
                        // Only success marks the record clicked; onError is empty, so a failed
                        // report leaves clickStatus unchanged.
                        appAd.setClickStatus(true);
                        TokenCache.getIns().setAppAd(iconKey, appAd);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    // Decides whether the icon may be shown now and stores the updated show record in the cache.
    private boolean shouldShow(String iconKey, SuspensionIconBean suspensionIconBean) {
        // The cache holds one record per key; a record whose icon id differs is treated as absent.
        final SuspensionIconBean suspensionIconBeanCache = TokenCache.getIns().getAppAd(iconKey);
        if (suspensionIconBeanCache != null && suspensionIconBeanCache.getIconId().equals(suspensionIconBean.getIconId())) {
            // Show count, last show time and click state are local to the device, so they are
            // copied from the cached record onto the fresh server entry.
            suspensionIconBean.setLastShowTime(suspensionIconBeanCache.getLastShowTime());
            suspensionIconBean.setShowCount(suspensionIconBeanCache.getShowCount());
            suspensionIconBean.setClickStatus(suspensionIconBeanCache.isClickStatus());
            final Date now = new Date();
            // A click hides the icon only when the entry asks for hide-after-click and a click has
            // been recorded.
            boolean hideAfterClickValue = suspensionIconBean.getHideAfterClick() && suspensionIconBean.isClickStatus();
            // Three checks must all pass: the count must be below totalNumber, the icon must not
            // be hidden by a click, and timeBetween from now to the expiration time must be
            // positive.
            if (suspensionIconBean.getShowCount() < suspensionIconBean.getTotalNumber() && !hideAfterClickValue && DateUtil.timeBetween(now, DateUtil.parseDate(suspensionIconBean.getExpirationTime())) > 0) {
                try {
                    // Any parse failure here falls to the catch block, so the icon is not shown
                    // but the merged record is still saved.
                    SuspensionIconTimeRuleBean intervalTimeRule = JsonUtil.parseObject(suspensionIconBean.getIntervalTimeJson(), SuspensionIconTimeRuleBean.class);
                    // The window starts at the update time, or at the create time when the update
                    // time is empty.
                    Date beginTime = DateUtil.parseDate(StringUtils.isEmpty(suspensionIconBean.getUpdateTime()) ? suspensionIconBean.getCreateTime():suspensionIconBean.getUpdateTime());
                    // minTime is one interval before now, and maxTime is totalNumber intervals
                    // after the begin time. For example, a 6-hour rule with totalNumber 3 and a
                    // begin time of 08:00 gives maxTime 02:00 the next day, and at 12:00 gives
                    // minTime 06:00.
                    Date minTime = computeTime(intervalTimeRule, -1, now);
                    Date maxTime = computeTime(intervalTimeRule, suspensionIconBean.getTotalNumber(), beginTime);
                    Date lastShowtime = DateUtil.parseDate(suspensionIconBean.getLastShowTime());
                    // Both gaps must be positive: from now to the end of the window, and from the
                    // last show to one interval ago.
                    if (DateUtil.timeBetween(now, maxTime) > 0 && DateUtil.timeBetween(lastShowtime, minTime) > 0) {
                        suspensionIconBean.setLastShowTime(DateUtil.formatDate(now));
                        // The show is counted before the view is built, and the record is stored
                        // right away.
                        suspensionIconBean.setShowCount(suspensionIconBean.getShowCount() + 1);
                        TokenCache.getIns().setAppAd(iconKey, suspensionIconBean);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When the icon is not shown, the merged record is still stored so the copied state
            // persists.
            TokenCache.getIns().setAppAd(iconKey, suspensionIconBean);
        } else {
            // This is the first sighting of this icon id for the key: only expiry is checked, and
            // the count starts at 1.
            final Date now = new Date();
            if (DateUtil.timeBetween(now, DateUtil.parseDate(suspensionIconBean.getExpirationTime())) > 0) {
                suspensionIconBean.setLastShowTime(DateUtil.formatDate(now));
                suspensionIconBean.setShowCount(1);
                TokenCache.getIns().setAppAd(iconKey, suspensionIconBean);
                return true;
            }
        }
        // An expired first sighting is not cached, so the old record for the key stays.
        return false;
    }

    // Shifts the date by the rule's interval (days or hours) multiplied by the given count.
    private Date computeTime(SuspensionIconTimeRuleBean intervalTimeRule, int totalNumber, Date now) {
        // Uses the device's default Calendar and time zone.
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // A negative count moves backwards. For example, value 2 with count -1 gives -2.
        int times = intervalTimeRule.getValue() * totalNumber;
        // Only the exact type "day" means days; any other type is counted in hours.
        c.add(intervalTimeRule.getType().equals("day") ? Calendar.DAY_OF_YEAR : Calendar.HOUR_OF_DAY, times);
        return c.getTime();
    }
}
