/*
 * Declares the three roles of the boss detail screen. Model returns Observables of BaseApiResult
 * for base data, branch detail and collect count. Presenter takes only IDs and binds a View2 to a
 * Model through BasePresenter. View2 receives either the unwrapped data or an error. Base data
 * looked up by sob ID and by sp ID both come back as AppBaseData and share one view method,
 * showBaseData.
 */
package com.briteza.siss.boss.detail;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.bean.result.BaseApiResult;

import rx.Observable;

public interface DetailContract {

    interface Model extends IModel {
        Observable<BaseApiResult<AppBaseData>> fetchSobBaseData(Context context, String sobId);

        Observable<BaseApiResult<AppBranchDetail>> fetchBranchDetail(Context context, String sobId);

        Observable<BaseApiResult<AppBaseData>> fetchSpBaseData(Context context, String spId);

        Observable<BaseApiResult<AppCollectCount>> fetchCollectCount(Context context, String soId);
    }

    interface View2 extends IView {
        void showBaseData(AppBaseData appBaseData);

        void showBranchDetail(AppBranchDetail data);

        void showCollectCount(AppCollectCount appFollowType);

        void showMessage(int code,String message);

        void showError(int type,String message);

    }

    /**
     * Implementations set the inherited context, view and model before any load method runs. Each
     * load method takes just the ID and leaves the Context to the presenter, unlike the Model
     * methods, which take it explicitly.
     */
    abstract class Presenter extends BasePresenter<View2, Model> {

        public abstract void loadSobBaseData(String sobId);

        public abstract void loadBranchDetail(String sobId);

        public abstract void loadSpBaseData(String spId);

        public abstract void loadCollectCount(String soId);
    }
}
