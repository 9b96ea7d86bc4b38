/*
 * Shows one of three child fragments in the R.id.root container for a match: a prompt, a loading
 * animation, or the returned game data. onCreateView looks in the local greenDAO table for a
 * MatchAnalyzed row for this match and the current user. With no row it shows the prompt;
 * otherwise it shows the loading view and requests the analysis at once. A success shows
 * GameDataFragment, records the match and refreshes VIP privileges, while a failure shows a toast
 * and falls back to the prompt.
 */
package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.UniqueDatasResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.database.DatabaseHolder;
import com.hx.sports.db.mode.MatchAnalyzed;
import com.hx.sports.db.mode.MatchAnalyzedDao;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import java.util.Date;
import java.util.List;

public class BigDataAnalysisRootFragment extends BaseFragment {

  /**
   * Read from the "MATCH_ID" argument in onCreateView and used for the request, the local lookup
   * and the inserted record.
   */
  private String matchId = "";

  /**
   * commitAllowingStateLoss lets this run from the error callback even after state was saved, at
   * the cost of the change being dropped on restore.
   */
  private void showAnalysisFragment() {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.root, new BigDataAnalysisFragment());
    fragmentTransaction.commitAllowingStateLoss();
  }

  private void requestAnalysis() {
    StatReporter.trackEvent(getContext(), "none_bury_20180608_2", "球王分析");
    PreCommonDataReq preCommonDataReq = new PreCommonDataReq();
    preCommonDataReq.setMatchId(matchId);
    preCommonDataReq.setUserId(UserManage.getInstance().getUserId());

    long t1 = System.currentTimeMillis();
    // The request and the delay in flatMap both run on the io scheduler, so the main thread is not
    // blocked; callbacks come back on the main thread because they swap fragments and show toasts.
    addSubscription(Api.ins().getPredictorAPI().uniqueDatas(preCommonDataReq)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .flatMap(new Func1<UniqueDatasResp, Observable<UniqueDatasResp>>() {
          @Override public Observable<UniqueDatasResp> call(final UniqueDatasResp uniqueDatasResp) {
            long t2 = System.currentTimeMillis();
            // 延迟两秒再返回结果
            try {
              Thread.sleep(1000*2);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            return Observable.just(uniqueDatasResp);
          }
        }) .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<UniqueDatasResp>() {
          // The record is written only after a successful response, so a failed request leaves the
          // match unmarked and the prompt appears next time; repeated successes add more rows, but
          // the lookup only checks whether any exist.
          @Override public void onNext(UniqueDatasResp uniqueDatasResp) {
            LogUtil.d("uniqueDatasResp:" + uniqueDatasResp);
            showGameData(uniqueDatasResp);
            MatchAnalyzed matchAnalyzed = new MatchAnalyzed(null, matchId, UserManage.getInstance().getUserId(), new Date());
            DatabaseHolder.getInstance().getDaoSession().getMatchAnalyzedDao().insert(matchAnalyzed);
            UserManage.getInstance().refreshVipPrivilege();
          }

          @Override public void onError(Throwable e) {
            LogUtil.e(e);
            // A ServerError's own message is shown; any other failure gets a generic text.
            if (e instanceof ServerError) {
              ToastUtil.getInstance().show(((ServerError) e).getMsg());
            } else {
              ToastUtil.getInstance().show("分析失败");
            }
            showAnalysisFragment();
          }

          @Override public void onCompleted() {

          }
        }));
  }

  /**
   * Shows the animation before starting the request, so it stays visible for the request plus the
   * delay; it can be called from within the package.
   */
  void showAnalyzingAndRequest() {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.root, new BigDataAnalyzingFragment());
    fragmentTransaction.commitAllowingStateLoss();
    requestAnalysis();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_big_data_analysis_root, container, false);
    // getArguments() must be non-null here, and a missing key leaves matchId null.
    matchId = getArguments().getString("MATCH_ID");


    //查找本地数据库是否分析过
    final org.greenrobot.greendao.query.QueryBuilder<MatchAnalyzed> queryBuilder =
        DatabaseHolder.getInstance().getDaoSession().getMatchAnalyzedDao().queryBuilder();
    queryBuilder.where(MatchAnalyzedDao.Properties.MatchId.eq(matchId),
        MatchAnalyzedDao.Properties.UserId.eq(UserManage.getInstance().getUserId()));
    List<MatchAnalyzed> list = queryBuilder.build().list();

    // An empty result means this user has not analysed this match on this device.
    if (list.isEmpty()) {
      showAnalysisFragment();
    } else {
      showAnalyzingAndRequest();
    }

    return view;
  }

  void showGameData(UniqueDatasResp uniqueDatasResp) {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.root, GameDataFragment.newInstanceWithData(uniqueDatasResp));
    fragmentTransaction.commitAllowingStateLoss();
  }

}
