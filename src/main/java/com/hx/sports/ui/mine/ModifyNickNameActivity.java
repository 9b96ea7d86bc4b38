/*
 * Lets the user edit their nickname. The field is prefilled from the cached user info. On confirm
 * the input is checked locally and then sent to the user API. Success posts UserInfoChangedEvent
 * and closes the screen, while failure keeps the screen open with a toast.
 */
package com.hx.sports.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.user.UpdateUserInfoReq;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.UserInfoChangedEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

public class ModifyNickNameActivity extends BaseActivity {
  @BindView(R.id.ib_toolbar_back) ImageButton ibToolbarBack;
  @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
  @BindView(R.id.et_nickname) EditText etNickname;
  @BindView(R.id.tv_desc) TextView tvDesc;
  @BindView(R.id.tv_confirm) TextView tvConfirm;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_nick_name);
    ButterKnife.bind(this);

    setTitle("修改昵称");
    initBackBtn();
    tvToolbarTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
    ibToolbarBack.setImageResource(R.mipmap.icon_white_left_arrow);

    // The field stays empty when no user info is cached.
    GetUserInfoResp userInfo = UserManage.getInstance().getUserInfo();
    if (userInfo != null) {
      String nickname = userInfo.getNickName();
      etNickname.setText(nickname);
    }
  }

  public static void startMe(Context context) {
    Intent intent = new Intent(context, ModifyNickNameActivity.class);
    context.startActivity(intent);
  }

  @OnClick(R.id.tv_confirm) public void onViewClicked() {
    String nickName = etNickname.getText().toString();
    if (TextUtils.isEmpty(nickName)) {
      ToastUtil.getInstance().show("昵称不能为空");
      return;
    }

    // Length is counted in Java chars, so 2 or 16 characters are rejected and 3 to 15 pass. The
    // allowed character kinds named in the message are not checked here.
    if (nickName.length() < 3 || nickName.length() > 15) {
      ToastUtil.getInstance().show("账户昵称由3-15个字符组成，可使用中文、英文、数字");
      return;
    }

    UpdateUserInfoReq req = new UpdateUserInfoReq();
    req.setUserId(UserManage.getInstance().getUserId());
    req.setNickName(nickName);

    // The progress dialog is dismissed in both onNext and onError.
    showProgressDialog();
    addSubscription(Api.ins().getUserAPI()
            .modifyUserInfo(req)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResp>() {
              @Override public void onNext(BaseResp baseResp) {
                LogUtil.debug("baseResp:" + baseResp);
                dismissDialog();
                ToastUtil.getInstance().show("修改成功");
                // Other screens subscribed to UserInfoChangedEvent can reload the user info before
                // this screen finishes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
                finish();
              }

              // Server errors show the server's message. Any other failure shows a generic failure
              // toast.
              @Override public void onError(Throwable tr) {
                LogUtil.printError(tr);
                dismissDialog();
                if (tr instanceof ServerError) {
                  ToastUtil.getInstance().show(((ServerError) tr).getMsg());
                } else {
                  ToastUtil.getInstance().show("修改失败");
                }
              }

              @Override public void onCompleted() {
              }
            })
    );
  }
}
