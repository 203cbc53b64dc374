/*
 * Declares the contract for the house screens: new-house lists, estate valuation, building and
 * room numbers, name search, and map statistics by city, town and block. Each model method takes a
 * Context and returns an Observable. Replies wrapped in BaseApiResult carry one object, and
 * replies wrapped in BaseResult match the view methods that take a List. The abstract presenter is
 * bound to both through BasePresenter and declares the load calls that screens make. Results reach
 * the screen through the View2 show methods.
 */
package com.briteza.siss.house;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface HouseContract {

    interface View2 extends IView {

        void showNewHouses(NewHouse result);

        void showNewHouseDetail(NewHouse result);

        void showHouseEstate(HouseEstate result);

        void showHouseEstateDetail(HouseEstate result);

        /**
         * BlockDetailHolder is the data type that getBlockDetail wraps.
         */
        void showMapBlock(BlockDetailHolder result);

        void showBuildHome(BuildHome result);

        void showHouseNumbers(List<HouseNumList> result);

        void showDongNumbers(List<DongNumList> result);

        void showDongBNums(List<DongBNum> result);

        void showBookSearch(List<HouseBookSearch> result);

        void showMapCities(List<MapEvaluationCity> result);

        void showTownMap(MapEvaluationTown result);

        /**
         * Default no-ops below: some screens that implement this view do not take these calls.
         */
        default void showFangHaos(List<FangHao> result) {
        }

        /**
         * A failed or refused request, with the request's code (6) and the reply message.
         */
        default void showMessage(int code, String message) {
        }

        /**
         * An empty (null) reply, with code 6.
         */
        default void showStatus(int status) {
        }

        default void showError(int code, String message) {
        }

        default void showResult(int code, String message) {
        }

    }

    interface Model extends IModel {

        /**
         * Every filter string after pageSize may be null; HouseModelImpl leaves null ones out of
         * the request body, while pageNo and pageSize are always sent.
         */
        Observable<BaseApiResult<NewHouse>> getNewHouses(Context mContext,int pageNo, int pageSize, String htype, String town,String price, String bsqar, String btype,String subway, String sellKind, String order, String keyWords);

        /**
         * The four bounds are doubles and are sent as JSON numbers, next to blockNo and
         * mapSearchLevel.
         */
        Observable<BaseApiResult<BlockDetailHolder>> getBlockDetail(Context mContext,String blockNo, String mapSearchLevel,double minLon,double maxLon,double minLat,double maxLat);

        Observable<BaseApiResult<BuildHome>> getBuildHome(Context mContext,String pname);

        Observable<BaseApiResult<HouseEstate>> getBlockHouseEstate(Context mContext,String blockNo);

        /**
         * The parameter order is dongId, pname, lanId, the same as the presenter's
         * loadNewHouseFilter.
         */
        Observable<BaseApiResult<HouseEstate>> getHouseEstate(Context mContext,String dongId, String pname, String lanId, String htype,String bsqar, String floor, String dnum);

        Observable<BaseApiResult<HouseEstate>> getHouseEstateByName(Context mContext,String name);

        /**
         * Methods returning BaseResult deliver lists: DongNumList, HouseNumList, DongBNum,
         * HouseBookSearch, FangHao and MapEvaluationCity each have a view method that takes a List
         * of that type.
         */
        Observable<BaseResult<DongNumList>> getDongNumLists(Context mContext,String pname,String groupName);

        Observable<BaseResult<HouseNumList>> getHouseNumLists(Context mContext,String dongId);

        Observable<BaseResult<DongBNum>> getDongBNums(Context mContext,String neibourhood);

        Observable<BaseResult<HouseBookSearch>> searchHouseBook(Context mContext,String keyWords);

        Observable<BaseResult<FangHao>> getFangHaos(Context mContext,String dongId);

        /**
         * Town valuation comes back as the same HouseEstate type used for block, filter and name
         * lookups, so showHouseEstate can take any of them.
         */
        Observable<BaseApiResult<HouseEstate>> getTownHouseEstate(Context mContext,String townNo);

        Observable<BaseResult<MapEvaluationCity>> getMapEvaluationCities(Context mContext,String mapSearchLevel);

        /**
         * Town statistics need both townNo and the search level; city statistics need only the
         * level.
         */
        Observable<BaseApiResult<MapEvaluationTown>> getMapEvaluationTown(Context mContext, String townNo, String mapSearchLevel);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {

        /**
         * loadNewHouses and loadNewHousesByFilter share one parameter list, in the same order as
         * Model.getNewHouses after its Context.
         */
        public abstract void loadNewHouses(int pageNo, int pageSize, String htype, String town, String price, String bsqar,
                                           String btype, String subway, String sellKind, String order, String keyWords);

        public abstract void loadNewHousesByFilter(int pageNo, int pageSize, String htype, String town, String price, String bsqar,
                                                   String btype, String subway, String sellKind, String order, String keyWords);

        public abstract void loadNewHouseFilter(String dongId, String pname, String lanId, String htype, String bsqar, String floor,
                                                String dnum);

        public abstract void loadNeighbourhood(String neibourhood);

        public abstract void loadEstateByName(String dongId);

        public abstract void loadTownEstate(String neibourhood);

        public abstract void loadHouseNumbers(String pname);

        public abstract void loadBookSearch(String dongId);

        public abstract void loadBuildHome(String keyWords);

        public abstract void loadDongNumbers(String pname, String groupName);

        public abstract void loadMapCities();

        /**
         * Takes the same two values, in the same order, as Model.getMapEvaluationTown after its
         * Context.
         */
        public abstract void loadTownEvaluation(String townNo, String mapSearchLevel);

        /**
         * Map bounds are doubles here, matching Model.getBlockDetail.
         */
        public abstract void loadMapBlocks(String blockNo, String mapSearchLevel, double minLon, double maxLon, double minLat, double maxLat);

        /**
         * Unlike loadMapBlocks, this takes its bounds as strings, together with townNo and pname.
         */
        public abstract void filterHouseEstates(String townNo, String blockNo, String pname, String mapSearchLevel,
                                                String minLon, String maxLon, String minLat, String maxLat);

        public abstract void loadBlockEstate(String blockNo);

        public abstract void loadTownHouseEstates(String townNo);
    }
}
