/*
 * Binds one sent broker comment per row of a quick-adapter list, using the item_commentsend
 * layout. Each bind first hides the appended-comment, buyer/seller and broker panels, then shows
 * only the panel that matches the commenter type, so a reused row never keeps a panel from an
 * earlier item. The name is masked and the date is cut to its first ten characters. At most one
 * appended comment is shown beneath the main text.
 */
package com.briteza.siss.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.AdditionalComment;
import com.briteza.siss.bean.BrokerCommentSend;

import java.util.List;

public class BrokerCommentAdapter2 extends BaseQuickAdapter<BrokerCommentSend, BaseViewHolder> {

    public BrokerCommentAdapter2(List<BrokerCommentSend> data) {
        super(R.layout.item_commentsend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerCommentSend item) {
        helper.getView(R.id.ll_add).setVisibility(View.GONE);
        helper.getView(R.id.ll_buyer_seller).setVisibility(View.GONE);
        helper.getView(R.id.ll_broker).setVisibility(View.GONE);
        // getItemCount() counts every adapter row, so this hides the divider only on the row whose
        // layout position is the count minus two.
        if (helper.getLayoutPosition() == getItemCount() - 2) {
            helper.getView(R.id.view_divider).setVisibility(View.GONE);
        }
        // Keeps the first character and replaces each remaining character with an asterisk, so a
        // three-character name shows its first character followed by "**". An empty name leaves
        // tv_name untouched.
        if (!item.getName().isEmpty()) {
            String asterisk = "";
            for (int i = 0; i < item.getName().length() - 1; i++) {
                asterisk += "*";
            }
            helper.setText(R.id.tv_name, item.getName().substring(0, 1) + asterisk);
        }

        // substring(0, 10) throws when the insert time is null or shorter than ten characters. The
        // catch only logs the error, so tv_date keeps whatever text it already had.
        try {
            helper.setText(R.id.tv_date, item.getInsertTime().substring(0, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Types 1, 2, 4 and 5 differ only in the tag text and share the buyer/seller panel with
        // one overall score. Type 3 uses the broker panel with three separate scores. Any other
        // value sets no tag and leaves both panels hidden.
        if (1 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag, "卖家");
            helper.getView(R.id.ll_buyer_seller).setVisibility(View.VISIBLE);
            ((SimpleRatingBar) helper.getView(R.id.rb_score)).setRating((float) item.getScore());
        } else if (2 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag, "买家");
            helper.getView(R.id.ll_buyer_seller).setVisibility(View.VISIBLE);
            ((SimpleRatingBar) helper.getView(R.id.rb_score)).setRating((float) item.getScore());
        } else if (3 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag, "经纪人");
            helper.getView(R.id.ll_broker).setVisibility(View.VISIBLE);
            ((SimpleRatingBar) helper.getView(R.id.rb_house_true_score)).setRating((float) item.getHouse_true_score());
            ((SimpleRatingBar) helper.getView(R.id.rb_satisfaction_score)).setRating((float) item.getSatisfaction_score());
            ((SimpleRatingBar) helper.getView(R.id.rb_profession_score)).setRating((float) item.getProfession_score());
        } else if (4 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag, "房东");
            helper.getView(R.id.ll_buyer_seller).setVisibility(View.VISIBLE);
            ((SimpleRatingBar) helper.getView(R.id.rb_score)).setRating((float) item.getScore());
        } else if (5 == item.getComment_per_type()) {
            helper.setText(R.id.tv_tag, "租客");
            helper.getView(R.id.ll_buyer_seller).setVisibility(View.VISIBLE);
            ((SimpleRatingBar) helper.getView(R.id.rb_score)).setRating((float) item.getScore());
        }
        // The main content is set for every type, including values that matched no branch above.
        helper.setText(R.id.tv_content, item.getContent());
        List<AdditionalComment> lstOfAdditional = item.getLstOfAdditional();
        if (lstOfAdditional != null && lstOfAdditional.size() > 0) {
            // Only the first additional comment is shown. Like the main date, a null or shorter
            // insert time is caught here.
            AdditionalComment additionalComment = lstOfAdditional.get(0);
            helper.getView(R.id.ll_add).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_add_content, additionalComment.getContent());
            try {
                helper.setText(R.id.tv_add_date, additionalComment.getInsertTime().substring(0, 10) + "追加");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
