/*
 * Feeds a grid of home menu entries that it fetches itself. The constructor starts the request, so
 * the adapter shows nothing until the response arrives on the main thread and replaces the list.
 * getView builds each cell in code as an icon above a title, and a tap passes that cell's entry to
 * the listener.
 */
package com.hx.sports.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.MenuBean;
import com.hx.sports.api.bean.req.index.MenuListReq;
import com.hx.sports.api.bean.resp.index.MenuListResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The home menu grid: loads the menu list once when created and shows each entry as its icon over
 * its title; a tap hands the entry to the listener.
 */
public class MenuAdapter extends BaseAdapter {

    private final Context context;
    private final OnMenuClickListener listener;
    private final List<MenuBean> menus = new ArrayList<>();

    public MenuAdapter(Context context, OnMenuClickListener listener) {
        this.context = context;
        this.listener = listener;
        Api.ins().getHomePageAPI().menuList(new MenuListReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MenuListResp>() {
                    @Override
                    public void onNext(MenuListResp resp) {
                        // Clearing before adding makes each response replace the entries instead
                        // of appending. notifyDataSetChanged then makes the grid ask for the new
                        // count.
                        menus.clear();
                        menus.addAll(resp.getMenuBeanList());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged, and the grid keeps whatever it had,
                        // which is empty if no response came.
                        LogUtil.e(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public MenuBean getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is cast to the LinearLayout built below, with its ImageView at child 0
        // and TextView at child 1. The binding lines rely on that order.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            float density = context.getResources().getDisplayMetrics().density;
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            // Sizes are given in dp and turned into pixels: at density 2.0 the padding is 16 px
            // and the icon is 80 px square.
            item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            item.addView(new ImageView(context), new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            TextView title = new TextView(context);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(12);
            item.addView(title);
        }
        final MenuBean menu = menus.get(position);
        ImageLoad.loadImage(context, menu.getIcon(), (ImageView) item.getChildAt(0));
        ((TextView) item.getChildAt(1)).setText(menu.getTitle());
        // The listener is set again on every bind, so a recycled cell reports the entry it now
        // shows, not the one it was built for.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(menu);
            }
        });
        return item;
    }

    public interface OnMenuClickListener {
        void onMenuClick(MenuBean menuBean);
    }
}
