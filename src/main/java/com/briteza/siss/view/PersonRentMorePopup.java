/*
 * Builds a rent-record menu popup from the same bottom_person_more_demand_window layout used for
 * personal demands. It wires each menu entry and the save button to this popup and sets the
 * favorite label from the ErpRentDetail. onClick forwards the clicked view's id to the
 * PersonRentMenuListener, which chooses the action. A touch listener dismisses the popup when a
 * tap is released above the panel.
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

public class PersonRentMorePopup extends PopupWindow implements View.OnClickListener{

    private View contentView;
    private Context context;
    /**
     * Assigned only by the listener-taking constructor, after the delegated constructor has
     * already wired the clicks; onClick dereferences it.
     */
    private PersonRentMenuListener listener;
    RTextView tagView;

    /**
     * Receives the R.id of the clicked view, for example R.id.ll_follow, so one callback covers
     * every entry.
     */
    public interface PersonRentMenuListener {
        void onAction(int id);
    }

    public PersonRentMorePopup(PersonRentMenuListener listener, Context context, ErpRentDetail demand) {
        // Runs all inflation and wiring first, then stores the listener and context.
        this(context,null,demand);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        listener.onAction(v.getId());
    }

    public PersonRentMorePopup(Context context, AttributeSet attrs,ErpRentDetail demand){
        super(context,attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup window becomes the only container of this view
        // tree.
        contentView = inflater.inflate(R.layout.bottom_person_more_demand_window, null);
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

        TextView collectTV = (TextView) contentView.findViewById(R.id.tv_collect);
        // A null demand falls to the "收藏" label instead of throwing.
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
        // Translucent black, alpha 0xb0 out of 0xff, behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View popLayout = contentView.findViewById(R.id.pop_layout);
                int top = popLayout.getTop();
                //点击空白处，弹窗消失
                int y = (int) event.getY();
                // Returning true consumes ACTION_DOWN so ACTION_UP reaches this check. Example:
                // with the panel top at 600px, a release at y=100 dismisses, and a release at
                // y=650 does not.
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
