/*
 * Defines the model, view and presenter roles for the VIP activity screens. These cover listing
 * activities, showing one activity's detail, and adding or removing an activity from a user's
 * collection. The collection can be read either as full entries or as bare ids. The presenter
 * turns each model Observable into one VipView callback, with showError as the common failure
 * path.
 */
package com.briteza.siss.n.vip;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.bean.VIPColl;
import com.briteza.siss.bean.VIPMyColl;
import com.briteza.siss.bean.VipActivityDetail;
import com.briteza.siss.bean.result.BaseVIPApiResult;
import com.briteza.siss.bean.result.BaseVIPResult;

import java.util.List;

import rx.Observable;

public interface VipContract {
    /**
     * Results come in two wrappers: the activity list uses BaseVIPResult and every other call uses
     * BaseVIPApiResult.
     */
    interface VipModel extends IModel {
        //获取VIP活动列表
        Observable<BaseVIPResult<VIPActivity>> getVipActivityList(Context context, int pageNo, int pageSize, String content);

        //获取我的VIP活动收藏列表
        Observable<BaseVIPApiResult<VIPMyColl>> getMyCollectionList(Context context, String saId);

        //获取用户vip活动详情
        Observable<BaseVIPApiResult<VipActivityDetail>> getVipActivityDetail(Context context, String id, int pageNow, int pageSize, String said);

        //收藏VIP活动
        Observable<BaseVIPApiResult<String>> collectVipActivity(Context context, String userid, String activityId);

        //取消收藏VIP活动
        Observable<BaseVIPApiResult<String>> cancelCollectVipActivity(Context context, String userid, String activityId);

        //获取我的VIP活动收藏ID列表
        Observable<BaseVIPApiResult<VIPColl>> getCollectionIdList(Context context, String userid);
    }

    /**
     * onVipActivityList and onMyCollectionList both take a list of VIPActivity, so one item type
     * serves the full list and the collection list.
     */
    interface VipView extends IView {

        //获取VIP活动列表
        void onVipActivityList(List<VIPActivity> vipActivityList);

        //获取我的收藏列表
        void onMyCollectionList(List<VIPActivity> vipActivityList);

        //获取vip活动详情
        void onVipActivityDetail(VipActivityDetail vipActivityDetail);

        //获取我的VIP活动收藏ID列表
        void onCollectionIdList(List<String> vipCollection);

        /**
         * Receives the data string from both collect and cancel requests, so the callback alone
         * does not say which action finished.
         */
        void onCollectResult(String s);

        /**
         * Gets either the server's message on a non-200 result or the exception message on
         * failure, which may be null.
         */
        void showError(String err);

    }

    abstract class VipPresenter extends BasePresenter<VipView, VipModel> {
        //获取VIP活动列表
        public abstract void getVipActivityList(int pageNo, int pageSize, String content);

        //获取VIP活动列表
        public abstract void getVipActivityListForCollection(int pageNo, int pageSize, String content);

        //获取vip活动详情
        public abstract void getVipActivityDetail(String id, int pageNow, int pageSize, String said);

        //收藏VIP活动
        public abstract void collectVipActivity(String userid, String activityId);

        //取消收藏VIP活动
        public abstract void cancelCollectVipActivity(String userid, String activityId);

        //获取我的VIP活动收藏ID列表
        public abstract void getCollectionIdList(String userid);

        //获取我的VIP活动收藏列表
        public abstract void getMyCollectionList(String saId);
    }
}
