/*
 * Binds the CheckBoxes in a BuyerImportNotiContractEditActivity's window to the activity's fields
 * and routes their clicks, along with those of the back and next buttons, to the activity's one
 * onClick handler. unbind undoes both. The one-argument constructor roots all lookups at the
 * window's decor view and passes it to the two-argument constructor. Every view bound here is
 * clickable: twenty-eight CheckBoxes in _1/_2 pairs, plus two buttons that have no field. Each is
 * also kept in a view_ field so unbind can remove its listener after nulling the activity's
 * fields, and a second unbind throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briteza.siss.R;

/**
 * Connects the layout views of BuyerImportNotiContractEditActivity to its @BindView fields and sends clicks on the
 * views its @OnClick names to its handler.
 */
public class BuyerImportNotiContractEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it first, and a null value marks this binding as
   * already cleared.
   */
  private BuyerImportNotiContractEditActivity target;

  /**
   * Every view given a listener is saved here, including the two buttons with no activity field.
   * This lets unbind detach each listener through the view itself.
   */
  private View view_imbtn_back;
  private View view_btn_next;
  /**
   * From here the saved views come in _1/_2 pairs that match the CheckBox fields one for one,
   * fourteen pairs in all. Adding a pair means adding a field here, a block in the constructor and
   * lines in both halves of unbind.
   */
  private View view_isPurchaseLimits_1;
  private View view_isPurchaseLimits_2;
  private View view_isPurchase_1;
  private View view_isPurchase_2;
  private View view_isConsequence_1;
  private View view_isConsequence_2;
  private View view_isExplain_1;
  private View view_isExplain_2;
  private View view_isIntroducingRisks_1;
  private View view_isIntroducingRisks_2;
  private View view_isTaxation_1;
  private View view_isTaxation_2;
  private View view_isOtherServices_1;
  private View view_isOtherServices_2;
  private View view_isCompensateFor_1;
  private View view_isCompensateFor_2;
  private View view_isQualifications_1;
  private View view_isQualifications_2;
  private View view_isValidService_1;
  private View view_isValidService_2;
  private View view_isInfoEncoding_1;
  private View view_isInfoEncoding_2;
  private View view_isEntrustMoney_1;
  private View view_isEntrustMoney_2;
  private View view_isSuccess_1;
  private View view_isSuccess_2;
  private View view_isUnderstand_1;
  private View view_isUnderstand_2;

  /**
   * Uses the decor view of the activity's window as the lookup root. The content view must already
   * be set when this runs, or the first required lookup throws.
   */
  @UiThread
  public BuyerImportNotiContractEditActivity_ViewBinding(BuyerImportNotiContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerImportNotiContractEditActivity_ViewBinding(final BuyerImportNotiContractEditActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns, so there
    // is no binding left to unbind.
    this.target = target;

    // One scratch variable serves every block. Each block overwrites it with a fresh lookup and
    // then copies it into its own view_ field.
    View view;
    // The back button is found with findRequiredView and is never cast or stored on the activity.
    // The description names onClick because the listener is the only reason this view is looked
    // up.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // decide what to do from the view it receives. The debouncing base class lets a burst of quick
    // repeat clicks through only once, and each listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next is bound the same way as imbtn_back: it gets a listener and a saved view, but no
    // activity field.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found first with no type check so the listener can attach to it. The cast on the next line
    // then requires a CheckBox and throws if the layout holds something else under this id.
    view = Utils.findRequiredView(source, R.id.isPurchaseLimits_1, "method 'onClick'");
    target.isPurchaseLimits_1 = Utils.castView(view, R.id.isPurchaseLimits_1, "field 'isPurchaseLimits_1'", CheckBox.class);
    // Kept apart from the field so unbind can clear isPurchaseLimits_1 first and still reach this
    // view to remove its listener.
    view_isPurchaseLimits_1 = view;
    // Trace of a tap on isPurchaseLimits_1: the CheckBox flips its own checked state, then this
    // listener's doClick runs and passes the same view to target.onClick. By the time the handler
    // runs, isChecked() already reflects the tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The _2 twin goes through the same steps as _1. The two are separate views with their own
    // listeners, and nothing in this class links their checked states, so any coupling within a
    // pair belongs to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.isPurchaseLimits_2, "method 'onClick'");
    target.isPurchaseLimits_2 = Utils.castView(view, R.id.isPurchaseLimits_2, "field 'isPurchaseLimits_2'", CheckBox.class);
    view_isPurchaseLimits_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isPurchase_1, "method 'onClick'");
    target.isPurchase_1 = Utils.castView(view, R.id.isPurchase_1, "field 'isPurchase_1'", CheckBox.class);
    view_isPurchase_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isPurchase_2, "method 'onClick'");
    target.isPurchase_2 = Utils.castView(view, R.id.isPurchase_2, "field 'isPurchase_2'", CheckBox.class);
    view_isPurchase_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isConsequence_1, "method 'onClick'");
    target.isConsequence_1 = Utils.castView(view, R.id.isConsequence_1, "field 'isConsequence_1'", CheckBox.class);
    view_isConsequence_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isConsequence_2, "method 'onClick'");
    target.isConsequence_2 = Utils.castView(view, R.id.isConsequence_2, "field 'isConsequence_2'", CheckBox.class);
    view_isConsequence_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isExplain_1, "method 'onClick'");
    target.isExplain_1 = Utils.castView(view, R.id.isExplain_1, "field 'isExplain_1'", CheckBox.class);
    view_isExplain_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isExplain_2, "method 'onClick'");
    target.isExplain_2 = Utils.castView(view, R.id.isExplain_2, "field 'isExplain_2'", CheckBox.class);
    view_isExplain_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isIntroducingRisks_1, "method 'onClick'");
    target.isIntroducingRisks_1 = Utils.castView(view, R.id.isIntroducingRisks_1, "field 'isIntroducingRisks_1'", CheckBox.class);
    view_isIntroducingRisks_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isIntroducingRisks_2, "method 'onClick'");
    target.isIntroducingRisks_2 = Utils.castView(view, R.id.isIntroducingRisks_2, "field 'isIntroducingRisks_2'", CheckBox.class);
    view_isIntroducingRisks_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isTaxation_1, "method 'onClick'");
    target.isTaxation_1 = Utils.castView(view, R.id.isTaxation_1, "field 'isTaxation_1'", CheckBox.class);
    view_isTaxation_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isTaxation_2, "method 'onClick'");
    target.isTaxation_2 = Utils.castView(view, R.id.isTaxation_2, "field 'isTaxation_2'", CheckBox.class);
    view_isTaxation_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isOtherServices_1, "method 'onClick'");
    target.isOtherServices_1 = Utils.castView(view, R.id.isOtherServices_1, "field 'isOtherServices_1'", CheckBox.class);
    view_isOtherServices_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isOtherServices_2, "method 'onClick'");
    target.isOtherServices_2 = Utils.castView(view, R.id.isOtherServices_2, "field 'isOtherServices_2'", CheckBox.class);
    view_isOtherServices_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted strings only feed error messages. If R.id.isCompensateFor_1 is missing, the
    // exception names method 'onClick', and if that view is not a CheckBox, it names field
    // 'isCompensateFor_1'.
    view = Utils.findRequiredView(source, R.id.isCompensateFor_1, "method 'onClick'");
    target.isCompensateFor_1 = Utils.castView(view, R.id.isCompensateFor_1, "field 'isCompensateFor_1'", CheckBox.class);
    view_isCompensateFor_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isCompensateFor_2, "method 'onClick'");
    target.isCompensateFor_2 = Utils.castView(view, R.id.isCompensateFor_2, "field 'isCompensateFor_2'", CheckBox.class);
    view_isCompensateFor_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isQualifications_1, "method 'onClick'");
    target.isQualifications_1 = Utils.castView(view, R.id.isQualifications_1, "field 'isQualifications_1'", CheckBox.class);
    view_isQualifications_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isQualifications_2, "method 'onClick'");
    target.isQualifications_2 = Utils.castView(view, R.id.isQualifications_2, "field 'isQualifications_2'", CheckBox.class);
    view_isQualifications_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isValidService_1, "method 'onClick'");
    target.isValidService_1 = Utils.castView(view, R.id.isValidService_1, "field 'isValidService_1'", CheckBox.class);
    view_isValidService_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isValidService_2, "method 'onClick'");
    target.isValidService_2 = Utils.castView(view, R.id.isValidService_2, "field 'isValidService_2'", CheckBox.class);
    view_isValidService_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups run in the order the pairs are declared. This order matters only for which
    // missing id gets reported, because the first failing lookup throws and stops the rest.
    view = Utils.findRequiredView(source, R.id.isInfoEncoding_1, "method 'onClick'");
    target.isInfoEncoding_1 = Utils.castView(view, R.id.isInfoEncoding_1, "field 'isInfoEncoding_1'", CheckBox.class);
    view_isInfoEncoding_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isInfoEncoding_2, "method 'onClick'");
    target.isInfoEncoding_2 = Utils.castView(view, R.id.isInfoEncoding_2, "field 'isInfoEncoding_2'", CheckBox.class);
    view_isInfoEncoding_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isEntrustMoney_1, "method 'onClick'");
    target.isEntrustMoney_1 = Utils.castView(view, R.id.isEntrustMoney_1, "field 'isEntrustMoney_1'", CheckBox.class);
    view_isEntrustMoney_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isEntrustMoney_2, "method 'onClick'");
    target.isEntrustMoney_2 = Utils.castView(view, R.id.isEntrustMoney_2, "field 'isEntrustMoney_2'", CheckBox.class);
    view_isEntrustMoney_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In every block the id, the activity field and the view_ field share one name, and that
    // shared name is how the three are matched by hand.
    view = Utils.findRequiredView(source, R.id.isSuccess_1, "method 'onClick'");
    target.isSuccess_1 = Utils.castView(view, R.id.isSuccess_1, "field 'isSuccess_1'", CheckBox.class);
    view_isSuccess_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isSuccess_2, "method 'onClick'");
    target.isSuccess_2 = Utils.castView(view, R.id.isSuccess_2, "field 'isSuccess_2'", CheckBox.class);
    view_isSuccess_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isUnderstand_1, "method 'onClick'");
    target.isUnderstand_1 = Utils.castView(view, R.id.isUnderstand_1, "field 'isUnderstand_1'", CheckBox.class);
    view_isUnderstand_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last pair. After this block all thirty view_ fields are non-null, which unbind
    // depends on because it calls setOnClickListener on each one without a null check.
    view = Utils.findRequiredView(source, R.id.isUnderstand_2, "method 'onClick'");
    target.isUnderstand_2 = Utils.castView(view, R.id.isUnderstand_2, "field 'isUnderstand_2'", CheckBox.class);
    view_isUnderstand_2 = view;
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
    // target is read and cleared up front, so a repeated call sees null and throws the
    // IllegalStateException instead of nulling the fields a second time.
    BuyerImportNotiContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-eight CheckBox fields so the activity holds no views after unbind. The two
    // buttons have no fields, so nothing is cleared for them here.
    target.isPurchaseLimits_1 = null;
    target.isPurchaseLimits_2 = null;
    target.isPurchase_1 = null;
    target.isPurchase_2 = null;
    target.isConsequence_1 = null;
    target.isConsequence_2 = null;
    target.isExplain_1 = null;
    target.isExplain_2 = null;
    target.isIntroducingRisks_1 = null;
    target.isIntroducingRisks_2 = null;
    target.isTaxation_1 = null;
    target.isTaxation_2 = null;
    target.isOtherServices_1 = null;
    target.isOtherServices_2 = null;
    target.isCompensateFor_1 = null;
    target.isCompensateFor_2 = null;
    target.isQualifications_1 = null;
    target.isQualifications_2 = null;
    target.isValidService_1 = null;
    target.isValidService_2 = null;
    target.isInfoEncoding_1 = null;
    target.isInfoEncoding_2 = null;
    target.isEntrustMoney_1 = null;
    target.isEntrustMoney_2 = null;
    target.isSuccess_1 = null;
    target.isSuccess_2 = null;
    target.isUnderstand_1 = null;
    target.isUnderstand_2 = null;

    // Listeners are detached through the saved views because the activity's fields are already
    // null. Setting the listener to null drops the anonymous listener and, with it, that
    // listener's captured reference to the activity.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    // The pairs are cleared in the same order the constructor bound them. Each saved view is
    // nulled right after its listener is removed.
    view_isPurchaseLimits_1.setOnClickListener(null);
    view_isPurchaseLimits_1 = null;
    view_isPurchaseLimits_2.setOnClickListener(null);
    view_isPurchaseLimits_2 = null;
    view_isPurchase_1.setOnClickListener(null);
    view_isPurchase_1 = null;
    view_isPurchase_2.setOnClickListener(null);
    view_isPurchase_2 = null;
    view_isConsequence_1.setOnClickListener(null);
    view_isConsequence_1 = null;
    view_isConsequence_2.setOnClickListener(null);
    view_isConsequence_2 = null;
    view_isExplain_1.setOnClickListener(null);
    view_isExplain_1 = null;
    view_isExplain_2.setOnClickListener(null);
    view_isExplain_2 = null;
    view_isIntroducingRisks_1.setOnClickListener(null);
    view_isIntroducingRisks_1 = null;
    view_isIntroducingRisks_2.setOnClickListener(null);
    view_isIntroducingRisks_2 = null;
    view_isTaxation_1.setOnClickListener(null);
    view_isTaxation_1 = null;
    view_isTaxation_2.setOnClickListener(null);
    view_isTaxation_2 = null;
    view_isOtherServices_1.setOnClickListener(null);
    view_isOtherServices_1 = null;
    view_isOtherServices_2.setOnClickListener(null);
    view_isOtherServices_2 = null;
    view_isCompensateFor_1.setOnClickListener(null);
    view_isCompensateFor_1 = null;
    view_isCompensateFor_2.setOnClickListener(null);
    view_isCompensateFor_2 = null;
    view_isQualifications_1.setOnClickListener(null);
    view_isQualifications_1 = null;
    view_isQualifications_2.setOnClickListener(null);
    view_isQualifications_2 = null;
    view_isValidService_1.setOnClickListener(null);
    view_isValidService_1 = null;
    view_isValidService_2.setOnClickListener(null);
    view_isValidService_2 = null;
    view_isInfoEncoding_1.setOnClickListener(null);
    view_isInfoEncoding_1 = null;
    view_isInfoEncoding_2.setOnClickListener(null);
    view_isInfoEncoding_2 = null;
    view_isEntrustMoney_1.setOnClickListener(null);
    view_isEntrustMoney_1 = null;
    view_isEntrustMoney_2.setOnClickListener(null);
    view_isEntrustMoney_2 = null;
    view_isSuccess_1.setOnClickListener(null);
    view_isSuccess_1 = null;
    view_isSuccess_2.setOnClickListener(null);
    view_isSuccess_2 = null;
    view_isUnderstand_1.setOnClickListener(null);
    view_isUnderstand_1 = null;
    // After this line the binding holds no views and no activity. Clicks on these CheckBoxes still
    // toggle them, but they no longer reach the activity.
    view_isUnderstand_2.setOnClickListener(null);
    view_isUnderstand_2 = null;
  }
}
