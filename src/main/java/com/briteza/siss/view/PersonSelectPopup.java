/*
 * Lists the chosen Person entries in the shared popup_choose_list layout inside a screen-wide
 * popup window with a fixed pixel height and a dimmed backdrop. The title text view shows how many
 * people are selected. tv_clear forwards to onViewDetails and tv_title to onContact, each through
 * the adapter's listener and each followed by a list redraw. A touch released above the pop_layout
 * panel closes the window and calls onDismiss2 on the constructor's listener. setAdapter swaps the
 * list adapter, and updateCount rewrites the title count, which nothing else updates.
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
import com.briteza.siss.adapter.PersonChooseAdapter;
import com.briteza.siss.bean.Person;

import java.util.List;

public class PersonSelectPopup extends PopupWindow {
    private PersonChooseAdapter adapter;
    private View contentView;
    private TextView clearView;
    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * The same listener serves the adapter, and through adapter.getListener() the two header
     * clicks, and it is also captured directly by the backdrop touch handler.
     */
    public PersonSelectPopup(Context context, List<Person> data, final PersonChooseAdapter.PersonActionListener listener) {
        super(context, null);

        adapter = new PersonChooseAdapter(data,listener);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_choose_list, null);
        clearView = contentView.findViewById(R.id.tv_clear);
        titleView = contentView.findViewById(R.id.tv_title);
        clearView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                adapter.getListener().onViewDetails();
                // The redraw follows the callback so the rows reflect any change it made.
                adapter.notifyDataSetChanged();
            }
        });

        titleView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                adapter.getListener().onContact();
                adapter.notifyDataSetChanged();
            }
        });
        // The count comes from data.size() only once, here. With 3 people the title reads
        // 已选合作人（3）, and later changes to the list need updateCount.
        titleView.setText("已选合作人（" + data.size() + "）");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = contentView.findViewById(R.id.listview);
        recyclerView.setLayoutManager(layoutManager);
        // The class is the same DividerItemDecoration from the widget package that the other
        // choose-list popups use, written with its full name.
        recyclerView.addItemDecoration(new com.briteza.siss.widget.DividerItemDecoration(context, R.drawable.divider_rvitem));
        recyclerView.setAdapter(adapter);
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

                // Both the panel top and the touch y are in contentView coordinates. With the
                // panel at 500, a release at 300 is on the backdrop.
                int height = contentView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        // This uses the listener captured by the constructor, even after
                        // setAdapter has installed another adapter.
                        listener.onDismiss2();
                    }
                }
                // Consuming ACTION_DOWN is required to receive the ACTION_UP handled above.
                return true;
            }
        });
    }

    /**
     * Replaces both the field and the list's adapter. The header click handlers read the field on
     * each click, so they switch to the new adapter's listener, while the backdrop touch handler
     * keeps the constructor's listener. The title count is not recomputed; call updateCount for
     * that.
     */
    public void setAdapter(PersonChooseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only the title text changes, and the adapter is left alone. For example, updateCount(5)
     * shows 已选合作人（5）.
     */
    public void updateCount(int size) {
        titleView.setText("已选合作人（" + size + "）");
    }
}
