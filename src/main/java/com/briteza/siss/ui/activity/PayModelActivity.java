/*
 * Lets the user tick any of three payment options and returns the choice to the caller. When the
 * next button is pressed, onClick joins the chosen codes and their Chinese labels into two
 * comma-separated strings. It packs them in a Bundle under the "data" extra of the launching
 * intent and finishes with result code 1000. The back button finishes without setting a result.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class PayModelActivity extends BaseActivity {

    @BindView(R.id.btn_recommend_1)
    CheckBox btn_recommend_1;
    @BindView(R.id.btn_recommend_2)
    CheckBox btn_recommend_2;
    @BindView(R.id.btn_recommend_3)
    CheckBox btn_recommend_3;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.btn_next,R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Codes and labels are joined with commas. Examples: boxes 1 and 3 give "1,3";
                // boxes 2 and 3 give "2,3"; nothing ticked gives "".
                String paymentMethod = "";
                String mpaymentMethodtxt = "";
                if(btn_recommend_1.isChecked()){
                    paymentMethod = paymentMethod + "" + "1";
                    mpaymentMethodtxt = mpaymentMethodtxt + "" + "一次性付款";
                }
                if(btn_recommend_2.isChecked()){
                    paymentMethod = paymentMethod + "," + "2";
                    mpaymentMethodtxt = mpaymentMethodtxt + "," + "分期付款/按揭付款";
                }
                if(btn_recommend_3.isChecked()){
                    paymentMethod = paymentMethod + "," + "3";
                    mpaymentMethodtxt = mpaymentMethodtxt + "," + "其他";
                }
                // Box 1 is appended with no separator and boxes 2 and 3 with a leading comma, so a
                // string starts with a comma exactly when box 1 is unticked. For example, boxes 2
                // and 3 build ",2,3", which is trimmed to "2,3". Both strings gain commas in the
                // same steps, so trimming them together keeps codes and labels aligned. An empty
                // string is never trimmed.
                if(paymentMethod.startsWith(",")){
                    paymentMethod = paymentMethod.substring(1);
                    mpaymentMethodtxt = mpaymentMethodtxt.substring(1);
                }

                Bundle bundle = new Bundle();
                bundle.putString("paymentMethod",paymentMethod);
                bundle.putString("mpaymentMethodtxt",mpaymentMethodtxt);
                // The launching intent is reused as the result, so its original extras travel back
                // along with "data".
                Intent intent = getIntent();
                intent.putExtra("data", bundle);
                // The caller sees result code 1000 together with the "data" bundle. Both strings
                // are present even when nothing was ticked, in which case they are empty.
                setResult(1000, intent);
                finish();
                break;
            // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and
            // no data.
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymodel);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
