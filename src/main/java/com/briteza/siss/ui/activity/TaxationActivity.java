/*
 * Collects the inputs for a trial calculation of the taxes and fees on a second-hand property
 * sale, computes each item, and opens TaxationResultActivity with the results. onCreate runs
 * initData (house data from the "model" extra, fade animations, picker option lists) and then
 * initView (prefilled fields, a notice dialog, the selectable surcharge tags). Tapping a choice
 * field opens showOptionPicker and records pickerType; onSelected then writes the chosen text into
 * that field and shows or hides dependent input rows. Tapping btn_save runs calculateTax, which
 * calls validateInputs first and branches on the exact text shown in the choice fields.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter2;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.briteza.siss.widget.taggroup.OnTagSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OptionSelectListener so that each OptionPopupWindow created here reports its result
 * back through onSelected and onDismiss.
 */
public class TaxationActivity extends BaseActivity implements View.OnClickListener, OptionSelectListener<String> {

	@BindView(R.id.et_area)
	EditText et_area;
	@BindView(R.id.et_dj_price)
	EditText et_dj_price;
	@BindView(R.id.et_yx_price)
	EditText et_yx_price;
	@BindView(R.id.et_tax_price)
	EditText et_tax_price;
	@BindView(R.id.tv_property_type)
	TextView tv_property_type;
	@BindView(R.id.tv_five_year)
	TextView tv_five_year;
	@BindView(R.id.tv_count)
	TextView tv_count;
	@BindView(R.id.tv_unit)
	TextView tv_unit;
	@BindView(R.id.tv_tax_way)
	TextView tv_tax_way;
	@BindView(R.id.tv_seller_identity)
	TextView tv_seller_identity;
	@BindView(R.id.tv_buyer_identity)
	TextView tv_buyer_identity;
	@BindView(R.id.tv_purpose)
	TextView tv_purpose;

	@BindView(R.id.et_tran_tax)
	EditText et_tran_tax;

	@BindView(R.id.et_tax_rate)
	EditText et_tax_rate;

	@BindView(R.id.tv_tudi_way)
	TextView tv_tudi_way;

	@BindView(R.id.et_assessment_price)
	EditText et_assessment_price;

	@BindView(R.id.et_redemption_price)
	EditText et_redemption_price;

	@BindView(R.id.et_penalty_price)
	EditText et_penalty_price;

	@BindView(R.id.et_notarization_price)
	EditText et_notarization_price;

	@BindView(R.id.et_jianhu_notarization_price)
	EditText et_jianhu_notarization_price;

	@BindView(R.id.et_jicheng_notarization_price)
	EditText et_jicheng_notarization_price;

	@BindView(R.id.et_maimai_notarization_price)
	EditText et_maimai_notarization_price;

	@BindView(R.id.et_jujian_notarization_price)
	EditText et_jujian_notarization_price;

	@BindView(R.id.et_seller_jujian_price)
	EditText et_seller_jujian_price;

	@BindView(R.id.et_extra_price)
	EditText et_extra_price;


	@BindView(R.id.tag_type)
	FlowTagLayout tag_type;


	@BindView(R.id.iv_mask)
	ImageView iv_mask;

	/**
	 * Holds the most recently opened popup, so onSelected can dismiss it. Each showOptionPicker
	 * call creates a new one and replaces this reference.
	 */
	private OptionPopupWindow optionPopup;

	/**
	 * Each list is built in initData. The chosen item's text is copied into a TextView, and
	 * calculateTax and onSelected compare that text against literal strings, so a changed label
	 * here also changes which branch runs.
	 */
	private List<String> propertyTypes;
	private List<String> purposes;
	private List<String> fullTwoYearOptions;
	private List<String> fiveYearOptions;
	private List<String> sellerOnlyHomeOptions;
	private List<String> sellerIdentityOptions;
	private List<String> roomCountOptions;
	private List<String> buyerIdentityOptions;
	private List<String> landTaxWayOptions;
	private List<String> personalTaxWayOptions;

