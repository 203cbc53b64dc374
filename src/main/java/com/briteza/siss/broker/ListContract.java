/*
 * Defines the model-view-presenter contract for broker list screens. ListModel exposes server
 * queries as RxJava Observables of result wrappers. ListView2 receives unwrapped lists or objects,
 * plus success and error callbacks tagged with an int. ListPresenter is bound to both interfaces
 * through BasePresenter's type parameters and declares the load and submit actions that concrete
 * subclasses implement. Paged calls pass pageNo and pageSize first, followed by a text filter.
 */
package com.briteza.siss.broker;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BranchPageResult;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.OrganPageResult;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonPageResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.bean.result.CommentPageResult;

import java.util.List;

import rx.Observable;

public interface ListContract {

    /**
     * Every query takes an Android Context first. The wrappers differ by call: BaseResult,
     * BaseApiResult, or a dedicated page result type for paged lists.
     */
    interface ListModel extends IModel {
        Observable<BaseResult<HouseResource>> fetchHouse(Context context, String saId);

        Observable<BaseApiResult<UserInfoResult>> fetchUserInfo(Context context, String saId, int type);

        Observable<BaseResult<LeaseResource>> fetchLease(Context context, String saId);

        Observable<BaseApiResult<PersonStar>> fetchPersonStar(Context context, String saId);

        /**
         * Received comments are filtered by saId, while branch comments are filtered by a keyword.
         * Both return the same CommentPageResult type.
         */
        Observable<CommentPageResult> fetchReceivedComments(Context context, int pageNo, int pageSize, String saId);

        Observable<CommentPageResult> fetchBranchComments(Context context, int pageNo, int pageSize, String keyword);

        Observable<BranchPageResult> fetchBranches(Context context, int pageNo, int pageSize, String keyword);

        Observable<BaseApiResult<BrokerInfoResult>> fetchBrokerInfo(Context context, String saId);

        Observable<BaseApiResult<String>> submitBrokerAudit(Context context, String name, String company, String brokerNo, int brokerType);

        Observable<OrganPageResult> fetchOrgans(Context context, int pageNo, int pageSize, String keyword);

        Observable<PersonPageResult> fetchPersons(Context context, int pageNo, int pageSize, String name, String starLevel);
    }

    /**
     * Paged callbacks receive totalCount alongside the current page's list, so the screen can
     * compare what it has loaded against the full result size.
     */
    interface ListView2 extends IView {
        void showLeases(List<LeaseResource> houseResources);

        void showComments(List<BrokerCommentReceivedModel> models);

        void showBrokerInfo(BrokerInfoResult brokerInfoResult);

        void showBranches(List<Branch> list, int totalCount);

        /**
         * Branches, organs and persons each have two callbacks, a plain one and a ForSelect one.
         * The same data type can then be routed to different UI depending on which presenter
         * method started the load.
         */
        void showBranchesForSelect(List<Branch> list, int totalCount);

        void showPersonStar(PersonStar personStar);

        void showHouses(List<HouseResource> houseResources);

        /**
         * The int what lets a single view tell apart which request produced the message. Its
         * values are chosen by implementers.
         */
        void showSuccess(int what, String msg);

        void showError(int what, String msg);

        void showUserInfo(UserInfoResult userInfoResult);

        void showOrgans(List<Organ> organList, int totalCount);

        void showPersons(List<Person> persons, int totalCount);

        void showPersonsForSelect(List<Person> personList, int totalCount);

        void showOrgansForSelect(List<Organ> organList, int totalCount);
    }

    /**
     * ListModel has no separate selection queries, so each ForSelect loader takes exactly the same
     * parameters as its plain counterpart.
     */
    abstract class ListPresenter extends BasePresenter<ListView2, ListModel> {
        /**
         * Loaders return void. Their results arrive only through the ListView2 callbacks.
         */
        public abstract void loadLeases(String saId);

        public abstract void loadBranchComments(int pageNo, int pageSize, String key);

        public abstract void loadReceivedComments(int pageNo, int pageSize, String saId);

        public abstract void loadBranches(int pageNo, int pageSize, String keyword);

        public abstract void loadHouses(String saId);

        public abstract void loadUserInfo(String saId, int type);

        public abstract void loadPersonStar(String saId);

        public abstract void loadBrokerInfo(String saId);

        /**
         * These parameter names differ from those of ListModel.submitBrokerAudit, and only their
         * positions and types line up.
         */
        public abstract void submitBrokerAudit(String name, String job_code, String certification_no, int ischeck);

        public abstract void loadBranchesForSelect(int pageNo, int pageSize, String keyword);

        public abstract void loadOrgans(int pageNo, int pageSize, String keyword);

        public abstract void loadPersons(int pageNo, int pageSize, String name, String starLevel);

        public abstract void loadOrgansForSelect(int pageNo, int pageSize, String keyword);

        public abstract void loadPersonsForSelect(int pageNo, int pageSize, String name, String starLevel);
    }
}
