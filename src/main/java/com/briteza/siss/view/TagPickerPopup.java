/*
 * Lists the given tags in a multiple-choice ListView inside a full-width bottom popup. Save walks
 * the positions in list order and appends each checked tag followed by '#'. The result therefore
 * keeps list order, not tap order, and is empty when nothing is checked. A release above the panel
 * dismisses the popup.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.briteza.siss.R;
import com.briteza.siss.adapter.SingleTextAdapter;

import java.util.List;

/**
 * Bottom popup to tick any of the given tags; save reports the ticked ones joined as "a#b#" (each
 * followed by '#', "" when none).
 */
public class TagPickerPopup extends PopupWindow {

    public interface TagSelectListener {
        void onTagSelected(String tags);
    }

    private final View contentView;

    public TagPickerPopup(Context context, final TagSelectListener listener, final List<String> tags) {
        super(context);
        // Inflated without a parent because the popup window hosts it.
        contentView = LayoutInflater.from(context).inflate(R.layout.bottom_tag_picker_window, null);
        final ListView listView = contentView.findViewById(R.id.lv_tags);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new SingleTextAdapter<String>(tags, context) {
            @Override
            public String getItemText(String item) {
                return item;
            }
        });
        contentView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder picked = new StringBuilder();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // With tags A, B and C, and B and C checked, the loop yields "B#C#". Positions
                // missing from the sparse array read as unchecked.
                for (int i = 0; i < tags.size(); i++) {
                    if (checked.get(i)) {
                        picked.append(tags.get(i)).append('#');
                    }
                }
                // The listener is called without a null check, so it must not be null.
                listener.onTagSelected(picked.toString());
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // A release above the panel closes the popup, as in the other bottom popups.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && event.getY() < contentView.findViewById(R.id.pop_layout).getTop()) {
                    dismiss();
                }
                // Every touch on the content view is consumed, whether or not it closes the popup.
                return true;
            }
        });
    }
}
