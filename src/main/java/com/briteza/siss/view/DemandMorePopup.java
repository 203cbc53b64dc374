/*
 * Builds a bottom-sheet menu for an ErpRentDetail record. The constructor inflates a fixed layout,
 * routes each menu item's clicks to this popup, sets the favorite label from the record and
 * configures the window. onClick forwards the clicked view's id to the DemandMenuListener, so the
 * caller picks the action by comparing against R.id values. A touch listener on the root view
 * dismisses the popup when a tap is released above the menu panel.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentDetail;

public class DemandMorePopup extends PopupWindow implements View.OnClickListener{

    private View contentView;
    private Context context;
    /**
     * Assigned only by the listener-taking constructor, and only after the delegated constructor
     * has already wired every click; onClick dereferences it directly.
     */
    private DemandMenuListener listener;
    RTextView tagView;

    /**
     * Receives the R.id of whichever wired view was clicked, for example R.id.ll_delete or
     * R.id.btn_save, so one method serves every menu entry.
     */
    public interface DemandMenuListener {
        void onAction(int id);
    }

    public DemandMorePopup(DemandMenuListener listener, Context context,ErpRentDetail demand) {
        // Runs all inflation and wiring first, then stores the listener and context.
        this(context,null,demand);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Passes only the view id, so the listener must map ids to actions itself.
        listener.onAction(v.getId());
    }

    public DemandMorePopup(Context context, AttributeSet attrs,ErpRentDetail demand){
        super(context,attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup window becomes the only container of this view
        // tree.
        contentView = inflater.inflate(R.layout.bottom_more_demand_window, null);
        //基本信息
        contentView.findViewById(R.id.iv_exit).setOnClickListener(this);
        contentView.findViewById(R.id.ll_edit).setOnClickListener(this);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(this);
        //其他功能
        contentView.findViewById(R.id.ll_takelook).setOnClickListener(this);
        contentView.findViewById(R.id.ll_weituo).setOnClickListener(this);
        contentView.findViewById(R.id.ll_collect).setOnClickListener(this);
        contentView.findViewById(R.id.ll_follow).setOnClickListener(this);
        contentView.findViewById(R.id.ll_demand_state).setOnClickListener(this);

        contentView.findViewById(R.id.ll_change).setOnClickListener(this);

        TextView collectTV = (TextView) contentView.findViewById(R.id.tv_collect);
        // A null demand falls to the plain "收藏" label instead of throwing.
        if (demand != null && demand.isCollect()){
            collectTV.setText("取消收藏");
        }else {
            collectTV.setText("收藏");
        }

        contentView.findViewById(R.id.btn_save).setOnClickListener(this);

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // Translucent black, alpha 0xb0 out of 0xff, drawn behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured against pop_layout's parent, and the touch y is in
                // contentView coordinates.
                View popLayout = contentView.findViewById(R.id.pop_layout);
                int top = popLayout.getTop();
                //点击空白处，弹窗消失
                int y = (int) event.getY();
                // Acts only on release. Returning true below consumes ACTION_DOWN, which is what
                // lets ACTION_UP reach this listener. Example: with the panel top at 800px, a
                // release at y=300 dismisses, and a release at y=900 does nothing here.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (y < top){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
