/*
 * Shows a bottom sheet of nine fixed house tags that toggle on tap, and returns the chosen set to
 * a TagListener on save. The inflating constructor wires the nine tag views and the save button,
 * then marks any tags found in the passed list. Nine boolean flags mirror the selected state of
 * the nine views. onClick flips a flag and its view together, and the save case turns the flags
 * back into AppHouseTag objects. The listener hears only from save; tag taps change local state
 * only.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppHouseTag;

import java.util.ArrayList;
import java.util.List;

public class TagPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private TagListener listener;
    private Context context;

    /**
     * Each flag tracks the tag view with the same number. onClick and the constructor always
     * change a flag and its view together, and save reads only the flags.
     */
    boolean tag1Selected = false;
    boolean tag2Selected = false;
    boolean tag3Selected = false;
    boolean tag4Selected = false;
    boolean tag5Selected = false;
    boolean tag6Selected = false;
    boolean tag7Selected = false;
    boolean tag8Selected = false;
    boolean tag9Selected = false;

    //views
    RTextView tag1View;
    RTextView tag2View;
    RTextView tag3View;
    RTextView tag4View;
    RTextView tag5View;
    RTextView tag6View;
    RTextView tag7View;
    RTextView tag8View;
    RTextView tag9View;

    Button saveButton;

    //selected Tags
    List<AppHouseTag> selectedTags;
    //initial tags
    List<AppHouseTag> initialTags;


    /**
     * The delegate constructor runs first and already marks the initial tags. The same list is
     * then kept as initialTags, separate from the save buffer assigned below.
     */
    public TagPopupWindow(TagPopupWindow.TagListener listener, Context context, List<AppHouseTag> selectedTags) {
        this(context, null, selectedTags);
        // Created fresh per window; each save refills it with the tags selected at that moment.
        this.selectedTags = new ArrayList<>();
        this.listener = listener;
        this.context = context;
        this.initialTags = selectedTags;
    }

    @Override
    public void onClick(View view) {
        // Each tag case flips only its own flag and view, so any number of tags can be on at once;
        // only the save case calls the listener.
        switch (view.getId()) {
            case R.id.tv_tag1:
                if (tag1Selected) {
                    tag1View.setSelected(false);
                    tag1Selected = false;
                } else {
                    tag1View.setSelected(true);
                    tag1Selected = true;
                }
                break;
            case R.id.tv_tag2:
                if (tag2Selected) {
                    tag2View.setSelected(false);
                    tag2Selected = false;
                } else {
                    tag2View.setSelected(true);
                    tag2Selected = true;
                }
                break;
            case R.id.tv_tag3:
                if (tag3Selected) {
                    tag3View.setSelected(false);
                    tag3Selected = false;
                } else {
                    tag3View.setSelected(true);
                    tag3Selected = true;
                }
                break;
            case R.id.tv_tag4:
                if (tag4Selected) {
                    tag4View.setSelected(false);
                    tag4Selected = false;
                } else {
                    tag4View.setSelected(true);
                    tag4Selected = true;
                }
                break;
            case R.id.tv_tag5:
                if (tag5Selected) {
                    tag5View.setSelected(false);
                    tag5Selected = false;
                } else {
                    tag5View.setSelected(true);
                    tag5Selected = true;
                }
                break;
            case R.id.tv_tag6:
                if (tag6Selected) {
                    tag6View.setSelected(false);
                    tag6Selected = false;
                } else {
                    tag6View.setSelected(true);
                    tag6Selected = true;
                }
                break;
            case R.id.tv_tag7:
                if (tag7Selected) {
                    tag7View.setSelected(false);
                    tag7Selected = false;
                } else {
                    tag7View.setSelected(true);
                    tag7Selected = true;
                }
                break;
            case R.id.tv_tag8:
                if (tag8Selected) {
                    tag8View.setSelected(false);
                    tag8Selected = false;
                } else {
                    tag8View.setSelected(true);
                    tag8Selected = true;
                }
                break;
            case R.id.tv_tag9:
                if (tag9Selected) {
                    tag9View.setSelected(false);
                    tag9Selected = false;
                } else {
                    tag9View.setSelected(true);
                    tag9Selected = true;
                }
                break;
            case R.id.btn_save:
                // Clearing first makes each save reflect only the current flags. Selecting tags 3
                // then 1 and saving gives 地铁口物业 then 南北通透, in tag-number order rather than tap
                // order. A second save with nothing changed yields the same two entries, not four.
                selectedTags.clear();
                if (tag1Selected) {
                    selectedTags.add(new AppHouseTag("地铁口物业"));
                }
                if (tag2Selected) {
                    selectedTags.add(new AppHouseTag("红本在手"));
                }
                if (tag3Selected) {
                    selectedTags.add(new AppHouseTag("南北通透"));
                }
                if (tag4Selected) {
                    selectedTags.add(new AppHouseTag("满二年"));
                }
                if (tag5Selected) {
                    selectedTags.add(new AppHouseTag("学位房"));
                }
                if (tag6Selected) {
                    selectedTags.add(new AppHouseTag("复式"));
                }
                if (tag7Selected) {
                    selectedTags.add(new AppHouseTag("别墅"));
                }
                if (tag8Selected) {
                    selectedTags.add(new AppHouseTag("满五年"));
                }
                if (tag9Selected) {
                    selectedTags.add(new AppHouseTag("电梯房"));
                }
                // The same list instance goes to the listener each time, so a later save also
                // refills any list the caller keeps.
                listener.onTagsConfirmed(selectedTags);
                break;
        }
    }

    /**
     * The list parameter here is the initial selection, not the selectedTags field, which stays
     * unset until the listener constructor assigns it.
     */
    public TagPopupWindow(Context context, AttributeSet attrs, List<AppHouseTag> selectedTags) {
        super(context, attrs);
        // Inflate the content view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //Inflating the Popup using xml file
        contentView = inflater.inflate(R.layout.bottom_tag_window, null);

        //assign views
        tag1View = contentView.findViewById(R.id.tv_tag1);
        tag2View = contentView.findViewById(R.id.tv_tag2);
        tag3View = contentView.findViewById(R.id.tv_tag3);
        tag4View = contentView.findViewById(R.id.tv_tag4);
        tag5View = contentView.findViewById(R.id.tv_tag5);
        tag6View = contentView.findViewById(R.id.tv_tag6);
        tag7View = contentView.findViewById(R.id.tv_tag7);
        tag8View = contentView.findViewById(R.id.tv_tag8);
        tag9View = contentView.findViewById(R.id.tv_tag9);
        saveButton = contentView.findViewById(R.id.btn_save);

        //set listeners
        tag1View.setOnClickListener(this);
        tag2View.setOnClickListener(this);
        tag3View.setOnClickListener(this);
        tag4View.setOnClickListener(this);
        tag5View.setOnClickListener(this);
        tag6View.setOnClickListener(this);
        tag7View.setOnClickListener(this);
        tag8View.setOnClickListener(this);
        tag9View.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is a fixed 800 pixels, not dp, so the sheet's physical size varies with
        // screen density.
        setHeight(800);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP above pop_layout's top, measured within contentView, dismisses the
                // window; returning true consumes every event reaching contentView.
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

        //init tag selection
        if (selectedTags != null) {
            // Each initial tag is matched by its exact text. Strings outside the nine cases are
            // ignored, and a repeated tag just sets the same flag again. Switching on a String
            // throws NullPointerException if getTag returns null.
            for (int i = 0; i < selectedTags.size(); ++i) {
                String tag = selectedTags.get(i).getTag();
                switch (tag) {
                    // These nine strings must match the ones built in the save case, or a saved
                    // tag will not be marked when the window is reopened with it.
                    case "地铁口物业":
                        tag1View.setSelected(true);
                        tag1Selected = true;
                        break;

                    case "红本在手":
                        tag2View.setSelected(true);
                        tag2Selected = true;
                        break;

                    case "南北通透":
                        tag3View.setSelected(true);
                        tag3Selected = true;
                        break;

                    case "满二年":
                        tag4View.setSelected(true);
                        tag4Selected = true;
                        break;

                    case "学位房":
                        tag5View.setSelected(true);
                        tag5Selected = true;
                        break;

                    case "复式":
                        tag6View.setSelected(true);
                        tag6Selected = true;
                        break;

                    case "别墅":
                        tag7View.setSelected(true);
                        tag7Selected = true;
                        break;

                    case "满五年":
                        tag8View.setSelected(true);
                        tag8Selected = true;
                        break;

                    case "电梯房":
                        tag9View.setSelected(true);
                        tag9Selected = true;
                        break;
                }
            }
        }
    }

    /**
     * Receives the window's own selectedTags list after every save; the list is empty when no tag
     * is on.
     */
    public interface TagListener {
        //click event of the save button
        public void onTagsConfirmed(List<AppHouseTag> selectedTags);
    }
}
