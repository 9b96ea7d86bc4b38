/*
 * Collects the texts for a pick and submits them to the server as a scheme. onCreate reads the
 * pick, a prefilled brief, an optional existing scheme id and optional single-odds data from the
 * intent, then lists the matches with their odds. The commit tap checks the scheme brief and
 * resolves a scheme id: the existing one, one saved earlier on this screen, or one saved now
 * through saveScheme. It then chains the submit request on that id. On success it posts two events
 * and closes; on failure the screen stays open for another try.
 */
package com.hx.sports.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.req.scheme.AddMySchemeReq;
import com.hx.sports.api.bean.req.scheme.SaveSingleSchemeReq;
import com.hx.sports.api.bean.req.scheme.SubmitSchemeReq;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.bean.resp.scheme.AddMySchemeResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.RefreshMySchemeEvent;
import com.hx.sports.eventbus.SchemeUploadedEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.mine.MineSchemeActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

/**
 * 上传方案: the expert's brief, the scheme's title and analysis for a pick. The pick is saved as a
 * scheme first (single odds from the odds dialog, else the pick list), unless it is one of my
 * saved schemes already; then the scheme is submitted.
 */
public class GameUploadSchemeInfoActivity extends BaseActivity {
    @BindView(R.id.upload_matches)
    TextView tvMatches;
    @BindView(R.id.upload_user_desc)
    EditText etUserDesc;
    @BindView(R.id.upload_scheme_desc)
    EditText etSchemeDesc;
    @BindView(R.id.upload_scheme_content)
    EditText etSchemeContent;

    /**
     * The pick's matches and choices: shown in tvMatches and turned into the saved scheme by
     * saveScheme.
     */
    private MatchAllMenusResp menusResp;
    /**
     * The id of one of my saved schemes, when the upload starts from my scheme list.
     */
    private String mySchemeId;
    /**
     * Only whether it is set is used: non-null makes saveScheme save a single scheme.
     */
    private MatchSpResp spResp;
    /**
     * The id the pick got when it was saved as my scheme here, kept for a later commit.
     */
    private volatile String savedSchemeId;

    /**
     * Starting without a scheme id makes the commit save the pick as a new scheme first.
     */
    public static void start(Context context, MatchAllMenusResp menusResp) {
        start(context, menusResp, null, null);
    }

    public static void start(Context context, MatchAllMenusResp menusResp, String brief, String mySchemeId) {
        start(context, menusResp, brief, mySchemeId, null);
    }

