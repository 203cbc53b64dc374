/*
 * Drives the demand cooperation screen. Each load method subscribes to one model Observable,
 * registers the Subscription through addSubscription, and maps the outcome to a single view call.
 * A response code of 200 selects the data path; any other code sends the server message to
 * showError. A transport failure reaches showError with the exception message. Every view call
 * here that takes a flag is given 1. The view, model and context set in the constructor are shared
 * by all load methods.
 */
package com.briteza.siss.cooperation2;

import android.content.Context;

import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandBusinessCooPageResult;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.Map;

import rx.Subscriber;

public class BusinessCooPresenter extends BusinessCooContract.BusinessCooBasePresenter{

    /**
     * The model is created here rather than passed in, so this presenter always works with
     * BusinessCooModelImpl.
     */
    public BusinessCooPresenter(BusinessCooContract.BusinessCooView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new BusinessCooModelImpl();
    }

    @Override
    public void loadCooperationStatus(String id) {
        // fetchCooperationStatus reaches the delete endpoint. On code 200 only the server message
        // is shown, since the string payload is not read.
        addSubscription(model.fetchCooperationStatus(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                // onCompleted is called by hand only to write its log line, because RxJava does
                // not call onCompleted after onError.
                onCompleted();
                // Throwable.getMessage() may be null, in which case the view receives null as the
                // message.
                view.showError(1,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if(200==result.getCode()){
                    view.showSuccess(1,result.getMessage());
                }else{
                    view.showError(1,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadCooperationPage(Map<String, Object> paramsMap) {
        // This is the first-page load: a 200 result goes to showCooperationList, while
        // loadMoreCooperationPage sends the same kind of result to showMoreCooperationList.
        addSubscription(model.queryCooperationPage(context,paramsMap).subscribe(new Subscriber<DemandBusinessCooPageResult>() {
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
                e.printStackTrace();
                view.showError(1,e.getMessage());
            }

            @Override
            public void onNext(DemandBusinessCooPageResult demandBusinessCooPageResult) {
                // A null result is reported through showEmpty rather than showError.
                if(demandBusinessCooPageResult!=null){
                    if(200==demandBusinessCooPageResult.getCode()){
                        // The list sits in a nested wrapper. The outer getData() holds both the
                        // row list, via its own getData(), and getTotal(). For example, an inner
                        // list of 10 items with a total of 37 calls showCooperationList with those
                        // 10 items and 37.
                        view.showCooperationList(demandBusinessCooPageResult.getData().getData(),demandBusinessCooPageResult.getData().getTotal());
                    }else{
                        view.showError(1,demandBusinessCooPageResult.getMessage());
                    }
                }else{
                    view.showEmpty(1);
                }
            }
        }));
    }

    @Override
    public void loadCooperationList(String spId) {
        // The history list for spId goes to the same showCooperationList callback as the first
        // page.
        addSubscription(model.fetchCooperationList(context, spId).subscribe(new Subscriber<BaseResult<DemandCooBusinessResult>>() {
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
                view.showError(1,e.getMessage());

            }

            @Override
            public void onNext(BaseResult<DemandCooBusinessResult> baseResult) {
                if(200==baseResult.getCode()){
                    // The history response has no total, so the list's size is passed; a list of 4
                    // items yields total 4.
                    view.showCooperationList(baseResult.getData(),baseResult.getData().size());
                }else{
                    view.showError(1,baseResult.getMessage());

                }
            }
        }));
    }

    @Override
    public void loadBusinessRecord(String demandId, String buyerId) {
        // Loads the record for one demand and buyer pair. On 200 the data object goes to the view
        // as it arrived.
        addSubscription(model.fetchBusinessRecord(context, demandId, buyerId).subscribe(new Subscriber<BaseApiResult<BusinessRecord>>() {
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
                view.showError(1,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BusinessRecord> baseResult) {
                // Any code other than 200 shows the server message, whatever the data field holds.
                if(200==baseResult.getCode()){
                    view.showBusinessRecord(baseResult.getData());
                }else{
                    view.showError(1,baseResult.getMessage());

                }
            }
        }));
    }

    @Override
    public void loadMoreCooperationPage(Map<String, Object> paramsMap) {
        // This calls queryCooperationPage, the same request as the first-page load, so which rows
        // come back depends only on the contents of paramsMap.
        addSubscription(model.queryCooperationPage(context,paramsMap).subscribe(new Subscriber<DemandBusinessCooPageResult>() {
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
                view.showError(1,e.getMessage());
            }

            @Override
            public void onNext(DemandBusinessCooPageResult demandBusinessCooPageResult) {
                // As on the first page, a null result goes to showEmpty and a non-200 code goes to
                // showError.
                if(demandBusinessCooPageResult!=null){
                    if(200==demandBusinessCooPageResult.getCode()){
                        // A 200 result goes to showMoreCooperationList, with the inner list and
                        // total read the same way as in loadCooperationPage.
                        view.showMoreCooperationList(demandBusinessCooPageResult.getData().getData(),demandBusinessCooPageResult.getData().getTotal());
                    }else{
                        view.showError(1,demandBusinessCooPageResult.getMessage());
                    }
                }else{
                    view.showEmpty(1);
                }
            }
        }));
    }
}
