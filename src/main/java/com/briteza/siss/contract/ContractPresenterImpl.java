/*
 * Lists an organisation's cooperation contracts for a given state, and changes one contract's
 * state. Each is one ContractModel request whose answer goes to the ContractContract view. Code
 * 200 passes the list to showCooperationContracts or the server message to showSuccess. Any other
 * code, or an error (logged first), goes to showError.
 */
package com.briteza.siss.contract;

import android.content.Context;

import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.contract.api.ContractModel;
import com.briteza.siss.util.LogUtil;

import rx.Subscriber;

/**
 * Presenter of the organisation's cooperation contracts: lists them by organisation (soId) and
 * state, and sets a contract's state (1 agreed, 2 refused). Code 200 hands the data on, anything
 * else or a failed request reaches showError.
 */
public class ContractPresenterImpl extends BasePresenter<ContractContract.ContractView, ContractModel> {

    /**
     * Builds its own ContractModel, the same model class that ContractPresenter uses.
     */
    public ContractPresenterImpl(ContractContract.ContractView view, Context context) {
        this.view = view;
        this.context = context;
        this.model = new ContractModel();
    }

    public void loadCooperationContracts(String soId, int state) {
        addSubscription(model.getCooperationContracts(context, soId, state).subscribe(new Subscriber<BaseResult<AppCooperationContractModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The full Throwable is logged, but only its message reaches the view, and Java
                // allows that message to be null.
                LogUtil.e(e.toString());
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<AppCooperationContractModel> result) {
                // Only code 200 shows the list, and the list is passed on as the result holds it.
                if (200 == result.getCode()) {
                    view.showCooperationContracts(result.getData());
                } else {
                    view.showError(result.getMessage());
                }
            }
        }));
    }

    public void updateContractState(String id, String soId, int state) {
        // The soId argument is sent in the model's spId parameter of updateCooperationContract.
        addSubscription(model.updateCooperationContract(context, id, soId, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.toString());
                view.showError(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // On success the server's message, not its data, is what the view shows.
                    view.showSuccess(result.getMessage());
                } else {
                    view.showError(result.getMessage());
                }
            }
        }));
    }
}
