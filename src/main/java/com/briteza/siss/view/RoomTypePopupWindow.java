/*
 * Builds a full-width bottom popup with four wheels that each run from 0 to 9. Each wheel starts
 * from the count parsed from the house, or 0 when there is no house or the count does not parse.
 * Every wheel change and the save button call report, which passes the source view's id and all
 * four current wheel values to the listener. The popup closes on a release above the panel.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseDetail;

/**
 * Bottom popup with four number wheels (rooms, living rooms, bathrooms, balconies), starting from
 * the house's counts. Every wheel change and the save button report the four counts.
 */
public class RoomTypePopupWindow extends PopupWindow {

    public interface RoomTypeListener {
        /**
         * clickedId is the wheel's id, or R.id.btn_save for the save button.
         */
        void onRoomTypeSelected(int clickedId, View view, int rooms, int livingRooms, int bathrooms, int balconies);
    }

    private static final int MAX_COUNT = 9;

    private final View contentView;
    private final NumberPicker roomPicker;
    private final NumberPicker livingRoomPicker;
    private final NumberPicker bathroomPicker;
    private final NumberPicker balconyPicker;
    private final RoomTypeListener listener;

    public RoomTypePopupWindow(Context context, RoomTypeListener listener, ErpHouseDetail house) {
        super(context);
        this.listener = listener;
        // Inflated without a parent because the popup hosts it. wheel looks up its pickers in this
        // view, so it must be set before any wheel call.
        contentView = LayoutInflater.from(context).inflate(R.layout.bottom_room_type_window, null);
        roomPicker = wheel(R.id.np_room, house == null ? null : house.getRoom());
        livingRoomPicker = wheel(R.id.np_living_room, house == null ? null : house.getLivingRoom());
        bathroomPicker = wheel(R.id.np_bathroom, house == null ? null : house.getBathroom());
        balconyPicker = wheel(R.id.np_balcony, house == null ? null : house.getBalcony());
        contentView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(v);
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
                // Returns true for every touch on the content view, consuming it whether or not
                // the popup closes.
                return true;
            }
        });
    }

    private NumberPicker wheel(int id, String count) {
        NumberPicker picker = contentView.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(MAX_COUNT);
        // The start value is set before the change listener is attached, so building the wheel
        // reports nothing.
        picker.setValue(parseCount(count));
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                report(picker);
            }
        });
        return picker;
    }

    private static int parseCount(String count) {
        try {
            // Clamps to the wheel's range: " 3 " gives 3, "12" gives 9 and "-1" gives 0. A null
            // count or text that is not a number throws, and the catch turns that into 0.
            return Math.max(0, Math.min(MAX_COUNT, Integer.parseInt(count.trim())));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void report(View view) {
        // The listener is called without a null check, so the constructor must be given one.
        listener.onRoomTypeSelected(view.getId(), view, roomPicker.getValue(), livingRoomPicker.getValue(),
                bathroomPicker.getValue(), balconyPicker.getValue());
    }
}
