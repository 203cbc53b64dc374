/*
 * Wires RentFollowActivity to its inflated layout. The constructor looks up each view by id under
 * a root view and stores the typed ones in the activity's fields. It attaches a debouncing click
 * listener to 23 views, and every one of them forwards to the activity's single onClick(View),
 * which must then branch on the view id. Each clickable view is also kept in a private field here,
 * because unbind needs it to remove the listener. unbind reverses the constructor: it empties the
 * activity's view fields and detaches every listener, and it may run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * One instance serves one activity; target stays non-null from construction until unbind, and
 * unbind uses that null to detect a second call.
 */
public class RentFollowActivity_ViewBinding implements Unbinder {
  private RentFollowActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for every view field below.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  private View viewTv5;

  private View viewTv6;

  private View viewTv7;

  private View viewBtnSend;

  private View viewBtnMore;

  private View viewImbtnBack;

  /**
   * The ll_* rows have no field in the activity, so these binding fields are the only references
   * this code keeps to them.
   */
  private View viewLlEdit;

  private View viewLlEdit2;

  private View viewLlDelete;

  private View viewLlDelete2;

  private View viewLlChange;

  private View viewLlTakelook;

  private View viewLlTakelook2;

  private View viewLlWeituo;

  private View viewLlWeituo2;

  private View viewLlCollect;

  private View viewLlCollect2;

  private View viewLlDemandState;

  private View viewLlDemandState2;

  @UiThread
  public RentFollowActivity_ViewBinding(RentFollowActivity target) {
    // Uses the window's decor view as the lookup root, so it works only after the activity has
    // called setContentView; before that the ids are not found and findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentFollowActivity_ViewBinding(final RentFollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error, so it must stay in step with the activity's member names.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    // castView throws if the found view is not an RTextView, so changing the widget type in the
    // layout without changing the field breaks binding as soon as the activity starts.
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
    viewTv1 = view;
    // All these listeners share one enabled flag: after a click, further clicks on any bound view
    // are dropped until a posted runnable re-enables them, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so each listener
        // holds the activity until unbind sets that view's listener to null.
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
    // Views bound by findRequiredViewAsType get no listener; the lookup and the type check happen
    // in one call and throw in the same way as the pair above.
    target.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    target.chat_swipe_layout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'chat_swipe_layout'", SwipeRefreshLayout.class);
    target.et_follow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'et_follow'", REditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", Button.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pop_layout, pop_layout2 and the two collect labels are only stored; the clickable ll_* rows
    // are bound further down without any activity field.
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", LinearLayout.class);
    target.pop_layout2 = Utils.findRequiredViewAsType(source, R.id.pop_layout2, "field 'pop_layout2'", LinearLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tv_collect2 = Utils.findRequiredViewAsType(source, R.id.tv_collect2, "field 'tv_collect2'", TextView.class);
    // Bound with "method 'onClick'" only: the activity has no field for the back button, so
    // viewImbtnBack is the sole reference to it here.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each unprimed row and its "2" counterpart (edit, delete, takelook, weituo, collect,
    // demand_state) gets its own listener, yet all forward to the same onClick, which must tell
    // them apart by id; ll_change has no second copy.
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onClick'");
    viewLlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit2, "method 'onClick'");
    viewLlEdit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    viewLlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete2, "method 'onClick'");
    viewLlDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'onClick'");
    viewLlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_takelook, "method 'onClick'");
    viewLlTakelook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_takelook2, "method 'onClick'");
    viewLlTakelook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    viewLlWeituo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo2, "method 'onClick'");
    viewLlWeituo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect2, "method 'onClick'");
    viewLlCollect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_state, "method 'onClick'");
    viewLlDemandState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_state2, "method 'onClick'");
    viewLlDemandState2 = view;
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
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null out the activity's views.
    RentFollowActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's 16 view fields lets the view tree be released while the activity
    // object lives on; code that touches these fields after unbind sees null.
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.rv_follow = null;
    target.chat_swipe_layout = null;
    target.et_follow = null;
    target.btn_send = null;
    target.btn_more = null;
    target.pop_layout = null;
    target.pop_layout2 = null;
    target.tv_collect = null;
    target.tv_collect2 = null;

    // Removing each listener drops its captured activity reference from the view, and then the
    // binding forgets the view; all 23 stored views are handled, including those the activity
    // never had a field for.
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
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewLlEdit.setOnClickListener(null);
    viewLlEdit = null;
    viewLlEdit2.setOnClickListener(null);
    viewLlEdit2 = null;
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewLlDelete2.setOnClickListener(null);
    viewLlDelete2 = null;
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewLlTakelook.setOnClickListener(null);
    viewLlTakelook = null;
    viewLlTakelook2.setOnClickListener(null);
    viewLlTakelook2 = null;
    viewLlWeituo.setOnClickListener(null);
    viewLlWeituo = null;
    viewLlWeituo2.setOnClickListener(null);
    viewLlWeituo2 = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlCollect2.setOnClickListener(null);
    viewLlCollect2 = null;
    viewLlDemandState.setOnClickListener(null);
    viewLlDemandState = null;
    viewLlDemandState2.setOnClickListener(null);
    viewLlDemandState2 = null;
  }
}
