/*
 * Shows a list of Branch rows in a popup window that is as wide as the screen and has a dark,
 * semi-transparent backdrop. The constructor inflates the shared popup_choose_list layout and
 * points two header text views at the adapter's listener: tv_clear calls onDelete and tv_title
 * calls onCancel, and each click then redraws the list. It then sets up the RecyclerView with a
 * divider and configures the window. When a touch is released on the backdrop above the pop_layout
 * panel, the window dismisses itself and calls onDetail.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.BranchAdapter2;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.List;

public class BranchPopup extends PopupWindow {
    private BranchAdapter2 adapter;
    private View contentView;
    private TextView clearView;
    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * The touch handler uses this listener directly, while the header clicks use
     * adapter.getListener(). After setAdapter, the two can therefore be different objects.
     */
    public BranchPopup(Context context, List<Branch> data,final BranchAdapter2.BranchListener listener) {
        super(context, null);

        adapter = new BranchAdapter2(data,listener);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_choose_list, null);
        clearView = contentView.findViewById(R.id.tv_clear);
        titleView = contentView.findViewById(R.id.tv_title);
        clearView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // notifyDataSetChanged runs after the listener returns, so the rows are redrawn
                // with whatever state the callback left.
                adapter.getListener().onDelete();
                adapter.notifyDataSetChanged();
            }
        });

        titleView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                adapter.getListener().onCancel();
                adapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = contentView.findViewById(R.id.listview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider_rvitem));
        recyclerView.setAdapter(adapter);
        // The list is refreshed once right after the adapter is attached, before the window is
        // shown.
        adapter.notifyDataSetChanged();

        // setContentView comes first, and the size, focus, animation and background settings below
        // apply to the window that hosts this view. setHeight takes pixels, so the fixed 1000 is a
        // pixel height that does not depend on screen density.
        setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(1000);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // contentView添加OnTouchListener监听判断获取触屏位置,如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // getTop() gives the panel's offset inside contentView, and event.getY() is in the
                // same coordinates. For example, with the panel's top at 600, a release at y 400
                // lands on the backdrop and dismisses the window.
                int height = contentView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        // The window is dismissed before onDetail runs, so the callback sees a
                        // window that is already closed.
                        dismiss();
                        listener.onDetail();
                    }
                }
                // Returning true on ACTION_DOWN is what lets this listener receive the later
                // ACTION_UP that it checks for.
                return true;
            }
        });
    }
    /**
     * The field is replaced and the list view is given the new adapter. The click handlers read the
     * field on every click, so they switch to the new adapter's listener.
     */
    public void setAdapter(BranchAdapter2 adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
