/*
 * Connects an ErpHouseContract view to a HouseRemoteDataSource so the view gets the results of
 * remote house, follow, file-upload and lookup calls. Each public method passes its arguments,
 * with the stored context first, to one model method and subscribes an anonymous RxJava Subscriber
 * to the returned stream. It registers that subscription through addSubscription. In the
 * callbacks, a response code of exactly 200 or any other code picks which view method gets the
 * payload or message, together with an integer number chosen per request. The context, view and
 * model fields are set once in the constructor and read from inside these callbacks.
 */
package com.briteza.siss.data.remote;

import android.content.Context;

import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHousePageResult;
import com.briteza.siss.bean.FollowListPageResult;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Each override below is paired with exactly one model call, and only its body shows which one.
 * For example, loadHouseRecords sends its map to model.updateHouseRecord and deleteHouse sends its
 * map to model.submitHouseEdit, so check the body before wiring a screen to a method.
 */
public class HousePresenter extends ErpHouseContract.Presenter {

    /**
     * Stores the Context and View2 in the inherited fields and creates a new HouseRemoteDataSource
     * for this presenter instance. The stored context is passed as the first argument to every
     * model call in this class.
     */
    public HousePresenter(ErpHouseContract.View2 v, Context c) {
        this.context = c;
        this.view = v;
        this.model = new HouseRemoteDataSource();
    }

