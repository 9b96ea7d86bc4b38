/*
 * Shows the member grade selection screen by inflating fragment_member_grade_select against the
 * container without attaching it, because the fragment manager attaches the returned view itself.
 */
package com.hx.sports.ui.mine.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;

public class MemberGradeSelectFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_grade_select, container, false);
    }
}
