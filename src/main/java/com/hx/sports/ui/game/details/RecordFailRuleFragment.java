/*
 * Shows a list of odds rows for one match, fetched with a preMatchOdds request. The match id and
 * the OU_PAN flag come from the arguments that newInstance puts in. onCreateView sets up the
 * refresh layout and the adapter, then starts a refresh. The refresh delegate calls loadData, and
 * loadData hands its response to showOdds, which fills the adapter. The fragment and the row
 * binder share the hasStatisRow flag: showOdds sets it, and convert reads it to decide how
 * position 0 is labelled.
 */
package com.hx.sports.ui.game.details;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchOddsBean;
import com.hx.sports.api.bean.req.predictor.PreMatchKellyIndexReq;
import com.hx.sports.api.bean.resp.predictor.PreMatchOddsResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecordFailRuleFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Read from the OU_PAN argument. True sends request type 0 and false sends type 1; the
     * statistics row can be inserted only when this is true.
     */
    private boolean isOverUnder = true;
    // True when showOdds put the statistics bean at index 0 of the current data.
    private boolean hasStatisRow = false;
    /**
     * Replaced in onCreateView by the MATCH_ID argument before the first request is built.
     */
    private String matchId = "";
    private BaseQuickAdapter<PreMatchOddsBean,BaseViewHolder> adapter;
    private int page;

    private void setupAdapter() {
        adapter = new BaseQuickAdapter<PreMatchOddsBean, BaseViewHolder>(R.layout.item_layout_record_fail_rule_item) {
            // Both formats live in the adapter and are shared by every row. A full timestamp is
            // reparsed and printed as month-day hour:minute, which drops the year and the seconds.
            SimpleDateFormat fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat shortTimeFormat = new SimpleDateFormat("MM-dd HH:mm");

            @Override
            protected void convert(BaseViewHolder helper, PreMatchOddsBean item) {
                // The first row holds the overall statistics when present
                if(helper.getAdapterPosition()==0 && hasStatisRow){
                    // Position 0 gets the aggregate labels only when showOdds made the index-0
                    // insertion.
                    helper.setText(R.id.tv_total_name,"总体统计")
                            .setText(R.id.tv_1_0,"下降家数")
                            .setText(R.id.tv_2_0,"上升家数")
                            .setText(R.id.tv_3_0,"平均变化");
                }else{
                    String dateTime = item.getRecordTime();
                    // If the record time does not match the full pattern, the exception is logged
                    // and the raw string is shown unchanged.
                    try {
                        dateTime = shortTimeFormat.format(fullTimeFormat.parse(dateTime));
                    }catch (Exception e){
                        LogUtil.printException(e);
                    }
                    helper.setText(R.id.tv_total_name, item.getCompanyName())
                            .setText(R.id.tv_1_0,"初指")
                            .setText(R.id.tv_2_0,dateTime)
                            .setText(R.id.tv_3_0,"变化");
                }

                String[] currentRows ;
                String[] changeRows ;
                String[] initRows ;
                if(item == null){
                    currentRows = new String[]{"-","-","-"};
                    initRows = new String[]{"-","-","-"};
                    changeRows = new String[]{"-","-","-"};
                }else{
                    // Each odds string is split on ";" and only parts 0 to 2 are used. For
                    // example, "1.85;3.40;4.20" fills three cells, and a string with fewer than
                    // three parts throws when it is indexed below.
                    currentRows = item.getCurrentOddsStr().split(";");
                    initRows = item.getStartOddsStr().split(";");
                    changeRows = item.getChange().split(";");
                }
                // The first cell column holds the start odds, the second the current odds and the
                // third the change text.
                helper.setText(R.id.tv_1_1,initRows[0])
                        .setText(R.id.tv_1_2,initRows[1])
                        .setText(R.id.tv_1_3,initRows[2])

                        .setText(R.id.tv_2_1,currentRows[0])
                        .setText(R.id.tv_2_2,currentRows[1])
                        .setText(R.id.tv_2_3,currentRows[2])

                        .setText(R.id.tv_3_1,changeRows[0])
                        .setText(R.id.tv_3_2,changeRows[1])
                        .setText(R.id.tv_3_3,changeRows[2]);

                // The arrow and colour for each change cell come from comparing the start and
                // current values of the same column, not from the change string itself.
                setArrowAndColor(helper, initRows[0], currentRows[0], R.id.iv_3_1, R.id.tv_3_1);
                setArrowAndColor(helper, initRows[1], currentRows[1], R.id.iv_3_2, R.id.tv_3_2);
                setArrowAndColor(helper, initRows[2], currentRows[2], R.id.iv_3_3, R.id.tv_3_3);
            }

            // Shows a down or up arrow and colours the change text by the sign of current - start
            private void setArrowAndColor(BaseViewHolder helper, String startValue, String currentValue, int iv3_x, int tv3_x) {
                // The arrow is made visible first because a recycled row may have had it hidden by
                // an earlier zero change.
                helper.setVisible(iv3_x,true);
                double start= 0;
                double current = 0;
                // When a value does not parse, it keeps 0 while the other value may still have
                // parsed. For example, start "1.85" with current "-" gives a value of -1.85 and a
                // down arrow.
                try {
                    start = Double.parseDouble(startValue);
                    current = Double.parseDouble(currentValue);
                }catch (Exception e){
                    LogUtil.printException(e);
                }
                // Example: start 1.85 and current 1.90 give 0.05, which is above zero, so the row
                // gets the red up arrow and red text.
                double value = current - start;
                int textColor;
                if(value<0){
                    helper.setImageDrawable(iv3_x,getResources().getDrawable(R.mipmap.icon_blue_down_arrow));
                    textColor = Color.parseColor("#FF2B8DFF");
                }else if (value == 0){
                    // A change of exactly zero hides the arrow and sets the text to white.
                    helper.setGone(iv3_x,false);
                    textColor = Color.parseColor("#FFFFFFFF");
                }else {
                    helper.setImageDrawable(iv3_x,getResources().getDrawable(R.mipmap.icon_red_up_arrow));
                    textColor = Color.parseColor("#FFFF576C");
                }
                helper.setTextColor(tv3_x,textColor);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemClick ()");
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemChildClick");
            }
        });
        // The list is a vertical list with a divider drawn from the bg_white_line drawable between
        // rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_white_line));
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    private void setupRefreshLayout() {
        // The second constructor argument is false, so the refresh header has load-more turned
        // off.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                page = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout there is nothing more to load, so the list is
                // always a single response.
                return false;
            }
        });
    }

    /**
     * Builds the request from matchId and isOverUnder. The network call runs on an io thread and
     * the result is delivered on the main thread, so showOdds can touch the views.
     */
    private void loadData() {
        PreMatchKellyIndexReq req = new PreMatchKellyIndexReq();
        req.setMatchId(matchId);
        req.setType(isOverUnder?0:1);

        addSubscription(Api.ins().getPredictorAPI().preMatchOdds(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<PreMatchOddsResp>() {
            @Override
            public void onNext(PreMatchOddsResp preMatchOddsResp) {
                LogUtil.d("preMatchOddsResp:"+preMatchOddsResp);
                showOdds(preMatchOddsResp);
            }

            @Override
            public void onError(Throwable throwable) {
                // The error path ends the refresh so the spinner does not stay open. Only a
                // ServerError shows its message as a toast; any other error is only logged.
                LogUtil.printException(throwable);
                refreshLayout.endRefreshing();
                if(throwable instanceof ServerError){
                    ToastUtil.getInstance().showToast(((ServerError)throwable).getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_fail_rule, container,false);
        unbinder = ButterKnife.bind(this,view);
        // The arguments must be set, as newInstance does; a fragment created without them would
        // fail here.
        isOverUnder = getArguments().getBoolean("OU_PAN");
        matchId = getArguments().getString("MATCH_ID");
        // The refresh delegate and the adapter are set up before beginRefreshing, because that
        // call leads to loadData, whose response is written into the adapter.
        setupRefreshLayout();
        setupAdapter();
        refreshLayout.beginRefreshing();
        return view;
    }
    private Unbinder unbinder;
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * isOju is stored under OU_PAN and becomes isOverUnder when the view is created.
     */
    public static RecordFailRuleFragment newInstance(boolean isOju, String matchId) {
        RecordFailRuleFragment recordFailRuleFragment = new RecordFailRuleFragment();
        Bundle args = new Bundle();
        args.putBoolean("OU_PAN",isOju);
        args.putString("MATCH_ID",matchId);
        recordFailRuleFragment.setArguments(args);
        return recordFailRuleFragment;
    }

    private void showOdds(PreMatchOddsResp preMatchOddsResp) {
        // The refresh is ended first, so the spinner stops even when the response has no rows.
        refreshLayout.endRefreshing();
        final PreMatchOddsBean opStatisOdds = preMatchOddsResp.getOpStatisOdds();
        LogUtil.d("opStatisOdds:"+opStatisOdds);
        final List<PreMatchOddsBean> oddsBeanList = preMatchOddsResp.getOddsBeanList();
        // The flag is set before setNewData because convert reads it while binding position 0. For
        // example, with over/under on and a statistics bean present, 5 company rows become 6 rows,
        // and row 0 gets the aggregate labels.
        hasStatisRow = isOverUnder && opStatisOdds!=null;
        if(hasStatisRow){
            // The statistics bean is inserted into the response's own list, which then becomes the
            // adapter's data.
            oddsBeanList.add(0,opStatisOdds);
        }
        adapter.setNewData(oddsBeanList);
    }
}
