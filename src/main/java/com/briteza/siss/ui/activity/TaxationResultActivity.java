/*
 * Shows a list of amounts passed in as Intent string extras, one labelled line per item, each with
 * its amount and its share of a "total" extra. onCreate sets the layout and then fills the bound
 * TextViews from the extras. The back button closes the screen. Resume and pause are reported to
 * the Umeng analytics agent, and the inherited immersion bar is restyled.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class TaxationResultActivity extends BaseActivity {
    /**
     * initData fills each of these only when its extra is present; tv_tiehua is filled every time.
     */
    @BindView(R.id.tv_zengzhi)
    TextView tv_zengzhi;
    @BindView(R.id.tv_fujia)
    TextView tv_fujia;
    @BindView(R.id.tv_qi)
    TextView tv_qi;
    @BindView(R.id.tv_geren)
    TextView tv_geren;
    @BindView(R.id.tv_zhuanyi)
    TextView tv_zhuanyi;
    @BindView(R.id.tv_yinhua)
    TextView tv_yinhua;
    @BindView(R.id.tv_tiehua)
    TextView tv_tiehua;
    @BindView(R.id.tv_tudi)
    TextView tv_tudi;
    @BindView(R.id.tv_shouyi)
    TextView tv_shouyi;
    @BindView(R.id.tv_pinggu)
    TextView tv_pinggu;
    @BindView(R.id.tv_shulou)
    TextView tv_shulou;
    @BindView(R.id.tv_gongzheng)
    TextView tv_gongzheng;
    @BindView(R.id.tv_jujian)
    TextView tv_jujian;
    @BindView(R.id.tv_fuwu)
    TextView tv_fuwu;

    /**
     * initData writes into the bound TextViews, so it must run after setContentView, once the
     * fields are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxation_result);
        initData();
        initView();
    }

    /**
     * The page resume is reported to Umeng before the base class resumes. onPause reports the
     * pause the same way, so the two calls stay paired.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Every present item is parsed with Double.parseDouble, formatted by
     * AppUtils.formatTwoDecimals, and divided by total to give its share. The share is a fraction,
     * not a percentage: zengzhi "5000" with total "200000" gives 0.025 before formatting. A
     * non-numeric extra throws NumberFormatException.
     */
    private void initData(){
        Intent intent = getIntent();
        String zengzhi =intent.getStringExtra("zengzhi");
        String fujia =intent.getStringExtra("fujia");
        String qi =intent.getStringExtra("qi");
        String geren =intent.getStringExtra("geren");
        String zhuanyi =intent.getStringExtra("zhuanyi");
        String yinhua =intent.getStringExtra("yinhua");
        String tudi =intent.getStringExtra("tudi");
        String shouyi =intent.getStringExtra("shouyi");
        String pinggu =intent.getStringExtra("pinggu");
        String shulou =intent.getStringExtra("shulou");
        String gongzheng =intent.getStringExtra("gongzheng");
        String jujian =intent.getStringExtra("jujian");
        String fuwu =intent.getStringExtra("fuwu");
        // total is never null-checked and is parsed again for every line. If it is absent, the
        // first line built throws NullPointerException. If it is "0", each share becomes Infinity,
        // or NaN when the amount is also zero.
        String total =intent.getStringExtra("total");
        // When an extra is absent, its TextView keeps whatever text the layout gave it.
        if (zengzhi!=null) {
            tv_zengzhi.setText("增值税          "+AppUtils.formatTwoDecimals(Double.parseDouble(zengzhi))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(zengzhi)/Double.parseDouble(total)));
        }
        if (fujia!=null) {
            tv_fujia.setText("附加税费          "+AppUtils.formatTwoDecimals(Double.parseDouble(fujia))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(fujia)/Double.parseDouble(total)));
        }
        if (qi!=null) {
            tv_qi.setText("契税          "+AppUtils.formatTwoDecimals(Double.parseDouble(qi))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(qi)/Double.parseDouble(total)));
        }
        if (geren!=null) {
            tv_geren.setText("个人所得税          "+AppUtils.formatTwoDecimals(Double.parseDouble(geren))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(geren)/Double.parseDouble(total)));
        }
        if (zhuanyi!=null) {
            tv_zhuanyi.setText("转移登记费          "+AppUtils.formatTwoDecimals(Double.parseDouble(zhuanyi))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(zhuanyi)/Double.parseDouble(total)));
        }
        if (yinhua!=null) {
            tv_yinhua.setText("印花税          "+AppUtils.formatTwoDecimals(Double.parseDouble(yinhua))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(yinhua)/Double.parseDouble(total)));
        }
        // This line has no null check and uses a fixed amount of 2.5 instead of an extra, so it is
        // always shown and always needs a parseable total. With total "200000" its share is
        // 0.0000125 before formatting.
        tv_tiehua.setText("贴花          "+"2.5"+"          "+AppUtils.formatTwoDecimals(2.5 / Double.parseDouble(total)));
        if (tudi!=null) {
            tv_tudi.setText("土地增值税          "+AppUtils.formatTwoDecimals(Double.parseDouble(tudi))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(tudi)/Double.parseDouble(total)));
        }
        if (shouyi!=null) {
            tv_shouyi.setText("增值收益费/金          "+AppUtils.formatTwoDecimals(Double.parseDouble(shouyi))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(shouyi)/Double.parseDouble(total)));
        }
        if (pinggu!=null) {
            tv_pinggu.setText("房产评估费          "+AppUtils.formatTwoDecimals(Double.parseDouble(pinggu))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(pinggu)/Double.parseDouble(total)));
        }
        if (shulou!=null) {
            tv_shulou.setText("赎楼费用          "+AppUtils.formatTwoDecimals(Double.parseDouble(shulou))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(shulou)/Double.parseDouble(total)));
        }
        if (gongzheng!=null) {
            tv_gongzheng.setText("公证费用          "+AppUtils.formatTwoDecimals(Double.parseDouble(gongzheng))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(gongzheng)/Double.parseDouble(total)));
        }
        if (jujian!=null) {
            tv_jujian.setText("居间服务费          "+AppUtils.formatTwoDecimals(Double.parseDouble(jujian))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(jujian)/Double.parseDouble(total)));
        }
        if (fuwu!=null) {
            tv_fuwu.setText("额外附加服务费          "+AppUtils.formatTwoDecimals(Double.parseDouble(fuwu))+"          "+AppUtils.formatTwoDecimals(Double.parseDouble(fuwu)/Double.parseDouble(total)));
        }

    }

    /**
     * Only the back button is routed here, so the switch has one case, which finishes the
     * activity.
     */
    @OnClick({ R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    private void initView() {

    }

    /**
     * After the base setup, this turns off the status-bar color transform, fits content to the
     * system windows and sets a black navigation bar. Nothing takes effect until init() is called.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
