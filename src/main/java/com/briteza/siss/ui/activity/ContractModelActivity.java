/*
 * Lists fourteen contract templates and opens the chosen one in UserAgreementActivity. Each row
 * rl_1 to rl_14 is tied to one fixed page address, passed as the "url" extra.
 * ContractModelActivity_ViewBinding finds the back button and the rows and sends their clicks into
 * onClick, so the id list in the @OnClick annotation and the ids that class wires must stay in
 * step. The lifecycle overrides report pause and resume to the analytics agent, and
 * initImmersionBar styles the system bars.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class ContractModelActivity extends BaseActivity {

    /**
     * Filled in by the generated binding, which also routes its clicks to onClick.
     */
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;


    /**
     * Runs the base setup first, then uses the inherited immersionBar. It turns off status bar
     * colour transformation, makes content fit the system windows and paints the navigation bar
     * black. The chain only takes effect when init() is called at the end.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Every rl_N case builds a new intent to UserAgreementActivity carrying only a "url" extra,
     * and the page for each row is hard-coded. To add a row, add its id both here and in the
     * binding class, or the click is never delivered.
     */
    @OnClick({R.id.imbtn_back, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_6, R.id.rl_7, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14})
    public void onClick(View v) {
        // There is no default branch, so an id not listed below does nothing.
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_1:
                // hostActivity, inherited from BaseActivity, is the context used to launch the
                // viewer.
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("url","http://docs.example/app/sellerComissionContract.html");
                startActivity(intent);
                break;
            case R.id.rl_2:
                Intent intent2 = new Intent(hostActivity, UserAgreementActivity.class);
                intent2.putExtra("url","http://docs.example/app/buyerCommissionContract.html");
                startActivity(intent2);
                break;
            case R.id.rl_3:
                Intent intent3 = new Intent(hostActivity, UserAgreementActivity.class);
                intent3.putExtra("url","http://docs.example/app/houseStatusManual.html");
                startActivity(intent3);
                break;
            case R.id.rl_4:
                Intent intent4 = new Intent(hostActivity, UserAgreementActivity.class);
                intent4.putExtra("url","http://docs.example/app/keyReceipt.html");
                startActivity(intent4);
                break;
            case R.id.rl_5:
                Intent intent5 = new Intent(hostActivity, UserAgreementActivity.class);
                intent5.putExtra("url","http://docs.example/app/transactionCostBudget.html");
                startActivity(intent5);
                break;
            case R.id.rl_6:
                Intent intent6 = new Intent(hostActivity, UserAgreementActivity.class);
                intent6.putExtra("url","http://docs.example/app/noticeOfPriorityPurchase.html");
                startActivity(intent6);
                break;
            case R.id.rl_7:
                Intent intent7 = new Intent(hostActivity, UserAgreementActivity.class);
                intent7.putExtra("url","http://docs.example/app/consignmentPurchaseAgreement.html");
                startActivity(intent7);
                break;
            case R.id.rl_8:
                Intent intent8 = new Intent(hostActivity, UserAgreementActivity.class);
                intent8.putExtra("url","http://docs.example/app/takeLookAgreement.html");
                startActivity(intent8);
                break;
            case R.id.rl_9:
                Intent intent9 = new Intent(hostActivity, UserAgreementActivity.class);
                intent9.putExtra("url","http://docs.example/app/receipt.html");
                startActivity(intent9);
                break;
            case R.id.rl_10:
                Intent intent10 = new Intent(hostActivity, UserAgreementActivity.class);
                intent10.putExtra("url","http://docs.example/app/intermediaryContract.html");
                startActivity(intent10);
                break;
            case R.id.rl_11:
                Intent intent11 = new Intent(hostActivity, UserAgreementActivity.class);
                intent11.putExtra("url","http://docs.example/app/fundSupervisionAgreement.html");
                startActivity(intent11);
                break;
            case R.id.rl_12:
                Intent intent12 = new Intent(hostActivity, UserAgreementActivity.class);
                intent12.putExtra("url","http://docs.example/app/szBusinessContract.html");
                startActivity(intent12);
                break;
            case R.id.rl_13:
                Intent intent13 = new Intent(hostActivity, UserAgreementActivity.class);
                intent13.putExtra("url","http://docs.example/app/confirmationLetterOfHandover.html");
                startActivity(intent13);
                break;
            case R.id.rl_14:
                Intent intent14 = new Intent(hostActivity, UserAgreementActivity.class);
                intent14.putExtra("url","http://docs.example/app/homeAppliancesList.html");
                startActivity(intent14);
                break;

        }
    }

    /**
     * Only sets the layout. The views in activity_contractmodel must carry the ids the binding
     * looks up, or binding fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractmodel);
    }

    @Override
    protected void onPause() {
        // The analytics pause is reported before the framework pause. onResume mirrors this,
        // reporting before super.onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