    /**
     * Both beans go in as serializable extras and are read back with getSerializableExtra in
     * onCreate.
     */
    public static void start(Context context, MatchAllMenusResp menusResp, String brief, String mySchemeId, MatchSpResp spResp) {
        Intent intent = new Intent(context, GameUploadSchemeInfoActivity.class);
        intent.putExtra("MENUS", menusResp);
        intent.putExtra("BRIEF", brief);
        intent.putExtra("MY_SCHEME_ID", mySchemeId);
        intent.putExtra("SP", spResp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_upload_scheme_info);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("上传方案");
        menusResp = (MatchAllMenusResp) getIntent().getSerializableExtra("MENUS");
        mySchemeId = getIntent().getStringExtra("MY_SCHEME_ID");
        spResp = (MatchSpResp) getIntent().getSerializableExtra("SP");
        etUserDesc.setText(getIntent().getStringExtra("BRIEF"));

        StringBuilder matches = new StringBuilder();
        if (menusResp != null && menusResp.getMenuBeanList() != null) {
            for (MatchMenuBean menu : menusResp.getMenuBeanList()) {
                matches.append(menu.getHomeName()).append(" VS ").append(menu.getVisitName());
                for (MatchChoiceBean choice : menu.getChoiceBeanList()) {
                    matches.append("  ").append(choice.getOdds()); // the odds dialog's choices and the pick list's both carry their odds
                }
                matches.append("\n");
            }
        }
        // Each match becomes one line, such as "A VS B  1.85  2.10"; trim drops the final newline.
        tvMatches.setText(matches.toString().trim());
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        final String schemeDesc = etSchemeDesc.getText().toString();
        // The scheme brief is the only required field; the other texts may be empty.
        if (StringUtils.isEmpty(schemeDesc)) {
            ToastUtil.getInstance().show("请输入方案简介");
            return;
        }
        // Order matters: an existing scheme id wins, then one saved on an earlier tap here, and
        // only then is the pick saved. A retry after a failed submit therefore does not save the
        // pick twice.
        Observable<String> schemeId = mySchemeId != null ? Observable.just(mySchemeId)
                : savedSchemeId != null ? Observable.just(savedSchemeId) : saveScheme();
        showProgressDialog();
        // The save and the submit run on the io thread, and results come back on the main thread,
        // where views are touched.
        addSubscription(schemeId
                .flatMap(new Func1<String, Observable<BaseResp>>() {
                    @Override
                    public Observable<BaseResp> call(String id) {
                        // Runs once the id has arrived. schemeDesc is the value from the tap,
                        // while the user brief and content are read at this point.
                        SubmitSchemeReq req = new SubmitSchemeReq();
                        req.setUserId(UserManage.getInstance().getUserId());
                        req.setSchemeId(id);
                        req.setUserDesc(etUserDesc.getText().toString());
                        req.setSchemeDesc(schemeDesc);
                        req.setSchemeContent(etSchemeContent.getText().toString());
                        return Api.ins().getSchemeAPI().submitScheme(req);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {
                        dismissDialog();
                        ToastUtil.getInstance().show("上传成功");
                        // Both are posted before finish, for whatever is subscribed to them.
                        EventBus.getDefault().post(new RefreshMySchemeEvent());
                        EventBus.getDefault().post(new SchemeUploadedEvent());
                        // From my scheme list the list is still open under this screen.
                        if (mySchemeId == null) {
                            MineSchemeActivity.startWithIndex(GameUploadSchemeInfoActivity.this, 1);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Saves the pick as my scheme and gives its id: single odds chosen in the odds dialog (spResp
     * given) as a single scheme, else the pick list's matches.
     */
    private Observable<String> saveScheme() {
        // Needs menusResp with at least one menu. With spResp set, only the first menu and its
        // first choice are sent.
        List<MatchMenuBean> menus = menusResp.getMenuBeanList();
        Observable<AddMySchemeResp> saved;
        if (spResp != null) {
            MatchChoiceBean choice = menus.get(0).getChoiceBeanList().get(0);
            SaveSingleSchemeReq req = new SaveSingleSchemeReq();
            req.setUserId(UserManage.getInstance().getUserId());
            req.setMatchId(menus.get(0).getMatchId());
            req.setChoiceBean(choice);
            // The chosen odds' play type doubles as the lottery type.
            req.setLotteryType(choice.getPlayType());
            saved = Api.ins().getSchemeAPI().saveSingleScheme(req);
        } else {
            List<String> matchIds = new ArrayList<>();
            for (MatchMenuBean menu : menus) {
                matchIds.add(menu.getMatchId());
            }
            AddMySchemeReq req = new AddMySchemeReq();
            req.setUserId(UserManage.getInstance().getUserId());
            req.setMatchIdList(matchIds);
            // As when saving from the pick list: one match with one choice keeps its play type.
            req.setLotteryType(-1);
            // Example: two matches, or one match with two choices, keeps -1; one match with a
            // single choice of play type 2 sends 2.
            if (menus.size() == 1 && menus.get(0).getChoiceBeanList().size() == 1) {
                req.setLotteryType(menus.get(0).getChoiceBeanList().get(0).getPlayType());
            }
            saved = Api.ins().getSchemeAPI().saveMyScheme(req);
        }
        return saved.map(new Func1<AddMySchemeResp, String>() {
            @Override
            public String call(AddMySchemeResp resp) {
                // Stored before the id flows on, so if the submit then fails the id is already
                // here for the next tap. The field is volatile because this may run off the main
                // thread, while onViewClicked reads it on the main thread.
                savedSchemeId = resp.getMySchemeId();
                return savedSchemeId;
            }
        });
    }
}
