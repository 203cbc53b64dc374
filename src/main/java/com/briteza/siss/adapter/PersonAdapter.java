/*
 * Binds Person rows with name, counts, score, star rating and head picture, and tracks which rows
 * have their recommend box checked. Checked persons live in a map keyed by layout position. Each
 * change to a box updates the map and passes the whole map to the listener, and the IM button
 * reports its row position. The map can be read, replaced or cleared from outside.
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

public class PersonAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {
    /**
     * Keys are layout positions at the moment of checking, not person ids, so they match rows only
     * while the list order stays the same.
     */
    Map<Integer,Person> checkedPersons;
    private PersonActionListener listener;
    private Context context;

    public interface PersonActionListener {
        void onImClick(View view, int position);

        void onCheckedPersonsChanged(Map<Integer, Person> persons);
    }

    public PersonAdapter(Context context, List<Person> datas, PersonActionListener listener) {
        super(R.layout.item_person, datas);
        this.context = context;
        // Both row handlers call this without a null check, so a null listener fails on the first
        // click.
        this.listener = listener;
        checkedPersons = new HashMap<>();
    }

    public void clearChecked() {
        // Only empties the map; boxes already on screen keep their state until their rows are
        // bound again.
        if (checkedPersons != null)
            checkedPersons.clear();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_organname, item.getOrganShortName()).setText(R.id.tv_house_count, "房源量：" + item.getHouses()).setText(R.id.tv_demand_count, "客源量：" + item.getCustomers()).setText(R.id.tv_score, "评分：" + item.getScore());
        SimpleRatingBar rb_star_level = helper.getView(R.id.rb_star_level);
        rb_star_level.setRating(item.getStarLevel());

        // The head picture path is appended to a fixed host prefix; default_image shows while
        // loading and when the load fails.
        Glide.with(context).load("http://fs.images.example/" + item.getHeadPic()).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView)helper.getView(R.id.iv_image));

        // The box is set from whether this position is in the map, with the old listener detached
        // first so a reused view does not report the change.
        ((CheckBox) helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(null);
        if (checkedPersons == null) {
            ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(false);
        } else {
            ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(checkedPersons.get(helper.getLayoutPosition()) != null);
        }
        ((CheckBox) helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the same position again replaces the entry under that key, so each
                // position holds at most one person.
                if (isChecked) {
                    checkedPersons.put(helper.getLayoutPosition(), item);
                    listener.onCheckedPersonsChanged(checkedPersons);
                } else {
                    checkedPersons.remove(helper.getLayoutPosition());
                    listener.onCheckedPersonsChanged(checkedPersons);
                }
            }
        });

        helper.getView(R.id.btn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the layout position at click time, so it reflects moves made since
                // binding.
                listener.onImClick(v, helper.getLayoutPosition());
            }
        });
    }

    public Map<Integer, Person> getCheckedPersons() {
        // Returns the live map, so a caller's changes decide which boxes later bind as checked.
        return checkedPersons;
    }

    public void setCheckedPersons(Map<Integer, Person> checkedPersons) {
        // Stored as given; with null, convert binds every box unchecked.
        this.checkedPersons = checkedPersons;
    }
}
