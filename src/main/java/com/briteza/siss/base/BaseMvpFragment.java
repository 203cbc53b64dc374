/*
 * Adds a presenter to BaseLazyFragment, created in onCreate before the base onCreate runs and
 * detached in onDestroy before the base onDestroy runs.
 */
package com.briteza.siss.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Mvp框架BaseFragment
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseLazyFragment {

    protected P presenter;


    /**
     * 创建presenter
     */
    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter runs twice, once for the null test and once for the stored value; a null
        // result leaves presenter null.
        if (createPresenter() != null) {
            presenter = createPresenter();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
