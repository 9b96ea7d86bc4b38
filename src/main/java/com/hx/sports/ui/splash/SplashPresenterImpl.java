/*
 * Fetches the splash notice list of type 10 over the API. When the first notice has an image URL
 * that differs from the cached splash ad, it downloads that image. After a successful download,
 * the notice is cached in TokenCache and the bitmap goes to the attached view, if any. attachView
 * and detachPresenter set and clear that view. A null response or empty list clears both the
 * cached ad and its file path.
 */
package com.hx.sports.ui.splash;

import android.graphics.Bitmap;

import com.hx.sports.api.Api;
import com.hx.sports.api.OkDownloadManager;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class SplashPresenterImpl implements SplashPresenter {
  private com.hx.sports.ui.splash.SplashView view;

  @Override
  public void loadNotice() {
    NoticeListReq req = new NoticeListReq();
    req.setType(10);

    Api
        .ins()
        .getHomePageAPI()
        .getNoticeList(req)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<NoticeListResp>() {

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            LogUtil.logError(e);

          }

          @Override
          public void onNext(NoticeListResp resp) {
            LogUtil.d("NoticeListResp addd" + resp);


            // A null response or empty list goes to the else branch and clears both cached
            // entries. A non-empty list whose first notice has no image URL returns without
            // touching the cache.
            if (resp != null && !ListUtils.isEmpty(resp.getNoticeBeanList())) {
              List<NoticeBean> beanList = resp.getNoticeBeanList();
              if (beanList != null && beanList.size() > 0) {
                NoticeBean noticeBean = beanList.get(0);
                if (StringUtils.isEmpty(noticeBean.getThumbPicUrl())) {
                  return;
                }
                NoticeBean splashAdBean = TokenCache.getIns().getSplashAdBean();
                // The download happens only when nothing is cached or the URL has changed. For
                // example, the same URL as the cached notice skips it, and the view gets no bitmap
                // from this call.
                if (splashAdBean == null || !noticeBean.getThumbPicUrl().equals(splashAdBean.getThumbPicUrl())) {
                  loadAdImage(noticeBean.getThumbPicUrl(), noticeBean);
                }
              }
            } else {
              TokenCache.getIns().saveSplashAdBean(null);
              TokenCache.getIns().saveSplashAdFilePath(null);
            }
          }
        });
  }

  public void loadAdImage(String noticeImageUrl, NoticeBean noticeBean) {
    OkDownloadManager.getDownloadBitmap(noticeImageUrl, "AdPicture")
        .subscribe(new Subscriber<Bitmap>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            LogUtil.d("广告图片下载失败");
          }

          @Override
          public void onNext(Bitmap bitmap) {
            // The notice is cached only after the bitmap arrives, so a failed download keeps the
            // old entry and the next load tries again.
            TokenCache.getIns().saveSplashAdBean(noticeBean);
            // After detachPresenter the view is null: the bitmap is dropped, though the notice
            // stays cached.
            if (view != null) {
              view.showAdImage(bitmap);
            }
          }
        });

  }


  @Override
  public void attachView(SplashView view) {
    this.view = view;
  }

  @Override
  public void detachPresenter() {
    view = null;
  }
}
