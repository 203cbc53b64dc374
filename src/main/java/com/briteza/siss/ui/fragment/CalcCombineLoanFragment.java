/*
 * Runs a combined loan form that splits one loan total into a housing fund part and a business
 * part, then hands the figures to CalculateResultActivity. Tapping a label opens a bottom
 * OptionPopupWindow. onClick records in currentPickerType which list it opened, and onSelected
 * uses that to turn the chosen position into a ratio, rate, term or mode. Text watchers chain the
 * fields: house price times loanRatio fills the loan total, a change to the total re-sets the fund
 * amount, and the fund amount fills the business amount as total minus fund. The save button
 * checks the fields, hides the keyboard and starts the result screen.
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
 * Acts both as the click handler for the bound labels and as the listener the option popup reports
 * back to, so every popup selection arrives in onSelected here.
 */
public class CalcCombineLoanFragment extends BaseLazyFragment implements View.OnClickListener, OptionSelectListener<String> {
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * Picker ids stored in currentPickerType when a popup opens; onSelected compares against them
     * to decide what the chosen position means.
     */
    private final static int CALC_LOAN_WAY = 1;
    private final static int CALC_LOAN_RATE = 2;
    private final static int FUNDS_INT_TYPE = 3;
    private final static int BUS_INT_TYPE = 4;
    private final static int CALC_LOAN_YEAR = 5;
    // Which option list the popup was last opened for
    private static int currentPickerType = -1;
    private int pageArg;
    View rootView;
    private String tempText;
    private String tempValue;
    private int tempIndex;
    private int tempCount;
    /**
     * Share of the house price taken as the loan. The default 0.7 matches the 7成 entry that
     * onSelected sets at position 5.
     */
    private double loanRatio = 0.7;
    private int selectedIndex;
    /**
     * These defaults are what startCalculation sends if the user never opens the rate or term
     * pickers; 3.25 and 4.9 equal position 0 of the fund and business lists.
     */
    private String fundRate = "3.25";
    private String businessRate = "4.9";
    private String loanTerm = "30";
    private List<String> loanRateOptions;
    private List<String> interestRateOptions;
    private List<String> businessRateOptions;
    private List<String> loanWayOptions;
    private boolean unusedFlagA = false;
    private boolean unusedFlagB = false;
    /**
     * Scratch value written by both watchers and by the ratio picker. It holds whichever number
     * was parsed last, so it is only meaningful right after it is assigned.
     */
    private double totalAmount;
    /**
     * The bound views are package-private so CalcCombineLoanFragment_ViewBinding can assign them;
     * they are null until binding runs and null again after unbind.
     */
    @BindView(R.id.tv_loanway)
    TextView tv_loanway;
    @BindView(R.id.et_houseprice)
    EditText et_houseprice;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.et_loanprice)
    EditText et_loanprice;
    @BindView(R.id.et_fundsloanprice)
    EditText et_fundsloanprice;
    @BindView(R.id.tv_funds_rate)
    TextView tv_funds_rate;
    @BindView(R.id.et_businessloanprice)
    EditText et_businessloanprice;
    @BindView(R.id.tv_business_rate)
    TextView tv_business_rate;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.ll_houseprice)
    LinearLayout ll_houseprice;
    @BindView(R.id.ll_loanrate)
    LinearLayout ll_loanrate;
    private String loanAmountText;
    private Animation hideAnimation;
    private Animation showAnimation;
    /**
     * Last parsed loan parts; startCalculation overwrites both before they go into the bundle.
     */
    private double businessLoanAmount;
    private double fundsLoanAmount;
    /**
     * Holds the popup most recently opened by showOptionPopup. onSelected dismisses it, so it must
     * already be set when a selection arrives.
     */
    private OptionPopupWindow optionPopup;
    /**
     * Keeps the loan total equal to house price × loanRatio. For example, "200" at ratio 0.7
     * becomes "140.0". An empty field, or text that is not a number yet such as a lone ".", is
     * skipped.
     */
    private TextWatcher housePriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                // The pattern requires no integer digit and exactly one decimal, so 140 gives
                // "140.0" and 0.5 gives ".5". Locale.US keeps the dot, so Double.valueOf can parse
                // the result back.
                DecimalFormat df = new DecimalFormat("####.0", DecimalFormatSymbols.getInstance(Locale.US));
                try {
                    totalAmount = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Writing the loan total fires that field's own watcher, which re-sets the fund
                // amount and so recomputes the business amount.
                et_loanprice.setText(df.format(totalAmount * loanRatio));
            }
        }
    };

    /**
     * Stores the page number under ARG_PAGE_KEY, and onCreate reads it back, so the fragment
     * relies on these arguments being present.
     */
    public static CalcCombineLoanFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        CalcCombineLoanFragment fragment = new CalcCombineLoanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // immersionBar comes from BaseLazyFragment. This call sets dark status bar icons, fitting
        // to system windows and a black navigation bar, and init applies them.
        immersionBar.statusBarDarkFont(true, .2f)
                .fitsSystemWindows(true).navigationBarColor(R.color
                .black)
                .init();
    }

    @Override
    public void onDismiss() {
        // The mask fades out here but is set to GONE. onSelected sets it to INVISIBLE
        // instead.
        iv_mask.startAnimation(hideAnimation);
        iv_mask.setVisibility(View.GONE);
    }

    /**
     * Registers the three watchers on the bound fields, so binding must already have run. Only the
     * house price watcher is kept in a field; the other two are anonymous.
     */
    @Override
    protected void initViews(View rootView) {
        et_houseprice.addTextChangedListener(housePriceWatcher);
        // Splits the loan total between the two parts: business = total − fund amount. The total
        // is re-read from et_loanprice; while either field is not a number (empty, or a lone ".")
        // nothing is split.
        et_fundsloanprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    DecimalFormat df = new DecimalFormat("####.0");
                    try {
                        fundsLoanAmount = Double.valueOf(s.toString());
                        // The total is parsed in the same try, so an empty or unparsable loan
                        // total also stops the split.
                        totalAmount = Double.valueOf(et_loanprice.getText()
                                .toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // This is only a warning: the split below still runs for fund amounts over
                    // 120, a limit the message gives as 120万.
                    if (fundsLoanAmount > 120) {
                        showToast("目前公积金贷款上限为120万");
                    }
                    // When the fund part exceeds the total, the business field keeps its old text.
                    // Otherwise the difference is written in Double's own string form rather than
                    // the one-decimal format: a total of 140.0 and a fund amount of 100 give
                    // "40.0".
                    if (fundsLoanAmount > totalAmount) {
                        showToast("超出贷款总额");
                    } else {
                        et_businessloanprice.setText((totalAmount - fundsLoanAmount) + "");
                    }
                }
            }
        });
        // When the loan total changes, the fund amount is set again so the split above reruns.
        et_loanprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the same text still fires afterTextChanged on the fund field. An empty
                // fund field stops there, because its watcher checks the length first.
                et_fundsloanprice.setText(et_fundsloanprice.getText().toString());
            }
        });
    }

    /**
     * Loads the three picker lists from string arrays and both 300 ms fade animations. The term
     * picker uses Constants.YEARS directly.
     */
    @Override
    public void initData() {

        loanRateOptions = Arrays.asList(getResources().getStringArray(R.array.string_loanrate_array));
        interestRateOptions = Arrays.asList(getResources().getStringArray(R.array.string_interestrate_array));
        businessRateOptions = Arrays.asList(getResources().getStringArray(R.array.string_business_interest_rate_array));
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_to_one);
        showAnimation.setDuration(300);
        // The order of these entries matters: onSelected treats position 0 as "by house
        // price" and position 1 as "by loan total".
        loanWayOptions = new ArrayList<>();
        loanWayOptions.add("按房价总额");
        loanWayOptions.add("按贷款总额");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        rootView = inflater.inflate(R.layout.fragment_calccombineloan, null);
        return rootView;
    }

    @Override
    @OnClick({R.id.tv_loanway, R.id.tv_rate, R.id.tv_funds_rate, R.id.tv_business_rate, R.id.tv_year, R.id
            .btn_save})
    public void onClick(View v) {
        // Each label opens its popup and then records the picker type. The selection can only
        // arrive on a later tap, so setting the type after showing the popup is enough.
        switch (v.getId()) {
            case R.id.tv_loanway:
                showOptionPopup(loanWayOptions, "计算方式");
                currentPickerType = CALC_LOAN_WAY;
                break;
            case R.id.tv_rate:
                showOptionPopup(loanRateOptions, "贷款比例");
                currentPickerType = CALC_LOAN_RATE;
                break;
            case R.id.tv_funds_rate:
                showOptionPopup(interestRateOptions, "公积金利率");
                currentPickerType = FUNDS_INT_TYPE;
                break;
            case R.id.tv_business_rate:
                showOptionPopup(businessRateOptions, "商贷利率");
                currentPickerType = BUS_INT_TYPE;
                break;
            case R.id.tv_year:
                showOptionPopup(Constants.YEARS, "贷款年限");
                currentPickerType = CALC_LOAN_YEAR;
                break;
            case R.id.btn_save:
                // Empty fields stop the save here with a toast; text that is not a number is
                // caught later in startCalculation.
                if (!isInputComplete()) {
                    return;
                }
                // Hides the soft keyboard through the decor view's window token before leaving for
                // the result screen; a null service just skips this step.
                InputMethodManager imm = (InputMethodManager) requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(requireActivity().getWindow()
                            .getDecorView()
                            .getWindowToken(), 0);
                }
                startCalculation();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on every open and overwrites optionPopup. onSelected dismisses only
     * the most recent one.
     */
    private void showOptionPopup(List<String> options, String title) {
        // Hides the keyboard and fades the mask in behind the popup, then anchors the new popup at
        // the bottom centre of ll_loanway's window.
        AppUtils.hideKeyboard(requireActivity(), rootView.findViewById(R.id.ll_loanway));
        iv_mask.startAnimation(showAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        optionPopup = new OptionPopupWindow(requireActivity(), options, this, title);
        optionPopup.showAtLocation((View) rootView.findViewById(R.id.ll_loanway), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reads all three amounts as text; isInputComplete has made sure none of them is empty.
     */
    private void startCalculation() {

        // The total is sent as its typed text, while the two parts are sent as Double strings, so
        // a fund entry of "100" arrives as "100.0".
        loanAmountText = et_loanprice.getText().toString();
        // An amount that is not a number, such as a lone ".", asks for input again.
        double loanTotal;
        try {
            fundsLoanAmount = Double.valueOf(et_fundsloanprice.getText().toString());
            businessLoanAmount = Double.valueOf(et_businessloanprice.getText().toString());
            loanTotal = Double.valueOf(loanAmountText);
        } catch (NumberFormatException e) {
            showToast("请先输入信息");
            return;
        }
        // A total of "0" or ".0", as left by a mode switch or a zero house price, parses to zero
        // and is rejected here.
        if (loanTotal == 0) {
            showToast("贷款金额不能为0");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, CalculateResultActivity.class);
        Bundle bundle = new Bundle();
        // Rates and term are sent as the strings set by onSelected or as the field defaults;
        // calculateType 3 is passed along with them.
        bundle.putString("mortgage", loanAmountText);
        bundle.putString("time", loanTerm);
        bundle.putString("HAFMortgage", fundsLoanAmount + "");
        bundle.putString("commMortgage", businessLoanAmount + "");
        bundle.putString("HAFRate", fundRate);
        bundle.putString("commRate", businessRate);
        bundle.putInt("calculateType", 3);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The loan total, house price and both loan parts are checked. In "by loan total" mode the house price
     * field is hidden but still holds "0", so this check passes.
     */
    private boolean isInputComplete() {

        // Only emptiness is checked here. A lone "." passes and is then rejected by the parse in
        // startCalculation.
        if (et_loanprice.getText()
                .length() == 0) {
            showToast("请先输入信息");
            return false;
        }
        if (et_houseprice.getText()
                .length() == 0) {
            showToast("请先输入信息");
            return false;
        }
        if (et_fundsloanprice.getText().length() == 0
                || et_businessloanprice.getText().length() == 0) {
            showToast("请先输入信息");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments such as newInstance sets; without them getArguments returns null and
        // this line throws.
        pageArg = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public void onSelected(int position, String value) {
        // Fades out the mask and closes the popup first, whichever list it came from. Then
        // currentPickerType, set when the popup opened, decides how position is read.
        iv_mask.startAnimation(hideAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
        optionPopup.dismiss();
        if (CALC_LOAN_WAY == currentPickerType) {
            if (position == 0) {
                // Setting the house price fires its watcher, which writes a derived total, and the
                // explicit "0" on the next line overwrites it. The total field is disabled because
                // in this mode it follows the house price.
                et_houseprice.setText("0");
                et_loanprice.setText("0");
                et_loanprice.setEnabled(false);
                tv_loanway.setText("按房价总额");
                ll_houseprice.setVisibility(View.VISIBLE);
                ll_loanrate.setVisibility(View.VISIBLE);
            } else if (1 == position) {
                // In this mode the user types the total directly, so the field is enabled and the
                // house price and ratio rows are hidden. The house price keeps "0", which passes
                // isInputComplete.
                et_houseprice.setText("0");
                et_loanprice.setText("0");
                et_loanprice.setEnabled(true);
                tv_loanway.setText("按贷款总额");
                ll_houseprice.setVisibility(View.GONE);
                ll_loanrate.setVisibility(View.GONE);
            }
        } else if (CALC_LOAN_RATE == currentPickerType) {
            // Position p sets loanRatio to (p + 2) / 10. This depends on
            // R.array.string_loanrate_array listing 2成 through 8成 in that order. An empty house
            // price field leaves the loan total as it was.
            DecimalFormat df = new DecimalFormat("####.0", DecimalFormatSymbols.getInstance(Locale.US));
            // loanRatio and the label are updated before the house price is parsed, so an empty
            // house price field still changes the ratio used later. For example, position 3 with a
            // house price of 300 gives ratio 0.5 and a total of "150.0".
            try {
            switch (position) {
                case 0:
                    loanRatio = 0.2;
                    tv_rate.setText("2成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 1:
                    loanRatio = 0.3;
                    tv_rate.setText("3成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 2:
                    loanRatio = 0.4;
                    tv_rate.setText("4成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 3:
                    loanRatio = 0.5;
                    tv_rate.setText("5成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 4:
                    loanRatio = 0.6;
                    tv_rate.setText("6成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 5:
                    loanRatio = 0.7;
                    tv_rate.setText("7成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
                case 6:
                    loanRatio = 0.8;
                    tv_rate.setText("8成");
                    totalAmount = Double.valueOf(et_houseprice.getText()
                            .toString());
                    et_loanprice.setText(df.format(totalAmount * loanRatio));
                    break;
            }
            } catch (NumberFormatException e) {
                return;
            }
        } else if (FUNDS_INT_TYPE == currentPickerType) {
            // Positions follow the order of R.array.string_interestrate_array, and any position
            // outside 0 to 2 changes nothing. startCalculation sends the rate string unchanged.
            switch (position) {
                case 0:
                    tv_funds_rate.setText("最新基准利率（3.25%）");
                    fundRate = "3.25";
                    break;
                case 1:
                    tv_funds_rate.setText("最新基准利率1.1倍（3.58%）");
                    fundRate = "3.58";
                    break;
                case 2:
                    tv_funds_rate.setText("最新基准利率1.2倍（3.9%）");
                    fundRate = "3.9";
                    break;
            }
        } else if (BUS_INT_TYPE == currentPickerType) {
            // There are fourteen positions: 0 is the base 4.9, 1 to 10 are discounts and 11 to 13
            // are multiples. They follow R.array.string_business_interest_rate_array, which must
            // keep this order.
            switch (position) {
                case 0:
                    tv_business_rate.setText("最新基准利率（4.9%）");
                    businessRate = "4.9";
                    break;
                case 1:
                    tv_business_rate.setText("最新基准利率9.5折（4.66%）");
                    businessRate = "4.66";
                    break;
                case 2:
                    tv_business_rate.setText("最新基准利率9折（4.41%）");
                    businessRate = "4.41";
                    break;
                case 3:
                    tv_business_rate.setText("最新基准利率8.8折（4.31%）");
                    businessRate = "4.31";
                    break;
                case 4:
                    tv_business_rate.setText("最新基准利率8.7折（4.26%）");
                    businessRate = "4.26";
                    break;
                case 5:
                    tv_business_rate.setText("最新基准利率8.6折（4.21%）");
                    businessRate = "4.21";
                    break;
                case 6:
                    tv_business_rate.setText("最新基准利率8.5折（4.17%）");
                    businessRate = "4.17";
                    break;
                case 7:
                    tv_business_rate.setText("最新基准利率8.2折（4.02%）");
                    businessRate = "4.02";
                    break;
                case 8:
                    tv_business_rate.setText("最新基准利率8折（3.92%）");
                    businessRate = "3.92";
                    break;
                case 9:
                    tv_business_rate.setText("最新基准利率7.5折（3.68%）");
                    businessRate = "3.68";
                    break;
                case 10:
                    tv_business_rate.setText("最新基准利率7折（3.43%）");
                    businessRate = "3.43";
                    break;
                case 11:
                    tv_business_rate.setText("最新基准利率1.1倍（5.39%）");
                    businessRate = "5.39";
                    break;
                case 12:
                    tv_business_rate.setText("最新基准利率1.2倍（5.88%）");
                    businessRate = "5.88";
                    break;
                case 13:
                    tv_business_rate.setText("最新基准利率1.3倍（6.37%）");
                    businessRate = "6.37";
                    break;
            }

        } else if (CALC_LOAN_YEAR == currentPickerType) {
            // Position p gives p + 1 years, so 29 gives "30年" and loanTerm "30". This holds only
            // while Constants.YEARS lists whole years from one upward.
            tv_year.setText((position + 1) + "年");
            loanTerm = String.valueOf(position + 1);
        }

    }

    /**
     * The lazy-load and visibility hooks do nothing here; the views and lists are set up in
     * initViews and initData.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }
}
