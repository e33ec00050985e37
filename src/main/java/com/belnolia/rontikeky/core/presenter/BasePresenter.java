package com.belnolia.rontikeky.core.presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the attached view and the subscriptions made for it. Written in Java so subclasses may use
 * both getView() and the view property form.
 */
public class BasePresenter<V extends BaseView> implements Presenter<V> {

    private V view;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Pending requests are cleared with the view, so none of them reaches a destroyed screen.
     */
    @Override
    public void detachView() {
        compositeDisposable.clear();
        view = null;
    }

    /**
     * Null once the view is detached.
     */
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
