/*
 * Declares the three roles of the building search screen: a view that receives result lists or
 * error signals, a model whose queries each return an Observable of a BaseResult, and an abstract
 * presenter that joins the two through BasePresenter. The presenter's load and search methods take
 * the model's arguments minus the Context, which the presenter supplies itself, and results come
 * back through the view's show methods.
 */
package com.briteza.siss.mvp.buildsearch;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.base.IModel;
import com.briteza.siss.base.IView;
import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.bean.result.BaseResult;

import java.util.List;

import rx.Observable;

public interface BuildSearchContract {
    /**
     * T is the element type of the list given to showVagueResults; BuildSearchPresenter uses
     * SearchView raw, so that list type is not checked at compile time.
     */
    interface SearchView<T> extends IView {
        void showVagueResults(List<T> results);
        void showGuideBuilds(List<GuideBuildList> guideBuilds);
        void showBatchBuilds(List<BatchBuildList> batchBuilds);
        void showSuggestions(List<String> suggestions);
        void showError();
        /**
         * Takes a numeric code rather than a bare failure; BuildSearchPresenter calls it with 1
         * only when a search reply is null.
         */
        void showErrorCode(int errorCode);
    }

    interface SearchModel extends IModel {
        /**
         * pageSize is a boxed Integer, so a caller may pass null; BuildSearchModel forwards it
         * unchanged.
         */
        Observable<BaseResult<GuideBuildList>> queryGuideBuilds(Context context, String key, Integer pageSize);
        Observable<BaseResult<BatchBuildList>> queryBatchBuilds(Context context, String key);
        Observable<BaseResult<String>> queryKeySuggestions(Context context, String key);
        Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKeyDirect(Context context, String spId, String soId ,String key, int type);
        Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKey(Context context, String spId, String soId ,String key, int type);
        Observable<BaseResult<VagueSearchModel>> queryVagueBySpSoKeyType(Context context, String spId, String soId ,String key, int type);
        Observable<BaseResult<VagueSearchModel>> queryVagueBySoKey(Context context, String spId, String soId ,String key, int type);
        Observable<BaseResult<VagueSearchModel>> queryVagueByProviderKey(Context context, String spId, String key, int type);
        Observable<BaseResult<VagueSearchModel>> queryVagueBySpKeyType(Context context, String spId, String key, int type);
    }

    /**
     * Binds BasePresenter to the raw SearchView and SearchModel types, so subclasses see the view
     * without its type argument.
     */
    abstract class SearchPresenter extends BasePresenter<SearchView, SearchModel> {
        public abstract void loadGuideBuilds(String key, Integer pageSize);
        public abstract void loadBatchBuilds(String key);
        public abstract void loadSuggestions(String key);
        public abstract void searchBySpAndSo(String spId, String soId ,String key, int type);
        public abstract void searchBySpAndSoChecked(String spId, String soId ,String key, int type);
        public abstract void searchBySoAndKeyword(String spId, String soId ,String key, int type);
        public abstract void searchBySoAndKeywordType(String spId, String soId ,String key, int type);
        public abstract void searchBySpAndKeyword(String spId, String key, int type);
        public abstract void searchBySpAndKeywordType(String spId, String key, int type);
    }
}
