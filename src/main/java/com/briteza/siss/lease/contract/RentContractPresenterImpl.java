/*
 * Drives the rent-contract screen. Each public method asks RentContractModelImpl for an
 * Observable, subscribes an anonymous Subscriber, and hands the subscription to BasePresenter
 * through addSubscription. Every subscriber reads the result code: when it is 200 the data goes to
 * the matching view method, and otherwise the server message goes through showError. A thrown
 * error prints its stack trace and reports its message with the same int type as that request. The
 * context, view and model fields inherited from BasePresenter are set once in the constructor and
 * read by every call.
 */
package com.briteza.siss.lease.contract;

import android.content.Context;

import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.result.BaseApiResult;
import com.briteza.siss.bean.result.BaseResult;
import com.briteza.siss.lease.contract.RentContract.RentContractPresenter;
import com.briteza.siss.lease.contract.RentContract.RentContractView;
import com.briteza.siss.util.LogUtil;

import java.util.List;

import rx.Subscriber;

public class RentContractPresenterImpl extends RentContractPresenter {

	public RentContractPresenterImpl(RentContractView view,Context context) {
		// Stores the caller's context and view and creates its own RentContractModelImpl rather
		// than taking a model as an argument. Every request below passes this context on to the
		// model.
		this.context = context;
		this.view = view;
		this.model = new RentContractModelImpl();
	}

