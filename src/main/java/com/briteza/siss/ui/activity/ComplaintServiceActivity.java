/*
 * Collects a complaint form, optional images and an SMS verification code, then sends them through
 * the presenter. Tapping the identity, complaint type or dispute area field sets pickerType and
 * opens a popup. onSelected stores a 1-based index for that field. Company and branch choices come
 * back through onActivityResult, as do images from the picker screens, which update selectedImages
 * and imagePaths together. On save, validateInput runs; then either submitComplaint(null) is
 * called directly or presenter.uploadImages runs first and its callback showUploadedFiles hands
 * the file list to submitComplaint. showSubmitResult or showError ends the loading state.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.complaint.ComplaintContract;
import com.briteza.siss.complaint.ComplaintPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintServiceActivity 
		extends BaseMvpActivity<ComplaintPresenterImpl> 
	implements ImagePickerAdapter.ImageItemClickListener,ComplaintContract.ComplaintView, OptionSelectListener<String> {
	/**
	 * Request code shared by the company picker and the branch picker; onActivityResult tells them
	 * apart by result code 6 (company) or 7 (branch).
	 */
	protected static final int REQUEST_CHOOSE_ORGAN = 4;

	/**
	 * Position the adapter reports for the add-image cell, as checked in onItemClick.
	 */
	public static final int NO_POSITION = -1;
	public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_PREVIEW_IMAGE = 101;
	@BindView(R.id.imbtn_back)
	ImageButton imbtn_back;
	@BindView(R.id.btn_save)
	Button btn_save;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@BindView(R.id.saName)
	EditText saName;
	@BindView(R.id.saPhone)
	EditText saPhone;
	@BindView(R.id.saCode)
	EditText saCode;
	@BindView(R.id.saIdentityType)
	TextView saIdentityType;
	 @BindView(R.id.iv_mask)
    ImageView iv_mask;
	 private Animation fadeOutAnim;
		private Animation fadeInAnim;
	 /**
	  * Which list the open popup shows: 1 identity type, 2 complaint type, 3 dispute area. onClick
	  * sets it before showSelectPopup and onSelected reads it. Being static, it is shared by every
	  * instance of the activity.
	  */
	 private static int pickerType = -1;

	@BindView(R.id.complaintType)
	TextView complaintType;
	@BindView(R.id.disputeArea)
	TextView disputeArea;
	@BindView(R.id.address)
	EditText address;
	@BindView(R.id.coverSaCompanyId)
	TextView coverSaCompanyId;
	@BindView(R.id.coverSaCompanyBranch)
	TextView coverSaCompanyBranch;
	@BindView(R.id.coverSaMediaryNo)
	EditText coverSaMediaryNo;
	@BindView(R.id.saEventInfo)
	EditText saEventInfo;
	@BindView(R.id.saAppeal)
	EditText saAppeal;

	@BindView(R.id.btn_saCode)
	Button btn_saCode;


	private List<String> identityTypes;
	private List<String> complaintTypes;
	private List<String> disputeAreas;

	//记录特定数据的下标，提交时使用
	int identityTypeIndex = -1;
	/**
	 * Stored as pos + 1 by onSelected, so -1 means nothing chosen; validateInput and
	 * submitComplaint treat any value <= 0 as unselected.
	 */
	int complaintTypeIndex = -1;
	int disputeAreaIndex = -1;
	/**
	 * Filled from the picker result bundle; each stays null until a choice returns, and a null
	 * value is left out of the request.
	 */
	String branchName;
	String branchId;
	String companyName;
	String companyId;
	String saId;

	private OptionPopupWindow selectPopup;
	private SharedPrefsHelper preferenceHelper;

	

	private ImagePickerAdapter imageAdapter;
	private ArrayList<ImageItem> selectedImages;
	/**
	 * Upper bound on attached images; onItemClick lowers the picker's limit by the number already
	 * chosen.
	 */
	private int maxImageCount = 9;
	/**
	 * Paths kept in the same order as selectedImages; a non-empty list makes save upload the
	 * images before submitting.
	 */
	private List<String> imagePaths = new ArrayList<>();

	@Override
	public void onItemClick(View view, int position) {
		// Add cell: the limit is recomputed on every tap, e.g. with 4 images already chosen only 9
		// - 4 = 5 more can be picked.
		if (position == NO_POSITION) {
			ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
			startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_PICK_IMAGE);
		} else {
			// Existing image: opens the preview screen, where images can be removed; the edited
			// list comes back with RESULT_CODE_BACK.
			Intent intent = new Intent(this, ImagePreviewDelActivity.class);
			intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
			intent.putExtra("selected_image_position", position);
			intent.putExtra("extra_from_items", true);
			startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
		}
	}


	/**
	 * 60-second countdown with 1-second ticks; onClick disables the code button, and only onFinish
	 * enables it again.
	 */
	CountDownTimer smsCountDownTimer = new CountDownTimer(60000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division gives whole seconds, e.g. 42500 ms left shows 42.
			btn_saCode.setText(millisUntilFinished / 1000 + "秒后重发");
		}

		@Override
		public void onFinish() {
			btn_saCode.setEnabled(true);
			btn_saCode.setText("重发验证码");
		}
	};

	/**
	 * The adapter is given the same selectedImages list that onActivityResult fills, and the grid
	 * shows three images per row.
	 */
	private void initRecyclerView() {
		selectedImages = new ArrayList<>();

		imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
		imageAdapter.setOnItemClickListener(this);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(imageAdapter);
	}

	@Override
	public void showUploadedFiles(List<SissFileVO> list) {
		// Second step of a save that has images: the uploaded file list goes into the request.
		submitComplaint(list);
	}

	@Override
	public void showComplaints(List<TousuResult> list) {
		
	}
	

	
	@Override
	public void showSubmitResult(String s) {
		// Ends the flow started by btn_save: the loading indicator is hidden, then the screen
		// closes.
		dismissLoading();
		showToast("已提交");
		finish();
	}
	

	/**
	 * Builds the request from the form. Empty text fields, unselected indices (<= 0) and null
	 * organ values are left out of the map rather than sent blank. files is null when no images
	 * were attached, and then the "file" key is left out.
	 */
	private void submitComplaint(List<SissFileVO> files) {
		HashMap<String, Object> params = new HashMap<>();
		// saId is read from shared preferences in initData and is put even when null.
		params.put("saId",saId);
		if(!saName.getText().toString().equals("")) {
			params.put("saName", saName.getText().toString());
		}
		
		if(!saPhone.getText().toString().equals("")) {
			params.put("saPhone",saPhone.getText().toString());
		}
		if(!saCode.getText().toString().equals("")) {
			params.put("saCode", saCode.getText().toString());
		}
		
		if (identityTypeIndex>0) {
			params.put("saIdentityType", identityTypeIndex);
		}
		if (complaintTypeIndex>0) {
			params.put("complaintType", complaintTypeIndex);
		}
		if(disputeAreaIndex>0) {
			params.put("disputeArea", disputeAreaIndex);
		}
		
		if(companyId!=null) {
			params.put("coverSaCompanyId", companyId);
		}
		
		if(companyName!=null) {
			params.put("coverSaCompanyId", companyName);
		}
		if(branchId!=null) {
			params.put("coverSaCompanyBranchId", branchId);
		}
		
		if(branchName!=null) {
			params.put("coverSaCompanyBranchName", branchName);
		}
		if(!address.getText().toString().equals("")) {
			params.put("address", address.getText().toString());;
		}
		if(!coverSaMediaryNo.getText().toString().equals("")) {
			params.put("coverSaMediaryNo", coverSaMediaryNo.getText().toString());
		}
		if(!saEventInfo.getText().toString().equals("")) {
			params.put("saEventInfo", saEventInfo.getText().toString());
		}
		if(!saAppeal.getText().toString().equals("")) {
			params.put("saAppeal", saAppeal.getText().toString());
		}
		if(files!=null) {
			params.put("file", files);
		}
		// The outcome arrives in showSubmitResult or showError.
		presenter.submitCreditApplication(params);
	}
	
	@OnClick({ R.id.imbtn_back, 
		R.id.btn_save,
		R.id.saIdentityType, 
		R.id.complaintType, 
		R.id.disputeArea, 
		R.id.coverSaCompanyId,
		R.id.coverSaCompanyBranch, 
		R.id.btn_saCode })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imbtn_back:
			finish();
			break;
		// Both pickers use REQUEST_CHOOSE_ORGAN; only the company picker gets a "type" extra.
		case R.id.coverSaCompanyBranch: {
			Intent intent1 = new Intent(hostActivity, ChooseBranchActivity.class);
			startActivityForResult(intent1, REQUEST_CHOOSE_ORGAN);
		}
			break;
		case R.id.coverSaCompanyId: {
			Intent intent1 = new Intent(hostActivity, ChooseOrganActivity.class);
			intent1.putExtra("type",3);
			startActivityForResult(intent1, REQUEST_CHOOSE_ORGAN);
		}
			break;
		case R.id.btn_save:
			// A failed check returns before any loading indicator is shown.
			if(!validateInput()) {
				return;
			}
			
			// With no images the request goes out at once with files null; otherwise the upload
			// runs first and showUploadedFiles continues the submit.
			if (imagePaths==null||imagePaths.size()<=0) {
				showLoading("");
				submitComplaint(null);
			}else {
				showLoading("");
				presenter.uploadImages(imagePaths);
			}
			break;
		case R.id.btn_saCode:
			// Only the length is checked, so any 11-character input passes; the button is disabled
			// and the countdown started before the request is sent.
			if(saPhone.getText().toString().length()!=11) {
				showToast("请输入正确的手机号码");
				return;
			}
			v.setEnabled(false);
			smsCountDownTimer.start();
			presenter.verifyMobile(saPhone.getText().toString());
			break;
		case R.id.complaintType:
			pickerType = 2;
			showSelectPopup("投诉类型", complaintTypes);
			break;
		case R.id.saIdentityType:
			pickerType = 1;
			showSelectPopup("投诉人身份", identityTypes);
			break;
		case R.id.disputeArea:
			pickerType = 3;
			showSelectPopup(" 纠纷物区域", disputeAreas);
			break;
		default:
			break;
		}
	}

	/**
	 * Hides the keyboard and shows the dim mask, then opens a new popup at the bottom, anchored on
	 * the identity field. Each call replaces selectPopup, and the mask fades out when the popup is
	 * dismissed.
	 */
	@SuppressLint("WrongConstant")
    private void showSelectPopup(String tips, List list) {
		//强制隐藏键盘
		AppUtils.hideKeyboard(this, findViewById(R.id.saIdentityType));
				iv_mask.setVisibility(View.VISIBLE);
		selectPopup = new OptionPopupWindow(this, list, this, tips);
		selectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				iv_mask.startAnimation(fadeOutAnim);
				iv_mask.setVisibility(View.INVISIBLE);
			}
		});
		selectPopup.showAtLocation((View) findViewById(R.id.saIdentityType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Reads saId, loads both fade animations at 300 ms, and fills the three option lists. List
	 * order fixes the submitted index: the first entry is sent as 1.
	 */
	private void initData() {
		preferenceHelper = new SharedPrefsHelper(this);
		saId = preferenceHelper.getString("saId");
		
		fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
		fadeOutAnim.setDuration(300);
		fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
		fadeInAnim.setDuration(300);

		disputeAreas = new ArrayList<>();
		disputeAreas.add("宝安");
		disputeAreas.add("南山");
		disputeAreas.add("福田");
		disputeAreas.add("罗湖");
		disputeAreas.add("龙岗");
		disputeAreas.add("龙华");
		disputeAreas.add("光明");
		disputeAreas.add("坪山");
		disputeAreas.add("盐田");
		disputeAreas.add("大鹏");

		identityTypes = new ArrayList<>();
		identityTypes.add("卖方");
		identityTypes.add("买方");
		identityTypes.add("承租方");
		identityTypes.add("出租方");
		identityTypes.add("中介");
		identityTypes.add("其他 ");

		complaintTypes = new ArrayList<>();
		complaintTypes.add("服务质量");
		complaintTypes.add("交易信息纠纷");
		complaintTypes.add("资金纠纷");
		complaintTypes.add("违法违规");
	}

	private void initView() {
		//初始化图片选择器配置
		configImagePicker();
		initRecyclerView();
	}

	/**
	 * Checks fields in form order and stops at the first gap: name, phone, code, identity,
	 * complaint type. Dispute area, address and the company fields are optional.
	 */
	private boolean validateInput() {
		if(saName.getText().toString().equals("")) {
			saName.requestFocus();
			showToast("请输入投诉人姓名");
			return false;
		}
		if(saPhone.getText().toString().equals("")) {
			saPhone.requestFocus();
			showToast("请输入投诉人手机");
			return false;
		}
		if(saCode.getText().toString().equals("")) {
			saCode.requestFocus();
			showToast("请输入验证码");
			return false;
		}
		if(identityTypeIndex<=0) {
			showToast("请选择投诉人身份");
			return false;
		}
		
		if(complaintTypeIndex<=0) {
			showToast("请选择投诉类型");
			return false;
		}
		
		return true;
	}

	/**
	 * ImagePicker.getInstance() returns one shared picker, so these settings apply wherever it is
	 * used; onItemClick later narrows the select limit.
	 */
	private void configImagePicker() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new ImagePickerLoader());
		imagePicker.setShowCamera(true);                           //显示拍照按钮
		imagePicker.setCrop(false);                         //允许裁剪（单选才有效）
		imagePicker.setSaveRectangle(true);                           //是否按矩形区域保存
		imagePicker.setSelectLimit(maxImageCount);                     //选中数量限制
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);                //裁剪框的形状
		imagePicker.setFocusWidth(800);                      //裁剪框宽度。单位像素（圆形自动取宽高最小值）
		imagePicker.setFocusHeight(800);                     //裁剪框高度。单位像素（圆形自动取宽高最小值）
		imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
		imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
	}

	@Override
	protected ComplaintPresenterImpl createPresenter() {
		return new ComplaintPresenterImpl(this, getApplicationContext());
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		immersionBar.statusBarColorTransformEnable(false)
		.fitsSystemWindows(true).navigationBarColor(R.color.black)
		.init();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//禁止软键盘自动弹出
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_complain_service);
		initData();
		initView();
	}

	@Override
	public void onSelected(int pos, String selected) {
		if (selectPopup != null) {
			switch (pickerType) {
			case 1:
				selectPopup.dismiss();
				this.identityTypeIndex=pos+1;
				saIdentityType.setText(selected);
				break;
			case 2:
				selectPopup.dismiss();
				this.complaintTypeIndex=pos+1;
				complaintType.setText(selected);
				break;
			case 3:
				selectPopup.dismiss();
				this.disputeAreaIndex=pos+1;
				disputeArea.setText(selected);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onDismiss() {
		if(selectPopup!=null) {
			selectPopup.dismiss();
		}
	}

	@Override
	public void showError(String error) {
		dismissLoading();
		showToast(error);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result 7 comes from the branch picker; its bundle, stored under "name", carries the
		// "name" and "id" values.
		if (REQUEST_CHOOSE_ORGAN == requestCode && resultCode == 7) { 
			Bundle bd = data.getBundleExtra("name");
			if (bd != null) {
				branchName = bd.getString("name");
				branchId = bd.getString("id");
			}
			this.coverSaCompanyBranch.setText(branchId);
		}
		
		if (REQUEST_CHOOSE_ORGAN == requestCode && resultCode == 6) {
			Bundle bd = data.getBundleExtra("name");
			if (bd != null) {
				companyName = bd.getString("name");
				companyId = bd.getString("id");
			}
			this.coverSaCompanyId.setText(companyName);
		}

		/** ImagePicker图片选择器 **/
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			if (data != null && requestCode == REQUEST_PICK_IMAGE) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				if (images != null) {
					selectedImages.addAll(images);
					for (int i=0;i<images.size();i++) {
						imagePaths.add(images.get(i).path);
					}
					imageAdapter.setImages(selectedImages);
				}
			}
		} else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
			if (data != null && requestCode == REQUEST_PREVIEW_IMAGE) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
				if (images != null) {
					selectedImages.clear();
					selectedImages.addAll(images);
					imagePaths.clear();
					for (int i=0;i<images.size();i++) {
						imagePaths.add(images.get(i).path);
					}
					imageAdapter.setImages(selectedImages);
				}
			}
		}
	}


	
	@Override
	public void showMobileResult(String s) {
		showToast("发送成功");
	}


	@Override
	protected void onPause() {
		 // The analytics agent is told of pause and resume before the superclass call.
		 MobclickAgent.onPause(this);  
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}


	
}
