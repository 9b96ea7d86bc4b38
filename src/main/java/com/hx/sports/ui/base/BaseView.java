package com.hx.sports.ui.base;

/**
 * View half of the pair; T is the presenter it attaches.
 */
public interface BaseView<T extends BasePresenter> {

    void attachPresenter(T presenter);

    void detachPresenter();

}