	/**
	 * Fetches the list for spId and reports under type 6, the same type searchRentBusiness uses,
	 * so both results arrive at showRentBusinessList.
	 */
	public void loadRentBusiness(String spId) {
		addSubscription(model.queryRentBusinessBySpId(context, spId)
				.subscribe(new Subscriber<BaseResult<RentBusiness>>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						onCompleted();
						view.showError(6, e.getMessage());
					}

					@Override
					public void onNext(BaseResult<RentBusiness> apiResult) {
						// Only code 200 counts as success. Any other code, including another 2xx
						// value such as 201, is shown as an error with the server's message.
						if (200 == apiResult.getCode()) {
							view.showRentBusinessList(apiResult.getData());
						} else {
							view.showError(6, apiResult.getMessage());
						}
					}
				}));
	}


	/**
	 * 设置合同状态
	 * @param altlaId
	 * @param state
	 */
	public void setContractState(String altlaId, int state) {
		// Updates the contract state for altlaId and reports under type 14, which
		// loadCommissionBroker and loadRenterCommission also use. On success the server's String
		// data goes to showSuccess.
		addSubscription(model.updateContractState(context, altlaId, state)
				.subscribe(new Subscriber<BaseApiResult<String>>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						onCompleted();
						view.showError(14, e.getMessage());
					}

					@Override
					public void onNext(BaseApiResult<String> message) {
						if (200 == message.getCode()) {
							view.showSuccess(14, message.getData());
						} else {
							view.showError(14, message.getMessage());
						}
					}
				}));
	}

	/**
	 * 查询租赁资源信息
	 * @param arbpId
	 */
	public void loadRentResource(String arbpId) {
		// Type 15 here is also passed by loadContractUserInfo and setRentState, so a showError
		// with type 15 alone does not tell which of the three requests failed.
		addSubscription(model.queryRentResource(context, arbpId)
				.subscribe(new Subscriber<BaseApiResult<RentResource>>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						onCompleted();
						view.showError(15, e.getMessage());
					}

					@Override
					public void onNext(BaseApiResult<RentResource> data) {
						if (data.getCode() == 200) {
							view.showRentResource(data.getData());
						} else {
							view.showError(15, data.getMessage());
						}
					}
				}));
	}

	/**
	 * 查询合同承租信息
	 * @param arbpId
	 */
	public void loadContractUserInfo(String arbpId) {
		addSubscription(model.queryContractUserInfo(context, arbpId)
				.subscribe(new Subscriber<BaseApiResult<ContractUserInfo>>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						onCompleted();
						view.showError(15, e.getMessage());
					}

					@Override
					public void onNext(BaseApiResult<ContractUserInfo> data) {
						if (data.getCode() == 200) {
							view.showContractUserInfo(data.getData());
						} else {
							view.showError(15, data.getMessage());
						}
					}
				}));
	}

	/**
	 * 修改配租状态
	 * @param id
	 * @param state
	 */
	public void setRentState(String id, int state) {
		// Success goes to showSuccess with type 15, while failures share type 15 with
		// loadRentResource and loadContractUserInfo.
		addSubscription(model.updateRentState(context, id, state)
				.subscribe(new Subscriber<BaseApiResult<String>>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						onCompleted();
						view.showError(15, e.getMessage());
					}

					@Override
					public void onNext(BaseApiResult<String> data) {
						if (data.getCode() == 200) {
							view.showSuccess(15, data.getData());
						} else {
							view.showError(15, data.getMessage());
						}
					}
				}));
	}

	/**
	 * 查询经纪人信息
	 */
	public void loadCommissionBroker(String spId) {
		// Reports under type 14 like setContractState, but a successful result goes to
		// showCommissionBroker instead of showSuccess.
		addSubscription(model.queryCommissionBroker(context, spId).subscribe(new Subscriber<BaseApiResult<DemandCommissionBroker>>() {
			@Override
			public void onStart() {

			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				view.showError(14, e.getMessage());
			}

			@Override
			public void onNext(BaseApiResult<DemandCommissionBroker> data) {
				if (data.getCode() == 200) {
					view.showCommissionBroker(data.getData());
				} else {
					view.showError(14, data.getMessage());
				}
			}
		}));
	}

	/**
	 * 查询租赁经纪合同编号
	 */
	public void loadContractNo(String arbpId) {
		// Reports under type 7, which no other request uses, and delivers the returned String
		// through showSuccess rather than a bean callback.
		addSubscription(model.queryContractNo(context, arbpId).subscribe(new Subscriber<BaseApiResult<String>>() {
			@Override
			public void onStart() {

			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				view.showError(7, e.getMessage());
			}

			@Override
			public void onNext(BaseApiResult<String> data) {
				if (data.getCode() == 200) {
					view.showSuccess(7, data.getData());
				} else {
					view.showError(7, data.getMessage());
				}
			}
		}));
	}

	/**
	 * 查询租客委托合同信息
	 */
	public void loadRenterCommission(String arbpId) {
		addSubscription(model.queryRenterCommission(context, arbpId).subscribe(new Subscriber<BaseApiResult<AppRenterCommissionContract>>() {
			@Override
			public void onStart() {

			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				view.showError(14, e.getMessage());
			}

			@Override
			public void onNext(BaseApiResult<AppRenterCommissionContract> data) {
				if (data.getCode() == 200) {
					view.showRenterCommission(data.getData());
				} else {
					view.showError(14, data.getMessage());
				}
			}
		}));
	}

	/**
	 * 查询意向方信息
	 */
	@Override
	public void loadIntentionLease(String arbpId) {
		// Shares type 2 with loadLeaseResource, both for server-reported errors and for thrown
		// failures.
		addSubscription(model.queryIntentionLease(context, arbpId).subscribe(new Subscriber<BaseApiResult<IntentionLease>>() {
			@Override
			public void onStart() {
				LogUtil.e("onStart");
			}

			@Override
			public void onCompleted() {
				LogUtil.e("onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				// Calling onCompleted by hand makes its log line appear for failures as well as
				// for normal completion.
				onCompleted();
				view.showError(2, e.getMessage());
			}

			@Override
			public void onNext(BaseApiResult<IntentionLease> data) {
				if (data.getCode() == 200) {
					view.showIntentionLease(data.getData());
				} else {
					view.showError(2, data.getMessage());
				}
			}
		}));
	}

	/**
	 * 加载租赁物业信息
	 */
	public void loadLeaseResource(String arbpId) {
		addSubscription(model.queryLeaseResource(context, arbpId).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
			@Override
			public void onStart() {
				LogUtil.e("onStart");
			}

			@Override
			public void onCompleted() {
				LogUtil.e("onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				view.showError(2, e.getMessage());
			}

			@Override
			public void onNext(BaseApiResult<LeaseResource> data) {
				// This is the only subscriber that checks for a null result. A null emission calls
				// showEmpty(2) instead of failing on getCode.
				if (data != null) {
					if (data.getCode() == 200) {
						view.showLeaseResource(data.getData());
					} else {
						view.showError(2, data.getMessage());
					}
				} else {
					view.showEmpty(2);
				}
			}
		}));
	}

	/**
	 * 加载成交记录
	 */
	public void loadBusinessRecord(String arbpId) {
		addSubscription(model.queryBusinessRecord(context, arbpId).subscribe(new Subscriber<BaseApiResult<RentBusinessRecord>>() {
			@Override
			public void onStart() {
				LogUtil.e("onStart");
			}

			@Override
			public void onCompleted() {
				LogUtil.e("onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				// Uses e.toString() rather than getMessage, so the text includes the exception
				// class name and is never null, even when the exception has no message.
				view.showError(1, e.toString());
			}

			@Override
			public void onNext(BaseApiResult<RentBusinessRecord> data) {
				if (data.getCode() == 200) {
					view.showBusinessRecord(data.getData());
				} else {
					view.showError(1, data.getMessage());
				}
			}
		}));
	}

	/**
	 * 查询配租租赁列表信息
	 * @param spId
	 * @param doubleListLeft
	 * @param doubleListRight
	 * @param title2
	 * @param title3
	 * @param houseDirecCode
	 * @param entrustStr
	 * @param houseName
	 * @param decorateCode
	 */
	@Override
	public void searchRentBusiness(String spId, String doubleListLeft, String doubleListRight, String title2,
								   String title3, List<String> houseName, List<String> entrustStr, List<String> houseDirecCode, List<String> decorateCode) {
		// Passes the filters through unchanged to the model, which converts the entrustStr labels
		// to codes. Results and errors use type 6, the same as loadRentBusiness, so search hits
		// also arrive at showRentBusinessList.
		addSubscription(model.searchRentBusiness(context, spId, doubleListLeft, doubleListRight, title2, title3, houseName,
				entrustStr, houseDirecCode, decorateCode).subscribe(new Subscriber<BaseResult<RentBusiness>>() {
			@Override
			public void onStart() {

			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				onCompleted();
				view.showError(6, e.getMessage());
			}

			@Override
			public void onNext(BaseResult<RentBusiness> baseResult) {
				if (200 == baseResult.getCode()) {
					view.showRentBusinessList(baseResult.getData());
				} else {
					view.showError(6, baseResult.getMessage());
				}
			}
		}));
	}
}
