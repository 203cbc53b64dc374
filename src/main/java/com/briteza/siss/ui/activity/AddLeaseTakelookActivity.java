package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Records a viewing of a lease deal (LeaseTakeRecordActivity's lease tab, "添加"): the tenant
 * chosen in ChooseTakeLookRentActivity, the date and photos (type 1), or completes an existing
 * record's date and photos (type 2, "atlrId"). It is AddRentTakelookActivity's form and requests
 * with the landlord and tenant roles swapped: the caller hands on the landlord, the chooser
 * returns the tenant.
 */
public class AddLeaseTakelookActivity extends AddRentTakelookActivity {

    /**
     * Only the landlord side comes from the caller's extras here. leaseType is set to 1 on every
     * call.
     */
    @Override
    protected void readCallerIds(Intent intent) {
        landlordBusinessId = intent.getStringExtra("albpId");
        leaseRecordId = intent.getStringExtra("alrId");
        leaseType = 1;
    }

    /**
     * The tenant arrives from the chooser's result. "rent_type" reads as -1 when the chooser
     * leaves it out.
     */
    @Override
    protected void readChosenIds(Bundle bundle) {
        renterBusinessId = bundle.getString("arbpId");
        renterRecordId = bundle.getString("arrId");
        rentType = bundle.getInt("rent_type", -1);
    }

    @Override
    protected Class<?> chooserClass() {
        return ChooseTakeLookRentActivity.class;
    }

    @Override
    protected String demandName() {
        return "租客信息";
    }
}
