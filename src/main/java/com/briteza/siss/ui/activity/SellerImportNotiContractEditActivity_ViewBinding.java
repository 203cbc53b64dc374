/*
 * Binds SellerImportNotiContractEditActivity to its layout. For each of 35 CheckBox ids it finds
 * the view, casts it into the matching target field and gives it a click listener; two more ids,
 * btn_next and imbtn_back, get only a listener. Every listener forwards the clicked view to
 * target.onClick, so that one method handles all 37 views. Each view is also kept in its own view_
 * field so that unbind, called once when the views are done with, can clear its listener after
 * nulling the target's fields and the target reference.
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
 * Connects the layout views of SellerImportNotiContractEditActivity to its @BindView fields and sends clicks on the
 * views its @OnClick names to its handler.
 */
public class SellerImportNotiContractEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, which uses the null to detect
   * a second call.
   */
  private SellerImportNotiContractEditActivity target;

  /**
   * One per clicked view, held only so unbind can remove the listener; the target's own fields are
   * cleared separately.
   */
  private View view_btn_next;
  private View view_imbtn_back;
  private View view_isUnderstand_1;
  private View view_isUnderstand_2;
  private View view_isLease_1;
  private View view_isLease_2;
  private View view_isEntrustMoney_1;
  private View view_isEntrustMoney_2;
  private View view_isSuccess_1;
  private View view_isSuccess_2;
  private View view_isInfoEncoding_1;
  private View view_isInfoEncoding_2;
  private View view_isValidService_1;
  private View view_isValidService_2;
  private View view_isQualifications_1;
  private View view_isQualifications_2;
  private View view_isCompensateFor_1;
  private View view_isCompensateFor_2;
  private View view_isRedeemHouse_1;
  private View view_isRedeemHouse_2;
  private View view_isOtherServices_1;
  private View view_isOtherServices_2;
  private View view_isTaxation_1;
  private View view_isTaxation_2;
  private View view_isIntroducingRisks_1;
  private View view_isIntroducingRisks_2;
  private View view_isExplain_1;
  private View view_isExplain_2;
  private View view_isGiveUp_1;
  private View view_isGiveUp_2;
  private View view_identity_1;
  private View view_identity_2;
  private View view_identity_3;
  private View view_houseStatus_1;
  private View view_houseStatus_2;
  private View view_isShowProof_on;
  private View view_isShowProof_off;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set or every lookup below fails.
   */
  @UiThread
  public SellerImportNotiContractEditActivity_ViewBinding(SellerImportNotiContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerImportNotiContractEditActivity_ViewBinding(final SellerImportNotiContractEditActivity target, View source) {
    this.target = target;

    View view;
    // btn_next and imbtn_back have no field in the target; they are found only to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view_btn_next = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // Its flag is shared between listeners, so two taps on different views in quick succession
    // count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here each box is found, cast to CheckBox and stored in the target field before its
    // listener is attached. The field is therefore already set when the first click can reach
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.isUnderstand_1, "method 'onClick'");
    // castView fails, naming the field, if the view with this id is not a CheckBox.
    target.isUnderstand_1 = Utils.castView(view, R.id.isUnderstand_1, "field 'isUnderstand_1'", CheckBox.class);
    view_isUnderstand_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both boxes of each _1/_2 pair are bound and listened to separately. Nothing here makes them
    // exclusive, so any such rule belongs to target.onClick.
    view = Utils.findRequiredView(source, R.id.isUnderstand_2, "method 'onClick'");
    target.isUnderstand_2 = Utils.castView(view, R.id.isUnderstand_2, "field 'isUnderstand_2'", CheckBox.class);
    view_isUnderstand_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for every box. Adding a box needs all
    // four steps here plus two lines in unbind, one to clear the field and one to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.isLease_1, "method 'onClick'");
    target.isLease_1 = Utils.castView(view, R.id.isLease_1, "field 'isLease_1'", CheckBox.class);
    view_isLease_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isLease_2, "method 'onClick'");
    target.isLease_2 = Utils.castView(view, R.id.isLease_2, "field 'isLease_2'", CheckBox.class);
    view_isLease_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // p0 is the clicked box itself. A CheckBox flips its own checked state on click before the
    // listener runs, so target.onClick already sees the new state.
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
    // The view_ field holds the same object as the target field; only the view_ copy is used in
    // unbind, to clear the listener.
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
    // Each listener is a new object holding target. unbind clears them so that views kept after
    // unbind no longer reach the activity.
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
    // Every lookup uses the same source root passed to the constructor, so a view outside it is
    // not found even if it is on screen.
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
    view = Utils.findRequiredView(source, R.id.isRedeemHouse_1, "method 'onClick'");
    target.isRedeemHouse_1 = Utils.castView(view, R.id.isRedeemHouse_1, "field 'isRedeemHouse_1'", CheckBox.class);
    view_isRedeemHouse_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isRedeemHouse_2, "method 'onClick'");
    target.isRedeemHouse_2 = Utils.castView(view, R.id.isRedeemHouse_2, "field 'isRedeemHouse_2'", CheckBox.class);
    view_isRedeemHouse_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id, the target field name and the description string must agree; the description is used
    // only in the error message when a lookup or cast fails.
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
    view = Utils.findRequiredView(source, R.id.isGiveUp_1, "method 'onClick'");
    target.isGiveUp_1 = Utils.castView(view, R.id.isGiveUp_1, "field 'isGiveUp_1'", CheckBox.class);
    view_isGiveUp_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isGiveUp_2, "method 'onClick'");
    target.isGiveUp_2 = Utils.castView(view, R.id.isGiveUp_2, "field 'isGiveUp_2'", CheckBox.class);
    view_isGiveUp_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The identity group has three boxes, _1 to _3, each bound like the pairs; any limit on how
    // many may be checked is left to target.onClick.
    view = Utils.findRequiredView(source, R.id.identity_1, "method 'onClick'");
    target.identity_1 = Utils.castView(view, R.id.identity_1, "field 'identity_1'", CheckBox.class);
    view_identity_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_2, "method 'onClick'");
    target.identity_2 = Utils.castView(view, R.id.identity_2, "field 'identity_2'", CheckBox.class);
    view_identity_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_3, "method 'onClick'");
    target.identity_3 = Utils.castView(view, R.id.identity_3, "field 'identity_3'", CheckBox.class);
    view_identity_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The houseStatus pair is bound like the numbered pairs above.
    view = Utils.findRequiredView(source, R.id.houseStatus_1, "method 'onClick'");
    target.houseStatus_1 = Utils.castView(view, R.id.houseStatus_1, "field 'houseStatus_1'", CheckBox.class);
    view_houseStatus_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseStatus_2, "method 'onClick'");
    target.houseStatus_2 = Utils.castView(view, R.id.houseStatus_2, "field 'houseStatus_2'", CheckBox.class);
    view_houseStatus_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // isShowProof uses _on/_off suffixes but is bound exactly like the numbered pairs.
    view = Utils.findRequiredView(source, R.id.isShowProof_on, "method 'onClick'");
    target.isShowProof_on = Utils.castView(view, R.id.isShowProof_on, "field 'isShowProof_on'", CheckBox.class);
    view_isShowProof_on = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isShowProof_off, "method 'onClick'");
    target.isShowProof_off = Utils.castView(view, R.id.isShowProof_off, "field 'isShowProof_off'", CheckBox.class);
    view_isShowProof_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellerImportNotiContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding no longer holds the activity from this point on.
    this.target = null;

    // Clears all 35 CheckBox fields, listed by name rather than in binding order. The activity
    // meets null if it uses any of them after unbind.
    target.houseStatus_1 = null;
    target.houseStatus_2 = null;
    target.identity_1 = null;
    target.identity_2 = null;
    target.identity_3 = null;
    target.isCompensateFor_1 = null;
    target.isCompensateFor_2 = null;
    target.isEntrustMoney_1 = null;
    target.isEntrustMoney_2 = null;
    target.isExplain_1 = null;
    target.isExplain_2 = null;
    target.isGiveUp_1 = null;
    target.isGiveUp_2 = null;
    target.isInfoEncoding_1 = null;
    target.isInfoEncoding_2 = null;
    target.isIntroducingRisks_1 = null;
    target.isIntroducingRisks_2 = null;
    target.isLease_1 = null;
    target.isLease_2 = null;
    target.isOtherServices_1 = null;
    target.isOtherServices_2 = null;
    target.isQualifications_1 = null;
    target.isQualifications_2 = null;
    target.isRedeemHouse_1 = null;
    target.isRedeemHouse_2 = null;
    target.isShowProof_off = null;
    target.isShowProof_on = null;
    target.isSuccess_1 = null;
    target.isSuccess_2 = null;
    target.isTaxation_1 = null;
    target.isTaxation_2 = null;
    target.isUnderstand_1 = null;
    target.isUnderstand_2 = null;
    target.isValidService_1 = null;
    target.isValidService_2 = null;

    // Removes all 37 listeners and drops each view reference, in binding order; btn_next and
    // imbtn_back appear only here since they have no target field.
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_isUnderstand_1.setOnClickListener(null);
    view_isUnderstand_1 = null;
    view_isUnderstand_2.setOnClickListener(null);
    view_isUnderstand_2 = null;
    view_isLease_1.setOnClickListener(null);
    view_isLease_1 = null;
    view_isLease_2.setOnClickListener(null);
    view_isLease_2 = null;
    view_isEntrustMoney_1.setOnClickListener(null);
    view_isEntrustMoney_1 = null;
    view_isEntrustMoney_2.setOnClickListener(null);
    view_isEntrustMoney_2 = null;
    view_isSuccess_1.setOnClickListener(null);
    view_isSuccess_1 = null;
    view_isSuccess_2.setOnClickListener(null);
    view_isSuccess_2 = null;
    view_isInfoEncoding_1.setOnClickListener(null);
    view_isInfoEncoding_1 = null;
    view_isInfoEncoding_2.setOnClickListener(null);
    view_isInfoEncoding_2 = null;
    view_isValidService_1.setOnClickListener(null);
    view_isValidService_1 = null;
    view_isValidService_2.setOnClickListener(null);
    view_isValidService_2 = null;
    view_isQualifications_1.setOnClickListener(null);
    view_isQualifications_1 = null;
    view_isQualifications_2.setOnClickListener(null);
    view_isQualifications_2 = null;
    view_isCompensateFor_1.setOnClickListener(null);
    view_isCompensateFor_1 = null;
    view_isCompensateFor_2.setOnClickListener(null);
    view_isCompensateFor_2 = null;
    view_isRedeemHouse_1.setOnClickListener(null);
    view_isRedeemHouse_1 = null;
    view_isRedeemHouse_2.setOnClickListener(null);
    view_isRedeemHouse_2 = null;
    view_isOtherServices_1.setOnClickListener(null);
    view_isOtherServices_1 = null;
    view_isOtherServices_2.setOnClickListener(null);
    view_isOtherServices_2 = null;
    view_isTaxation_1.setOnClickListener(null);
    view_isTaxation_1 = null;
    view_isTaxation_2.setOnClickListener(null);
    view_isTaxation_2 = null;
    view_isIntroducingRisks_1.setOnClickListener(null);
    view_isIntroducingRisks_1 = null;
    view_isIntroducingRisks_2.setOnClickListener(null);
    view_isIntroducingRisks_2 = null;
    view_isExplain_1.setOnClickListener(null);
    view_isExplain_1 = null;
    view_isExplain_2.setOnClickListener(null);
    view_isExplain_2 = null;
    view_isGiveUp_1.setOnClickListener(null);
    view_isGiveUp_1 = null;
    view_isGiveUp_2.setOnClickListener(null);
    view_isGiveUp_2 = null;
    view_identity_1.setOnClickListener(null);
    view_identity_1 = null;
    view_identity_2.setOnClickListener(null);
    view_identity_2 = null;
    view_identity_3.setOnClickListener(null);
    view_identity_3 = null;
    view_houseStatus_1.setOnClickListener(null);
    view_houseStatus_1 = null;
    view_houseStatus_2.setOnClickListener(null);
    view_houseStatus_2 = null;
    view_isShowProof_on.setOnClickListener(null);
    view_isShowProof_on = null;
    // The last view; after this the binding holds no views and no activity.
    view_isShowProof_off.setOnClickListener(null);
    view_isShowProof_off = null;
  }
}
