/*
 * Collects a phone number, lets only a digit stand at the end of the field, and asks a
 * LoginPresenter to send a verification code. The request goes out when the next button or Enter
 * is pressed, or when the text reaches 11 characters. The presenter answers through the LoginView
 * callbacks showVerifyCode and showError, which hide the loading indicator and then either pass
 * the result to LoginWithPhoneActivity or show a toast. The host activity's currentTitle field is
 * shared state: doNext writes the number there, and afterTextChanged reads it to skip one repeat
 * send. The presenter is attached in onCreateView and detached in onDestroyView.
 */
package com.hx.sports.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class InputPhoneFragment extends BaseFragment implements LoginView {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    private LoginPresenter presenter;
    Unbinder unbinder;

    /**
     * Matches one or more digits, so an empty string gives false; the only caller passes the
     * single last character of the field.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^[0-9]\\d*$");
        return pattern.matcher(str).matches();
    }

    @OnClick(R.id.ib_next)
    public void doNext() {

        LogUtil.d("go to send ver code");
        String phoneNumber = etPhoneNumber.getText().toString();
        FragmentActivity activity = getActivity();
        // Storing the number before the request lets afterTextChanged recognise the same 11
        // characters later and skip sending them a second time.
        if (activity instanceof LoginWithPhoneActivity) {
            ((LoginWithPhoneActivity) activity).currentTitle = phoneNumber;
        }
        // The loading indicator is hidden again in showVerifyCode or showError, whichever one the
        // presenter calls.
        showLoading();
        presenter.sendVerifyCode(phoneNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_phone, container, false);
        // Binding must come before the listeners below, because the binding is what assigns
        // etPhoneNumber; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setPresenter(new LoginPresenterImpl());
        etPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter sends, so one press sends once; returning true
                // consumes that event, and the matching ACTION_UP falls through with false.
                if ((KeyEvent.KEYCODE_ENTER == keyCode)
                        && event.getAction() == KeyEvent.ACTION_DOWN) { // 修改回车键功能
                    doNext();
                    return true;
                }
                return false;
            }
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etPhoneNumber.getText().toString().length();
                if (length > 0) {
                    // Only the last character is checked. Typing 138a gives length 4, and 'a'
                    // fails the check, so the text becomes 138 with the cursor at 3. That setText
                    // fires this watcher again, and the second pass succeeds.
                    if (!isNumeric(etPhoneNumber.getText().toString().substring(length - 1, length))) {
                        ToastUtil.getInstance().show("请输入数字");
                        etPhoneNumber.setText(etPhoneNumber.getText().toString().substring(0, length - 1));
                        etPhoneNumber.setSelection(length - 1);
                        return;
                    }
                }
                LogUtil.d("length:" + length);
                FragmentActivity activity = getActivity();
                if (activity instanceof LoginWithPhoneActivity) {
                    LoginWithPhoneActivity phoneActivity = (LoginWithPhoneActivity) activity;
                    String phoneNumber = phoneActivity.currentTitle;
                    LogUtil.d("phoneNumber:" + phoneNumber);
                    LogUtil.d("length:" + length);
                    // After 13800000000 has been sent, deleting and retyping the last digit
                    // matches currentTitle, so that edit clears currentTitle and sends nothing;
                    // the next time the field reaches 11 characters it sends.
                    if (length == 11 && phoneNumber.equals(etPhoneNumber.getText().toString())) {
                        phoneActivity.currentTitle = "";
                        return;
                    }
                }
                // Only exactly 11 characters send automatically; shorter or longer text waits for
                // the button or Enter.
                if (length == 11) {
                    doNext();
                }
            }
        });
        // Focus is taken here so that the keyboard requested from onResume opens on this field.
        etPhoneNumber.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind sets etPhoneNumber to null through the binding, so the field must not be used
        // after this call.
        presenter.detachPresenter();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown on the main thread 200 ms after every resume.
        addSubscription(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Observable.timer emits a single value, so this runs once per
                        // subscription.
                        showSoftInput(getActivity());
                    }


                }));
    }

    @Override
    public void showVerifyCode(String requestCodeUrl, String phoneNumber) {
        // When the host is not LoginWithPhoneActivity, only the loading indicator is hidden and
        // the result is dropped.
        hideLoading();
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginWithPhoneActivity) {
            ((LoginWithPhoneActivity) activity).showVerCodeFragment(requestCodeUrl, phoneNumber);
        }
    }

    @Override
    public void showError(Throwable t) {
        hideLoading();
        // A ServerError shows the server's own message; any other Throwable gets the generic
        // toast.
        if (t instanceof ServerError) {
            ToastUtil.getInstance().show(((ServerError) t).getMsg());
        } else
            ToastUtil.getInstance().show("获取验证码失败");
    }

    public void setPresenter(LoginPresenter presenter) {
        // Attaching ties the presenter's callbacks to this fragment; detachPresenter in
        // onDestroyView undoes it.
        this.presenter = presenter;
        presenter.attachView(this);
    }

    public void showSoftInput(Context context) {
        // showSoftInput only shows the keyboard, so a keyboard that is already showing stays visible.
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // 显示软键盘
        imm.showSoftInput(etPhoneNumber, InputMethodManager.SHOW_IMPLICIT);
    }
}
