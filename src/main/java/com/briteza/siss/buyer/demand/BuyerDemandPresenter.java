/*
 * Turns buyer-demand actions into server requests through a BuyerDemandModel and sends each reply
 * to a view callback. Every request method asks the model for an observable built from the stored
 * context and its own arguments. It subscribes an anonymous Subscriber to that observable and
 * hands the returned subscription to addSubscription. In each subscriber, onNext treats a code of
 * 200 as success and passes the payload to a view method, while any other code, and any error in
 * onError, reaches showResult with a message and a tag. All of these requests share the context,
 * view and model set in the constructor, so the constructor must run before any request.
 */
package com.briteza.siss.buyer.demand;

import android.content.Context;

import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpDemandPageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Presenter for buyer demand screens. Each method starts one model request, registers it with
 * addSubscription, and sends the outcome to the view. The int passed with showFailure (success) or showResult (error)
 * tells the view which action finished: 1001 for form and record submits, 1002 for the map submit,
 * 1003 for binding and unbinding, 1004 for state updates, 1005 for closing, and 1 for everything
 * else.
 */
public class BuyerDemandPresenter extends BuyerDemandContract.Presenter{

    /**
     * Keeps the view and context for the callbacks below and creates a new BuyerDemandModel, so
     * each presenter instance sends its requests through its own model object.
     */
    public BuyerDemandPresenter(BuyerDemandContract.View2 view, Context context){
        this.context = context;
        this.view = view;
        this.model = new BuyerDemandModel();
    }