	/**
	 * Static, so one value is shared by every instance of this screen. Each click handler sets it
	 * after opening the picker, and onSelected uses it to decide which field receives the
	 * chosen value. Codes 1, 2 and 4 to 10 are in use.
	 */
	private static int pickerType = -1;
	private Animation hideAnimation, showAnimation;
	private TagAdapter2<String> tagAdapter;

	/**
	 * Stays null when the Intent has no extras; initView checks for this before prefilling.
	 */
	CheckHouseResult houseResult;
	@BindView(R.id.ll_tax_way)
	LinearLayout ll_tax_way;

	@BindView(R.id.ll_tudi_way)
	LinearLayout ll_tudi_way;

	@BindView(R.id.ll_tran_tax)
	LinearLayout ll_tran_tax;

	@BindView(R.id.ll_tax_rate)
	LinearLayout ll_tax_rate;

	@BindView(R.id.ll_tax_price)
	LinearLayout ll_tax_price;





	/**
	 * Each chosen tag label followed by "#", rebuilt from scratch on every selection change.
	 */
	String selectedTags="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taxation);
		// initData must run first because initView reads houseResult, which initData fills.
		initData();
		initView();
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		immersionBar
				.statusBarColorTransformEnable(false)
				.fitsSystemWindows(true)
				.navigationBarColor(R.color.black)
				.init();
	}

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			houseResult = (CheckHouseResult) bundle.getSerializable("model");
		}
		// Both animations are loaded once and reused for every fade of the mask, each lasting 300
		// ms.
		hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
		hideAnimation.setDuration(300L);
		showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
		showAnimation.setDuration(300L);

		propertyTypes = new ArrayList<String>();
		propertyTypes.add("普通住宅");
		propertyTypes.add("非普通住宅");
		propertyTypes.add("企业名下物业");
		propertyTypes.add("非住宅类（商铺，酒店，写字楼）");
		propertyTypes.add("非住宅类（其他）");

		purposes = new ArrayList<String>();
		purposes.add("非住宅（商铺，酒店，写字楼）");
		purposes.add("厂房/工业用地");
		purposes.add("住宅");
		purposes.add("其它非住宅类房产");

		fullTwoYearOptions = new ArrayList<String>();
		fullTwoYearOptions.add("不满二");
		fullTwoYearOptions.add("满二");

		fiveYearOptions = new ArrayList<String>();
		fiveYearOptions.add("是");
		fiveYearOptions.add("否");

		sellerOnlyHomeOptions = new ArrayList<String>();
		sellerOnlyHomeOptions.add("是");
		sellerOnlyHomeOptions.add("否");

		sellerIdentityOptions = new ArrayList<String>();
		sellerIdentityOptions.add("个人");
		sellerIdentityOptions.add("企业");

		roomCountOptions = new ArrayList<String>();
		roomCountOptions.add("首套");
		roomCountOptions.add("首套以上");

		buyerIdentityOptions = new ArrayList<String>();
		buyerIdentityOptions.add("个人");
		buyerIdentityOptions.add("企业");

		personalTaxWayOptions = new ArrayList<String>();
		personalTaxWayOptions.add("核定征收");
		personalTaxWayOptions.add("核实征收");

		landTaxWayOptions = new ArrayList<String>();
		landTaxWayOptions.add("核定征收");
		landTaxWayOptions.add("核实征收");
	}


	private void initView() {
		// Prefills area and intended price from the passed-in house result. The other fields start
		// as the layout defines them.
		if(houseResult!=null) {
			et_area.setText(houseResult.getHouse_area());
			et_yx_price.setText(houseResult.getHouse_price());
		}

		showWarningDialog("本表是基于二手房交易各方意向价格，依据房地产交易现行政策、买卖双方对房产及各自情况的如实陈述及有关部门和单位公布的收费标准，对二手房交易税费、相关服务费用进行的试算，仅供交易各方初步参考，不作为任何交易过程中的凭证使用，亦不构成任何一方的承诺和保证。实际发生税费及服务收费应以具体行政部门/单位实际收取金额，及消费者与相关服务企业签订合同为准。");

		tagAdapter = new TagAdapter2<>(this);
		tag_type.setTagCheckedMode(2);
		tag_type.setAdapter(tagAdapter);
		tag_type.setOnTagSelectListener(new OnTagSelectListener() {
			@Override
			public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
				// Clearing first makes the string reflect only the current selection. For example,
				// selecting positions 0 and 2 gives "城市维护建设税#地方教育附加#".
				selectedTags="";
				if (selectedList != null && selectedList.size() > 0) {
					for (int index : selectedList) {
						selectedTags=selectedTags+parent.getAdapter().getItem(index).toString()+"#";
					}
				}
			}
		});

		List<String> tagType = new ArrayList<>();
		tagType.add("城市维护建设税");
		tagType.add("教育费附加");
		tagType.add("地方教育附加");
		tagAdapter.addItems(tagType);
	}


	/**
	 * Does nothing if a required field is empty. Otherwise it computes each tax and fee from the
	 * field texts, adds them into total_price and sends every amount as a String extra.
	 * Double.parseDouble throws NumberFormatException on text that is not a number, and nothing
	 * here catches it.
	 */
	private void calculateTax() {
		if (!validateInputs()) {
			return;
		}
		double yx_price = Double.parseDouble(et_yx_price.getText().toString()); //意向价
		double tax_price = 0;
		double dj_price = Double.parseDouble(et_dj_price.getText().toString()); //登记价
		String[] selectTags=selectedTags.split("#");
		for(int i=0;i<selectTags.length;i++){
			if(selectTags[i].equals("城市维护建设税")){
			}
			else if(selectTags[i].equals("教育费附加")){
			}
			else if(selectTags[i].equals("地方教育附加")){
			}
		}

		// tax_price is still 0 at this point, so the base of this deed-tax amount is yx_price.
		// Example with 1,000,000: "首套" and 90 m² gives 10,000; "首套" and 120 m² gives 15,000; any
		// other count text gives 30,000.
		double area = Double.parseDouble(et_area.getText().toString()); //面积
		double ql_price = 0;
		if (tv_count.getText().toString().equals("首套")) {
			if (area <= 90) {
				ql_price = (yx_price - tax_price) * 0.01;
			} else {
				ql_price = (yx_price - tax_price) * 0.015;
			}
		} else {
			ql_price = (yx_price - tax_price) * 0.03;
		}
		double zengzhi_price = 0;  //增值税
		String five_year = tv_five_year.getText().toString();
		String property_type = tv_property_type.getText().toString();
		// The price is treated as including 5%, so the tax is price / 1.05 × 0.05. For example,
		// 1,050,000 gives 50,000; with dj_price 630,000 the difference form gives 20,000. If the
		// five-year field shows neither "是" nor "否", the tax stays 0.
		if (five_year.equals("否")) {
			if (property_type.equals("普通住宅") || property_type.equals("非普通住宅")) {
				zengzhi_price = yx_price/1.05*0.05;
			} else {
				zengzhi_price = (yx_price - dj_price)/1.05*0.05;
			}
		} else if (five_year.equals("是")) {
			if (property_type.equals("普通住宅") ) {
				zengzhi_price = 0;
			}
			else if (property_type.equals("非普通住宅")) {

				zengzhi_price = (yx_price - dj_price)/1.05*0.05;
			}
			else{
				zengzhi_price = (yx_price - dj_price)/1.05*0.05;
			}
		}

		String unit= tv_unit.getText().toString();
		String tax_way = tv_tax_way.getText().toString();
		double incomePrice = Double.parseDouble(et_tax_price.getText().toString()); //转让过程中缴纳的税金和合理费用金额
		double geren_price = 0;  //个人所得税
		// The exemption needs both the five-year field and the only-home field to read "是".
		// Otherwise the assessed method ("核定征收") takes 1% of (yx_price − zengzhi_price) for "普通住宅"
		// and 1.5% for other types. For example, 1,000,000 with zero VAT gives 10,000 or 15,000.
		if (five_year.equals("是") && unit.equals("是")) {
			geren_price = 0;
		} else {
			if(property_type.equals("普通住宅")) {
				if (tax_way.equals("核定征收")) {
					geren_price = (yx_price-zengzhi_price)*0.01;
				} else {
					// Example: (1,000,000 − 600,000 − 50,000) × 0.20 = 70,000. A negative gain
					// yields zero.
					geren_price = Math.max(0, (yx_price - dj_price - incomePrice) * 0.20);
				}
			}
			else{
				if (tax_way.equals("核定征收")) {
					geren_price = (yx_price-zengzhi_price)*0.015;
				} else {
					geren_price = Math.max(0, (yx_price - dj_price - incomePrice) * 0.20);
				}
			}
		}

		double zhuanyi_price = 0;  //转移登记费
		// A fixed amount that depends only on whether the property type is "普通住宅".
		if(property_type.equals("普通住宅") ) {
			zhuanyi_price=80;
		}
		else{
			zhuanyi_price=550;
		}

		double yinhua_price = 0;  //印花税
		String sellertype = tv_seller_identity.getText().toString();
		String buyertype = tv_buyer_identity.getText().toString();
		String purpose=tv_purpose.getText().toString();
		// When purpose is not "住宅", both bracketed clauses are true, so the stamp duty is zero. It
		// is non-zero only for "住宅" when the parties are not both "个人" and at least one side is
		// "企业" or the type is not "普通住宅". In that case it is 0.025% of (yx_price − zengzhi_price);
		// 1,000,000 with zero VAT gives 250.
		if((sellertype.equals("个人")&&buyertype.equals("个人")&&purpose.equals("住宅"))||
				(((!buyertype.equals("企业")&&property_type.equals("普通住宅"))||!purpose.equals("住宅"))&&
				((!sellertype.equals("企业")&&property_type.equals("普通住宅"))||!purpose.equals("住宅")))){
			yinhua_price = 0;
		}
		else {
			yinhua_price =  +0.00025 * (yx_price-zengzhi_price);
		}

		double tudi_price=0; //土地增值税
		// Both fields are parsed even when the branch below doesn't use them, which is why
		// validateInputs requires them to be non-empty.
		double jill=Double.parseDouble(et_tran_tax.getText().toString());
		double rate=Double.parseDouble(et_tax_rate.getText().toString());
		String tudi_way = tv_tudi_way.getText().toString();
		// An individual seller of a "住宅" pays 0. For an enterprise seller, or an individual using
		// "核实征收", the amount is (yx_price − dj_price − jill) × rate / 100. For example, (1,000,000
		// − 600,000 − 50,000) × 30 / 100 = 105,000. The assessed method takes 10% for the shop
		// purpose and 5% for the other purposes.
		if(sellertype.equals("个人") && purpose.equals("住宅")) {
			tudi_price = 0;
		}
		else if(sellertype.equals("企业")){
			tudi_price = (yx_price-dj_price-jill)*rate/100;
		}
		else{
			if(purpose.equals("非住宅（商铺，酒店，写字楼）")){
				if(tudi_way.equals("核定征收")){
					tudi_price=(yx_price-zengzhi_price)*0.10;
				}
				else{
					tudi_price = (yx_price-dj_price-jill)*rate/100;
				}
			}
			else{
				if(tudi_way.equals("核定征收")){
					tudi_price=(yx_price-zengzhi_price)*0.05;
				}
				else{
					tudi_price = (yx_price-dj_price-jill)*rate/100;
				}
			}
		}

		double shouyi_price=0;
		// Applies only when the five-year field reads "否" and the purpose is "厂房/工业用地". For
		// example, 1,000,000 gives 50,000.
		if(five_year.equals("否")&&purpose.equals("厂房/工业用地")) {
			shouyi_price = yx_price*0.05;
		}


		double pinggu_price=0; //评估费
		double assessment_price=0;
		// The remaining fee fields are optional: empty text counts as 0 and only non-empty text is
		// parsed.
		if(!et_assessment_price.getText().toString().equals("")) {
			assessment_price = Double.parseDouble(et_assessment_price.getText().toString());
		}
		pinggu_price = assessment_price;

		double shulou_price=0;
		double penalty_price=0;
		if(!et_penalty_price.getText().toString().equals("")) {
			penalty_price = Double.parseDouble(et_penalty_price.getText().toString());
		}
		shulou_price = penalty_price;

		// The notarization total is the sum of whichever of the four notarization fields are
		// filled in.
		double gongzheng_price=0; //公证费
		double notarization_price=0;
		if(!et_notarization_price.getText().toString().equals("")) {
			notarization_price = Double.parseDouble(et_notarization_price.getText().toString());
			gongzheng_price = gongzheng_price+notarization_price;
		}
		double jianhu_notarization_price=0;
		if(!et_jianhu_notarization_price.getText().toString().equals("")) {
			jianhu_notarization_price = Double.parseDouble(et_jianhu_notarization_price.getText().toString());
			gongzheng_price = gongzheng_price+jianhu_notarization_price;
		}
		double jicheng_notarization_price=0;
		if(!et_jicheng_notarization_price.getText().toString().equals("")) {
			jicheng_notarization_price = Double.parseDouble(et_jicheng_notarization_price.getText().toString());
			gongzheng_price = gongzheng_price+jicheng_notarization_price;
		}
		double maimai_notarization_price=0;
		if(!et_maimai_notarization_price.getText().toString().equals("")) {
			maimai_notarization_price = Double.parseDouble(et_maimai_notarization_price.getText().toString());
			gongzheng_price = gongzheng_price+maimai_notarization_price;
		}

		double jujian_price=0;
		// jujian_price ends up as the sum of the amount in et_jujian_notarization_price and the
		// seller's amount.
		if(!et_jujian_notarization_price.getText().toString().equals("")) {
			jujian_price = Double.parseDouble(et_jujian_notarization_price.getText().toString());
		}
		double seller_jujian_price =0;
		if(!et_seller_jujian_price.getText().toString().equals("")) {
			seller_jujian_price = Double.parseDouble(et_seller_jujian_price.getText().toString());
			jujian_price=jujian_price+seller_jujian_price;
		}
		double extra_price=0;
		if(!et_extra_price.getText().toString().equals("")) {
			extra_price = Double.parseDouble(et_extra_price.getText().toString());
		}
		double total_price=0;   //总计
		// Every computed item plus a fixed 2.5 is added into one total. Because tax_price is 0, it
		// adds nothing.
		total_price=zengzhi_price+2.5+tax_price+ql_price+geren_price+zhuanyi_price+yinhua_price+tudi_price+shouyi_price+pinggu_price+shulou_price+gongzheng_price+jujian_price+extra_price;


		Intent intent = new Intent(this, TaxationResultActivity.class);
		// Amounts travel as Strings built by concatenation, so the receiving screen must parse
		// them; for example, 10000.0 arrives as "10000.0". The key names must match the ones the
		// result screen reads.
		intent.putExtra("zengzhi",zengzhi_price+"");
		intent.putExtra("fujia",tax_price+"");
		intent.putExtra("qi",ql_price+"");
		intent.putExtra("geren",geren_price+"");
		intent.putExtra("zhuanyi",zhuanyi_price+"");
		intent.putExtra("yinhua",yinhua_price+"");
		intent.putExtra("tudi",tudi_price+"");
		intent.putExtra("shouyi",shouyi_price+"");
		intent.putExtra("pinggu",pinggu_price+"");
		intent.putExtra("shulou",shulou_price+"");
		intent.putExtra("gongzheng",gongzheng_price+"");
		intent.putExtra("jujian",jujian_price+"");
		intent.putExtra("fuwu",extra_price+"");
		intent.putExtra("total",total_price+"");

		startActivity(intent);

	}

	/**
	 * Checks the fields in a fixed order and stops at the first empty one, moving focus to it and
	 * showing a toast. It checks only for empty text, not for valid numbers, and it checks fields
	 * even while their rows are hidden.
	 */
	private boolean validateInputs() {
		if (et_area.getText().toString().equals("")) {
			et_area.requestFocus();
			showToast("请填写面积");
			return false;
		}
		if (et_dj_price.getText().toString().equals("")) {
			et_dj_price.requestFocus();
			showToast("请填写登记价");
			return false;
		}
		if (et_yx_price.getText().toString().equals("")) {
			et_yx_price.requestFocus();
			showToast("请填写意向价");
			return false;
		}
		if (et_tax_price.getText().toString().equals("")) {
			et_tax_price.requestFocus();
			showToast("请填写转让过程中缴纳的税金和合理费用金额");
			return false;
		}

		if (et_tran_tax.getText().toString().equals("")) {
			et_tran_tax.requestFocus();
			showToast("请填写转让环节发生的各项税费金额");
			return false;
		}

		if (et_tax_rate.getText().toString().equals("")) {
			et_tax_rate.requestFocus();
			showToast("请填写转让环节发生的各项税费金额");
			return false;
		}




		return true;
	}

	/**
	 * Hides the keyboard and fades in the mask before showing the popup, anchored at the bottom.
	 * The selected item returns through onSelected, and dismissal returns through
	 * onDismiss.
	 */
	private void showOptionPicker(List<String> sourceOptions, String pickerTitle) {
		AppUtils.hideKeyboard(this, findViewById(R.id.btn_save));
		iv_mask.startAnimation(showAnimation);
		iv_mask.setVisibility(View.VISIBLE);

		// The popup is anchored to btn_save's window at the bottom centre. This screen is passed
		// as the listener, so the choice comes back asynchronously.
		optionPopup = new OptionPopupWindow(this, sourceOptions, this, pickerTitle);
		optionPopup.showAtLocation((View) findViewById(R.id.btn_save), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onDismiss() {
		iv_mask.startAnimation(hideAnimation);
		iv_mask.setVisibility(View.INVISIBLE);
	}

	@Override
	@OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_property_type, R.id.tv_purpose,
			R.id.tv_seller_identity, R.id.tv_buyer_identity,
			R.id.tv_five_year, R.id.tv_unit,R.id.tv_count,
			R.id.tv_tax_way,R.id.tv_tudi_way
	})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imbtn_back: //返回
				finish();
				break;
			case R.id.btn_save: //计算税费试算结果
				calculateTax();
				break;
			case R.id.tv_property_type: //选择物业类型
				showOptionPicker(propertyTypes, "物业类型");
				// Setting the code after the picker opens still works, because the selection
				// callback can only arrive on a later user tap.
				pickerType = 1;
				break;
			case R.id.tv_purpose: //选择房屋用途
				showOptionPicker(purposes, "房屋用途");
				pickerType = 2;
				break;
			case R.id.tv_five_year: //选择是否满五年
				showOptionPicker(fiveYearOptions, "满五年");
				pickerType = 4;
				break;
			case R.id.tv_unit: //选择是否唯一
				showOptionPicker(sellerOnlyHomeOptions, "卖方住房唯一");
				pickerType = 5;
				break;
			case R.id.tv_seller_identity: //选择卖方身份
				showOptionPicker(sellerIdentityOptions, "卖方身份");
				pickerType = 6;
				break;
			case R.id.tv_count: //选择买方套数
				showOptionPicker(roomCountOptions, "买方套数");
				pickerType = 7;
				break;
			case R.id.tv_buyer_identity: //选择买方身份
				showOptionPicker(buyerIdentityOptions, "买方身份");
				pickerType = 8;
				break;
			case R.id.tv_tax_way: //个人所得税征收方式
				showOptionPicker(personalTaxWayOptions, "个人所得税征收方式");
				pickerType = 9;
				break;
			case R.id.tv_tudi_way: //土地增值税征收方式
				showOptionPicker(landTaxWayOptions, "土地增值税征收方式");
				pickerType = 10;
				break;
		}
	}


	@Override
	protected void onPause() {
		// Reports the page's pause and resume to the Umeng analytics agent alongside the normal
		// lifecycle.
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onSelected(int position, String value) {
		// The mask is hidden here as well as in onDismiss, so it is cleared even if dismiss
		// does not call back.
		iv_mask.startAnimation(hideAnimation);
		iv_mask.setVisibility(View.INVISIBLE);
		optionPopup.dismiss();

		// The codes match those set in onClick. A code with no case, or the initial -1, only hides
		// the mask and dismisses the popup.
		switch (pickerType) {
			case 1:
				tv_property_type.setText(value);
				break;
			case 2:
				tv_purpose.setText(value);
				// A non-"住宅" purpose with an individual seller reveals the tax-way row; any other
				// combination reveals the tax-rate row. Neither branch hides a row, so a row shown
				// earlier stays visible after later changes.
				if(!value.equals("住宅") && tv_seller_identity.getText().toString().equals("个人")) {
					ll_tax_way.setVisibility(View.VISIBLE);
				}
				else {
					et_tax_rate.setVisibility(View.VISIBLE);
					ll_tax_rate.setVisibility(View.VISIBLE);

				}

				break;
			case 6:
				tv_seller_identity.setText(value);
				break;
			case 7:
				tv_count.setText(value);
				break;
			case 8:
				tv_buyer_identity.setText(value);
				break;
			case 4:
				tv_five_year.setText(value);
				// "否" shows the tax-way row. "是" hides it only when the only-home field also reads
				// "是", the same pair that makes geren_price 0 in calculateTax. Case 5 applies the
				// same rule from the other field.
				if (value.equals("否")) {
					ll_tax_way.setVisibility(View.VISIBLE);
				}
				else{
					if(tv_unit.getText().toString().equals("是")) {
						ll_tax_way.setVisibility(View.GONE);
					}
				}
				break;
			case 5:
				tv_unit.setText(value);
				if (value.equals("否")) {
					ll_tax_way.setVisibility(View.VISIBLE);
				}
				else{
					if(tv_five_year.getText().toString().equals("是")) {
						ll_tax_way.setVisibility(View.GONE);
					}
				}
				break;
			case 9:
				tv_tax_way.setText(value);
				// The verified method ("核实征收") needs the cost amount in et_tax_price for the 20%
				// gain branch, so that row is shown only for it.
				if (value.equals("核实征收")) {
					ll_tax_price.setVisibility(View.VISIBLE);
					et_tax_price.setVisibility(View.VISIBLE);

				}
				else {
					ll_tax_price.setVisibility(View.GONE);
					et_tax_price.setVisibility(View.GONE);
				}
				break;
			case 10:
				tv_tudi_way.setText(value);
				// The verified land-VAT method uses et_tran_tax and et_tax_rate, so both rows
				// appear only for it and are hidden for the assessed method.
				if (value.equals("核实征收")) {
					ll_tran_tax.setVisibility(View.VISIBLE);
					et_tran_tax.setVisibility(View.VISIBLE);

					et_tax_rate.setVisibility(View.VISIBLE);
					ll_tax_rate.setVisibility(View.VISIBLE);

				}
				else {
					ll_tran_tax.setVisibility(View.GONE);

					et_tran_tax.setVisibility(View.GONE);

					et_tax_rate.setVisibility(View.GONE);
					ll_tax_rate.setVisibility(View.GONE);
				}
				break;
		}
	}





}
