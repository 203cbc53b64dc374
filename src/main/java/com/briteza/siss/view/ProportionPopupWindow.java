/*
 * Shows a bottom sheet where the user picks hall and bathroom counts, by tapping preset options or
 * typing numbers, and reports clicks to a ProportionListener. The inflating constructor looks up
 * the option views and inputs and routes their clicks to onClick. onClick updates the counts and
 * selected states and then calls the listener. On the save click, non-empty input text replaces
 * the tapped counts before the listener runs. A touch released above pop_layout's top closes the
 * window.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.util.AppUtils;

public class ProportionPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private ProportionListener listener;
    private Context context;

    //views
    RTextView hallOption1;
    RTextView hallOption2;
    RTextView hallOption3;
    RTextView hallOption4;
    RTextView bathroomOption1;
    RTextView bathroomOption2;
    RTextView bathroomOption3;
    REditText hallInput;
    REditText bathroomInput;

    //selected options
    int hallCount;
    int bathroomCount;

    /**
     * Views and click routing come from the two-argument constructor; listener and context are
     * assigned after it returns and are first read in onClick.
     */
    public ProportionPopupWindow(Context context, ProportionListener listener, ErpHouseDetail currentHouseData) {
        this(context, null);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Every case ends with break, not return, so the listener below runs for option taps, the
        // save click and taps on the two input fields alike. Only a failed parse on save skips it.
        switch (view.getId()) {
            case R.id.tv_1ti:
                // The count is written before the toggle, so tapping an already selected 1
                // deselects it while hallCount stays 1. Selecting clears the other three hall
                // options, so at most one hall option is marked.
                hallCount = 1;
                RTextView tvView = (RTextView)view;
                if (tvView.isSelected()) {
                    tvView.setSelected(false);
                } else {
                    tvView.setSelected(true);
                    hallOption2.setSelected(false);
                    hallOption3.setSelected(false);
                    hallOption4.setSelected(false);
                }
                break;
            case R.id.tv_2ti:
                hallCount = 2;
                RTextView tvView2 = (RTextView)view;
                if (tvView2.isSelected()) {
                    tvView2.setSelected(false);
                } else {
                    tvView2.setSelected(true);
                    hallOption1.setSelected(false);
                    hallOption3.setSelected(false);
                    hallOption4.setSelected(false);
                }
                break;
            case R.id.tv_3ti:
                hallCount = 3;
                RTextView tvView3 = (RTextView)view;
                if (tvView3.isSelected()) {
                    tvView3.setSelected(false);
                } else {
                    tvView3.setSelected(true);
                    hallOption2.setSelected(false);
                    hallOption1.setSelected(false);
                    hallOption4.setSelected(false);
                }
                break;
            case R.id.tv_4ti:
                hallCount = 4;
                RTextView tvView4 = (RTextView)view;
                if (tvView4.isSelected()) {
                    tvView4.setSelected(false);
                } else {
                    tvView4.setSelected(true);
                    hallOption2.setSelected(false);
                    hallOption3.setSelected(false);
                    hallOption1.setSelected(false);
                }
                break;
            case R.id.tv_1hu:
                // Bathroom options follow the hall pattern with three choices instead of four.
                // Tapping 2 then 3 leaves bathroomCount 3 with only option 3 marked.
                bathroomCount = 1;
                RTextView tvView5 = (RTextView)view;
                if (tvView5.isSelected()) {
                    tvView5.setSelected(false);
                } else {
                    tvView5.setSelected(true);
                    bathroomOption2.setSelected(false);
                    bathroomOption3.setSelected(false);
                }
                break;
            case R.id.tv_2hu:
                bathroomCount = 2;
                RTextView tvView6 = (RTextView)view;
                if (tvView6.isSelected()) {
                    tvView6.setSelected(false);
                } else {
                    tvView6.setSelected(true);
                    bathroomOption1.setSelected(false);
                    bathroomOption3.setSelected(false);
                }
                break;
            case R.id.tv_3hu:
                bathroomCount = 3;
                RTextView tvView7 = (RTextView)view;
                if (tvView7.isSelected()) {
                    tvView7.setSelected(false);
                } else {
                    tvView7.setSelected(true);
                    bathroomOption2.setSelected(false);
                    bathroomOption1.setSelected(false);
                }
                break;
            case R.id.btn_save:
                // The keyboard is hidden first, so it goes away even when a parse below fails and
                // save returns early.
                AppUtils.hideKeyboard(context, view);
                // Typed text overrides a tapped option: with option 2 selected and 3 typed, the
                // listener receives hallCount 3. Empty text leaves the tapped value in place.
                if (!hallInput.getText().toString().isEmpty()) {
                    // Text that is not a plain int, such as "2.5" or a number too large, is
                    // rejected: save returns before the listener is told.
                    try {
                        hallCount = Integer.parseInt(hallInput.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                if (!bathroomInput.getText().toString().isEmpty()) {
                    try {
                        // If the hall text parsed but this one fails, hallCount already holds the
                        // typed value even though the listener is not called.
                        bathroomCount = Integer.parseInt(bathroomInput.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                break;
        }

        // Passing view.getId() lets the caller tell a save from an option tap. The counts are the
        // current field values, which are 0 when nothing was ever chosen or typed.
        listener.onProportionSelected(view.getId(), view, hallCount, bathroomCount);
    }

    public ProportionPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflate the content view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //Inflating the Popup using xml file
        contentView = inflater.inflate(R.layout.bottom_proportion_window, null);

        //assign views
        hallOption1 = contentView.findViewById(R.id.tv_1ti);
        hallOption2 = contentView.findViewById(R.id.tv_2ti);
        hallOption3 = contentView.findViewById(R.id.tv_3ti);
        hallOption4 = contentView.findViewById(R.id.tv_4ti);
        bathroomOption1 = contentView.findViewById(R.id.tv_1hu);
        bathroomOption2 = contentView.findViewById(R.id.tv_2hu);
        bathroomOption3 = contentView.findViewById(R.id.tv_3hu);
        hallInput = contentView.findViewById(R.id.et_ti);
        bathroomInput = contentView.findViewById(R.id.et_hu);

        //set listeners
        contentView.findViewById(R.id.btn_save).setOnClickListener(this);
        contentView.findViewById(R.id.tv_1ti).setOnClickListener(this);
        contentView.findViewById(R.id.tv_2ti).setOnClickListener(this);
        contentView.findViewById(R.id.tv_3ti).setOnClickListener(this);
        contentView.findViewById(R.id.tv_4ti).setOnClickListener(this);
        // The input fields also route taps here; they match no case, so they only trigger the
        // listener with the unchanged counts.
        contentView.findViewById(R.id.et_ti).setOnClickListener(this);
        contentView.findViewById(R.id.tv_1hu).setOnClickListener(this);
        contentView.findViewById(R.id.tv_2hu).setOnClickListener(this);
        contentView.findViewById(R.id.tv_3hu).setOnClickListener(this);
        contentView.findViewById(R.id.et_hu).setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // 0xb0000000 is an ARGB colour: black at alpha 0xb0, giving a dimmed backdrop behind the
        // sheet.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP above pop_layout's top, measured within contentView, dismisses the
                // window; returning true consumes all events that reach contentView.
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


    /**
     * The one exception to the call on every click is a save whose typed text fails to parse.
     */
    public interface ProportionListener {
        //called on every click with the clicked view and the current counts
        public void onProportionSelected(int clickedId, View view, int hallCount, int bathroomCount);
    }
}
