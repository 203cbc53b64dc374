/*
 * Declares the three roles of the achievement screen's model-view-presenter wiring: a model whose
 * methods each return an rx Observable for one backend request, a view that receives parsed
 * results or error callbacks, and an abstract presenter bound to both through BasePresenter's type
 * parameters. In the implementation that follows, each presenter method calls one model method and
 * ends in one view callback, so adding a request means adding a member to all three nested types.
 */
package com.briteza.siss.achievement;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface AchievementContract {

    /**
     * Each method takes a Context, which the implementation hands to RetrofitClient.getInstance.
     * Payloads wrapped in BaseResult are passed to list-taking view methods, and those wrapped in
     * BaseApiResult are passed to single-object view methods.
     */
    interface AchievementModel2 extends IModel {

        Observable<BaseResult<AchievementInfo>> getAchievementInfos(Context context, String spId);

        Observable<BaseApiResult<String>> getAchievementId(Context context, String authId);

        Observable<BaseApiResult<AchievementResult>> createAchievementJson(Context context, HashMap<String, String> params);

        Observable<BaseApiResult<String>> getAchievementStatus(Context context, String spId);

        Observable<BaseApiResult<String>> registerAchievement(Context context, String spId, String name, String licenseIdCard, int type);

        Observable<BaseResult<AppAchievementClaim>> claimAchievement(Context context, String spId, int type);

        Observable<BaseResult<VagueSearchModel>> searchAchievements(Context context, String key, int saleType);

        Observable<BaseApiResult<AchievementResult>> saveAchievement(Context context, HashMap<String, String> params);

        Observable<BaseApiResult<AchievementDetail>> getAchievementDetail(Context context, String tarId);

        Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId);

        Observable<BaseApiResult<AchievementResult>> updateAchievement(Context context, HashMap<String, String> params);

        Observable<BaseApiResult<PersonStar>> getPersonStar(Context context, String storeAreaId);

        Observable<BaseResult<VagueSearchModel>> searchVagueAchievements(Context context, String key, int type);

    }

    /**
     * The presenter calls these when a reply carries code 200 and calls showError for any other
     * code or for a stream error.
     */
    interface AchievementView extends IView {

        void showAchievementInfos(List<AchievementInfo> infos);

        void showAchievementDetail(AchievementDetail detail);

        void showAchievementResult(AchievementResult result);

        void showClaimResults(List<AppAchievementClaim> claims);

        void showBrokerInfo(BrokerInfoResult brokerInfo);

        void showStatusCode(int code);

        void showSearchResults(List<VagueSearchModel> results);

        /**
         * Reports a successful request; type tells which request succeeded.
         */
        void showSuccess(int type, String authId);

        /**
         * type is the same tag the presenter uses with showSuccess for that request: 1 for most
         * requests and 1005 for updateAchievement. msg is either the server's message or the
         * throwable's text, and can be null when getMessage() is used on an exception without a
         * message.
         */
        void showError(int type, String msg);

        void showPersonStar(PersonStar personStar);

    }



    /**
     * Request methods read the inherited model, view and context fields, so a subclass must set
     * all three before any request runs, as AchievementPresenterImpl's constructor does.
     */
    abstract class AchievementPresenter extends BasePresenter<AchievementView, AchievementModel2> {


        public abstract void createAchievement(HashMap<String, String> params);

        public abstract void loadAchievementInfos(String spId);

        /**
         * The implementation passes the argument straight to the model's getAchievementId and
         * reports the reply's message through showSuccess with tag 1.
         */
        public abstract void fetchAchievementId(String spId);

        public abstract void loadAchievementDetail(String tarId);

        public abstract void saveAchievement(HashMap<String, String> params);

        public abstract void registerAchievement(String spId, String name, String licenseNo, int type);

        public abstract void loadBrokerInfo(String spId);

        public abstract void searchAchievements(String keyword, int saleType);

        public abstract void claimAchievement(String spId, int type);

        public abstract void updateAchievement(HashMap<String, String> params);

        /**
         * The result reaches the view through showSuccess or showError with tag 1, just as it does
         * for fetchAchievementId.
         */
        public abstract void queryAchievementStatus(String spId);

        public abstract void loadPersonStar(String storeAreaId);

        public abstract void searchVagueAchievements(String key, int type);
    }
}
