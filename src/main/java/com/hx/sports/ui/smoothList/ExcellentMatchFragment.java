/*
 * Shows a tabbed screen of match lists, one tab per match category fetched from the scheme API for
 * the current user. loadMatchTypes runs on view creation, on retry from the status view and
 * whenever an UpdateExcellentMatchTitleEvent arrives; on success its category codes and titles go
 * to setupPages, which rebuilds the child list fragments, the pager adapter and the tab views. The
 * fragments list and tabTitles are shared by paging, tab styling, click tracking and
 * activity-result forwarding, and are replaced on every reload.
 */
package com.hx.sports.ui.smoothList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.match.CareFullyTypeBean;
import com.hx.sports.api.bean.resp.scheme.CareFullyMatchTypeListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.eventbus.UpdateExcellentMatchTitleEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优质比赛页面，包含多个玩法
 */
public class ExcellentMatchFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    @BindView(R.id.back_view)
    FrameLayout backView;
    /**
     * Child list fragments, one per category code; filled by setupPages and used again by
     * handleActivityResult.
     */
    List<BaseFragment> fragments;
    /**
     * Tab labels, index-aligned with fragments; onTabSelected also reads them for the tracking
     * event.
     */
    String [] tabTitles;
    /**
     * Kept so that the next setupTabs call can detach it before adding a fresh one.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_excellent_match, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Loads once immediately; the retry listener below repeats the same request after a
        // failure.
        loadMatchTypes();
        initStatusView(backView, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                loadMatchTypes();
            }
        });
        // Registered here and unregistered in onDestroyView, so title-update events only reach a
        // fragment whose views are bound.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding so that no event reloads into views that have just been
        // cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateExcellentMatchTitleEvent e) {
        LogUtil.d("UpdateExcellentMatchTitle Event");
        // Any title update refetches the categories and rebuilds every tab and page.
        loadMatchTypes();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            IntValueEvent intValueEvent = new IntValueEvent();
            // Posts an IntValueEvent carrying 2 each time this page becomes visible to the user.
            intValueEvent.value = 2;
            EventBus.getDefault().post(intValueEvent);
        }

    }

    /**
     * 获取优质比赛的类型
     */
    private void loadMatchTypes() {
        BaseReq baseReq = new BaseReq();
        baseReq.setUserId(UserManage.getInstance().getUserId());
        // Loading is hidden by both onNext and onError, so every outcome of the request clears it.
        showLoading();
        addSubscription(Api.ins().getSchemeAPI().careFullyMatchTypeList(baseReq)
          .subscribeOn(rx.schedulers.Schedulers.io())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<CareFullyMatchTypeListResp>() {
              @Override
              public void onNext(CareFullyMatchTypeListResp careFullyMatchTypeListResp) {
                  LogUtil.d("careFullyMatchTypeListResp ： " + careFullyMatchTypeListResp);
                  hideLoading();
                  showContent();
                  List<String > codesTemp = new ArrayList<>();
                  List<String > titles = new ArrayList<>();

                  // Two response shapes: a code-to-title map is preferred; otherwise codes and
                  // titles come from the bean list's names and descriptions. With the map, tab
                  // order follows its keySet iteration order.
                  if (careFullyMatchTypeListResp.getCareFullyNameMap() != null){
                      for (String careFullyName : careFullyMatchTypeListResp.getCareFullyNameMap().keySet()) {
                          codesTemp.add(careFullyName);
                          titles.add(careFullyMatchTypeListResp.getCareFullyNameMap().get(careFullyName));
                      }

                  }else {
                      for (CareFullyTypeBean careFullyTypeBean : careFullyMatchTypeListResp.getCareFullyBeanList()) {
                          codesTemp.add(careFullyTypeBean.getName());
                          String desc = careFullyTypeBean.getDesc();
                          // Any occurrence of the first substring in the description is rewritten
                          // to the second before it is used as a tab title.
                          if (desc.contains("高赔")){
                              desc = desc.replace("高赔","高倍");
                          }
                          titles.add(desc);
                      }

                  }

                  setupPages(codesTemp, titles);


              }

              @Override
              public void onError(Throwable e) {
                  LogUtil.e(e);
                  // A ServerError gets its own retry view; any other failure shows the plain retry
                  // state.
                  if (e instanceof ServerError) {
                      showRetry((ServerError) e);
                  }else {
                      showRetry();
                  }

                  hideLoading();
              }

              @Override
              public void onCompleted() {

              }
          }));
    }

    /**
     * codesTemp and titles must be index-aligned: page i loads codesTemp.get(i) and is labelled
     * titles.get(i). A new adapter is set on every call, replacing the previous pages.
     */
    private void setupPages(List<String> codesTemp, List<String> titles) {
        tabTitles = titles.toArray(new String[titles.size()]);
        fragments = new ArrayList<>();

        for (int i = 0; i < codesTemp.size(); i++) {
            // The index is passed along with the code, so each child knows its own position.
            ExcellentMatchListFragment excellentMatchListFragment = ExcellentMatchListFragment.newInstance(codesTemp.get(i), i);
            fragments.add(excellentMatchListFragment);

        }

        TitleFragmentPagerAdapter baseFragmentPagerAdapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), new ArrayList<Fragment>(fragments), tabTitles);
        viewPager.setAdapter(baseFragmentPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Must run after setupWithViewPager, because getTabAt(i) needs the tabs that call creates
        // from the adapter titles.
        setupTabs();
        viewPager.setCurrentItem(0);
    }

    /**
     * Gives each tab a custom view with a title and an underline. The tab matching the pager's
     * current item is styled selected (white, 16 sp, line shown) and the others unselected
     * (translucent white, 14 sp, line gone). It then installs one listener that keeps this styling
     * in step with selection.
     */
    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
            WJTextView lineView = (WJTextView) tab.getCustomView().findViewById(R.id.game_tab_line);
            lineView.setSolidColor(Color.parseColor("#ffffff"));
            if (i == viewPager.getCurrentItem()) {
                textView.setSelected(true);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTextSize(16);
                lineView.setVisibility(View.VISIBLE);
            } else {
                textView.setSelected(false);
                textView.setTextColor(Color.parseColor("#CCFFFFFF"));
                lineView.setVisibility(View.GONE);
                textView.setTextSize(14);
            }


            textView.setText(tabTitles[i]);
        }
        // Without this removal each reload would stack another listener, and every selection would
        // fire the page switch and the tracking event more than once.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v == null) return;
                TextView textView = (TextView) v.findViewById(R.id.game_tab_text);
                textView.setSelected(true);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTextSize(16);
                viewPager.setCurrentItem(tab.getPosition());
                // Uses the tab title as both the event name and its label.
                StatReporter.trackEvent(getContext(), tabTitles[tab.getPosition()], tabTitles[tab.getPosition()]);
                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v == null) return;
                TextView textView = (TextView) v.findViewById(R.id.game_tab_text);
                textView.setSelected(false);
                textView.setTextColor(Color.parseColor("#CCFFFFFF"));
                textView.setTextSize(14);
                tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    // 将结果转发给所有子页面
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Every current child page receives the same request and result codes; fragments only
        // exists once setupPages has run.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).handleActivityResult(requestCode, resultCode, data);
        }
    }

}
