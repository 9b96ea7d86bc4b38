/*
 * Builds the home tab: a pull-to-refresh list of paged match news whose header holds the banner,
 * notice marquee, model grid and many content sections. Each refresh, and each time the tab
 * becomes visible, calls loadData, which sends one presenter request per section. Results come
 * back through the HomeView show* methods, and each one binds a single helper held by HeaderLayout
 * and shows or hides that section. News paging is tracked in page: page 1 replaces the list, later
 * pages append, and showError rolls the count back when a load-more fails. Audio callbacks go
 * through a lazily built PlayerListener that finds expert rows by view tags, while EventBus events
 * from payment, selection and tab screens either patch the header in place or start a full
 * refresh.
 */
package com.hx.sports.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.MatchNewsBean;
import com.hx.sports.api.bean.commonBean.index.MenuBean;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.req.topic.TopicStarReq;
import com.hx.sports.api.bean.resp.index.HomeFreeReportResp;
import com.hx.sports.api.bean.resp.index.HomeMatchAnalysisBean;
import com.hx.sports.api.bean.resp.index.HomeModelListResp;
import com.hx.sports.api.bean.resp.index.HotMatchResp;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.index.ProfessorSpeakBallListResp;
import com.hx.sports.api.bean.resp.match.HomeIndexTopicResp;
import com.hx.sports.api.bean.resp.scheme.HotSchemeResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.TextEvent;
import com.hx.sports.eventbus.OpenVipSuccessEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.eventbus.IndexEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.TalkPlayPageItemBaseFragment;
import com.hx.sports.ui.common.RecyclerItemDecoration;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.details.MatchNewsPresenter;
import com.hx.sports.ui.game.details.MatchNewsPresenterImpl;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.home.homepage.HomeModelExponentialModelHelper;
import com.hx.sports.ui.homefunc.CustomModelActivity;
import com.hx.sports.ui.homefunc.EventReportActivity;
import com.hx.sports.ui.homefunc.ModelMatchListActivity;
import com.hx.sports.ui.homefunc.SchemeEvaluationActivity;
import com.hx.sports.ui.homefunc.TodayMatchListActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.model.ModelDailyLimitActivity;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.topic.TopicDetailActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LeagueColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment extends TalkPlayPageItemBaseFragment implements HomeView {
  /**
   * Holds the helper for every header section; it is built in onCreateView from
   * fragment_home_header, and all show* callbacks and the audio listener write through it.
   */
  private HomeFragment.HeaderLayout headerLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  BGARefreshLayout refreshLayout;
  /**
   * The paged news list. The header view is attached to it, so its adapter positions are shifted
   * by the header count.
   */
  private BaseQuickAdapter<MatchNewsBean, BaseViewHolder> newsAdapter;
  private HomePresenter presenter;
  /**
   * Built lazily by getPlayItem. onDestroyView and onDestroy clear it, so the next call creates a
   * fresh listener bound to the current header.
   */
  public AudioPlayer.PlayerListener playStateListener;
  /**
   * Current news page, starting at 1. Pull-to-refresh resets it, load-more raises it, and
   * showError lowers it again when a load-more fails.
   */
  private int page = 1;
  /**
   * Result code checked in handleActivityResult: exactly this value marks the picked match as
   * chosen, and this value plus 100 marks it as not chosen.
   */
  private int choosePlayRequestCode = 3000;
  /**
   * Runs a login check on every connectivity broadcast; it is registered in onCreateView and
   * unregistered in onDestroy.
   */
  private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      LoginUtils.checkLogin();
    }
  };
  Unbinder binder;
  /**
   * Set once the HuoDongHeZi box has been shown. setUserVisibleHint checks it so that later
   * visibility changes do not show the box again.
   */
  boolean activityShown = false;

  /**
   * Kept so the HuoDongHeZi box can be placed into this fragment's own view group.
   */
  private View rootView;

  /**
   * Ties pull-to-refresh to a full reload. Paging is handled by the news adapter, so the refresh
   * layout's own load-more callback does nothing.
   */
  private void initRefreshLayout() {
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this.getContext(),
        false);
    this.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    this.refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
      @Override
      public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        LogUtil.debug("refresh ..");
        // Stops any clip that is playing, so no listener callback targets rows that are about to
        // be replaced.
        AudioPlayer.getInstance().reset();
        // Paging is reset before loadData so loadMatchNews asks for page 1 and showMatchNews
        // replaces the list instead of appending to it.
        HomeFragment.this.page = 1;
        HomeFragment.this.loadData();
        // The list is emptied at once so old items do not stay on screen while page 1 is fetched;
        // setNewData in showMatchNews refills it.
        HomeFragment.this.newsAdapter.getData().clear();
        HomeFragment.this.newsAdapter.notifyDataSetChanged();
      }

      @Override
      public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        LogUtil.debug("load more ..");
        // Returning false tells BGARefreshLayout there is nothing more to load; paging comes from
        // newsAdapter's own load-more listener instead.
        return false;
      }
    });
  }

  /**
   * Creates and attaches a presenter if none exists yet, which covers setUserVisibleHint calling
   * this before onCreateView. It then requests each header section and the current news page.
   * Notice type 1 feeds the banner and type 2 the marquee, as split in showNoticeList. The hot
   * scheme is requested only when schemes are open, and the model list only when index-team
   * limiting is on. The hot match is not requested here; only TextEvent loads it.
   */
  private void loadData() {
    if (this.presenter == null) {
      this.setPresenter(new HomePresenterImpl());
    }

    this.presenter.loadNoticeList(1);
    this.presenter.loadNoticeList(2);
    this.presenter.loadProfessorSpeakBall();
    this.presenter.loadMatchNews("", this.page);
    if (SchemeConfig.isSchemeOpen()) {
      this.presenter.loadHotScheme();
    }

    this.presenter.loadMatchAnalysis();
    this.presenter.loadCareFullyMatches();
    this.presenter.loadIndexTopic();
    this.presenter.loadFreeReport();
    if (SchemeConfig.isIndexTeamLimited()) {
      this.presenter.loadModelList();
    }

  }

  /**
   * Returns a single cached listener, creating it on first use. It maps audio callbacks onto the
   * expert-say list by voice URL: state changes start or stop the icon animation on the matching
   * row, and progress updates the hot-match played-time label and the countdown on that row.
   */
  @Override
  public AudioPlayer.PlayerListener getPlayItem() {
    if (this.playStateListener != null) {
      return this.playStateListener;
    } else {
      this.playStateListener = new AudioPlayer.PlayerListener() {
        @Override
        public void onStateChanged(String voiceUrl, boolean isOpen, boolean isCache) {
          // A voice that is not in the expert list, such as the hot match clip, gives -1 here, so
          // its row gets no animation.
          int index = this.findIndex(voiceUrl);
          if (index == -1) {
            LogUtil.debug("findIndex:" + index);
          } else {
            HomeFragment.this.headerLayout.expertSayHolder.recyclerView.findViewHolderForAdapterPosition(
                index);
            // isOpen picks the direction: true starts the 300 ms icon cycle, false stops it and
            // leaves the final frame.
            if (isOpen) {
              HomeFragment.this.startPlayAnim(voiceUrl);
            } else {
              HomeFragment.this.endPlayAnim(voiceUrl);
            }

          }
        }

        @Override
        public void onProgress(String voiceUrl, long elapsedTime, double ignored, double duration) {
          // 0 is View.VISIBLE. The hot-match played-time label is shown and updated on every
          // progress tick, whichever clip is playing.
          HomeFragment.this.headerLayout.hotMatchLayout.tvPlayedTime.setVisibility(0);
          // Times are converted to whole seconds. For example, 30500 ms elapsed of a 95000 ms clip
          // gives the label 30s/95s and 65 seconds remaining.
          long elapsedSecond = elapsedTime / 1000L;
          long sumSeconds = (long) (duration / 1000.0D);
          long remainSecond = sumSeconds - elapsedSecond;
          HomeFragment.this.headerLayout.hotMatchLayout.tvPlayedTime.setText(
              elapsedSecond + "s" + "/" + sumSeconds + "s");
          this.findIndex(voiceUrl);
          TextView tvTime = (TextView) HomeFragment.this.headerLayout.expertSayHolder.recyclerView.findViewWithTag(
              "time_" + voiceUrl);
          // the voice may not belong to the expert list (e.g. the hot match voice)
          if (tvTime == null) {
            return;
          }
          // Clips longer than a minute count down in minutes and seconds: 65 s left shows 1'5''.
          // At 1 s left the full length is shown again, 1'35'' for a 95 s clip, so the label ends
          // on the clip length.
          if (sumSeconds > 60L) {
            tvTime.setText((int) Math.floor((double) remainSecond / 60.0D) + "'" + remainSecond
                % 60L + "''");
            if (remainSecond == 1L) {
              tvTime.setText((int) Math.floor((double) sumSeconds / 60.0D) + "'" + sumSeconds % 60L
                  + "''");
            }
          } else {
            // Clips of up to 60 s count down in seconds only. A 45 s clip shows 35'' after 10 s,
            // and at 1 s left it shows 45'' again.
            tvTime.setText(remainSecond % 60L + "''");
            if (remainSecond == 1L) {
              tvTime.setText(sumSeconds % 60L + "''");
            }
          }

        }

        // Linear search of the expert list for the first row whose voice URL equals url. Returns
        // -1 when url is null or no row matches.
        private int findIndex(String url) {
          List<MatchListBean> dataList = HomeFragment.this.headerLayout.expertSayHolder.adapter.getData();
          int index = -1;

          for (int i = 0; i < dataList.size(); ++i) {
            String voiceUrl = (dataList.get(i)).getVoiceUrl();
            if (url != null && url.equals(voiceUrl)) {
              index = i;
              break;
            }
          }

          return index;
        }
      };
      return this.playStateListener;
    }
  }

  /**
   * The order of setup matters. The refresh callback clears newsAdapter and the show* callbacks
   * write into headerLayout, so the header helpers, refresh delegate and news list are all built
   * before beginRefreshing starts the first loadData. EventBus registration, the network receiver
   * and an account refresh follow.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    this.binder = ButterKnife.bind(this, view);
    this.rootView = view;
    this.setPresenter(new HomePresenterImpl());
    // Inflated without a parent because setupNewsList attaches it to the news adapter as its
    // header view.
    View header = inflater.inflate(R.layout.fragment_home_header, null);
    this.headerLayout = new HomeFragment.HeaderLayout(this, header);
    // Used only by the news click handler, which reports the opened news id through listenVoice.
    this.matchDetailPresenter = new MatchNewsPresenterImpl();
    this.initRefreshLayout();
    this.setupNewsList(view, header);
    this.refreshLayout.beginRefreshing();
    EventBus.getDefault().register(this);
    // The HuoDongHeZi box is shown here only if the page is already visible; otherwise
    // setUserVisibleHint shows it later.
    if (this.isFragmentVisible()) {
      HuoDongHeZi.showBoxInGroup(this.getActivity(), "mainPage", (ViewGroup) this.rootView, 0, 0);
      this.activityShown = true;
    }
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    this.getContext().registerReceiver(this.networkReceiver, filter);

    // Refreshes account data. A WeChat login with no phone number fetches the user info; every
    // other case calls fetchWeChatLogin. Any exception is only logged, so the view is still
    // returned.
    try {
      String phone = null;
      UserLoginResp loginResp = UserManage.getInstance().getLoginResp();
      if (loginResp != null) {
        phone = loginResp.getPhone();
      }

      if (UserManage.getInstance().getLoginType() == UserManage.LoginType.WeChat
          && StringUtils.isEmpty(phone)) {
        UserManage.getInstance().fetchUserInfo();
      } else {
        UserManage.getInstance().fetchWeChatLogin();
      }
    } catch (Exception e) {
      LogUtil.logException(e);
    }

    return view;
  }

  /**
   * The one running icon-animation timer. startPlayAnim and endPlayAnim cancel it before changing
   * icons, and onDestroy cancels it for good.
   */
  private Subscription playAnimSubscription;
  private MatchNewsPresenter matchDetailPresenter;

  /**
   * Stops the animation timer so it cannot touch views after destruction, drops the listener, and
   * unregisters the receiver added in onCreateView.
   */
  @Override
  public void onDestroy() {
    if (this.playAnimSubscription != null && !this.playAnimSubscription.isUnsubscribed()) {
      this.playAnimSubscription.unsubscribe();
    }

    this.playStateListener = null;
    super.onDestroy();
    this.getContext().unregisterReceiver(this.networkReceiver);
  }

  /**
   * Detaches the presenter so late results do not reach this view, then releases the ButterKnife
   * bindings after the base class is done.
   */
  @Override
  public void onDestroyView() {
    this.playStateListener = null;
    this.presenter.detachPresenter();
    super.onDestroyView();
    this.binder.unbind();
  }

  /**
   * TextEvent is the only trigger in this class that loads the hot match. The null check covers
   * events that arrive before a presenter is set.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(TextEvent event) {
    if (this.presenter != null) {
      this.presenter.loadHotMatch();
    }

  }

  /**
   * The marquee flips only while the fragment is started; onStop halts it again.
   */
  @Override
  public void onStart() {
    super.onStart();
    this.headerLayout.marqueeView.startFlipping();
  }

  @Override
  public void onStop() {
    super.onStop();
    this.headerLayout.marqueeView.stopFlipping();
  }

  /**
   * Each time the tab becomes visible, the whole home page is reloaded. The HuoDongHeZi box is
   * shown only on the first visible pass that finds activityShown false.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (!this.activityShown) {
        HuoDongHeZi.showBoxInGroup(this.getActivity(), "mainPage", (ViewGroup) this.rootView, 0, 0);
        this.activityShown = true;
      }

      this.loadData();
    }

  }

  /**
   * Updates the chosen state of a picked match. Status 0 is ignored; status 1 marks the match
   * chosen, and any other non-zero status marks it not chosen. requestCode is read as a row index
   * and message as a match id. A valid index checks only its own row, so if row 2 holds a
   * different id nothing changes. An index of -1 or out of range falls back to scanning every row
   * for the id.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(ResultEvent event) {
    if (event.status != 0) {
      BaseQuickAdapter adapter = this.headerLayout.excellentMatchHolder.adapter;
      int position = event.requestCode;
      if (position < adapter.getData().size() && event.requestCode != -1) {
        MatchCareFullyBean mBean = (MatchCareFullyBean) adapter.getData().get(event.requestCode);
        if (event.message.equals(mBean.getMatchId())) {
          mBean.setAlreadyChoice(event.status == 1);
          adapter.notifyDataSetChanged();
        }
      } else {
        for (int i = 0; i < adapter.getData().size(); ++i) {
          MatchCareFullyBean mBean = (MatchCareFullyBean) adapter.getData().get(i);
          if (mBean.getMatchId().equals(event.message)) {
            mBean.setAlreadyChoice(event.status == 1);
            break;
          }
        }

        adapter.notifyDataSetChanged();
      }
    }

  }

  /**
   * Replaces any running timer with a 300 ms interval, delivered on the main thread, that cycles
   * three mic icons on the row tagged with voiceUrl. Ticks 0, 1, 2 and 3 show icons 0, 1, 2 and 0.
   * The view is looked up on every tick because rows can be recycled or scrolled away; a missing
   * view is only logged.
   */
  private void startPlayAnim(final String voiceUrl) {
    LogUtil.debug("startPlayAnim");
    if (this.playAnimSubscription != null && !this.playAnimSubscription.isUnsubscribed()) {
      this.playAnimSubscription.unsubscribe();
    }

    Observable<Long> observable = Observable.interval(300L, TimeUnit.MILLISECONDS).subscribeOn(
        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnUnsubscribe(
        new Action0() {
          @Override
          public void call() {
            LogUtil.debug("doOnUnsubscribe");
          }
        });
    final int[] icons = new int[]{R.mipmap.listen_voice_0, R.mipmap.listen_voice_1,
        R.mipmap.listen_voice_2};
    this.playAnimSubscription = observable.subscribe(new Action1<Long>() {
      @Override
      public void call(Long along) {
        LogUtil.debug("aLong:" + along);
        int icon = icons[(int) (along % 3L)];
        ImageView ivMic = (ImageView) HomeFragment.this.headerLayout.expertSayHolder.recyclerView.findViewWithTag(
            voiceUrl);
        if (ivMic == null) {
          LogUtil.warn("ivMic is null");
        } else {
          ivMic.setImageResource(icon);
        }

      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        LogUtil.logException(throwable);
      }
    });
  }

  /**
   * Builds the news adapter, puts the header on top, wires item clicks and load-more, and attaches
   * everything to a vertical list.
   */
  private void setupNewsList(View view, View header) {
    this.newsAdapter = new BaseQuickAdapter<MatchNewsBean, BaseViewHolder>(
        R.layout.item_layout_news_info) {
      @Override
      protected void convert(BaseViewHolder helper, MatchNewsBean item) {
        // An empty formatted date hides the date label through setVisible below.
        String temp = DateUtil.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_news_title, item.getTitle()).setText(R.id.tv_news_game,
            item.getAuthor()).setText(R.id.tv_news_views,
            item.getReadCount() + "").setText(R.id.tv_news_date, temp).setVisible(
            R.id.tv_news_date, !TextUtils.isEmpty(temp)).setGone(R.id.tv_news_up, false);
        ImageView img = (ImageView) helper.getView(R.id.iv_news_image);
        FrameLayout flImg = (FrameLayout) helper.getView(R.id.fl_news_image);
        ImageLoad.loadNewsImage(item.getImgHref(), img, flImg, item.getHomeTeamName(),
            item.getGuestTeamName());
      }
    };
    // The header becomes the list's first row, so header sections scroll with the news and
    // positions in the click handler are offset.
    this.newsAdapter.addHeaderView(header);
    this.newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MatchNewsBean> dataList = adapter.getData();
        // A position outside the data only logs a warning.
        if (dataList.size() > position) {
          StatReporter.trackEvent(HomeFragment.this.getContext(), "infoDetail", "资讯详情入口");
          MatchNewsBean item = (MatchNewsBean) dataList.get(position);
          // The read count is raised locally for instant feedback. The changed row's adapter
          // position adds the header count because header rows come first.
          item.setReadCount(item.getReadCount() + 1);
          adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), item);
          LogUtil.debug("click:" + item);
          // The detail page is opened in a web view at the configured info URL, with the news id
          // as the newId query parameter.
          String url = SchemeConfig.getInfoUrl() + "?newId=" + item.getNewId();
          WebViewActivity.start(HomeFragment.this.getActivity(), url);
          HomeFragment.this.matchDetailPresenter.listenVoice(item.getNewId());
        } else {
          LogUtil.warn("data error");
        }

      }
    });
    // page is advanced before the request. showError undoes the step if the load fails, so page
    // always matches the last page actually shown.
    this.newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        LogUtil.debug("do load more");
        ++HomeFragment.this.page;
        HomeFragment.this.presenter.loadMatchNews("", HomeFragment.this.page);
      }
    }, this.recyclerView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    // 1 is vertical orientation.
    layoutManager.setOrientation(1);
    this.recyclerView.setLayoutManager(layoutManager);
    this.recyclerView.setAdapter(this.newsAdapter);
  }

  /**
   * Called when a load fails. page goes back only when a load-more is in progress: if page 3
   * fails, page returns to 2 and the next load-more asks for 3 again. A failed refresh leaves page
   * at 1. Both the pull-refresh and load-more spinners are stopped.
   */
  @Override
  public void showError() {
    if (this.page > 1 && this.newsAdapter.isLoading()) {
      --this.page;
    }
    this.refreshLayout.endRefreshing();
    this.newsAdapter.loadMoreComplete();
  }

  /**
   * Cancels the timer and sets the tagged row's icon to listen_voice_2, the last frame of the
   * cycle; a row that is not attached is only logged.
   */
  private void endPlayAnim(String voiceUrl) {
    LogUtil.debug("endPlayAnim");
    if (this.playAnimSubscription != null && !this.playAnimSubscription.isUnsubscribed()) {
      this.playAnimSubscription.unsubscribe();
    }

    ImageView ivMic = (ImageView) this.headerLayout.expertSayHolder.recyclerView.findViewWithTag(
        voiceUrl);
    if (ivMic == null) {
      LogUtil.warn("ivMic is null");
    } else {
      ivMic.setImageResource(R.mipmap.listen_voice_2);
    }

  }

  /**
   * After a successful payment, the bound hot scheme is marked as bought if its id matches the
   * paid scheme, and its buy button is rebound. Before any scheme has been bound the lookup
   * throws, and the exception is only logged.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(SchemePayEvent event) {
    LogUtil.debug("SchemePayEvent event:" + event);
    if (event.isSuccess()) {
      try {
        SchemeBean hotScheme = this.headerLayout.hotSchemeHolder.scheme;
        if (event.getSchemeId().equals(hotScheme.getSchemeId())) {
          hotScheme.setBuyThis(true);
          ColorUtil.bindBuyButton(this.getContext(), hotScheme,
              this.headerLayout.hotSchemeHolder.tvView);
        }
      } catch (Exception e) {
        LogUtil.logException(e);
      }
    }

  }

  /**
   * Type 1 fills the banner and type 2 the marquee; other types only end the refresh. The marquee
   * click handler captures this response's list, so its positions line up with the strings passed
   * to startWithList. Notices for which JumpRouter.requiresLogin is true open the bind-phone
   * dialog instead of jumping.
   */
  @Override
  public void showNoticeList(NoticeListResp noticeListResp, int nType) {
    final List<NoticeBean> noticeList = noticeListResp.getNoticeBeanList();
    if (nType == 1) {
      this.headerLayout.setBannerNotices(noticeList);
    } else if (nType == 2) {
      List<String> messages = new ArrayList<>();

      for (NoticeBean noticeBean : noticeList) {
        String content1 = noticeBean.getContent();
        LogUtil.debug("notify:" + content1);
        messages.add(content1);
      }

      this.headerLayout.marqueeView.startWithList(messages);
      this.headerLayout.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
        @Override
        public void onItemClick(int position, TextView textView) {
          NoticeBean bean = (NoticeBean) noticeList.get(position);
          if (JumpRouter.requiresLogin(bean.getHrefType())) {
            HomeFragment.this.showBindPhoneDialog();
          } else {
            JumpRouter.jump(HomeFragment.this.getActivity(), bean.getHref(), bean.getHrefType(),
                bean.getObjId());
          }

        }
      });
    }

    this.refreshLayout.endRefreshing();
  }

  /**
   * Runs the same full reload as a pull-down after a VIP payment event.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(VipPayEvent event) {
    LogUtil.debug("VIPPayEvent Event");
    this.refreshLayout.beginRefreshing();
  }

  /**
   * An opened VIP triggers the same full reload through the refresh layout.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(OpenVipSuccessEvent event) {
    LogUtil.debug("OpenVipSuccess Event");
    this.refreshLayout.beginRefreshing();
  }

  /**
   * Scrolls the news list back to the top when tab index 0 is reported while this fragment is
   * visible.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onMessageEvent(IndexEvent event) {
    LogUtil.debug("TabbarDoubleClick Event");
    if (this.isFragmentVisible() && event.index == 0) {
      this.recyclerView.scrollToPosition(0);
    }

  }

  /**
   * Page 1 replaces the list and later pages append to it. A page of 20 or more items keeps
   * load-more on; a shorter page, such as 12 items, marks the end. The news header section is
   * hidden while the list is empty.
   */
  @Override
  public void showMatchNews(MatchNewsListResp matchNewsListResp) {
    this.refreshLayout.endRefreshing();
    this.newsAdapter.loadMoreComplete();
    int listSize = matchNewsListResp.getMatchNewsBeanList().size();
    LogUtil.debug("matchNewsList size:" + listSize);
    if (this.page == 1) {
      this.newsAdapter.setNewData(matchNewsListResp.getMatchNewsBeanList());
    } else {
      this.newsAdapter.addData(matchNewsListResp.getMatchNewsBeanList());
    }

    if (listSize >= 20) {
      this.newsAdapter.setEnableLoadMore(true);
    } else {
      this.newsAdapter.setEnableLoadMore(false);
    }

    this.headerLayout.layoutNews.setVisibility(
        this.newsAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showHotMatch(HotMatchResp hotMatchResp) {
    // Also the point where HotMatchLayout learns the match id and existing vote used by its click
    // handler.
    this.headerLayout.hotMatchLayout.bind(hotMatchResp);
  }

  /**
   * The section is shown only with three or more clips, but the list is always handed to the
   * adapter.
   */
  @Override
  public void showProfessorSpeakBall(ProfessorSpeakBallListResp proSpeakBallListResp) {
    this.headerLayout.layoutExpertSay.setVisibility(
        proSpeakBallListResp.getMatchListBeanList().size() >= 3 ? View.VISIBLE : View.GONE);
    this.headerLayout.expertSayHolder.setData(proSpeakBallListResp.getMatchListBeanList());
  }

  /**
   * Applies a successful vote. Type 0 marks the support button as chosen and any other type the
   * oppose button, and supportTeam is recorded so HotMatchLayout refuses a second vote.
   */
  @Override
  public void onSupportMatch(BaseResp baseResp, SupportMatchReq req) {
    this.headerLayout.hotMatchLayout.supportTeam = req.getType();
    if (req.getType() == 0) {
      this.headerLayout.hotMatchLayout.btnSupport.setText("已支持");
      this.headerLayout.hotMatchLayout.btnOppose.setText("支持");
    } else {
      this.headerLayout.hotMatchLayout.btnSupport.setText("支持");
      this.headerLayout.hotMatchLayout.btnOppose.setText("已支持");
    }

  }

  @Override
  public void showHotScheme(HotSchemeResp hotSchemeResp) {
    this.headerLayout.hotSchemeHolder.bind(hotSchemeResp);
  }

  public void openMatchDetail(MatchSupportBean match) {
    MatchDetailActivity.start(this.getActivity(), match.getMatchId());
  }

  /**
   * An empty description hides the analysis section without rebinding it.
   */
  @Override
  public void showMatchAnalysis(HomeMatchAnalysisBean homeMatchAnalysisBean) {
    if (StringUtils.isEmpty(homeMatchAnalysisBean.getDescription())) {
      this.headerLayout.layoutAnalysis.setVisibility(View.GONE);
    } else {
      this.headerLayout.layoutAnalysis.setVisibility(View.VISIBLE);
      this.headerLayout.analysisLayout.bind(homeMatchAnalysisBean);
    }

  }

  /**
   * An empty list hides the section, and the adapter is updated either way.
   */
  @Override
  public void showCareFullyMatches(List<MatchCareFullyBean> careFullyBeanList) {
    this.headerLayout.layoutExcellentMatch.setVisibility(
        careFullyBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    this.headerLayout.excellentMatchHolder.setData(careFullyBeanList);
  }

  /**
   * The topic section is shown only for a non-null response with a non-empty title; otherwise it
   * is hidden.
   */
  @Override
  public void showIndexTopic(HomeIndexTopicResp topicResp) {
    if (topicResp != null && topicResp.getTitle() != null && !StringUtils.isEmpty(
        topicResp.getTitle())) {
      this.headerLayout.layoutTodayTopic.setVisibility(View.VISIBLE);
      this.headerLayout.topicHelper.bind(topicResp);
    } else {
      this.headerLayout.layoutTodayTopic.setVisibility(View.GONE);
    }

  }

  /**
   * Only the first free report is bound. The forecast badge appears when goalRatio is set and
   * non-zero and shows a whole percent, so 0.456 gives 46%. Its click opens ratioUrl only when
   * that URL is non-empty.
   */
  @Override
  public void showFreeReport(final HomeFreeReportResp resp) {
    if (resp.getFreeReportList() != null && resp.getFreeReportList().size() > 0) {
      this.headerLayout.layoutFreeReport.setVisibility(View.VISIBLE);
      this.headerLayout.freeReportHolder.bind(resp.getFreeReportList().get(0));
    } else {
      this.headerLayout.layoutFreeReport.setVisibility(View.GONE);
    }

    if (resp.getGoalRatio() != null && resp.getGoalRatio() != 0.0D) {
      this.headerLayout.tvLastDayForecast.setVisibility(View.VISIBLE);
      this.headerLayout.tvLastDayForecastPercent.setText(
          String.format("%.0f%%", resp.getGoalRatio() * 100.0D));
      this.headerLayout.tvLastDayForecast.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!StringUtils.isEmpty(resp.getRatioUrl())) {
            WebViewActivity.start(HomeFragment.this.getActivity(), resp.getRatioUrl());
            StatReporter.trackEvent(HomeFragment.this.getActivity(), "昨日预测概率", "昨日预测概率");
          }
        }
      });
    } else {
      this.headerLayout.tvLastDayForecast.setVisibility(View.GONE);
    }

  }

  /**
   * The section is visible only when the result map has entries, but bindList runs either way.
   */
  @Override
  public void showModelList(HomeModelListResp resp) {
    if (resp.getResultMap() != null && resp.getResultMap().size() != 0) {
      this.headerLayout.exponentialModel.setVisibility(View.VISIBLE);
    } else {
      this.headerLayout.exponentialModel.setVisibility(View.GONE);
    }

    this.headerLayout.exponentialModelHelper.bindList(resp);
  }

  /**
   * Attaches this fragment as the presenter's view, so every presenter that is set is wired the
   * same way.
   */
  public void setPresenter(HomePresenter presenter) {
    this.presenter = presenter;
    this.presenter.attachView(this);
  }

  /**
   * Acts only while visible. Result code 3000 marks the row at KEY_DATA_POSITION (default 0) as
   * chosen, and 3100 marks it as not chosen. Other codes and positions beyond the list are
   * ignored.
   */
  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    super.handleActivityResult(requestCode, resultCode, data);
    if (this.isFragmentVisible()) {
      if (resultCode == this.choosePlayRequestCode || resultCode == this.choosePlayRequestCode + 100) {
        boolean reload = resultCode == this.choosePlayRequestCode;
        int position = data.getIntExtra("KEY_DATA_POSITION", 0);
        if (position < this.headerLayout.excellentMatchHolder.adapter.getData().size()) {
          MatchCareFullyBean careFullyBean = (MatchCareFullyBean) this.headerLayout.excellentMatchHolder.adapter.getData().get(
              position);
          careFullyBean.setAlreadyChoice(reload);
          this.headerLayout.excellentMatchHolder.adapter.notifyDataSetChanged();
        }
      }

    }
  }

  /**
   * Shows the first free-report match. The click handler reads matchBean, which bind sets, to open
   * the event report for that match.
   */
  public static class HomeTodayFreeReportHolder {
    @BindView(R.id.home_free_report_match_time)
    TextView homeFreeReportMatchTime;
    @BindView(R.id.home_free_report_home_img)
    ImageView homeFreeReportHomeImg;
    @BindView(R.id.home_free_report_home_name)
    TextView homeFreeReportHomeName;
    @BindView(R.id.home_free_report_guest_img)
    ImageView homeFreeReportGuestImg;
    @BindView(R.id.home_free_report_guest_name)
    TextView homeFreeReportGuestName;
    private HomeFragment fragment;
    private MatchSupportBean matchBean;

    public HomeTodayFreeReportHolder(final HomeFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.bind(this, view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          StatReporter.trackEvent(fragment.getActivity(), "今日免费报告", "今日免费报告");
          EventReportActivity.start(fragment.getActivity(),
              HomeTodayFreeReportHolder.this.matchBean.getMatchId());
        }
      });
    }

    public void bind(MatchSupportBean match) {
      this.matchBean = match;
      ImageLoad.loadGameAvatar(this.fragment.getContext(), match.getHomeIcon(),
          this.homeFreeReportHomeImg);
      ImageLoad.loadGameAvatar(this.fragment.getContext(), match.getGuestIcon(),
          this.homeFreeReportGuestImg);
      this.homeFreeReportHomeName.setText(match.getHomeTeam());
      this.homeFreeReportGuestName.setText(match.getGuestTeam());
      // The match time string is shown in MM-dd HH:mm form through DateUtil.
      this.homeFreeReportMatchTime.setText(
          DateUtil.formatDate(match.getMatchTimeStr(), "MM-dd HH:mm"));
    }
  }

  /**
   * A vertical list of picked matches that can be added to a selection. Each row's chosen state
   * lives in its MatchCareFullyBean and is updated by ResultEvent and handleActivityResult before
   * the adapter is refreshed.
   */
  static class HomeTodayExcellentMatchHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.home_export_say_more_btn)
    TextView homeExportSayMoreBtn;
    private HomeFragment fragment;
    private BaseQuickAdapter<MatchCareFullyBean, BaseViewHolder> adapter;

    public HomeTodayExcellentMatchHolder(HomeFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.bind(this, view);
      this.setupList();
    }

    /**
     * Expects the host activity to be a MainActivity and switches it to page 2.
     */
    @OnClick({R.id.home_export_say_more_btn})
    public void onViewClicked() {
      MainActivity activity = (MainActivity) this.fragment.getActivity();
      activity.selectPage(2);
    }

    public void setupList() {
      this.adapter = new BaseQuickAdapter<MatchCareFullyBean, BaseViewHolder>(
          R.layout.item_excellent_match_recomment) {
        @Override
        protected void convert(BaseViewHolder holder, MatchCareFullyBean item) {
          String temp = item.getMatchTime();

          // Server time is parsed as yyyy-MM-dd HH:mm:ss and shown as month, day and time. If
          // parsing fails, the raw string is shown unchanged.
          try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(temp);
            temp = (new SimpleDateFormat("MM月dd日 HH:mm")).format(date);
          } catch (ParseException e) {
            e.printStackTrace();
          }

          // Each odds string is split on ';' and used only when it has exactly three parts;
          // otherwise that line is blank. The ypOdds line draws its middle part highlighted,
          // padded with non-breaking spaces.
          String[] ypInfos = item.getYpOdds().split(";");
          String[] opInfos = item.getOpOdds().split(";");
          CharSequence ypInfo = ypInfos.length == 3
              ? Html.fromHtml(ypInfos[0] + "<font color='#FF370B'>&nbsp;&nbsp;&nbsp;" + ypInfos[1]
              + "&nbsp;&nbsp;&nbsp;</font>  " + ypInfos[2]) : "";
          String opInfo = opInfos.length == 3
              ? opInfos[0] + "   " + opInfos[1] + "   " + opInfos[2] : "";

          // A null week counts as empty, so only the session shows in that case.
          String weekSession = StringUtils.nullToEmpty(item.getWeek()) + item.getSession();
          String turn = StringUtils.isEmpty(weekSession) ? "" : weekSession;

          // setGone shows a view when its flag is true, so both odds lines appear only when
          // schemes are open. The choice button shows when the match can be chosen, and its
          // tappable background only when schemes are also open. The button's image, color and
          // text reflect isAlreadyChoice.
          holder.setText(R.id.excellent_match_info,
              Html.fromHtml(temp + " <font color='" + LeagueColorUtil.getLeagueColor(
                  item.getLeagueName()) + "'>" + item.getLeagueName() + "</font>")).setText(
              R.id.excellent_match_home_name,
              item.getHomeTeamName()).setText(R.id.excellent_match_guest_name,
              item.getVisitTeamName()).setText(R.id.excellent_match_yp_odds,
              ypInfo).setText(R.id.excellent_match_op_odds,
              opInfo).setGone(R.id.excellent_match_yp_odds,
              SchemeConfig.isSchemeOpen()).setGone(R.id.excellent_match_op_odds,
              SchemeConfig.isSchemeOpen()).setText(R.id.excellent_match_tag,
              item.getTag()).setText(R.id.excellent_match_turn,
              turn).setText(R.id.excellent_match_desc,
              "详情：" + item.getCarefullDesc()).setVisible(R.id.excellent_match_xuandan,
              item.isCanChoice()).setVisible(R.id.excellent_match_xuandan_bg,
              item.isCanChoice() && SchemeConfig.isSchemeOpen()).setBackgroundRes(
              R.id.excellent_match_xuandan,
              item.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect).setTextColor(
              R.id.excellent_match_xuandan,
              Color.parseColor(item.isAlreadyChoice() ? "#ffffff" : "#999999")).setText(
              R.id.excellent_match_xuandan,
              item.isAlreadyChoice() ? "已选" : "+ 选单");
          // Only the background is registered as a child click target, so onItemChildClick fires
          // for it alone.
          holder.addOnClickListener(R.id.excellent_match_xuandan_bg);
          ImageView home = (ImageView) holder.getView(R.id.excellent_match_home_image);
          ImageView guest = (ImageView) holder.getView(R.id.excellent_match_guest_image);
          ImageLoad.loadGameAvatar(home.getContext(), item.getHomeTeamPic(), home);
          ImageLoad.loadGameAvatar(guest.getContext(), item.getVisitTeamPic(), guest);
          WJTextView tvView = (WJTextView) holder.getView(R.id.excellent_match_tag);
          tvView.setGradientColor(Color.parseColor("#FF773D"), Color.parseColor("#FF360A"));
          // Three tag gradients cycle by adapter position: positions 0, 3 and 6 keep the first, 1
          // and 4 use the second, and 2 and 5 use the third.
          if (holder.getAdapterPosition() % 3 == 1) {
            tvView.setGradientColor(Color.parseColor("#0FBEF7"), Color.parseColor("#0296F8"));
          } else if (holder.getAdapterPosition() % 3 == 2) {
            tvView.setGradientColor(Color.parseColor("#D564FE"), Color.parseColor("#983EFF"));
          }

        }
      };
      this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          MatchCareFullyBean sb = (MatchCareFullyBean) adapter.getData().get(position);
          MatchDetailActivity.start(HomeTodayExcellentMatchHolder.this.fragment.getActivity(),
              sb.getMatchId());
        }
      });
      // Phone binding is checked first. A match that is already chosen opens
      // GameChoosePlayActivity directly; otherwise the odds dialog opens with this row's position.
      // The ResultEvent handler reads requestCode as a row position.
      this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          MatchCareFullyBean item = (MatchCareFullyBean) adapter.getData().get(position);
          if (view.getId() == R.id.excellent_match_xuandan_bg) {
            if (UserManage.needsPhoneBind()) {
              HomeTodayExcellentMatchHolder.this.fragment.showBindPhoneDialog();
              return;
            }

            StatReporter.trackEvent(HomeTodayExcellentMatchHolder.this.fragment.getContext(),
                "match_xuandan", "比赛选单入口");
            if (item.isAlreadyChoice()) {
              GameChoosePlayActivity.start(HomeTodayExcellentMatchHolder.this.fragment.getActivity(),
                  item.getMatchId(), item.getHomeTeamName(), item.getVisitTeamName());
            } else {
              new ShowMatchOddsDialog().showFromCareFully(
                  HomeTodayExcellentMatchHolder.this.fragment.getActivity(),
                  item,
                  1, position);
            }
          }

        }
      });
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.getContext());
      this.recyclerView.setLayoutManager(linearLayoutManager);
      this.recyclerView.setAdapter(this.adapter);
    }

    public void setData(List<MatchCareFullyBean> ballBeanList) {
      this.adapter.setNewData(ballBeanList);
    }
  }

  /**
   * Shows the daily topic poll with two sides, A and B. The star views' tags carry the vote state:
   * A or B before voting, and after a vote both stars hold A+ or B+. This lets onStarClick detect
   * a repeat click and name the side already picked.
   */
  public static class HomeTodayTopicHelper {
    @BindView(R.id.topic_detail_title)
    TextView topicDetailTitle;
    @BindView(R.id.topic_detail_summary)
    TextView topicDetailSummary;
    @BindView(R.id.topic_detail_a)
    TextView topicDetailA;
    @BindView(R.id.topic_detail_b)
    TextView topicDetailB;
    @BindView(R.id.topic_detail_join_num)
    TextView topicDetailJoinNum;
    @BindView(R.id.topic_detail_image)
    ImageView topicDetailImage;
    @BindView(R.id.topic_detail_mask)
    ImageView topicDetailMask;
    @BindView(R.id.topic_detail_star_a)
    ImageView topicDetailStarA;
    @BindView(R.id.topic_detail_star_b)
    ImageView topicDetailStarB;
    @BindView(R.id.topic_detail_a_per)
    WJTextView topicDetailAPer;
    @BindView(R.id.topic_detail_b_per)
    WJTextView topicDetailBPer;
    @BindView(R.id.topic_detail_status)
    WJTextView topicDetailStatus;
    @BindView(R.id.topic_detail_support_content)
    LinearLayout topicDetailSupportContent;
    @BindView(R.id.topic_detail_bg)
    RelativeLayout topicDetailBg;
    @BindView(R.id.topic_detail_content_bg)
    View topicDetailContentBg;
    @BindView(R.id.topic_detail_support_content_num)
    LinearLayout topicDetailSupportContentNum;
    private HomeFragment fragment;
    private HomeIndexTopicResp topicResp;

    public HomeTodayTopicHelper(final HomeFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.bind(this, view);
      this.topicDetailStarA.setTag("A");
      this.topicDetailStarB.setTag("B");
      this.topicDetailContentBg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TopicDetailActivity.start(fragment.getActivity(), HomeTodayTopicHelper.this.topicResp.getTopicId(), true);
        }
      });
    }

    /**
     * Each side's share is rounded to two decimals and turned into a whole percent and a layout
     * weight. With 3 and 1 votes the shares are 0.75 and 0.25, giving 75% and 25% with weights 75
     * and 25. If both percents come out 0, the bar is split 50/50. Any exception in the arithmetic
     * or parsing is printed and leaves the old values in place.
     */
    private void fillSupportBar(HomeIndexTopicResp topic) {
      this.topicDetailA.setText(topic.getQuestionA() + "(" + topic.getQuestionANum() + ")");
      this.topicDetailB.setText(topic.getQuestionB() + "(" + topic.getQuestionBNum() + ")");

      try {
        int allNum = topic.getQuestionANum() + topic.getQuestionBNum();
        DecimalFormat df = new DecimalFormat("0.00");
        String f1AStr = df.format((float) topic.getQuestionANum() / (float) allNum);
        String f1BStr = df.format((float) topic.getQuestionBNum() / (float) allNum);
        float f1A = Float.valueOf(f1AStr);
        float f1B = Float.valueOf(f1BStr);
        int p1 = (int) (f1A * 100.0F);
        int p2 = (int) (f1B * 100.0F);
        if (p1 == 0 && p2 == 0) {
          p1 = 50;
          p2 = 50;
        }

        this.topicDetailAPer.setText(String.valueOf(p1) + "%");
        this.topicDetailBPer.setText(String.valueOf(p2) + "%");
        LinearLayout.LayoutParams paramsA = (LinearLayout.LayoutParams) this.topicDetailAPer.getLayoutParams();
        paramsA.weight = (float) p1;
        this.topicDetailAPer.setLayoutParams(paramsA);
        LinearLayout.LayoutParams paramsB = (LinearLayout.LayoutParams) this.topicDetailBPer.getLayoutParams();
        paramsB.weight = (float) p2;
        this.topicDetailBPer.setLayoutParams(paramsB);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

    /**
     * Type 0 hides both vote bars. presentStatus 0 labels the topic as ended with a translucent
     * black chip; any other value shows an ongoing chip. Star listeners are set again on each bind
     * so they capture the current topic.
     */
    public void bind(final HomeIndexTopicResp topic) {
      this.topicResp = topic;
      this.topicDetailTitle.setText(topic.getTitle());
      this.topicDetailSummary.setText(topic.getSummary());
      if (topic.getType() == 0) {
        this.topicDetailSupportContent.setVisibility(View.GONE);
        this.topicDetailSupportContentNum.setVisibility(View.GONE);
      } else {
        this.topicDetailSupportContent.setVisibility(View.VISIBLE);
        this.topicDetailSupportContentNum.setVisibility(View.VISIBLE);
        this.fillSupportBar(topic);
      }

      this.topicDetailJoinNum.setText(topic.getJoinNum() + "人正在热议");
      this.topicDetailMask.setAlpha(0.6F);
      // The server's support type sets the star icons and tags before any click, so a user who has
      // already voted gets the repeat-vote toast.
      this.markStarSupported(topic.getSupportType());
      if (topic.getPresentStatus() == 0) {
        this.topicDetailStatus.setText("·已结束");
        this.topicDetailStatus.setSolidColor(Color.parseColor("#4c000000"));
      } else {
        this.topicDetailStatus.setText("·进行中");
        this.topicDetailStatus.setSolidColor(Color.parseColor("#FF360A"));
      }

      this.topicDetailStarA.setOnClickListener((v) -> {
        this.onStarClick(v, topic);
      });
      this.topicDetailStarB.setOnClickListener((v) -> {
        this.onStarClick(v, topic);
      });
      ImageLoad.loadImage(this.fragment.getContext(), topic.getPicUrl(), this.topicDetailImage);
    }

    /**
     * A tag containing '+' means a vote already exists, and its first letter names the side
     * picked, so clicking either star only shows a toast. Otherwise the star's own letter is sent.
     * On success the local count for that side goes up by one, the stars are marked and the bar is
     * redrawn without a reload. Server errors show their message; other errors are only logged.
     */
    private void onStarClick(View v, final HomeIndexTopicResp topic) {
      TopicStarReq req = new TopicStarReq();
      final String type = (String) v.getTag();
      String star = type.substring(0, 1);
      if (type.contains("+")) {
        String text = "您已经支持过" + ("A".equals(star) ? "红方" : "蓝方") + "了";
        ToastUtil.getInstance().show(text);
      } else {
        req.setSupportType(star);
        req.setTopicId(topic.getTopicId());
        Subscription subscription = Api.ins().getTopicAPI().starTopic(req).subscribeOn(
            Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp>() {
          @Override
          public void onNext(BaseResp baseResp) {
            HomeTodayTopicHelper.this.markStarSupported(star);
            if ("A".equals(star)) {
              topic.setQuestionANum(topic.getQuestionANum() + 1);
            } else if ("B".equals(star)) {
              topic.setQuestionBNum(topic.getQuestionBNum() + 1);
            }

            HomeTodayTopicHelper.this.fillSupportBar(topic);
            ToastUtil.getInstance().show("支持成功");
          }

          @Override
          public void onError(Throwable e) {
            LogUtil.logException(e);
            if (e instanceof ServerError) {
              ToastUtil.getInstance().show(((ServerError) e).getMsg());
            }

          }

          @Override
          public void onCompleted() {
          }
        });
        this.fragment.addSubscription(subscription);
      }
    }

    /**
     * A highlights star A and B highlights star B. Both tags change so either star reports the
     * same vote. Any other value leaves icons and tags unchanged.
     */
    private void markStarSupported(String type) {
      if ("A".equals(type)) {
        this.topicDetailStarA.setImageResource(R.mipmap.topic_star_0_selected);
        this.topicDetailStarA.setTag("A+");
        this.topicDetailStarB.setTag("A+");
      } else if ("B".equals(type)) {
        this.topicDetailStarA.setTag("B+");
        this.topicDetailStarB.setTag("B+");
        this.topicDetailStarB.setImageResource(R.mipmap.topic_star_1_selected);
      }

    }
  }

  /**
   * Binds the daily analysis card: title, description and a background image that doubles as the
   * link.
   */
  static class MatchAnalysisLayout {
    @BindView(R.id.lv_analysis_bg)
    ImageView lvAnalysisBg;
    @BindView(R.id.lv_analysis_title)
    TextView lvAnalysisTitle;
    @BindView(R.id.lv_analysis_content)
    TextView lvAnalysisContent;
    private final HomeFragment fragment;

    public MatchAnalysisLayout(HomeFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.bind(this, view);
    }

    /**
     * The click listener captures this bean and the activity at bind time, then jumps to
     * contentUrl with href type 0.
     */
    public void bind(final HomeMatchAnalysisBean bean) {
      this.lvAnalysisTitle.setText(bean.getTitle());
      this.lvAnalysisContent.setText(bean.getDescription());
      ImageLoad.loadImage(this.fragment.getContext(), bean.getBgImgUrl(), this.lvAnalysisBg);
      final Activity activity = this.fragment.getActivity();
      this.lvAnalysisBg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          StatReporter.trackEvent(activity, "homeTodaySayBall", "首页今日说球入口");
          JumpRouter.jump(activity, bean.getContentUrl(), 0, null);
        }
      });
    }
  }

  /**
   * Connects the banner's image loader to ImageLoad.loadImage. Each path is one of the thumbnail
   * URL strings collected in setBannerNotices.
   */
  public static class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
      ImageLoad.loadImage(context, (String) path, imageView);
    }
  }

  /**
   * A horizontal list of expert voice clips. Each row tags its mic icon with the voice URL and its
   * time label with "time_" plus that URL; the fragment's audio listener and animation find rows
   * only through these tags.
   */
  static class HomeExpertSayHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.home_export_say_more_btn)
    TextView homeExportSayMoreBtn;
    private HomeFragment fragment;
    private BaseQuickAdapter<MatchListBean, BaseViewHolder> adapter;

    public HomeExpertSayHolder(HomeFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.bind(this, view);
      this.setupList();
    }

    @OnClick({R.id.home_export_say_more_btn})
    public void onViewClicked() {
      JumpRouter.jump(this.fragment.getActivity(), null, 1, null);
    }

    public void setupList() {
      this.adapter = new BaseQuickAdapter<MatchListBean, BaseViewHolder>(
          R.layout.item_layout_home_expert_say_item) {
        @Override
        protected void convert(BaseViewHolder holder, MatchListBean item) {
          // Length label: 75 s shows 1'15'', while 60 s or less shows seconds only, for example
          // 60''.
          int nSec = item.getVoiceSecond();
          String timeStr = nSec + "''";
          if (nSec > 60) {
            timeStr = nSec / 60 + "'" + nSec % 60 + "''";
          }

          // Backgrounds cycle by position in the same three-step pattern as the picked-match tags.
          int bgRes = R.mipmap.home_profess_say_bg_0;
          if (holder.getAdapterPosition() % 3 == 1) {
            bgRes = R.mipmap.home_profess_say_bg_1;
          } else if (holder.getAdapterPosition() % 3 == 2) {
            bgRes = R.mipmap.home_profess_say_bg_2;
          }

          // Voice type 1 gets the second label and a blue gradient; every other type gets the
          // first label and the orange one.
          String voiceType = "认证专家";
          if (item.getMatchVoiceType() == 1) {
            voiceType = "民间大神";
          }

          holder.setText(R.id.home_export_say_team,
              item.getHomeTeamName() + " VS " + item.getGuestTeamName()).setText(
              R.id.home_export_say_name,
              item.getProfessorName()).setText(R.id.home_export_say_time,
              timeStr).setText(R.id.home_export_say_type,
              voiceType).setBackgroundRes(R.id.home_export_say_bg,
              bgRes);
          ImageView ivHead = (ImageView) holder.getView(R.id.home_export_say_head_image);
          ImageLoad.loadUserAvatar(ivHead.getContext(), item.getProfessorHeadPicUrl(), ivHead,
              true);
          WJTextView tvView = (WJTextView) holder.getView(R.id.home_export_say_type);
          if (item.getMatchVoiceType() == 1) {
            tvView.setGradientColor(Color.parseColor("#0FBEF7"), Color.parseColor("#0296F8"));
          } else {
            tvView.setGradientColor(Color.parseColor("#FF773D"), Color.parseColor("#FF360A"));
          }

          // Only the voice button is a child click target; a tap anywhere else on the row opens
          // the match detail.
          holder.addOnClickListener(R.id.home_export_say_voice);
          // These tags have to match the lookups in startPlayAnim, endPlayAnim and onProgress;
          // changing either side breaks the animation and the countdown.
          holder.getView(R.id.home_export_say_wifi).setTag(item.getVoiceUrl());
          holder.getView(R.id.home_export_say_time).setTag("time_" + item.getVoiceUrl());
        }
      };
      this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          MatchListBean item = (MatchListBean) adapter.getData().get(position);
          MatchDetailActivity.start(HomeExpertSayHolder.this.fragment.getActivity(),
              item.getMatchId());
        }
      });
      // Type 0 clips are identified by match id and all others by user voice id. The last argument
      // is true only for type 1.
      this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          MatchListBean item = (MatchListBean) adapter.getData().get(position);
          if (view.getId() == R.id.home_export_say_voice) {
            HomeExpertSayHolder.this.fragment.playVoice(
                item.getMatchVoiceType() == 0 ? item.getMatchId() : item.getUserVoiceId(),
                item.getProfessorId(),
                item.getVoiceUrl(),
                item.getListenThis(),
                item.getMatchVoiceType() == 1);
          }

        }
      });
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.getContext());
      // 0 is horizontal orientation.
      linearLayoutManager.setOrientation(0);
      this.recyclerView.setLayoutManager(linearLayoutManager);
      this.recyclerView.setAdapter(this.adapter);
    }

    public void setData(List<MatchListBean> ballBeanList) {
      this.adapter.setNewData(ballBeanList);
    }
  }

  /**
   * Binds the first hot scheme. The match strip picks one of four layouts by match count: none
   * hides both slots, one switches to the single-match row, two fills the left and right slots,
   * and three or more replace the slots with a horizontal scroll of inflated cards.
   */
  static class HotSchemeViewHolder {
    @BindView(R.id.ll_plan_root)
    LinearLayout llPlanRoot;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_money)
    TextView tvUserMoney;
    @BindView(R.id.tv_user_money_unit)
    TextView tvUserMoneyUnit;
    @BindView(R.id.tv_user_slogan)
    TextView tvUserSlogan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recently_record)
    WJTextView tvRecentlyRecord;
    @BindView(R.id.tv_recently_record_has_analysis)
    TextView tvRecentlyRecordHasAnalysis;
    @BindView(R.id.tv_seven_return_ratio)
    TextView tvSevenReturnRatio;
    @BindView(R.id.tv_fabu_time)
    TextView tvFabuTime;

    @BindView(R.id.tv_recently_result)
    TextView tvRecentlyResult;
    @BindView(R.id.tv_recently_result_label)
    TextView tvRecentlyResultLabel;
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R.id.tv_not_return)
    TextView tvNotReturn;
    @BindView(R.id.tv_seven_return_ratio_back)
    LinearLayout tvSevenReturnRatioBack;
    @BindView(R.id.tv_view)
    WJTextView tvView;

    private HomeFragment fragment;
    @BindView(R.id.layout_middle_space)
    Space layoutMiddleSpace;
    @BindView(R.id.iv_single_match_guest_img)
    ImageView ivSingleMatchGuestImg;
    @BindView(R.id.iv_single_match_home_img)
    ImageView ivSingleMatchHomeImg;
    @BindView(R.id.iv_single_match_home_name)
    TextView ivSingleMatchHomeName;
    @BindView(R.id.iv_single_match_guest_text)
    TextView ivSingleMatchGuestText;
    @BindView(R.id.ll_scheme_single_match)
    LinearLayout llSchemeSingleMatch;
    @BindView(R.id.iv_left_group)
    ImageView ivLeftGroup;
    @BindView(R.id.tv_left_group)
    TextView tvLeftGroup;
    @BindView(R.id.layout_left_group)
    View layoutLeftGroup;
    @BindView(R.id.iv_right_group)
    ImageView ivRightGroup;
    @BindView(R.id.tv_right_group)
    TextView tvRightGroup;
    @BindView(R.id.layout_right_group)
    View layoutRightGroup;
    @BindView(R.id.ll_hot_match)
    LinearLayout llHotMatch;
    /**
     * The last scheme bound, or null until bind receives a non-empty list. The click handlers and
     * the SchemePayEvent handler read it.
     */
    SchemeBean scheme;
    /**
     * A snapshot of llHotMatch's original children, taken in the constructor, so the two-slot
     * layout can be put back after a scroll view has replaced it.
     */
    private final List<View> slotViews = new ArrayList<>();
    private final HomeFragment.HotSchemeViewHolder.GameInfoHolder leftGroupHolder;
    private final HomeFragment.HotSchemeViewHolder.GameInfoHolder rightGroupHolder;

    HotSchemeViewHolder(HomeFragment fragment, View view) {
      ButterKnife.bind(this, view);
      this.fragment = fragment;
      // The left and right slot layouts each get their own GameInfoHolder, so the two-match branch
      // writes to separate views despite the shared ids.
      this.leftGroupHolder = new HomeFragment.HotSchemeViewHolder.GameInfoHolder(
          this.layoutLeftGroup);
      this.rightGroupHolder = new HomeFragment.HotSchemeViewHolder.GameInfoHolder(
          this.layoutRightGroup);
      for (int i = 0; i < this.llHotMatch.getChildCount(); ++i) {
        this.slotViews.add(this.llHotMatch.getChildAt(i));
      }
    }

    /**
     * If the first original child is no longer inside llHotMatch, the three-or-more branch ran
     * last, so the originals are re-added in their first order. bind calls this before choosing a
     * branch.
     */
    private void restoreSlotViews() {
      if (!this.slotViews.isEmpty() && this.slotViews.get(0).getParent() != this.llHotMatch) {
        this.llHotMatch.removeAllViews();
        for (View child : this.slotViews) {
          this.llHotMatch.addView(child);
        }
      }
    }

    /**
     * Opens the professor page for the bound scheme; before any scheme is bound it only logs.
     */
    @OnClick({R.id.tv_view})
    void onExpertClick() {
      if (this.scheme == null) {
        LogUtil.warn("schemeBean is null");
      } else {
        String professorId = this.scheme.getProfessorId();
        LogUtil.debug("professorId:" + professorId);
        ProfessorDetailActivity.start(this.fragment.getActivity(), professorId,
            this.scheme.getProfessorName());
      }

    }

    /**
     * Opens the scheme detail when a scheme is bound, or the bind-phone dialog first when the user
     * still needs to bind a phone.
     */
    @OnClick({R.id.ll_hot_match})
    void onRootClick() {
      if (this.scheme == null) {
        LogUtil.warn("schemeBean is null");
      } else {
        LogUtil.debug("schemeId:" + this.scheme.getSchemeId());
        if (UserManage.needsPhoneBind()) {
          this.fragment.showBindPhoneDialog();
        } else {
          ColorUtil.openSchemeDetail(this.fragment.getActivity(), this.scheme,
              UserManage.getInstance().getUserInfo());
        }

      }
    }

    /**
     * An empty list hides the whole hot plan section. Otherwise the single-match row is hidden and
     * llHotMatch is shown and restored, so every branch below starts from the same layout.
     */
    public void bind(final HotSchemeResp resp) {
      LogUtil.debug("hotScheme:" + resp);
      List<SchemeBean> nnList = resp.getSchemeBeanList();
      if (nnList.isEmpty()) {
        LogUtil.error("schemeBeanList is null");
        this.fragment.headerLayout.layoutHotPlan.setVisibility(View.GONE);
      } else {
        this.fragment.headerLayout.layoutHotPlan.setVisibility(View.VISIBLE);
        this.scheme = nnList.get(0);
        this.tvUsername.setText(this.scheme.getProfessorName());
        this.tvUserSlogan.setText(this.scheme.getName());
        String recentlyResult = this.scheme.getRecentlyResult();
        // An empty result shows 无 in gray; any other value shows in the highlight color.
        if (TextUtils.isEmpty(recentlyResult)) {
          this.tvRecentlyResult.setText("无");
          this.tvRecentlyResult.setTextColor(Color.GRAY);
        } else {
          this.tvRecentlyResult.setText(recentlyResult);
          this.tvRecentlyResult.setTextColor(Color.parseColor("#ffff576c"));
        }

        // bindBuyButton runs right after this, so its styling is applied on top of the text chosen
        // here.
        if (this.scheme.isBuyThis()) {
          this.tvView.setText("查看");
        } else {
          this.tvView.setText("购买");
        }

        this.scheme.getPrice().doubleValue();
        ColorUtil.bindBuyButton(this.fragment.getContext(), this.scheme, this.tvView);
        List<MatchBean> matchBeanList = this.scheme.getMatchBeanList();
        int matchBeanListSize = matchBeanList.size();
        LogUtil.debug("matchBeanListSize:" + matchBeanListSize);
        this.llSchemeSingleMatch.setVisibility(View.GONE);
        this.llHotMatch.setVisibility(View.VISIBLE);
        this.restoreSlotViews();
        // With no matches, both slots turn INVISIBLE rather than GONE, so the strip keeps its
        // space.
        if (matchBeanListSize == 0) {
          this.layoutLeftGroup.setVisibility(View.INVISIBLE);
          this.layoutRightGroup.setVisibility(View.INVISIBLE);
        } else {
          // With one match, the strip is swapped for the single-match row, and tapping that row
          // opens the match detail.
          if (matchBeanListSize == 1) {
            final MatchBean matchBean = matchBeanList.get(0);
            this.llSchemeSingleMatch.setVisibility(View.VISIBLE);
            this.llHotMatch.setVisibility(View.GONE);
            this.ivSingleMatchHomeName.setText(matchBean.getHomeName());
            this.ivSingleMatchGuestText.setText(matchBean.getGuestName());
            ImageLoad.loadGameAvatar(this.ivSingleMatchHomeImg.getContext(),
                matchBean.getHomePicUrl(), this.ivSingleMatchHomeImg);
            ImageLoad.loadGameAvatar(this.ivSingleMatchGuestImg.getContext(),
                matchBean.getGuestPicUrl(), this.ivSingleMatchGuestImg);
            this.llSchemeSingleMatch.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                MatchDetailActivity.start(HotSchemeViewHolder.this.fragment.getActivity(),
                    matchBean.getMatchId());
              }
            });
          } else if (matchBeanListSize == 2) {
            this.layoutLeftGroup.setVisibility(View.VISIBLE);
            this.layoutRightGroup.setVisibility(View.VISIBLE);
            final MatchBean matchBean2 = matchBeanList.get(0);
            this.leftGroupHolder.tvLeftGroup.setText(matchBean2.getHomeName());
            this.leftGroupHolder.tvRightGroup.setText(matchBean2.getGuestName());
            ImageLoad.loadGameAvatar(this.leftGroupHolder.ivLeftGroup.getContext(),
                matchBean2.getHomePicUrl(), this.leftGroupHolder.ivLeftGroup);
            ImageLoad.loadGameAvatar(this.leftGroupHolder.ivLeftGroup.getContext(),
                matchBean2.getGuestPicUrl(), this.leftGroupHolder.ivRightGroup);
            this.layoutLeftGroup.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                MatchDetailActivity.start(HotSchemeViewHolder.this.fragment.getActivity(),
                    matchBean2.getMatchId());
              }
            });
            final MatchBean matchBean3 = matchBeanList.get(1);
            this.rightGroupHolder.tvLeftGroup.setText(matchBean3.getHomeName());
            this.rightGroupHolder.tvRightGroup.setText(matchBean3.getGuestName());
            ImageLoad.loadGameAvatar(this.rightGroupHolder.ivLeftGroup.getContext(),
                matchBean3.getHomePicUrl(), this.rightGroupHolder.ivLeftGroup);
            ImageLoad.loadGameAvatar(this.rightGroupHolder.ivLeftGroup.getContext(),
                matchBean3.getGuestPicUrl(), this.rightGroupHolder.ivRightGroup);
            this.layoutRightGroup.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                MatchDetailActivity.start(HotSchemeViewHolder.this.fragment.getActivity(),
                    matchBean3.getMatchId());
              }
            });
          } else {
            // With three or more matches, the original slots are removed and a
            // HorizontalScrollView holding one inflated card per match is added; -1 and -2 are
            // MATCH_PARENT and WRAP_CONTENT.
            this.llHotMatch.removeAllViews();
            Context context = this.fragment.getContext();
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            scrollView.setLayoutParams(
                new LinearLayout.LayoutParams(-1, -2));
            scrollView.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
            scrollView.setHorizontalScrollBarEnabled(false);
            LinearLayout liContainer = new LinearLayout(context);
            liContainer.setLayoutParams(
                new ViewGroup.LayoutParams(-1, -2));
            scrollView.addView(liContainer);

            for (int i = 0; i < matchBeanListSize; ++i) {
              final MatchBean itemMatch = matchBeanList.get(i);
              View view = LayoutInflater.from(context).inflate(
                  R.layout.item_layout_hot_plan_game_info, null);
              view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  MatchDetailActivity.start(HotSchemeViewHolder.this.fragment.getActivity(),
                      itemMatch.getMatchId());
                }
              });
              HomeFragment.HotSchemeViewHolder.GameInfoHolder matchHolder = new HomeFragment.HotSchemeViewHolder.GameInfoHolder(
                  view);
              matchHolder.tvLeftGroup.setText(itemMatch.getHomeName());
              matchHolder.tvRightGroup.setText(itemMatch.getGuestName());
              ImageLoad.loadGameAvatar(matchHolder.ivLeftGroup.getContext(),
                  itemMatch.getHomePicUrl(), matchHolder.ivLeftGroup);
              ImageLoad.loadGameAvatar(matchHolder.ivLeftGroup.getContext(),
                  itemMatch.getGuestPicUrl(), matchHolder.ivRightGroup);
              liContainer.addView(view);
              // A 24 dp spacer goes between cards but not after the last one, so 4 matches get 3
              // spacers.
              if (i < matchBeanListSize - 1) {
                Space space = new Space(context);
                space.setLayoutParams(new ViewGroup.LayoutParams(
                    DensityUtil.dpToPx(context, 24.0F),
                    DensityUtil.dpToPx(context, 1.0F)));
                liContainer.addView(space);
              }
            }

            this.llHotMatch.addView(scrollView);
          }
        }

        ImageLoad.loadUserAvatar(this.ivUserAvatar.getContext(), this.scheme.getProfessorHeadPicUrl(), this.ivUserAvatar, true);
        String recentlyResult2 = this.scheme.getRecentlyResult();
        // 近 is added in front unless the text already contains 连中. The prefixed form goes to
        // tvRecentlyRecord, while tvRecentlyRecordHasAnalysis gets the plain recentlyResult.
        if (!StringUtils.isEmpty(recentlyResult2) && !recentlyResult2.contains("连中")) {
          recentlyResult2 = "近" + recentlyResult2;
        }

        // Without content, only the plain record can show, and only when a record exists. With
        // content, the analysis icon and the record-with-analysis label exclude each other: the
        // icon when there is no record, the label otherwise.
        if (StringUtils.isEmpty(this.scheme.getContent())) {
          this.ivAnalysis.setVisibility(View.GONE);
          this.tvRecentlyRecordHasAnalysis.setVisibility(View.GONE);
          this.tvRecentlyRecord.setVisibility(StringUtils.isEmpty(recentlyResult2) ? View.GONE : View.VISIBLE);
        } else {
          this.tvRecentlyRecord.setVisibility(View.GONE);
          if (StringUtils.isEmpty(recentlyResult2)) {
            this.ivAnalysis.setVisibility(View.VISIBLE);
            this.tvRecentlyRecordHasAnalysis.setVisibility(View.GONE);
          } else {
            this.ivAnalysis.setVisibility(View.GONE);
            this.tvRecentlyRecordHasAnalysis.setVisibility(View.VISIBLE);
          }
        }

        this.tvRecentlyRecord.setText(recentlyResult2);
        this.tvRecentlyRecordHasAnalysis.setText(recentlyResult);
        this.tvFabuTime.setText(DateUtil.formatDateShort(this.scheme.getCreateTime()) + "发布");
        // The return rate is shown as a whole percent, so 0.35 gives 35%.
        this.tvSevenReturnRatio.setText(String.format("%.0f%%", this.scheme.getReturnRate().floatValue() * 100.0F));
      }
    }

    /**
     * Binds one match card's team names, badges and time; it is used for the two fixed slots and
     * for each scroll card.
     */
    static class GameInfoHolder {
      @BindView(R.id.tv_left_group)
      TextView tvLeftGroup;
      @BindView(R.id.iv_left_group)
      ImageView ivLeftGroup;
      @BindView(R.id.iv_right_group)
      ImageView ivRightGroup;
      @BindView(R.id.tv_right_group)
      TextView tvRightGroup;
      @BindView(R.id.tv_match_time)
      TextView tvMatchTime;

      GameInfoHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }

  /**
   * Binds every header view once and builds one helper per section on that section's sub-layout,
   * so each show* callback talks only to its own helper. Banner and menu clicks go through
   * JumpRouter, or show the bind-phone dialog where JumpRouter.requiresLogin is true.
   */
  static class HeaderLayout {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_red_model_recycle_view)
    RecyclerView tvRedModelRecycleView;
    @BindView(R.id.my_normal_gridview)
    GridView myNormalGridview;
    @BindView(R.id.tv_notify)
    MarqueeView marqueeView;

    @BindView(R.id.layout_hot_plan)
    View layoutHotPlan;
    @BindView(R.id.layout_expert_say)
    View layoutExpertSay;
    @BindView(R.id.layout_analysis)
    View layoutAnalysis;
    @BindView(R.id.layout_news)
    View layoutNews;
    @BindView(R.id.layout_hot_match)
    View layoutHotMatch;
    @BindView(R.id.layout_excellent_match)
    View layoutExcellentMatch;
    @BindView(R.id.layout_today_topic)
    View layoutTodayTopic;
    @BindView(R.id.layout_free_report)
    View layoutFreeReport;
    @BindView(R.id.layout_exponential_model)
    View exponentialModel;

    @BindView(R.id.tv_last_day_forecast)
    FrameLayout tvLastDayForecast;
    @BindView(R.id.tv_last_day_forecast_percent)
    TextView tvLastDayForecastPercent;

    private final HomeFragment.HotMatchLayout hotMatchLayout;
    private final HomeFragment.HotSchemeViewHolder hotSchemeHolder;
    private final HomeFragment.MatchAnalysisLayout analysisLayout;
    private final HomeFragment.HomeExpertSayHolder expertSayHolder;
    private final HomeTodayExcellentMatchHolder excellentMatchHolder;
    private final HomeTodayTopicHelper topicHelper;
    private final HomeTodayFreeReportHolder freeReportHolder;
    private final HomeModelExponentialModelHelper exponentialModelHelper;

    private final MenuAdapter menuAdapter;
    private BaseQuickAdapter<HomeFragment.HeaderLayout.HomeRedModelBean, BaseViewHolder> redModelAdapter;
    /**
     * Set by setBannerNotices; banner click positions index into it.
     */
    private List<NoticeBean> notices;

    public HeaderLayout(final HomeFragment fragment, View view) {
      ButterKnife.bind(this, view);
      this.hotMatchLayout = new HomeFragment.HotMatchLayout(fragment, this.layoutHotMatch);
      this.hotSchemeHolder = new HomeFragment.HotSchemeViewHolder(fragment, this.layoutHotPlan);
      this.analysisLayout = new HomeFragment.MatchAnalysisLayout(fragment, this.layoutAnalysis);
      this.expertSayHolder = new HomeFragment.HomeExpertSayHolder(fragment, this.layoutExpertSay);
      this.excellentMatchHolder = new HomeTodayExcellentMatchHolder(fragment, this.layoutExcellentMatch);
      this.topicHelper = new HomeTodayTopicHelper(fragment, this.layoutTodayTopic);
      this.freeReportHolder = new HomeTodayFreeReportHolder(fragment, this.layoutFreeReport);
      this.exponentialModelHelper = new HomeModelExponentialModelHelper(fragment, this.exponentialModel);
      this.banner.setImageLoader(new HomeFragment.GlideImageLoader());
      // Banner pages change every 3000 ms.
      this.banner.setDelayTime(3000);
      this.banner.setIndicatorGravity(6);
      final FragmentActivity activity = fragment.getActivity();
      this.banner.setOnBannerListener(new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
          NoticeBean bean = (NoticeBean) HeaderLayout.this.notices.get(position);
          if (JumpRouter.requiresLogin(bean.getHrefType())) {
            fragment.showBindPhoneDialog();
          } else {
            StatReporter.trackEvent(activity, "homeBanner", "首页banner");
            JumpRouter.jump(activity, bean.getHref(), bean.getHrefType(), bean.getObjId());
          }

        }
      });
      // Menu clicks jump with an empty object id because menu entries carry no object id.
      this.menuAdapter = new MenuAdapter(fragment.getContext(), new MenuAdapter.OnMenuClickListener() {
        @Override
        public void onMenuClick(MenuBean menuBean) {
          if (JumpRouter.requiresLogin(menuBean.getHrefType())) {
            fragment.showBindPhoneDialog();
          } else {
            JumpRouter.jump(activity, menuBean.getHref(), menuBean.getHrefType(), "");
          }

        }
      });
      this.myNormalGridview.setAdapter(this.menuAdapter);
      this.setupRedModelList(fragment);
    }

    /**
     * Builds the model entries from three parallel arrays whose indexes must stay aligned. Only
     * the first entry is flagged hot. The grid height is set for two columns: 7 entries give 4
     * rows, so 80 × 4 + 10 × 3 = 350 dp; 4 entries give 2 rows and 170 dp.
     */
    private void fillRedModels(HomeFragment frag) {
      int[] imgs = new int[]{R.mipmap.home_red_model_forecast, R.mipmap.home_red_model_touzhu,
          R.mipmap.home_red_model_cold, R.mipmap.home_red_model_scheme,
          R.mipmap.home_red_model_custom, R.mipmap.home_red_model_odds,
          R.mipmap.home_red_model_daily};
      String[] titles = new String[]{"大数据报告", "全维预测", "冷门模型", "方案诊断",
          "模型定制", "指数波动", "每日极限"};
      String[] descs = new String[]{"2分钟吃透比赛", "所有玩法预测", "爆冷评级分析",
          "实单方案评测", "自定参数选比赛", "变化相似比赛",
          "极限" + frag.getString(R.string.replace_pan_lu) + "历史"};
      List<HomeFragment.HeaderLayout.HomeRedModelBean> beanList = new ArrayList<>();

      for (int i = 0; i < titles.length; ++i) {
        // 每日极限 is kept only when index-team limiting is on.
        if (SchemeConfig.isIndexTeamLimited() || !"每日极限".equals(titles[i])) {
          // This reads as (neither 方案诊断 nor 模型定制) or schemes open, so those two entries appear
          // only when schemes are open.
          if (!"方案诊断".equals(titles[i]) && !"模型定制".equals(titles[i]) || SchemeConfig.isSchemeOpen()) {
            HomeFragment.HeaderLayout.HomeRedModelBean bean = new HomeFragment.HeaderLayout.HomeRedModelBean();
            bean.img = imgs[i];
            bean.title = titles[i];
            bean.desc = descs[i];
            bean.isHot = i == 0;
            beanList.add(bean);
          }
        }
      }

      this.redModelAdapter.setNewData(beanList);
      int rows = (int) Math.ceil(1.0D * (double) beanList.size() / 2.0D);
      ViewGroup.LayoutParams layoutParams = this.tvRedModelRecycleView.getLayoutParams();
      layoutParams.height = DensityUtil.dpToPx(frag.getContext(), 80 * rows + 10 * (rows - 1));
      this.tvRedModelRecycleView.setLayoutParams(layoutParams);
    }

    /**
     * Keeps the notices and builds the image list in the same order, so banner position n is
     * notice n; start() re-renders with the new images.
     */
    public void setBannerNotices(final List<NoticeBean> noticeList) {
      this.notices = noticeList;
      List<String> images = Lists.newArrayList();

      for (NoticeBean notice : noticeList) {
        images.add(notice.getThumbPicUrl());
      }

      this.banner.setImages(images);
      this.banner.start();
    }

    /**
     * Click routing switches on the title text, so renaming a title in fillRedModels needs the
     * matching case renamed too. The adapter has to exist before fillRedModels fills it, so
     * fillRedModels runs last.
     */
    public void setupRedModelList(final HomeFragment fragment) {
      this.redModelAdapter = new BaseQuickAdapter<HomeFragment.HeaderLayout.HomeRedModelBean, BaseViewHolder>(
          R.layout.item_home_red_model) {
        @Override
        protected void convert(BaseViewHolder holder, HomeFragment.HeaderLayout.HomeRedModelBean item) {
          holder.setImageResource(R.id.tv_red_model_img, item.img).setText(R.id.tv_red_model_text,
              item.title).setText(R.id.tv_red_model_desc,
              item.desc).setGone(R.id.tv_red_model_hot, item.isHot);
        }
      };
      this.redModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          HomeFragment.HeaderLayout.HomeRedModelBean data = (HomeFragment.HeaderLayout.HomeRedModelBean) adapter.getData().get(
              position);
          switch (data.title) {
            case "冷门模型":
              ModelMatchListActivity.start(fragment.getActivity(), 1);
              break;
            case "方案诊断":
              SchemeEvaluationActivity.startMe(fragment.getActivity());
              break;
            case "投注分布":
              TodayMatchListActivity.start(fragment.getActivity(), 0);
              break;
            case "指数波动":
              ModelMatchListActivity.start(fragment.getActivity(), 2);
              break;
            case "模型定制":
              CustomModelActivity.startMe(fragment.getActivity());
              break;
            case "全维预测":
              ModelMatchListActivity.start(fragment.getActivity(), 3);
              break;
            case "大数据报告":
              ModelMatchListActivity.start(fragment.getActivity(), 4);
              break;
            case "每日极限":
              ModelDailyLimitActivity.startMe(fragment.getActivity());
              break;
            default:
              break;
          }

        }
      });
      GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 2);
      // The two-column grid and this decoration must agree with the row height math in
      // fillRedModels.
      this.tvRedModelRecycleView.addItemDecoration(new RecyclerItemDecoration(20, 2));
      this.tvRedModelRecycleView.setLayoutManager(layoutManager);
      this.tvRedModelRecycleView.setAdapter(this.redModelAdapter);
      this.fillRedModels(fragment);
    }

    /**
     * One grid entry: an image resource, a title that also serves as the click key, a description,
     * and the hot marker flag.
     */
    static class HomeRedModelBean extends BaseEntity {
      private int img;
      private String title;
      private String desc;
      private boolean isHot;
    }
  }

  /**
   * Shows the hot match vote and an optional expert clip. supportTeam is -1 until a vote is known,
   * 0 after voting with btn_support and 1 with btn_oppose; the click handler uses it to refuse a
   * second vote.
   */
  static class HotMatchLayout {
    @BindView(R.id.iv_left_group)
    ImageView ivLeftGroup;
    @BindView(R.id.tv_right_group)
    TextView tvRightGroup;
    @BindView(R.id.iv_right_group)
    ImageView ivRightGroup;
    @BindView(R.id.tv_left_support_number)
    TextView tvLeftSupportNumber;
    @BindView(R.id.tv_right_support_number)
    TextView tvRightSupportNumber;
    @BindView(R.id.btn_support)
    Button btnSupport;
    @BindView(R.id.btn_oppose)
    Button btnOppose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_game_info)
    LinearLayout llGameInfo;
    @BindView(R.id.ll_support_info)
    LinearLayout llSupportInfo;
    @BindView(R.id.ll_expert_talk)
    RelativeLayout llExpertTalk;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.tv_left_group)
    TextView tvLeftGroup;
    @BindView(R.id.tv_played_time)
    TextView tvPlayedTime;
    public MatchSupportBean matchSupport;
    int supportTeam = -1;
    private final HomeFragment fragment;

    public HotMatchLayout(HomeFragment frag, View view) {
      this.fragment = frag;
      ButterKnife.bind(this, view);
    }

    /**
     * Only logs when no match with an id is bound. Voting needs phone binding first. ib_play is
     * registered here, but bind replaces its listener with one that plays the voice, so playback
     * never goes through this switch.
     */
    @OnClick({ R.id.ll_game_info, R.id.btn_support, R.id.btn_oppose, R.id.ll_support_info, R.id.ib_play })
    public void onViewClicked(View view) {
      LogUtil.debug("view click:");
      MatchSupportBean matchBean = this.matchSupport;
      if (matchBean != null && !TextUtils.isEmpty(matchBean.getMatchId())) {
        if ((view.getId() == R.id.btn_support || view.getId() == R.id.btn_oppose) && UserManage.needsPhoneBind()) {
          this.fragment.showBindPhoneDialog();
        } else {
          String matchId = this.matchSupport.getMatchId();
          switch (view.getId()) {
            case R.id.btn_oppose:
              if (this.supportTeam == 0) {
                ToastUtil.getInstance().show("您已经支持过了主队");
              } else if (this.supportTeam == 1) {
                ToastUtil.getInstance().show("您已经支持过了客队");
              } else {
                this.fragment.presenter.supportMatch(matchId, 1);
                StatReporter.trackEvent(this.fragment.getContext(), "none_bury_20180608_4", "首页比赛支持");
              }
              break;
            case R.id.btn_support:
              if (this.supportTeam == 0) {
                ToastUtil.getInstance().show("您已经支持过了主队");
              } else if (this.supportTeam == 1) {
                ToastUtil.getInstance().show("您已经支持过了客队");
              } else {
                this.fragment.presenter.supportMatch(matchId, 0);
                StatReporter.trackEvent(this.fragment.getContext(), "none_bury_20180608_4", "首页比赛支持");
              }

              break;
            case R.id.ll_game_info:
            case R.id.ll_support_info:
              this.fragment.openMatchDetail(this.matchSupport);
              break;
            default:
              break;
          }

        }
      } else {
        LogUtil.error("match id is null");
      }
    }

    /**
     * Support shares are rounded half up: 30 and 10 votes give 75% and 25%, and 1 and 2 votes give
     * 33% and 67%. The bar weights use the raw counts. supportTeam is changed only when the server
     * reports 0 or 1.
     */
    public void bind(HotMatchResp hotMatchResp) {
      MatchSupportBean match = hotMatchResp.getMatchSupport();
      this.tvLeftGroup.setText(match.getHomeTeam());
      this.tvRightGroup.setText(match.getGuestTeam());
      int total = match.getHomeTeamCount() + match.getGuestTeamCount();
      TextView textView = this.tvLeftSupportNumber;
      double d = (match.getHomeTeamCount() * 100.0F / total);
      d = d + 0.5;
      textView.setText((int) d + "%");
      textView = this.tvRightSupportNumber;
      d = (match.getGuestTeamCount() * 100.0F / total);
      d = d + 0.5;
      textView.setText((int) d + "%");

      ViewGroup.LayoutParams layoutParamsL = this.tvLeftSupportNumber.getLayoutParams();
      if (layoutParamsL instanceof LinearLayout.LayoutParams) {
        ((LinearLayout.LayoutParams) layoutParamsL).weight = match.getHomeTeamCount();
        this.tvLeftSupportNumber.setLayoutParams(layoutParamsL);
      }

      ViewGroup.LayoutParams layoutParamsR = this.tvRightSupportNumber.getLayoutParams();
      if (layoutParamsR instanceof LinearLayout.LayoutParams) {
        ((LinearLayout.LayoutParams) layoutParamsR).weight = match.getGuestTeamCount();
        this.tvRightSupportNumber.setLayoutParams(layoutParamsR);
      }

      ImageLoad.loadGameAvatar(this.ivLeftGroup.getContext(), match.getHomeIcon(), this.ivLeftGroup);
      ImageLoad.loadGameAvatar(this.ivRightGroup.getContext(), match.getGuestIcon(), this.ivRightGroup);
      if (match.getSupportTeam() == 0) {
        this.supportTeam = 0;
        this.btnSupport.setText("已支持");
        this.btnOppose.setText("支持");
      } else if (match.getSupportTeam() == 1) {
        this.supportTeam = 1;
        this.btnSupport.setText("支持");
        this.btnOppose.setText("已支持");
      }

      this.matchSupport = match;
      // The play icon and played time are reset on each bind so a previous clip's state does not
      // carry over.
      this.ibPlay.setImageResource(R.mipmap.icon_play_trans);
      this.tvPlayedTime.setText("");
      if (TextUtils.isEmpty(match.getVoiceUrl())) {
        this.llExpertTalk.setVisibility(View.GONE);
      } else {
        this.llExpertTalk.setVisibility(View.VISIBLE);
        // A new listener is set on each bind so it captures this match's voice and ids.
        this.ibPlay.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            HotMatchLayout.this.fragment.playVoice(
                match.getMatchId(),
                match.getProfessorId(),
                match.getVoiceUrl(),
                match.getListenThis(),
                false);
          }
        });
      }
    }
  }
}
