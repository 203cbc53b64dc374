/*
 * Binds the follow screen's views to the fields of a LeaseFollowFragment and sends taps on
 * btn_date and tv_1 through tv_12 to the fragment's single onClick method. The constructor finds
 * each required view in the source hierarchy, casts it to the field's type and assigns it to the
 * fragment. For each of the 13 clickable views it also keeps its own reference and attaches a
 * debouncing listener. unbind is meant to run once after the constructor has finished: it nulls
 * every bound field on the fragment, detaches every listener, and throws if called a second time.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.timepicker.CalendarList;

/**
 * 租赁——跟进
 */

public class LeaseFollowFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, and that null is what marks the
     * bindings as already cleared.
     */
    private LeaseFollowFragment target;

    /**
     * The clickable views are held here apart from the fragment's fields, so unbind can still
     * reach them to remove their listeners after it has nulled those fields.
     */
    private View viewBtnDate;
    private View viewTv1;
    private View viewTv2;
    private View viewTv3;
    private View viewTv4;
    private View viewTv5;
    private View viewTv6;
    private View viewTv7;
    private View viewTv8;
    private View viewTv9;
    private View viewTv10;
    private View viewTv11;
    private View viewTv12;

    /**
     * Must run on the UI thread after the layout holding every listed id has been inflated into
     * source; a missing id or a view of the wrong type makes the Utils lookups throw, and the
     * quoted description names the field in that error.
     */
    @UiThread
    public LeaseFollowFragment_ViewBinding(final LeaseFollowFragment target, View source) {
        this.target = target;

        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.rsv_tag = Utils.findRequiredViewAsType(source, R.id.rsv_tag, "field 'rsv_tag'", HorizontalScrollView.class);
        target.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
        // One local is reused for each clickable view, because it is needed for the field, the
        // kept reference and the listener in turn.
        View view;
        // The description mentions both the field and onClick, because this view is bound to a
        // field and also wired to a click handler.
        view = Utils.findRequiredView(source, R.id.btn_date, "field 'btn_date' and method 'onClick'");
        target.btn_date = Utils.castView(view, R.id.btn_date, "field 'btn_date'", RTextView.class);
        viewBtnDate = view;
        // The debouncing listener ignores a click that arrives before the previous click has
        // finished being handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All 13 clickable views share this one handler, so the fragment's onClick must
                // tell them apart by the id of the view it receives.
                target.onClick(p0);
            }
        });
        // tv_1 through tv_12 repeat the btn_date pattern exactly: find, cast into the field, keep
        // the view and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
        target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
        viewTv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
        target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", RTextView.class);
        viewTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
        target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", RTextView.class);
        viewTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
        target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
        viewTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onClick'");
        target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", RTextView.class);
        viewTv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onClick'");
        target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", RTextView.class);
        viewTv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onClick'");
        target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", RTextView.class);
        viewTv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv_8' and method 'onClick'");
        target.tv_8 = Utils.castView(view, R.id.tv_8, "field 'tv_8'", RTextView.class);
        viewTv8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv_9' and method 'onClick'");
        target.tv_9 = Utils.castView(view, R.id.tv_9, "field 'tv_9'", RTextView.class);
        viewTv9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_10, "field 'tv_10' and method 'onClick'");
        target.tv_10 = Utils.castView(view, R.id.tv_10, "field 'tv_10'", RTextView.class);
        viewTv10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_11, "field 'tv_11' and method 'onClick'");
        target.tv_11 = Utils.castView(view, R.id.tv_11, "field 'tv_11'", RTextView.class);
        viewTv11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_12, "field 'tv_12' and method 'onClick'");
        target.tv_12 = Utils.castView(view, R.id.tv_12, "field 'tv_12'", RTextView.class);
        viewTv12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // chat_swipe_layout, et_search and calendarList get fields only; no listener is attached
        // to them here.
        target.chat_swipe_layout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'chat_swipe_layout'", SwipeRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", REditText.class);

        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    }

    /**
     * Clears fields before listeners: the fragment is detached from this binding first, then each
     * kept view loses its click listener so it stops calling back into the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        LeaseFollowFragment target = this.target;
        // A second call finds target already null and fails rather than touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so any later call hits the check above
        // even if something below throws.
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree, so the views can be
        // freed after the fragment's layout is destroyed.
        target.rsv_tag = null;
        target.rv_follow = null;
        target.btn_date = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.tv_7 = null;
        target.tv_8 = null;
        target.tv_9 = null;
        target.tv_10 = null;
        target.tv_11 = null;
        target.tv_12 = null;
        target.chat_swipe_layout = null;
        target.et_search = null;
        target.calendarList = null;

        // The kept views are non-null here only because the constructor sets all 13; without this
        // step the views would keep calling the fragment's onClick.
        viewBtnDate.setOnClickListener(null);
        viewBtnDate = null;
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
        viewTv3.setOnClickListener(null);
        viewTv3 = null;
        viewTv4.setOnClickListener(null);
        viewTv4 = null;
        viewTv5.setOnClickListener(null);
        viewTv5 = null;
        viewTv6.setOnClickListener(null);
        viewTv6 = null;
        viewTv7.setOnClickListener(null);
        viewTv7 = null;
        viewTv8.setOnClickListener(null);
        viewTv8 = null;
        viewTv9.setOnClickListener(null);
        viewTv9 = null;
        viewTv10.setOnClickListener(null);
        viewTv10 = null;
        viewTv11.setOnClickListener(null);
        viewTv11 = null;
        viewTv12.setOnClickListener(null);
        viewTv12 = null;
    }
}
