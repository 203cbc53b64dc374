/*
 * Checks two contract screens by building them straight from intents. Tapping rl_10 in the
 * template list must open UserAgreementActivity with that template's page URL. On a deal's
 * contract page, contractType 2 makes the next button lead to the seller notice form with the
 * deal's extras, while contractType 6 hides that button.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briteza.siss.R;
import com.briteza.siss.ui.activity.ContractModelActivity;
import com.briteza.siss.ui.activity.ContractPreviewActivity;
import com.briteza.siss.ui.activity.SellerImportNotiContractEditActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contract pages: the template list opens each template's page; a deal's contract page leads to its form, or only shows a sale contract. */
@RunWith(RobolectricTestRunner.class)
public class ContractPreviewTest extends ContractTestBase {

    @Test
    public void theTemplateListOpensTheChosenTemplate() {
        ContractModelActivity activity = Robolectric.buildActivity(ContractModelActivity.class).setup().get();
        activity.findViewById(R.id.rl_10).performClick();
        // Reads the intent the activity asked to start without starting it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://docs.example/app/intermediaryContract.html", next.getStringExtra("url"));
    }

    @Test
    public void aDealsContractPageLeadsToItsForm() {
        // about:blank gives the page nothing to load. abpId and sign_name are checked below on the
        // intent for the next screen.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ContractPreviewActivity.class)
                .putExtra("contractType", 2).putExtra("url", "about:blank").putExtra("title", "卖房重要事项告知书")
                .putExtra("abpId", "abp-2").putExtra("sign_name", "王业主").putExtra("name", "王经纪").putExtra("businessType", 1);
        ContractPreviewActivity activity = Robolectric.buildActivity(ContractPreviewActivity.class, page).setup().get();
        assertEquals("卖房重要事项告知书", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellerImportNotiContractEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abp-2", next.getStringExtra("abpId"));
        assertEquals("王业主", next.getStringExtra("sign_name"));

        // The same extras with only contractType changed to 6 show that the button's visibility
        // depends on the type alone.
        ContractPreviewActivity sale = Robolectric.buildActivity(ContractPreviewActivity.class,
                new Intent(page).putExtra("contractType", 6)).setup().get();
        assertEquals(android.view.View.GONE, sale.findViewById(R.id.btn_next).getVisibility());
    }
}
