/*
 * Robolectric tests for the tax calculator: typeDeal fills the form of TaxationActivity, the
 * options are chosen from the OptionPopupWindow, and save starts TaxationResultActivity with each
 * tax carried as a string extra. The tests check both those extras and the labels that the result
 * page shows.
 */
package com.briteza.siss.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.TaxationActivity;
import com.briteza.siss.ui.activity.TaxationResultActivity;
import com.briteza.siss.view.OptionPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Taxes and fees: the deal typed on TaxationActivity is computed and each tax is listed on the result page. */
@RunWith(RobolectricTestRunner.class)
public class TaxationTest {

    private static void type(TaxationActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** An 80 m² home registered at 1,000,000 and sold at the given price, with nothing to deduct. */
    private static void typeDeal(TaxationActivity activity, String price) {
        // The three amounts to deduct are typed as 0 rather than left empty, so only the area and
        // the two prices affect the taxes.
        type(activity, R.id.et_area, "80");
        type(activity, R.id.et_dj_price, "1000000");
        type(activity, R.id.et_yx_price, price);
        type(activity, R.id.et_tax_price, "0");
        type(activity, R.id.et_tran_tax, "0");
        type(activity, R.id.et_tax_rate, "0");
    }

    private static void click(TaxationActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper pass
    }

    @Test
    public void aSecondHomeOfEightyMetresIsTaxedAsTheRulesSay() {
        TaxationActivity activity = Robolectric.setupActivity(TaxationActivity.class);
        // With the form still empty, save stops at the first missing field, the area, and starts
        // nothing.
        click(activity, R.id.btn_save);
        assertEquals("请填写面积", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        typeDeal(activity, "3000000");
        click(activity, R.id.tv_count);
        OptionPopupWindow picker = (OptionPopupWindow) shadowOf(activity.getApplication()).getLatestPopupWindow();
        // Row 1 of the popup is 首套以上, which makes this a second home and raises the deed tax rate.
        picker.getListView().performItemClick(null, 1, 1); // 首套以上
        assertEquals("首套以上", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        click(activity, R.id.btn_save);

        Intent intent = Screens.nextStarted(activity);
        // deed tax 3% for a second home; ordinary home held five years: no VAT, no income tax;
        // an individual selling a home pays no land VAT; registration 80; stamp 2.5
        assertEquals("90000.0", intent.getStringExtra("qi"));
        assertEquals("0.0", intent.getStringExtra("zengzhi"));
        assertEquals("0.0", intent.getStringExtra("tudi"));
        // 90000 + 80 + 2.5 is the double 90082.5, so the total must be the string "90082.5".
        assertEquals(String.valueOf(90000 + 80 + 2.5), intent.getStringExtra("total"));
        TaxationResultActivity result = Screens.start(intent);
        String deedTax = ((TextView) result.findViewById(R.id.tv_qi)).getText().toString();
        // Only the label at the start is checked, so the format of the amount after it is left
        // open.
        assertEquals("契税", deedTax.substring(0, 2));
        assertEquals(true, deedTax.contains("90000"));
        assertEquals("转移登记费", ((TextView) result.findViewById(R.id.tv_zhuanyi)).getText().toString().substring(0, 5));
    }

    @Test
    public void aHomeHeldUnderFiveYearsPaysVatOnThePriceNetOfVat() {
        TaxationActivity activity = Robolectric.setupActivity(TaxationActivity.class);
        typeDeal(activity, "2100000");
        click(activity, R.id.tv_five_year);
        OptionPopupWindow picker = (OptionPopupWindow) shadowOf(activity.getApplication()).getLatestPopupWindow();
        // Row 1 of the popup is 否: the home has been held for less than five years.
        picker.getListView().performItemClick(null, 1, 1); // 否
        click(activity, R.id.btn_save);

        // VAT on an ordinary home held under five years: 2,100,000 / 1.05 × 5% = 100,000
        assertEquals(100000, Double.parseDouble(Screens.nextStarted(activity).getStringExtra("zengzhi")), 0.01);
    }
}
