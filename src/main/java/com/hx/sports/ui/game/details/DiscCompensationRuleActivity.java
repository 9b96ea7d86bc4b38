/*
 * Lists past matches with a similar odds pattern for one match, ten at a time, under a header
 * comparing initial and current odds. start() passes the match id and a boolean flag as extras;
 * onCreate reads them, sets up pull-to-refresh and the adapter, then loads page one. loadData
 * sends the request and showRules fills the header and list. The page field is shared by refresh,
 * load-more and error handling, and decides whether a response replaces or extends the list.
 */
package com.hx.sports.ui.game.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;
import com.hx.sports.api.bean.commonBean.predictor.PreOddsRuleBean;
import com.hx.sports.api.bean.req.predictor.MatchSameRuleReq;
import com.hx.sports.api.bean.resp.predictor.MatchSameRuleResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.List;

public class DiscCompensationRuleActivity extends BaseActivity {
  @BindView(R.id.ib_toolbar_back)
  ImageButton ibToolbarBack;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.refresh_layout)
  BGARefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private BaseQuickAdapter<PreDataCompenstateStatisBeanExtsBean, BaseViewHolder> adapter;
  /**
   * Selects request type 1 when true and 2 when false; defaults to true when the extra is missing.
   */
  private boolean ouPan = true;
  private String matchId = "";
  /**
   * 1-based page number sent as the request's "from" value; refresh resets it to 1 and load-more
   * increments it before requesting.
   */
  private int page = 1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disc_compensation_rule);
    ButterKnife.bind(this);

    ouPan = getIntent().getBooleanExtra("OU_PAN", true);
    matchId = getIntent().getStringExtra("MATCH_ID");

    initBackBtn();
    setTitle(getString(R.string.replace_pan_pei) + "规律");

    initRefreshLayout();
    initAdapter();

    loadData(matchId, ouPan);
  }

  /**
   * The two extras written here are the ones onCreate reads back.
   */
  public static void start(Context context, boolean ouPan, String matchId) {
    Intent intent = new Intent(context, DiscCompensationRuleActivity.class);
    intent.putExtra("OU_PAN", ouPan);
    intent.putExtra("MATCH_ID", matchId);

    context.startActivity(intent);
  }

  private void initRefreshLayout() {
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
    refreshLayout.setRefreshViewHolder(refreshViewHolder);
    refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
      @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        LogUtil.d("refresh ..");
        // Resetting the page makes showRules replace the list instead of appending.
        page = 1;
        loadData(matchId, ouPan);
      }

      @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        LogUtil.d("load more ..");
        // Returning false leaves paging to the adapter's load-more listener instead of the refresh
        // layout.
        return false;
      }
    });
  }

  private void initAdapter() {
    adapter =
        new BaseQuickAdapter<PreDataCompenstateStatisBeanExtsBean, BaseViewHolder>(R.layout.item_layout_disc_compensation_rule) {
          @Override
          protected void convert(BaseViewHolder helper,
              PreDataCompenstateStatisBeanExtsBean item) {
            // matchWin 3, 1 and 0 map to the three result labels; any other value leaves the label
            // empty and its colour unchanged.
            int matchWin = item.getMatchWin();
            String win = "";
            if (3 == matchWin) {
              win = "胜";
            } else if (1 == matchWin) {
              win = "平";
            } else if (0 == matchWin) {
              win = "负";
            }
            // Keeps only the text before the first space, so a value with a date and a time shows
            // just the first part; a value without a space is shown whole. getMatchTime must not
            // return null.
            String season = item.getMatchTime();
            if (season.contains(" ")){
              season = season.split(" ")[0];
            }
            helper.setText(R.id.tv_game_time, season)
                .setText(R.id.tv_game_name, item.getLeagueName())
                .setText(R.id.tv_start_1, item.getShengInitOdds() + "")
                .setText(R.id.tv_start_2, item.getPingInitOdds() + "")
                .setText(R.id.tv_start_3, item.getFuInitOdds() + "")
                .setText(R.id.tv_home_name, item.getHomeName()).setText(R.id.tv_game_score, item.getMatchScore())
                .setText(R.id.tv_guest_name, item.getGuestName())
                .setText(R.id.tv_end_1, item.getShengEndOdds() + "")
                .setText(R.id.tv_end_2, item.getPingEndOdds() + "")
                .setText(R.id.tv_end_3, item.getFuEndOdds() + "").setText(R.id.tv_win, win);

            // Each call passes final minus initial odds: initial 2.10 and final 2.05 give a
            // negative difference and a down arrow, while equal odds subtract to exactly 0 and
            // hide the arrow.
            setOddsArrow(helper, item.getShengEndOdds() - item.getShengInitOdds(), R.id.iv_end_1, R.id.tv_end_1);
            setOddsArrow(helper, item.getPingEndOdds() - item.getPingInitOdds(), R.id.iv_end_2, R.id.tv_end_2);
            setOddsArrow(helper, item.getFuEndOdds() - item.getFuInitOdds(), R.id.iv_end_3, R.id.tv_end_3);

            TextView tv = helper.getView(R.id.tv_win);
            if ("平".equals(win)){
              tv.setTextColor(Color.parseColor("#FFF5A623"));
            }else if ("负".equals(win)){
              tv.setTextColor(Color.parseColor("#FF2B8DFF"));
            }else if ("胜".equals(win)){
              tv.setTextColor(Color.parseColor("#FFFF576C"));
            }
          }

          private void setOddsArrow(BaseViewHolder helper, double odds, int resId, int tvResId){
            // Rows are recycled, so the arrow is shown first; otherwise a row that earlier had
            // equal odds would keep its arrow hidden.
            helper.setVisible(resId, true);
            int color;
            //比初盘变小
            if(odds < 0){
              helper.setImageDrawable(resId, getResources().getDrawable(R.mipmap.icon_blue_down_arrow));
              color = Color.parseColor("#FF2B8DFF");
            }else if (odds == 0) {
              // setGone with false removes the arrow and its space, unlike the header, which uses
              // INVISIBLE.
              helper.setGone(resId, false);
              color = Color.parseColor("#ff333333");
            }else {
              helper.setImageDrawable(resId, getResources().getDrawable(R.mipmap.icon_red_up_arrow));
              color = Color.parseColor("#FFFF576C");
            }
            helper.setTextColor(tvResId, color);
          }
        };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LogUtil.d("click:" + position);
        Object o = baseQuickAdapter.getData().get(position);
        if (o instanceof PreDataCompenstateStatisBeanExtsBean){
          // Opens the detail screen for the clicked row's own match id.
          MatchDetailActivity.start(DiscCompensationRuleActivity.this, ((PreDataCompenstateStatisBeanExtsBean) o).getMatchId());
        }
      }
    });
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override public void onLoadMoreRequested() {
        LogUtil.d("do load more");
        // Incremented before the request; onError decrements it again so the same page is asked
        // for on retry.
        page++;
        loadData(matchId, ouPan);
      }
    }, recyclerView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  private void loadData(String matchId, boolean ouPan) {
    MatchSameRuleReq req = new MatchSameRuleReq();

    if (ouPan) {
      req.setType(1);
    } else {
      req.setType(2);
    }
    req.setMatchId(matchId);
    req.setFrom(page);
    // The page size of 10 is also the threshold in showRules: a shorter page means no more data.
    req.setSize(10);

    addSubscription(Api.ins().getPredictorAPI()
        .matchSameRule(req)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<MatchSameRuleResp>() {
          @Override public void onNext(MatchSameRuleResp matchSameRuleResp) {
            LogUtil.d("matchSameRuleResp:" + matchSameRuleResp);
            showRules(matchSameRuleResp);
          }

          @Override public void onError(Throwable e) {
            LogUtil.e(e);
            if (e instanceof ServerError) {
              ToastUtil.getInstance().show(((ServerError) e).getMsg());
            }
            // Undoes the load-more increment, never going below 1.
            if (page > 1) {
              page--;
            }
            // Wrapped so a failure while stopping the indicators is only logged and does not
            // escape the error callback.
            try {
              refreshLayout.endRefreshing();
              adapter.loadMoreComplete();
            } catch (Exception e1) {
              LogUtil.e(e1);
            }
          }

          @Override public void onCompleted() {

          }
        }));
  }

  private void showRules(MatchSameRuleResp resp) {
    // The header is rebuilt only when the response carries rule data; otherwise the previous
    // header stays.
    PreOddsRuleBean preOddsRuleBean = resp.getPreOddsRuleBean();
    if (null != preOddsRuleBean) {
      LogUtil.d("preOddsRuleBean:" + preOddsRuleBean);
      View headerView = LayoutInflater.from(this).inflate(R.layout.item_layout_disc_compensation_rule_header, null);

      HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
      //隐藏规则
      headerViewHolder.llRule.setVisibility(View.GONE);
      //init
      String ouInit = preOddsRuleBean.getPreOuOddsRuleBean().getOuInit();
      // Both strings must split on ";" into at least three parts that each parse as a double, or
      // indexing or parsing throws; for "1.85;3.40;4.20" the parts fill the three text views in
      // order.
      String[] inits = ouInit.split(";");
      headerViewHolder.tvInit1.setText(inits[0]);
      headerViewHolder.tvInit2.setText(inits[1]);
      headerViewHolder.tvInit3.setText(inits[2]);
      //current
      String ouCurrent = preOddsRuleBean.getPreOuOddsRuleBean().getOuCurrent();
      String[] curs = ouCurrent.split(";");
      headerViewHolder.tvCurrent1.setText(curs[0]);
      headerViewHolder.tvCurrent2.setText(curs[1]);
      headerViewHolder.tvCurrent3.setText(curs[2]);

      TextView[] tvCurrents = new TextView[3];
      tvCurrents[0] = headerViewHolder.tvCurrent1;
      tvCurrents[1] = headerViewHolder.tvCurrent2;
      tvCurrents[2] = headerViewHolder.tvCurrent3;

      ImageView[] ivCurrents = new ImageView[3];
      ivCurrents[0] = headerViewHolder.ivCurrent1;
      ivCurrents[1] = headerViewHolder.ivCurrent2;
      ivCurrents[2] = headerViewHolder.ivCurrent3;

      // For each position a higher current value shows a red up arrow, an equal one hides the
      // arrow and sets white text, and a lower one shows a blue down arrow; initial 3.40 and
      // current 3.25 give the down arrow.
      for (int i=0; i < inits.length; i++){
        double init = Double.parseDouble(inits[i]);
        double cur = Double.parseDouble(curs[i]);
        int color;
        if (cur > init){
          ivCurrents[i].setImageDrawable(getResources().getDrawable(R.mipmap.icon_red_up_arrow));
          color = Color.parseColor("#FFFF576C");
        }else if (cur == init){
          ivCurrents[i].setVisibility(View.INVISIBLE);
          color = Color.parseColor("#FFFFFFFF");
        }else {
          ivCurrents[i].setImageDrawable(getResources().getDrawable(R.mipmap.icon_blue_down_arrow));
          color = Color.parseColor("#FF2B8DFF");
        }
        tvCurrents[i].setTextColor(color);
      }

      // Removing first keeps a single header across repeated loads and refreshes.
      adapter.removeAllHeaderView();
      adapter.addHeaderView(headerView);
    }

    refreshLayout.endRefreshing();
    adapter.loadMoreComplete();
    // The empty view is set only once a response has arrived.
    adapter.setEmptyView(R.layout.item_layout_empty_view);

    List<PreDataCompenstateStatisBeanExtsBean> beans = resp.getPreDataCompenstateStatisBeanExts();
    // Page 1 (first load or refresh) replaces the rows; later pages append.
    if (page == 1){
      adapter.setNewData(beans);
    }else {
      adapter.addData((Collection) beans);
    }
    // A page shorter than 10 ends paging: page 3 returning 7 rows appends them and disables
    // load-more, while a full page of 10 keeps it on. beans must be non-null for size().
    if (beans.size() < 10){
      adapter.setEnableLoadMore(false);
    }else {
      adapter.setEnableLoadMore(true);
    }
  }

  /**
   * Holds the header's views; its constructor binds them from an already inflated header view, as
   * showRules does.
   */
  static class HeaderViewHolder{
    //初始盘口
    @BindView(R.id.tv_init1)
    TextView tvInit1;
    @BindView(R.id.tv_init2)
    TextView tvInit2;
    @BindView(R.id.tv_init3)
    TextView tvInit3;
    @BindView(R.id.tv_current1)
    TextView tvCurrent1;
    @BindView(R.id.iv_current1)
    ImageView ivCurrent1;
    @BindView(R.id.tv_current2)
    TextView tvCurrent2;
    @BindView(R.id.iv_current2)
    ImageView ivCurrent2;
    @BindView(R.id.tv_current3)
    TextView tvCurrent3;
    @BindView(R.id.iv_current3)
    ImageView ivCurrent3;
    @BindView(R.id.tv_fail_data)
    TextView tvFailData;
    @BindView(R.id.tv_fail_range)
    TextView tvFailRange;
    @BindView(R.id.tv_fail_status)
    TextView tvFailStatus;
    @BindView(R.id.tv_fail_main_water)
    TextView tvFailMainWater;
    @BindView(R.id.tv_fail_sheng)
    TextView tvFailSheng;
    @BindView(R.id.tv_fail_ping)
    TextView tvFailPing;
    @BindView(R.id.tv_fail_fu)
    TextView tvFailFu;
    @BindView(R.id.tv_fail_count)
    TextView tvFailCount;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    HeaderViewHolder(View view){
      ButterKnife.bind(this, view);
    }
  }
}
