/*
 * Shows people in a checkable list and tracks which rows are picked. convert fills each row's
 * text, star rating and avatar, then sets its check box from selectedPersons, a map from layout
 * position to person. Toggling a box adds or removes that entry and passes the whole map to the
 * SelectionListener, which also receives IM button clicks. The listener is required at
 * construction and is called on every selection change, including clearSelection.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CooperationPersonAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    private Context context;
    private SelectionListener listener;
    /**
     * Keyed by layout position, so each row has at most one entry. getSelectedPersons returns this
     * same map, not a copy.
     */
    Map<Integer, Person> selectedPersons;

    public CooperationPersonAdapter(Context context, List<Person> datas, SelectionListener listener) {
        super(R.layout.item_cooperation_person, datas);
        this.context = context;
        this.listener = listener;
        selectedPersons = new HashMap<>();
    }

    public void clearSelection() {
        if (selectedPersons != null) {
            selectedPersons.clear();
            // Boxes are rebound with their listeners detached, so the cleared selection is
            // reported here.
            listener.onSelectionChanged(selectedPersons);
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Person person) {

        holder.setText(R.id.tv_name, person.getName());
        holder.setText(R.id.tv_organname, person.getOrganShortName());
        // The house count, customer count and score are each shown after a fixed label.
        holder.setText(R.id.tv_house_count, "房源量：" + person.getHouses());
        holder.setText(R.id.tv_demand_count, "客源量：" + person.getCustomers());
        holder.setText(R.id.tv_score, "评分：" + person.getScore());
        SimpleRatingBar ratingBar = holder.getView(R.id.rb_star_level);
        ratingBar.setRating(person.getStarLevel());

        // The head picture path is appended to the file host URL. default_image shows while
        // loading and when the load fails.
        Glide.with(context).load("http://files.example/" + person.getHeadPic())
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .error(R.drawable.default_image)
                .centerCrop().into((ImageView) holder.getView(R.id.iv_image));

        ((CheckBox) holder.getView(R.id.btn_recommend)).setOnCheckedChangeListener(null);
        // The old listener is removed first so that setting the checked state during binding
        // cannot fire a listener from an earlier bind and change the map. A null map binds every
        // box unchecked.
        if (selectedPersons == null) {
            ((CheckBox) holder.getView(R.id.btn_recommend)).setChecked(false);
        } else {
            // Each box is set from the map: checked when the row is found in it, unchecked
            // otherwise.
            ((CheckBox) holder.getView(R.id.btn_recommend)).setChecked(selectedPersons.get(holder.getLayoutPosition()) != null);
        }
        ((CheckBox) holder.getView(R.id.btn_recommend)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking the box on row 3 stores key 3 with this person, and unchecking
                    // removes key 3. The position is read when the box changes, not when the row
                    // was bound.
                    selectedPersons.put(holder.getLayoutPosition(), person);
                    listener.onSelectionChanged(selectedPersons);
                } else {
                    selectedPersons.remove(holder.getLayoutPosition());
                    listener.onSelectionChanged(selectedPersons);
                }
            }
        });

        holder.getView(R.id.btn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImClick(v, holder.getLayoutPosition());
            }
        });
    }

    public Map<Integer, Person> getSelectedPersons() {
        return selectedPersons;
    }

    /**
     * Replaces the map used by later binds and toggles. Rows are not rebound here.
     */
    public void setSelectedPersons(Map<Integer, Person> selectedPersons) {
        this.selectedPersons = selectedPersons;
    }

    public interface SelectionListener {
        void onSelectionChanged(Map<Integer, Person> selectedPersons);

        void onImClick(View view, int position);
    }
}
