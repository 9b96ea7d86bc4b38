/*
 * Binds the views of MineRechargeActivity's layout to its fields and sends clicks on four of them
 * to onViewClicked. The constructor looks up each view by id and casts it to the field's type.
 * Each clickable view gets a ButterKnife debouncing listener, and the binding keeps a reference to
 * it so unbind can detach that listener later. unbind clears the fields and listeners once; a
 * second call throws.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MineRechargeActivity_ViewBinding implements Unbinder {
        /**
         * Set to null by unbind, which is how a repeated unbind is detected.
         */
        private MineRechargeActivity target;

        /**
         * These four views are kept only so unbind can remove their click listeners.
         */
        private View viewPayMethodAlipay;
        private View viewPayMethodWechat;
        private View viewRechargeBtn;
        private View viewRechargePrompt;

        @UiThread
        public MineRechargeActivity_ViewBinding(final MineRechargeActivity target, View source) {
            this.target = target;

            View view;
            // ButterKnife throws IllegalStateException, naming the quoted field, when the id is
            // missing from the layout or the view has the wrong type.
            target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
            target.payMethodAlipayChoose = Utils.findRequiredViewAsType(source, R.id.pay_method_alipay_choose, "field 'payMethodAlipayChoose'", ImageView.class);
            // A single lookup serves both the field and the click listener; the description names
            // both so a missing view is reported for each.
            view = Utils.findRequiredView(source, R.id.pay_method_alipay, "field 'payMethodAlipay' and method 'onViewClicked'");
            target.payMethodAlipay = Utils.castView(view, R.id.pay_method_alipay, "field 'payMethodAlipay'", LinearLayout.class);
            viewPayMethodAlipay = view;
            // Passes the clicked view on, so onViewClicked can switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            target.payMethodWechatChoose = Utils.findRequiredViewAsType(source, R.id.pay_method_wechat_choose, "field 'payMethodWechatChoose'", ImageView.class);
            view = Utils.findRequiredView(source, R.id.pay_method_wechat, "field 'payMethodWechat' and method 'onViewClicked'");
            target.payMethodWechat = Utils.castView(view, R.id.pay_method_wechat, "field 'payMethodWechat'", LinearLayout.class);
            viewPayMethodWechat = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            // The prompt text is clickable too; onViewClicked uses that click to open the loaded
            // notice.
            view = Utils.findRequiredView(source, R.id.mine_balance_recharge_prompt, "field 'mineBalanceRechargePrompt' and method 'onViewClicked'");
            target.mineBalanceRechargePrompt = Utils.castView(view, R.id.mine_balance_recharge_prompt, "field 'mineBalanceRechargePrompt'", TextView.class);
            viewRechargePrompt = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            view = Utils.findRequiredView(source, R.id.mine_balance_recharge_btn, "field 'mineBalanceRechargeBtn' and method 'onViewClicked'");
            target.mineBalanceRechargeBtn = Utils.castView(view, R.id.mine_balance_recharge_btn, "field 'mineBalanceRechargeBtn'", WJTextView.class);
            viewRechargeBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }

        @Override
        @CallSuper
        public void unbind() {
            MineRechargeActivity target = this.target;
            // Calling unbind a second time throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.recyclerView = null;
            target.payMethodAlipayChoose = null;
            target.payMethodAlipay = null;
            target.payMethodWechatChoose = null;
            target.payMethodWechat = null;
            target.mineBalanceRechargePrompt = null;
            target.mineBalanceRechargeBtn = null;

            // Clearing the listeners drops the anonymous classes that hold the activity, so the
            // views no longer refer to it.
            viewPayMethodAlipay.setOnClickListener(null);
            viewPayMethodAlipay = null;
            viewPayMethodWechat.setOnClickListener(null);
            viewPayMethodWechat = null;
            viewRechargePrompt.setOnClickListener(null);
            viewRechargePrompt = null;
            viewRechargeBtn.setOnClickListener(null);
            viewRechargeBtn = null;
        }
}
