package com.hx.sports.ui.base;

/**
 * Marker interface of the view half of a pair, whatever its name; T is the presenter that reports
 * to it.
 */
public interface BasePresenter<T extends BaseView> {
}
