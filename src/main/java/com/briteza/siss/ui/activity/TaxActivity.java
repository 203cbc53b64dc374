/*
 * Shows five check boxes and, when the next button is pressed, returns the checked choices to the
 * starting activity as two comma-joined strings: one of numeric codes and one of matching labels.
 * ButterKnife fills the box fields through the binding class, which also routes both button clicks
 * into onClick. Back closes the screen without setting a result. Next packs both strings into a
 * Bundle under the extra "data" and finishes with result code 1000. Analytics sessions are
 * reported from onResume and onPause.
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

public class TaxActivity extends BaseActivity{
    /**
     * The five boxes are read only when next is pressed, and box n adds code n to the result.
     */
    @BindView(R.id.btn_recommend_1)
    CheckBox btn_recommend_1;
    @BindView(R.id.btn_recommend_2)
    CheckBox btn_recommend_2;
    @BindView(R.id.btn_recommend_3)
    CheckBox btn_recommend_3;
    @BindView(R.id.btn_recommend_4)
    CheckBox btn_recommend_4;
    @BindView(R.id.btn_recommend_5)
    CheckBox btn_recommend_5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax);
    }


    /**
     * Both ids are routed here by the binding class; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_next})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:

                // Both strings are built in step: codes 1 to 5 in fixed order, with labels at the
                // same positions. If all five boxes are checked, sellerTaxation is "1,2,3,4,5".
                String sellerTaxation="";
                String mmsellerTaxationtxt="";
                if (btn_recommend_1.isChecked()){
                    sellerTaxation += ("1");
                    mmsellerTaxationtxt +=("权籍调查费");
                }
                if (btn_recommend_2.isChecked()){
                    sellerTaxation += (",2");
                    mmsellerTaxationtxt +=(",房地产买卖合同公证费");

                }
                if (btn_recommend_3.isChecked()){
                    sellerTaxation += (",3");
                    mmsellerTaxationtxt +=(",律师费");

                }
                if (btn_recommend_4.isChecked()){
                    sellerTaxation += (",4");
                    mmsellerTaxationtxt +=(",评估费");
                }
                if (btn_recommend_5.isChecked()){
                    sellerTaxation += (",5");
                    mmsellerTaxationtxt +=(",保险费");
                }
                // Only box 1 adds its entry without a leading comma, so when it is unchecked the
                // first separator is stripped from both strings. For example, boxes 2 and 4 give
                // ",2,4", which becomes "2,4". If no box is checked, both strings stay empty and
                // are returned empty.
                if (sellerTaxation.startsWith(",")){
                    sellerTaxation = sellerTaxation.substring(1);
                    mmsellerTaxationtxt = mmsellerTaxationtxt.substring(1);
                }
                Bundle data=new Bundle();
                data.putString("sellerTaxation",sellerTaxation);
                data.putString("mmsellerTaxationtxt",mmsellerTaxationtxt);
                // The incoming Intent is reused as the result, so any extras it already carried go
                // back to the caller along with "data".
                Intent intent = getIntent();
                intent.putExtra("data", data);
                // The caller must match result code 1000 and then read the Bundle from the "data"
                // extra.
                setResult(1000, intent);
                finish();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
    @Override
    protected void onResume() {
        // The analytics calls are paired with the lifecycle so that each period the screen is in
        // the foreground is counted.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
