package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.ui.base.BaseFragment;

/**
 * 大数据报告 entry screen: one button that starts the analysis. Inside BigDataAnalysisRootFragment
 * the root runs it in place; on its own (made by newInstance) it opens GameAiSystemDataActivity.
 */
public class BigDataAnalysisFragment extends BaseFragment {

    /**
     * The match, set by the host once its detail has loaded; its teams head the screen.
     */
    public MatchListBean matchInfo;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    Unbinder unbinder;

    public static BigDataAnalysisFragment newInstance(String matchId) {
        BigDataAnalysisFragment fragment = new BigDataAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_big_data_analysis, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (matchInfo != null) {
            tvDesc.setText(matchInfo.getHomeTeamName() + " VS " + matchInfo.getGuestTeamName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        Fragment parent = getParentFragment();
        if (parent instanceof BigDataAnalysisRootFragment) {
            ((BigDataAnalysisRootFragment) parent).showAnalyzingAndRequest();
        } else {
            GameAiSystemDataActivity.start(getActivity(), getArguments().getString("MATCH_ID"));
        }
    }
}