    @Override
    public void getDemandDetail(String abdId) {
        // Loads one demand by abdId. A 200 reply passes its BuyerDemand to showDemand, the same
        // callback getDemandState uses, so the view cannot tell these two replies apart by
        // callback alone.
        addSubscription(model.getDemandByAbd(context,abdId).subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {
            @Override
            public void onNext(BaseApiResult<BuyerDemand> result) {
                // Only a code of exactly 200 counts as success. Any other code, including other
                // 2xx values, is sent to showResult with the server's message.
                if(result.getCode()==200){
                    view.showDemand(result.getData());

                }else{
                    view.showResult(result.getMessage(),1);
                }
            }

            // Only logs. The onError handlers call it directly, so anything added here would run
            // both when the stream completes and when it fails.
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            // Prints the trace, logs through onCompleted, then reports e.getMessage() under tag 1.
            // That message is null when the throwable was created without one, so the view must
            // accept a null text.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            // RxJava calls this when subscribe begins, before any reply arrives. Here, as in every
            // handler below, it only writes a log line.
            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void unbindDemand(String abdId, String id) {
        // Unbinds id from demand abdId. On 200, the reply's data string goes to showFailure, not
        // its message. Tag 1003 is shared with bindServiceAgent, so the view handles bind and
        // unbind results on one path.
        addSubscription(model.unbindDemand(context,abdId,id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1003);
                }else{
                    view.showResult(result.getMessage(),1003);
                }


            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A thrown error also carries 1003, so a network failure and a server refusal
                // reach the same branch and differ only in their text.
                onCompleted();
                view.showResult(e.getMessage(),1003);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void queryFollowList(int pageNo, int pageSize,String saId, String spId, String soId,String sobId, String abdId, String keyword, String startTime, String endTime, List<String> followType) {
        // Paged follow list with a sobId filter, sent through model.queryFollowListBySob. Results
        // go to showMoreFollowList. queryFollowListByRecord below calls model.queryFollowList
        // without sobId and reports to showFollowList instead.
        addSubscription(model.queryFollowListBySob(context,pageNo,pageSize,saId,spId,soId,sobId,abdId,keyword,startTime,endTime,followType).subscribe(new Subscriber<FollowListPageResult>() {
            @Override
            public void onNext(FollowListPageResult model) {
                // Inside onNext, the parameter named model is the page result and hides the
                // presenter's model field. A 200 reply must carry a page object, because getData()
                // is dereferenced twice, once for the rows and once for the total.
                if(model.getCode()==200){
                    view.showMoreFollowList(model.getData().getData(),model.getData().getTotal());

                }else{
                    view.showResult(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            // Here the stack trace is printed after showResult, so the view is told first. The
            // outcome seen by the view is the same as in the other handlers.
            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showResult(e.getMessage(),1);
                e.printStackTrace();
            }


            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void queryErpDemands(Map<String, Object> paramsMap) {
        // Passes paramsMap to the model unchanged. Its keys are whatever the caller supplied,
        // since nothing is added or checked here.
        addSubscription(model.queryErpDemands(context,paramsMap).subscribe(new Subscriber<ErpDemandPageResult>() {
            @Override
            public void onNext(ErpDemandPageResult model) {
                // The rows and total of the nested page go to showErpDemandPage.
                // queryErpDemandPage further down uses another model method and reports to
                // showErpDemands instead.
                if(model.getCode()==200){
                    view.showErpDemandPage(model.getData().getData(),model.getData().getTotal());

                }else{
                    view.showResult(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showResult(e.getMessage(),1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * A result with code 200 goes to showFailure with tag 1001, and its message is passed
     * instead of its data. Failures are reported under tag 1, not 1001.
     */
    @Override
    public void submitErpRecord(Map<String, Object> paramsMap) {
        addSubscription(model.submitErpRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getMessage(),1001);
                }else{
                    view.showResult(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            // No stack trace is printed in this handler. The failure is visible only as the
            // message shown under tag 1.
            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void queryFollowListByRecord(int pageNo, int pageSize, String saId, String spId, String soId, String abdId, String keyword, String startTime, String endTime, List<String> followType) {
        // Same flow as queryFollowList, but without sobId. Arguments are passed by position in the
        // order of model.queryFollowList, so a new parameter must sit at the same place in both
        // calls.
        addSubscription(model.queryFollowList(context,pageNo,pageSize,saId,spId,soId,abdId,keyword,startTime,endTime,followType).subscribe(new Subscriber<FollowListPageResult>() {
            @Override
            public void onNext(FollowListPageResult model) {
                // As above, model here is the FollowListPageResult. Its list and total are
                // forwarded to showFollowList.
                if(model.getCode()==200){
                    view.showFollowList(model.getData().getData(),model.getData().getTotal());

                }else{
                    view.showResult(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showResult(e.getMessage(),1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void publishDemand(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        // Publishes a demand from the two picked values, two titles and three lists. A 200 reply
        // hands its data to showDemandList, the same callback getDemandBySp uses.
        addSubscription(model.publishDemand(context,spId,doubleListLeft,doubleListRight,title2,title3,list1,list2,list3).subscribe(new Subscriber<BaseResult<BuyerDemand>>() {
            @Override
            public void onNext(BaseResult<BuyerDemand> result) {
                if(200 == result.getCode()){
                    view.showDemandList(result.getData());
                }else{
                    view.showResult(result.getMessage(),1);

                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void getErpDemandDetail(String abdId, String spId, String saId) {
        // Loads the ERP detail for abdId together with spId and saId. A 200 reply goes to
        // showErpDemandDetail, and this request never calls showFailure.
        addSubscription(model.getErpDemandDetail(context,abdId,spId,saId).subscribe(new Subscriber<BaseApiResult<ErpRentDetail>>() {
            @Override
            public void onNext(BaseApiResult<ErpRentDetail> result) {
                if(200 == result.getCode()){
                    view.showErpDemandDetail(result.getData());
                }else{
                    view.showResult(result.getMessage(),1);

                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void queryErpDemandPage(Map<String, Object> paramsMap) {
        // Second ERP page query. It shares the ErpDemandPageResult type with queryErpDemands but
        // calls model.queryErpDemandPage and reports through showErpDemands, so the two lists
        // reach separate view methods.
        addSubscription(model.queryErpDemandPage(context,paramsMap).subscribe(new Subscriber<ErpDemandPageResult>() {
            @Override
            public void onNext(ErpDemandPageResult model) {
                if(model.getCode()==200){
                    view.showErpDemands(model.getData().getData(),model.getData().getTotal());

                }else{
                    view.showResult(model.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showResult(e.getMessage(),1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }


    @Override
    public void updateDemandState(String spId, String soId, String abdId, String demandState, String otherDesc) {
        // Sends the new demandState and otherDesc for abdId. Success, refusal and thrown errors
        // all use tag 1004, so one tag check in the view covers every outcome of the state change.
        addSubscription(model.updateDemandState(context,spId,soId,abdId,demandState,otherDesc).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(200 == result.getCode()){
                    // The reply's data string, not its message, is what the view receives on
                    // success.
                    view.showFailure(result.getData(),1004);
                }else{
                    view.showResult(result.getMessage(),1004);

                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1004);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }


    @Override
    public void submitDemandForm(HashMap<String, Object> paramsMap) {
        // Form submit. The data string on 200, the message otherwise and the thrown-error message
        // all carry 1001, a tag that updateDemandRecord also uses.
        addSubscription(model.submitDemandForm(context,paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1001);
                }else{
                    view.showResult(result.getMessage(),1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1001);

            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void submitDemandMap(Map<String, Object> paramsMap) {
        // Calls model.createDemandRecord. Every outcome carries 1002, so the view can tell this
        // submit apart from the 1001 form and record updates.
        addSubscription(model.createDemandRecord(context,paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1002);

                }else{
                   view.showResult(result.getMessage(),1002);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1002);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void updateDemandRecord(Map<String, Object> paramsMap) {
        // Updates an existing record through model.updateDemandRecord and reports under 1001.
        // Because submitDemandForm uses the same tag, the view sees no tag difference between the
        // two.
        addSubscription(model.updateDemandRecord(context,paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1001);
                }else{
                   view.showResult(result.getMessage(),1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1001);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Submits an ERP demand; the outcome is reported under the generic tag 1.
     */
    @Override
    public void submitErpDemand(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitErpDemand(context,paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                // On 200 the data string goes to showFailure with tag 1, the tag also used for
                // load failures. The view must therefore tell the two apart by callback rather
                // than by tag.
                if(200 == result.getCode()){
                    view.showFailure(result.getData(),1);
                }else{
                    view.showResult(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void submitDemandRecord(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitErpDemand(context,paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                // Routing matches submitErpDemand: data goes to showFailure and the message to
                // showResult, both under tag 1.
                if(200 == result.getCode()){
                    view.showFailure(result.getData(),1);
                }else{
                    view.showResult(result.getMessage(),1);

                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            // Here showResult runs before onCompleted, unlike the other handlers. With the current
            // onCompleted only the order of the log line changes.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showResult(e.getMessage(),1);
                onCompleted();


            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void getDemandBySp(String spId) {
        // Fetches demand data for spId. A 200 reply goes to showDemandList, the same callback
        // publishDemand uses.
        addSubscription(model.getDemandBySp(context,spId).subscribe(new Subscriber<BaseResult<BuyerDemand>>() {
            @Override
            public void onNext(BaseResult<BuyerDemand> result) {
                if(200 == result.getCode()){
                    view.showDemandList(result.getData());
                }else{
                    view.showResult(result.getMessage(),1);

                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }
    @Override
    public void bindServiceAgent(String abdId, String saId) {
        // Binds service agent saId to demand abdId. Tag 1003 is shared with unbindDemand, so both
        // outcomes reach the same view branch.
        addSubscription(model.bindServiceAgent(context,abdId,saId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1003);
                }else{
                    view.showResult(result.getMessage(),1003);
                }


            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1003);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void closeDemand(String id) {
        // Closes the demand with this id. Tag 1005 is used by no other method here, so the view
        // can react to closing on its own.
        addSubscription(model.closeDemand(context,id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {

                if(result.getCode()==200){
                    view.showFailure(result.getData(),1005);
                }else{
                    view.showResult(result.getMessage(),1005);
                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
               view.showResult(e.getMessage(),1005);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void deleteDemand(String id) {
        // Deletes by id but reports under tag 1 like the load calls, not under a tag of its own as
        // closeDemand does. A delete success and a load failure therefore differ only in which
        // callback they reach.
        addSubscription(model.deleteDemand(context,id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if(result.getCode()==200){
                    view.showFailure(result.getData(),1);
                }else{
                    view.showResult(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Commission info for one id. A non-200 code goes to showResult and showCommissionInfo is not
     * called.
     */
    @Override
    public void getCommissionInfo(String id) {
        addSubscription(model.getCommissionInfo(context,id).subscribe(new Subscriber<BaseApiResult<AppBuyerCommissionInfoResult>>() {
            @Override
            public void onNext(BaseApiResult<AppBuyerCommissionInfoResult> result) {
                if(result.getCode()==200){
                    view.showCommissionInfo(result.getData());
                }else{
                  view.showResult(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            // A thrown error also skips showCommissionInfo. The view only gets the message under
            // tag 1.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    @Override
    public void getDemandState(String abdId) {
        // Reads the state of demand abdId through model.getDemandState. It passes a BuyerDemand to
        // showDemand, reusing the callback of getDemandDetail.
        addSubscription(model.getDemandState(context,abdId).subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {
            @Override
            public void onNext(BaseApiResult<BuyerDemand> result) {
                if(result.getCode()==200){
                    view.showDemand(result.getData());
                }else{
                  view.showResult(result.getMessage(),1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showResult(e.getMessage(),1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }
}
