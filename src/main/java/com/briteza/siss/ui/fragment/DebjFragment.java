/*
 * Shows an equal-principal repayment schedule, either for one loan or for a combined loan split
 * into a housing-fund part and a commercial part (calculateType 3). initData reads the amounts,
 * rates and term from the host activity's intent extras. initViews then starts a worker thread
 * that runs the matching calc method, reshapes its per-period arrays with buildTableRows, and
 * posts MSG_LOAD_DONE. The handler then fills the summary TextViews and the ListView from the
 * shared period arrays and totals. The calc method must run before buildTableRows, because
 * buildTableRows reads those arrays and then overwrites them.
 */
package com.briteza.siss.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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

/**
 * @description 等额本金中间显示等额本金的依次等额传值，其他的依次是每期还款额（随着时间逐渐减少）
 */
public class DebjFragment extends BaseLazyFragment {

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * pageIndex.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**常量，用于表示加载完成 */
    private static final int MSG_LOAD_DONE = 1;
    /**
     * Row texts for the list. The calc methods fill indices 1..term and leave index 0 null.
     * buildTableRows then replaces each array with a 0-based one that also holds one header row
     * per year.
     */
    private String[] periodLabels;
    private String[] periodPayTexts;
    private String[] periodInterestTexts;
    private String[] periodSumTexts;
    /**
     * Total interest in yuan. In combined mode it is the sum of the commercial and fund parts.
     */
    private double totalInterest;
    /**
     * Principal in yuan. The "mortgage" extra is in units of 10,000, so "100" becomes 1,000,000.
     */
    private double loanAmount;
    /**
     * Repayment term in months: the "time" extra in years times 12, so it is always a multiple of
     * 12.
     */
    private int termMonths;
    private double monthlyRate;
    private double annualRate;
    /**
     * Number of periods to compute, where 0 means the whole term. Both load paths set it to 0.
     */
    private int aheadTime;
    private int calculationMethod;
    /**
     * 3 selects the combined fund plus commercial mode. It stays -1 until initData reads the
     * extra.
     */
    int calculateType = -1;
    private String totalPayText;
    /**
     * averagePriceText holds the first period's payment text. deltaPayText holds how much the
     * payment drops from period 1 to period 2.
     */
    private String averagePriceText;
    private String deltaPayText;

    /**
     * Fund and commercial parts of a combined loan, in yuan and as yearly and monthly fractions,
     * with their totals. They are only set when calculateType is 3.
     */
    private double fundLoanAmount;
    private double fundAnnualRate;
    private double fundMonthlyRate;
    private double fundTotalInterest;
    private double fundTotalPay;
    private double commLoanAmount;
    private double commAnnualRate;
    private double commMonthlyRate;
    private double commTotalInterest;
    private double commTotalPay;
    private double totalPaySum;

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
    @BindView(R.id.tv_deltamonthpay)
    TextView tv_deltamonthpay;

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
     * Total repaid in yuan in single-loan mode, taken from the closed-form sum in
     * calcEqualPrincipal.
     */
    private double totalPay = 0;

    private int pageIndex;

