/*
 * Binds branch records into a recommendation list where each row shows name, short name, star
 * rating, rater count and address, plus a check box for choosing the branch. Selections live in a
 * map from layout position to branch. The adapter owns that map, and callers can read it or
 * replace it. Each toggle or clear passes the whole map to the listener supplied at construction.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Branch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 推荐分行Adapter
 */
public class BranchAdapter extends BaseQuickAdapter<Branch, BaseViewHolder> {

    // Checked branches keyed by layout position
    Map<Integer, Branch> checkedBranches;
    private Context context;
    private OnBranchCheckedListener listener;

    public BranchAdapter(Context context, List<Branch> data, OnBranchCheckedListener listener) {
        super(R.layout.item_branch, data);
        this.context = context;
        this.listener = listener;

        // Starts with an empty selection, so every box renders unchecked until the user toggles
        // one.
        checkedBranches = new HashMap<>();
    }

    public void clearCheckedBranches() {
        if (checkedBranches != null) {
            checkedBranches.clear();
            // Boxes are rebound with their listeners detached, so the cleared selection is
            // reported here.
            listener.onCheckedBranchesChanged(checkedBranches);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Branch item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_shortname, item.getOrganShortName());
        // The rating is set only when starLevel is non-empty, and it must then parse as an
        // integer, so "4" gives four stars and anything else makes parseInt throw. isEmpty is
        // called on the value, so it must not be null.
        if (!item.getStarLevel().isEmpty()) {
            SimpleRatingBar ratingBar = helper.getView(R.id.rb_star_level);
            ratingBar.setRating(Integer.parseInt(item.getStarLevel()));
        }
        helper.setText(R.id.tv_star_count, "星级人数：" + item.getStarPersonCount());
        helper.setText(R.id.tv_address, item.getAddress());

        // The box is checked exactly when its position is present in the map. The previous
        // listener is detached first so restoring the state does not touch the map.
        ((CheckBox) helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(null);
        // A null map, which setCheckedBranches(null) can produce, renders the box unchecked
        // instead of failing during the bind.
        if (checkedBranches == null) {
            ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(false);
        } else {
            ((CheckBox) helper.getView(R.id.btn_recommend)).setChecked(checkedBranches.get(helper.getLayoutPosition()) != null);
        }

        ((CheckBox) helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking stores the bound item under the row's current layout position, and
                // unchecking removes that key. Either way the listener receives the same map
                // object the adapter holds.
                if (b) {
                    checkedBranches.put(helper.getLayoutPosition(), item);
                    listener.onCheckedBranchesChanged(checkedBranches);
                } else {
                    checkedBranches.remove(helper.getLayoutPosition());
                    listener.onCheckedBranchesChanged(checkedBranches);
                }
            }
        });

    }

    public Map<Integer, Branch> getCheckedBranches() {
        return checkedBranches;
    }

    /**
     * Replaces the map by reference. No refresh is triggered, so visible rows show the new
     * selection only when they are next bound.
     */
    public void setCheckedBranches(Map<Integer, Branch> checkedBranches) {
        this.checkedBranches = checkedBranches;
    }

    public interface OnBranchCheckedListener{
        void onCheckedBranchesChanged(Map<Integer, Branch> checkedBranches);
    }


}
