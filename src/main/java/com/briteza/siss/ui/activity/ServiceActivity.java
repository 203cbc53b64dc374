/*
 * Shows a menu of service entries and sends each tap to another screen. ButterKnife binds the back
 * button and the entry rows to onClick, which switches on the tapped view's id and either finishes
 * this screen or starts another activity. Some of those activities get extras such as a title, a
 * url or a type. onCreate sets the layout and reads a star level from shared preferences. onPause
 * and onResume report this screen to Umeng analytics.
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class ServiceActivity extends BaseActivity{

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Star level read from shared preferences under "star_level" in initData; it is -1 when
     * nothing is stored.
     */
    int starLevel;

    private SharedPrefsHelper prefs;

    /**
     * Builds the preferences helper and reads the star level through a second helper instance made
     * on the spot.
     */
    private void initData(){
        prefs = new SharedPrefsHelper(this);
        starLevel=new SharedPrefsHelper(this).getInt("star_level",-1);
    }

    // Status bar styling for this screen
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Builds on the base setup, then turns off status bar colour transform, makes the content
        // fit the system windows and sets a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Each id listed here gets a listener that calls this method, so a row added to the layout
     * only opens a screen once its id is listed here and has a matching case below.
     */
    @OnClick({R.id.imbtn_back,R.id.ll_newhouse,R.id.ll_houseprice,R.id.ll_housemap,R.id.ll_degree_map,
            R.id.ll_guapan,R.id.ll_deal_data,R.id.ll_checkhouse,R.id.ll_achievement,R.id.ll_taxation,R.id.ll_calculator,R.id.ll_hezuo,R.id.ll_wiki,R.id.ll_star,
            R.id.ll_yongjin})
    public void onClick(View view) {
        // Dispatch is by the id of the clicked view, so two rows sharing an id would open the same
        // screen.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.ll_newhouse:
                startActivity(new Intent(this, NewResourceActivity.class));
                break;
            case R.id.ll_houseprice:
                startActivity(new Intent(this, ChooseGuideNeighbourhoodActivity.class));
                break;
            case R.id.ll_housemap://楼盘地图
                startActivity(new Intent(this, HouseMapActivity.class));
                break;
            case R.id.ll_degree_map://学位地图
                // The degree map gets both a title and a url extra. The intent variable declared
                // here is reused by later cases, because all cases of a switch share one scope.
                Intent intent = new Intent(hostActivity, DegreeMapActivity.class);
                intent.putExtra("title", "学位地图");
                intent.putExtra("url", "https://portal.example/xwf/");
                startActivity(intent);
                break;
            case R.id.ll_guapan://挂盘
                startActivity(new Intent(this,GuapanActivity.class));
                break;
            case R.id.ll_deal_data://成交数据
                // Deal data opens the user agreement activity with only a url extra and no title.
                intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/app/transitionData.html");
                startActivity(intent);
                break;
            case R.id.ll_checkhouse:
                intent=new Intent(this,CheckHouseActivity.class);
                // The check-house screen is opened with the integer extra "type" set to 2.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.ll_achievement:
                startActivity(new Intent(this,ChooseAchiActivity.class));
                break;
            case R.id.ll_taxation://税费计算
                startActivity(new Intent(this,TaxationActivity.class));
                break;
            case R.id.ll_calculator://房贷计算
                startActivity(new Intent(this,MortgageCalculatorActivity.class));
                break;
            case R.id.ll_hezuo://合作
                startActivity(new Intent(this,CooperationActivity.class));
                break;
            case R.id.ll_wiki://百科
                startActivity(new Intent(this,WikiActivity.class));
                break;
            case R.id.ll_star://星级平台
                // The star platform reuses the user agreement activity, this time with both a
                // title and a url.
                intent=new Intent(hostActivity,UserAgreementActivity.class);
                intent.putExtra("title","星级评价平台");
                intent.putExtra("url","http://rating.example/#!/starrating/home");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);

        initData();
        initView();
    }


    private void initView(){

    }

    @Override
    protected void onPause() {
        // Analytics is told about the pause before the base class pauses, and about the resume
        // before the base class resumes.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
