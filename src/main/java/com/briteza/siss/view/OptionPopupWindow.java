/*
 * Shows a titled BottomListView of plain strings in a full-screen popup with a transparent
 * background. Choosing a row passes the row position and string to an OptionSelectListener. The
 * public constructor delegates to the AttributeSet constructor, which stores the title, builds the
 * list and configures the window, and only then is the listener field assigned. The inner
 * callbacks read that field each time they fire, so they see the assigned value. A release above
 * the title view dismisses the window and reports onDismiss.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.briteza.siss.R;
import com.briteza.siss.adapter.SingleTextAdapter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;

import java.util.List;

public class OptionPopupWindow extends PopupWindow {
    private BottomListView listView;

    /**
     * This stays null when only the AttributeSet constructor is used. In that case both the
     * row-selection callback and the dismiss callback do nothing.
     */
    private OptionSelectListener listener;
    private String title = "选择";
    public OptionPopupWindow(Context context, List<String> strList, OptionSelectListener listener, String title) {
        this(context, null, strList, title);
        // this(...) must come first in a Java constructor, so the listener can only be stored
        // after the list and touch handler already exist. This works because they look the field
        // up lazily.
        this.listener = listener;
    }

    private BottomListView createListView(List<String> strList, final Context mContext) {
        BottomListView view = new BottomListView<>(mContext)
                .setAdapter(new SingleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initItemView(FilterCheckedTextView itemView) {

                    }

                    @Override
                    public String getItemText(String bean) {
                        return bean;
                    }
                })
                .setOnSelectListener(new OptionSelectListener<String>() {
                    @Override
                    public void onSelected(int position, String value) {
                        // The field is read when a row is chosen, not when the list is built,
                        // which is why the late assignment in the public constructor still reaches
                        // this call.
                        if (listener != null) {
                            listener.onSelected(position, value);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // This reads the title field, so the constructor has to assign the title before calling
        // createListView.
        view.setTitle(title);
        view.setList(strList, -1);
        return view;
    }

    /**
     * Exposes the inner ListView of the BottomListView for callers that need direct access.
     */
    public ListView getListView() {
        return listView.getListView();
    }

    public OptionPopupWindow(Context context, AttributeSet attrs, List<String> strList, String title) {
        super(context, attrs);
        // The argument replaces the default title, including when it is null, and the replacement
        // happens before the list is built so that setTitle receives it.
        this.title = title;
        listView = createListView(strList, context);
        setContentView(listView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // listView添加OnTouchListener监听判断获取触屏位置,如果在选择框外面则销毁弹出框
        listView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // The title's top edge marks where the list panel starts inside listView. With the
                // title at top 300, a release at y 120 is outside the panel.
                int height = listView.findViewById(R.id.tv_title)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        // The window is dismissed first, and then the listener, if present, is
                        // told about it.
                        dismiss();
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                }
                // Consuming ACTION_DOWN is needed for this handler to receive the ACTION_UP it
                // tests.
                return true;
            }
        });
    }

}
