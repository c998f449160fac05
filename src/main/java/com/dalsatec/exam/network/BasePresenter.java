/*
 * Contract for presenters that are bound to a view and later released.
 */
package com.dalsatec.exam.network;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
