/*
 * Computes and shows an equal-installment (annuity) repayment schedule, either for a single loan
 * or for a combined loan split into a fund portion and a commercial portion; the calculateType
 * intent extra chooses between them, and 3 means combined. initData parses the activity's intent
 * extras into yuan, fractional monthly rates and months. initViews then shows the matching summary
 * block and starts a worker thread. That thread runs the matching calculate method, then
 * buildSchedule, which rewrites the shared per-month string arrays into display rows with year
 * headers. The worker then sends MSG_UPDATE, and updateHandler fills the summary text views and
 * gives the arrays to a LoanResultAdapter, so the handler reads the fields only after the worker
 * has finished writing them.
 */
package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.LoanResultAdapter;
import com.briteza.siss.base.BaseLazyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//等额本息
public class DebxFragment extends BaseLazyFragment {
    /**
     * Bundle key under which newInstance stores the page index that onCreate reads back.
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.ll_funds_business)
    LinearLayout ll_funds_business;
    @BindView(R.id.tv_loanprice)
    TextView tv_loanprice;

    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;

    @BindView(R.id.tv_loanmonth)
    TextView tv_loanmonth;
    @BindView(R.id.tv_interest)
    TextView tv_interest;
    @BindView(R.id.ll_combine)
    LinearLayout ll_combine;
    @BindView(R.id.tv_com_loanprice)
    TextView tv_com_loanprice;
    @BindView(R.id.tv_com_loanmonth)
    TextView tv_com_loanmonth;
    @BindView(R.id.tv_business_pay)
    TextView tv_business_pay;
    @BindView(R.id.tv_business_interest)
    TextView tv_business_interest;
    @BindView(R.id.tv_funds_pay)
    TextView tv_funds_pay;
    @BindView(R.id.tv_funds_interest)
    TextView tv_funds_interest;
    @BindView(R.id.tv_pay_sum)
    TextView tv_pay_sum;
    @BindView(R.id.tv_interest_sum)
    TextView tv_interest_sum;
    @BindView(R.id.listOne)
    ListView listOne;
    /**
     * Selects the calculation: 3 takes the combined fund-plus-commercial path in initData,
     * initViews and showResults, and any other value takes the single-loan path. It stays -1 until
     * initData runs, and getInt yields 0 when the extra is absent.
     */
    int calculateType = -1;
    private double loanAmount;//贷款金额
    /**
     * Fund and commercial portions of a combined loan, in yuan, because readIntentArgs multiplies
     * the entered figure by 10000.
     */
    private double fundLoan;
    private double commercialLoan;
    private double annualRate;//贷款利率
    /**
     * Annual rates of the two portions as fractions, e.g. an entered 3.25 becomes 0.0325; the
     * matching monthly rates are these divided by 12.
     */
    private double fundRate;
    private double commercialRate;

    private double totalCost = 0;//总还款额
    private int loanMonths;//贷款月数
    private int page;
    private double monthlyRate;//贷款月利率
    private double fundMonthlyRate;
    private double commercialMonthlyRate;
    private double totalInterest;//总还的利息
    /**
     * Each portion's interest is that portion's total payment minus its principal; totalInterest
     * holds their sum on the combined path.
     */
    private double fundTotalInterest;
    private double commercialTotalInterest;
    private double totalPayment;//总应还金额= loanMonths * averageMonthlyRepayment
    /**
     * Total payments of the commercial and fund portions and their sum; only the combined path
     * writes and shows them.
     */
    private double commercialTotalPay;
    private double fundTotalPay;
    private double totalPaySum;
    private String averagePrice;//每月还款额
    private int aheadTime;//提前还款月数
    /**
     * The four arrays are parallel. A calculate method first fills them by month starting at index
     * 1, and buildSchedule then replaces them with display rows starting at index 0.
     */
    private String[] monthlyPayments;//每月本金
    private String[] monthlyInterests;//每月利息
    private String[] monthlyTotals;//每月本息
    private String[] periodLabels;//期数

