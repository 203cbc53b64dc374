/*
 * Builds the more-actions popup for an ErpHouseDetail. It picks one of two layouts from the
 * record's source type and the stored account type, then labels the pin, transfer and favorite
 * entries from the record's flags. Each wired view forwards its id through onClick to the
 * HouseMenuListener. The account type is read from SharedPrefsHelper twice: once without a
 * default, for the layout and pin choices, and once with default 1, for the transfer label.
 * Releasing a tap above the panel dismisses the popup.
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

import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.util.SharedPrefsHelper;

public class HouseMorePopup extends PopupWindow implements View.OnClickListener{

    private View contentView;
    private Context context;
    /**
     * Assigned only by the listener-taking constructor after all wiring is done; onClick
     * dereferences it.
     */
    private HouseMenuListener listener;
    /**
     * Set only by the listener-taking constructor, after setup; the setup code reads the
     * constructor parameter, not this field.
     */
    ErpHouseDetail house ;
    int accountType ;
    public interface HouseMenuListener {
        void onAction(int id);
    }

    public HouseMorePopup(HouseMenuListener listener, Context context, ErpHouseDetail house) {
        // Performs the full layout choice and wiring before the fields below are assigned.
        this(context,null,house);
        this.listener = listener;
        this.context = context;
        this.house = house;
    }

    @Override
    public void onClick(View v) {
        listener.onAction(v.getId());
    }

    public HouseMorePopup(Context context, AttributeSet attrs,ErpHouseDetail house){
        super(context,attrs);
        // Read without a default; only the values 1 and 2 change the pin label below.
        accountType = new SharedPrefsHelper(context).getInt("accountType");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // house and its source type must be non-null here. Source "1" with account type 1 gets the
        // public layout, which has no delete or pin handlers; every other combination gets
        // bottom_more_window with both wired.
        if (house.getSourceType().equals("1") && 1 == accountType){
            contentView = inflater.inflate(R.layout.bottom_more_house_public_window, null);
        }else {
            contentView = inflater.inflate(R.layout.bottom_more_window, null);
            contentView.findViewById(R.id.ll_delete).setOnClickListener(this);
            contentView.findViewById(R.id.ll_top).setOnClickListener(this);
            TextView topTV = (TextView) contentView.findViewById(R.id.tv_top);
            // Type 1 reads the personal pin flag and type 2 the organization flag; any other type
            // keeps the layout's own text. A flag of "1" shows "取消置顶", anything else shows "置顶".
            if (1 == accountType) {
                if (house.getPersonTop() != null && house.getPersonTop().equals("1")){
                    topTV.setText("取消置顶");
                }else{
                    topTV.setText("置顶");
                }
            }
            if (2 == accountType) {
                // Constant-first equals lets a null organization flag read as not pinned.
                if ("1".equals(house.getOrganTop())) {
                    topTV.setText("取消置顶");
                } else {
                    topTV.setText("置顶");
                }
            }
        }
        //基本信息
        contentView.findViewById(R.id.btn_save).setOnClickListener(this);
        contentView.findViewById(R.id.iv_exit).setOnClickListener(this);
        contentView.findViewById(R.id.ll_deit).setOnClickListener(this);
        contentView.findViewById(R.id.ll_private).setOnClickListener(this);
        contentView.findViewById(R.id.ll_check).setOnClickListener(this);
        //其他功能
        contentView.findViewById(R.id.ll_takelook).setOnClickListener(this);
        contentView.findViewById(R.id.ll_key).setOnClickListener(this);
        contentView.findViewById(R.id.ll_follow).setOnClickListener(this);
        contentView.findViewById(R.id.ll_house_state).setOnClickListener(this);
        contentView.findViewById(R.id.ll_weituo).setOnClickListener(this);
        contentView.findViewById(R.id.ll_release).setOnClickListener(this);
        contentView.findViewById(R.id.ll_share).setOnClickListener(this);
        contentView.findViewById(R.id.ll_collect).setOnClickListener(this);

        TextView privateTV = (TextView) contentView.findViewById(R.id.tv_private);
        TextView collectTV = (TextView) contentView.findViewById(R.id.tv_collect);
        // The default of 1 sends a missing preference to the else branch. Example: type 2 with
        // source "1" shows "改盘"; type 1 with source "1" shows "转私"; any other source shows "转公"
        // under either type.
        if (2 == new SharedPrefsHelper(context).getInt("accountType", 1)) {
            if (house.getSourceType().equals("1")){
                privateTV.setText("改盘");
            }else{
                privateTV.setText("转公");
            }
        }else{
            if (house.getSourceType().equals("1")){
                privateTV.setText("转私");
            }else{
                privateTV.setText("转公");
            }
        }

        // A favorited record offers "取消收藏", otherwise "收藏".
        if (house.isCollect()){
            collectTV.setText("取消收藏");
        }else {
            collectTV.setText("收藏");
        }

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
                // Returning true consumes ACTION_DOWN, so the matching ACTION_UP arrives here.
                // Example: with the panel top at 700px, a release at y=250 dismisses, and a
                // release at y=720 is ignored.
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
