/*
 * On create it shows a loading dialog and asks the presenter for the achievement periods, and the
 * presenter answers through the AchievementView callbacks. showAchievementInfos flattens the
 * periods into one models list shared with the adapter. An item tap asks for that achievement's
 * detail, and the answer opens the editor. Each request opens the loading dialog, and both its
 * success callback and showError close it.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.adapter.AchievementAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementList;
import com.briteza.siss.bean.AchievementModel;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的业绩 (the Me tab's achievement row): each star period as a pinned title row with its total,
 * followed by the achievements declared in it; tapping one loads its detail and opens
 * AchievementActivity to edit it.
 */
public class AchievementListActivity extends BaseMvpActivity<AchievementPresenterImpl> implements AchievementContract.AchievementView, AchievementAdapter.AchievementListener {

    @BindView(R.id.rlv_achievement)
    PinnedHeaderRecyclerView rlv_achievement;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private AchievementAdapter adapter;
    /**
     * Owned here and handed to the adapter by reference, so changes show after
     * notifyDataSetChanged; entries of type 0 are period titles and entries of type 1 are
     * achievements.
     */
    private List<AchievementModel> models = new ArrayList<>();

    @Override
    protected AchievementPresenterImpl createPresenter() {
        return new AchievementPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_list);
        rlv_achievement.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AchievementAdapter(models);
        adapter.setListener(this);
        rlv_achievement.setAdapter(adapter);
        showLoading("");
        // The presenter is given the string stored under spId; its answer arrives in
        // showAchievementInfos or showError.
        presenter.loadAchievementInfos(new SharedPrefsHelper(this).getString("spId"));
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> infos) {
        dismissLoading();
        // The list is rebuilt from scratch each time. Example: a period with two achievements
        // followed by one whose list is null gives title, row, row, title, which is four entries.
        models.clear();
        for (AchievementInfo info : infos) {
            AchievementModel title = new AchievementModel();
            title.setType(0);
            title.setStart_time(info.getStart_time());
            title.setEnd_time(info.getEnd_time());
            title.setTotal_value(info.getTotal_value());
            models.add(title);
            // A period without a list still gets its title row.
            if (info.getAchievementList() == null) continue;
            for (AchievementList item : info.getAchievementList()) {
                AchievementModel row = new AchievementModel();
                row.setType(1);
                row.setId(item.getId());
                row.setInsert_time(item.getInsert_time());
                row.setCertificate_num(item.getCertificate_num());
                row.setAchievement_value(item.getAchievement_value());
                row.setBusiness_state(item.getBusiness_state());
                row.setBusiness_type(item.getBusiness_type());
                row.setNeighbourhood(item.getNeighbourhood());
                row.setB_num(item.getB_num());
                row.setD_num(item.getD_num());
                models.add(row);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int position) {
        showLoading("");
        // position indexes the flattened list, so it counts title rows too; the id sent is that
        // model's id.
        presenter.loadAchievementDetail(models.get(position).getId());
    }

    @Override
    public void onQuestionClick() {
        showTipsDialog("业绩值", getString(R.string.perf_question));
    }

    @Override
    public void showAchievementDetail(AchievementDetail detail) {
        dismissLoading();
        Intent intent = new Intent(this, AchievementActivity.class);
        // The editor opens in edit mode with both the id and the whole detail object, which
        // putExtra accepts only because the type is Serializable or Parcelable.
        intent.putExtra("operation", AchievementActivity.OPERATION_EDIT);
        intent.putExtra("id", detail.getId());
        intent.putExtra("model", detail);
        startActivity(intent);
    }

    @Override
    public void showError(int type, String msg) {
        // Closes the loading dialog whichever request failed, then shows the message as a toast.
        dismissLoading();
        showToast(msg);
    }

    /**
     * This screen makes only the two requests above, so the contract's other results are left
     * empty.
     */
    @Override
    public void showAchievementResult(AchievementResult result) {
    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> claims) {
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult brokerInfo) {
    }

    @Override
    public void showStatusCode(int code) {
    }

    @Override
    public void showSearchResults(List<VagueSearchModel> results) {
    }

    @Override
    public void showSuccess(int type, String authId) {
    }

    @Override
    public void showPersonStar(PersonStar personStar) {
    }
}