    /**
     * Sends paramsMap to model.updateHouseRecord and reports through the view with mixed numbers.
     * Code 200 sends the response data string with 1001, while any other code and any stream error
     * use 1. For example, code 200 with data "ok" ends as view.showError("ok", 1001), and code 500
     * with message "denied" ends as view.showSuccess("denied", 1).
     */
    @Override
    public void loadHouseRecords(Map<String, Object> paramsMap) {
        addSubscription(model.updateHouseRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                // Only exactly 200 takes this branch; any other value, including other 2xx codes,
                // falls through to the else branch.
                if (result.getCode() == 200) {
                    // The payload from getData() is forwarded here rather than getMessage(), so
                    // the server's data string is what the view receives under 1001.
                    view.showError(result.getData(), 1001);
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }

            }

            @Override
            public void onCompleted() {
                // Logging only. It runs when the stream finishes normally, and onError below also
                // calls it directly.
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // This is a plain method call on this Subscriber, so it only writes the
                // onCompleted log line. The error has already ended the stream, and no completion
                // event follows it.
                onCompleted();
                // e.getMessage() can be null for an exception built without a message, and that
                // null reaches the view unchanged. No stack trace is printed in this handler.
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                // RxJava calls onStart once at subscribe time, before any item arrives, so this
                // log line precedes the request's result.
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Submits paramsMap through model.submitAudit. Unlike loadHouseRecords, it forwards
     * getMessage() on both branches and uses 1001 for code 200, other codes and stream errors
     * alike, so the view sees a single number for this request.
     */
    @Override
    public void loadHouseDetails(Map<String, Object> paramsMap) {
        addSubscription(model.submitAudit(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> model) {
                // Code 200 routes the message to view.showError, and any other code routes it to
                // view.showSuccess, the same layout most message-only handlers in this class
                // follow.
                if (model.getCode() == 200) {
                    view.showError(model.getMessage(), 1001);
                } else {
                    view.showSuccess(model.getMessage(), 1001);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Writes the completion log line before the view is told about the failure.
                onCompleted();
                view.showSuccess(e.getMessage(), 1001);
                // The stack trace is printed only after the view has received the message.
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.updateHouseInfo. On both branches it forwards getData() rather than
     * getMessage(), with number 1 throughout, so the view cannot separate this request from the
     * list and lookup calls that also use 1.
     */
    @Override
    public void loadHouseOwners(Map<String, Object> paramsMap) {
        addSubscription(model.updateHouseInfo(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                // The constant is written first in this comparison; it behaves exactly like
                // result.getCode() == 200 because getCode() is compared as a number.
                if (200 == result.getCode()) {
                    view.showError(result.getData(), 1);
                } else {
                    view.showSuccess(result.getData(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Here the stack trace is printed first and onCompleted is called last, the
                // reverse of most other handlers. The order only affects log output, since neither
                // call touches the view.
                e.printStackTrace();
                view.showSuccess(e.getMessage(), 1);
                onCompleted();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Passes paramsMap to model.deleteHouse and reports with number 1005. deleteHouse and
     * loadHomeInfo use 1005 as well, so the view cannot tell these three requests apart by number
     * alone.
     */
    @Override
    public void loadHouseKeys(Map<String, Object> paramsMap) {
        addSubscription(model.deleteHouse(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1005);
                } else {
                    view.showSuccess(result.getMessage(), 1005);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                // The error message goes out under the same 1005 used by both onNext branches, so
                // a network failure and a server reply look alike to the view apart from the text.
                view.showSuccess(e.getMessage(), 1005);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.addHouseRecord. Results and errors carry number 1003, which
     * uploadHouseFile, fetchAchievement and saveFollow share.
     */
    @Override
    public void loadHouseStatus(Map<String, Object> paramsMap) {
        addSubscription(model.addHouseRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1003);
                } else {
                    view.showSuccess(result.getMessage(), 1003);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1003);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Forwards paramsMap to model.saveFollow and reports with number 1009, which no other method
     * in this class uses.
     */
    @Override
    public void loadHouseFollows(Map<String, Object> paramsMap) {
        addSubscription(model.saveFollow(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {

                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1009);
                } else {
                    view.showSuccess(result.getMessage(), 1009);
                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1009);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.updateFollow and reports a message with 1004, which no other method
     * in this class uses.
     */
    @Override
    public void loadErpHouseList(Map<String, Object> paramsMap) {
        addSubscription(model.updateFollow(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1004);
                } else {
                    view.showSuccess(result.getMessage(), 1004);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1004);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Fetches a page of houses through model.fetchErpHouseByStatus. On code 200 it appends that
     * page to the view's list together with the server's total count. Other codes and errors
     * report a message with number 1.
     */
    @Override
    public void loadErpHouseByAgent(Map<String, Object> paramsMap) {
        addSubscription(model.fetchErpHouseByStatus(context, paramsMap).subscribe(new Subscriber<ErpHousePageResult>() {
            @Override
            public void onNext(ErpHousePageResult model) {
                if (model.getCode() == 200) {
                    // getData() is read twice, first for the page's item list and then for its
                    // total. A 200 response is expected to carry a page object, because nothing
                    // here checks for null before dereferencing it.
                    view.appendErpHouseList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Requests one page of follow records, filtered by the ids, the keyword, the time range and
     * the followType list. On code 200 it appends the rows and the total to the view.
     */
    @Override
    public void loadFollowList(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {
        // The arguments reach fetchFollowListPage with ahrId ahead of sobId, while
        // loadFollowListPage hands fetchFollowList sobId ahead of ahrId. The callee's own
        // parameter order decides which value lands where.
        addSubscription(model.fetchFollowListPage(context, pageNo, pageSize, saId, spId, soId, ahrId, sobId, keyword, startTime, endTime, followType).subscribe(new Subscriber<FollowListPageResult>() {
            @Override
            public void onNext(FollowListPageResult model) {
                if (model.getCode() == 200) {
                    // appendFollowList is used here, whereas loadFollowListPage calls
                    // showFollowList with the same kind of page data. The view decides whether
                    // rows are added to, or replace, what it already shows.
                    view.appendFollowList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Queries model.fetchErpHouseList with paramsMap and appends the returned page and total to
     * the view on code 200. This is the same handling as loadErpHouseByAgent, but against a
     * different model call.
     */
    @Override
    public void submitHouseAudit(Map<String, Object> paramsMap) {
        addSubscription(model.fetchErpHouseList(context, paramsMap).subscribe(new Subscriber<ErpHousePageResult>() {
            @Override
            public void onNext(ErpHousePageResult model) {
                if (model.getCode() == 200) {
                    view.appendErpHouseList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }


    /**
     * Calls model.modifyHouse with the two id strings and reports a message under number 1003 on
     * both branches and on error.
     */
    @Override
    public void uploadHouseFile(String ahrId, String id) {
        addSubscription(model.modifyHouse(context, ahrId, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1003);
                } else {
                    view.showSuccess(result.getMessage(), 1003);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1003);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }


    /**
     * Passes the ids and the boolean state straight to model.changeHouseStatus. The outcome is
     * reported under 1012, which confirmDeal and submitHouse share.
     */
    @Override
    public void changeHouseStatus(String ahrId, String spId, String soId, boolean state) {
        addSubscription(model.changeHouseStatus(context, ahrId, spId, soId, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1012);
                } else {
                    view.showSuccess(result.getMessage(), 1012);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1012);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * The one handler whose branches run the other way. Code 200 goes to view.showSuccess, while
     * other codes and stream errors go to view.showError, all with number 1012.
     */
    @Override
    public void confirmDeal(HashMap<String, Object> paramsMap) {
        addSubscription(model.confirmDeal(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showSuccess(result.getMessage(), 1012);
                } else {
                    view.showError(result.getMessage(), 1012);
                }
            }

            // Left empty and never called from onError, so a confirmDeal request leaves no
            // completion log line. Because onStart is not overridden, nothing is logged at the
            // start either.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // No stack trace is printed, so the message handed to the view is the only record
                // of the failure.
                view.showError(e.getMessage(), 1012);
            }
        }));
    }

    /**
     * Sends paramsMap to model.submitFollow and reports under 1012. Its branch layout matches
     * changeHouseStatus, not the reversed one in confirmDeal.
     */
    @Override
    public void submitHouse(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitFollow(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1012);
                } else {
                    view.showSuccess(result.getMessage(), 1012);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1012);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.updateHouseOwner. A 200 code forwards getData() with 1002, while
     * other codes forward getMessage(), so which field the view sees depends on the code.
     */
    @Override
    public void saveHouseDraft(Map<String, Object> paramsMap) {
        addSubscription(model.updateHouseOwner(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getData(), 1002);
                } else {
                    view.showSuccess(result.getMessage(), 1002);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                // Like loadHouseRecords, this handler prints no stack trace, so the view's message
                // and the onCompleted log line are all that record the error.
                view.showSuccess(e.getMessage(), 1002);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.submitHouse and reports under 1002, the number saveHouseDraft also
     * uses.
     */
    @Override
    public void submitFollow(HashMap<String, Object> paramsMap) {
        addSubscription(model.submitHouse(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1002);
                } else {
                    view.showSuccess(result.getMessage(), 1002);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1002);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.submitHouseEdit and reports under 1005, shared with loadHouseKeys
     * and loadHomeInfo.
     */
    @Override
    public void deleteHouse(Map<String, Object> paramsMap) {
        addSubscription(model.submitHouseEdit(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1005);
                } else {
                    view.showSuccess(result.getMessage(), 1005);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1005);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Uploads the listed paths through model.uploadImages. On code 200 it gives the returned
     * SissFileVO to view.showUploadedFiles. Other codes and errors report a message with number 1.
     */
    @Override
    public void uploadImages(ArrayList<String> lstOfImage) {
        addSubscription(model.uploadImages(context, lstOfImage).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            // Overridden as an empty method, so unlike the request handlers nothing is logged when
            // the upload starts. Each of the four upload methods has this empty onStart.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                // Each of the four upload methods writes its completion line with LogUtil.e rather
                // than LogUtil.log.
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // The order here is stack trace, then completion log, then the view message. Only
                // the last step reaches the user.
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {
                    view.showUploadedFiles(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }
        }));
    }

    /**
     * Same flow as uploadImages, but it also passes shortName to model.uploadFilesWithType. A 200
     * result likewise goes to showUploadedFiles.
     */
    @Override
    public void uploadFilesWithType(ArrayList<String> lstOfImage, String shortName) {
        addSubscription(model.uploadFilesWithType(context, lstOfImage, shortName).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);

            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {

                    view.showUploadedFiles(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }
        }));
    }

    /**
     * Uploads through model.uploadFiles and, unlike uploadImages, hands a 200 result to
     * view.showUploadedImages. Which view callback fires therefore depends on which upload method
     * the caller picks.
     */
    @Override
    public void uploadFiles(ArrayList<String> lstOfImageContract) {
        addSubscription(model.uploadFiles(context, lstOfImageContract).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);

            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {

                    view.showUploadedImages(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }
        }));
    }

    /**
     * Passes the list and shortName to model.uploadFilesToPath. Like uploadFiles, it delivers a
     * 200 result to showUploadedImages.
     */
    @Override
    public void uploadFilesToPath(ArrayList<String> lstOfNeedUploadLayout, String shortName) {
        addSubscription(model.uploadFilesToPath(context, lstOfNeedUploadLayout, shortName).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);

            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {

                    view.showUploadedImages(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }
        }));
    }

    /**
     * Requests an AchievementResult using a String-to-String map. On code 200 only the response
     * message reaches the view, under 1003, and the AchievementResult held in getData() is not
     * passed on.
     */
    @Override
    public void fetchAchievement(HashMap<String, String> paramsMap) {
        addSubscription(model.fetchAchievement(context, paramsMap).subscribe(new Subscriber<BaseApiResult<AchievementResult>>() {
            @Override
            public void onNext(BaseApiResult<AchievementResult> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1003);
                } else {
                    view.showSuccess(result.getMessage(), 1003);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1003);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.saveHouse and reports under 1008, which no other method in this
     * class uses.
     */
    @Override
    public void saveHouse(Map<String, Object> paramsMap) {
        addSubscription(model.saveHouse(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1008);
                } else {
                    view.showSuccess(result.getMessage(), 1008);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1008);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Forwards the four strings, including the cookie value, to model.checkHouseByAddress. A 200
     * response hands its CheckHouseResult to view.showCheckHouseResult; otherwise the message goes
     * out with number 1.
     */
    @Override
    public void checkHouseByAddress(String validity_no, String num, String code, String cookie) {
        addSubscription(model.checkHouseByAddress(context, validity_no, num, code, cookie).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> result) {
                if (200 == result.getCode()) {
                    view.showCheckHouseResult(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Same handling as checkHouseByAddress, but it sends code, cookie, name, cert_no and idno to
     * model.checkHouseStatus. Both end in showCheckHouseResult, so the view gets the same callback
     * for either check.
     */
    @Override
    public void checkHouseStatus(String code, String cookie, String name, String cert_no, String idno) {
        addSubscription(model.checkHouseStatus(context, code, cookie, name, cert_no, idno).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> result) {
                if (200 == result.getCode()) {
                    view.showCheckHouseResult(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends ahrId and saId to model.bindHouse and reports a message under 1006, which only this
     * method uses.
     */
    @Override
    public void bindHouse(String ahrId, String saId) {
        addSubscription(model.bindHouse(context, ahrId, saId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1006);
                } else {
                    view.showSuccess(result.getMessage(), 1006);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1006);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends ahrId to model.deleteFollow and reports a message under 1011. No HouseResource data is
     * fetched or shown by this method.
     */
    @Override
    public void loadHouseResource(String ahrId) {
        addSubscription(model.deleteFollow(context, ahrId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1011);
                } else {
                    view.showSuccess(result.getMessage(), 1011);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1011);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends ahrId and spId to model.cancelHouse and reports under 1010, which only this method
     * uses.
     */
    @Override
    public void removeHouseFile(String ahrId, String spId) {
        addSubscription(model.cancelHouse(context, ahrId, spId).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1010);
                } else {
                    view.showSuccess(result.getMessage(), 1010);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1010);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Passes id to model.removeHouse and reports under 1005. Each onNext branch forwards
     * getMessage().
     */
    @Override
    public void loadHomeInfo(String id) {
        addSubscription(model.removeHouse(context, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1005);
                } else {
                    view.showSuccess(result.getMessage(), 1005);
                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1005);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Loads a page through model.fetchErpHousePage and hands it to view.showErpHouseList. This is
     * not the append variant that loadErpHouseByAgent and submitHouseAudit call.
     */
    @Override
    public void updateFollow(Map<String, Object> paramsMap) {
        addSubscription(model.fetchErpHousePage(context, paramsMap).subscribe(new Subscriber<ErpHousePageResult>() {
            @Override
            public void onNext(ErpHousePageResult model) {
                if (model.getCode() == 200) {
                    // As with the append callers, a 200 page must be non-null, because both its
                    // item list and its total are read from it.
                    view.showErpHouseList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");

            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Same handling as updateFollow, but the page comes from model.fetchErpHouseListByAgent.
     */
    @Override
    public void updateHouse(Map<String, Object> paramsMap) {
        addSubscription(model.fetchErpHouseListByAgent(context, paramsMap).subscribe(new Subscriber<ErpHousePageResult>() {
            @Override
            public void onNext(ErpHousePageResult model) {
                if (model.getCode() == 200) {
                    view.showErpHouseList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Requests a BaiduToken from model.fetchBaiduToken using the grant type and client
     * credentials. No response code is checked, so every emitted token goes to view.showBaiduToken
     * as is.
     */
    @Override
    public void loadBaiduToken(String grantType, String clientId, String clientSecret) {
        addSubscription(model.fetchBaiduToken(context, grantType, clientId, clientSecret).subscribe(new Subscriber<BaiduToken>() {

            @Override
            public void onNext(BaiduToken result) {
                view.showBaiduToken(result);
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // Number 2 is used only here and in updateHouseInfo, the two methods whose results
                // are passed on without a code check.
                view.showSuccess(e.getMessage(), 2);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Passes spId, the two double-list values, two titles and three lists to
     * model.fetchHouseResourceByFilter. The resulting HouseResource goes to showHouseResources,
     * the same callback removeHouse uses.
     */
    @Override
    public void submitHouseRecord(String spId, String doubleListLeft, String doubleListRight, String title2, String title3, List<String> list1, List<String> list2, List<String> list3) {
        addSubscription(model.fetchHouseResourceByFilter(context, spId, doubleListLeft, doubleListRight, title2, title3, list1, list2, list3).subscribe(new Subscriber<BaseResult<HouseResource>>() {

            @Override
            public void onNext(BaseResult<HouseResource> result) {
                if (200 == result.getCode()) {
                    view.showHouseResources(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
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
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends ahrId to model.checkHouse, and a 200 response reaches showCheckHouseResult.
     */
    @Override
    public void loadHouseKey(String ahrId) {
        addSubscription(model.checkHouse(context, ahrId).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> result) {
                if (200 == result.getCode()) {

                    view.showCheckHouseResult(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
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
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends alrId to model.checkHouseById, with the same showCheckHouseResult handling as
     * loadHouseKey.
     */
    @Override
    public void loadAppCode(String alrId) {
        addSubscription(model.checkHouseById(context, alrId).subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {

            @Override
            public void onNext(BaseApiResult<CheckHouseResult> result) {
                if (200 == result.getCode()) {
                    view.showCheckHouseResult(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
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
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Fetches an ErpHouseDetail for the three ids through model.fetchErpHouseDetail and passes it
     * to showErpHouseDetail on code 200.
     */
    @Override
    public void loadBaiduTemplate(String ahrId, String spId, String saId) {
        addSubscription(model.fetchErpHouseDetail(context, ahrId, spId, saId).subscribe(new Subscriber<BaseApiResult<ErpHouseDetail>>() {

            @Override
            public void onNext(BaseApiResult<ErpHouseDetail> result) {
                if (200 == result.getCode()) {
                    view.showErpHouseDetail(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Fetches ErpHouseKey data for ahrId through model.fetchHouseKey, and a 200 response goes to
     * showHouseKeys.
     */
    @Override
    public void loadCheckHouse(String ahrId) {
        addSubscription(model.fetchHouseKey(context, ahrId).subscribe(new Subscriber<BaseResult<ErpHouseKey>>() {

            @Override
            public void onNext(BaseResult<ErpHouseKey> result) {
                if (200 == result.getCode()) {
                    view.showHouseKeys(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Looks up one HouseResource by ahrId through model.fetchHouseResourceById. On code 200 it
     * goes to showHouseResource, the singular callback, unlike the showHouseResources used by the
     * filter and spId lookups. This response is wrapped in BaseApiResult rather than BaseResult.
     */
    @Override
    public void loadHouseDetail(String ahrId) {
        addSubscription(model.fetchHouseResourceById(context, ahrId).subscribe(new Subscriber<BaseApiResult<HouseResource>>() {

            @Override
            public void onNext(BaseApiResult<HouseResource> result) {
                if (200 == result.getCode()) {
                    view.showHouseResource(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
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
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Requests a follow page from model.fetchFollowList with sobId placed before ahrId. On code
     * 200 it shows the rows and total through showFollowList rather than appendFollowList.
     */
    @Override
    public void loadFollowListPage(int pageNo, int pageSize, String saId, String spId, String soId, String sobId, String ahrId, String keyword, String startTime, String endTime, List<String> followType) {
        addSubscription(model.fetchFollowList(context, pageNo, pageSize, saId, spId, soId, sobId, ahrId, keyword, startTime, endTime, followType).subscribe(new Subscriber<FollowListPageResult>() {
            @Override
            public void onNext(FollowListPageResult model) {
                if (model.getCode() == 200) {
                    view.showFollowList(model.getData().getData(), model.getData().getTotal());
                } else {
                    view.showSuccess(model.getMessage(), 1);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Fetches HouseResource data for spId through model.fetchHouseResource and, on code 200, hands
     * it to showHouseResources.
     */
    @Override
    public void removeHouse(String spId) {
        addSubscription(model.fetchHouseResource(context, spId).subscribe(new Subscriber<BaseResult<HouseResource>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // For a standard Throwable, e.toString() gives the class name followed by a colon
                // and the message when one exists. The view therefore gets text even when
                // getMessage() would be null, unlike the getMessage() handlers.
                view.showSuccess(e.toString(), 1);
            }

            @Override
            public void onNext(BaseResult<HouseResource> houseResult) {
                if (200 == houseResult.getCode()) {
                    view.showHouseResources(houseResult.getData());
                } else {
                    view.showSuccess(houseResult.getMessage(), 1);
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Takes no arguments and asks model.fetchAppCode for an AppCode, which goes to showAppCode on
     * code 200.
     */
    @Override
    public void refreshHouseList() {
        addSubscription(model.fetchAppCode(context).subscribe(new Subscriber<BaseApiResult<AppCode>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // Uses toString() for the same reason as removeHouse, so a message-less exception
                // still shows its class name.
                view.showSuccess(e.toString(), 1);
            }

            @Override
            public void onNext(BaseApiResult<AppCode> result) {
                if (200 == result.getCode()) {
                    view.showAppCode(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends an access token, a photo string and a template sign to model.fetchBaiduTemplate. Each
     * emitted BaiduTemplate goes straight to view.showBaiduTemplate; like loadBaiduToken, no
     * response code is checked and errors use number 2.
     */
    @Override
    public void updateHouseInfo(String access_token, String photo, String templateSign) {
        addSubscription(model.fetchBaiduTemplate(context, access_token, photo, templateSign).subscribe(new Subscriber<BaiduTemplate>() {

            @Override
            public void onNext(BaiduTemplate result) {
                view.showBaiduTemplate(result);
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 2);
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends landId to model.fetchHomeInfo and shows the Home payload through showHomeInfo on code
     * 200.
     */
    @Override
    public void deleteFollow(String landId) {
        addSubscription(model.fetchHomeInfo(context, landId).subscribe(new Subscriber<BaseApiResult<Home>>() {
            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                view.showSuccess(e.getMessage(), 1);
            }

            @Override
            public void onNext(BaseApiResult<Home> result) {
                if (result.getCode() == 200) {
                    view.showHomeInfo(result.getData());
                } else {
                    view.showSuccess(result.getMessage(), 1);
                }
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.addFollow and reports under 1007, which no other method in this
     * class uses.
     */
    @Override
    public void loadFollowStatus(Map<String, Object> paramsMap) {
        addSubscription(model.addFollow(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1007);
                } else {
                    view.showSuccess(result.getMessage(), 1007);
                }
            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1007);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }

    /**
     * Sends paramsMap to model.submitRecord and reports under 1003, the number loadHouseStatus,
     * uploadHouseFile and fetchAchievement also use.
     */
    @Override
    public void saveFollow(Map<String, Object> paramsMap) {
        addSubscription(model.submitRecord(context, paramsMap).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    view.showError(result.getMessage(), 1003);
                } else {
                    view.showSuccess(result.getMessage(), 1003);
                }

            }

            @Override
            public void onCompleted() {
                LogUtil.log("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                view.showSuccess(e.getMessage(), 1003);
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                LogUtil.log("onStart");
            }
        }));
    }
}
