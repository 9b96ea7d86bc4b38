package com.hx.sports.ui.base;

/**
 * The presenter half of a pair, whatever its name: T is the view it reports to between
 * attachView and detachPresenter.
 */
public interface BaseView<T extends BasePresenter> {

    void attachView(T view);

    void detachPresenter();

}
