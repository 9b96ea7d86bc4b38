/*
 * Shows four fragment tabs over a ViewPager and relabels the tabs from an attention-count
 * response. onCreate reads a response passed in the intent, picks the opening tab from it, builds
 * the pager and then writes the tab labels. onResume reloads the counts from the server and
 * relabels the tabs. An EventBus StateEvent changes one entry's total in place and relabels.
 * Backend types 0 to 3 are mapped to tab positions by tabIndexForType, and all three paths read
 * and write the shared response field.
 */
package com.hx.sports.ui.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.scheme.AttentionCenterDtoBean;
import com.hx.sports.api.bean.resp.scheme.AttentionCenterResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.StateEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.game.GameListFragment;
import com.hx.sports.ui.mine.MessageNotifyFragment;
import com.hx.sports.ui.mine.MineSchemeFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionInfoActivity extends BaseActivity {

  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * Pager position shown first. It is read from the intent extra and then overridden whenever a
   * response was passed in.
   */
  private int showIndex;
  /**
   * Latest count response. Each successful reload replaces it whole, and onMessageEvent changes
   * its entries in place.
   */
  private AttentionCenterResp attentionCountResp;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_attention_info);
    ButterKnife.bind(this);

    showIndex = getIntent().getIntExtra("KEY_SHOW_INDEX", 0);
    attentionCountResp = (AttentionCenterResp) getIntent().getSerializableExtra("KEY_ATTENTION_COUNT_RESP");
    if (null != attentionCountResp) {
      // Sort by total, descending, and open the first tab that has entries
      Collections.sort(attentionCountResp.getAttentionCenterDtoList(), new Comparator<AttentionCenterDtoBean>() {
        @Override
        public int compare(AttentionCenterDtoBean o1, AttentionCenterDtoBean o2) {
          return o2.getTotal() - o1.getTotal();
        }
      });

      // Stays 0 when every total is 0, and type 0 maps to tab 3, so such a response opens the last
      // tab. Example: totals sorted to type 3 with 5 and the rest with 0 give type 3, which is
      // index 2.
      int type = 0;
      for (AttentionCenterDtoBean attentionCenterDto : attentionCountResp.getAttentionCenterDtoList()) {
        if(attentionCenterDto.getTotal() != 0) {
          type = attentionCenterDto.getType();
          break;
        }
      }
      showIndex = tabIndexForType(type);
    }

    transparentStatusBar(true);
    setStatusBarDarkFont(true);
    // setupViewPager must run first, because refreshTabTitles reads the custom tab views it
    // creates.
    setupViewPager();
    refreshTabTitles();
  }

  public void setupViewPager() {
    List<Fragment> fragmentList = new ArrayList<>();
    Fragment fragment;
    fragment = GameListFragment.newInstance(3, false);
    fragmentList.add(fragment);

    fragment = new GameChoiceMenusFragment();
    fragmentList.add(fragment);

    fragment = MineSchemeFragment.newInstance(3);
    fragmentList.add(fragment);

    fragment = MessageNotifyFragment.newInstance();
    fragmentList.add(fragment);

    final String[] titles = new String[] {"关注", "选单", "方案", "消息"};

    TitleFragmentPagerAdapter fragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
    viewPager.setAdapter(fragmentPagerAdapter);
    // Keeps up to two pages on each side of the current one alive, so moving between neighbouring
    // tabs does not recreate their fragments.
    viewPager.setOffscreenPageLimit(2);
    // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
    // attached after this call.
    tabLayout.setupWithViewPager(viewPager);
    for (int i = 0; i < titles.length; i++) {
      TabLayout.Tab tabLayoutTabAt = tabLayout.getTabAt(i);
      tabLayoutTabAt.setCustomView(R.layout.item_game_match_list_tab);
      ViewGroup.LayoutParams tabParams = tabLayoutTabAt.getCustomView().getLayoutParams();
      tabParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      tabLayoutTabAt.getCustomView().setLayoutParams(tabParams);

      TextView textView = tabLayoutTabAt.getCustomView().findViewById(R.id.game_tab_text);

      ViewGroup.LayoutParams textParams = textView.getLayoutParams();
      textParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      textView.setLayoutParams(textParams);

      View view = tabLayoutTabAt.getCustomView().findViewById(R.id.game_tab_line);
      // Only the first tab starts styled as selected. When showIndex is not 0, the listener
      // restyles the tabs once setCurrentItem runs at the end.
      if (i == 0) {
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setVisibility(View.VISIBLE);
      } else {
        textView.setTextColor(Color.parseColor("#666666"));
        view.setVisibility(View.GONE);
      }
      textView.setText(titles[i]);
    }

    final AttentionInfoActivity activity = this;
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.game_tab_text);
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewPager.setCurrentItem(tab.getPosition());

        // The stat tag is built from the fixed titles array, not from the label now shown, so
        // relabelled tabs still report under their original title.
        String tag = "信息_" + titles[tab.getPosition()];
        StatReporter.trackEvent((Activity) activity, tag, tag);

        View view = tab.getCustomView().findViewById(R.id.game_tab_line);
        view.setVisibility(View.VISIBLE);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.game_tab_text);
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView.setTextColor(Color.parseColor("#666666"));
        View view = tab.getCustomView().findViewById(R.id.game_tab_line);
        view.setVisibility(View.GONE);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Runs after the listener is registered, so switching to showIndex fires onTabSelected and
    // onTabUnselected and restyles the tabs; when showIndex is 0 nothing changes.
    viewPager.setCurrentItem(showIndex);
  }

  @OnClick(R.id.back_btn)
  public void onViewClicked() {
    onBackBtnClick();
  }

  public static void start(Context context, AttentionCenterResp attentionCountResp) {
    Intent starter = new Intent(context, AttentionInfoActivity.class);
    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
    // Activity, or startActivity throws.
    if (!(context instanceof Activity)) {
      starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // Only the response is passed; onCreate works out the opening tab from it.
    starter.putExtra("KEY_ATTENTION_COUNT_RESP", attentionCountResp);
    context.startActivity(starter);
  }

  private void refreshTabTitles() {
    // Returns quietly when no response is held or the tab layout is unbound, as in onCreate when
    // the intent has no response.
    if(null == attentionCountResp || tabLayout == null) {
      return;
    }
    for (AttentionCenterDtoBean attentionCenterDtoBean : attentionCountResp.getAttentionCenterDtoList()) {
      int type = attentionCenterDtoBean.getType();
      // Types above 3 have no tab and are skipped. Each remaining entry writes its desc over its
      // tab's label, so when two types map to the same tab (2 and a negative type both give 0),
      // the later entry wins.
      if(type > 3) {
        continue;
      }
      int tabIndex = tabIndexForType(type);
      TextView tabTextView = ((TextView) tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.game_tab_text));
      tabTextView.setText(attentionCenterDtoBean.getDesc());
    }
  }

  /**
   * Maps 0 to 3, 1 to 1 and 3 to 2. Type 2 and any other value fall through to 0.
   */
  private int tabIndexForType(int type) {
    int tabIndex = 0;
    switch (type) {
      case 0:
        tabIndex = 3;
        break;
      case 1:
        tabIndex = 1;
        break;
      case 2:
        break;
      case 3:
        tabIndex = 2;
        break;
      default:
        break;
    }
    return tabIndex;
  }

  public void loadAttentionCount() {
    // Skips the request while the user still needs a phone bind, which leaves the held response
    // and the labels as they are.
    if(UserManage.needsPhoneBind()) {
      return;
    }
    // Runs the request on the io scheduler and delivers on the main thread, so onNext can touch
    // tab views. addSubscription registers it with the base activity.
    addSubscription(Api.ins().getSchemeAPI().attentionCenter(new BaseReq())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AttentionCenterResp>() {
          @Override
          public void onNext(AttentionCenterResp attentionCenterResp) {
            LogUtil.d("attentionCenterResp", attentionCenterResp);
            // The new list is not sorted; sorting happens only in onCreate, where it picks the
            // opening tab.
            attentionCountResp = attentionCenterResp;
            refreshTabTitles();
          }

          @Override
          public void onError(Throwable t) {
            LogUtil.e(t);
            // Only a ServerError's message is shown to the user; any other failure is only logged.
            if (t instanceof ServerError) {
              ToastUtil.getInstance().show(((ServerError) t).getMsg());
            }
          }

          @Override
          public void onCompleted() {
          }
        }));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(StateEvent stateEvent) {
    if(null == attentionCountResp || tabLayout == null) {
      return;
    }
    for (AttentionCenterDtoBean attentionCenterDtoBean : attentionCountResp.getAttentionCenterDtoList()) {
      int type = attentionCenterDtoBean.getType();
      if (type > 3) {
        continue;
      }
      // Only the entry whose type equals the event's state changes. If enabled and visible, its
      // total rises by 1. If enabled and not visible, it drops by 1 but never below 0. If not
      // enabled, it resets to 0.
      if(type == stateEvent.state) {
        if(stateEvent.enabled) {
          if(stateEvent.visible) {
            attentionCenterDtoBean.setTotal(attentionCenterDtoBean.getTotal() + 1);
          } else if(attentionCenterDtoBean.getTotal() > 0) {
            attentionCenterDtoBean.setTotal(attentionCenterDtoBean.getTotal() - 1);
          }
        } else {
          attentionCenterDtoBean.setTotal(0);
        }
      }
      // Every entry of type 0 to 3 gets its tab label rewritten, not only the one that changed.
      int tabIndex = tabIndexForType(type);
      TextView tabTextView = ((TextView) tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.game_tab_text));
      tabTextView.setText(attentionCenterDtoBean.getDesc());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, including the first one right after onCreate, so the counts are
    // fetched again each time the screen comes back.
    loadAttentionCount();
  }
}
