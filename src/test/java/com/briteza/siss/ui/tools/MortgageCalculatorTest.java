/*
 * Tests the mortgage calculator by typing into the loan pages of MortgageCalculatorActivity,
 * checking the derived fields and the toasts for bad input, then starting CalculateResultActivity
 * from the intent it sends. Expected results are computed independently with installment and
 * formatted with DF so they match the displayed text. Amounts are typed in units of ten thousand:
 * a house price of 200 gives a 140.0 loan, which the tests treat as a principal of 1,400,000 at
 * 4.9% over 360 months, with 3.25% for the fund part. page idles the looper and finds a page by
 * fragment class, and text reads a TextView.
 */
package com.briteza.siss.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.CalculateResultActivity;
import com.briteza.siss.ui.activity.MortgageCalculatorActivity;
import com.briteza.siss.ui.fragment.CalcBusinessLoanFragment;
import com.briteza.siss.ui.fragment.CalcCombineLoanFragment;
import com.briteza.siss.ui.fragment.DebjFragment;
import com.briteza.siss.ui.fragment.DebxFragment;
import com.briteza.siss.view.OptionPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.util.Locale;

/** Mortgage calculator: the loan pages hand their input to the result pages, which compute both schedules. */
@RunWith(RobolectricTestRunner.class)
public class MortgageCalculatorTest {

    /**
     * The pattern gives one decimal place, so 9605.555 formats as "9605.6"; it is built with the
     * default locale when the class loads.
     */
    private static final DecimalFormat DF = new DecimalFormat("####.0");

    /**
     * Equal-payment formula with monthly rate r and growth factor f: for 1,400,000 at 0.049, r is
     * about 0.0040833, f over 360 months is about 4.336, and the payment is about 7430. A yearRate
     * of 0 makes f equal 1 and the result 0/0, so tests pass a positive rate.
     */
    private static double installment(double principal, double yearRate, int months) {
        double r = yearRate / 12, f = Math.pow(1 + r, months);
        return principal * r * f / (f - 1);
    }

