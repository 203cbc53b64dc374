/*
 * Drives the house cooperation screens. Each load method subscribes to one model Observable,
 * records the Subscription with addSubscription, and turns the response into one view call. A code
 * of 200 sends the payload, or for the id-based call the message, to the matching show method. Any
 * other code, and any transport error, ends in showError with a message string. Subscribers log
 * their start and completion through LogUtil. The view, model and context set in the constructor
 * are shared by all load methods.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseBusinessCooPageResult;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.Map;

import rx.Subscriber;

public class HouseCooPresenter extends HouseCooContract.HouseCooBasePresenter {
    /**
     * The model is created here, so this presenter always uses HouseCooModelImpl.
     */
    public HouseCooPresenter(HouseCooContract.HouseCooView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new HouseCooModelImpl();
    }

    @Override
    public void loadCooperationInfo(String ahcbId) {
        // fetchCooInfo reaches the delete endpoint; on 200 the server message, not a payload, goes
        // to showSuccess.
        addSubscription(model.fetchCooInfo(context,ahcbId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted is invoked only to write its log line, since RxJava does not call
                // onCompleted after onError.
                onCompleted();
                // getMessage() can be null, and that null is handed to the view unchanged.
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showSuccess(result.getMessage());
                }else{
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadBuyerConfirm(String abpId) {
        // Fetches the buyer confirmation for abpId; on 200 the data object goes to
        // showBuyerConfirm.
        addSubscription(model.fetchBuyerConfirm(context,abpId).subscribe(new Subscriber<BaseApiResult<AppCooperationBuyerConfirmResult>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppCooperationBuyerConfirmResult> result) {
                if(200==result.getCode()){
                    view.showBuyerConfirm(result.getData());
                }else{
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadContract(String acbId) {
        // acbId is passed as the model's ahcbId parameter.
        addSubscription(model.fetchContract(context,acbId).subscribe(new Subscriber<BaseApiResult<AppCooperationContract>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Logs completion by hand, tells the view, then prints the stack trace.
                onCompleted();
                view.showError(e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseApiResult<AppCooperationContract> result) {
                if(200==result.getCode()){
                    view.showContract(result.getData());
                }else{
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadHouseCooPage(Map<String, Object> paramsMap) {
        // First-page load: a 200 result goes to showHouseCooList, while loadMoreHouseCooPage sends
        // its result to showMoreHouseCooList.
        addSubscription(model.queryHouseCooPage(context,paramsMap).subscribe(new Subscriber<HouseBusinessCooPageResult>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(HouseBusinessCooPageResult result) {
                // The result is read directly, with no null branch and no empty callback.
                if(200==result.getCode()){
                    // The outer getData() holds both the row list, via its own getData(), and
                    // getTotal(). For example, 10 rows with a total of 37 reach showHouseCooList
                    // as those 10 rows and 37.
                    view.showHouseCooList(result.getData().getData(),result.getData().getTotal());
                }else{
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadHouseCooList(String spId) {
        // The history for spId uses showHouseCooList, the same callback as the first page.
        addSubscription(model.fetchHouseCooList(context, spId).subscribe(new Subscriber<BaseResult<HouseCooBusinessResult>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showError(e.getMessage());

            }

            @Override
            public void onNext(BaseResult<HouseCooBusinessResult> baseResult) {
                if(200==baseResult.getCode()){
                    // The history has no server total, so the list's size is passed; 4 items yield
                    // total 4.
                    view.showHouseCooList(baseResult.getData(),baseResult.getData().size());
                }else{
                    view.showError(baseResult.getMessage());

                }
            }
        }));
    }

    @Override
    public void loadHouseBusinessRecord(String houseId, String buyerId) {
        // Requests the record for a house and buyer pair; on 200 the data object goes to
        // showBusinessRecord as it arrived.
        addSubscription(model.fetchHouseBusinessRecord(context, houseId, buyerId).subscribe(new Subscriber<BaseApiResult<BusinessRecord>>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Prints the stack trace before the completion log and the view update.
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BusinessRecord> baseResult) {
                if(200==baseResult.getCode()){
                    view.showBusinessRecord(baseResult.getData());
                }else{
                    view.showError(baseResult.getMessage());

                }
            }
        }));
    }

    @Override
    public void loadMoreHouseCooPage(Map<String, Object> paramsMap) {
        // Uses the model's queryMoreHouseCooPage, which sends the same request as
        // queryHouseCooPage, so the page fetched is set only by paramsMap.
        addSubscription(model.queryMoreHouseCooPage(context,paramsMap).subscribe(new Subscriber<HouseBusinessCooPageResult>() {
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(HouseBusinessCooPageResult result) {
                if(200==result.getCode()){
                    // A 200 result goes to showMoreHouseCooList, with the list and total read from
                    // the inner wrapper as in loadHouseCooPage.
                    view.showMoreHouseCooList(result.getData().getData(),result.getData().getTotal());
                }else{
                    view.showError(result.getMessage());
                }
            }
        }));
    }
}
