/*
 * Runs the first-launch guide: a full-screen pager of four images, with pill indicators on Android
 * 5.0 and above and a start button only on the last page. onCreate asks for storage and
 * phone-state permissions, builds the pages and indicators, and then wires the pager; the
 * indicator list built there is read again on every page change. The start and jump buttons both
 * read the app token off the main thread and then post either a LogoutEvent or a LoginBindTask on
 * EventBus, depending on the stored login state; no screen is opened here directly.
 */
package com.hx.sports.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.start_btn)
    WJTextView startBtn;

    /**
     * Page images in display order; the array length sets both the page count and which page shows
     * the start button.
     */
    private int[] guideImageIds = new int[]{
            R.mipmap.guide_1,
            R.mipmap.guide_2,
            R.mipmap.guide_3,
            R.mipmap.guide_4,
    };

    private ArrayList<ImageView> pageImages;
    private ArrayList<WJTextView> indicatorViews;


    /**
     * Pages are prebuilt ImageViews, so instantiateItem adds the same instance every time;
     * destroyItem must remove it first because a view can only have one parent.
     */
    static class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<ImageView> images;

        public ImagePagerAdapter(ArrayList<ImageView> images) {
            this.images = images;
        }


        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, so an identity check is enough.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = images.get(position);
            container.addView(imageView);
            return imageView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Three outcomes: with no saved login response a logout event is posted; with a saved response
     * that UserManage no longer treats as logged in, the user info and login response are cleared
     * and a logout event is posted; otherwise a LoginBindTask is posted.
     */
    private void routeByLoginState() {
        if (UserManage.getInstance().getLoginResp() == null) {
            //未登录
            EventBus.getDefault().post(new LogoutEvent(true));
        } else {
            if (!UserManage.isLoggedIn()) {
                //登录状态无效，清除登录信息
                UserManage.getInstance().setUserInfo(null);
                UserManage.getInstance().setLoginResp(null);
                EventBus.getDefault().post(new LogoutEvent(true));
            } else {
                //已登录
                EventBus.getDefault().post(new LoginBindTask());
            }
        }
    }
    
    private void checkTokenThenRoute() {
        // The token is read on an IO thread and delivered to the main thread. Both branches route
        // the same way, so the token only changes the log line; an error is only logged and then
        // no event is posted.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onStart();
                String token = TokenCache.getIns().getAppToken();
                subscriber.onNext(token);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (TextUtils.isEmpty(s)) {
                            LogUtil.d("token is null");
                            routeByLoginState();
                        } else {
                            LogUtil.d("token is :" + s);
                            routeByLoginState();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(throwable);
                    }
                });
    }
    
    
    public void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };


        // When checkReadPermission returns false, a result listener is registered; when it returns
        // true, analytics start at once.
        if (!checkReadPermission(permissions, 0)) {
            setOnRequestPermissionResultListener(new PermissionResultListener() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    // Stops at the first denied permission with a toast, and analytics start only
                    // if READ_PHONE_STATE is reached and granted; for example, if storage at index
                    // 0 is denied, the loop breaks before the phone-state entry.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.getInstance().show("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                            break;
                        } else {
                            if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                                LaunchActivity.initAnalytics(GuideActivity.this);
                            }
                        }
                    }
                }
            });
        } else {
            LaunchActivity.initAnalytics(this);
        }
    }

    protected void buildIndicators() {
        pageImages = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        // One page per image id; indicators are added only on API 21 and above, so on older
        // devices indicatorViews stays empty and page changes touch no indicators.
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(guideImageIds[i]);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageImages.add(iv);

            // 5.0及以上添加页面指示器
            if (Build.VERSION.SDK_INT >= 21) {
                WJTextView indicatorView = new WJTextView(this);
                indicatorView.setSolidColor(Color.parseColor("#FF8F08"));
                indicatorView.setCornerRadius(4);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(this, 8), DensityUtil.dp2px(this, 8));

                // Gaps use 20 raw pixels, unlike the sizes, which are converted from dp.
                if (i > 0) {
                    params.leftMargin = 20;
                }
                // The first indicator starts wide at 30dp because page 0 is shown first; the
                // others are 8dp dots.
                if (i == 0) {
                    params.width = DensityUtil.dp2px(this, 30);
                }
                indicatorView.setLayoutParams(params);
                llContainer.addView(indicatorView);
                indicatorViews.add(indicatorView);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);

        requestPermissions();

        // Pages must exist before the adapter is built, since the adapter keeps the list it is
        // given.
        buildIndicators();

        ImagePagerAdapter adapter = new ImagePagerAdapter(pageImages);
        vpGuide.setAdapter(adapter);

        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images, the start button appears only at index 3.
                if (position == guideImageIds.length - 1) {
                    startBtn.setVisibility(View.VISIBLE);
                } else {
                    startBtn.setVisibility(View.GONE);
                }
                // 设置指示器
                for (int i = 0; i < indicatorViews.size(); i++) {
                    // The selected indicator becomes 30dp wide and the rest shrink to 8dp, so only
                    // one is wide after each selection.
                    WJTextView indicatorView = indicatorViews.get(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
                    if (i == position) {
                        params.width = DensityUtil.dp2px(GuideActivity.this, 30);
                    } else {
                        params.width = DensityUtil.dp2px(GuideActivity.this, 8);
                    }
                    indicatorView.setLayoutParams(params);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SchemeConfig.fetchSystemConfigAsync();
    }

    @OnClick({R.id.start_btn, R.id.jump_btn})
    public void onViewClicked() {
        checkTokenThenRoute();
    }

    @Override
    public void onBackPressed() {
        // 引导页不允许返回
    }
}
