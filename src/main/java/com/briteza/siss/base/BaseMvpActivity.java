/*
 * Adds a presenter to BaseActivity: after the base setup, onCreate stores the subclass's
 * createPresenter result unless it is null, and onDestroy detaches the presenter's view after the
 * base teardown.
 */
package com.briteza.siss.base;

import android.os.Bundle;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {


    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (createPresenter() != null) {
            presenter = createPresenter();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
    }
}
