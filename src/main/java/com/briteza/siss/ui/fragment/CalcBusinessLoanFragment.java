/*
 * Runs a business-loan calculator screen: four popup option lists set the calculation mode, loan
 * ratio, term in years and interest rate, and the save button sends the loan amount, years and
 * rate to CalculateResultActivity. onClick opens a picker and records its kind in
 * selectedPickerType, and onSelected, called later with the chosen index, branches on that kind to
 * update labels and values. The house-price watcher and the ratio picker share loanRatio and
 * housePrice to keep the loan-amount field derived from the house price. onClick relies on
 * initData having loaded the option lists and fade animations.
 */
package com.briteza.siss.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.Constants;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseLazyFragment;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.ui.activity.CalculateResultActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.view.OptionPopupWindow;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 计算商业贷款
 */

public class CalcBusinessLoanFragment extends BaseLazyFragment implements View.OnClickListener, OptionSelectListener<String> {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Filled from the arguments bundle in onCreate.
     */
    private int page;
    /**
     * Static, so the last picker opened is shared by every instance of this fragment;
     * onSelected reads it to decide which list the chosen index belongs to.
     */
    private static int selectedPickerType = -1;

    @BindView(R.id.tv_loanway)
    TextView tv_loanway;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_interestrate)
    TextView tv_interestrate;

    @BindView(R.id.et_loanprice)
    EditText et_loanprice;
    @BindView(R.id.et_houseprice)
    EditText et_houseprice;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;//遮罩
    @BindView(R.id.ll_houseprice)
    LinearLayout ll_houseprice;//房价总额
    @BindView(R.id.ll_loanrate)
    LinearLayout ll_loanrate;//贷款比例

    /**
     * onSelected dismisses this popup, so it must have been created by showPicker before any
     * selection arrives.
     */
    private OptionPopupWindow picker;
    private List<String> rateOptions;
    private List<String> interestRateOptions;
    private List<String> loanWayOptions;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Captured from the loan field in startCalculation and sent as the "mortgage" extra.
     */
    private String loanAmount;//贷款额度
    /**
     * Sent as the "time" extra; the year picker replaces it with index + 1.
     */
    private String loanYears = "30";
    /**
     * Matches the rate stored for index 0 of the interest picker and is sent as the "rate" extra.
     */
    private String interestRate = "4.9";
    /**
     * Same ratio that the rate picker stores for index 5; the watcher multiplies the house price
     * by it.
     */
    private double loanRatio = 0.7;
    /**
     * Written by both the watcher and the ratio picker, each time from the current house-price
     * text.
     */
    private double housePrice;//总房价
    /**
     * Kept so showPicker can find the ll_loanway anchor for the popup.
     */
    View rootView;

    /**
     * Calls the base setup before chaining further settings on the inherited immersionBar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    /**
     * Undoes the mask fade-in started by showPicker.
     */
    @Override
    public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnimation);
        // A parent still draws a child while it has a running animation, so the fade-out stays
        // visible even though the view becomes invisible at once.
        iv_mask.setVisibility(View.INVISIBLE);
    }


    /**
     * Only the house-price field is watched, so typing in the loan field never changes the house
     * price.
     */
    @Override
    protected void initViews(View rootView) {
        et_houseprice.addTextChangedListener(houseTextWatcher);
    }

    /**
     * Keeps the loan amount in step with the house price: 200 typed with ratio 0.7 gives 140.0.
     * Text that is not a number yet, such as a lone ".", leaves the loan amount as it is.
     */
    private TextWatcher houseTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field skips the update, so the loan amount keeps its last value.
            if (s.length() > 0) {
                // US symbols give a '.' separator and the pattern has no grouping, so
                // Double.valueOf can read the result back; values below 1 lose the leading zero,
                // so 1 × 0.7 shows as ".7".
                DecimalFormat df = new DecimalFormat("####.0", DecimalFormatSymbols.getInstance(Locale.US));
                try {
                    housePrice = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The loan field has no watcher, so writing it here cannot trigger another update.
                et_loanprice.setText(df.format(housePrice * loanRatio));
            }
        }
    };

    /**
     * This fragment does nothing on the lazy-load and visibility hooks.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initData() {
        // onSelected maps indexes to fixed values, so the order of both resource arrays must match
        // its switch cases: 7 ratio entries, 14 rate entries.
        rateOptions = Arrays.asList(getResources().getStringArray(R.array.string_loanrate_array));
        interestRateOptions = Arrays.asList(getResources().getStringArray(R.array.string_business_interest_rate_array));
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_to_zero);
        // 300 ms replaces whatever duration the animation resources declare.
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
        // Index 0 means house-price mode and index 1 means loan-amount mode in onSelected.
        loanWayOptions = new ArrayList<>();
        // These labels are compared verbatim in validateInput and set verbatim in
        // onSelected, so all three places must use identical text.
        loanWayOptions.add("按房价总额");
        loanWayOptions.add("按贷款总额");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied during inflation.
        rootView = inflater.inflate(R.layout.fragment_calcbusinessloan, null);
        return rootView;
    }

    /**
     * The binding class routes clicks on the five bound views here.
     */
    @Override
    @OnClick({R.id.tv_loanway, R.id.tv_rate, R.id.tv_year, R.id.tv_interestrate, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loanway:
                showPicker(loanWayOptions, "计算方式");
                // The kind is recorded after the popup opens, which is early enough because
                // onSelected only runs after a later user tap.
                selectedPickerType = 1;
                break;
            case R.id.tv_rate:
                showPicker(rateOptions, "贷款比例");
                selectedPickerType = 2;
                break;
            case R.id.tv_year:
                // onSelected turns index n into n + 1 years, so this list has to start at one year
                // and rise by one.
                showPicker(Constants.YEARS, "贷款年限");
                selectedPickerType = 3;
                break;
            case R.id.tv_interestrate:
                showPicker(interestRateOptions, "贷款利率");
                selectedPickerType = 4;
                break;
            case R.id.btn_save:
                // The keyboard is hidden only once validation passes; otherwise only the toast
                // appears.
                if (validateInput()) {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Using the decor view's token hides the keyboard whichever field has
                        // focus.
                        imm.hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }
                    startCalculation();
                }
                break;
        }
    }

    //开始计算
    private void startCalculation() {
        // Read in both modes; in house-price mode the watcher has filled this field.
        loanAmount = et_loanprice.getText().toString();
        // An amount that is not a number, such as a lone ".", asks for input again.
        double amount;
        try {
            amount = Double.valueOf(loanAmount);
        } catch (NumberFormatException e) {
            showToast("请先输入信息");
            return;
        }
        // An exact zero, as left by switching the mode, which writes "0" into both fields.
        if (amount == 0) {
            showToast("贷款金额不能为0");
        } else {
            Intent resultIntent = new Intent();
            resultIntent.setClass(context, CalculateResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mortgage", loanAmount);
            bundle.putString("time", loanYears);
            bundle.putString("rate", interestRate);
            // The calculation type is sent as 2, next to the three string extras.
            bundle.putInt("calculateType", 2);
            resultIntent.putExtras(bundle);
            startActivity(resultIntent);
        }
    }

    /**
     * Checks only the field that belongs to the current mode; a label matching neither mode
     * passes.
     */
    private boolean validateInput() {
        if ((tv_loanway.getText().equals("按房价总额") && et_houseprice.getText().length() == 0)) {
            showToast("请先输入信息");
            return false;
        }
        if ((tv_loanway.getText().equals("按贷款总额") && et_loanprice.getText().length() == 0)) {
            showToast("请先输入信息");
            return false;
        }
        return true;
    }

    /**
     * Putting the page in the arguments bundle lets it survive fragment recreation.
     */
    public static CalcBusinessLoanFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CalcBusinessLoanFragment fragment = new CalcBusinessLoanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        page = getArguments().getInt(ARG_PAGE);
    }

    /**
     * Each call creates a new popup, and picker keeps only the latest one, which onSelected
     * later dismisses.
     */
    private void showPicker(List<String> options, String title) {
        // Hides the keyboard first so it does not cover the popup.
        AppUtils.hideKeyboard(requireActivity(), rootView.findViewById(R.id.ll_loanway));//隐藏键盘
        iv_mask.startAnimation(fadeInAnimation);//背景逐渐变暗
        iv_mask.setVisibility(View.VISIBLE);
        picker = new OptionPopupWindow(requireActivity(), options, this, title);
        // Shown bottom-centered in the anchor's window with no offset.
        picker.showAtLocation((View) rootView.findViewById(R.id.ll_loanway), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * param is the index chosen in the list that was last opened; the branch comes from
     * selectedPickerType.
     */
    @Override
    public void onSelected(int param, String value) {
        iv_mask.startAnimation(fadeOutAnimation);//背景逐渐变亮
        iv_mask.setVisibility(View.INVISIBLE);
        picker.dismiss();
        if (1 == selectedPickerType) {
            if (param == 0) {
                // Setting the house price first fires the watcher, which writes the loan field;
                // the next line then overwrites that with "0".
                et_houseprice.setText("0");
                et_loanprice.setText("0");
                // The loan field is disabled because in this mode it is derived from the house
                // price.
                et_loanprice.setEnabled(false);
                tv_loanway.setText("按房价总额");
                ll_houseprice.setVisibility(View.VISIBLE);
                ll_loanrate.setVisibility(View.VISIBLE);
            } else if (param == 1) {
                et_houseprice.setText("0");
                et_loanprice.setText("0");
                // In loan-amount mode the amount is typed directly, so the field is enabled and
                // the house-price and ratio rows are hidden.
                et_loanprice.setEnabled(true);
                tv_loanway.setText("按贷款总额");
                ll_houseprice.setVisibility(View.GONE);
                ll_loanrate.setVisibility(View.GONE);
            }
        } else if (2 == selectedPickerType) {
            // Index n maps to ratio (n + 2) / 10, so 0 gives 0.2 and 6 gives 0.8. An empty
            // house-price field leaves the loan amount as it was.
            DecimalFormat df = new DecimalFormat("####.0", DecimalFormatSymbols.getInstance(Locale.US));
            try {
            switch (param) {
                case 0:
                    // The ratio and its label are stored before parsing, so when the house price
                    // cannot be parsed the new ratio still holds and the watcher uses it on the
                    // next edit.
                    loanRatio = 0.2;
                    tv_rate.setText("2成");
                    // Re-parsed from the field, so the amount follows the current text, e.g. 300
                    // at 0.2 gives "60.0".
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.2));
                    break;
                case 1:
                    loanRatio = 0.3;
                    tv_rate.setText("3成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.3));
                    break;
                case 2:
                    loanRatio = 0.4;
                    tv_rate.setText("4成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.4));
                    break;
                case 3:
                    loanRatio = 0.5;
                    tv_rate.setText("5成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.5));
                    break;
                case 4:
                    loanRatio = 0.6;
                    tv_rate.setText("6成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.6));
                    break;
                case 5:
                    loanRatio = 0.7;
                    tv_rate.setText("7成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.7));
                    break;
                case 6:
                    loanRatio = 0.8;
                    tv_rate.setText("8成");
                    housePrice = Double.valueOf(et_houseprice.getText().toString());
                    et_loanprice.setText(df.format(housePrice * 0.8));
                    break;
            }
            } catch (NumberFormatException e) {
                return;
            }
        } else if (3 == selectedPickerType) {
            // The int addition runs before the string join, so index 2 becomes 3 and then "3年".
            tv_year.setText(param + 1 + "年");
            loanYears = String.valueOf(param + 1);
        } else if (4 == selectedPickerType) {
            // Each index sets the label and the rate string together; an index outside 0 to 13
            // keeps the previous rate.
            switch (param) {
                case 0:
                    tv_interestrate.setText("最新基准利率（4.9%）");
                    interestRate = "4.9";
                    break;
                case 1:
                    tv_interestrate.setText("最新基准利率9.5折（4.66%）");
                    interestRate = "4.66";
                    break;
                case 2:
                    tv_interestrate.setText("最新基准利率9折（4.41%）");
                    interestRate = "4.41";
                    break;
                case 3:
                    tv_interestrate.setText("最新基准利率8.8折（4.31%）");
                    interestRate = "4.31";
                    break;
                case 4:
                    tv_interestrate.setText("最新基准利率8.7折（4.26%）");
                    interestRate = "4.26";
                    break;
                case 5:
                    tv_interestrate.setText("最新基准利率8.6折（4.21%）");
                    interestRate = "4.21";
                    break;
                case 6:
                    tv_interestrate.setText("最新基准利率8.5折（4.17%）");
                    interestRate = "4.17";
                    break;
                case 7:
                    tv_interestrate.setText("最新基准利率8.2折（4.02%）");
                    interestRate = "4.02";
                    break;
                case 8:
                    tv_interestrate.setText("最新基准利率8折（3.92%）");
                    interestRate = "3.92";
                    break;
                case 9:
                    tv_interestrate.setText("最新基准利率7.5折（3.68%）");
                    interestRate = "3.68";
                    break;
                case 10:
                    tv_interestrate.setText("最新基准利率7折（3.43%）");
                    interestRate = "3.43";
                    break;
                case 11:
                    tv_interestrate.setText("最新基准利率1.1倍（5.39%）");
                    interestRate = "5.39";
                    break;
                case 12:
                    tv_interestrate.setText("最新基准利率1.2倍（5.88%）");
                    interestRate = "5.88";
                    break;
                case 13:
                    tv_interestrate.setText("最新基准利率1.3倍（6.37%）");
                    interestRate = "6.37";
                    break;
            }
        }
    }
}
