/*
 * Shows private-transfer applications as one list that mixes two row kinds, chosen by each model's
 * getType(). Type 1 rows are house header rows, which PinnedHeaderAdapter pins through
 * isPinnedPosition; any other type is an application row with agree and disagree buttons.
 * onCreateViewHolder inflates a layout by view type, and onBindViewHolder casts the holder to the
 * matching class. All taps are passed to an ApplyClickListener along with the position captured at
 * bind time. The list is held by reference and replaced through setData.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.ErpPrivateApplyModel;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

public class PrivateApplyAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * One list drives the item count, each row's view type and its content, so all three always
     * read the same entries.
     */
    private List<ErpPrivateApplyModel> data;
    /**
     * Only TYPE_TITLE is tested anywhere; every other type value is treated as content.
     */
    private static final int TYPE_CONTENT = 2, TYPE_TITLE = 1;
    /**
     * Owner for the Glide request that loads the house image.
     */
    private Context context;
    private ApplyClickListener listener;

    public PrivateApplyAdapter(Context context, List<ErpPrivateApplyModel> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Header rows are exactly the pinned ones, so a type-1 entry sticks to the top while its
        // application rows scroll under it.
        return getItemViewType(position) == TYPE_TITLE;
    }

    public void setOnItemClickListener(ApplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType and onBindViewHolder are never reached
        // with it.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the model, and it must be 1 for the header layout to be
        // used.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A holder marked non-recyclable is not put back in the recycled pool, so each bound view
        // keeps its own state.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == TYPE_TITLE) {
            holder.setIsRecyclable(false);
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

            // 类型
            titleViewHolder.verifyView.setVisibility(View.GONE); // 1
            // All four tags start hidden, and each is shown below only when its flag is exactly 1,
            // so a null or other value keeps it hidden.
            titleViewHolder.haveKeyView.setVisibility(View.GONE); // 2
            titleViewHolder.entrustView.setVisibility(View.GONE); // 3
            titleViewHolder.thisWeekView.setVisibility(View.GONE); // 4

            // 内容
            titleViewHolder.houseImageView.setCorner(15.0f);
            // Only the first image is loaded. With a null or empty list no request is made, and
            // the view keeps whatever it showed before.
            if (data.get(position).getHouseImage() != null && data.get(position).getHouseImage().size() > 0) {
                com.bumptech.glide.Glide.with(context).asBitmap().load("http://images.example/" + data.get(position).getHouseImage().get(0))
                        .placeholder(R.drawable.default_image)
                        .centerCrop()
                        .error(R.drawable.default_image)
                        .into(titleViewHolder.houseImageView);
            }
            titleViewHolder.neighbourhoodView.setText(data.get(position).getNeighbourhood()); // 小区
            titleViewHolder.houseTypeView.setText(data.get(position).getHouseType()); // 户型
            // The price is converted to double, formatted by AppUtils.formatTwoDecimals and
            // suffixed with 万 (ten thousand).
            titleViewHolder.priceView.setText(AppUtils.formatTwoDecimals(data.get(position).getPrice().doubleValue()) + "万"); // 价格
            titleViewHolder.areaView.setText(AppUtils.formatTwoDecimals(data.get(position).getArea().doubleValue()) + "m²"); // 面积
            titleViewHolder.regionView.setText(data.get(position).getRegion()); // 区域
            titleViewHolder.regionDetailView.setText(data.get(position).getRegionDetail()); // 细分区域

            // The null check comes first because comparing 1 with a null Integer would unbox it
            // and throw NullPointerException.
            if (data.get(position).getIsVerify() != null && 1 == data.get(position).getIsVerify()) {
                // 是否核实
                titleViewHolder.verifyView.setVisibility(View.VISIBLE); // 1
            }

            if (data.get(position).getIsHaveKey() != null && 1 == data.get(position).getIsHaveKey()) {
                // 是否有钥匙
                titleViewHolder.haveKeyView.setVisibility(View.VISIBLE); // 2
            }

            if (data.get(position).getIsEntrust() != null && 1 == data.get(position).getIsEntrust()) {
                // 是否放盘
                titleViewHolder.entrustView.setVisibility(View.VISIBLE); // 3
            }

            if (data.get(position).getIsThisWeek() != null && 1 == data.get(position).getIsThisWeek()) {
                // 是否本周房源
                titleViewHolder.thisWeekView.setVisibility(View.VISIBLE); // 4
            }
            titleViewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the final parameter captured at bind time, not a value read
                    // when the tap happens.
                    listener.onItemClick(view, position);
                }
            });
        } else {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The applicant line joins the two name fields of getLstOfApply() with a single space.
            contentViewHolder.nameView.setText("申请转私：" + data.get(position).getLstOfApply().getSobName() + " " + data.get(position).getLstOfApply().getSpName()); // 姓名
            contentViewHolder.insertTimeView.setText("申请日期：" + data.get(position).getLstOfApply().getInsertTime()); // 申请日期
            contentViewHolder.otherDescView.setText("转私理由：" + data.get(position).getLstOfApply().getOtherDesc()); // 转私理由
            contentViewHolder.agreeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAgreeClick(view, position);
                }
            });
            contentViewHolder.disagreeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDisagreeClick(view, position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_TITLE gets the content layout, matching the cast in
        // onBindViewHolder.
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.boss_item_linear_title, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.boss_item_linear_content, parent, false));
        }
    }

    public void setData(List<ErpPrivateApplyModel> data) {
        // The adapter is not notified here, so the caller has to refresh the list after replacing
        // it.
        this.data = data;
    }

    /**
     * Looks up the header row's views once per inflated row, so binding does no findViewById
     * calls.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout titleLayout;

        // 类型
        RTextView verifyView; // 1
        RTextView haveKeyView; // 2
        RTextView entrustView; // 3
        RTextView thisWeekView; // 4

        // 内容
        RImageView houseImageView;
        TextView neighbourhoodView; // 小区
        TextView houseTypeView; // 户型
        TextView priceView; // 价格
        TextView areaView; // 面积
        TextView regionView; // 区域
        TextView regionDetailView; // 细分区域

        TitleViewHolder(View itemView) {
            super(itemView);
            // 类型
            verifyView = itemView.findViewById(R.id.tv_1);
            haveKeyView = itemView.findViewById(R.id.tv_2);
            entrustView = itemView.findViewById(R.id.tv_3);
            thisWeekView = itemView.findViewById(R.id.tv_4);

            // 内容
            houseImageView = itemView.findViewById(R.id.iv_image);
            neighbourhoodView = itemView.findViewById(R.id.tv_neighbourhood);
            houseTypeView = itemView.findViewById(R.id.tv_houseType);
            priceView = itemView.findViewById(R.id.tv_price);
            areaView = itemView.findViewById(R.id.tv_area);
            regionView = itemView.findViewById(R.id.tv_region);
            regionDetailView = itemView.findViewById(R.id.tv_regionDetail);

            titleLayout = itemView.findViewById(R.id.ll_title);
        }
    }

    /**
     * Holds the applicant texts and the two action buttons of a content row.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView; // 姓名
        TextView insertTimeView; // 申请日期
        TextView otherDescView; // 转私理由
        RTextView agreeView; // 同意
        RTextView disagreeView; // 不同意

        ContentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            insertTimeView = itemView.findViewById(R.id.tv_insert_time);
            otherDescView = itemView.findViewById(R.id.tv_other_desc);

            agreeView = itemView.findViewById(R.id.tv_agree);
            disagreeView = itemView.findViewById(R.id.tv_disagree);
        }
    }

    /**
     * Receives the taps from both row kinds, each with the adapter position captured when the row
     * was bound.
     */
    public interface ApplyClickListener {
        /**
         * 点击了房源item
         */
        void onItemClick(View itemView, int position);

        /**
         * 点击了同意
         */
        void onAgreeClick(View itemView, int position);

        /**
         * 点击了不同意
         */
        void onDisagreeClick(View itemView, int position);
    }
}