    /** The view of the activity's page of this fragment class (ImmersionBar adds a fragment of its own). */
    private static View page(FragmentActivity activity, Class<?> type) {
        // Idling first lets pending fragment transactions commit, so a page just switched to is in
        // the manager's list.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        // Failing with the class name shows which page never appeared.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCommercialLoanByHousePriceGivesBothSchedules() {
        MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
        View form = page(calculator, CalcBusinessLoanFragment.class);
        form.findViewById(R.id.btn_save).performClick();
        // An empty form gives the ask-for-input toast and starts nothing.
        assertEquals("请先输入信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).peekNextStartedActivity());

        ((EditText) form.findViewById(R.id.et_houseprice)).setText("200");
        // Typing the house price fills the loan amount at once: 200 at the default 70% gives
        // "140.0".
        assertEquals("140.0", text(form, R.id.et_loanprice));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper pass
        form.findViewById(R.id.btn_save).performClick();
        Intent intent = Screens.nextStarted(calculator);
        assertEquals(CalculateResultActivity.class.getName(), intent.getComponent().getClassName());
        // calculateType is 2 for the commercial page and 3 for the combined page.
        assertEquals(2, intent.getIntExtra("calculateType", 0));

        CalculateResultActivity result = Screens.start(intent);
        View debx = page(result, DebxFragment.class);
        View debj = page(result, DebjFragment.class);
        // Results are written after the page computes, so the test waits for non-empty text before
        // comparing.
        Screens.waitFor(() -> text(debx, R.id.tv_averageprice).length() > 0);
        // The 140.0 loan is 1,400,000 in yuan, repaid over 360 months at 4.9% a year.
        double principal = 1_400_000, rate = 0.049;
        double monthly = installment(principal, rate, 360);
        assertEquals(DF.format(monthly) + "元", text(debx, R.id.tv_averageprice));
        // Interest in units of ten thousand is total repaid minus principal: about 7430.17 × 360 −
        // 1,400,000 ≈ 1,274,861, shown as "127.5万".
        assertEquals(DF.format((monthly * 360 - principal) / 10000) + "万", text(debx, R.id.tv_interest));
        result.findViewById(R.id.tv_debj).performClick(); // a page computes when it is shown
        // Worked: 1,400,000 / 360 ≈ 3888.9 plus 1,400,000 × 0.049 / 12 ≈ 5716.7 gives "9605.6元".
        Screens.waitFor(() -> text(debj, R.id.tv_averageprice).length() > 0);
        // equal principal: the first month repays principal/360 plus a month's interest on it all
        assertEquals(DF.format(principal / 360 + principal * rate / 12) + "元", text(debj, R.id.tv_averageprice));
    }

    @Test
    public void aCombinedLoanAddsTheFundAndCommercialParts() {
        MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
        // tv_seller_buss switches the calculator to the combined-loan page.
        calculator.findViewById(R.id.tv_seller_buss).performClick();
        View form = page(calculator, CalcCombineLoanFragment.class);
        ((EditText) form.findViewById(R.id.et_houseprice)).setText("200");
        ((EditText) form.findViewById(R.id.et_fundsloanprice)).setText("60");
        ((EditText) form.findViewById(R.id.et_businessloanprice)).setText("80");
        // The idle lets the following click through to the button.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        Intent intent = Screens.nextStarted(calculator);
        assertEquals(3, intent.getIntExtra("calculateType", 0));

        CalculateResultActivity result = Screens.start(intent);
        View debx = page(result, DebxFragment.class);
        Screens.waitFor(() -> text(debx, R.id.tv_pay_sum).length() > 0);
        // The fund part of 60 (600,000 at 3.25%) and the commercial part of 80 (800,000 at 4.9%)
        // are totalled over 360 months; tv_funds_pay shows the fund total and tv_pay_sum shows
        // both added.
        double fund = installment(600_000, 0.0325, 360) * 360, business = installment(800_000, 0.049, 360) * 360;
        assertEquals(DF.format(fund / 10000) + "万", text(debx, R.id.tv_funds_pay));
        assertEquals(DF.format((fund + business) / 10000) + "万", text(debx, R.id.tv_pay_sum));
    }

    @Test
    public void theCombinedSplitFollowsAChangedHousePrice() {
        MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
        calculator.findViewById(R.id.tv_seller_buss).performClick();
        View form = page(calculator, CalcCombineLoanFragment.class);
        ((EditText) form.findViewById(R.id.et_houseprice)).setText("200");
        ((EditText) form.findViewById(R.id.et_fundsloanprice)).setText("60");
        ((EditText) form.findViewById(R.id.et_houseprice)).setText("300");
        // The commercial part is recomputed from the new price: 300 at 70% is 210, minus the fund
        // part of 60, gives "150.0".
        assertEquals("150.0", text(form, R.id.et_businessloanprice));
    }

    @Test
    public void aLoneDecimalPointAsksForInputInsteadOfCrashing() {
        MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
        View form = page(calculator, CalcBusinessLoanFragment.class);
        ((EditText) form.findViewById(R.id.et_houseprice)).setText(".");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请先输入信息", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        calculator.findViewById(R.id.tv_seller_buss).performClick();
        View combined = page(calculator, CalcCombineLoanFragment.class);
        ((EditText) combined.findViewById(R.id.et_houseprice)).setText("200");
        ((EditText) combined.findViewById(R.id.et_fundsloanprice)).setText(".");
        ((EditText) combined.findViewById(R.id.et_businessloanprice)).setText("80");
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting toasts makes sure the assertion below sees a toast from this click and not the
        // one from the first half.
        ShadowToast.reset();
        combined.findViewById(R.id.btn_save).performClick();
        assertEquals("请先输入信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).peekNextStartedActivity());
    }

    @Test
    public void aCommaLocaleStillWritesTheLoanAmountAsANumber() {
        Locale before = Locale.getDefault();
        // German formats use a comma for decimals; the field must still show "140.0". finally
        // restores the default locale so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
            View form = page(calculator, CalcBusinessLoanFragment.class);
            ((EditText) form.findViewById(R.id.et_houseprice)).setText("200");
            assertEquals("140.0", text(form, R.id.et_loanprice));
            calculator.findViewById(R.id.tv_seller_buss).performClick();
            View combined = page(calculator, CalcCombineLoanFragment.class);
            ((EditText) combined.findViewById(R.id.et_houseprice)).setText("200");
            assertEquals("140.0", text(combined, R.id.et_loanprice));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anEmptyFieldOnTheCombinedPageAsksForInputInsteadOfCrashing() {
        MortgageCalculatorActivity calculator = Robolectric.setupActivity(MortgageCalculatorActivity.class);
        calculator.findViewById(R.id.tv_seller_buss).performClick();
        View form = page(calculator, CalcCombineLoanFragment.class);
        ((EditText) form.findViewById(R.id.et_houseprice)).setText("200");
        // With only the house price typed, the fund and commercial fields are empty, so save must
        // ask for input.
        form.findViewById(R.id.btn_save).performClick(); // no fund part typed
        assertEquals("请先输入信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).peekNextStartedActivity());

        ((EditText) form.findViewById(R.id.et_houseprice)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ratio list opens in an OptionPopupWindow, found as the latest popup the application
        // shadow recorded.
        OptionPopupWindow picker = (OptionPopupWindow) shadowOf(calculator.getApplication()).getLatestPopupWindow();
        picker.getListView().performItemClick(null, 6, 6); // 8成
        assertEquals("8成", text(form, R.id.tv_rate));
        assertEquals("140.0", text(form, R.id.et_loanprice));
    }
}
