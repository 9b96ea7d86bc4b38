/*
 * Lists MatchModelFightDataBean items in a BaseQuickAdapter, and each row is inflated from the
 * item_match_detail_history_match layout that the constructor passes to the superclass.
 */
package com.hx.sports.ui.game.detailsV5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFightDataBean;

public class MatchDetailDataHistoryAdapter extends BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MatchModelFightDataBean item) {

    }

    protected MatchDetailDataHistoryAdapter() {
        super(R.layout.item_match_detail_history_match);
    }
}
