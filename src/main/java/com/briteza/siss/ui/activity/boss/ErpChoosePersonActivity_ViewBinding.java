/*
 * Connects ErpChoosePersonActivity to its layout. The constructor looks up the list, refresh
 * layout, title, name label and search box by id in the source view and assigns them to the
 * activity's fields. The back and save buttons get no fields; they only receive debounced
 * listeners that call the activity's onClick, which tells them apart by id. unbind nulls the five
 * fields and detaches both listeners, and throws if the bindings were already cleared.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;

public class ErpChoosePersonActivity_ViewBinding implements Unbinder {
  private ErpChoosePersonActivity target;

  private View imbtnBackView;

  private View btnSaveView;

  @UiThread
  public ErpChoosePersonActivity_ViewBinding(ErpChoosePersonActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpChoosePersonActivity_ViewBinding(final ErpChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", REditText.class);
    // The description names only the method because no field holds this button.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    // Reading target into a local and nulling the field first makes a second unbind fail at once
    // instead of clearing twice.
    ErpChoosePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;
    target.tv_sp_name = null;
    target.et_search = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
