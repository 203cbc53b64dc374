/*
 * Presents Organ choices in the shared popup_choose_list layout inside a screen-wide popup window
 * with a fixed pixel height and a dimmed backdrop. Both header text views forward to the adapter's
 * listener and then redraw the list: tv_clear calls onConfirmSelection and tv_title calls
 * onCancelSelection. The RecyclerView is given a linear layout and divider before the window's
 * size, focus, animation and background are set. When a touch is released above the pop_layout
 * panel, the window closes and onClearSelection is sent to the listener passed to the constructor.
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
import com.briteza.siss.adapter.OrganChooseAdapter;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.List;

public class OrganPopup extends PopupWindow {
    private OrganChooseAdapter adapter;
    private View contentView;
    private TextView clearView;
    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * This listener is used in two ways. The adapter stores it and returns it to the header
     * clicks, and the touch handler below captures it directly, so it is not replaced by
     * setAdapter.
     */
    public OrganPopup(Context context, List<Organ> data, final OrganChooseAdapter.OnOrganChooseListener listener) {
        super(context, null);

        adapter = new OrganChooseAdapter(data,listener);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_choose_list, null);
        clearView = contentView.findViewById(R.id.tv_clear);
        titleView = contentView.findViewById(R.id.tv_title);
        clearView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The list is redrawn right after the callback, so any selection change made by
                // the listener becomes visible.
                adapter.getListener().onConfirmSelection();
                adapter.notifyDataSetChanged();
            }
        });

        titleView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The cancel path follows the same pattern: callback first, then a full redraw of
                // every row.
                adapter.getListener().onCancelSelection();
                adapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = contentView.findViewById(R.id.listview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider_rvitem));
        recyclerView.setAdapter(adapter);
        // An initial refresh is issued as soon as the adapter is attached.
        adapter.notifyDataSetChanged();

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

                // pop_layout's top is measured inside contentView, and the touch y is in the same
                // space. If the panel starts at 650, a release at 200 is on the backdrop.
                int height = contentView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        // onClearSelection runs after dismiss() and uses the constructor listener,
                        // not adapter.getListener().
                        listener.onClearSelection();
                    }
                }
                // Returning true for ACTION_DOWN keeps this gesture's ACTION_UP coming to this
                // listener.
                return true;
            }
        });
    }
    /**
     * The field and the list's adapter are replaced. The header click handlers read it on each click, so they use the
     * new adapter's listener.
     */
    public void setAdapter(OrganChooseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
