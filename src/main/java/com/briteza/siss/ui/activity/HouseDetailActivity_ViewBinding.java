/*
 * Binds the views of the house detail screen to fields of HouseDetailActivity and routes their
 * clicks, through ButterKnife's Unbinder contract. The constructor looks up each id under a root
 * view and stores most results in the activity's fields. For clickable views it also installs a
 * debouncing listener that forwards every click to the activity's single onClick(View), and it
 * keeps the view in a private field here so unbind() can detach it later. Construction must happen
 * on the UI thread once the layout exists. unbind() may run at most once, and afterwards the
 * activity's bound view fields are null.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

/**
 * The instance lives from the constructor to unbind(). Between those calls the activity's
 * annotated fields point at live views, and the clickable views hold listeners that capture the
 * activity.
 */
public class HouseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. A non-null value means "currently bound"; unbind() sets it to null
     * and uses that state to reject a second call.
     */
    private HouseDetailActivity target;

    /**
     * Each view* field keeps the view that received a click listener, whether or not the activity
     * has a field for it. It exists only so unbind() can call setOnClickListener(null) on that
     * view and release the listener, which captures the activity.
     */
    private View viewImbtnBack;

    private View viewTvHouseInfoNo;

    private View viewTvImage;

    private View viewTvLayout;

    private View viewTvHouseState;

    private View viewTvVerify;

    private View viewLlFollow1;

    private View viewLlFollow2;

    private View viewLlFollow3;

    private View viewLlNoRelease;

    private View viewLlNoKey;

    private View viewBtnRelease;

    private View viewBtnCollect;

    private View viewBtnPrivate;

    private View viewTvChange;

    private View viewTvVrurl;

    private View viewLlVisitor;

    private View viewIvHousetype;

    private View viewIvPrice;

    private View viewIvArea;

    private View viewIvRegion;

    private View viewIvPurpose;

    private View viewIvYear;

    private View viewIvInsideArea;

    /**
     * Views from here down to viewTvShare get click handling only: the constructor binds no
     * activity field for them, so these references are the only handles this class has for
     * clearing their listeners.
     */
    private View viewTvMore;

    private View viewTvMoreFollow;

    private View viewLlWeituo;

    private View viewRlTakelook;

    private View viewRlBottom;

    private View viewTvCancelRelease;

    private View viewBtnEditSeller;

    private View viewTvKeyDetail;

    private View viewBtnFollow;

    private View viewTvShare;

    /**
     * Convenience form for binding an activity whose content view is already set.
     */
    @UiThread
    public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
        // Uses the window's decor view as the search root. If setContentView has not run yet, the
        // first required lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is "required": Utils throws IllegalStateException when an id is absent
     * under source, or when the view is not of the requested class. The quoted description ends up
     * in that exception's message, so a layout/field mismatch fails here at bind time rather than
     * later as a NullPointerException.
     */
    @UiThread
    public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
        // Stored before any lookup, but if a lookup throws partway, the activity is left with only
        // the fields assigned so far and unbind() still sees a non-null target.
        this.target = target;

        View view;
        // Views that need both a field and a click handler are fetched untyped first. The same
        // reference is then cast for the field, kept for unbind(), and given the listener, so the
        // three always refer to one view object.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        // castView checks the concrete type. For example, if R.id.imbtn_back were inflated as a
        // plain ImageView, this throws instead of assigning.
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its previously
        // posted re-enable has run on the main thread, so a fast double tap reaches onClick once.
        // Every listener in this constructor forwards to the same target.onClick, which therefore
        // has to tell the views apart itself, typically by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, passed through unchanged so the activity can branch on
                // its id.
                target.onClick(p0);
            }
        });
        // View-only bindings: findRequiredViewAsType combines the lookup and the type check, and
        // no listener is attached.
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", FlowTagLayout.class);
        target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
        target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
        target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Same find, cast, keep, listen sequence as the back button. The description string names
        // both the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_house_info_no, "field 'tv_house_info_no' and method 'onClick'");
        target.tv_house_info_no = Utils.castView(view, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
        viewTvHouseInfoNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
        target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
        // The activity field is called mContentBanner but is bound to R.id.banner_guide_content.
        // The description string uses the field name, so error messages will not match the id
        // name.
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
        target.ell_detail = Utils.findRequiredViewAsType(source, R.id.ell_detail, "field 'ell_detail'", ExpandableLinearLayout.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        // tv_image and tv_layout are RTextView instances that are also clickable, so a layout that
        // declares them as plain TextView fails the castView check.
        view = Utils.findRequiredView(source, R.id.tv_image, "field 'tv_image' and method 'onClick'");
        target.tv_image = Utils.castView(view, R.id.tv_image, "field 'tv_image'", RTextView.class);
        viewTvImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_layout, "field 'tv_layout' and method 'onClick'");
        target.tv_layout = Utils.castView(view, R.id.tv_layout, "field 'tv_layout'", RTextView.class);
        viewTvLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.tv_b_num = Utils.findRequiredViewAsType(source, R.id.tv_b_num, "field 'tv_b_num'", TextView.class);
        target.tv_d_num = Utils.findRequiredViewAsType(source, R.id.tv_d_num, "field 'tv_d_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_house_state, "field 'tv_house_state' and method 'onClick'");
        target.tv_house_state = Utils.castView(view, R.id.tv_house_state, "field 'tv_house_state'", RTextView.class);
        viewTvHouseState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_floor_price = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tv_floor_price'", TextView.class);
        target.tv_is_verify = Utils.findRequiredViewAsType(source, R.id.tv_is_verify, "field 'tv_is_verify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tv_verify' and method 'onClick'");
        target.tv_verify = Utils.castView(view, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        viewTvVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_follow_title1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title1, "field 'tv_follow_title1'", TextView.class);
        // The follow content views are requested as CSSTextView, while their titles are requested
        // as TextView. The two classes are not interchangeable in the layout.
        target.tv_follow_content1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content1, "field 'tv_follow_content1'", CSSTextView.class);
        target.tv_follow_title2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title2, "field 'tv_follow_title2'", TextView.class);
        target.tv_follow_content2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content2, "field 'tv_follow_content2'", CSSTextView.class);
        target.tv_follow_title3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title3, "field 'tv_follow_title3'", TextView.class);
        target.tv_follow_content3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content3, "field 'tv_follow_content3'", CSSTextView.class);
        // The three follow rows are each clickable and each keeps its own view* reference, even
        // though all three forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.ll_follow1, "field 'll_follow1' and method 'onClick'");
        target.ll_follow1 = Utils.castView(view, R.id.ll_follow1, "field 'll_follow1'", LinearLayout.class);
        viewLlFollow1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follow2, "field 'll_follow2' and method 'onClick'");
        target.ll_follow2 = Utils.castView(view, R.id.ll_follow2, "field 'll_follow2'", LinearLayout.class);
        viewLlFollow2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follow3, "field 'll_follow3' and method 'onClick'");
        target.ll_follow3 = Utils.castView(view, R.id.ll_follow3, "field 'll_follow3'", LinearLayout.class);
        viewLlFollow3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_contract_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tv_contract_title'", TextView.class);
        target.tv_contract_content = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tv_contract_content'", TextView.class);
        target.tv_takelook_count = Utils.findRequiredViewAsType(source, R.id.tv_takelook_count, "field 'tv_takelook_count'", TextView.class);
        // tv_tip is bound as a field only, with no click handler, unlike the neighbouring
        // RTextView buttons.
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", RTextView.class);
        target.ll_release = Utils.findRequiredViewAsType(source, R.id.ll_release, "field 'll_release'", RelativeLayout.class);
        // ll_release is bound as a field only, while its sibling ll_no_release is also clickable.
        // The same split applies below to ll_key and ll_no_key.
        view = Utils.findRequiredView(source, R.id.ll_no_release, "field 'll_no_release' and method 'onClick'");
        target.ll_no_release = Utils.castView(view, R.id.ll_no_release, "field 'll_no_release'", LinearLayout.class);
        viewLlNoRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platform_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_key = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'll_key'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_key, "field 'll_no_key' and method 'onClick'");
        target.ll_no_key = Utils.castView(view, R.id.ll_no_key, "field 'll_no_key'", LinearLayout.class);
        viewLlNoKey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_key_state = Utils.findRequiredViewAsType(source, R.id.tv_key_state, "field 'tv_key_state'", TextView.class);
        target.tv_key_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_key_otherdesc, "field 'tv_key_otherdesc'", TextView.class);
        target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
        // The bottom action buttons btn_release, btn_collect and btn_private are RTextView
        // instances, each wired to onClick like the rest.
        view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'onClick'");
        target.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", RTextView.class);
        viewBtnRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onClick'");
        target.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", RTextView.class);
        viewBtnCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_private, "field 'btn_private' and method 'onClick'");
        target.btn_private = Utils.castView(view, R.id.btn_private, "field 'btn_private'", RTextView.class);
        viewBtnPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
        target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", RTextView.class);
        viewTvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vrurl, "field 'tv_vrurl' and method 'onClick'");
        target.tv_vrurl = Utils.castView(view, R.id.tv_vrurl, "field 'tv_vrurl'", TextView.class);
        viewTvVrurl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A run of display-only text fields. Their values are set by the activity, and none of
        // them reacts to clicks.
        target.tv_visitor_count = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tv_visitor_count'", TextView.class);
        target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
        target.tv_down_payments = Utils.findRequiredViewAsType(source, R.id.tv_down_payments, "field 'tv_down_payments'", TextView.class);
        target.tv_monthly_supply = Utils.findRequiredViewAsType(source, R.id.tv_monthly_supply, "field 'tv_monthly_supply'", TextView.class);
        target.tv_mortgage = Utils.findRequiredViewAsType(source, R.id.tv_mortgage, "field 'tv_mortgage'", TextView.class);
        target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
        target.tv_structure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tv_structure'", TextView.class);
        target.tv_elevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tv_elevator'", TextView.class);
        target.tv_property_year = Utils.findRequiredViewAsType(source, R.id.tv_property_year, "field 'tv_property_year'", TextView.class);
        target.tv_last_transaction = Utils.findRequiredViewAsType(source, R.id.tv_last_transaction, "field 'tv_last_transaction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'll_visitor' and method 'onClick'");
        target.ll_visitor = Utils.castView(view, R.id.ll_visitor, "field 'll_visitor'", LinearLayout.class);
        viewLlVisitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", RTextView.class);
        // The seven iv_* icons from here down are clickable ImageViews, each with its own view*
        // reference for unbind().
        view = Utils.findRequiredView(source, R.id.iv_housetype, "field 'iv_housetype' and method 'onClick'");
        target.iv_housetype = Utils.castView(view, R.id.iv_housetype, "field 'iv_housetype'", ImageView.class);
        viewIvHousetype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onClick'");
        target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
        viewIvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_area, "field 'iv_area' and method 'onClick'");
        target.iv_area = Utils.castView(view, R.id.iv_area, "field 'iv_area'", ImageView.class);
        viewIvArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_region, "field 'iv_region' and method 'onClick'");
        target.iv_region = Utils.castView(view, R.id.iv_region, "field 'iv_region'", ImageView.class);
        viewIvRegion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_purpose, "field 'iv_purpose' and method 'onClick'");
        target.iv_purpose = Utils.castView(view, R.id.iv_purpose, "field 'iv_purpose'", ImageView.class);
        viewIvPurpose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_year, "field 'iv_year' and method 'onClick'");
        target.iv_year = Utils.castView(view, R.id.iv_year, "field 'iv_year'", ImageView.class);
        viewIvYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_inside_area, "field 'iv_inside_area' and method 'onClick'");
        target.iv_inside_area = Utils.castView(view, R.id.iv_inside_area, "field 'iv_inside_area'", ImageView.class);
        viewIvInsideArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are looked up only to attach clicks. The description mentions the
        // method alone, and there is no castView, so any View subclass under these ids is
        // accepted.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        // This stored reference is the only handle on tv_more once the constructor returns,
        // because no activity field holds it.
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_follow, "method 'onClick'");
        viewTvMoreFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like tv_more, ll_weituo, rl_takelook and rl_bottom are required to exist but have no
        // activity field.
        view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
        viewLlWeituo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_takelook, "method 'onClick'");
        viewRlTakelook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
        viewRlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_release, "method 'onClick'");
        viewTvCancelRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_edit_seller and btn_follow are looked up without a type check, so any View works
        // under these ids.
        view = Utils.findRequiredView(source, R.id.btn_edit_seller, "method 'onClick'");
        viewBtnEditSeller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_key_detail, "method 'onClick'");
        viewTvKeyDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onClick'");
        viewBtnFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_share is the last required lookup. If every id up to here resolves, the binding is
        // complete and no listener is half-installed.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        viewTvShare = view;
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
        // Copied into a local so the field can be cleared first, while the rest of the method
        // still reaches the activity.
        HouseDetailActivity target = this.target;
        // A second unbind() fails loudly here instead of dereferencing the already-nulled view*
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so even if a later step threw, this instance
        // would still count as unbound.
        this.target = null;

        // Nulls every activity field the constructor assigned, which drops the activity's
        // references to the view tree. Activity code that reads these fields after unbind() gets
        // null.
        target.imbtn_back = null;
        target.state_layout = null;
        target.ll_main = null;
        target.tv_neighbourhood = null;
        target.tv_region = null;
        target.tv_price = null;
        target.tv_housetype = null;
        target.tv_area = null;
        target.tag_group = null;
        target.tv_property_state = null;
        target.tv_averageprice = null;
        target.tv_direction = null;
        target.tv_year = null;
        target.tv_decoration = null;
        target.tv_floor = null;
        target.tv_title = null;
        target.tv_house_info_no = null;
        target.tv_release_date = null;
        target.tv_otherdesc = null;
        target.tv_inside_area = null;
        target.mContentBanner = null;
        target.ell_detail = null;
        target.iv_mask = null;
        target.tv_image = null;
        target.tv_layout = null;
        target.rl_banner = null;
        target.tv_b_num = null;
        target.tv_d_num = null;
        target.tv_house_state = null;
        target.tv_floor_price = null;
        target.tv_is_verify = null;
        target.tv_verify = null;
        target.tv_follow_title1 = null;
        target.tv_follow_content1 = null;
        target.tv_follow_title2 = null;
        target.tv_follow_content2 = null;
        target.tv_follow_title3 = null;
        target.tv_follow_content3 = null;
        target.ll_follow1 = null;
        target.ll_follow2 = null;
        target.ll_follow3 = null;
        target.tv_contract_title = null;
        target.tv_contract_content = null;
        target.tv_takelook_count = null;
        target.tv_tip = null;
        target.ll_release = null;
        target.ll_no_release = null;
        target.tv_platform_name = null;
        target.tv_name = null;
        target.tv_mobile = null;
        target.tv_address = null;
        target.ll_key = null;
        target.ll_no_key = null;
        target.tv_key_state = null;
        target.tv_key_otherdesc = null;
        target.tv_sp_name = null;
        target.btn_release = null;
        target.btn_collect = null;
        target.btn_private = null;
        target.tv_change = null;
        target.tv_vrurl = null;
        target.tv_visitor_count = null;
        target.tv_purpose = null;
        target.tv_down_payments = null;
        target.tv_monthly_supply = null;
        target.tv_mortgage = null;
        target.tv_proportion = null;
        target.tv_structure = null;
        target.tv_elevator = null;
        target.tv_property_year = null;
        target.tv_last_transaction = null;
        target.ll_visitor = null;
        target.tv_top = null;
        target.iv_housetype = null;
        target.iv_price = null;
        target.iv_area = null;
        target.iv_region = null;
        target.iv_purpose = null;
        target.iv_year = null;
        target.iv_inside_area = null;

        // Detaching each listener breaks the view-to-listener-to-activity chain, because each
        // anonymous listener captures target. These calls assume the constructor finished; if it
        // threw partway, some view* fields are null and this line or a later one throws a
        // NullPointerException.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewTvHouseInfoNo.setOnClickListener(null);
        viewTvHouseInfoNo = null;
        viewTvImage.setOnClickListener(null);
        viewTvImage = null;
        viewTvLayout.setOnClickListener(null);
        viewTvLayout = null;
        viewTvHouseState.setOnClickListener(null);
        viewTvHouseState = null;
        viewTvVerify.setOnClickListener(null);
        viewTvVerify = null;
        viewLlFollow1.setOnClickListener(null);
        viewLlFollow1 = null;
        viewLlFollow2.setOnClickListener(null);
        viewLlFollow2 = null;
        viewLlFollow3.setOnClickListener(null);
        viewLlFollow3 = null;
        viewLlNoRelease.setOnClickListener(null);
        viewLlNoRelease = null;
        viewLlNoKey.setOnClickListener(null);
        viewLlNoKey = null;
        viewBtnRelease.setOnClickListener(null);
        viewBtnRelease = null;
        viewBtnCollect.setOnClickListener(null);
        viewBtnCollect = null;
        viewBtnPrivate.setOnClickListener(null);
        viewBtnPrivate = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
        viewTvVrurl.setOnClickListener(null);
        viewTvVrurl = null;
        viewLlVisitor.setOnClickListener(null);
        viewLlVisitor = null;
        viewIvHousetype.setOnClickListener(null);
        viewIvHousetype = null;
        viewIvPrice.setOnClickListener(null);
        viewIvPrice = null;
        viewIvArea.setOnClickListener(null);
        viewIvArea = null;
        viewIvRegion.setOnClickListener(null);
        viewIvRegion = null;
        viewIvPurpose.setOnClickListener(null);
        viewIvPurpose = null;
        viewIvYear.setOnClickListener(null);
        viewIvYear = null;
        viewIvInsideArea.setOnClickListener(null);
        viewIvInsideArea = null;
        // The click-only views are cleared the same way. Their view* references are the only ones
        // this class has, so skipping them would leave listeners attached.
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewTvMoreFollow.setOnClickListener(null);
        viewTvMoreFollow = null;
        viewLlWeituo.setOnClickListener(null);
        viewLlWeituo = null;
        viewRlTakelook.setOnClickListener(null);
        viewRlTakelook = null;
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
        viewTvCancelRelease.setOnClickListener(null);
        viewTvCancelRelease = null;
        viewBtnEditSeller.setOnClickListener(null);
        viewBtnEditSeller = null;
        viewTvKeyDetail.setOnClickListener(null);
        viewTvKeyDetail = null;
        viewBtnFollow.setOnClickListener(null);
        viewBtnFollow = null;
        // After the last listener is removed, this instance holds no views and no activity and
        // cannot be rebound. A new binding needs a new instance.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
    }
}
