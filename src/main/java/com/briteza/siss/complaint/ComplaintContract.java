/*
 * Declares the complaint screen's roles: a view that shows complaint lists, uploaded files, mobile
 * lookup and submit results or an error message, a model whose methods each return an Observable
 * of a server reply, and an abstract presenter that the view calls. Submissions are passed as a
 * HashMap of parameters and image uploads as a list of local file paths, which the model turns
 * into request bodies.
 */
package com.briteza.siss.complaint;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ComplaintContract {

    interface ComplaintView extends IView {
        void showComplaints(List<TousuResult> lstOfTousuResult);

        void showUploadedFiles(List<SissFileVO> lstOfSissFiles);

        void showError(String msg);

        void showMobileResult(String res);

        void showSubmitResult(String res);
    }

    interface ComplaintModel extends IModel {
        /**
         * The String argument is named spId, but the presenter passes a mobile number through it.
         */
        Observable<BaseApiResult<String>> queryByMobile(Context context, String spId);

        Observable<BaseResult<TousuResult>> fetchComplaints(Context context, String spId);

        Observable<BaseResult<SissFileVO>> uploadFiles(Context context, List<String> lstOfImage);

        Observable<BaseApiResult<String>> postComplaint(Context context, HashMap<String, Object> paramsMap);

        Observable<BaseApiResult<String>> submitCreditApplication(Context context, HashMap<String, Object> paramsMap);
    }

    abstract class ComplaintPresenter extends BasePresenter<ComplaintView, ComplaintModel> {

        public abstract void verifyMobile(String mobile);

        public abstract void loadComplaints(String spId);

        public abstract void submitComplaint(HashMap<String, Object> paramsMap);

        public abstract void submitCreditApplication(HashMap<String, Object> paramsMap);

        public abstract void uploadImages(List<String> lstOfImage);
    }
}
