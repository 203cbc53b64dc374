/*
 * Finds the lease-entry form's views in the activity's layout, stores them in the activity's
 * fields, and sends clicks on 21 views to the activity's one onClick. Some views only get a field,
 * such as the text inputs, tag layouts, list, mask image, ll_hezu and rent tips. Most clickable
 * views get both a field and a listener. Back, price and cancel get only a listener. Each
 * clickable view is also kept in a private field of this class so that unbind can detach its
 * listener. Bind once on the UI thread, after the layout is set, and unbind once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class AddLeaseResActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is nulled by unbind, and a null marks the bindings as cleared.
     */
    private AddLeaseResActivity target;

    /**
     * Each view* field below holds one clickable view, set in the constructor and cleared in
     * unbind, which needs it to remove the listener.
     */
    private View viewChooseArea;

    private View viewChooseHousetype;

    private View viewDirection;

    private View viewDecoration;

    private View viewSave;

    private View viewLessor;

    private View viewNeighbourhood;

    private View viewBNum;

    private View viewDNum;

    private View viewBedroom;

    private View viewBedroomDirection;

    private View viewRentPayment;

    private View viewLeaseTerm;

    private View viewParkinglot;

    private View viewElectricity;

    private View viewWater;

    private View viewGas;

    private View viewSourceType;

    private View viewCheckinTime;

    /**
     * viewImbtnBack, viewPrice and viewCancel have no matching activity field; they exist only so
     * unbind can reach their listeners.
     */
    private View viewImbtnBack;

    private View viewPrice;

    private View viewCancel;

    /**
     * Takes the window's decor view as the search root, so setContentView must already have run or
     * the first lookup throws.
     */
    @UiThread
    public AddLeaseResActivity_ViewBinding(AddLeaseResActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLeaseResActivity_ViewBinding(final AddLeaseResActivity target, View source) {
        // Kept first so that unbind can later null the same activity's fields.
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException with the quoted description when the id
        // is absent, and castView throws when the view is not the expected type, so a mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tv_choose_area' and method 'onClick'");
        target.tv_choose_area = Utils.castView(view, R.id.tv_choose_area, "field 'tv_choose_area'", TextView.class);
        viewChooseArea = view;
        // Every listener here calls the same target.onClick with the tapped view, so onClick must
        // switch on the view id. The debouncing base class drops a repeat click that comes before
        // the previous one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_housetype, "field 'tv_choose_housetype' and method 'onClick'");
        target.tv_choose_housetype = Utils.castView(view, R.id.tv_choose_housetype, "field 'tv_choose_housetype'", TextView.class);
        viewChooseHousetype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These inputs get no listener; the activity only reads their text.
        target.et_monthly_rent = Utils.findRequiredViewAsType(source, R.id.et_monthly_rent, "field 'et_monthly_rent'", EditText.class);
        target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
        target.et_foregift = Utils.findRequiredViewAsType(source, R.id.et_foregift, "field 'et_foregift'", EditText.class);
        target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", EditText.class);
        target.et_floor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'et_floor'", EditText.class);
        target.et_total_floor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'et_total_floor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_direction, "field 'tv_direction' and method 'onClick'");
        target.tv_direction = Utils.castView(view, R.id.tv_direction, "field 'tv_direction'", TextView.class);
        viewDirection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration' and method 'onClick'");
        target.tv_decoration = Utils.castView(view, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
        viewDecoration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        // btn_save is bound as an RTextView, so the layout's btn_save must be that widget or
        // castView throws.
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both tag layouts and the list are bound by type only and take no click listener here.
        target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
        target.tag_house_feature = Utils.findRequiredViewAsType(source, R.id.tag_house_feature, "field 'tag_house_feature'", FlowTagLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_lessor, "field 'tv_lessor' and method 'onClick'");
        target.tv_lessor = Utils.castView(view, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
        viewLessor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood' and method 'onClick'");
        target.tv_neighbourhood = Utils.castView(view, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
        viewNeighbourhood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_b_num, "field 'tv_b_num' and method 'onClick'");
        target.tv_b_num = Utils.castView(view, R.id.tv_b_num, "field 'tv_b_num'", TextView.class);
        viewBNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_d_num, "field 'tv_d_num' and method 'onClick'");
        target.tv_d_num = Utils.castView(view, R.id.tv_d_num, "field 'tv_d_num'", TextView.class);
        viewDNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_hezu is looked up as a LinearLayout with no listener; the activity controls it
        // through its own code.
        target.ll_hezu = Utils.findRequiredViewAsType(source, R.id.ll_hezu, "field 'll_hezu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bedroom, "field 'tv_bedroom' and method 'onClick'");
        target.tv_bedroom = Utils.castView(view, R.id.tv_bedroom, "field 'tv_bedroom'", TextView.class);
        viewBedroom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bedroom_direction, "field 'tv_bedroom_direction' and method 'onClick'");
        target.tv_bedroom_direction = Utils.castView(view, R.id.tv_bedroom_direction, "field 'tv_bedroom_direction'", TextView.class);
        viewBedroomDirection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rent_payment, "field 'tv_rent_payment' and method 'onClick'");
        target.tv_rent_payment = Utils.castView(view, R.id.tv_rent_payment, "field 'tv_rent_payment'", TextView.class);
        viewRentPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lease_term, "field 'tv_lease_term' and method 'onClick'");
        target.tv_lease_term = Utils.castView(view, R.id.tv_lease_term, "field 'tv_lease_term'", TextView.class);
        viewLeaseTerm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parkinglot, "field 'tv_parkinglot' and method 'onClick'");
        target.tv_parkinglot = Utils.castView(view, R.id.tv_parkinglot, "field 'tv_parkinglot'", TextView.class);
        viewParkinglot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_electricity, "field 'tv_electricity' and method 'onClick'");
        target.tv_electricity = Utils.castView(view, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
        viewElectricity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_water, "field 'tv_water' and method 'onClick'");
        target.tv_water = Utils.castView(view, R.id.tv_water, "field 'tv_water'", TextView.class);
        viewWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gas, "field 'tv_gas' and method 'onClick'");
        target.tv_gas = Utils.castView(view, R.id.tv_gas, "field 'tv_gas'", TextView.class);
        viewGas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Address, phone and name inputs, bound without listeners.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_source_type, "field 'tv_source_type' and method 'onClick'");
        target.tv_source_type = Utils.castView(view, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
        viewSourceType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checkin_time, "field 'tv_checkin_time' and method 'onClick'");
        target.tv_checkin_time = Utils.castView(view, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
        viewCheckinTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_rent_tips is display-only here, with no listener.
        target.tv_rent_tips = Utils.findRequiredViewAsType(source, R.id.tv_rent_tips, "field 'tv_rent_tips'", TextView.class);
        // The description names only the method, because imbtn_back, btn_price and tv_cancel have
        // no field in the activity; they are found and given a listener but not cast.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewImbtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Price button: click only, no field.
        view = Utils.findRequiredView(source, R.id.btn_price, "method 'onClick'");
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel view: click only, no field. This is the last binding, so any earlier failed
        // lookup stops the constructor before it is reached.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel = view;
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
        AddLeaseResActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeat call fails at the check above rather
        // than part way through.
        this.target = null;
        // Each bound field is nulled so the activity stops holding its views after unbind; the ids
        // of back, price and cancel have no field to clear.
        target.tv_choose_area = null;
        target.tv_choose_housetype = null;
        target.et_monthly_rent = null;
        target.et_area = null;
        target.et_foregift = null;
        target.et_pay = null;
        target.et_floor = null;
        target.et_total_floor = null;
        target.tv_direction = null;
        target.tv_decoration = null;
        target.et_otherdesc = null;
        target.iv_mask = null;
        target.btn_save = null;
        target.tag_house_configure = null;
        target.tag_house_feature = null;
        target.recyclerView = null;
        target.tv_lessor = null;
        target.tv_neighbourhood = null;
        target.tv_b_num = null;
        target.tv_d_num = null;
        target.ll_hezu = null;
        target.tv_bedroom = null;
        target.tv_bedroom_direction = null;
        target.tv_rent_payment = null;
        target.tv_lease_term = null;
        target.tv_parkinglot = null;
        target.tv_electricity = null;
        target.tv_water = null;
        target.tv_gas = null;
        target.et_address = null;
        target.et_phonenum = null;
        target.et_name = null;
        target.tv_source_type = null;
        target.tv_checkin_time = null;
        // Last of the 35 activity fields set in the constructor.
        target.tv_rent_tips = null;

        // Removing each listener drops the captured activity reference from the view, then the
        // view field is nulled. Every view* field must be non-null here, which holds after a
        // normal constructor run.
        viewChooseArea.setOnClickListener(null);
        viewChooseArea = null;
        viewChooseHousetype.setOnClickListener(null);
        viewChooseHousetype = null;
        viewDirection.setOnClickListener(null);
        viewDirection = null;
        viewDecoration.setOnClickListener(null);
        viewDecoration = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewLessor.setOnClickListener(null);
        viewLessor = null;
        viewNeighbourhood.setOnClickListener(null);
        viewNeighbourhood = null;
        viewBNum.setOnClickListener(null);
        viewBNum = null;
        viewDNum.setOnClickListener(null);
        viewDNum = null;
        viewBedroom.setOnClickListener(null);
        viewBedroom = null;
        viewBedroomDirection.setOnClickListener(null);
        viewBedroomDirection = null;
        viewRentPayment.setOnClickListener(null);
        viewRentPayment = null;
        viewLeaseTerm.setOnClickListener(null);
        viewLeaseTerm = null;
        viewParkinglot.setOnClickListener(null);
        viewParkinglot = null;
        viewElectricity.setOnClickListener(null);
        viewElectricity = null;
        viewWater.setOnClickListener(null);
        viewWater = null;
        viewGas.setOnClickListener(null);
        viewGas = null;
        viewSourceType.setOnClickListener(null);
        viewSourceType = null;
        viewCheckinTime.setOnClickListener(null);
        viewCheckinTime = null;
        // The three click-only views are cleared the same way as the others.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
