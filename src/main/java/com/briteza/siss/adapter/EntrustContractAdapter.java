/*
 * Renders entrustment contracts in three row layouts, chosen by each item's type (1, 2 or 3) and
 * registered in the constructor with addItemType. Type 1 rows show dates, a description and an
 * image grid backed by ContractImageAdapter. Type 2 rows show the two parties and a sign button
 * whose visibility depends on the adapter-wide type and accountType. Type 3 rows show end date,
 * status and contract id. Clicks go out through ContractClickListener, which must be set with
 * setListener before any tap. Holders are marked non-recyclable, so fields set only when a value
 * exists can't keep another item's text.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class EntrustContractAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<ErpEntrustContract, com.chad.library.adapter.base.BaseViewHolder> {


    /**
     * Context passed to the nested image adapter.
     */
    private Context context;
    ContractClickListener listener;
    /**
     * Selects which party's state governs the sign button: 1 reads the seller state, 2 the buyer
     * state.
     */
    int type;
    /**
     * An accountType of 2 hides the sign button on every type 2 row.
     */
    int accountType;
    /**
     * Replaced with a new list on each type 1 bind, so an image grid built earlier keeps the list
     * it was given.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Row callbacks; onImageClick receives the tapped image's index within the grid and then the
     * row position.
     */
    public interface ContractClickListener {
        void onImageClick(View view, int resId, int position);

        void onReturnClick(View view, int position);

        void onSignClick(View view, int position);

        void onDetailClick(View view, int position);
    }

    public void setListener(ContractClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every item type in the data needs a layout registered here; the base adapter maps types 1, 2
     * and 3 to their own layouts.
     */
    public EntrustContractAdapter(Context mContext, List<ErpEntrustContract> datas, int type, int accountType) {
        super(datas);
        addItemType(1, R.layout.item_entrust_contract_1);
        addItemType(2, R.layout.item_entrust_contract_2);
        addItemType(3, R.layout.item_entrust_contract_3);
        this.context = mContext;
        this.type = type;
        this.accountType = accountType;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final ErpEntrustContract item) {

        // A non-recyclable holder is never rebound to another item, which is why the optional
        // fields below have no else branch to reset them.
        helper.setIsRecyclable(false);

        switch (helper.getItemViewType()) {
            case 1:

                if (item.getInsertTime() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsertTime());
                }
                // The date text is built from whichever bounds exist: start only gives the start
                // part, both give start then end separated by a space, and neither gives an empty
                // string that blanks tv_date.
                String date = "";
                if (item.getStartTime() != null) {
                    date += "开始日期：" + item.getStartTime();

                }
                if (item.getEndTime() != null) {
                    date += " 截止日期：" + item.getEndTime();

                }
                helper.setText(R.id.tv_date, date);

                if (item.getOtherdesc() != null && !item.getOtherdesc().isEmpty()) {
                    helper.setText(R.id.tv_other_desc, item.getOtherdesc());

                }

                imageUrls = new ArrayList<>();
                // Each file name becomes a full URL against the fixed static base; with no file
                // list the grid is hidden.
                if (item.getFile() != null) {
                    imageUrls.clear();
                    for (int i = 0; i < item.getFile().size(); i++) {
                        imageUrls.add("http://static.example/" + item.getFile().get(i));
                    }
                    ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
                    ((MyGridView) helper.getView(R.id.grid_view)).setAdapter(new ContractImageAdapter(imageUrls, helper.getLayoutPosition()));
                } else {
                    ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.GONE);
                }


                break;

            case 2:
                String date2 = "";
                if (item.getStartTime() != null) {
                    date2 += "开始日期：" + item.getStartTime();

                }
                if (item.getEndTime() != null) {
                    date2 += " 截止日期：" + item.getEndTime();

                }
                helper.setText(R.id.tv_date, date2);

                if (item.getInsertTime() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsertTime());

                }
                if (item.getName() != null) {
                    helper.setText(R.id.tv_name, "发起方:" + item.getName());

                }

                if (item.getSignName() != null) {
                    helper.setText(R.id.tv_sign_name, "签署方:" + item.getSignName());

                }


                // For type 1 the sign button is hidden when the seller state is 1 or 2, and shown
                // otherwise.
                if (1 == type) {
                    if (1 == item.getSellerState() || 2 == item.getSellerState()) {
                        ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.GONE);
                    } else {
                        ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.VISIBLE);

                    }
                } else if (2 == type) {
                    if (1 == item.getBuyerState() || 2 == item.getBuyerState()) {
                        ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.GONE);
                    } else {
                        ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.VISIBLE);

                    }
                    ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.GONE);
                }

                // Applied after the type check, so an accountType of 2 overrides whatever
                // visibility was chosen above.
                if (2 == accountType) {
                    ((RTextView) helper.getView(R.id.tv_sign_code)).setVisibility(View.GONE);

                }


                ((RTextView) helper.getView(R.id.tv_sign_code)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is read at tap time; the handler is attached even while
                        // the button is hidden.
                        listener.onSignClick(v, helper.getLayoutPosition());
                    }
                });

                break;

            case 3:
                // End times longer than ten characters are cut to their first ten, so a
                // 19-character timestamp shows only its leading 10; shorter values are shown
                // whole.
                if (item.getEndTime().length() > 10) {
                    helper.setText(R.id.tv_end_date, item.getEndTime().substring(0, 10));

                } else {
                    helper.setText(R.id.tv_end_date, item.getEndTime());

                }
                helper.setText(R.id.tv_status, item.getStatus());

                // The contract id is placed inside full-width brackets after a fixed label.
                helper.setText(R.id.tv_contract_id, "网签委托（" + item.getId() + "）");


                if (item.getName() != null) {
                    helper.setText(R.id.tv_name, "发起方:" + item.getName());

                }

                if (item.getSignName() != null) {
                    helper.setText(R.id.tv_sign_name, "签署方:" + item.getSignName());

                }

                break;

        }
    }

    /**
     * Grid adapter for one contract's images; it reads the outer adapter's context and listener.
     */
    private class ContractImageAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {
        int position;

        /**
         * position is the contract row's layout position captured at bind time, unlike the row
         * buttons, which read it at tap time.
         */
        public ContractImageAdapter(List<String> lstOfImage, int position) {

            super(context, R.layout.item_image, lstOfImage);
            this.position = position;
        }


        @Override
        protected void convert(final com.zhy.adapter.abslistview.ViewHolder viewHolder, String item, final
        int position) {
            final ImageView imgView = viewHolder.getView(R.id.image_view);

            com.bumptech.glide.Glide.with(mContext).load(item).centerCrop().placeholder(R.drawable.default_image).into(imgView);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The grid index comes from convert's own position parameter, and the row from
                    // the field captured when the grid was built.
                    listener.onImageClick(v, position, ContractImageAdapter.this.position);

                }
            });
        }
    }
}
