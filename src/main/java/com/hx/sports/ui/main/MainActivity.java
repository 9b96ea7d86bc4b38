/*
 * Runs the main screen: a bottom TabLayout kept in step with a ViewPager whose pages come from
 * PageAdapter, plus a "my selections" badge and an avatar picker. initView builds five tabs, or
 * four when SchemeConfig reports the scheme feature closed. Tab positions then no longer match the
 * icon and analytics indexes, so those code paths shift any position from 3 up by one. The badge
 * number lives in chooseCount: loadAttentionCenter resets it from the server on every resume, and
 * ResultEvent or StateEvent bus events move it by one in between. A picked image comes back
 * through onActivityResult with request code 188 and is uploaded. Other activity results are
 * forwarded to the cached page fragments.
 */
package com.hx.sports.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.scheme.AttentionCenterDtoBean;
import com.hx.sports.api.bean.resp.UploadResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.bean.resp.scheme.AttentionCenterResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.IndexEvent;
import com.hx.sports.eventbus.BindPhoneSuccessEvent;
import com.hx.sports.eventbus.HeadImgUploadedEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.StateEvent;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.MultiClickTouchListener;
import com.hx.sports.ui.common.WebViewFragment;
import com.hx.sports.ui.game.GameFragment;
import com.hx.sports.ui.game.gameCard.GameListCardActivity;
import com.hx.sports.ui.home.HomeFragment;
import com.hx.sports.ui.mine.MineFragment;
import com.hx.sports.ui.scheme.AttentionInfoActivity;
import com.hx.sports.ui.scheme.SchemeFragment;
import com.hx.sports.ui.smoothList.ExcellentMatchFragment;
import com.hx.sports.ui.splash.LaunchActivity;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.AppSdkUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.widget.WJTextView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import rx.Subscriber;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入口Activity
 */

public class MainActivity extends BaseActivity {

    /** 当前实例 */
    public static MainActivity instance;

    /** 底部标签栏 */
    @BindView(R.id.bottom_tab_layout)
    TabLayout bottomTabLayout;

    /** 首页ViewPager */
    @BindView(R.id.home_view_pager)
    ViewPager viewPager;

    /**
     * Entry to the card-style match list; the tab listener shows it only while tab position 1 is
     * selected and hides it otherwise.
     */
    @BindView(R.id.look_card_match_list)
    ImageView lookCardMatchList;

    /** 我的选单 布局 */
    @BindView(R.id.my_choose_bg)
    FrameLayout myChooseBg;

    /** 我的选单 */
    @BindView(R.id.my_choose_btn)
    ImageButton myChooseBtn;

    /** 我的选单 数量*/
    @BindView(R.id.my_choose_count)
    WJTextView myChooseCount;

    /** 普通标签图标 */
    private final int[] normalTabIcons = {R.mipmap.tab_icon_house_normal_new,
            R.mipmap.tab_icon_date_normal_new,
            R.mipmap.tab_icon_crown_normal_new,
            R.mipmap.tab_icon_scheme_normal_new,
            R.mipmap.tab_icon_user_normal_new};

    /** 选中时标签图标 */
    private final int[] selectedTabIcons = {R.mipmap.tab_icon_house_selected_new,
            R.mipmap.tab_icon_date_selected_new,
            R.mipmap.tab_icon_crown_selected_new,
            R.mipmap.tab_icon_scheme_selected_new,
            R.mipmap.tab_icon_user_selected_new};

    /** TabLayout标题列表 */
    private final String[] tabTitles = {"首页", "比分", "比赛推荐","方案推荐", "我的"};

    /** 图片选择,选择的图片列表*/
    private List<LocalMedia> selectList = Lists.newArrayList();

    /** 上次点击返回按钮时间 */
    private long lastBackPressTime = 0;

