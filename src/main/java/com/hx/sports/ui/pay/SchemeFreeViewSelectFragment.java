/*
 * Shows a confirmation panel for viewing a scheme with a VIP privilege. It reads the scheme from
 * its arguments and writes the user's remaining free-view counts into tvBalance. On confirm it
 * asks the host SchemePayActivity to buy with the privilege, and both cancel controls finish the
 * whole host activity.
 */
package com.hx.sports.ui.pay;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;

/**
 * 方案购买 ：VIP 特权免费看
 */
public class SchemeFreeViewSelectFragment extends BaseFragment {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_type)
    TextView tvType;

    Unbinder unbinder;

    private SchemeBean schemeBean;

    /**
     * Use this factory: onCreateView reads the scheme back from the "SCHEME_BEAN" argument set
     * here.
     */
    public static SchemeFreeViewSelectFragment newInstance(SchemeBean schemeBean) {
        SchemeFreeViewSelectFragment fragment = new SchemeFreeViewSelectFragment();
        Bundle args = new Bundle();
        args.putSerializable("SCHEME_BEAN", schemeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_scheme_free_view, container, false);
        schemeBean = (SchemeBean) getArguments().getSerializable("SCHEME_BEAN");
        // Binding must come before showBalanceInfo, which writes to tvType and tvBalance.
        unbinder = ButterKnife.bind(this, view);

        showBalanceInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs the unbinder that onCreateView created; it releases the bound view fields.
        unbinder.unbind();
    }


    private void showBalanceInfo() {

        // Only type 8 changes the tvType label; any other type, or a null scheme or type, keeps
        // the label from the layout.
        if (null != schemeBean && null != schemeBean.getType() && schemeBean.getType() == 8) {
            tvType.setText("亚指");
        }
        PrivilegeValueBean privilegeValueVo = UserManage.getInstance().getVipPrivilege();
        Integer monthJcFree = privilegeValueVo.getMonthJcFree();
        Integer monthJc = privilegeValueVo.getMonthJc();

        Integer monthYpFree = privilegeValueVo.getMonthYpFree();
        Integer monthYp = privilegeValueVo.getMonthYp();

        StringBuilder builder = new StringBuilder("尊敬的（VIP/至尊VIP）用户，");

        // A -1 in either the free or the regular count picks the message without a number;
        // otherwise both are added, e.g. monthJc 2 and monthJcFree 1 give 3.
        if (monthJcFree == -1) {
            builder.append("今日可免费看竞彩单，");
        } else if (monthJc == -1) {
            builder.append("今日可免费看竞彩单，");
        } else {
            builder.append("今日还可免费看" + (monthJc + monthJcFree) + "个竞彩单，");
        }

        // Same rule for the second pair: monthYp 0 and monthYpFree 4 would show 4.
        if (monthYpFree == -1) {
            builder.append("本月还可以免费看亚指必中单。");
        } else if (monthYp == -1) {
            builder.append("本月还可以免费看亚指必中单。");
        } else {
            builder.append("本月还可以免费看" + (monthYp + monthYpFree) + "个亚指必中单。");
        }

        tvBalance.setText(String.valueOf(builder.toString()));
    }

    /**
     * 取消
     */
    @OnClick(R.id.tv_cancel)
    public void onTvCancelClicked() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }


    /**
     * 取消
     */
    @OnClick(R.id.iv_cancel)
    public void onIvCancelClicked() {
        getActivity().finish();
    }

    /**
     * 确认支付
     */
    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        FragmentActivity activity = getActivity();
        // With any other host activity the tap does nothing.
        if (activity instanceof SchemePayActivity) {
            ((SchemePayActivity) activity).buyWithPrivilege();

        }
    }
}
