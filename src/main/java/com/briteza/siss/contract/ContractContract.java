package com.briteza.siss.contract;

import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.boss.AppCooperationContractModel;

import java.util.List;

/**
 * The organisation's cooperation-contract screens (signed, unsigned, preview): ContractPresenterImpl
 * reports the loaded contracts, a state change's success or any failure here.
 */
public interface ContractContract {

    interface ContractView extends IView {
        void showContractResults(List<AppContractResult> result);

        void showUploadedFiles(List<SissFileVO> result);

        void showSissFile(SissFileVO result);

        void showCooperationContracts(List<AppCooperationContractModel> contracts);

        /**
         * Called with the server's message after a contract state change is answered with 200.
         */
        void showSuccess(String message);

        /**
         * Gets the server's message or the exception's getMessage(), and either can be null.
         */
        void showError(String message);
    }
}