    /**
     * One shared pulse, growing the badge to 130% about its own centre; initChooseCountAnimation
     * adds its duration and the listener that writes the number when it ends.
     */
    private ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation
            .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * The number the badge last showed or is about to show. Bus events move it by one, and each
     * attention-center response resets it to 0 before refreshChooseCount sets it to the server
     * total.
     */
    private int chooseCount = 0;

    /** 我关注的方案信息*/
    private AttentionCenterResp attentionResp;

    /** 检查权限 */
    private void checkPermissions() {
        // Asks for storage and phone-state together with request code 0; the listener below
        // handles the answer only when checkReadPermission reports they are not already held.
        if (!checkReadPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, 0)) {
            setOnRequestPermissionResultListener(new PermissionResultListener() {
                @Override
                public void onPermissionResult(final int requestCode,
                                               @NonNull final String[] permissions,
                                               @NonNull final int[] grantResults) {
                    // The answer array can hold both permissions, so the flag starts true and only
                    // a storage denial clears it.
                    boolean gotAllPermission = true;
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.getInstance().show("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                            // Only a denied storage permission blocks AppSdkUtil.initSdk. A denied
                            // phone-state permission only shows the toast, and the toast appears
                            // once per denied permission.
                            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                gotAllPermission = false;
                            }
                        } else {
                            if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                                // initAnalytics runs only once phone-state is granted,
                                // either here or directly below when both permissions were already
                                // held.
                                LaunchActivity.initAnalytics((Activity) MainActivity.this);
                            }
                        }
                    }
                    // Example: storage granted and phone-state denied gives one toast, no
                    // analytics, and the SDK still starts.
                    if (gotAllPermission) {
                        AppSdkUtil.initSdk(MainActivity.this);
                    }
                }
            });
        } else {
            // In this branch the permissions were already held, so analytics starts at once and
            // AppSdkUtil.initSdk is not called here.
            LaunchActivity.initAnalytics(this);
        }
    }

    /** 设置异常捕获 */
    private void setupCrashHandler() {
        // Keeps the handler that was installed before, so every crash this wrapper does not
        // swallow still reaches it.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // Swallows exactly one case: a TimeoutException thrown on the thread named
                // FinalizerWatchdogDaemon. Any other thread, or any other exception type on that
                // thread, is passed on unchanged.
                if (!thread.getName().equals("FinalizerWatchdogDaemon")
                        || !(throwable instanceof TimeoutException)) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /**
     * 启动方法
     * @param context
     */
    public static void startMe(Context context) {
        // The context is cast to Activity to turn off the transition, so it must be an Activity;
        // startWithPage is the variant that also takes other contexts.
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Opens the gallery for exactly one image, cropped to a square (1:1 ratio, 160 by 160) and
     * compressed. The result comes back to onActivityResult.
     */
    public void configPictureSelector() {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        selectionModel.theme(R.style.picture_QQ_style);// 主题样式
        selectionModel.maxSelectNum(1);// 最大图片选择数量
        selectionModel.minSelectNum(1);// 最小选择数量
        selectionModel.imageSpanCount(4);// 每行显示个数
        selectionModel.selectionMode(1);
        selectionModel.previewImage(true);// 是否可预览图片
        selectionModel.previewVideo(true);// 是否可预览视频
        selectionModel.openClickSound(false);
        selectionModel.isCamera(true);// 是否可拍照
        selectionModel.compress(true);// 是否压缩
        selectionModel.enableCrop(true);
        selectionModel.isZoomAnim(true);// 是否开启缩放效果
        selectionModel.isDragFrame(true);// 是否可拖动裁剪框(固定)
        selectionModel.cropWH(160, 160);// 裁剪宽高比，设置如果大于图片本身宽高则无效
        selectionModel.withAspectRatio(1, 1);
        selectionModel.hideBottomControls(false);// 是否显示uCrop工具栏，默认不显示
        selectionModel.isGif(false);// 是否显示gif图片
        selectionModel.showCropFrame(true);
        selectionModel.synOrAsy(false);// 单独压缩(true 如果喜欢多张图片使用Luban压缩算法的话，设置此值为true)
        selectionModel.rotateEnabled(true);// 裁剪是否可旋转图片
        selectionModel.scaleEnabled(true);// 裁剪是否可放大缩小图片
        selectionModel.previewEggs(false);// glide 加载不出来图片的时候开启此模式.如果开启可能会出现拍照完类型选择页面倒闭的问题
        selectionModel.selectionMedia(selectList);// 是否传入已选图片
        selectionModel.enablePreviewAudio(true); // 是否可播放音频
        selectionModel.minimumCompressSize(100);
        // 188 is the request code that onActivityResult treats as this picker's result and
        // excludes from forwarding to the fragments.
        selectionModel.forResult(188);//结果回调onActivityResult code
    }

    /**
     * 初始选单数量动画
     */
    public void initChooseCountAnimation(){
        // Must run before the first startAnimation on the badge, so the listener is in place;
        // initView calls it once while setting up.
        scaleAnimation.setDuration(800);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is read when the pulse ends, not when it starts, so the badge shows
                // chooseCount as it stands at that moment. An empty string is shown instead of 0.
                if(chooseCount == 0){
                    myChooseCount.setText("");
                }else {
                    myChooseCount.setText(chooseCount+"");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void initView() {
        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int page = tab.getPosition();
                // Converts a tab position into a logical page index. Example with the scheme tab
                // hidden: four tabs, 4 < 5, so position 3 becomes page 4 ("我的"). It then gets the
                // light status bar and the "我的" analytics event, not the scheme ones.
                if (page >= 3 && bottomTabLayout.getTabCount() < normalTabIcons.length) {
                    page++;
                }
                /** 方案页面反色状态栏 */
                if (page == 3) {
                    // Only the scheme page, logical index 3, uses dark status-bar text; it can be
                    // reached only when five tabs exist.
                    setStatusBarDarkFont(true);
                } else {
                    setStatusBarDarkFont(false);
                }

                /** 比赛列表页面才显示卡片入口 */
                lookCardMatchList.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);

                // The pager takes the raw tab position, because PageAdapter has exactly as many
                // pages as there are tabs.
                viewPager.setCurrentItem(tab.getPosition());
                /*
                  改变Tab 选中状态
                 */
                for (int i = 0; i < bottomTabLayout.getTabCount(); i++) {
                    TabLayout.Tab itemTab = bottomTabLayout.getTabAt(i);

                    // A return here, or on a missing custom view below, stops the loop. The
                    // remaining tabs are then not restyled, and the analytics event at the end is
                    // not sent.
                    if (itemTab == null) {
                        LogUtil.warn("tab is null");
                        return;
                    }

                    View view = itemTab.getCustomView();
                    if (view == null) {
                        return;
                    }
                    ImageView tabIcon = view.findViewById(R.id.iv_icon);
                    TextView tabText = view.findViewById(R.id.tv_text);
                    // Same position-to-index shift as for page: with four tabs, tab 3 takes icon
                    // entry 4, the user icon, so the skipped scheme icon is never shown.
                    int iconIndex = (i >= 3 && bottomTabLayout.getTabCount() < normalTabIcons.length) ? i + 1 : i;
                    if (i == tab.getPosition()) {
                        tabIcon.setImageResource(selectedTabIcons[iconIndex]);
                        tabText.setTextColor(Color.parseColor("#F5A623"));
                    } else {
                        tabIcon.setImageResource(normalTabIcons[iconIndex]);
                        tabText.setTextColor(Color.parseColor("#9EA4BA"));
                    }
                }
                // Analytics keys follow the logical page, so the same screen reports the same
                // event whether four or five tabs exist.
                if (page == 0) {
                    StatReporter.trackEvent(getBaseContext(), "none_bury_20180607_1", "首页");
                } else if (page == 1) {
                    StatReporter.trackEvent(getBaseContext(), "none_bury_20180607_2", "比赛列表");
                } else if (page == 2) {
                    StatReporter.trackEvent(getBaseContext(), "excellentRecommend", "精选推荐");
                } else if (page == 3) {
                    StatReporter.trackEvent(getBaseContext(), "方案推荐", "方案推荐");
                } else if (page == 4) {
                    StatReporter.trackEvent(getBaseContext(), "none_bury_20180607_6", "我的");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Builds one custom tab view per title and skips only "方案推荐" when the scheme feature is
        // off. The tab count is therefore 5 or 4, and every later tab-count check relies on that.
        for (int i = 0; i < normalTabIcons.length; i++) {
            if ("方案推荐".equals(tabTitles[i]) && !SchemeConfig.isSchemeOpen()) {
                continue;
            }
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_layout_main_tab, null);
            ImageView iconView = tabView.findViewById(R.id.iv_icon);
            iconView.setImageResource(normalTabIcons[i]);
            TextView textView = tabView.findViewById(R.id.tv_text);
            textView.setText(tabTitles[i]);
            bottomTabLayout.addTab(bottomTabLayout.newTab().setCustomView(tabView));
        }
        // The adapter is sized from the tab count after the loop, so its positions and the tab
        // positions cover the same range.
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), bottomTabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bottomTabLayout));
        // Keeps every page other than the current one alive, so all page fragments stay attached
        // once built.
        viewPager.setOffscreenPageLimit(bottomTabLayout.getTabCount()-1);
        viewPager.setCurrentItem(1);

        // 处理页面跳转
        int pageOffset = getIntent().getIntExtra("PAGE_OFFSET", 0);
        // The upper bound is the five-entry icon array, not the tab count, so with four tabs an
        // offset of 4 passes this check.
        if (pageOffset >= 0 && pageOffset < normalTabIcons.length) {
            viewPager.setCurrentItem(pageOffset);
        }
        initChooseCountAnimation();

        // 标签双击监听，发送被点击标签的序号
        MultiClickTouchListener listener = new MultiClickTouchListener(new MultiClickTouchListener.MultiClickCallback() {
            @Override
            public void onSingleClick(View v) {

            }

            @Override
            public void onDoubleClick(View v) {
                // The tag is the tab index that TabTouchBinder stored on the view; a double tap
                // posts it in an IndexEvent for subscribers to act on.
                int index=(int) v.getTag();
                IndexEvent event = new IndexEvent();
                event.index = index;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onMultiClick(View v, int pointerCount) {

            }
        });
        // Must come after the tabs are added, because the binder walks only the tabs that exist
        // when it is called.
        TabTouchBinder.bindTabTouchListeners(bottomTabLayout, listener);

    }

    /** 加载进行中的关注方案 */
    public void loadAttentionCenter(){

        // Users who still have to bind a phone get no request at all, so the badge and
        // attentionResp keep whatever they held before.
        if(UserManage.needsPhoneBind()){
            return;
        }


        addSubscription(
                Api.ins().getSchemeAPI()
                        .attentionCenter(new BaseReq())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AttentionCenterResp>() {

                            @Override
                            public void onNext(AttentionCenterResp resp) {
                                LogUtil.d("attentionCenterResp", resp);
                                // Resetting to zero first makes refreshChooseCount see chooseCount
                                // < total whenever the server total is positive. The badge then
                                // pulses and shows the server total when the pulse ends.
                                chooseCount = 0;

                                attentionResp = resp;
                                refreshChooseCount();
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.error(e);
                                // Only ServerError carries a message for the user; other failures
                                // are just logged, and the badge keeps its old state.
                                if (e instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    public void refreshChooseCount(){
        int totleSize = 0;
        int noResultCount = 0;

        // Needs attentionResp and its list to be set, which onNext guarantees. getTotal is summed
        // over all entries, while getNoImportTotal counts only for entries whose type is 0.
        for(AttentionCenterDtoBean bean:attentionResp.getAttentionCenterDtoList()){
            totleSize += bean.getTotal();
            if(bean.getType()==0){
                noResultCount += bean.getNoImportTotal();
            }
        }
        // The badge frame is hidden only when both sums are zero.
        myChooseBg.setVisibility((totleSize==0&&noResultCount==0)?View.GONE:View.VISIBLE);
        // With no totals but some type-0 entries, the frame stays visible with empty text, and
        // chooseCount keeps the 0 set just before.
        if(totleSize==0){
            if(noResultCount>0){
                myChooseCount.setText("");
            }
        }else {
            if(chooseCount < totleSize){
                myChooseCount.startAnimation(scaleAnimation);
            }else {
                myChooseCount.setText(chooseCount+"");
            }
            // From here on, the server total replaces any count built up from bus events.
            chooseCount = totleSize;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("onActivityResult requestCode:%d resultCode:%d", requestCode, resultCode);
        // Only a successful return from the picker started in configPictureSelector is handled
        // here; a cancelled pick does nothing.
        if(resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LogUtil.d("selectList:" + JsonUtil.toJsonString(selectList));
            if (!ListUtils.isEmpty(selectList)) {
                LocalMedia localMedia = selectList.get(0);
                String path;
                // Prefers the compressed file, then the cropped file, then the original path, and
                // uploads exactly one image: the first one selected.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else if (localMedia.isCut()) {
                    path = localMedia.getCutPath();
                } else {
                    path = localMedia.getPath();
                }
                uploadHeadImg(path);
            } else {
                LogUtil.d("select list is null");
            }
        }

        // 把结果转发给各个子Fragment
        if (requestCode != 188) {
            // Walks fragmentCache with keys 0 to size-1, matching the adapter positions. Any
            // exception, such as a fragment that is not a BaseFragment, stops the walk and is only
            // printed, so later fragments miss that result.
            try {
                PageAdapter adapter = (PageAdapter) viewPager.getAdapter();
                for (int i = 0; i < adapter.fragmentCache.size(); i++) {
                    ((BaseFragment) adapter.fragmentCache.get(i)).handleActivityResult(requestCode, resultCode, data);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        PageAdapter adapter = (PageAdapter)viewPager.getAdapter();
        // getItem returns the cached fragment for the position, so this is the page on screen and
        // not a new instance.
        Fragment curFragment = adapter.getItem(viewPager.getCurrentItem());
        if(curFragment instanceof WebViewFragment){
            // 4 is the Android back key code; if the web page handles it, for example by going
            // back in its history, the app does not move toward exiting.
            if (((WebViewFragment)curFragment).webAgent.handleKeyEvent(4, null)) {
                // 如果网页处理了则忽略
                return;
            }
        }

        long nowTime = System.currentTimeMillis();
        // A second back press within 2000 ms exits. Example: presses at 0 ms and 1500 ms exit;
        // presses at 0 ms and 2500 ms only show the toast again and restart the window.
        if (nowTime - lastBackPressTime > 2000) {
            ToastUtil.getInstance().show("再按一次退出程序");
            lastBackPressTime = nowTime;
        } else {
            finish();
            // Ends the whole process right after the activity finishes, not just this screen.
            System.exit(0);//退出程序
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance is set before anything else and cleared in onDestroy, so it is
        // non-null only while this activity exists.
        instance = this;
        setContentView(R.layout.activity_main);

        getWindow().getDecorView().setBackgroundColor(Color.WHITE); //设置window背景为白色
        transparentStatusBar();//透明状态栏
        // Views must be bound before initView, which uses the tab layout, pager and badge views.
        ButterKnife.bind(this);

        checkPermissions();
        initView();
        // Installed after the view setup, wrapping whatever default handler exists at that moment.
        setupCrashHandler();

        NotificationsUtils.showPushPermissionDialog(this, "MainPage");
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so it does not keep a destroyed activity reachable.
        instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key down event to onBackPressed and reports it as handled, so the
        // web-view check and the two-press exit also apply here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onMessageEvent(BindPhoneSuccessEvent event) {
        super.onMessageEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, so an intent without PAGE_OFFSET switches this instance to
        // page 0.
        int pageOffset = intent.getIntExtra("PAGE_OFFSET", 0);
        if (pageOffset >= 0 && pageOffset < normalTabIcons.length) {
            viewPager.setCurrentItem(pageOffset);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is re-synced with the server each time the screen
        // returns to the front.
        loadAttentionCenter();
        GetUserInfoResp userInfo2 = UserManage.getInstance().getUserInfo();
        if (userInfo2 != null) {
            StatReporter.reportUserLevel(this, userInfo2.getVipType());
            StatReporter.reportUserMark(this, userInfo2.getDescrContent());
        }
        //记录是否绑定手机号
        UserLoginResp userLoginRespV2 = UserManage.getInstance().getLoginResp();
        if (userLoginRespV2 != null) {
            StatReporter.reportHasPhone(this, !StringUtils.isEmpty(userLoginRespV2.getPhone()));
        }

        // Tells bus subscribers which pager position is showing each time the activity resumes.
        IntValueEvent intValueEvent = new IntValueEvent();
        intValueEvent.value = viewPager.getCurrentItem();
        EventBus.getDefault().post(intValueEvent);
    }

    @OnClick({R.id.look_card_match_list,R.id.my_choose_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_card_match_list:
                StatReporter.trackEvent(this, "比赛列表卡片入口", "比赛列表卡片入口");
                GameListCardActivity.start(this,null);
                break;
            case R.id.my_choose_btn:
                // The selections screen needs a bound phone; otherwise the bind dialog is shown
                // and no analytics event is sent.
                if(UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                AttentionInfoActivity.start(this, attentionResp);

                StatReporter.trackEvent(this, "myChooseMenu", "我的选单");
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        LogUtil.d("UpdateExcellentMatchTitle Event");

        int state = event.status;

        // Status 0 changes nothing. Status 1 adds one to the count, and any other non-zero status
        // removes one.
        if(state==0)return;
        //只有已选和取消已选需要修改
        changeChooseCount(state==1);

        //更新列表中的数据
        List<MatchCardBean> matchCardBeans = TokenCache.getIns().getCardGameList();
        if(matchCardBeans!=null){
            for (MatchCardBean bean:matchCardBeans){
                // Every cached card whose match id equals the event message gets the new chosen
                // flag; the list is saved back even when nothing matched.
                if(bean.getMatchId().equals(event.message)){
                    bean.setAlreadyChoice(event.status == 1);
                }
            }
            // After this update the method reloads the attention center, so the server total
            // replaces the one-step change made above.
            TokenCache.getIns().saveCardGameList(matchCardBeans);
        }

        //重新加载关注的方案信息
        loadAttentionCenter();
    }

    /**
     * 选择页面
     * @param pageOffset
     */
    public void selectPage(int pageOffset) {
        if (pageOffset >= 0 && pageOffset < normalTabIcons.length) {
            viewPager.setCurrentItem(pageOffset);
        }
    }

    /**
     * 根据指定页面offset启动主页
     * @param context
     * @param pageOffset
     */
    public static void startWithPage(Context context, int pageOffset) {
        // Carries the target page as PAGE_OFFSET, which onCreate via initView, or onNewIntent,
        // reads and range-checks.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PAGE_OFFSET", pageOffset);
        // CLEAR_TOP removes activities above an existing instance of this screen. Android requires
        // NEW_TASK when the starting context is not an Activity, which is also when the transition
        // override below is skipped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**收到bus事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StateEvent event) {
        LogUtil.d("UpdateExcellentMatchTitle Event");

        // State 2 is the selection change that MatchDetailActivity also counts; visible tells
        // whether one was added or removed.
        if(event.state == 2){
            changeChooseCount(event.visible);
        }

    }

    /** 上传头像 */
    private void uploadHeadImg(String path){
        addSubscription(
                Api.ins().getUploadService().uploadHeadImg(path)
                        .subscribe(new Subscriber<UploadResp>() {
                            @Override
                            public void onNext(UploadResp uploadBean) {
                                EventBus.getDefault().post(new HeadImgUploadedEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.error(e);
                                if (e instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                }else {
                                    ToastUtil.getInstance().show("图片上传失败");
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }


    /**
     * Moves chooseCount by exactly one, with no lower bound. Example: 2 and a removal give 1; the
     * pulse plays and "1" appears when it ends.
     */
    public void changeChooseCount(boolean toPlus){
        if(toPlus){
            chooseCount++;
        }else {
            chooseCount--;
        }
        // The frame is hidden only when the count is exactly zero; the pulse still runs on the
        // hidden view.
        myChooseBg.setVisibility(chooseCount==0?View.GONE:View.VISIBLE);
        myChooseCount.startAnimation(scaleAnimation);
    }

    /**
     * Gives each tab's internal view a touch listener and tags the view with its tab index, which
     * onDoubleClick reads back as an int.
     */
    public static class TabTouchBinder {

        public static void bindTabTouchListeners(TabLayout tabLayout,
                                                 MultiClickTouchListener touchListener) {
            final int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                View tabView = getTabView(tabLayout, i);
                if (tabView != null) {
                    // The tag must be an Integer, because onDoubleClick casts it straight to int.
                    tabView.setTag(i);
                    tabView.setOnTouchListener(touchListener);
                }
            }
        }

        /** 通过反射取得Tab内部的view */
        private static View getTabView(TabLayout tabLayout, int index) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab == null)
                return null;

            View view = null;
            Field viewField = null;
            // Reads the field named "view" declared on the tab's runtime class by reflection and
            // makes it accessible. Tabs for which getTabAt returns null are skipped.
            Class<? extends TabLayout.Tab> tabClass = tab.getClass();

            try {
                viewField = tabClass.getDeclaredField("view");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            viewField.setAccessible(true);

            try {
                view = (View)viewField.get(tab);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return view;
        }

    }

    /**
     * 主页ViewPager 适配器
     */
    public static class PageAdapter extends FragmentPagerAdapter {

        private int pageCount;

        /**
         * Holds one fragment per position, filled on first request. Because of it, getItem returns
         * the same instance each time, which onBackPressed and the result forwarding in
         * onActivityResult rely on.
         */
        public HashMap<Integer,Fragment> fragmentCache = Maps.newHashMap();

        PageAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        /**
         * Looks up the cache before building, so a repeated call, such as from onBackPressed,
         * never creates a second fragment for the same position.
         */
        private Fragment createFragment(int position) {
            Fragment fragment = fragmentCache.get(position);
            if(fragment==null){
                switch (position) {
                    case 0:
                        fragment = new HomeFragment();
                        break;
                    case 1:
                        fragment = new GameFragment();
                        break;
                    case 2:
                        fragment = new ExcellentMatchFragment();
                        break;
                    case 3:
                        // When five tabs exist, position 3 is the scheme page: a WebViewFragment
                        // if SchemeConfig has non-empty default text, otherwise SchemeFragment.
                        if (SchemeConfig.isSchemeOpen()) {
                            String defaultHtml = SchemeConfig.getDefaultText();
                            if (!StringUtils.isEmpty(defaultHtml)) {
                                fragment = WebViewFragment.newInstance(defaultHtml);
                            } else {
                                fragment = new SchemeFragment();
                            }
                        } else {
                            // With the scheme feature off only four tabs exist, so position 3 is
                            // "我的" and gets the user page.
                            fragment = new MineFragment();
                        }
                        break;
                    case 4:
                        fragment = new MineFragment();
                        break;
                    // The count is at most five, because initView adds at most one tab per icon,
                    // so the positions requested stay within 0 to 4.
                    default:
                }
                fragmentCache.put(position,fragment);
            }

            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

}
