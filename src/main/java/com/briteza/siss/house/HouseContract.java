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

/**
 * Contract for the house and estate screens: view callbacks, network model and presenter
 * operations.
 */
public interface HouseContract {

    interface View2 extends IView {

        void showHouseEstate(HouseEstate msg);

        void showHouseEstateDetail(HouseEstate msg);

        void showBlockDetail(BlockDetailHolder blockDetailHolder);

        void showNewHouseList(NewHouse msg);

        void showNewHouse(NewHouse msg);

        void showHouseNumLists(List<HouseNumList> houseNumList);

        void showDongNumLists(List<DongNumList> dongNumList);

        void showDongBNums(List<DongBNum> dongNumList);

        void showHouseBookSearches(List<HouseBookSearch> houseBookSearch);

        void showBuildHome(BuildHome neibourPrice);

        void showFangHaos(List<FangHao> fangHaos);

        void showMapEvaluationCities(List<MapEvaluationCity> mapEvaluationCity);

        void showMapEvaluationTown(MapEvaluationTown mapEvaluationTown);

        /**
         * reload_count lets the view tell which refresh or load attempt failed or ran out of data.
         */
        void onRefreshFailed(int reload_count,String msg);

        void onLoadFailed(int reload_count,String msg);

        /**
         * Signals that paging has reached its end rather than failed.
         */
        void onNoMoreData(int reload_count);

    }

    interface Model extends IModel {

        /**
         * Every filter string may be null; the implementation leaves null filters out of the
         * request body.
         */
        Observable<BaseApiResult<NewHouse>> getNewHouses(Context mContext,int pageNo, int pageSize, String htype, String town,String price, String bsqar, String btype,String subway, String sellKind, String order, String keyWords);

        /**
         * The bounding box, given as minimum and maximum longitude and latitude, is sent along
         * with the block number and search level.
         */
        Observable<BaseApiResult<BlockDetailHolder>> getBlockDetail(Context mContext,String blockNo, String mapSearchLevel,double minLon,double maxLon,double minLat,double maxLat);

        Observable<BaseApiResult<BuildHome>> getBuildHome(Context mContext,String pname);

        Observable<BaseApiResult<HouseEstate>> getBlockHouseEstate(Context mContext,String blockNo);

        /**
         * The parameter order here is dongId, pname, lanId, but the presenter's loadHouseEstate
         * takes pname, lanId, dongId, so implementations must reorder the arguments when
         * delegating.
         */
        Observable<BaseApiResult<HouseEstate>> getHouseEstate(Context mContext,String dongId, String pname, String lanId, String htype,String bsqar, String floor, String dnum);

        Observable<BaseApiResult<HouseEstate>> getHouseEstateByName(Context mContext,String name);

        Observable<BaseResult<DongNumList>> getDongNumLists(Context mContext,String pname,String groupName);

        Observable<BaseResult<HouseNumList>> getHouseNumLists(Context mContext,String dongId);

        Observable<BaseResult<DongBNum>> getDongBNums(Context mContext,String neibourhood);

        Observable<BaseResult<HouseBookSearch>> searchHouseBook(Context mContext,String keyWords);

        Observable<BaseResult<FangHao>> getFangHaos(Context mContext,String dongId);

        Observable<BaseApiResult<HouseEstate>> getTownHouseEstate(Context mContext,String townNo);

        Observable<BaseResult<MapEvaluationCity>> getMapEvaluationCities(Context mContext,String mapSearchLevel);

        Observable<BaseApiResult<MapEvaluationTown>> getMapEvaluationTown(Context mContext, String townNo, String mapSearchLevel);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {

        public abstract void refreshNewHouses(int pageNo, int pageSize, String htype, String town,String price, String bsqar, String btype,String subway, String sellKind, String order, String keyWords);

        /**
         * Argument order differs from the model: here mapSearchLevel comes before blockNo.
         */
        public abstract void loadBlockDetail(String mapSearchLevel, String blockNo,double minLon,double maxLon,double minLat,double maxLat);

        public abstract void loadFangHaos(String sp_id);

        public abstract void loadHouseBookSearch(String keyWords);

        public abstract void loadBlockHouseEstate(String sp_id);

        public abstract void loadMapEvaluationTown(String sp_id,String mapSearchLevel);

        public abstract void loadHouseEstateByName(String sp_id);

        public abstract void loadDongNumLists(String pname,String dongId);

        public abstract void loadTownHouseEstate(String sp_id);

        public abstract void loadMapEvaluationCities();

        public abstract void loadNewHouses(int pageNo, int pageSize, String htype, String town,String price, String bsqar, String btype,String subway, String sellKind, String order, String keyWords);

        /**
         * The trailing sp_id has no counterpart in the model call.
         */
        public abstract void loadHouseEstate(String pname,String lanId,String dongId, String htype,String bsqar, String floor, String dnum,String sp_id);

        public abstract void loadHouseNumLists(String dongId);

        public abstract void searchHouses(String neibourhood, String htype, String bsqar, String btype,String subway, String sellKind, String sp_id);

        public abstract void loadBuildHome(String neibourhood);

        public abstract void loadDongBNums(String neibourhood);
    }
}
