/*
 * Shows a loan repayment schedule as list rows built from four parallel string arrays, one entry
 * per period. The row count comes from timeStrings, and getView reads the same index from every
 * array. The other three arrays must therefore be at least as long, or binding throws
 * ArrayIndexOutOfBoundsException.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briteza.siss.R;

public class LoanResultAdapter extends BaseAdapter {

	private String[] timeStrings;
	private String[] capitalStrings;
	private String[] interestStrings;
	private String[] monthPayStrings;
	private Context context;

	public LoanResultAdapter(Context context, String[] timeStrings,
			String[] capitalStrings, String[] interestStrings, String[] monthPayStrings) {
		this.context = context;
		this.timeStrings = timeStrings;
		this.capitalStrings = capitalStrings;
		this.interestStrings = interestStrings;
		this.monthPayStrings = monthPayStrings;
	}

	@Override
	public int getCount() {
		return timeStrings.length;
	}

	@Override
	public Object getItem(int position) {
		// The item for a position is just its time label.
		return timeStrings[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a fresh row on every call without using convertView, so no state carries over
		// between rows.
		convertView = View.inflate(context, R.layout.item_loanresult, null);
		TextView time_tv = (TextView) convertView.findViewById(R.id.List_Time_TextView);
		TextView capital_tv = (TextView) convertView.findViewById(R.id.List_Capital_TextView);
		TextView interest_tv = (TextView) convertView.findViewById(R.id.List_Interest_TextView);
		TextView monthpay_tv = (TextView) convertView.findViewById(R.id.List_MonthPay_TextView);
		time_tv.setText(timeStrings[position]);
		capital_tv.setText(capitalStrings[position]);
		interest_tv.setText(interestStrings[position]);
		monthpay_tv.setText((monthPayStrings[position]));
		return convertView;
	}

}
