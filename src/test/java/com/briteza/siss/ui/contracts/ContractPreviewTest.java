package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briteza.siss.R;
import com.briteza.siss.ui.activity.ContractModelActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contract pages: the template list opens each template's page. */
@RunWith(RobolectricTestRunner.class)
public class ContractPreviewTest extends ContractTestBase {

    @Test
    public void theTemplateListOpensTheChosenTemplate() {
        ContractModelActivity activity = Robolectric.buildActivity(ContractModelActivity.class).setup().get();
        activity.findViewById(R.id.rl_10).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://docs.example/app/intermediaryContract.html", next.getStringExtra("url"));
    }
}
