package com.hx.sports.ui.base;

/**
 * Marker interface; T names the view this presenter serves.
 */
public interface BasePresenter<T extends BaseView> {
}
