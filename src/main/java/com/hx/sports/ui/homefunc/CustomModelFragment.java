/*
 * Lets the user view and edit a list of odds-model parameters for one model type, then save them
 * or switch the custom model off. onCreateView reads the type argument, builds the list adapter
 * and starts loadOddsSetting, which fills the adapter from the server and caches the response. Row
 * taps change each bean's status and num in place through handleItemChildClick and adjustNum, and
 * the bottom buttons hand that same list to submitOddsSetting. The open status passed in, -1 for
 * save or 0 for close, decides whether a success dialog appears or the activity finishes. The
 * hosting activity's tabs are hidden in onCreateView and shown again by hideLoading.
 */
package com.hx.sports.ui.homefunc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserOddsSettingBean;
import com.hx.sports.api.bean.req.user.SubmitUserOddsSettingReq;
import com.hx.sports.api.bean.req.user.UserOddsSettingReq;
import com.hx.sports.api.bean.resp.user.UserOddsSettingResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.OddsSettingChangedEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.CustomDialog;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义模型
 */
public class CustomModelFragment extends BaseFragment {
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.custom_model_close)
    WJTextView customModelClose;
    @BindView(R.id.btn_middle_space)
    View btnMiddleSpace;
    @BindView(R.id.custom_model_sure)
    WJTextView customModelSure;
    @BindView(R.id.custom_model_bottom_view)
    LinearLayout customModelBottomView;
    @BindView(R.id.back_view)
    LinearLayout backView;

    /**
     * Model type read from the "type" argument; sent with both the load and submit requests, and
     * used by trackSubmit to pick the statistics event.
     */
    private int type;
    Unbinder unbinder;

    /**
     * Last response from loadOddsSetting, cached again in TokenCache after a successful submit;
     * null until the first load succeeds.
     */
    private UserOddsSettingResp oddsSettingResp;
    /**
     * Holds one UserOddsSettingBean per row; the click handlers edit its data list in place and
     * submitOddsSetting sends that list.
     */
    private BaseQuickAdapter<UserOddsSettingBean, BaseViewHolder> adapter;

    /**
     * Puts the model type into the arguments; onCreateView reads it back with getArguments(), so
     * it expects these arguments to be present.
     */
    public static CustomModelFragment newInstance(int type) {
        CustomModelFragment fragment = new CustomModelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_model, null);
        unbinder = ButterKnife.bind(this, rootView);
        type = getArguments().getInt("type");
        // The CustomModelActivity tabs stay hidden until hideLoading runs after a successful load.
        CustomModelActivity current = CustomModelActivity.current;
        if (current != null) {
            current.setTabsHidden(true);
        }
        // The status view's retry action shows the loading state again and repeats the request.
        initStatusView(scrollView, () -> {
            showLoading();
            loadOddsSetting();
        });
        initAdapter();

        loadOddsSetting();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which clears the bound view fields.
        unbinder.unbind();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Each row shows the description, a checkbox ticked when status is 1, and the value text.
        adapter = new BaseQuickAdapter<UserOddsSettingBean, BaseViewHolder>(R.layout.item_custom_model) {
            @Override
            protected void convert(BaseViewHolder helper, UserOddsSettingBean item) {
                // Disabled rows show "--". Enabled rows format num with two decimals for pk values
                // (0.25 gives "0.25") and with no decimals plus a percent sign otherwise (5.0
                // gives "5%").
                String numText = "--";
                if (item.getStatus() == 1) {
                    String temp = item.isPkValue() ? "%.2f" : "%.0f";
                    numText = String.format(temp, item.getNum());
                    numText = item.isPkValue() ? numText : numText + "%";
                }
                helper.setText(
                        R.id.custom_model_content, item.getDesc())
                        .setChecked(R.id.custom_model_checkbox, item.getStatus() == 1)
                        .setText(R.id.custom_model_num_text, numText)
                ;
                // Registers the checkbox and both step buttons as child click targets, so their
                // clicks reach handleItemChildClick with the row position.
                helper.addOnClickListener(R.id.custom_model_checkbox);
                helper.addOnClickListener(R.id.custom_model_num_add);
                helper.addOnClickListener(R.id.custom_model_num_reduce);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleItemChildClick(view, position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * 加载所有配置信息
     */
    private void loadOddsSetting() {
        UserOddsSettingReq req = new UserOddsSettingReq();
        req.setType(type);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks below can touch views; addSubscription registers the subscription with the
        // base fragment.
        addSubscription(Api.ins().getUserAPI().userOddsSetting(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UserOddsSettingResp>() {
                    @Override
                    public void onNext(UserOddsSettingResp userOddsSettingResp) {
                        LogUtil.debug("userOddsSettingResp : " + userOddsSettingResp);
                        hideLoading();
                        oddsSettingResp = userOddsSettingResp;
                        // When isSetting is false the close button and its spacer are hidden; the
                        // "continue" button in showModifySuccessDialog shows them again after a
                        // save.
                        if (!userOddsSettingResp.isSetting()) {
                            customModelClose.setVisibility(View.GONE);
                            btnMiddleSpace.setVisibility(View.GONE);
                        }
                        customModelBottomView.setVisibility(View.VISIBLE);
                        TokenCache.getIns().saveCustomOddsSetting(userOddsSettingResp);
                        adapter.setEmptyView(R.layout.item_layout_empty_view);
                        adapter.setNewData(userOddsSettingResp.getUserOddsBeanList());
                        // Fixes the list height at 45dp per row so every row is laid out inside
                        // the ScrollView; for example 4 rows give dp2px(180). An empty list uses
                        // WRAP_CONTENT so the empty view can size itself.
                        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                        lp.height = adapter.getData().isEmpty() ? ViewGroup.LayoutParams.WRAP_CONTENT
                                : DensityUtil.dp2px(getActivity(), adapter.getData().size() * 45);
                        recyclerView.setLayoutParams(lp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError se = (ServerError) e;
                            // Codes 2964 and 2967 get their own status views, with the button text
                            // replaced by SchemeConfig.getVipOpenText() when that is non-empty.
                            // Other server errors go to showRetry with the error, and any other
                            // failure goes to the generic error state.
                            if ("2964".equals(se.getErrorCode())) {
                                showNeedSVip();
                                if (!StringUtils.isEmpty(SchemeConfig.getVipOpenText())) {
                                    WJTextView vipOpen = statusView.getNeedSVipView().findViewById(R.id.item_layout_member_open_vip);
                                    vipOpen.setText(SchemeConfig.getVipOpenText());
                                }
                            } else if ("2967".equals(se.getErrorCode())) {
                                showNeedVip();
                                if (!StringUtils.isEmpty(SchemeConfig.getVipOpenText())){
                                    WJTextView vipRenew = statusView.getNeedVipView().findViewById(R.id.item_layout_member_open_vip);
                                    vipRenew.setText(SchemeConfig.getVipOpenText());
                                }
                            }else {
                                showRetry((ServerError) e);
                            }
                        } else {
                            showRetry();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 显示关闭确认弹窗
     */
    private void showCloseConfirmDialog() {
        // Not cancelable, so only the buttons close it: the left button just dismisses, and the
        // right one submits with open status 0, which finishes the activity on success.
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContent("确认关闭",
                "关闭此功能后，精选比赛页面将不会优先显示您定制的模型。需要时重新点击保存即可生效。",
                "保持开启", "确认关闭");
        dialog.setCancelable(false);
        dialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog dd, CustomDialog.DialogBtnAction action) {
                if (action == CustomDialog.DialogBtnAction.LEFTBTN) {
                    dd.dismiss();
                } else if (action == CustomDialog.DialogBtnAction.RIGHTBTN) { // 提交当前配置并关闭
                    dd.dismiss();
                    submitOddsSetting(0);
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示修改成功前往查看弹窗
     */
    private void showModifySuccessDialog() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContent("修改成功",
                "模型参数修改成功！符合您刚设置参数的比赛会【精选比赛】页面优先展示！",
                "继续修改", "前往查看");
        dialog.setCancelable(false);
        dialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog dd, CustomDialog.DialogBtnAction action) {
                if (action == CustomDialog.DialogBtnAction.LEFTBTN) {
                    // Shows the close button and spacer again, since loadOddsSetting may have
                    // hidden them when isSetting was false.
                    customModelClose.setVisibility(View.VISIBLE);
                    btnMiddleSpace.setVisibility(View.VISIBLE);
                    dd.dismiss();
                } else if (action == CustomDialog.DialogBtnAction.RIGHTBTN) { // 关闭当前页面，主页切换到第 2 页
                    dd.dismiss();
                    getActivity().finish();
                    MainActivity.instance.selectPage(2);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Besides the base behaviour, shows again the CustomModelActivity tabs hidden in
        // onCreateView, when that activity is current.
        super.hideLoading();
        CustomModelActivity current = CustomModelActivity.current;
        if (current != null) {
            current.setTabsHidden(false);
        }
    }

    @OnClick({R.id.custom_model_close, R.id.custom_model_sure})
    public void onViewClicked(View view) {
        // Close asks for confirmation first; save submits at once with open status -1.
        switch (view.getId()) {
            case R.id.custom_model_close:
                showCloseConfirmDialog();
                break;
            case R.id.custom_model_sure:
                submitOddsSetting(-1);
                break;
        }
    }

    /**
     * 执行点击事件过滤
     */
    private void handleItemChildClick(View view, int position) {
        // The bean is edited in place, and notifyItemChanged at the end rebinds the row so convert
        // redraws it from the new values.
        UserOddsSettingBean data = adapter.getData().get(position);
        // For a checkbox click, view is the checkbox itself, and View.findViewById returns it
        // because it matches its own id; only the checkbox case reads this lookup.
        CheckBox checkBox = view.findViewById(R.id.custom_model_checkbox);
        TextView itemNumText = view.findViewById(R.id.custom_model_num_text);
        switch (view.getId()) {
            case R.id.custom_model_checkbox:
                // Checking a row gives it a default value, 0.25 for pk values or 5.0 otherwise;
                // unchecking resets num to 0.
                data.setStatus(checkBox.isChecked() ? 1 : 0);
                data.setNum(data.getStatus() == 1 ? (data.isPkValue() ? 0.25 : 5.0) : 0);
                break;
            case R.id.custom_model_num_add:
                // A step button always enables the row, so + on a row unchecked through the
                // checkbox starts from num 0 and gives 0.25 or 5.0.
                data.setStatus(1);
                adjustNum(data, true);
                break;
            case R.id.custom_model_num_reduce:
                data.setStatus(1);
                adjustNum(data, false);
                break;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * +- 控制权值
     */
    private void adjustNum(UserOddsSettingBean data, boolean plus) {
        // Steps by 0.25 within 0 to 1.0 for pk values, and by 5 within 0 to 100 otherwise,
        // clamping at both ends. For example 0.75 + 0.25 = 1.0, a further + stays at 1.0, and 3 -
        // 5 = -2 becomes 0.
        double temp = data.getNum();
        double offset = data.isPkValue() ? 0.25 : 5.0;
        double maxNum = data.isPkValue() ? 1.0 : 100;
        if (plus) {
            temp = temp + offset;
            temp = temp > maxNum ? maxNum : temp;
        } else {
            temp = temp - offset;
            temp = temp < 0 ? 0 : temp;
        }
        data.setNum(temp);
    }

    /**
     * openStatus is -1 for save and 0 for close. Shows a toast and sends nothing when the list is
     * empty or no row has status 1. Otherwise it sends the whole adapter list, disabled rows
     * included, together with the type and open status.
     */
    private void submitOddsSetting(int openStatus) {
        if (adapter.getData().size() == 0) {
            ToastUtil.getInstance().show("没有设置，无法提交");
            return;
        }
        //判断未设置模型的情况
        int modifyCount = 0;
        for (int i = 0; i < adapter.getData().size(); i ++) {
            if (adapter.getData().get(i).getStatus() == 1) {
                modifyCount++;
            }
        }
        if (modifyCount == 0) {
            ToastUtil.getInstance().show("未设置定制数据，无法提交");
            return;
        }
        SubmitUserOddsSettingReq req = new SubmitUserOddsSettingReq();
        req.setType(type);
        req.setUserOddsBeanList(adapter.getData());
        req.setOpenStatus(openStatus);
        // The progress dialog is closed in both onNext and onError.
        showProgressDialog();
        addSubscription(Api.ins().getUserAPI().submitUserOddsSetting(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        dismissDialog();
                        // On success the loaded response is cached again and subscribers on the
                        // default EventBus are notified before the dialog opens or the activity
                        // finishes.
                        TokenCache.getIns().saveCustomOddsSetting(oddsSettingResp);
                        EventBus.getDefault().post(new OddsSettingChangedEvent());
                        if (req.getOpenStatus() == -1) { // 修改成功
                            trackSubmit(type);
                            showModifySuccessDialog();
                        } else { // 设置关闭，退出页面
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Only server errors show their message; other failures just close the
                        // progress dialog.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Logs a statistics event for type 1, 2 or 3, and nothing for any other type; it is called
     * only after a successful save, not after closing.
     */
    private void trackSubmit(int type) {
        switch (type) {
            case 1:
                StatReporter.trackEvent(getActivity(), "欧指定制提交", "欧指定制提交");
                break;
            case 2:
                StatReporter.trackEvent(getActivity(), "亚指定制提交", "亚指定制提交");
                break;
            case 3:
                StatReporter.trackEvent(getActivity(), "大小球定制提交", "大小球定制提交");
                break;
        }
    }
}
