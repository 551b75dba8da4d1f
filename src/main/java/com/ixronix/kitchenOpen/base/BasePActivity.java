/*
 * Adds a presenter to BaseTopActivity. onCreate builds it through createPresenter after the base
 * setup and attaches this activity as its view, cast to A without a check. onDestroy detaches it
 * after the base teardown. A null presenter skips both steps.
 */
package com.ixronix.kitchenOpen.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BasePresenter;

public abstract class BasePActivity<A, P extends BasePresenter<A>> extends BaseTopActivity {
    public P presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((A) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract P createPresenter();
}
