package com.briteza.siss.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.bean.Organ;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganCheckAdapter extends BaseQuickAdapter<Organ, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Checked organs keyed by the layout position at the time of checking. The map is shared by
     * reference with the listener and the getter.
     */
    Map<Integer,Organ> checkedOrgans ;
    private Context context;
    private OnOrganCheckListener listener;
    public OrganCheckAdapter(Context context, List<Organ> datas,OnOrganCheckListener listener) {
        super(R.layout.item_organ, datas);
        this.context = context;
        this.listener=listener;
        checkedOrgans=new HashMap<>();
    }


    public void clearChecked(){
        if (checkedOrgans!=null){
            checkedOrgans.clear();
            // Boxes are rebound with their listeners detached, so the cleared selection is
            // reported here.
            listener.onSelectionChanged(checkedOrgans);
        }
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final Organ organ) {
        helper.setText(R.id.tv_name, organ.getName());
        helper.setText(R.id.tv_star, "星级：" + organ.getStarLevel());
        helper.setText(R.id.tv_star_count, "星级人数：" + organ.getStarPersonCount());
        // Every box is set from the map here, so a recycled view shows its own position's state.
        ((CheckBox)helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(null);
        if (checkedOrgans==null){
            ((CheckBox)helper.getView(R.id.btn_recommend)).setChecked(false);
        }else{
            // The listener from the previous bind is detached above, so setChecked cannot fire it
            // and remove that earlier position before the new listener is set.
            ((CheckBox)helper.getView(R.id.btn_recommend)).setChecked(checkedOrgans.get(helper.getLayoutPosition())!=null);
        }
        ((CheckBox)helper.getView(R.id.btn_recommend)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The layout position read at toggle time is the map key, and the whole map is
                    // passed to the listener after every change.
                    checkedOrgans.put(helper.getLayoutPosition(),organ);
                    listener.onSelectionChanged(checkedOrgans);
                }else {
                    checkedOrgans.remove(helper.getLayoutPosition());
                    listener.onSelectionChanged(checkedOrgans);
                }
            }
        });
    }

    public interface OnOrganCheckListener{
        void onSelectionChanged(Map<Integer,Organ> selectedOrgans);
    }

    public Map<Integer, Organ> getCheckedOrgans() {
        return checkedOrgans;
    }

    /**
     * Replaces the map reference. Passing null makes B reset every box, and a later toggle then
     * throws.
     */
    public void setCheckedOrgans(Map<Integer, Organ> checkedOrgans) {
        this.checkedOrgans = checkedOrgans;
    }
}
