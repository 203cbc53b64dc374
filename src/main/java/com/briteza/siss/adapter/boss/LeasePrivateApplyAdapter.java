/*
 * Shows private-conversion requests for lease listings as one flat list in which a house header
 * row is followed by its request rows. Each item's own type picks the row kind. Type 1 rows use
 * the apply layout with house image, rent, lessor and status tags. All other types use the content
 * layout with applicant, date, reason and agree and disagree buttons. The adapter extends
 * PinnedHeaderAdapter, which asks isPinnedViewType which rows to pin. Every tap goes to an
 * ApplyClickListener with the position the row was bound at.
 */
package com.briteza.siss.adapter.boss;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.ErpLeasePrivateApplyModel;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public class LeasePrivateApplyAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Header and content items share this one list, and an index into it is the adapter position;
     * setData swaps it.
     */
    private List<ErpLeasePrivateApplyModel> dataList;
    private Context context;

    private ApplyClickListener clickListener;

    private static final int TYPE_APPLY = 1;
    /**
     * Any value other than TYPE_APPLY falls to the content layout in both onCreateViewHolder and
     * onBindViewHolder, so the two stay in step.
     */
    private static final int TYPE_CONTENT = 2;


    public LeasePrivateApplyAdapter(Context mContext, List<ErpLeasePrivateApplyModel> dataList) {
        this.dataList = dataList;
        context = mContext;
    }


    @Override
    public boolean isPinnedViewType(int viewType) {
        return getItemViewType(viewType) == TYPE_APPLY;
    }


        /**
         * Must be set before any row is tapped, as every click handler calls it without a null
         * check.
         */
        public void setClickListener (ApplyClickListener clickListener){
            this.clickListener = clickListener;
        }


        @Override
        public int getItemCount () {
            // A null list shows as empty instead of failing.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public int getItemViewType ( int position){
            return dataList.get(position).getType();
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position){
            // Marks the holder as not recyclable, so RecyclerView does not return it to the pool
            // for reuse at another position.
            holder.setIsRecyclable(false);
            if(getItemViewType(position) == TYPE_APPLY){
                holder.setIsRecyclable(false);
                final ApplyViewHolder viewHolder = (ApplyViewHolder) holder;
                // The four tags start hidden and only the flags below show them, so each bind sets
                // all four.
                viewHolder.tagVerify.setVisibility(View.GONE);
                viewHolder.tagHaveKey.setVisibility(View.GONE);
                viewHolder.tagEntrust.setVisibility(View.GONE);
                viewHolder.tagThisWeek.setVisibility(View.GONE);

                viewHolder.houseImage.setCorner(15f);

                // With no images, no Glide request starts and the image view keeps its current
                // drawable.
                if(dataList.get(position).getHouseImage()!=null&&dataList.get(position).getHouseImage().size()>0){

                    // Only the first image is loaded, as a bitmap cropped to fill the view, with
                    // the default image shown while loading and on error.
                    Glide.with(context).asBitmap()
                            .load("http://files.example/" + dataList.get(position).getHouseImage().get(0))
                            .placeholder(R.drawable.default_image)
                            .centerCrop()
                            .error(R.drawable.default_image)
                            .into(viewHolder.houseImage);
                }

                viewHolder.neighbourhood.setText(dataList.get(position).getNeighbourhood());
                viewHolder.houseType.setText(dataList.get(position).getHouseType());

                // The unit follows the payment mode: quarterly, half-yearly and yearly payments get
                // those units, anything else (a null payment mode too) is treated as monthly.
                if("季付".equals(dataList.get(position).getRentPayment())) {
                    viewHolder.monthlyRent.setText(dataList.get(position).getMonthlyRent() + "元/季");
                }else if("半年付".equals(dataList.get(position).getRentPayment())){
                    viewHolder.monthlyRent.setText(dataList.get(position).getMonthlyRent() + "元/半年");
                }else if("年付".equals(dataList.get(position).getRentPayment())){
                    viewHolder.monthlyRent.setText(dataList.get(position).getMonthlyRent() + "元/年");
                }else {
                    viewHolder.monthlyRent.setText(dataList.get(position).getMonthlyRent() + "元/月");
                }

                viewHolder.rentPayment.setText(dataList.get(position).getRentPayment());
                viewHolder.lessor.setText(dataList.get(position).getLessor());

                // The flags are boxed, so null is checked first to avoid unboxing it; only a value
                // of exactly 1 shows a tag, while 0 or null leaves it hidden.
                if(dataList.get(position).getIsVerify()!=null && 1 == dataList.get(position).getIsVerify()){
                    viewHolder.tagVerify.setVisibility(View.VISIBLE);
                }
                if(dataList.get(position).getIsHaveKey()!=null && 1 == dataList.get(position).getIsHaveKey()){
                    viewHolder.tagHaveKey.setVisibility(View.VISIBLE);
                }
                if(dataList.get(position).getIsEntrust()!=null && 1 == dataList.get(position).getIsEntrust()){
                    viewHolder.tagEntrust.setVisibility(View.VISIBLE);
                }
                if(dataList.get(position).getIsThisWeek()!=null && 1 == dataList.get(position).getIsThisWeek()){
                    viewHolder.tagThisWeek.setVisibility(View.VISIBLE);
                }

                viewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter captured at bind time, so the callback
                        // gets that value rather than a position read at tap time.
                        clickListener.onItemClick(v, position);
                    }
                });
            }else {
                // Content rows need getLstOfApply to be non-null, as every line below reads from
                // it.
                final ContentViewHolder viewHolder = (ContentViewHolder) holder;
                // The two names are joined with a space, so X and Y give "申请转私：X Y".
                viewHolder.name.setText("申请转私：" + dataList.get(position).getLstOfApply().getSobName()+" "+dataList.get(position).getLstOfApply().getSpName());
                viewHolder.insertTime.setText("申请日期：" + dataList.get(position).getLstOfApply().getInsertTime());
                viewHolder.otherDesc.setText("转私理由：" + dataList.get(position).getLstOfApply().getOtherDesc());

                viewHolder.agreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onAgreeClick(v, position);
                    }
                });

                viewHolder.disagreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onDisagreeClick(v, position);
                    }
                });
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
            // Type 2 and every unknown type inflate the content layout.
            switch (viewType) {
                case TYPE_APPLY:
                    return new ApplyViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.boss_item_lease_apply, parent, false));

                case TYPE_CONTENT:
                default:
                    return new ContentViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.boss_item_linear_content, parent, false));
            }
        }

        /**
         * Replaces only the reference and sends no notification, so the rows change only after the
         * caller calls a notify method.
         */
        public void setData(List <ErpLeasePrivateApplyModel > datas) {
            dataList = datas;
        }


        /**
         * Holds the apply layout's views; tv_1 to tv_4 are the verify, key, entrust and this-week
         * tags.
         */
        static class ApplyViewHolder extends RecyclerView.ViewHolder {

            RTextView tagVerify;
            RTextView tagHaveKey;
            RTextView tagEntrust;
            RTextView tagThisWeek;

            RImageView houseImage;

            TextView neighbourhood;
            TextView houseType;
            TextView monthlyRent;
            TextView rentPayment;
            TextView lessor;

            LinearLayout titleLayout;

            ApplyViewHolder(@NonNull View itemView) {
                super(itemView);
                tagVerify = itemView.findViewById(R.id.tv_1);
                tagHaveKey = itemView.findViewById(R.id.tv_2);
                tagEntrust = itemView.findViewById(R.id.tv_3);
                tagThisWeek = itemView.findViewById(R.id.tv_4);
                houseImage = itemView.findViewById(R.id.iv_image);
                neighbourhood = itemView.findViewById(R.id.tv_neighbourhood);
                houseType = itemView.findViewById(R.id.tv_house_type);
                monthlyRent = itemView.findViewById(R.id.tv_monthly_rent);
                rentPayment = itemView.findViewById(R.id.tv_rent_payment);
                lessor = itemView.findViewById(R.id.tv_lessor);

                titleLayout = itemView.findViewById(R.id.ll_title);

            }

        }

        /**
         * Holds the content layout's text views and the agree and disagree buttons.
         */
        static class ContentViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView insertTime;
            TextView otherDesc;

            RTextView agreeButton;
            RTextView disagreeButton;

            ContentViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_name);
                insertTime = itemView.findViewById(R.id.tv_insert_time);
                otherDesc = itemView.findViewById(R.id.tv_other_desc);

                agreeButton = itemView.findViewById(R.id.tv_agree);
                disagreeButton = itemView.findViewById(R.id.tv_disagree);
            }

        }

        /**
         * onItemClick comes from a header's title area, and agree and disagree come from a content
         * row's buttons.
         */
        public interface ApplyClickListener {

            void onAgreeClick(View v, int position);

            void onDisagreeClick(View v, int position);

            void onItemClick(View v, int position);
        }

    }
