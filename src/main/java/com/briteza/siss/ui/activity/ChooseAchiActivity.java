/*
 * Offers the choices for declaring achievements: claim pending claims, declare as buyer, or make a
 * "0" declaration. On creation it reads the star level and spId from shared preferences and asks
 * the presenter for claims, whose count is written onto the claim button. The claim and buyer
 * paths open their screens only when the star level is above zero; otherwise a tips dialog
 * explains the refusal. The zero path asks for confirmation in a dialog, then queries the status.
 * Any showSuccess callback opens the zero-success screen and closes this one.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ChooseAchiActivity extends BaseMvpActivity<AchievementPresenterImpl> implements AchievementContract.AchievementView {

    /**
     * Defaults to -1 when "star_level" was never stored. The gates in onClick require a value
     * above zero.
     */
    int starLevel;
    /**
     * Created in initData and used later for the "no_achi" message, so onClick depends on initData
     * having run.
     */
    private SharedPrefsHelper prefs;
    String spId; //用于查询0报申接口
    @BindView(R.id.btn_claim)
    Button btn_claim;

    private void initData(){
        prefs = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        spId = prefs.getString("spId");
        // Claims are requested with the stored spId and 0. The list returned through
        // showClaimResults only relabels the claim button.
        presenter.claimAchievement(spId, 0);
    }

    /**
     * 0报申弹框
     */
    private void showOfflineDialog() {
        // The dialog can't be dismissed by tapping outside or by the back key. Only its two
        // buttons close it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText("0申报");
        TextView tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText("申报成交业绩可以提升星级，无业绩人员很难获得高星级，您确定要“0”申报？");
        final Button btn = dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirming closes the dialog before the loading state starts. The query's outcome
        // arrives through showSuccess or showError.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showLoading("");
                presenter.queryAchievementStatus(spId);
            }
        });

        btn.setText("确定0申报");
        dialog.setView(dialogView);
        dialog.show();
    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // type and msg are ignored. Every success, from whichever request, leads to the
        // zero-success screen and finishes this activity.
        dismissLoading();
        startActivity(new Intent(this, AchievementZeroSuccessActivity.class));
        finish();
    }

    @Override
    public void showError(int type, String msg) {
        // Failures only end loading and show the server message, so the user stays on this screen.
        dismissLoading();
        showToast(msg);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> result) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail result) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> result) {

    }

    @Override
    public void showAchievementResult(AchievementResult result) {

    }

    @Override
    public void showStatusCode(int type) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> result) {
        // The count is the list size. For example, three claims make the label end in "(3条待领)". A
        // null list would throw.
        btn_claim.setText("机构申报业绩认领（"+result.size()+"条待领）");
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    /**
     * The four ids are wired by the binding. Any other id falls through to default and does
     * nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_claim, R.id.btn_buyer, R.id.btn_seller})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_seller:
                //0报申
                showOfflineDialog();
                break;
            case R.id.btn_claim:
                // For example, a missing star_level gives -1, which fails this check and shows the
                // tips dialog instead of opening the claim screen.
                if(starLevel>0){
                    startActivity(new Intent(this,AchievementClaimActivity.class));
                }else{
                    // The refusal text is the stored "no_achi" value when present, otherwise the
                    // not_achi_tips string resource.
                    showTipsDialogWithCancel("不能业绩申报", prefs.getString("no_achi")!=null? prefs.getString("no_achi") : getString(R.string.not_achi_tips), null);
                }
                break;
            case R.id.btn_buyer:
                if(starLevel>0){
                    startActivity(new Intent(this,AchievementActivity.class));
                    // The buyer screen slides in from the bottom, and this screen gets no exit
                    // animation.
                    overridePendingTransition(R.anim.activity_bottom_in, 0);
                }else{
                    showTipsDialogWithCancel("不能业绩申报", prefs.getString("no_achi")!=null? prefs.getString("no_achi") : getString(R.string.not_achi_tips), null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_achi);
        // initData calls the presenter, so the presenter must already exist once super.onCreate
        // returns.
        initData();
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

    @Override
    protected AchievementPresenterImpl createPresenter() {
        // The presenter gets the application context rather than the activity.
        return new AchievementPresenterImpl(this, getApplicationContext());
    }


}