    // 计算完成后刷新结果并填充列表
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs after the worker posts MSG_LOAD_DONE. Views are touched here rather than in the
            // worker because Android views may only be changed on the thread that owns them. By
            // this point the period arrays already hold the reshaped table rows.
            if (msg.what == MSG_LOAD_DONE) {
                updateResultViews();
                LoanResultAdapter adapter = new LoanResultAdapter(context, periodLabels, periodPayTexts,
                        periodInterestTexts, periodSumTexts);
                listOne.setAdapter(adapter);
            }
        }
    };

    /**
     * Converts the combined-loan extras to the units the calc code uses: amounts go from 10,000s
     * to yuan, percent rates become yearly fractions and then monthly ones, and years become
     * months. For example, "HAFRate" "3.25" becomes 0.0325 a year, which is about 0.00271 a month.
     */
    private void loadCombinedArgs() {
        Intent n = requireActivity().getIntent();
        Bundle b = n.getExtras();
        String mortgageStr = b.getString("mortgage");
        String HAFMortgage = b.getString("HAFMortgage");
        String commMortgage = b.getString("commMortgage");

        String timeStr = b.getString("time");
        String HAFRate = b.getString("HAFRate");
        String commRate = b.getString("commRate");
        b.getString("aheadTime");
        double loanAmountBySixt = Double.valueOf(mortgageStr);
        loanAmount = loanAmountBySixt * 10000;
        double fundLoanAmountBySixt = Double.valueOf(HAFMortgage);
        fundLoanAmount = fundLoanAmountBySixt * 10000;
        double commLoanAmountBySixt = Double.valueOf(commMortgage);
        commLoanAmount = commLoanAmountBySixt * 10000;


        double fundRateRight = Double.valueOf(HAFRate);
        fundAnnualRate = fundRateRight / 100;
        fundMonthlyRate = fundAnnualRate / 12;
        double rateRight =
                Double.valueOf(commRate);
        commAnnualRate = rateRight / 100;
        commMonthlyRate = commAnnualRate / 12;
        termMonths = Integer.valueOf(timeStr);
        // Years to months: "30" becomes 360.
        termMonths = termMonths * 12;
        aheadTime = 0;
    }

    public static DebjFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        DebjFragment fragment = new DebjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt(ARG_PAGE_KEY);
    }

    public void updateResultViews() {
        // "####.0" keeps one decimal place and no grouping, so 123900/10000 = 12.39 is shown as
        // "12.4万".
        DecimalFormat df = new DecimalFormat("####.0");
        if (calculateType == 3) {
            // In combined mode the top line shows the whole "mortgage" amount, not the sum of the
            // two parts.
            tv_com_loanprice.setText(df.format(loanAmount/10000)+"万");
            tv_com_loanmonth.setText( termMonths + "月");
            tv_business_pay.setText( df.format(commTotalPay/10000)+"万");
            tv_business_interest.setText( df.format(commTotalInterest/10000)+"万");
            tv_funds_pay.setText( df.format(fundTotalPay/10000)+ "万");
            tv_funds_interest.setText(  df.format(fundTotalInterest/10000)+ "万");
            tv_pay_sum.setText(df.format(totalPaySum/10000)+ "万");
            tv_interest_sum.setText( df.format(totalInterest/10000)+"万");
        } else {
            // initData always sets aheadTime to 0, so single mode always takes this branch.
            if (aheadTime == 0) {
                tv_loanprice.setText( df.format(loanAmount/10000)+"万");
                tv_loanmonth.setText(termMonths + "月");
                tv_payprice.setText( df.format(totalPay/10000)+"万");
                tv_interest.setText( df.format(totalInterest/10000)+"万");
                tv_averageprice.setText(  averagePriceText + "元");
                tv_deltamonthpay.setText(deltaPayText+ "元");
            }
        }
    }

    /**
     * Turns the 1-based per-period arrays into list rows grouped by year. Each year becomes a
     * header row with empty value cells, followed by twelve month rows.
     */
    public void buildTableRows() {
        List<String> labels = new ArrayList<String>();
        List<String> payTexts = new ArrayList<String>();
        List<String> interestTexts = new ArrayList<String>();
        List<String> sumTexts = new ArrayList<String>();

        int count = 1;   //行数--年
        int timeYear = termMonths / 12;
        
        String[] column1 = new String[timeYear];
        for (int h = 0; h < timeYear; h++) {
            column1[h] = "第" + (h + 1) + "年";
        }
        
        int periodIdx = 0;
        // Each year takes 13 rows, one header and 12 months, so i%13==0 marks a header. For
        // termMonths 24: i=0 is the header "第1年", i=1..12 read periods 1..12, i=13 is "第2年", and
        // i=14..25 read periods 13..24.
        for (int i = 0; i < termMonths + timeYear; i++) { 
            if (i %13==0) {
                //  添加列表项组标   
                labels.add(column1[count - 1]);
                //添加空行
                payTexts.add("");
                interestTexts.add("");
                sumTexts.add("");
                count++;
                continue;
            }
            //添加列表项子项
            labels.add((i%13)+"月，" + periodLabels[periodIdx + 1]);
            payTexts.add(periodPayTexts[periodIdx + 1]);
            interestTexts.add(periodInterestTexts[periodIdx + 1]);
            sumTexts.add(periodSumTexts[periodIdx + 1]);
            periodIdx++;
        }
        
        
        // Replaces the calc output. A second call without a fresh calc would read header rows as
        // periods.
        periodLabels = labels.toArray(new String[labels.size()]);
        periodPayTexts = payTexts.toArray(new String[payTexts.size()]);
        periodInterestTexts = interestTexts.toArray(new String[interestTexts.size()]);
        periodSumTexts = sumTexts.toArray(new String[sumTexts.size()]);
    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets dark status-bar icons, fits the content to the system windows and uses a black
        // navigation bar. init() applies these settings.
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 初始化视图并在后台线程中计算
     *
     * @param root 根视图
     */
    @Override
    protected void initViews(View root) {
        // Relies on initData having set calculateType. While it is still -1, the single-loan
        // branch is taken.
        if (calculateType == 3) {
            ll_combine.setVisibility(View.VISIBLE);
            ll_funds_business.setVisibility(View.GONE);
            // The message is sent only after both the calc and buildTableRows have finished, so
            // the handler sees complete arrays.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    calcCombinedEqualPrincipal(termMonths, aheadTime);
                    buildTableRows();
                    handler.sendEmptyMessage(MSG_LOAD_DONE);
                }
            }).start();

        } else {
            ll_combine.setVisibility(View.GONE);
            ll_funds_business.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    calcEqualPrincipal(termMonths, aheadTime);
                    buildTableRows();
                    handler.sendEmptyMessage(MSG_LOAD_DONE);
                }
            }).start();
        }
    }


    /**
     * 初始化数据信息
     */
    @Override
    public void initData() {
        //获取Activity传过来的值
        Intent n = requireActivity().getIntent();
        Bundle b = n.getExtras();
        // 3 routes to loadCombinedArgs, which reads its own set of extras.
        calculateType = b.getInt("calculateType");
        if (calculateType == 3) {
            loadCombinedArgs();
        } else {
            // Single loan: "mortgage" is in 10,000s, "time" is in years and "rate" is a yearly
            // percent, and each is converted like in loadCombinedArgs.
            String mortgageStr = b.getString("mortgage");
            String aheadTimeStr = b.getString("time");
            String aheadTimeStr1 = b.getString("rate");
            calculationMethod = b.getInt("calculationMethod");
            calculateType = b.getInt("calculateType");
            double loanAmountBySixt = Double.valueOf(mortgageStr);
            loanAmount = loanAmountBySixt * 10000;
            double rateRight = Double.valueOf(aheadTimeStr1);
            annualRate = rateRight / 100;
            monthlyRate = annualRate / 12;
            termMonths = Integer.valueOf(aheadTimeStr);
            termMonths = termMonths * 12;
            aheadTime = 0;
        }
    }

    /**
     * 加载布局
     *
     * @param inflater 布局加载器
     * @return 根视图
     */
    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_debj, null);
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

    /**
     * 综合等额本金还款计算
     *
     * @param totalMonths 还款总月数
     * @param prepayments 提前还款的月数
     */
    public void calcCombinedEqualPrincipal(int totalMonths, int prepayments) {
        // 0 means every month of the term is computed.
        if (prepayments == 0) {
            // 若不提前还款，则提前还款月数等于总月数
            prepayments = totalMonths;
        }

        // Arrays are sized prepayments + 1 so that periods use indices 1..prepayments.
        periodLabels = new String[prepayments + 1];
        periodPayTexts = new String[prepayments + 1];
        periodInterestTexts = new String[prepayments + 1];
        periodSumTexts = new String[prepayments + 1];

        double[] principalPayment = new double[totalMonths + 1];
        double[] interestPayment = new double[totalMonths + 1];
        double[] totalPayment = new double[totalMonths + 1];

        double[] fundprincipalPayment = new double[totalMonths + 1];
        double[] fundinterestPayment = new double[totalMonths + 1];
        double[] fundtotalPayment = new double[totalMonths + 1];

        DecimalFormat df = new DecimalFormat("####.0");

        double totalAccumulatedPrincipal = 0.0;  //累计本金

        double fundtotalAccumulatedPrincipal = 0.0;  //累计本金

        // Each month, each part pays a fixed principal P/n plus interest on the balance owed
        // before that month, and the two parts are summed per row. For example, commercial
        // P=120000, n=12, r=0.005 gives month 1 as 10000+600 and month 2 as 10000+550.
        for (int i = 1; i <= prepayments; i++) {
            principalPayment[i] = commLoanAmount / totalMonths;           //等额本金
            interestPayment[i] = (commLoanAmount - totalAccumulatedPrincipal) * commMonthlyRate;// 等额本金下第i期利息
            totalPayment[i] = (commLoanAmount / totalMonths + (commLoanAmount - totalAccumulatedPrincipal) * commMonthlyRate);  //当前月还款总额
            totalAccumulatedPrincipal += commLoanAmount / totalMonths; //累计本金

            fundprincipalPayment[i] = fundLoanAmount / totalMonths;           //等额本金
            fundinterestPayment[i] = (fundLoanAmount - fundtotalAccumulatedPrincipal) * fundMonthlyRate;// 等额本金下第i期利息
            fundtotalPayment[i] = (fundLoanAmount / totalMonths + (fundLoanAmount - fundtotalAccumulatedPrincipal) * fundMonthlyRate);  //当前月还款总额
            fundtotalAccumulatedPrincipal += fundLoanAmount / totalMonths; //累计本金

            periodLabels[i] = i + "期";
            periodPayTexts[i] = df.format(principalPayment[i] + fundprincipalPayment[i]);
            periodInterestTexts[i] = df.format(interestPayment[i] + fundinterestPayment[i]);
            periodSumTexts[i] = df.format(totalPayment[i] +fundtotalPayment[i]);


        }
        // Closed-form total. Interest sums to r*P*(n+1)/2, which is the same as n*(P*r −
        // r*(P/n)*(n−1)/2). For P=120000, n=12 and r=0.005 this gives 12*(600−275+10000) = 123900,
        // so the interest is 3900.
        commTotalPay = (commLoanAmount * commMonthlyRate - commMonthlyRate * (commLoanAmount / totalMonths) * (totalMonths - 1) / 2 + commLoanAmount / totalMonths) * totalMonths; //总支付额
        commTotalInterest = commTotalPay - commLoanAmount;
        fundTotalPay = (fundLoanAmount * fundMonthlyRate - fundMonthlyRate * (fundLoanAmount / totalMonths) * (totalMonths - 1) / 2 + fundLoanAmount / totalMonths) * totalMonths; //总支付额
        fundTotalInterest = fundTotalPay - fundLoanAmount;
        totalPaySum = commTotalPay + fundTotalPay;
        totalInterest = commTotalInterest + fundTotalInterest;
    }

    /**
     * 等额本金还款计算
     *
     * @param totalMonths 还款总月数
     * @param prepayments 提前还款的月数
     */
    public void calcEqualPrincipal(int totalMonths, int prepayments) {
        if (prepayments == 0) {
            // 若不提前还款，则提前还款月数等于总月数
            prepayments = totalMonths;
        }

        periodLabels = new String[prepayments + 1];
        periodPayTexts = new String[prepayments + 1];
        periodInterestTexts = new String[prepayments + 1];
        periodSumTexts = new String[prepayments + 1];

        String[] principalPayment = new String[totalMonths + 1];
        String[] interestPayment = new String[totalMonths + 1];
        String[] totalPayment = new String[totalMonths + 1];

        DecimalFormat df = new DecimalFormat("####.0");

        double totalAccumulatedInterest = 0.0;  //累计利息
        double accumulatedPrincipal = 0.0;  //累计本金
        double totalAccumulatedPrincipal = 0.0;  //累计本金
        double totalAccumulatedRepayment = 0.0;    //累计还款总额


        // Interest is computed before accumulatedPrincipal grows, so each month's interest uses
        // the balance at the start of that month.
        for (int i = 1; i <= prepayments; i++) {
            principalPayment[i] = df.format(loanAmount / totalMonths); //当前月还款本金
            interestPayment[i] = df.format((loanAmount - accumulatedPrincipal) * monthlyRate);//当前月支付利息
            totalPayment[i] = df.format((loanAmount / totalMonths + (loanAmount - accumulatedPrincipal) * monthlyRate));  //当前月还款总额
            accumulatedPrincipal += (loanAmount) / (totalMonths); //累计本金
            totalAccumulatedPrincipal += loanAmount / totalMonths;
            totalAccumulatedRepayment += (loanAmount / totalMonths) + (loanAmount - accumulatedPrincipal) * monthlyRate; //累计还款总额

            periodLabels[i] = i + "期";
            periodPayTexts[i] = principalPayment[i];
            periodInterestTexts[i] = interestPayment[i];
            periodSumTexts[i] = totalPayment[i];

            totalAccumulatedInterest += (loanAmount - accumulatedPrincipal) * monthlyRate; //累计利息
        }


        // The same closed form as in the combined method. For example, 120000 over 12 months at
        // 0.005 gives 123900 in total and 3900 in interest.
        totalPay = (loanAmount * monthlyRate - monthlyRate * (loanAmount / totalMonths) * (totalMonths - 1) / 2 + loanAmount / totalMonths) * totalMonths; //总支付额
        totalInterest = totalPay - loanAmount;
        totalPayText = df.format(totalPay);
        // Reads periods 1 and 2, so the term must be at least two months. With the example above,
        // 10600.0 − 10550.0 = 50, shown as "50.0".
        averagePriceText = periodSumTexts[1];
        String m = periodSumTexts[1].replaceAll(",", "");
        String p = periodSumTexts[2].replaceAll(",", "");
        deltaPayText = df.format(Double.valueOf(m) - Double.valueOf(p));
        df.format(totalAccumulatedRepayment);
        df.format(totalAccumulatedInterest);
        df.format(loanAmount - totalAccumulatedPrincipal);
    }

}
