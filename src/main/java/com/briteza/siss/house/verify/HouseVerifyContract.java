/*
 * Declares the house verification contract. The presenter takes a result string to submit and two
 * IDs to look up verification info. The model returns an Observable of BaseApiResult for each
 * request. The view shows success, an error message, an empty state, or the fetched
 * AppHouseVerifyInfo.
 */
package com.briteza.siss.house.verify;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppHouseVerifyInfo;
import com.briteza.siss.bean.result.BaseApiResult;

import rx.Observable;

public interface HouseVerifyContract {


    abstract class Presenter extends BasePresenter<View2,Model> {

        /**
         * The result arrives as one pre-built string; this contract does not define its format.
         */
        public abstract void submitVerifyResult(String lists);

        public abstract void fetchHouseVerifyInfo(String ahbpId, String adbpId);
    }


    interface View2 extends IView {
        void showVerifySuccess();

        void showError(String message);

        void showNoData();// 无数据时调用

        void showHouseVerifyInfo(AppHouseVerifyInfo verifyInfo);
    }

    interface Model extends IModel {
        Observable<BaseApiResult<String>> postVerifyResult(Context context, String params);

        Observable<BaseApiResult<AppHouseVerifyInfo>> requestHouseVerifyInfo(Context context, String ahbpId, String adbpId);
    }
}
