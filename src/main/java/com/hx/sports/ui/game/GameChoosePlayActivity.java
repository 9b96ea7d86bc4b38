/*
 * Shows the play types and odds for one match and sends the user's picks to the server. The odds
 * come either from the Serializable model passed to start or from a matchSp request. Both paths
 * store them in oddsModel, which MatchMenuBuilder later turns into the request body. Confirm calls
 * submitMenus when no earlier choice was found and saveOrDeleteMenus otherwise. On success each
 * one posts a ResultEvent carrying the match id and closes the screen; on a server error it shows
 * a toast and stays open.
 */
package com.hx.sports.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.req.match.MatchDeleteMenuReq;
import com.hx.sports.api.bean.req.match.MatchSpReq;
import com.hx.sports.api.bean.req.match.MatchSubmitMenusReq;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.repository.MatchAPI;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.manager.MatchMenuBuilder;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GameChoosePlayActivity extends BaseActivity {
    private String matchId;
    private String homeName;
    private String guestName;
    private MatchSpResp oddsModel;
    private BaseQuickAdapter<MatchPlayBean, BaseViewHolder> adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lv_game_choose_cancel)
    Button lvGameChooseCancel;
    @BindView(R.id.lv_game_choose_sure)
    Button lvGameChooseSure;
    /**
     * False until a fetched model shows at least one play already chosen; it decides which request
     * the confirm button sends.
     */
    private boolean hasChoice;
    /**
     * Replaced wholesale by the odds list from either source and handed to the adapter as its
     * data.
     */
    List<MatchPlayBean> matchPlayList = new ArrayList<>();

    public static void start(Context context, String matchId, String homeName, String guestName) {
        // Without a model, the activity fetches the odds itself.
        start(context, matchId, homeName, guestName, null);
    }

    public static void start(Context context, String matchId, String homeName, String guestName, MatchSpResp oddsModel) {
        Intent intent = new Intent(context, GameChoosePlayActivity.class);
        intent.putExtra("KEY_MATCH_ID", matchId);
        intent.putExtra("KEY_HOME_NAME", homeName);
        intent.putExtra("KEY_GUEST_NAME", guestName);
        // oddsModel may be null; it is then read back as null and loadOdds fetches from the
        // server.
        intent.putExtra("KEY_DATA_ODDS_MODEL", oddsModel);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_play);
        // Views must be bound before initRecyclerView uses recyclerView, and the adapter must
        // exist before loadOdds calls setNewData on it.
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra("KEY_MATCH_ID");
        homeName = getIntent().getStringExtra("KEY_HOME_NAME");
        guestName = getIntent().getStringExtra("KEY_GUEST_NAME");
        oddsModel = (MatchSpResp) getIntent().getSerializableExtra("KEY_DATA_ODDS_MODEL");
        setTitle(homeName + " VS " + guestName);
        initBackBtn();
        initRecyclerView();
        loadOdds();
        StatReporter.trackEvent(getBaseContext(), "choosePlayTypeOdds", "选择玩法");
    }

    private void initRecyclerView() {
        adapter = new GameChoosePlayAdapt(R.layout.item_layout_choose_play_item, this);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    //保存或删除
    public void saveOrDeleteMenus() {
        MatchSubmitMenusReq matchSubmitMenusReq = new MatchSubmitMenusReq();
        matchSubmitMenusReq.setUserId(UserManage.getInstance().getUserId());
        // When buildChoices finds no choice in oddsModel, the request becomes a delete of this
        // match's menus. The menu list is built only for the edit case.
        final boolean isDelete = MatchMenuBuilder.buildChoices(oddsModel).size() == 0;
        if (!isDelete) {
            matchSubmitMenusReq.setMenuBeanList(MatchMenuBuilder.buildMenu(oddsModel, matchId, homeName, guestName));
        }
        showProgressDialog();
        Api instance = Api.ins();
        rx.Observable<BaseResp> respc;
        MatchAPI matchAPI = instance.getMatchAPI();
        if (isDelete) {
            MatchDeleteMenuReq deleteReq = new MatchDeleteMenuReq();
            deleteReq.setUserId(UserManage.getInstance().getUserId());
            // The delete request names only this match in its id list; its type is fixed at 1.
            deleteReq.setType(1);
            List<String> matchIdList = new ArrayList<>();
            matchIdList.add(matchId);
            deleteReq.setMatchIdList(matchIdList);
            respc = matchAPI.deleteMenus(deleteReq);
        } else {
            respc = matchAPI.editMenus(matchSubmitMenusReq);
        }
        // The network call runs on an io thread, and callbacks return to the main thread, where
        // the dialog, toast and finish calls must run.
        addSubscription(respc
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onNext(BaseResp baseResp) {
                        ResultEvent event = new ResultEvent();
                        event.message = matchId;
                        // Status 2 marks a delete and 0 an edit. submitMenus posts 1, so
                        // subscribers tell the three outcomes apart by status.
                        event.status = isDelete ? 2 : 0;
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        // On success the progress dialog is dismissed here.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        dismissDialog();
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                })
        );
    }

    //提交
    public void submitMenus() {
        MatchSubmitMenusReq matchSubmitMenusReq = new MatchSubmitMenusReq();
        matchSubmitMenusReq.setUserId(UserManage.getInstance().getUserId());
        // Unlike the edit path, the menu is always built here, even when no play has a choice.
        matchSubmitMenusReq.setMenuBeanList(MatchMenuBuilder.buildMenu(oddsModel, matchId, homeName, guestName));
        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().submitMenus(matchSubmitMenusReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onNext(BaseResp baseResp) {
                        // The dialog is dismissed here, before finish, because onCompleted below
                        // does nothing.
                        dismissDialog();
                        ResultEvent edit = new ResultEvent();
                        edit.message = matchId;
                        edit.status = 1;
                        EventBus.getDefault().post(edit);
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        dismissDialog();
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }

                    }
                })
        );

    }


    /**
     * A model passed in through start sets hasChoice to false, so confirm goes to submitMenus. A
     * fetched model sets hasChoice to true when any play already has a choiceResult.
     */
    public void loadOdds() {
        if (oddsModel != null) {
            matchPlayList = oddsModel.getSpBeanList();
            adapter.setNewData(matchPlayList);
            hasChoice = false;
        } else {

            // The fetch uses the match id from the launching intent and the current user; its type
            // is fixed at 0.
            MatchSpReq matchSpReq = new MatchSpReq();
            matchSpReq.setMatchId(matchId);
            matchSpReq.setUserId(UserManage.getInstance().getUserId());
            matchSpReq.setType(0);
            showProgressDialog();
            addSubscription(
                    Api.ins().getMatchAPI().matchSp(matchSpReq)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<MatchSpResp>() {

                                @Override
                                public void onNext(MatchSpResp matchSpResp) {
                                    LogUtil.d("matchSpResp:" + matchSpResp);
                                    dismissDialog();
                                    // Kept because saveOrDeleteMenus and submitMenus build their
                                    // requests from oddsModel.
                                    oddsModel = matchSpResp;
                                    matchPlayList = matchSpResp.getSpBeanList();
                                    adapter.setNewData(matchPlayList);
                                    boolean hasChoice1 = false;
                                    // The loop stops at the first play with a non-empty
                                    // choiceResult; an empty list leaves hasChoice false.
                                    for (MatchPlayBean matchPlayBean : matchPlayList) {
                                        if (!StringUtils.isEmpty(matchPlayBean.getChoiceResult())) {
                                            hasChoice1 = true;
                                            break;
                                        }
                                    }
                                    hasChoice = hasChoice1;
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtil.e(e);
                                    if (e instanceof ServerError) {
                                        ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                    }
                                    // The dialog is dismissed on error too, and hasChoice keeps
                                    // its previous value.
                                    dismissDialog();
                                }
                            })
            );
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.lv_game_choose_cancel, R.id.lv_game_choose_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_game_choose_cancel:
                finish();
                break;
            case R.id.lv_game_choose_sure:
                // Before the fetch returns, hasChoice is still false, so a tap at that point goes
                // to submitMenus.
                if (hasChoice) {
                    saveOrDeleteMenus();
                } else {
                    submitMenus();
                }

                break;
        }
    }
}
