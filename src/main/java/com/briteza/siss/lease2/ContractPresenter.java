/*
 * Connects a lease screen's view to the lease model. Each public method asks the LeaseModelImpl
 * built in the constructor for an rx Observable, subscribes an anonymous Subscriber to it and
 * passes the resulting subscription to the inherited addSubscription. In every subscriber, onNext
 * compares the reply's code with 200 and sends either the payload or the server message to a view
 * method. onError prints the stack trace, runs the subscriber's own onCompleted and reports the
 * exception text through view.showApiSuccess. The integer first argument given to showApiError and
 * showApiSuccess stays the same within a method, so the view gets the same value for a non-200
 * reply and for a failed stream.
 */
package com.briteza.siss.lease2;

import android.content.Context;

import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ContractPresenter extends LeaseContract.LeasePresenter {

    /**
     * Fills the context and view fields inherited from LeaseContract.LeasePresenter and creates a
     * new LeaseModelImpl, so each presenter gets its own model instance. All load and update
     * methods read these three fields, so they have to be set here before any request is made.
     */
    public ContractPresenter(LeaseContract.LeaseView view, Context context) {
        this.context = context;
        this.view = view;
        this.model = new LeaseModelImpl();
    }


    /**
     * Asks for the status belonging to albpId. The payload is a plain String rather than a bean,
     * and both the reply path and the failure path pass 7 to the view.
     */
    @Override
    public void loadLeaseStatus(String albpId){
        // Calling subscribe starts the request. The Subscription it returns goes to
        // addSubscription together with those created by every other method in this presenter.
        addSubscription(model.getLeaseStatus(context, albpId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // rx never delivers onCompleted after onError, so the completion logging only runs
                // here because it is called by hand.
                onCompleted();
                // Unlike the getMessage() used by most other methods here, e.toString() always
                // returns text and includes the exception class name.
                view.showApiSuccess(7, e.toString());

            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                // With code 200, the String from getData goes to showApiError with 7. Any other
                // code sends the server message to showApiSuccess with the same 7.
                if (200 == model.getCode())
                    view.showApiError(7, model.getData());
                else
                    view.showApiSuccess(7, model.getMessage());
            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");

            }
        }));
    }

    /**
     * 查询租赁业务列表
     */
    @Override
    public void filterLeaseBusiness(String spId,
                               String doubleListLeft,
                               String doubleListRight,
                               String title2,
                               String title3,
                               List<String> list1,
                               List<String> list2,
                               List<String> list3,
                               List<String> list4,
                               List<String> list5) {
        // All ten filter arguments are passed to searchLeaseBusiness unchanged and in the same
        // order. The lists are neither copied nor checked here, so null or empty lists reach the
        // model exactly as the caller gave them.
        addSubscription(model.searchLeaseBusiness(
                context,
                spId,
                doubleListLeft,
                doubleListRight,
                title2,
                title3,
                list1,
                list2,
                list3,
                list4,
                list5).subscribe(new Subscriber<BaseResult<LeaseBusiness>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // A failed request reports under 6. The non-200 branch in onNext below uses the
                // same value.
                view.showApiSuccess(6, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseBusiness> model) {
                // A 200 reply fills the list through showLeaseBusinesses, which
                // loadLeaseBusinessList also uses. The view therefore gets both filtered and
                // unfiltered results through one callback.
                if (200 == model.getCode())
                    view.showLeaseBusinesses(model.getData());
                else
                    view.showApiSuccess(6, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadLeaseResource(String alrId, int lease_type) {
        // alrId and lease_type are passed to getLeaseResource without any check on range or null.
        addSubscription(model.getLeaseResource(context, alrId, lease_type).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<LeaseResource> model) {
                // Only code 200 hands the LeaseResource to the view. Every other code shows the
                // server message under 14.
                if (200 == model.getCode()) view.showLeaseResource(model.getData());
                else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadCommissionBroker(String spId) {
        // Loads the commission broker data for spId. Failures are reported with 14, the value
        // shared by most methods in this class.
        addSubscription(model.getCommissionBroker(context, spId).subscribe(new Subscriber<BaseApiResult<DemandCommissionBroker>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<DemandCommissionBroker> model) {
                // The DemandCommissionBroker payload goes to showCommissionBroker only when the
                // code is exactly 200.
                if (200 == model.getCode())
                    view.showCommissionBroker(model.getData());
                else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }


    @Override
    public void loadLandlordCommission(String albpId) {
        // Loads the landlord commission contract for albpId. The subscriber shape is the same as
        // in the other load methods, and only the payload type and view target differ.
        addSubscription(model.getLandlordCommission(context, albpId).subscribe(new Subscriber<BaseApiResult<AppLandlordCommissionContract>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppLandlordCommissionContract> model) {
                // A 200 reply goes to showLandlordCommission. Any other code sends the server
                // message to showApiSuccess with 14.
                if (200 == model.getCode()) {
                    view.showLandlordCommission(model.getData());
                } else {
                    view.showApiSuccess(14, model.getMessage());
                }
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadLandlordPayInfo(String albpId) {
        // Loads the landlord's pay info for albpId. Unlike most subscribers here, this one logs on
        // completion, and because of the explicit call in onError that log also appears after a
        // failure.
        addSubscription(model.getLandlordPayInfo(context, albpId).subscribe(new Subscriber<BaseApiResult<LandlordPayInfo>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<LandlordPayInfo> model) {
                // The LandlordPayInfo payload is delivered through showLandlordPayInfo only on
                // code 200.
                if (200 == model.getCode())
                    view.showLandlordPayInfo(model.getData());
                else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadLeaseBusinessList(String spId) {
        // Loads the unfiltered lease business list for spId. The result goes to the same
        // showLeaseBusinesses as filterLeaseBusiness, but errors here report 14 instead of 6.
        addSubscription(model.getLeaseBusinessList(context, spId).subscribe(new Subscriber<BaseResult<LeaseBusiness>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseBusiness> model) {
                // If the code is 200, the view's business list is replaced through
                // showLeaseBusinesses. Otherwise the message is shown under 14.
                if (200 == model.getCode())
                    view.showLeaseBusinesses(model.getData());
                else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadLeaseBusinessRecord(String albpId) {

        // Loads the lease business record for albpId. This method uses 1 for both failure paths,
        // the lowest value in this class.
        addSubscription(model.getLeaseBusinessRecord(context, albpId).subscribe(new Subscriber<BaseApiResult<LeaseBusinessRecord>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // As in loadLeaseStatus, e.toString() is passed here rather than getMessage(), so
                // the view gets the exception class name as well.
                view.showApiSuccess(1, e.toString());

            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onNext(BaseApiResult<LeaseBusinessRecord> model) {
                // onStart is declared above onNext here, but rx invokes it before any emission
                // regardless of where it is declared, so nothing changes.
                if (200 == model.getCode()) view.showLeaseBusinessRecord(model.getData());
                else view.showApiSuccess(1, model.getMessage());
            }
        }));


    }

    @Override
    public void loadLandlordContractUser(String albpId) {
        // Loads the contract user on the landlord side for albpId. The result goes to the same
        // showContractUser that loadContractUser uses.
        addSubscription(model.getLandlordContractUser(context, albpId).subscribe(new Subscriber<BaseApiResult<ContractUserInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());             }

            @Override
            public void onNext(BaseApiResult<ContractUserInfo> model) {
                // A 200 reply passes the ContractUserInfo to showContractUser. The view cannot
                // tell whether this load or loadContractUser produced it.
                if (200 == model.getCode()) view.showContractUser(model.getData());
                else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadLeaseContract(String alId, String alrId, String albpId, String arId, String arrId, String arbpId, int leaseType, int rentType) {
        // All six ids and both type ints are passed to getLeaseContract in the same order. None of
        // them is checked here, so argument order matters when calling.
        addSubscription(model.getLeaseContract(context, alId, alrId, albpId, arId, arrId, arbpId, leaseType, rentType).subscribe(new Subscriber<BaseApiResult<AppLeaseContract>>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppLeaseContract> model) {
                // The AppLeaseContract from a 200 reply goes to showLeaseContract. Any other code
                // shows the message under 14.
                if (200 == model.getCode()) view.showLeaseContract(model.getData());
                else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));

    }

    @Override
    public void loadContractUser(String id) {
        // Loads a contract user by id and delivers it through showContractUser, the same target as
        // loadLandlordContractUser.
        addSubscription(model.getContractUser(context, id).subscribe(new Subscriber<BaseApiResult<ContractUserInfo>>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());

            }

            @Override
            public void onNext(BaseApiResult<ContractUserInfo> model) {
                // Only code 200 reaches showContractUser. Anything else reports the server message
                // with 14.
                if (200 == model.getCode()) {
                    view.showContractUser(model.getData());
                } else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadContractUserById(String id) {
        // Uses getContractUserById rather than getContractUser. Unlike loadContractUser, the
        // result goes to showContractUserDetail, so the view can keep a detail display apart from
        // the list-level user.
        addSubscription(model.getContractUserById(context, id).subscribe(new Subscriber<BaseApiResult<ContractUserInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());

            }

            @Override
            public void onNext(BaseApiResult<ContractUserInfo> model) {
                if (200 == model.getCode()) {
                    // showContractUserDetail receives the payload only on a 200 reply.
                    view.showContractUserDetail(model.getData());
                } else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadRentResource(String albpId) {
        // Loads the rent resource for albpId. Both failure paths use 2.
        addSubscription(model.getRentResource(context, albpId).subscribe(new Subscriber<BaseApiResult<RentResource>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<RentResource> model) {
                // This is the only subscriber in the class that checks model for null before
                // reading its code. A null reply shows a fixed failure text under 2, without a
                // server message.
                if (model != null) {
                    if (200 == model.getCode())
                        view.showRentResource(model.getData());
                    else
                        view.showApiSuccess(2, model.getMessage());
                } else
                    view.showApiSuccess(2, "失败");

            }

            @Override
            public void onStart() {
                LogUtil.e("onStart");

            }
        }));

    }

    @Override
    public void loadManagementOffices(String district) {
        // The district string is passed to getManagementOffices as given. Failures report 15.
        addSubscription(model.getManagementOffices(context, district).subscribe(new Subscriber<BaseResult<LeaseManagementOffice>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(15, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseManagementOffice> model) {
                // On 200 the office list from getData goes to showManagementOffices. Otherwise the
                // message is shown under 15.
                if (200 == model.getCode()) view.showManagementOffices(model.getData());
                else
                    view.showApiSuccess(15, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void loadPayInfo(String albpId, String arbpId) {
        // Both albpId and arbpId go to getPayInfo. Errors report 15, whereas loadRenterPayInfo
        // reports 14 for the same pair of ids.
        addSubscription(model.getPayInfo(context, albpId, arbpId).subscribe(new Subscriber<BaseApiResult<PayInfoModel>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(15, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<PayInfoModel> model) {
                // The PayInfoModel reaches showPayInfo only when the code is 200.
                if (200 == model.getCode()) view.showPayInfo(model.getData());
                else
                    view.showApiSuccess(15, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));

    }

    @Override
    public void loadRenterPayInfo(String albpId, String arbpId) {

        // Takes the same two ids as loadPayInfo but calls getRenterPayInfo, and delivers a
        // RenterPayInfo through its own view method.
        addSubscription(model.getRenterPayInfo(context, albpId, arbpId).subscribe(new Subscriber<BaseApiResult<RenterPayInfo>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<RenterPayInfo> model) {
                // Only a 200 reply calls showRenterPayInfo. Other codes show the message under 14.
                if (200 == model.getCode()) view.showRenterPayInfo(model.getData());
                else
                    view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));

    }

    @Override
    public void modifyLeaseBusiness(HashMap<String, Object> paramsMap) {
        // paramsMap goes straight to updateLeaseBusiness without being copied or checked, so any
        // change the caller makes before the model reads it is included.
        addSubscription(model.updateLeaseBusiness(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());

            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                // As in the other update methods, on code 200 the String from getData goes to
                // showApiError with 14. Any other code sends the message to showApiSuccess with
                // 14.
                if (200 == model.getCode()) {
                    view.showApiError(14, model.getData());
                } else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    @Override
    public void commitLeaseRecord(Map<String, Object> paramsMap) {
        // Accepts any Map, unlike modifyLeaseBusiness and addLeaseBusiness, which declare HashMap.
        // The map is passed unchanged to submitLeaseRecord.
        addSubscription(model.submitLeaseRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                // A 200 reply passes the String payload to showApiError with 14. Other codes use
                // showApiSuccess with the server message.
                if (200 == model.getCode()) {
                    view.showApiError(14, model.getData());
                } else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));

    }

    /**
     * 修改租赁合同状态
     */
    @Override
    public void changeLeaseState(String id, int state) {
        // The id and the state int go to updateLeaseState without a range check, so any integer
        // state reaches the model.
        addSubscription(model.updateLeaseState(context, id, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                // The routing is the same as in the other update calls. The String data from a 200
                // reply goes to showApiError under 14.
                if (200 == model.getCode()) {
                    view.showApiError(14, model.getData());
                } else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));

    }

    @Override
    public void addLeaseBusiness(HashMap<String, Object> paramsMap) {
        // Passes the HashMap to saveLeaseBusiness. The subscriber is the same as the one in
        // modifyLeaseBusiness, so the view cannot tell from the callback whether an add or an
        // update produced the reply.
        addSubscription(model.saveLeaseBusiness(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());

            }

            @Override
            public void onNext(BaseApiResult<String> model) {
                // Only code 200 sends getData to showApiError. Every other code shows the server
                // message.
                if (200 == model.getCode()) {
                    view.showApiError(14, model.getData());
                } else view.showApiSuccess(14, model.getMessage());
            }

            @Override
            public void onStart() {

            }
        }));
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadImageFiles(List<String> lstOfImage, String license_no) {
        // The list and license_no are passed to uploadImages unchanged. The reply is a BaseResult
        // of SissFileVO, whose data goes to showUploadedFiles.
        addSubscription(model.uploadImages(context, lstOfImage, license_no).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showApiSuccess(14, e.getMessage());

            }

            @Override
            public void onNext(BaseResult<SissFileVO> model) {

                // On code 200 the data from the reply goes to showUploadedFiles. Any other code
                // reports the server message under 14, the same value as a failed upload stream.
                if (200 == model.getCode()) {
                    view.showUploadedFiles(model.getData());
                } else {
                    view.showApiSuccess(14, model.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }
}
