/*
 * Defines the three roles of the commission screen: a view that receives results, a model that
 * returns an Observable for each server call, and an abstract presenter that the view calls with
 * an spId or a record. The presenter holds both view and model through BasePresenter's type
 * parameters. A concrete presenter turns each model Observable into calls on the view.
 */
package com.briteza.siss.commission;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface CommissionContract {

    interface CommissionView extends IView {
        /**
         * The int task tells the view which request produced the result; the presenter in this
         * package passes the same value for every request.
         */
        void showSuccess(int task, String res);

        void showError(int task, String msg);

        void showCommissionRecords(List<AppCommissionRecord> lstOfRecords);

        void showStatus(int status);

        void showBrokerCards(List<AppBrokerCardRecord> lstOfAppBrokerCardRecord);
    }

    interface CommissionModel extends IModel {
        Observable<BaseApiResult<String>> saveCommission(Context context, AppCommissionRecord record);

        Observable<BaseApiResult<String>> queryRecordById(Context context, String spId);

        Observable<BaseResult<AppCommissionRecord>> fetchCommissionRecord(Context context, String spId);

        Observable<BaseResult<AppBrokerCardRecord>> fetchBrokerCard(Context context, String spId);
    }

    abstract class CommissionPresenter extends BasePresenter<CommissionView, CommissionModel> {

        public abstract void queryRecordById(String spId);

        public abstract void loadBrokerCard(String spId);

        public abstract void loadCommissionRecords(String spId);

        public abstract void submitCommission(AppCommissionRecord record);
    }
}
