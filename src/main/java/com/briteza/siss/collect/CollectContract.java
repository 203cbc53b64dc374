package com.briteza.siss.collect;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.boss.BranchPageResult;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

/**
 * Contract of the boss screens that list branches, persons and collected houses, and of the person
 * picker that hands a house, demand, lease or rent record (ahr, abd, alr, arr) over to a person.
 * The int passed with showSuccessMessage/showFailureMessage names the action: 1001 a hand-over,
 * 1 a load.
 */
public interface CollectContract {

    interface CollectView extends IView {
        /**
         * totalCount counts rows over all pages, not the list passed.
         */
        void showBranchPage(List<Branch> branches, int totalCount);
        void showBranchPageQuiet(List<Branch> branches, int totalCount);
        void showCollectHouses(List<AppCollectHouse> houses);
        void showPersonPage(List<Person> persons, int totalCount);
        /**
         * Receives a further page of persons to append, unlike showPersonPage.
         */
        void showPersonPageByOrg(List<Person> persons, int totalCount);
        void showSuccessMessage(int type, String msg);
        void showFailureMessage(int type, String msg);
    }

    interface Model extends IModel {
        /**
         * isLeave is boxed so null can be passed; starLevels travels as one string.
         */
        Observable<PersonPageResult> getPersonPage(Context context, int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave);
        /**
         * Each hand-over sends the record's id with the receiving person's spId; data in the reply
         * is a string.
         */
        Observable<BaseApiResult<String>> changeHouse(Context context, String ahrId, String spId);
        Observable<BaseApiResult<String>> changeDemand(Context context, String abdId, String spId);
        Observable<BaseApiResult<String>> changeLease(Context context, String alrId, String spId);
        Observable<BaseApiResult<String>> changeRent(Context context, String arrId, String spId);
        Observable<BranchPageResult> getBranchPage(Context context, int pageIndex, int pageSize, String organNames);
        /**
         * The three house lists share type and differ only in the key: branch sobId, person spId
         * or certificate number.
         */
        Observable<BaseResult<AppCollectHouse>> getSobHouses(Context context, String sobId, int type);
        Observable<BaseResult<AppCollectHouse>> getSpHouses(Context context, String spId, int type);
        Observable<BaseResult<AppCollectHouse>> getCertHouses(Context context, String certNo, int type);
    }

    abstract class Presenter extends BasePresenter<CollectView, Model> {
        /** First page of an organisation's persons, shown through showPersonPage. */
        public abstract void loadPersonPage(int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave);
        /** A further page of the same list, shown through showPersonPageByOrg (appended). */
        public abstract void loadPersonPageByOrg(int pageIndex, int pageSize, String orgId, String name, String starLevels, Integer isLeave);
        /**
         * ahr is a house, abd a demand, alr a lease, arr a rent record; spId names the receiving
         * person, reported with type 1001.
         */
        public abstract void submitAhrRecord(String ahrId, String spId);
        public abstract void submitAbdRecord(String abdId, String spId);
        public abstract void submitAlrRecord(String alrId, String spId);
        public abstract void submitArrRecord(String arrId, String spId);
        /** First page of the organisation's branches, shown through showBranchPage. */
        public abstract void loadBranchPage(int pageIndex, int pageSize, String organNames);
        /** A further page of branches, shown through showBranchPageQuiet (appended). */
        public abstract void loadBranchPageQuiet(int pageIndex, int pageSize, String organNames);
        /** A branch's, a person's or one certificate's houses collected from platform type, shown through showCollectHouses. */
        public abstract void loadSobHouses(String sobId, int type);
        public abstract void loadSpHouses(String spId, int type);
        public abstract void loadCertHouses(String certNo, int type);
    }
}
