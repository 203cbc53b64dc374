/*
 * Builds the complaint requests for the presenter. Parameter maps are serialised with Gson into a
 * JSON body, image paths become multipart parts, and lookups pass their string straight to an
 * endpoint. Each Observable is composed with RxSchedulers.applySchedulers() before it is returned.
 * Most calls use RetrofitClient's authenticated API, while the credit application and the file
 * upload build services from fixed base addresses through createAuthService.
 */
package com.briteza.siss.complaint;

import android.content.Context;

import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.api.RequestBodies;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.rx.RxSchedulers;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ComplaintModelImpl implements ComplaintContract.ComplaintModel {

    @Override
    public Observable<BaseApiResult<String>> submitCreditApplication(Context context, HashMap<String, Object> paramsMap) {
        // The whole map is serialised as given, so its keys become the JSON field names, and
        // entries with null values are dropped under Gson's default settings.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(paramsMap);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"),
                jsonStr);
        // The insertComplainRecord call is made on a service built for this base address rather
        // than on the shared authenticated API.
        return RetrofitClient.getInstance(context)
                .createAuthService("https://backend.example/credit/")
                .insertComplainRecord(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> queryByMobile(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getAuthCode(spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<TousuResult>> fetchComplaints(Context context, String spId) {
        return RetrofitClient.getInstance(context).createAuthenticatedApi().getTousuResult(spId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadFiles(Context context, List<String> lstOfImage) {
        // Builds one part per path, each under the form name file and named after the file's last
        // path segment. For paths a/x.jpg and b/y.png the parts are x.jpg, then y.png. An empty
        // list gives a zero-length array.
        MultipartBody.Part[] parts = new MultipartBody.Part[lstOfImage.size()];
        for (int i = 0; i < lstOfImage.size(); i++) {
            File file = new File(lstOfImage.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts[i] = body;
        }
        return RetrofitClient.getInstance(context).createAuthService("https://backend.example/basic/")
                .uploadFileList(parts)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseApiResult<String>> postComplaint(Context context, HashMap<String, Object> paramsMap) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(paramsMap);
        RequestBodies requestBody = RequestBodies.createFromString(MediaType.parse("application/json"), jsonStr);
        return RetrofitClient.getInstance(context).createAuthenticatedApi().insertSissComplainRecord(requestBody).compose(RxSchedulers.applySchedulers());
    }
}
