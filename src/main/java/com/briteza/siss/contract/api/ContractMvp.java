package com.briteza.siss.contract.api;

import com.briteza.siss.base.IView;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;

import java.util.List;

/**
 * The contract screens' view role. ContractPresenter reports every request here: the loaded data
 * through its show method, an action through showActionFailed (the request went through; the
 * String is what the server answered: a new record id, a QR code image in Base64) or
 * showStateChanged (the request failed; the String is the server's or the transport's message).
 * The int is the request's tag: 1 for a submit or upload, 2 for a record update.
 */
public interface ContractMvp {

    /**
     * Both String callbacks can receive null: the data of a 200 answer, or a server message.
     * Transport errors reach showStateChanged as the exception's toString(). The exception is
     * updateContractState, which reports them through showActionFailed.
     */
    interface ContractView extends IView {
        //请求成功（返回的数据：记录id、二维码等）
        void showActionFailed(String result, int type);

        //请求失败
        void showStateChanged(String message, int type);

        //上传的文件
        void showUploadedFiles(List<SissFileVO> files);

        //合作详情
        void showCooperationDetail(HouseCooperationDetailResult result);

        //生成的合同
        void showCommissionFace(AppSellerCommissionContractFaceModel result);

        //需求详情
        void showBuyerDemand(BuyerDemand result);

        //机构信息
        void showOrganInfo(AppOrganInfo result);

        //房源详情
        void showHouseResource(HouseResource result);

        //委托合同
        void showErpEntrusts(List<ErpEntrustContract> result);

        //合同列表
        void showContractResults(List<AppContractResult> result);
    }
}
