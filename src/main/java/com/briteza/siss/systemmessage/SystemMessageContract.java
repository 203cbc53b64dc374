/*
 * Defines the three roles of the system-message feature as nested types. ChatView receives
 * results, Presenter declares the requests the screen can make, and Model returns an Observable
 * for each server call. Presenter extends BasePresenter<ChatView, Model>, which ties a concrete
 * presenter to exactly these view and model interfaces. Presenter methods return nothing, so an
 * outcome reaches the screen only through the ChatView callbacks.
 */
package com.briteza.siss.systemmessage;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.entity.SystemMessage;

import java.util.List;

import rx.Observable;

public interface SystemMessageContract {


    /**
     * Callbacks the presenter invokes with results. An implementation must handle showError for
     * every request, because each failure path ends there.
     */
    interface ChatView extends IView {

        void showSystemMessage(SystemMessage systemMessage);

        void showSystemMessageDetail(SystemMessage systemMessage);

        void showAppSystemMessages(List<AppSystemMessage> appSystemMessages);

        void showNoticeRecords(List<AppNoticeRecord> records);

        void showBrokerInfo(BrokerInfoResult brokerInfoResult);

        /**
         * action is an integer code the presenter picks per request; ChatPresenter uses 1, 2, 3,
         * 1001, 1002 and 1003. result is the string data from the response.
         */
        void onActionResult(int action, String result);

        void showUserInfos(List<UserInfoResult> userInfoResults);

        void showErpFollowStatistic(ErpFollowStatistic erpFollowStatistic);

        /**
         * msg is either the server's message for a non-200 code or an exception message, which can
         * be null.
         */
        void showError(String msg);
    }

    /**
     * Requests take plain ids, names and lists; the implementation supplies the Context itself
     * when it calls the model.
     */
    abstract class Presenter extends BasePresenter<ChatView, Model> {

        public abstract void getSystemMessage();

        public abstract void getSystemMessageDetail(String saId);

        public abstract void getAppSystemMessages(String saId);

        public abstract void getNoticeRecords();

        public abstract void getBrokerInfo(String spId);

        /**
         * 获取用户信息
         * @param im_login_user
         */
        public abstract void getUserInfos(List<String> im_login_user);

        /**
         * 查询经纪人在erp中跟进统计数量
         * @param spId
         * @param startDate
         * @param endDate
         */
        public abstract void getErpFollowStatistic(String spId,String startDate, String endDate);

        public abstract void removeMessage(String saId);

        public abstract void bindMobiles(String mobileA, String mobileB);

        public abstract void markMessage(String saId);

        public abstract void requestChat(String im_username, String toChatUsername);

        public abstract void submitSystemMessages(List<AppSystemMessage> appSystemMessages);

        public abstract void submitBroker(String spId);

        public abstract void updateChat(String im_username, String toChatUsername);

        public abstract void requestChatAgain(String im_username, String toChatUsername);

       
    }

    /**
     * Every method takes a Context first and returns an Observable of a wrapped response.
     * BaseApiResult carries a single value, while BaseResult carries data that views receive as a
     * list.
     */
    interface Model extends IModel {

        Observable<BaseApiResult<String>> markMessage(Context context, String saId);

        Observable<BaseApiResult<SystemMessage>> getSystemMessage(Context context);

        Observable<BaseApiResult<SystemMessage>> getSystemMessageDetail(Context context, String saId);

        Observable<BaseResult<AppSystemMessage>> getAppSystemMessages(Context context, String saId);

        Observable<BaseResult<AppNoticeRecord>> getNoticeRecords(Context context);

        Observable<BaseApiResult<BrokerInfoResult>> getBrokerInfo(Context context, String spId);

        /**
         * userNames is the list that the implementation sends as the request body.
         */
        Observable<BaseResult<UserInfoResult>> getUserInfos(Context context, List<String> userNames);

        Observable<BaseApiResult<ErpFollowStatistic>> getErpFollowStatistic(Context context, String spId,String startDate,String endDate);

        Observable<BaseApiResult<String>> submitBroker(Context applicationContext, String spId);

        Observable<BaseApiResult<String>> bindMobiles(Context applicationContext, String mobileA, String mobileB);

        Observable<BaseApiResult<String>> removeMessage(Context applicationContext, String saId);

        Observable<BaseApiResult<String>> requestChat(Context applicationContext, String im_username, String toChatUsername);

        Observable<BaseApiResult<String>> submitSystemMessages(Context applicationContext, List<AppSystemMessage> appSystemMessages);

        Observable<BaseApiResult<String>> updateChat(Context applicationContext, String im_username, String toChatUsername);

        
    }
}
