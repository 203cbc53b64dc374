/*
 * Defers a fragment's setup until it is both built and shown, and gives subclasses shared helpers
 * for toasts, a loading dialog, tip dialogs and the status bar. setUserVisibleHint records
 * visibility in isVisible, while onCreateView builds rootView once and sets isViewInitialized.
 * Whichever path first finds both true runs initData, initViews, the immersion bar and lazyLoad,
 * then clears isFirstLoad. After that, a visible hint only refreshes the bar and calls onVisible
 * once the view exists, and a hidden hint calls onInvisible. The helpers depend on context, which
 * onCreate sets.
 */
package com.briteza.siss.base;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.briteza.siss.R;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.SharedPrefsHelper;

/**
 * 支持自定义懒加载的Fragment
 */

public abstract class BaseLazyFragment extends Fragment {

    //context
    public Context context;

    //是否可见，默认不可见
    public boolean isVisible = false;

    //第一次加载，默认是第一次加载，也就看不到了
    private boolean isFirstLoad = true;

    //代表View是否已经初始化好
    public boolean isViewInitialized = false;

    //避免reCreate,记录一下rootView
    private View rootView;

    //Toast防止重复弹出
    private Toast toast;

    //沉浸式状态栏
    protected ImmersionBar immersionBar;


    /**
     * Example: hint true, then onCreateView → inflate, bind, initData, initViews, bar, onVisible,
     * lazyLoad, and isFirstLoad becomes false. If the view is built while hidden, only
     * isViewInitialized is set, and the next visible hint does the first load. Later calls skip
     * all of this and return the cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflateLayout(inflater);
            ButterKnife.bind(this, rootView);
            // Set only after binding, so setUserVisibleHint never starts the first load on unbound
            // views.
            isViewInitialized = true;
            //只有Fragment onCreateView好了，
            //也初始化了要 pager 加载的 Fragment 数据
            //而且对用户可见的，加载数据
            if (isVisible) {
                initData();
                initViews(rootView);
                if (isImmersionEnabled()) {
                    initImmersionBar();
                }
                onVisible();
                if (isFirstLoad) {
                    lazyLoad();
                    isFirstLoad = false;
                }
            }
        } else {
            // A reused view may still sit in its old container, and a View can have only one
            // parent, so it is detached before the framework adds it again.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * 加载布局
     */
    public abstract View inflateLayout(LayoutInflater inflater);

    /**
     * 操作view和数据
     */
    public abstract void initData();

    /**
     * 处理可见的操作
     */
    public abstract void onVisible();

    /**
     * 处理不可见的操作
     */
    public abstract void onInvisible();


    /**
     * 实现懒加载的操作
     */
    public abstract void lazyLoad();

    protected abstract void initViews(View v);

    /**
     * Empty hook run from onActivityCreated, which follows onCreateView, so overrides can reach
     * bound views.
     */
    protected void initListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showToast needs this field, and showLoadingDialog falls back to getActivity when it is
        // null.
        context = requireActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListeners();
    }

    /**
     * Built while hidden, then hint true → the first-load block runs, then the rootView check
     * refreshes the bar a second time and calls onVisible. Hint true before onCreateView → both
     * checks fail and only isVisible is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //对用户可见时
        if (getUserVisibleHint()) {
            //第一次可见
            if (isFirstLoad && isViewInitialized) {
                initData();
                initViews(rootView);
                if (isImmersionEnabled()) {
                    initImmersionBar();
                }
                lazyLoad();
                isFirstLoad = false;
            }
            if (rootView != null) {
                if (isImmersionEnabled()) {
                    initImmersionBar();
                }
                onVisible();
            }
            isVisible = true;
        } else {
            // Runs even before the view exists, so overrides must not assume rootView or bound
            // views.
            onInvisible();
            isVisible = false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示toast
     */
    public void showToast(String text) {
        // One Toast is reused, so rapid calls replace the shown text instead of queuing new
        // toasts.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 隐藏toast
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }


    public Dialog loadingDialog;

    /**
     * 显示loadingDialog
     */
    public Dialog showLoadingDialog(String text) {
        // Returns null while a dialog is already showing, so callers must check the result, and
        // dialogs never stack.
        if (loadingDialog != null && loadingDialog.isShowing()) return null;
        if (context == null) context = getActivity();
        loadingDialog = new Dialog(context, R.style.progress_dialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Back presses cannot close it, so dismissLoadingDialog is the way to hide it.
        loadingDialog.setCancelable(false);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        return loadingDialog;
    }


    /**
     * 隐藏loadingdDialog
     */
    public void dismissLoadingDialog() {
        // Does nothing when no dialog is showing, and the reference is kept after dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The activity that hosts this fragment. */
    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return requireActivity();
    }



    /**
     * 是否可以实现沉浸式，默认为true
     */
    protected boolean isImmersionEnabled() {
        // Checked before every initImmersionBar call in both load paths; return false to leave the
        // status bar alone.
        return true;
    }

    /**
     * 实现沉浸式
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.init();
    }

    /**
     * Both buttons only dismiss, and setCancelable(false) makes them the only way out; nothing
     * reports which one was pressed.
     */
    public void showTipsDialog(String title,String content){

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View layout = inflater.inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();

        dialog.setCancelable(false);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tips = (TextView) layout.findViewById(R.id.tv_tips);
        tv_tips.setText(content);
        Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(layout);
        dialog.show();

    }

    /**
     * Swaps the button roles of dialog_tips: btn_confirm is relabeled and only dismisses, while
     * btn_cancel starts UserAgreementActivity. A null cancel gives a fixed label.
     */
    public void showAgreementDialog(String title,String content,String cancel){

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View layout = inflater.inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_tips);
        tv_content.setText(content);
        final Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
        btn_confirm.setText("取消");
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
        if(cancel!=null){
            btn_cancel.setText(cancel);
        }else{
            btn_cancel.setText("获取星级");
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time rather than when the dialog opens. It is
                // appended as is to the token query parameter and sent with a title under the
                // title and url extras.
                dialog.dismiss();
                Intent intent19 = new Intent(requireActivity(), UserAgreementActivity.class);
                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(requireActivity());
                String sp_id = sharedPrefsHelper.getString("access_token");
                String url = "https://m.portal.example/#!/wxbroker/login?token="+sp_id;
                intent19.putExtra("title", "综合服务系统");
                intent19.putExtra("url", url);
                startActivity(intent19);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(layout);
        dialog.show();

    }
}
