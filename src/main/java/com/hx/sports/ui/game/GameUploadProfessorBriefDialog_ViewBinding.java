/*
 * Connects GameUploadProfessorBriefDialog to its inflated view: the constructor assigns the
 * required edit text and routes debounced clicks on the commit button to onViewClicked. unbind
 * works once; it clears the field and detaches the listener, and a repeated call throws.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameUploadProfessorBriefDialog_ViewBinding implements Unbinder {
    private GameUploadProfessorBriefDialog target;

    /**
     * Held so unbind can remove the listener it attached.
     */
    private View commitView;

    @UiThread
    public GameUploadProfessorBriefDialog_ViewBinding(final GameUploadProfessorBriefDialog target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameUploadProfessorBriefDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
