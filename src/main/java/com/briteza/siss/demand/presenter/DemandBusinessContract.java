/*
 * Declares the model-view-presenter contract for the buyer-demand screens. Model returns RxJava
 * Observables for paged demand queries, single-demand lookups and status changes. The abstract
 * Presenter is bound to DemandBusinessView and Model through BasePresenter, and it exposes load,
 * refresh and paging entry points. DemandBusinessView receives pages, single demands and coded
 * success or failure messages. The three filtered page queries share one parameter list, so the
 * same filter arguments can be passed to each of them.
 */
package com.briteza.siss.demand.presenter;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessPageResult;
import com.briteza.siss.bean.boss.DemandPageResult;
import com.briteza.siss.bean.result.BaseApiResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface DemandBusinessContract {
    /**
     * Every method takes a Context along with its own arguments and returns an Observable for the
     * caller to subscribe to. DemandModel is the implementation that builds each request.
     */
    interface Model extends IModel {
        /**
         * acreages, faces and decorates are lists, while demandPrices and houseTypeNames are
         * single strings. pageNo and pageSize are sent to the server exactly as given.
         */
        Observable<DemandPageResult> fetchOwnDemandPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        Observable<DemandPageResult> fetchFollowedDemandPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        Observable<BaseApiResult<BuyerDemand>> fetchBuyerDemand(Context context, String demandId);
        Observable<DemandPageResult> fetchNearbyDemandPage(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        /**
         * Both status calls return a BaseApiResult wrapping a String rather than a demand, so the
         * caller gets only the server's reply and not an updated record.
         */
        Observable<BaseApiResult<String>> reopenDemand(Context context, String demandId);
        Observable<BaseApiResult<String>> closeDemand(Context context, String demandId);

        Observable<BaseApiResult<BuyerDemand>> fetchDemandDetail(Context context, String demandId);

        /**
         * The condition map is passed whole, so its keys alone decide the filter that is sent.
         */
        Observable<DemandBusinessPageResult> fetchBusinessDemandPage(Context context, Map<String, Object> conditionMap);

        Observable<DemandBusinessPageResult> searchBusinessDemandPage(Context context, Map<String, Object> conditionMap);
        /**
         * The two ints are passed by position. DemandModel receives them under the names position
         * and type and forwards them in that order.
         */
        Observable<BaseApiResult<String>> updateDemandStatus(Context context, String ids,int type,int demandType);
    }
    /**
     * The abstract methods mirror the Model calls but take no Context, so an implementation has to
     * supply one itself before calling the Model.
     */
    abstract class Presenter extends BasePresenter<DemandBusinessView, Model> {
        public abstract void loadSupplyPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        public abstract void loadRecommendPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        public abstract void loadMatchPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        /**
         * The presenter keeps no page counter. The caller therefore tracks pageNo across refresh
         * and load-more calls and passes the next value each time.
         */
        public abstract void refreshPage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        public abstract void loadMorePage(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);
        public abstract void loadMoreRecommend(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String demandPrices, String houseTypeNames, List<String> acreages, List<String> faces, List<String> decorates);

        /**
         * Single-demand loads take only the id. The Model offers two lookups for this,
         * fetchBuyerDemand and fetchDemandDetail.
         */
        public abstract void loadBuyerDemand(String demandId);

        public abstract void loadDemandDetail(String demandId);
        public abstract void loadBusinessPage(Map<String, Object> conditionMap);
        public abstract void loadBusinessList(Map<String, Object> conditionMap);
        public abstract void updateDemandStatus(String ids,int type,int demandType);
        public abstract void submitDemand(String demandId);
        public abstract void loadDemandInfo(String demandId);

    }


    /**
     * The list callbacks pass total alongside each page of items. onFailure and onSuccess each
     * carry a numeric code with the message.
     */
    interface DemandBusinessView extends IView {
        /**
         * The total is reported separately from the list, so a screen can tell when it holds every
         * item even though each call delivers only one page.
         */
        void showBusinessPage(List<DemandBusiness> demands, int total);
        void showBusinessList(List<DemandBusiness> demands, int total);
        void showBuyerDemand(BuyerDemand buyerDemand);
        void showPage(List<BuyerDemand> buyerDemands,int total);
        void appendPage(List<BuyerDemand> buyerDemands,int total);
        void onFailure(int code, String error);
        void onSuccess(int code, String error);
    }
}
