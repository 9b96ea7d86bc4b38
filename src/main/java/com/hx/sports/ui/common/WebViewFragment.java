/*
 * Builds a tab page that loads the URL given to newInstance into an AgentWeb view inside root,
 * exposing JsBridge to the page. webAgent is public and reachable from the host, and the view
 * bindings made in onCreateView are released in onDestroyView.
 */
package com.hx.sports.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;
import com.just.agentweb.AgentWeb;

/**
 * A web page as a tab of MainActivity, with JsBridge joined as "android". MainActivity hands the
 * back key to webAgent first.
 */
public class WebViewFragment extends BaseFragment {

    private static final String KEY_URL = "URL";

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.root)
    LinearLayout root;
    Unbinder unbinder;

    public AgentWeb webAgent;

    /**
     * The arguments carry the URL under URL, and onCreateView reads them without a check, so the
     * fragment must be made through this factory.
     */
    public static Fragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        webAgent = AgentWeb.with(this)
                .setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getArguments().getString(KEY_URL));
        // The bridge is given the host activity, not this fragment.
        webAgent.getJsInterfaceHolder().addJavaObject("android", new JsBridge(getActivity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view is no longer held by this fragment.
        unbinder.unbind();
    }
}
