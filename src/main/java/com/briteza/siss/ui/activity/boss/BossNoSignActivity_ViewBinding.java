/*
 * Binds BossNoSignActivity's contract list and back button into its fields and forwards debounced
 * back-button clicks to the activity's onClick. unbind may run only once: it clears both fields
 * and removes the listener, so the button no longer references the activity.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class BossNoSignActivity_ViewBinding implements Unbinder {
    private BossNoSignActivity target;

    private View imbtnBackView;

    @UiThread
    public BossNoSignActivity_ViewBinding(BossNoSignActivity target) {
        // Binds against the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossNoSignActivity_ViewBinding(final BossNoSignActivity target, View source) {
        this.target = target;

        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);

        imbtnBackView = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(imbtnBackView, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        imbtnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossNoSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_house = null;
        target.imbtn_back = null;

        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
    }
}
