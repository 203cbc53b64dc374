/*
 * Connects the back button of AddDemandCooSuccessActivity to its imbtn_back field and its onClick
 * method, and removes that link again in unbind.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddDemandCooSuccessActivity_ViewBinding implements Unbinder {
    private AddDemandCooSuccessActivity activity;
    private View backView;

    @UiThread
    public AddDemandCooSuccessActivity_ViewBinding(AddDemandCooSuccessActivity target) {
    this(target,target.getWindow().getDecorView());
}

    @UiThread
    public AddDemandCooSuccessActivity_ViewBinding(final AddDemandCooSuccessActivity target,View source){
        this.activity=target;
        // The lookup throws if the layout lacks imbtn_back, so the activity's field is never left
        // null after a successful bind.
        View view=Utils.findRequiredView(source,R.id.imbtn_back,"field 'imbtn_back' and method 'onClick'");
        target.imbtn_back=Utils.castView(view,R.id.imbtn_back,"field 'imbtn_back'",ImageButton.class);
        this.backView=view;
        // The debounced listener forwards to onClick, which finishes the activity, so rapid double
        // taps cannot trigger it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDemandCooSuccessActivity target=this.activity;
        // A null activity means unbind already ran; throwing here prevents a null dereference on
        // backView.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.activity=null;
            target.imbtn_back=null;
            // Dropping the listener releases the anonymous class that captures the activity.
            this.backView.setOnClickListener(null);
            this.backView=null;
        }
    }
}
