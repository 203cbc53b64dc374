/*
 * Shows a bottom sheet with three share targets, forwards the id of the tapped one to a
 * ShareListener, and closes when a touch is released above pop_layout.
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

import com.briteza.siss.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private ShareListener listener;
    private Context context;

    /**
     * The two-argument constructor builds the views and click routing first; the listener is
     * assigned after it returns and is read only in onClick.
     */
    public SharePopupWindow(ShareListener listener, Context context) {
        this(context, null);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Only the view id is passed, so callers tell ll_weixin, ll_circle and ll_poster apart by
        // R.id. The window is not dismissed here.
        listener.onShareOptionSelected(view.getId());
    }

    public SharePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflate the content view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //Inflating the Popup using xml file
        contentView = inflater.inflate(R.layout.bottom_share_window, null);

        //assign listeners
        contentView.findViewById(R.id.ll_weixin).setOnClickListener(this);
        contentView.findViewById(R.id.ll_circle).setOnClickListener(this);
        contentView.findViewById(R.id.ll_poster).setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // An ACTION_UP above pop_layout's top dismisses the window; every event reaching
        // contentView is consumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public interface ShareListener {
        //click event of a share option
        public void onShareOptionSelected(int clickedId);
    }
}
