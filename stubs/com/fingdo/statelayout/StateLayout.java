// Stand-in for fingdo's StateLayout 1.0.x (com.fingdo.statelayout, JCenter, not served); its R.java
// lies with the app's sources (src/main/java/com/fingdo/statelayout/R.java).
package com.fingdo.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A FrameLayout that switches between its content (the child given in the layout) and state
 * views: loading, empty, error, no network, time-out, login, or any custom view. The error, no
 * network and time-out views call the refresh listener's refreshClick when tapped; the login view's
 * button calls loginClick. Texts and images of the state views come from the StateLayout
 * attributes when set.
 */
public class StateLayout extends FrameLayout {

    /** Taps on the state views. */
    public interface OnViewRefreshListener {

        /** The error, no network or time-out view was tapped: load again. */
        void refreshClick();

        /** The login view's button was tapped. */
        void loginClick();
    }

    private OnViewRefreshListener refreshListener;

    private View contentView;
    private View currentView;

    private View emptyView;
    private View errorView;
    private View loadingView;
    private View noNetworkView;
    private View timeOutView;
    private View loginView;
    private View customView;

    private String emptyText;
    private String errorText;
    private String loadingText;
    private String noNetworkText;
    private String timeOutText;
    private String loginText;
    private Drawable emptyImg;
    private Drawable errorImg;
    private Drawable noNetworkImg;
    private Drawable timeOutImg;
    private Drawable loginImg;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0);
            emptyText = a.getString(R.styleable.StateLayout_emptyText);
            errorText = a.getString(R.styleable.StateLayout_errorText);
            loadingText = a.getString(R.styleable.StateLayout_loadingText);
            noNetworkText = a.getString(R.styleable.StateLayout_noNetworkText);
            timeOutText = a.getString(R.styleable.StateLayout_timeOutText);
            loginText = a.getString(R.styleable.StateLayout_loginText);
            emptyImg = a.getDrawable(R.styleable.StateLayout_emptyImg);
            errorImg = a.getDrawable(R.styleable.StateLayout_errorImg);
            noNetworkImg = a.getDrawable(R.styleable.StateLayout_noNetworkImg);
            timeOutImg = a.getDrawable(R.styleable.StateLayout_timeOutImg);
            loginImg = a.getDrawable(R.styleable.StateLayout_loginImg);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
            currentView = contentView;
        }
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** The view being shown (the content view when no state is shown). */
    public View getCurrentView() {
        return currentView;
    }

    public void showContentView() {
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        show(contentView);
    }

    /** Shows a view of the caller's own in place of the content. */
    public void showCustomView(View view) {
        if (view == null) {
            return;
        }
        if (customView != null && customView != view) {
            removeView(customView);
        }
        customView = view;
        attach(view);
        show(view);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = inflate(R.layout.layout_loading);
        }
        setTexts(loadingView, loadingText, null);
        show(loadingView);
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    /** Shows the empty view with the given message (null keeps the default). */
    public void showEmptyView(String message) {
        if (emptyView == null) {
            emptyView = inflate(R.layout.layout_empty);
        }
        setTexts(emptyView, message != null ? message : emptyText, emptyImg);
        show(emptyView);
    }

    public void showErrorView() {
        showErrorView(null);
    }

    /** Shows the error view with the given message (null keeps the default). */
    public void showErrorView(String message) {
        if (errorView == null) {
            errorView = inflate(R.layout.layout_error);
            errorView.setOnClickListener(refreshClick);
        }
        setTexts(errorView, message != null ? message : errorText, errorImg);
        show(errorView);
    }

    public void showNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = inflate(R.layout.layout_no_network);
            noNetworkView.setOnClickListener(refreshClick);
        }
        setTexts(noNetworkView, noNetworkText, noNetworkImg);
        show(noNetworkView);
    }

    public void showTimeoutView() {
        if (timeOutView == null) {
            timeOutView = inflate(R.layout.layout_time_out);
            timeOutView.setOnClickListener(refreshClick);
        }
        setTexts(timeOutView, timeOutText, timeOutImg);
        show(timeOutView);
    }

    public void showLoginView() {
        if (loginView == null) {
            loginView = inflate(R.layout.layout_login);
            loginView.findViewById(R.id.button).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshListener != null) {
                        refreshListener.loginClick();
                    }
                }
            });
        }
        setTexts(loginView, loginText, loginImg);
        show(loginView);
    }

    private final OnClickListener refreshClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (refreshListener != null) {
                refreshListener.refreshClick();
            }
        }
    };

    private View inflate(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        attach(view);
        return view;
    }

    private void attach(View view) {
        if (view.getParent() == this) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static void setTexts(View stateView, String text, Drawable img) {
        if (text != null) {
            TextView message = stateView.findViewById(R.id.tv_message);
            if (message != null) {
                message.setText(text);
            }
        }
        if (img != null) {
            ImageView image = stateView.findViewById(R.id.iv_img);
            if (image != null) {
                image.setImageDrawable(img);
            }
        }
    }

    /** Makes target the only visible child. */
    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
        currentView = target;
    }
}
