/*
 * Shows a fixed seven-step rental progress timeline in a RecyclerView. getItemCount is always 7
 * and getItemViewType returns the position, so each step has its own view type and
 * onCreateViewHolder can give step 6 the end layout. onBindViewHolder picks each step's
 * background, underlined title and text colour from the record's progress code and its completion
 * flags. Every setter that stores data triggers a full rebind. Taps on any row reach this
 * adapter's onClick, which reads the position from the row's tag and passes it to the
 * TimelineItemClickListener, if one is set.
 */
package com.briteza.siss.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	/**
	 * Read by every step except step 5. When it is null, step 0 shows as completed and steps 1–4
	 * and 6 show as not completed.
	 */
	LeaseBusinessRecord record;

	private LeaseBusiness lease;

	private int progress;

	private Context context;

	private TimelineAdapter.TimelineItemClickListener listener;

	public TimelineAdapter(Context context) {

		this.context = context;
	}

	/**
	 * Rebinds all seven rows, so steps switch state as soon as a new record arrives.
	 */
	public void setRecord(LeaseBusinessRecord record) {
		this.record = record;
		notifyDataSetChanged();
	}

	public void setLease(LeaseBusiness lease) {
		this.lease = lease;
		notifyDataSetChanged();
	}

	public void setListener(TimelineAdapter.TimelineItemClickListener listener) {

		this.listener = listener;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		notifyDataSetChanged();
	}


	/**
	 * With seven items the types are 0–6, so a holder made for one step is never reused for
	 * another. onCreateViewHolder receives this value as its position parameter.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}


	@SuppressLint("WrongConstant")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		TimelineHolders.TitleViewHolder titleHolder = null;

		// A new span is made on each bind, and each case applies it once, over the whole title
		// text.
		UnderlineSpan span = new UnderlineSpan();

		// Position maps to step. Each step first compares record.getProgress() with its own code
		// (1, 2, 3, 4, 6 and 11 for positions 0, 1, 2, 3, 4 and 6), then checks its completion
		// flag, and otherwise shows not completed. Progress codes 5 and 7–10 match no step here,
		// so no step shows in progress for them.
		switch (position) {
			case 0://发布委托出租
				// Step 0 has only two states: in progress when progress is 1, and completed
				// otherwise, which includes a null record. For example, progress 3 shows step 0
				// completed and step 2 in progress.
				if ((record != null) && (record.getProgress() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					// The in-progress state of this step uses progress_1_h, the same drawable that
					// steps 1–4 use for not completed.
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
					SpannableStringBuilder ssb = new SpannableStringBuilder("发布委托出租-进行中");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
					SpannableStringBuilder ssb = new SpannableStringBuilder("发布委托出租-已完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
				}
				break;
			case 1://出租房源产权认证

				// The progress check comes before the isVerify flag, so a record with progress 2
				// and isVerify 1 shows this step in progress, not completed.
				if ((record != null) && (record.getProgress() == 2)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
					SpannableStringBuilder ssb = new SpannableStringBuilder("出租房源产权认证-进行中");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else if ((record != null) && (record.getIsVerify() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
					SpannableStringBuilder ssb = new SpannableStringBuilder("出租房源产权认证-已完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
					SpannableStringBuilder ssb = new SpannableStringBuilder("出租房源产权认证-未完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
					// Only the not-completed branch sets the text colour. The other branches leave
					// the view's current colour as it is.
					titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				}
				break;
			case 2://签署委托出租合同
				if ((record != null) && (record.getProgress() == 3)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署委托出租合同-进行中");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else if ((record != null) && (record.getHasCommissionContract() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署委托出租合同-已完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署委托出租合同-未完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
					titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				}
				break;
			case 3:
				// A record with progress 4 shows this step in progress even if getHasTakeLook() is
				// 1.
				if ((record != null) && (record.getProgress() == 4)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
					SpannableStringBuilder ssb = new SpannableStringBuilder("客户看房-进行中");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else if ((record != null) && (record.getHasTakeLook() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
					SpannableStringBuilder ssb = new SpannableStringBuilder("客户看房-已完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
					SpannableStringBuilder ssb = new SpannableStringBuilder("客户看房-未完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
					titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				}
				break;

			case 4:
				// This fifth row matches progress code 6, not 5.
				if ((record != null) && (record.getProgress() == 6)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_ing));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署/上传租房合同-进行中");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else if ((record != null) && (record.getHasleaseContract() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_n));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署/上传租房合同-已完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);

				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
					SpannableStringBuilder ssb = new SpannableStringBuilder("签署/上传租房合同-未完成");
					ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb);
					titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				}
				break;

			// This step reads no record data, so it always shows not completed with the main
			// colour.
			case 5:
				titleHolder = (TimelineHolders.TitleViewHolder) holder;
				titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_1_h));
				SpannableStringBuilder ssb = new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
				ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				titleHolder.titleView.setText(ssb);
				titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				break;

			case 6:
				// The last step uses the progress_2 drawables and matches progress code 11.
				if ((record != null) && (record.getProgress() == 11)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_2_ing));
					SpannableStringBuilder ssb2 = new SpannableStringBuilder("服务评价-进行中");
					ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb2);

				} else if ((record != null) && (record.getHasComment() == 1)) {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_2_n));
					SpannableStringBuilder ssb2 = new SpannableStringBuilder("服务评价-已完成");
					ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb2);

				} else {
					titleHolder = (TimelineHolders.TitleViewHolder) holder;
					titleHolder.titleView.setBackground(context.getDrawable(R.drawable.progress_2_h));
					SpannableStringBuilder ssb2 = new SpannableStringBuilder("服务评价-未完成");
					ssb2.setSpan(span, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleHolder.titleView.setText(ssb2);
					titleHolder.titleView.setTextColor(context.getColor(R.color.erp_main_color));
				}
				break;

			default:
				break;


		}

		// Stored on every bind so onClick can report which row was tapped.
		holder.itemView.setTag(position);

	}

	@Override
	public void onClick(View v) {
		// With no listener set, taps are ignored.
		if (listener != null)
			listener.onItemClick(v, (int) v.getTag());
	}

	public interface TimelineItemClickListener {

		void onItemClick(View view, int position);

	}

	/**
	 * Returns the view holder for the given view type.
	 *
	 * @param parent   The ViewGroup into which the new View will be added after it is bound to
	 *                 an adapter position.
	 * @param position The view type of the new View.
	 * @return A new ViewHolder that holds a View of the given view type.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {


		// The value here is the view type, which equals the adapter position because of
		// getItemViewType. Type 6, the last step, gets the end layout, and every other step gets
		// the normal one.
		if (position == 6) {//last item uses the end layout
			View view = View.inflate(context, R.layout.item_timeline_simpletext_end, null);
			// Each created row sends its clicks to this adapter's onClick.
			view.setOnClickListener(this);
			return new TimelineHolders.TitleViewHolder(view, 0, false);
		} else {
			View view = View.inflate(context, R.layout.item_timeline_simpletext, null);
			view.setOnClickListener(this);
			return new TimelineHolders.TitleViewHolder(view, 0, false);
		}

	}

	/**
	 * 获取流程服务项数量
	 *
	 * @return 数量
	 */
	@Override
	public int getItemCount() {
		// Fixed at seven to match switch cases 0–6 in onBindViewHolder.
		return 7;
	}


}
