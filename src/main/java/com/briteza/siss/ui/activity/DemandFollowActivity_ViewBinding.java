/*
 * Connects the views of the follow-up screen's layout to fields of DemandFollowActivity and sends
 * every click on twenty-three of them to the activity's single onClick(View) method. The
 * constructor looks each view up by id under a root view and stores sixteen typed references
 * straight on the activity. It also keeps each clickable view in a private field of its own so the
 * listener can be removed later. unbind() is meant to run once after binding: it nulls the
 * activity fields, detaches the listeners and drops the stored views, and a second call throws.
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

public class DemandFollowActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; unbind() clears it and then uses null here to detect a second call.
   */
  private DemandFollowActivity activity;

  /**
   * Each View field below holds one clickable view only so that unbind() can clear its listener.
   * Views with no click handler (the list, the swipe layout, the input, the pop layouts and the
   * collect labels) are not kept here.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View sendButtonView;

  private View moreButtonView;

  private View backView;

  private View editView;

  private View edit2View;

  private View deleteView;

  private View delete2View;

  private View changeView;

  private View takeLookView;

  private View takeLook2View;

  private View weituoView;

  private View weituo2View;

  private View collectView;

  private View collect2View;

  private View demandStateView;

  private View demandState2View;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public DemandFollowActivity_ViewBinding(DemandFollowActivity target) {
    // Delegates to the two-argument constructor, so both entry points share the same lookup order
    // and failure behavior.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. An id not found under source makes the lookup throw rather than
   * leave a field null.
   */
  @UiThread
  public DemandFollowActivity_ViewBinding(final DemandFollowActivity target, View source) {
    this.activity = target;

    View view;
    // The description string only appears in the exception message when R.id.tv_1 is missing under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    // castView checks that the found view is an RTextView before assigning it. A layout that uses
    // another widget type for this id therefore fails here, at bind time.
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
    // The uncast view is kept in its own field, so unbind() still holds a reference to it after
    // nulling the activity field.
    tv1View = view;
    // Every listener forwards to the same target.onClick, so the activity must tell clicks apart
    // by the clicked view's id. The debouncing base class drops rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", RTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", RTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onClick'");
    target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", RTextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onClick'");
    target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", RTextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onClick'");
    target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", RTextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get fields but no listener. They need no private View field, and unbind()
    // only nulls them on the activity.
    target.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    target.chat_swipe_layout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'chat_swipe_layout'", SwipeRefreshLayout.class);
    target.et_follow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'et_follow'", REditText.class);
    // The send and more buttons are both stored on the activity and bound to clicks, the same way
    // as tv_1 to tv_7.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", Button.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Does the lookup and the type check in one call, for views that are read but not clicked.
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", LinearLayout.class);
    target.pop_layout2 = Utils.findRequiredViewAsType(source, R.id.pop_layout2, "field 'pop_layout2'", LinearLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tv_collect2 = Utils.findRequiredViewAsType(source, R.id.tv_collect2, "field 'tv_collect2'", TextView.class);
    // From here on the views are click-only: none is assigned to an activity field, and each is
    // remembered only for unbind(). The ids ending in 2 are bound separately and reach onClick
    // with their own ids.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit2, "method 'onClick'");
    edit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete2, "method 'onClick'");
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_takelook, "method 'onClick'");
    takeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_takelook2, "method 'onClick'");
    takeLook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    weituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo2, "method 'onClick'");
    weituo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect2, "method 'onClick'");
    collect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_state, "method 'onClick'");
    demandStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_state2, "method 'onClick'");
    demandState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor. The activity's view fields become null, so the activity must not touch
   * them afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    DemandFollowActivity target = this.activity;
    // A second call finds activity already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the call stays one-shot even if a later step throws.
    this.activity = null;

    // These sixteen assignments mirror the activity fields set in the constructor; a field added
    // there must be cleared here too.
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

    // Setting the listener to null releases the anonymous listener, which holds the activity
    // through target.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    edit2View.setOnClickListener(null);
    edit2View = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    changeView.setOnClickListener(null);
    changeView = null;
    takeLookView.setOnClickListener(null);
    takeLookView = null;
    takeLook2View.setOnClickListener(null);
    takeLook2View = null;
    weituoView.setOnClickListener(null);
    weituoView = null;
    weituo2View.setOnClickListener(null);
    weituo2View = null;
    collectView.setOnClickListener(null);
    collectView = null;
    collect2View.setOnClickListener(null);
    collect2View = null;
    demandStateView.setOnClickListener(null);
    demandStateView = null;
    demandState2View.setOnClickListener(null);
    demandState2View = null;
  }
}
