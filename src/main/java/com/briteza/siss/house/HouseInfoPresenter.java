/*
 * Turns each view request into one call on a HouseModelImpl, subscribes to the RxJava 1 Observable
 * that call returns, and hands the outcome to a HouseContract.View2. Every load method has the
 * same shape. The model call builds the request from the stored Context and the caller's
 * arguments, and an anonymous Subscriber checks the result code. The Subscription then goes to
 * addSubscription from the base presenter. A code of 200 sends getData() to a view method chosen
 * per request, while any other code or a thrown error goes to showMessage. The constructor must
 * run first, because every method reads the context, view and model fields it sets.
 */
package com.briteza.siss.house;

import android.content.Context;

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
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

/**
 * Inherits the context, view and model fields and addSubscription from HouseContract.Presenter and
 * declares no state of its own, so the load methods do not depend on one another and can be called
 * in any order.
 */
public class HouseInfoPresenter extends HouseContract.Presenter {


    /**
     * Stores the View2 in the inherited view field and builds a new HouseModelImpl, so each
     * presenter instance works with its own model object.
     */
    public HouseInfoPresenter(HouseContract.View2 cView, Context context) {
        this.context = context;
        this.view = cView;
        model = new HouseModelImpl();
    }

    /**
     * Passes all eleven filter arguments unchanged and in order to getNewHouses; a successful
     * reply's data goes to showNewHouses.
     */
    @Override
    public void loadNewHouses(int pageNo, int pageSize, String htype, String town, String price, String bsqar,
                              String btype, String subway, String sellKind, String order, String keyWords) {
        // A new Subscriber is created on every call, so each request gets its own callbacks;
        // subscribe returns the Subscription that addSubscription receives.
        addSubscription(model.getNewHouses(context, pageNo, pageSize, htype, town, price, bsqar, btype, subway,
                sellKind, order, keyWords)
                .subscribe( new Subscriber<BaseApiResult<NewHouse>>() {
            @Override
            public void onNext(BaseApiResult<NewHouse> result) {
                // Only a code of exactly 200 counts as success; any other value, for example 500
                // or 201, sends the reply's message text to the view instead of its data.
                if (result.getCode() == 200){
                    view.showNewHouses(result.getData());
                } else{
                    // The first argument 6 is the same value every failure branch in this class
                    // passes to showMessage.
                    view.showMessage(6,result.getMessage());
                }
            }

            // RxJava calls this after the stream ends normally, and onError below also calls it
            // directly; either way it only writes a log line.
            @Override
            public void onCompleted() {
                LogUtil.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Calling onCompleted by hand runs only the log statement above, so the error path
                // also logs "onCompleted" before the view is told about the exception.
                onCompleted();
                // The exception's message goes through the same showMessage(6, ...) call as a
                // non-200 reply, so the view is notified the same way for a rejected reply and for
                // a thrown error.
                view.showMessage(6,e.getMessage());
            }

            // RxJava 1 calls onStart once when the subscription begins, before any onNext, so this
            // log marks the moment the request is subscribed.
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }
        }));
    }

    /**
     * Sends the same getNewHouses request as loadNewHouses with identical arguments, so the two
     * methods differ only in where a 200 result goes: here it goes to showNewHouseDetail.
     */
    @Override
    public void loadNewHousesByFilter(int pageNo, int pageSize, String htype, String town, String price, String bsqar,
                                      String btype, String subway, String sellKind, String order, String keyWords) {
        addSubscription(model.getNewHouses(context, pageNo, pageSize, htype, town, price, bsqar, btype, subway,
                sellKind, order, keyWords)
                .subscribe( new Subscriber<BaseApiResult<NewHouse>>() {
                    @Override
                    public void onNext(BaseApiResult<NewHouse> result) {
                        if (result.getCode() == 200){
                            view.showNewHouseDetail(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
                }));
    }

    /**
     * Forwards the seven string filters to getHouseEstate in the order they arrive and shows a 200
     * result through showHouseEstateDetail.
     */
    @Override
    public void loadNewHouseFilter(String dongId, String pname, String lanId, String htype, String bsqar, String floor,
                                      String dnum) {
        addSubscription(model.getHouseEstate(context, dongId, pname, lanId, htype, bsqar, floor
                    , dnum).subscribe( new Subscriber<BaseApiResult<HouseEstate>>() {
                @Override
                public void onNext(BaseApiResult<HouseEstate> result) {
                    if (result.getCode() == 200){
                        view.showHouseEstateDetail(result.getData());
                    } else{
                        view.showMessage(6,result.getMessage());
                    }
                }

                @Override
                public void onCompleted() {
                    LogUtil.e("onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    onCompleted();
                    view.showMessage(6,e.getMessage());
                }

                @Override
                public void onStart() {
                    LogUtil.e("onStart");
                }
        }));
    }

    /**
     * Looks up estates by one string through getHouseEstateByName; it is the only method here that
     * checks the result for null before reading its code.
     */
    @Override
    public void loadNeighbourhood(String neibourhood) {
        addSubscription(model.getHouseEstateByName(context,neibourhood)
                .subscribe( new Subscriber<BaseApiResult<HouseEstate>>() {
                    @Override
                    public void onNext(BaseApiResult<HouseEstate> result) {
                        // A null result skips both the data and the message paths and calls
                        // showStatus(6), so the view gets a status update rather than a text
                        // message.
                        if (result!=null){
                            if (result.getCode() == 200){
                                view.showHouseEstate(result.getData());
                            } else{
                                view.showMessage(6,result.getMessage());
                            }
                        }else{
                            view.showStatus(6);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Fetches FangHao entries for the given dongId through getFangHaos and hands a 200 result to
     * showFangHaos.
     */
    @Override
    public void loadEstateByName(String dongId) {
        addSubscription(model.getFangHaos(context,dongId)
                .subscribe( new Subscriber<BaseResult<FangHao>>() {
                    @Override
                    public void onNext(BaseResult<FangHao> result) {
                        // There is no null check here, so a null result throws inside onNext;
                        // subscribe in RxJava 1 wraps the Subscriber, so that exception reaches
                        // onError and ends up in showMessage.
                        if (result.getCode() == 200){
                            view.showFangHaos(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Passes its single argument to getDongBNums and shows a 200 result through showDongBNums.
     */
    @Override
    public void loadTownEstate(String neibourhood) {
        addSubscription(model.getDongBNums(context,neibourhood)
                .subscribe( new Subscriber<BaseResult<DongBNum>>() {
                    @Override
                    public void onNext(BaseResult<DongBNum> result) {
                        if (result.getCode() == 200){
                            view.showDongBNums(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));

    }

    /**
     * Requests BuildHome data for pname through getBuildHome and shows it via showBuildHome;
     * filterHouseEstates makes the same model call and updates the view the same way.
     */
    @Override
    public void loadHouseNumbers(String pname) {
        addSubscription(model.getBuildHome(context,pname)
                .subscribe( new Subscriber<BaseApiResult<BuildHome>>() {
                    @Override
                    public void onNext(BaseApiResult<BuildHome> result) {
                        if (result.getCode() == 200){
                            view.showBuildHome(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));

    }

    /**
     * Passes dongId to getHouseNumLists and gives a 200 result to showHouseNumbers.
     */
    @Override
    public void loadBookSearch(String dongId) {
        addSubscription(model.getHouseNumLists(context,dongId)
                .subscribe( new Subscriber<BaseResult<HouseNumList>>() {
                    @Override
                    public void onNext(BaseResult<HouseNumList> result) {
                        if (result.getCode() == 200){
                            view.showHouseNumbers(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));

    }

    /**
     * Sends keyWords to searchHouseBook and shows a 200 result via showBookSearch.
     */
    @Override
    public void loadBuildHome(String keyWords) {
        addSubscription(model.searchHouseBook(context, keyWords)
                .subscribe( new Subscriber<BaseResult<HouseBookSearch>>() {
                    @Override
                    public void onNext(BaseResult<HouseBookSearch> result) {
                        if (result.getCode() == 200){
                            view.showBookSearch(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));

    }

    /**
     * Passes both pname and groupName to getDongNumLists and hands a 200 result to
     * showDongNumbers.
     */
    @Override
    public void loadDongNumbers(String pname, String groupName) {
        addSubscription(model.getDongNumLists(context,pname, groupName)
                .subscribe( new Subscriber<BaseResult<DongNumList>>() {
                    @Override
                    public void onNext(BaseResult<DongNumList> result) {
                        if (result.getCode() == 200){
                            view.showDongNumbers(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Takes no arguments from the caller, so every call makes the same request and a 200 result
     * always goes to showMapCities.
     */
    @Override
    public void loadMapCities() {
        // The model always receives the fixed string "1" along with the context.
        addSubscription(model.getMapEvaluationCities(context,"1")
                .subscribe( new Subscriber<BaseResult<MapEvaluationCity>>() {
                    @Override
                    public void onNext(BaseResult<MapEvaluationCity> result) {
                        if (result.getCode() == 200){
                            view.showMapCities(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Forwards townNo and mapSearchLevel to getMapEvaluationTown and shows a 200 result through
     * showTownMap.
     */
    @Override
    public void loadTownEvaluation(String townNo, String mapSearchLevel) {
        addSubscription(model.getMapEvaluationTown(context, townNo, mapSearchLevel)
                .subscribe( new Subscriber<BaseApiResult<MapEvaluationTown>>() {
                    @Override
                    public void onNext(BaseApiResult<MapEvaluationTown> result) {
                        if (result.getCode() == 200){
                            view.showTownMap(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Takes the bounds as doubles and passes them in the order minLon, maxLon, minLat, maxLat. The
     * model parameters take the same order, so swapping longitude and latitude here would request
     * a different area.
     */
    @Override
    public void loadMapBlocks(String blockNo, String mapSearchLevel, double minLon, double maxLon, double minLat, double maxLat) {
        addSubscription(model.getBlockDetail(context, blockNo, mapSearchLevel, minLon,maxLon, minLat,  maxLat)
                .subscribe( new Subscriber<BaseApiResult<BlockDetailHolder>>() {
                    @Override
                    public void onNext(BaseApiResult<BlockDetailHolder> result) {
                        if (result.getCode() == 200){
                            // The data is typed as BlockDetailHolder, unlike the bean classes the
                            // other requests return.
                            view.showMapBlock(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));

    }

    /**
     * Makes the same getBuildHome call with pname as loadHouseNumbers, so a 200 result reaches the
     * view through showBuildHome exactly as that method's result does.
     */
    @Override
    public void filterHouseEstates(String townNo, String blockNo, String pname, String mapSearchLevel,
                                   String minLon, String maxLon, String minLat, String maxLat) {
        // Success, failure and error handling below match loadHouseNumbers line for line.
        addSubscription(model.getBuildHome(context,pname)
                .subscribe( new Subscriber<BaseApiResult<BuildHome>>() {
                    @Override
                    public void onNext(BaseApiResult<BuildHome> result) {
                        if (result.getCode() == 200){
                            view.showBuildHome(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Fetches estates for a block through getBlockHouseEstate; a 200 result goes to
     * showHouseEstate, the view method that loadNeighbourhood and loadTownHouseEstates also use,
     * so the view cannot tell from the call alone which request produced the data.
     */
    @Override
    public void loadBlockEstate(String blockNo) {
        // Unlike loadNeighbourhood, this Subscriber does not check for a null result before
        // reading its code.
        addSubscription(model.getBlockHouseEstate(context,blockNo)
                .subscribe( new Subscriber<BaseApiResult<HouseEstate>>() {
                    @Override
                    public void onNext(BaseApiResult<HouseEstate> result) {
                        if (result.getCode() == 200){
                            view.showHouseEstate(result.getData());
                        } else{
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

    /**
     * Fetches estates for a town through getTownHouseEstate and shows a 200 result with
     * showHouseEstate, like loadBlockEstate.
     */
    @Override
    public void loadTownHouseEstates(String townNo) {
        addSubscription(model.getTownHouseEstate(context,townNo)
                .subscribe( new Subscriber<BaseApiResult<HouseEstate>>() {
                    @Override
                    public void onNext(BaseApiResult<HouseEstate> result) {
                        if (result.getCode() == 200){
                            view.showHouseEstate(result.getData());
                        } else{
                            // A non-200 code or an error here goes through the same showMessage(6,
                            // ...) path as every other method in the class.
                            view.showMessage(6,result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        view.showMessage(6,e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        LogUtil.e("onStart");
                    }
        }));
    }

}
