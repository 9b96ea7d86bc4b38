/*
 * Checks CustomDialog's two button layouts: with four texts both buttons show and each click
 * reports its own side to the listener, and with three texts the left button is gone and the last
 * text labels the right one.
 */
package com.hx.sports.ui.common;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void eachButtonReportsItsSideAndOneTextLeavesOnlyTheRightButton() {
        CustomDialog dialog = new CustomDialog(RuntimeEnvironment.getApplication());
        // Collects actions in click order, so index 0 is the left click and index 1 is the right
        // one.
        final List<CustomDialog.DialogBtnAction> actions = new ArrayList<>();
        dialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog d, CustomDialog.DialogBtnAction action) {
                actions.add(action);
            }
        });

        dialog.setContent("开启消息推送", "请先去设置", "稍后再说", "立即设置");
        assertEquals(View.VISIBLE, dialog.leftBtn.getVisibility());
        dialog.leftBtn.performClick();
        dialog.rightBtn.performClick();
        assertEquals(CustomDialog.DialogBtnAction.LEFTBTN, actions.get(0));
        assertEquals(CustomDialog.DialogBtnAction.RIGHTBTN, actions.get(1));

        // The three-argument form has no left text, so its final argument becomes the right
        // button's label.
        dialog.setContent("方案评测说明", "暂只支持二串一诊断", "我知道了");
        assertEquals(View.GONE, dialog.leftBtn.getVisibility());
        assertEquals("我知道了", dialog.rightBtn.getText().toString());
    }
}
