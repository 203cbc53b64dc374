/*
 * Finds the RecyclerView with id rlv_house in the inflated layout and stores it in the fragment's
 * rlv_house field, failing if the id is missing. unbind nulls that field and the target.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class MyHouseCooperationFragment_ViewBinding implements Unbinder {
    private MyHouseCooperationFragment target;

    @UiThread
    public MyHouseCooperationFragment_ViewBinding(MyHouseCooperationFragment target, View source) {
        this.target = target;

        target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseCooperationFragment target = this.target;
        // A null target means unbind already ran, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_house = null;
    }
}