    private static final int MSG_UPDATE = 1;
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the view
     * updates run there and not on the worker. The summary views are filled first, then a list
     * adapter is built from the four display arrays.
     */
    private Handler updateHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_UPDATE:
                    showResults();
                    LoanResultAdapter adapter = new LoanResultAdapter(context,periodLabels, monthlyPayments, monthlyInterests,monthlyTotals);
                    listOne.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        // The combined path shows the combined summary block and hides the single-loan block; both
        // paths expect initData to have filled the loan fields already.
        if (calculateType == 3) {
            ll_combine.setVisibility(View.VISIBLE);
            ll_funds_business.setVisibility(View.GONE);
            // The schedule is computed off the UI thread. The calculate method must come before
            // buildSchedule, which reorganizes its output, and the message is sent only after both
            // have finished, so the handler never sees half-built arrays.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    calculateCombinedSchedule(loanMonths, aheadTime);
                    buildSchedule();
                    updateHandler.sendEmptyMessage(MSG_UPDATE);
                }
            }).start();
        } else {
            ll_combine.setVisibility(View.GONE);
            ll_funds_business.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    calculateLoanSchedule(loanMonths, aheadTime);
                    buildSchedule();
                    updateHandler.sendEmptyMessage(MSG_UPDATE);
                }
            }).start();
        }
    }

    @Override
    public void initData() {
        // Assumes the hosting activity's intent carries extras; a missing or non-numeric amount,
        // rate or term makes the parse throw.
        Bundle b = requireActivity().getIntent().getExtras();
        calculateType = b.getInt("calculateType");
        if (calculateType == 3) {
            readIntentArgs();
        } else {
            String loanStr = b.getString("mortgage");
            String rateStr = b.getString("rate");
            String timeStr = b.getString("time");
            // The amount is entered in units of 10000 yuan, the rate in percent and the term in
            // whole years; e.g. 50, 4.9 and 30 become 500000 yuan, a monthly rate of about
            // 0.004083 and 360 months.
            loanAmount = Double.valueOf(loanStr) * 10000;
            annualRate = Double.valueOf(rateStr);
            annualRate = annualRate / 100;
            monthlyRate = annualRate / 12;
            loanMonths = Integer.valueOf(timeStr);
            loanMonths = loanMonths * 12;
            // No early repayment, so the schedule covers the full term.
            aheadTime = 0;
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {

        // Inflated without a parent, so layout params declared on the XML root are not applied.
        return inflater.inflate(R.layout.fragment_debx, null);
    }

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments returns null and
        // this call throws.
        page = getArguments().getInt(PAGE_ARG_KEY);
    }


    /**
     * Applies the same unit conversions as the single-loan branch of initData to the total, to
     * each portion and to each portion's rate. The total amount is only displayed; the calculation
     * uses the two portions.
     */
    private void readIntentArgs() {
        Bundle b = requireActivity().getIntent().getExtras();
        String loanStr = b.getString("mortgage");
        String loanStrFund = b.getString("HAFMortgage");
        String loanStrBusines = b.getString("commMortgage");
        String timeStr = b.getString("time");
        String rateStrFund = b.getString("HAFRate");
        String rateStrBusiness = b.getString("commRate");
        b.getString("aheadTime");

        loanAmount = Double.valueOf(loanStr);
        loanAmount = loanAmount * 10000;

        fundLoan = Double.valueOf(loanStrFund);
        fundLoan = fundLoan * 10000;

        commercialLoan = Double.valueOf(loanStrBusines);
        commercialLoan = commercialLoan * 10000;

        fundRate = Double.valueOf(rateStrFund);
        fundRate = fundRate / 100;
        fundMonthlyRate = fundRate / 12;

        commercialRate = Double.valueOf(rateStrBusiness);
        commercialRate = commercialRate / 100;
        commercialMonthlyRate = commercialRate / 12;

        loanMonths = Integer.valueOf(timeStr);
        loanMonths = loanMonths * 12;
        aheadTime = 0;


    }

    /**
     * Stores the page index in the arguments bundle, which the framework keeps when it re-creates
     * the fragment.
     */
    public static DebxFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        DebxFragment fragment = new DebxFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /*
     *商业贷款和公积金贷款
     */
    public void calculateCombinedSchedule(int time, int earlyTime) {
        // Rows run up to earlyTime when it is non-zero and otherwise to the full term; the
        // amortization formulas still use the full term time.
        int maxmonth = (earlyTime == 0) ? time : earlyTime;

        //两种贷款列表
        int arraySize = maxmonth + 1; // +1 方便索引起算是1，不是0
        periodLabels = new String[arraySize];
        monthlyPayments = new String[arraySize];
        monthlyInterests = new String[arraySize];
        monthlyTotals = new String[arraySize];

        // The per-portion working arrays are sized to the full term and indexed from 1, like the
        // display arrays.
        int arraySources = time + 1;
        double[] commercialMonthlyPayments = new double[arraySources];
        double[] commercialMonthlyInterests = new double[arraySources];
        double[] commercialMonthlyTotals = new double[arraySources];

        double[] fundMonthlyPayments = new double[arraySources];
        double[] fundMonthlyInterests = new double[arraySources];
        double[] fundMonthlyTotals = new double[arraySources];

        // The pattern keeps one decimal place and may drop a zero integer part, so 0.5 prints as
        // .5.
        DecimalFormat df = new DecimalFormat("####.0");

        // With principal P, monthly rate r, n = time and month k, the principal part is
        // P·r·(1+r)^(k−1)/((1+r)^n−1), the interest part is P·r·((1+r)^n−(1+r)^(k−1))/((1+r)^n−1),
        // and their sum is the constant installment P·r·(1+r)^n/((1+r)^n−1). E.g. P=10000, r=0.01,
        // n=12 gives an installment of ≈888.49, with ≈788.49 principal and 100.00 interest in
        // month 1. A zero rate makes the numerator and denominator both 0, giving NaN.
        for (int month = 1; month <= maxmonth; month++) {
            //每月金额
            commercialMonthlyPayments[month] = commercialLoan * commercialMonthlyRate * Math.pow((1 + commercialMonthlyRate), (month - 1)) / (Math.pow((1 + commercialMonthlyRate), time) - 1);
            commercialMonthlyInterests[month] = commercialLoan * commercialMonthlyRate * (Math.pow((1 + commercialMonthlyRate), time) - Math.pow((1 + commercialMonthlyRate), (month - 1))) / (Math.pow((1 + commercialMonthlyRate), time) - 1);
            commercialMonthlyTotals[month] = commercialLoan * commercialMonthlyRate * (Math.pow((1 + commercialMonthlyRate), time)) / (Math.pow((1 + commercialMonthlyRate), time) - 1);

            // The fund portion uses the same three formulas with its own amount and monthly rate.
            fundMonthlyPayments[month] = fundLoan * fundMonthlyRate * (Math.pow((1 + fundMonthlyRate), (month - 1))) / (Math.pow((1 + fundMonthlyRate), time) - 1);
            fundMonthlyInterests[month] = fundLoan * fundMonthlyRate * (Math.pow((1 + fundMonthlyRate), time) - Math.pow((1 + fundMonthlyRate), (month - 1))) / (Math.pow((1 + fundMonthlyRate), time) - 1);
            fundMonthlyTotals[month] = fundLoan * fundMonthlyRate * (Math.pow((1 + fundMonthlyRate), time)) / (Math.pow((1 + fundMonthlyRate), time) - 1);


            //统计每月金额
            periodLabels[month] = month + "期";

            // Each display column holds the rounded sum of both portions for that month, while the
            // totals below are computed unrounded.
            monthlyPayments[month] = df.format(commercialMonthlyPayments[month] + fundMonthlyPayments[month]);
            monthlyInterests[month] = df.format(commercialMonthlyInterests[month] + fundMonthlyInterests[month]);
            monthlyTotals[month] = df.format(commercialMonthlyTotals[month] + fundMonthlyTotals[month]);
        }
        // Each portion's total is its installment times the full term, so a non-zero earlyTime
        // limits the rows but not these totals.
        commercialTotalPay = commercialLoan * commercialMonthlyRate * (Math.pow((1 + commercialMonthlyRate), time)) / (Math.pow((1 + commercialMonthlyRate), time) - 1) * time;
        commercialTotalInterest = commercialTotalPay - commercialLoan;
        fundTotalPay = fundLoan * fundMonthlyRate * (Math.pow((1 + fundMonthlyRate), time)) / (Math.pow((1 + fundMonthlyRate), time) - 1) * time;
        fundTotalInterest = fundTotalPay - fundLoan;
        totalPaySum = commercialTotalPay + fundTotalPay;
        totalInterest = commercialTotalInterest + fundTotalInterest;
    }

    /**
     * 计算等额本息月还款列表
     *
     * @param time 待计算贷款月数
     */
    public void calculateLoanSchedule(int time, int earlyTime) {
        int maxmonth = (earlyTime == 0) ? time : earlyTime;
        int datebase = maxmonth + 1; // +1 方便索引起算是1，不是0
        periodLabels = new String[datebase];
        monthlyPayments = new String[datebase];
        monthlyInterests = new String[datebase];
        monthlyTotals = new String[datebase];
        int dateSize = time + 1;
        String[] paymentStr = new String[dateSize];
        String[] interestStr = new String[dateSize];
        String[] paymentStr2 = new String[dateSize];
        DecimalFormat df = new DecimalFormat("####.0");
        double totalIA = 0, totalIB = 0, totalPA = 0;
        double payA, interestA, payB;
        // Uses the same three formulas as the combined path; with the example above, month 1
        // becomes the strings 788.5, 100.0 and 888.5.
        for (int i = 1; i <= maxmonth; i++) {
            payA = (loanAmount * monthlyRate * Math.pow((1 + monthlyRate), (i - 1)) / (Math.pow((1 + monthlyRate), time) - 1));
            paymentStr[i] = df.format(payA);
            interestA = (loanAmount * monthlyRate * (Math.pow((1 + monthlyRate), time) - Math.pow((1 + monthlyRate), (i - 1))) / (Math.pow((1 + monthlyRate), time) - 1));
            interestStr[i] = df.format(interestA);
            payB = (loanAmount * monthlyRate * (Math.pow((1 + monthlyRate), time)) / (Math.pow((1 + monthlyRate), time) - 1));
            paymentStr2[i] = df.format(payB);

            periodLabels[i] = i + "期";
            monthlyPayments[i] = paymentStr[i];
            monthlyInterests[i] = interestStr[i];
            monthlyTotals[i] = paymentStr2[i];

            totalPA += payA;
            totalIA += interestA;
            totalIB += payB;
        }

        // 总还款额
        double averageMonthly = loanAmount * monthlyRate * (Math.pow((1 + monthlyRate), time)) / (Math.pow((1 + monthlyRate), time) - 1);
        // Total repayment is the installment times the months; continuing the example, 888.49 × 12
        // ≈ 10661.85, which leaves about 661.85 interest on 10000.
        totalCost = time * averageMonthly;
        totalInterest = totalCost - loanAmount;
        totalPayment = totalCost;
        // The installment as a one-decimal string, shown with the 元 suffix.
        averagePrice = df.format(averageMonthly);
        String totalIaString = df.format(totalIA);
        String restPrincipalString = df.format(loanAmount - totalPA);
        String totalIbString = df.format(totalIB);
    }

    public void showResults() {
        DecimalFormat df = new DecimalFormat("####.0");
        // Amounts appear in units of 10000 with one decimal, e.g. 10661.85 yuan shows as 1.1万.
        if (calculateType == 3) {
            tv_com_loanprice.setText(df.format(loanAmount / 10000) + "万");
            tv_com_loanmonth.setText(loanMonths + "月");

            tv_business_pay.setText(df.format(commercialTotalPay / 10000) + "万");
            tv_business_interest.setText(df.format(commercialTotalInterest / 10000) + "万");
            tv_funds_pay.setText(df.format(fundTotalPay / 10000) + "万");
            tv_funds_interest.setText(df.format(fundTotalInterest / 10000) + "万");
            tv_pay_sum.setText(df.format(totalPaySum / 10000) + "万");
            tv_interest_sum.setText(df.format(totalInterest / 10000) + "万");

        } else {
            // The single-loan summary is filled only when no early repayment is set, which holds
            // after initData.
            if (aheadTime == 0) {
                tv_loanprice.setText(df.format(loanAmount / 10000) + "万");
                tv_loanmonth.setText(loanMonths + "月");
                tv_payprice.setText(df.format(totalPayment / 10000) + "万");
                tv_interest.setText(df.format(totalInterest / 10000) + "万");

                tv_averageprice.setText(averagePrice + "元");
            }
        }


    }

    /**
     * Turns the per-month arrays, indexed from 1, into display rows indexed from 0, with a header
     * row before each year's 12 months. It must run once, right after a calculate method; a second
     * run would read the already-rebuilt arrays.
     */
    public void buildSchedule() {
        List<String> buildPeriodList = new ArrayList<String>();
        List<String> buildMonthly = new ArrayList<String>();
        List<String> buildInterest = new ArrayList<String>();
        List<String> buildTotal = new ArrayList<String>();

        // 年期 字符数组
        int loanYearMonths = this.loanMonths / 12;
        // Whole years of the term; initData makes loanMonths a multiple of 12.
        String[] dateYears = new String[loanYearMonths];
        for (int i = 0; i < loanYearMonths; i++) {
            dateYears[i] = "第" + (i + 1) + "年";
        }
        // One row per month plus one header per year; e.g. 24 months give 26 rows. Row 0 is 第1年,
        // rows 1–12 are months 1–12, row 13 is 第2年 and rows 14–25 are months 13–24.
        int dataSources = this.loanMonths + loanYearMonths;
        int y = 0, m = 1;
        for (int i = 0; i < dataSources; i++) {
            // Every 13th row is a year header with empty amount columns. Each other row labels the
            // month within the year (i % 13, from 1 to 12), followed by the overall period label,
            // e.g. row 14 gives 1月，13期.
            if (i % 13 == 0) {
                buildPeriodList.add(dateYears[y]);
                y++;
                buildMonthly.add("");
                buildInterest.add("");
                buildTotal.add("");
            } else {
                int yrest = i % 13;
                buildPeriodList.add(yrest + "月，" + periodLabels[m]);
                buildMonthly.add(monthlyPayments[m]);
                buildInterest.add(monthlyInterests[m]);
                buildTotal.add(monthlyTotals[m]);
                m++;
            }
        }
        // Replaces the shared fields so the handler's adapter receives the display rows.
        periodLabels = buildPeriodList.toArray(new String[buildPeriodList.size()]);
        monthlyPayments = buildMonthly.toArray(new String[buildMonthly.size()]);
        monthlyInterests = buildInterest.toArray(new String[buildInterest.size()]);
        monthlyTotals = buildTotal.toArray(new String[buildTotal.size()]);
    }
}
