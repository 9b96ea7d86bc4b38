/*
 * Shows the user's schemes in a paged list with pull-to-refresh. A refresh sets page to 1 and
 * calls requestSchemeList. Refreshes come from a pull, from onCreateView, and, for list type 2,
 * from a RefreshMySchemeEvent. The adapter's load-more listener increments page and requests
 * again. showSchemeList then replaces or appends the rows and inserts one separator row before the
 * first finished scheme. All these callbacks share the fields page, endLineAdded and listType. Row
 * clicks open a detail screen, and child clicks delete a scheme or start the upload flow.
 */
package com.hx.sports.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.bean.req.scheme.GetMySchemeReq;
import com.hx.sports.api.bean.req.scheme.MySchemeIdReq;
import com.hx.sports.api.bean.resp.scheme.GetMySchemeResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorHasBriefResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.RefreshMySchemeEvent;
import com.hx.sports.eventbus.FlagEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.GameUploadProfessorBriefDialog;
import com.hx.sports.ui.game.GameUploadSchemeInfoActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.ui.smoothList.MineSchemeDetailActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.widget.WJTextView;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSchemeFragment extends BaseFragment {
  @BindView(R.id.nav_bar) View navBar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.refresh_layout) BGARefreshLayout refreshLayout;
  private BaseQuickAdapter<SchemeBean, BaseViewHolder> schemeAdapter;
  Unbinder unbinder;
  /**
   * Page number sent as the request's from value. It starts at 1 and is reset to 1 on each
   * pull-to-refresh.
   */
  private int page = 1;
  /**
   * Set once a separator row has been inserted, so that later pages don't add another. It is
   * cleared only when a refresh starts.
   */
  private boolean endLineAdded;
  /**
   * Read from the LIST_TYPE argument. A value of 1 sends row clicks to SchemeDetailActivity and
   * hides the delete icon. A value of 2 lets RefreshMySchemeEvent trigger a reload.
   */
  private int listType;

  /**
   * Needs recyclerView to be bound already, because both the load-more listener and setAdapter
   * attach to it.
   */
  private void initAdapter() {
    // The multi-item adapter picks a row layout from each bean's item type: scheme rows use
    // item_mine_scheme, and the -11 marker made in showSchemeList uses the separator layout.
    schemeAdapter = new BaseMultiItemQuickAdapter<SchemeBean, BaseViewHolder>(Lists.newArrayList()) {
      {
        // item types 0..9 are schemes, -11 is the end separator line
        for (int type = 0; type <= 9; type++) {
          addItemType(type, R.layout.item_mine_scheme);
        }
        addItemType(-11, R.layout.item_end_sep_line);
      }

      @Override protected void convert(BaseViewHolder helper, SchemeBean item) {
        LogUtil.debug("item:" + item);
        // The separator bean carries no scheme data, so only its label is set.
        if (helper.getItemViewType() == -11) {
          helper.setText(R.id.end_text, "—— 已结束方案 ——");
          return;
        }
        bindItem(helper, item);
      }

      private void bindItem(BaseViewHolder helper, SchemeBean item) {
        String lotteryType = item.getLotteryType();
        int type = item.getType();
        boolean isNoBet = "0".equals(lotteryType);
        boolean isGoal = "1".equals(lotteryType);
        // A scheme counts as finished when its finished-match count equals its match count, for
        // example 3 of 3.
        boolean isEnd = item.getFinishCount() == item.getMatchCount();
        int statusColor = 0;
        int statusImageBg = 0;
        String statusText = "";
        if (isEnd) {    //已经结束
          statusImageBg = R.mipmap.bg_seal_yp_shu;
          // For type 9 with lottery type 6, 7 or 8, the status comes from the first entry of the
          // first match. Every other finished scheme shows a hit count instead.
          if (type == 9 && ("6".equals(item.getLotteryType()) || "7".equals(item.getLotteryType()) ||
                  "8".equals(item.getLotteryType()))) {
            MatchBean bean = item.getMatchBeanList().get(0);
            if (bean.getSchemeMatchBeanList() != null && bean.getSchemeMatchBeanList().size() > 0) {
              SchemeMatchBean matchBean = bean.getSchemeMatchBeanList().get(0);
              String res = matchBean.getCalculateResult();
              // Takes the part after the first comma and splits it on "-". For example, "x,1-1"
              // gives equal halves and shows 走 with the zou seal. "x,2-1" with isGoal 1 shows 赢,
              // and with any other isGoal it shows 输.
              String[] results = res.split(",");
              String[] results2 = results[1].split("-");
              if (results2[0].equals(results2[1])) {
                statusText = "走";
                statusImageBg = R.mipmap.bg_seal_yp_zou;
                statusColor = getResources().getColor(R.color.scheme_equal_color);
              } else if (matchBean.getIsGoal() == 1) {
                statusText = "赢";
                statusColor = getResources().getColor(R.color.scheme_win_color);
                statusImageBg = R.mipmap.bg_seal_yp_ying;
              } else {
                statusColor = getResources().getColor(R.color.scheme_lose_color);
                statusText = "输";
              }
            } else {
              // If the first match has no entries, no seal image is shown and the status text
              // stays empty.
              statusImageBg = 0;
            }
          } else {
            statusColor = getResources().getColor(R.color.scheme_win_color);
            // Shows the finished count, then 中, then the goal count: 5 finished with 3 goals gives
            // "5中3". Zero goals switches to the lose color and keeps the shu seal.
            statusText = item.getFinishCount() + "中" + item.getGoalCount();
            if (item.getGoalCount() == 0) {
              statusColor = getResources().getColor(R.color.scheme_lose_color);
            } else {
              statusImageBg = R.mipmap.bg_seal_yp_ying;
            }
          }
        }
        String date = item.getCreateTime();
        // If formatting fails, the raw createTime string is shown.
        try {
          date = DateUtil.formatDate(date);
        } catch (Exception e) {
          LogUtil.printError(e);
        }
        // The seal and status text appear only for finished schemes. tv_show appears only at audit
        // status 5, which is also the only status whose tv_show click uploads.
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.iv_win_bg, isEnd)
                .setGone(R.id.leanTextViewStatus, isEnd)
                .setText(R.id.leanTextViewStatus, statusText)
                .setTextColor(R.id.leanTextViewStatus, statusColor)
                .setBackgroundRes(R.id.iv_win_bg, statusImageBg)
                .setText(R.id.tv_create_date, date)
                .setGone(R.id.tv_show, item.getAuditStatus() == 5);

        WJTextView tvType = helper.getView(R.id.tv_scheme_type);
        tvType.setText(item.getLotteryTypeName());
        // The lottery type string is parsed to an integer and, together with the scheme type,
        // picks one color for both the label text and its border.
        int color = ColorUtil.getLotteryColor(Integer.valueOf(item.getLotteryType()), item.getType());
        tvType.setTextColor(color);
        tvType.setBorderColor(color);

        // Statuses 0, 4 and any unlisted value show no audit label, and show the delete icon
        // unless listType is 1. Statuses 1 to 3 hide delete and show a colored label. The
        // rejection label appends the audit content in parentheses.
        switch (item.getAuditStatus()) {
          case 0:
          case 4:
          default:
            helper.setGone(R.id.iv_delete, listType != 1)
                    .setGone(R.id.tv_upload_status, false);
            break;
          case 1: //审核中
            helper.setGone(R.id.iv_delete, false)
                    .setGone(R.id.tv_upload_status, true)
                    .setText(R.id.tv_upload_status, "审核中")
                    .setTextColor(R.id.tv_upload_status, Color.parseColor("#2985CC"));
            break;
          case 2: //审核通过
            helper.setGone(R.id.iv_delete, false)
                    .setGone(R.id.tv_upload_status, true)
                    .setText(R.id.tv_upload_status, "审核通过")
                    .setTextColor(R.id.tv_upload_status, Color.parseColor("#25A832"));

            break;
          case 3: //审核驳回
            helper.setGone(R.id.iv_delete, false)
                    .setGone(R.id.tv_upload_status, true)
                    .setText(R.id.tv_upload_status, "审核驳回\n(" + item.getAuditContent() + ")")
                    .setTextColor(R.id.tv_upload_status, Color.parseColor("#E54343"));
            break;
        }

        LinearLayout llGames = helper.getView(R.id.ll_games);
        // Rows are recycled, so the previous match views are removed before one view is inflated
        // per match.
        llGames.removeAllViews();
        List<MatchBean> matchBeanList = item.getMatchBeanList();
        for (int i = 0; i < matchBeanList.size(); i++) {
          MatchBean matchBean = matchBeanList.get(i);
          Integer weekDay = matchBean.getWeek();
          // A null week is treated as 0, which getWeekName maps to an empty string.
          if (weekDay == null) weekDay = 0;
          String week = getWeekName(weekDay);
          String session = matchBean.getSession();
          String leagueName = matchBean.getLeagueName();
          // With a session, the line reads weekday name, then session, then league. Without one,
          // it uses the formatted match time and the league.
          String data = StringUtils.isEmpty(session) ? (DateUtil.formatDate(matchBean.getMatchTime())+ " " + leagueName) : (week + session + " " + leagueName);

          String group = matchBean.getHomeName() + " VS " + matchBean.getGuestName();
          LayoutInflater in = LayoutInflater.from(llGames.getContext());
          View gameItem = in.inflate(R.layout.item_layout_experts_recommend_history_match, null);
          TextView tvGameTime = gameItem.findViewById(R.id.tv_game_time);
          tvGameTime.setText(data);
          TextView tvGameTeam = gameItem.findViewById(R.id.tv_game_group);
          tvGameTeam.setText(group);

          View v_line = gameItem.findViewById(R.id.view_line);
          // Every match except the last gets a divider below it.
          if (i != matchBeanList.size() - 1) {
            v_line.setVisibility(View.VISIBLE);
          } else {
            v_line.setVisibility(View.GONE);
          }
          llGames.addView(gameItem);
        }
        // Only these two child views report to the child-click listener below.
        helper.addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_show);
      }
    };
    schemeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter ad, View view, int position) {
        List<SchemeBean> data = ad.getData();
        // Positions past the end of the data are logged and ignored.
        if (data.size() <= position) {
          LogUtil.error("data error");
          return;
        }
        SchemeBean item = data.get(position);
        // The separator row opens nothing.
        if (item.getItemType() == -11) return;
        LogUtil.debug("click:" + item);
        // Both click listeners ask the user to bind a phone first when UserManage requires it.
        if (UserManage.needsPhoneBind()) {
          showBindPhoneDialog();
        } else {
          if (listType == 1) {
            SchemeDetailActivity.start(getActivity(), item.getSchemeId(), false);
          } else {
            MineSchemeDetailActivity.start(getActivity(), item.getSchemeId());
          }
        }
      }
    });
    schemeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
        List<SchemeBean> data = ad.getData();
        if (data.size() <= position) {
          LogUtil.error("data error");
          return;
        }
        SchemeBean item = data.get(position);
        LogUtil.debug("click:" + item);
        if (UserManage.needsPhoneBind()) {
          showBindPhoneDialog();
        } else {
          if (view.getId() == R.id.iv_delete) {
            deleteScheme(item.getSchemeId(), position);
          } else if (view.getId() == R.id.tv_show && item.getAuditStatus() == 5) {
            uploadSchemeInfo(item.getSchemeId());
          }
        }
      }
    });

    schemeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override public void onLoadMoreRequested() {
        LogUtil.debug("do load more");
        // The page is advanced before the request. onError rolls it back on failure, so the same
        // page is fetched on the next load-more.
        page++;
        requestSchemeList();
      }
    }, recyclerView);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(schemeAdapter);
    // Shown while the adapter's data is empty.
    schemeAdapter.setEmptyView(R.layout.item_layout_empty_view);
  }

  private void initRefreshLayout() {
    cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
    refreshLayout.setRefreshViewHolder(refreshViewHolder);
    refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
      @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        LogUtil.debug("refresh ..");
        // Reloads from the first page and allows the separator to be placed again.
        page = 1;
        endLineAdded = false;
        requestSchemeList();
      }

      @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        LogUtil.debug("load more ..");
        // Returning false leaves loading more to the adapter's load-more listener.
        return false;
      }
    });
  }

  private void requestSchemeList() {
    GetMySchemeReq req = new GetMySchemeReq();
    req.setFrom(page);
    // The fixed size of 10 matches the "fewer than 10" check in showSchemeList that ends paging.
    req.setSize(10);
    req.setType(listType);
    addSubscription(Api.ins().getSchemeAPI()
            .getMySchemeList(req)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<GetMySchemeResp>() {
              @Override public void onNext(GetMySchemeResp resp) {
                showSchemeList(resp);
              }

              @Override public void onError(Throwable tr) {
                LogUtil.printError(tr);
                if (tr instanceof ServerError) {
                  ServerError error = (ServerError) tr;
                  ToastUtil.getInstance().show(error.getMsg());
                }

                // A failed load-more takes page back so the same page is requested again.
                if (page > 1) {
                  page--;
                }

                // Stops both the pull-refresh indicator and the load-more footer so the user can
                // retry. Any exception from these calls is only logged.
                try {
                  refreshLayout.endRefreshing();
                  schemeAdapter.loadMoreComplete();
                } catch (Exception e) {
                  LogUtil.printError(e);
                }
              }

              @Override public void onCompleted() {
              }
            })
    );
  }

  @Override @Nullable public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_experts_recommend_history, container, false);
    // Binding must come before the field reads below and before initAdapter, which uses
    // recyclerView.
    unbinder = ButterKnife.bind(this, view);
    listType = getArguments().getInt("LIST_TYPE");
    navBar.setVisibility(View.GONE);

    initRefreshLayout();
    initAdapter();

    // Starting the refresh calls the delegate set in initRefreshLayout, which issues the first
    // request. So the delegate and the adapter must both be set up before this call.
    refreshLayout.beginRefreshing();
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding sets the bound view fields to null, which is why onMessageEvent checks
    // refreshLayout for null.
    unbinder.unbind();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(RefreshMySchemeEvent ev) {
    // Only list type 2 reloads when a RefreshMySchemeEvent arrives.
    if (refreshLayout != null && listType == 2) {
      refreshLayout.beginRefreshing();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * The type stored here is read back into listType in onCreateView.
   */
  public static MineSchemeFragment newInstance(int type) {
    MineSchemeFragment fragment = new MineSchemeFragment();
    Bundle b = new Bundle();
    b.putInt("LIST_TYPE", type);
    fragment.setArguments(b);
    return fragment;
  }

  /**
   * Day 1 to 7 maps to Monday through Sunday names, and 0 maps to an empty string.
   */
  public static String getWeekName(int day) {
    String[] array = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    return array[day];
  }

  private void deleteScheme(String schemeId, final int position) {
    MySchemeIdReq req = new MySchemeIdReq();
    req.setMySchemeId(schemeId);

    // The progress dialog is dismissed on both success and error.
    showProgressDialog();
    addSubscription(Api.ins().getSchemeAPI()
            .deleteMyScheme(req)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<BaseResp>() {
              @Override public void onNext(BaseResp resp) {
                dismissDialog();
                // Removes the row at the position captured when it was clicked, without reloading
                // the list.
                schemeAdapter.remove(position);
                FlagEvent flagEvent = new FlagEvent();
                flagEvent.flag = false;
                // Posts a FlagEvent with flag false for other subscribers once a scheme is
                // deleted.
                org.greenrobot.eventbus.EventBus.getDefault().post(flagEvent);
              }

              @Override public void onError(Throwable tr) {
                LogUtil.printError(tr);
                if (tr instanceof ServerError) {
                  ServerError error = (ServerError) tr;
                  ToastUtil.getInstance().show(error.getMsg());
                }
                dismissDialog();
              }

              @Override public void onCompleted() {
              }
            })
    );
  }

  private void showSchemeList(GetMySchemeResp resp) {

    // Both loading indicators are stopped before the new data is applied.
    refreshLayout.endRefreshing();
    schemeAdapter.loadMoreComplete();

    List<SchemeBean> schemeList = resp.getSchemeBeanList();
    // Page 1 replaces the list, and later pages are appended.
    if (page == 1) {
      schemeAdapter.setNewData(schemeList);
    } else {
      schemeAdapter.addData((Collection<SchemeBean>) schemeList);
    }
    // A page with fewer than 10 rows, for example 7, ends paging. A full page keeps load-more
    // enabled.
    if (schemeList.size() < 10) {
      schemeAdapter.setEnableLoadMore(false);
    } else {
      schemeAdapter.setEnableLoadMore(true);
    }

    // Scans all loaded rows, not just the new page, and skips rows with a null count. The
    // separator goes at the index of the first finished scheme, which moves that scheme and
    // everything after it down by one.
    if (!endLineAdded) {
      for (int i = 0; i < schemeAdapter.getData().size(); i++) {
        SchemeBean bean = schemeAdapter.getData().get(i);
        if (bean.getFinishCount() == null || bean.getMatchCount() == null) continue;
        if (bean.getFinishCount() == bean.getMatchCount()) {
          endLineAdded = true;
          SchemeBean extraBean = new SchemeBean();
          extraBean.setType(-11);//extra line, to note the already ended
          schemeAdapter.addData(i, extraBean);
          break;
        }
      }
    }
  }
  public void uploadSchemeInfo(String schemeId) {

    // If the cache already has a brief flag or brief text, the upload screen opens without asking
    // the server.
    Boolean hasBrief = TokenCache.getIns().getProfessorHasBrief();
    String briefInfo = TokenCache.getIns().getProfessorBriefInfo();

    if ((hasBrief != null && hasBrief) || !StringUtils.isEmpty(briefInfo)) {
      GameUploadSchemeInfoActivity.start(getActivity(), null, briefInfo, schemeId);
      return;
    }

    BaseReq req = new BaseReq();
    req.setUserId(UserManage.getInstance().getUserId());

    addSubscription(Api.ins().getExpertsAPI()
            .checkProfessorDesc(req)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<ProfessorHasBriefResp>() {
              @Override public void onNext(ProfessorHasBriefResp resp) {
                // The server's flag decides between opening the upload screen and asking for a
                // brief in a dialog first.
                boolean hasBrief = resp.isDesc();
                if (hasBrief) {
                  GameUploadSchemeInfoActivity.start(getActivity(), null, null, schemeId);
                } else {
                  new GameUploadProfessorBriefDialog().show(getActivity(), null, schemeId);
                }
              }

              @Override public void onError(Throwable tr) {
                LogUtil.printError(tr);
                if (tr instanceof ServerError) {
                  ServerError error = (ServerError) tr;
                  ToastUtil.getInstance().show(error.getMsg());
                }
              }

              @Override public void onCompleted() {
              }
            })
    );
  }
}
