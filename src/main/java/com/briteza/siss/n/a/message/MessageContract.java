/*
 * Declares the message screen's Presenter, Model and View2 roles in the same pattern as the home
 * contract: presenter load methods start requests, the Model returns Observables of wrapped
 * replies, and View2 receives payloads or a failure signal. Unlike the home View2, failures reach
 * this View2 through showLoadFailure, which carries no message text.
 */
package com.briteza.siss.n.a.message;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.entity.SystemMessage;

import java.util.List;

import rx.Observable;

public interface MessageContract {

    abstract class Presenter extends BasePresenter<MessageContract.View2, MessageContract.Model> {
        public abstract void loadSystemMessages(String saId);

        /**
         * Loads a single string keyed by saId; the presenter shows it through showResult with
         * operation type 1.
         */
        public abstract void loadContent(String saId);

        public abstract void loadNoticeRecords();

        public abstract void loadMessageDetail(String saId);
        public abstract void loadSystemMessage();


    }

    interface Model extends IModel {

        Observable<BaseResult<AppNoticeRecord>> fetchNoticeRecords(Context context);

        /**
         * The reply wraps a plain String as its single data value.
         */
        Observable<BaseApiResult<String>> fetchContent(Context context, String saId);

        Observable<BaseApiResult<SystemMessage>> fetchMessageDetail(Context context, String saId);


        Observable<BaseResult<AppSystemMessage>> fetchSystemMessages(Context context, String saId);

        Observable<BaseApiResult<SystemMessage>> fetchSystemMessage(Context context);
    }

    interface View2 extends IView {
        void showNoticeRecords(List<AppNoticeRecord> appNoticeRecords);

        void showMessageDetail(SystemMessage systemMessage);

        void showResult(int operatType,String message);

        void showLoadFailure();

        void showSystemMessage(SystemMessage systemMessage);

        void showSystemMessages(List<AppSystemMessage> messages);

    }
}
