/*
 * Binds LeaseFollowActivity's layout. The constructor finds each required view by id under a root
 * view, stores typed references on the activity, and installs debouncing click listeners that all
 * forward to the one activity.onClick method. Some views get both a field and a listener, some get
 * only a field, and the back button and the ll_ row items get only a listener, with their views
 * held in this binding's private fields. unbind reverses all of this once: it nulls the activity's
 * bound fields, then detaches and forgets each saved listener view; a second call throws.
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

public class LeaseFollowActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value means unbind has already run.
   */
  private LeaseFollowActivity activity;

  /**
   * This field and the other view fields below exist only so unbind can detach the listener each
   * view was given; the binding reads them nowhere else.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tv10View;

  private View tv11View;

  private View tv12View;

  private View btnSendView;

  private View btnMoreView;

  /**
   * The back button and the row items declared after it get a listener but no activity field, so
   * these references are the binding's only handle on them.
   */
  private View backButtonView;

  private View llEditView;

  private View llDeleteView;

  private View llPrivateView;

  private View llCheckView;

  private View llTakeLookView;

  private View llKeyView;

  private View llHouseStateView;

  private View llEntrustView;

  private View llReleaseView;

  private View llShareView;

  private View llCollectView;

  @UiThread
  public LeaseFollowActivity_ViewBinding(LeaseFollowActivity target) {
    // Uses the window's decor view as the root, so this constructor must be called after the
    // activity's content is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseFollowActivity_ViewBinding(final LeaseFollowActivity activity, View source) {
    this.activity = activity;

    // One local variable is reused for every listener lookup. Each found view is copied into its
    // own field before the next lookup overwrites this variable, which is what lets unbind reach
    // every view later.
    View view;
    // The description names both the field and the method, so a missing tv_1 gives an error that
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    // castView throws IllegalStateException with this description if tv_1 in the layout is not an
    // RTextView.
    activity.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
    tv1View = view;
    // The debouncing wrapper drops clicks that arrive before the main thread has run the re-enable
    // step queued by an earlier click, then hands the clicked view to activity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // tv_2 through tv_12 repeat the same three steps as tv_1: set the activity field, save the
    // view, and install a listener that forwards to the same onClick, which receives the clicked
    // view as its only argument.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    activity.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", RTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    activity.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", RTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    activity.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", RTextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onClick'");
    activity.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", RTextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onClick'");
    activity.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", RTextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onClick'");
    activity.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", RTextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv_8' and method 'onClick'");
    activity.tv_8 = Utils.castView(view, R.id.tv_8, "field 'tv_8'", RTextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv_9' and method 'onClick'");
    activity.tv_9 = Utils.castView(view, R.id.tv_9, "field 'tv_9'", RTextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "field 'tv_10' and method 'onClick'");
    activity.tv_10 = Utils.castView(view, R.id.tv_10, "field 'tv_10'", RTextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_11, "field 'tv_11' and method 'onClick'");
    activity.tv_11 = Utils.castView(view, R.id.tv_11, "field 'tv_11'", RTextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_12, "field 'tv_12' and method 'onClick'");
    activity.tv_12 = Utils.castView(view, R.id.tv_12, "field 'tv_12'", RTextView.class);
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // These four views are found and cast in one call and get no listener, so unbind only nulls
    // their fields.
    activity.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    activity.chat_swipe_layout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'chat_swipe_layout'", SwipeRefreshLayout.class);
    activity.et_follow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'et_follow'", REditText.class);
    activity.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", LinearLayout.class);
    // btn_send and btn_more must be Button instances in the layout; any other type makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    activity.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    activity.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", Button.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // tv_collect and tv_private are bound as fields only; no listener is installed on them here.
    activity.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    activity.tv_private = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tv_private'", TextView.class);
    // The description mentions only the method because imbtn_back has no activity field in this
    // binding; the found view is kept only in backButtonView.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The row items from ll_deit down to ll_collect are bound the same way: each is required to
    // exist, gets a listener, and is saved in a private field with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_deit, "method 'onClick'");
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'onClick'");
    llPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_takelook, "method 'onClick'");
    llTakeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key, "method 'onClick'");
    llKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_state, "method 'onClick'");
    llHouseStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    llEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "method 'onClick'");
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // This is the last binding. If any earlier lookup throws, the constructor aborts and no
    // binding object is returned.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseFollowActivity target = activity;
    // Guards against a second unbind, because the first call leaves activity null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure partway through still leaves the
    // binding marked as released.
    activity = null;

    // Nulling the activity's fields lets it release its view references; views bound without a
    // listener need nothing more than this.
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
    target.rv_follow = null;
    target.chat_swipe_layout = null;
    target.et_follow = null;
    target.pop_layout = null;
    target.btn_send = null;
    target.btn_more = null;
    target.tv_collect = null;
    target.tv_private = null;

    // Each listener is detached before its view is dropped. The anonymous listeners capture the
    // activity, so a view that outlives the activity would otherwise keep it reachable.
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
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv10View.setOnClickListener(null);
    tv10View = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv12View.setOnClickListener(null);
    tv12View = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    // The back button and the ll_ views were never stored on the activity, so this is the only
    // cleanup they get.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llPrivateView.setOnClickListener(null);
    llPrivateView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    llTakeLookView.setOnClickListener(null);
    llTakeLookView = null;
    llKeyView.setOnClickListener(null);
    llKeyView = null;
    llHouseStateView.setOnClickListener(null);
    llHouseStateView = null;
    llEntrustView.setOnClickListener(null);
    llEntrustView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    // Every saved view is non-null here, because a returned binding means the constructor set all
    // twenty-six, so no null checks are needed before setOnClickListener.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
