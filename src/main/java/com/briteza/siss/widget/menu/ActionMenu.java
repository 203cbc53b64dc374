package com.briteza.siss.widget.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of text entries (MenuItem2) shown in a popup beside an anchor view. Tapping an
 * entry closes the menu and reports the entry's position to the OnMenuItemClickListener. While it
 * is shown the screen behind is dimmed, unless dimBackground(false). The setters return the menu,
 * so they can be chained; several names stand for the same setting, as the screens call them.
 */
public class ActionMenu {
    private static final float DIM_ALPHA = 0.7f;

    private final Activity activity;
    private final PopupWindow popup;
    private final LinearLayout list;
    private final List<MenuItem2> items = new ArrayList<>();
    private OnMenuItemClickListener listener;
    private boolean dim = true;

    /**
     * Reports taps on the menu's entries by position. Screens implement either name; the menu
     * calls onMenuItemClick, which by default hands over to onItemClick.
     */
    public interface OnMenuItemClickListener {
        /**
         * The default methods let a screen override just one name; overriding neither reports
         * nothing.
         */
        default void onMenuItemClick(int position) {
            onItemClick(position);
        }

        default void onItemClick(int position) {
        }
    }

    public ActionMenu(Activity activity) {
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // A focusable popup takes the touches and the back key, so either can close it.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whatever closes the popup, the window is undimmed here.
                setWindowAlpha(1f);
            }
        });
    }

    /** Entries carry text only, so there is no icon to show or hide. */
    public ActionMenu showIcon(boolean show) {
        return this;
    }

    public ActionMenu dimBackground(boolean dim) {
        this.dim = dim;
        return this;
    }

    public ActionMenu setDimBackground(boolean dim) {
        return dimBackground(dim);
    }

    public ActionMenu setAnimationStyle(int style) {
        popup.setAnimationStyle(style);
        return this;
    }

    public ActionMenu setAnimStyle(int style) {
        return setAnimationStyle(style);
    }

    public ActionMenu setMenuAnimationStyle(int style) {
        return setAnimationStyle(style);
    }

    public ActionMenu addMenuList(List<MenuItem2> menuItems) {
        // New entries go after the existing ones; reported positions count from the first entry
        // overall.
        items.addAll(menuItems);
        rebuild();
        return this;
    }

    public ActionMenu addMenuItems(List<MenuItem2> menuItems) {
        return addMenuList(menuItems);
    }

    public ActionMenu setItems(List<MenuItem2> menuItems) {
        items.clear();
        return addMenuList(menuItems);
    }

    public ActionMenu setMenuItems(List<MenuItem2> menuItems) {
        return setItems(menuItems);
    }

    public ActionMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ActionMenu setOnItemClickListener(OnMenuItemClickListener listener) {
        return setOnMenuItemClickListener(listener);
    }

    /** Whether a touch outside the menu closes it. */
    public ActionMenu setOutsideTouchable(boolean outsideTouchable) {
        popup.setOutsideTouchable(outsideTouchable);
        // Focus is tied to outside touch: a menu that ignores outside touches also stops taking
        // focus, so back no longer closes it.
        popup.setFocusable(outsideTouchable);
        return this;
    }

    public ActionMenu setCanceledOnTouchOutside(boolean cancel) {
        return setOutsideTouchable(cancel);
    }

    public ActionMenu setMenuBackground(int drawableRes) {
        list.setBackgroundResource(drawableRes);
        return this;
    }

    /** Shows the menu below the anchor, moved by xOffset and yOffset px. */
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        if (dim) {
            // This lowers the whole activity window's alpha to 0.7; the dismiss listener sets it
            // back to 1.
            setWindowAlpha(DIM_ALPHA);
        }
        popup.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void showAt(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }

    public void showMenu(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }

    private void rebuild() {
        // Entries are rebuilt from scratch on every change, so each reported position matches its
        // index in items.
        list.removeAllViews();
        // 12 dp in px: at density 2 this is 24 px, and the sides get twice that.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView entry = new TextView(activity);
            entry.setText(items.get(i).getText());
            entry.setTextColor(Color.DKGRAY);
            entry.setGravity(Gravity.CENTER_VERTICAL);
            entry.setPadding(padding * 2, padding, padding * 2, padding);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before reporting, so the menu is closed by the time the listener
                    // runs.
                    popup.dismiss();
                    if (listener != null) {
                        listener.onMenuItemClick(position);
                    }
                }
            });
            list.addView(entry);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
