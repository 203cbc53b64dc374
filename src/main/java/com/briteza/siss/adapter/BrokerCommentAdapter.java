/*
 * Renders each received comment into item_commentreceived: a masked reviewer name, the date, a
 * role tag, the text, three star ratings and, when present, the first follow-up comment. The
 * follow-up block is hidden at the start of every bind and reopened only for items that have
 * follow-ups, so a recycled row never shows a previous item's follow-up.
 */
package com.briteza.siss.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.AdditionalComment;
import com.briteza.siss.bean.BrokerCommentReceivedModel;

import java.util.List;

public class BrokerCommentAdapter extends BaseQuickAdapter<BrokerCommentReceivedModel, BaseViewHolder> {

    public BrokerCommentAdapter(List<BrokerCommentReceivedModel> data) {
        super(R.layout.item_commentreceived, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerCommentReceivedModel item) {
        helper.getView(R.id.ll_add).setVisibility(View.GONE);

        //姓名
        String name = "";
        // Keeps the first character and puts one asterisk for each remaining character; for a
        // three-character name the loop adds two asterisks, giving the first character plus "**".
        // The name must be non-null and at least one character long for substring(0,1).
        for (int i = 0; i < item.getName().length()-1; i++) {
            name = name + "*";
        }
        name = item.getName().substring(0,1) + name;
        helper.setText(R.id.tv_name,name);

        //时间
        try {
            // Keeps the first ten characters of the insert time; a null or shorter value throws,
            // is caught, and the row keeps its earlier date text.
            helper.setText(R.id.tv_date,item.getInsertTime().substring(0,10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //买 租 卖产生的评价
        if (1 == item.getComment_per_type()) {
            // Types 1 to 5 each set a role tag; any other value sets nothing, so the tag keeps
            // whatever text the recycled view held.
            helper.setText(R.id.tv_tag,"卖家");
        } else if (2 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag,"买家");
        } else if (3 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag,"经纪人");
        } else if (4 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag,"房东");
        } else if (5 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag,"租客");
        }

        // The three scores are cast to float because SimpleRatingBar.setRating takes a float.
        helper.setText(R.id.tv_content,item.getContent());

        ((SimpleRatingBar) helper.getView(R.id.rb_house_true_score)).setRating((float)item.getHouse_true_score());
        ((SimpleRatingBar) helper.getView(R.id.rb_satisfaction_score)).setRating((float)item.getSatisfaction_score());
        ((SimpleRatingBar) helper.getView(R.id.rb_profession_score)).setRating((float)item.getProfession_score());

        List<AdditionalComment> lstOfAdditional = item.getLstOfAdditional();
        if (lstOfAdditional != null && lstOfAdditional.size() > 0){
            // Only the first follow-up is shown; later entries in the list are not displayed.
            AdditionalComment additional = lstOfAdditional.get(0);
            helper.getView(R.id.ll_add).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_add_content,additional.getContent());
            // Like the main date, a short or null insert time is caught here and the row keeps
            // its previous additional date text.
            try {
                helper.setText(R.id.tv_add_date,additional.getInsertTime().substring(0,10) + "追加");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
