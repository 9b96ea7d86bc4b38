/*
 * Holds one RecyclerView field that ButterKnife fills from the recycler_view id.
 */
package com.hx.sports.ui.home.homepage;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hx.sports.R;

public class HomeSchemeHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


}
