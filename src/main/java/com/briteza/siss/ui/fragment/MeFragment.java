/*
 * Builds the profile tab. A pull-to-zoom scroll view gets a header with the card, name and avatar,
 * a zoom image, and a content area of menu rows, all sending clicks to onClick. initData reads
 * spId and saId from SharedPrefsHelper. lazyLoad and onVisible fill in the stored name and avatar,
 * drawing the avatar from ImageCacheUtils when cached, or else loading it with Glide while
 * AvatarDownloadTask fills the cache. The host activity must implement UriCallback, which
 * deliverUri forwards to while the fragment is attached.
 */
package com.briteza.siss.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briteza.siss.R;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.broker.ListContract;
import com.briteza.siss.broker.ListPresenterImpl;
import com.briteza.siss.util.cache.ImageCacheUtils;
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.ui.activity.AchievementListActivity;
import com.briteza.siss.ui.activity.CooperationHistoryActivity;
import com.briteza.siss.ui.activity.MyCardActivity;
import com.briteza.siss.ui.activity.SettingActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.pullzoomview.PullToZoomScrollViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeFragment extends BaseMvpFragment<ListPresenterImpl> implements View.OnClickListener, ListContract.ListView2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scrollView;
    private String param1Value;
    private String param2Value;
    /**
     * Set from the host in onAttach and cleared in onDetach, so deliverUri drops URIs while the
     * fragment is detached.
     */
    private UriCallback fragmentCallback;
    private RelativeLayout complaintItem;
    private RelativeLayout contractItem;
    private RelativeLayout commissionItem;
    private RelativeLayout collectItem;
    private RelativeLayout rightsItem;
    private RelativeLayout historyItem;
    private RelativeLayout kabaItem;
    private RelativeLayout settingItem;
    private CircleImageView avatarView;
    private RelativeLayout achievementItem;
    private RelativeLayout myCommentItem;
    private RelativeLayout commentSendItem;
    private TextView nameView;
    private ImageView cardImage;
    private RelativeLayout orderItem;
    private SharedPrefsHelper prefs;
    String saId,spId;
    private LinearLayout groupLayout;
    private LinearLayout footerLayout;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.reset().keyboardEnable(true).statusBarDarkFont(true,0.2f).init();
    }

    /**
     * Empty public constructor so the framework can re-create the fragment; newInstance attaches
     * an empty Bundle, so getArguments() is non-null in onCreate.
     */
    public MeFragment() {
    }

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {

        // The three parts are inflated without a parent. headView holds the card image, name and
        // avatar, imageView is the zoomable picture, and contentView holds the menu rows. Each of
        // these views registers this fragment as its click listener.
        LayoutInflater headInflater = LayoutInflater.from(getActivity());
        View headView = headInflater.inflate(R.layout.profile_head_view, null, false);
        LayoutInflater zoomInflater = LayoutInflater.from(getActivity());
        View imageView = zoomInflater.inflate(R.layout.profile_zoom_view, null, false);
        LayoutInflater contentInflater = LayoutInflater.from(getActivity());
        View contentView = contentInflater.inflate(R.layout.profile_content_view, null, false);
        cardImage = (ImageView) headView.findViewById(R.id.iv_card);
        cardImage.setOnClickListener(this);
        nameView = (TextView) headView.findViewById(R.id.tv_user_name);
        nameView.setOnClickListener(this);
        avatarView = (CircleImageView) headView.findViewById(R.id.iv_user_head);
        avatarView.setOnClickListener(this);
        settingItem = (RelativeLayout) contentView.findViewById(R.id.rl_setting);
        settingItem.setOnClickListener(this);
        complaintItem = (RelativeLayout) contentView.findViewById(R.id.rl_tousu);
        complaintItem.setOnClickListener(this);
        kabaItem = (RelativeLayout) contentView.findViewById(R.id.rl_kabao);
        kabaItem.setOnClickListener(this);
        collectItem = (RelativeLayout) contentView.findViewById(R.id.rl_coll);
        collectItem.setOnClickListener(this);
        rightsItem = (RelativeLayout) contentView.findViewById(R.id.rl_weiquan);
        rightsItem.setOnClickListener(this);
        historyItem = (RelativeLayout) contentView.findViewById(R.id.rl_history);
        historyItem.setOnClickListener(this);
        contractItem = (RelativeLayout) contentView.findViewById(R.id.rl_contract_template);
        contractItem.setOnClickListener(this);
        commissionItem = (RelativeLayout) contentView.findViewById(R.id.rl_yongjin);
        commissionItem.setOnClickListener(this);
        achievementItem = (RelativeLayout) contentView.findViewById(R.id.rl_achievement);
        achievementItem.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        myCommentItem = (RelativeLayout) contentView.findViewById(R.id.rl_mycomment);
        myCommentItem.setOnClickListener(this);
        commentSendItem = (RelativeLayout) contentView.findViewById(R.id.rl_commentsend);
        commentSendItem.setOnClickListener(this);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(imageView);
        scrollView.setScrollContentView(contentView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int mScreenWidth = displayMetrics.widthPixels;
        // header keeps a 16:10 aspect ratio
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth / 16.0F * 10.0F));
        // With a 1080 px wide screen, the header comes out 1080 by 675 px, since 1080 / 16 * 10 =
        // 675.
        scrollView.setHeaderLayoutParams(headerParams);

    }

    @Override
    public void initData() {
        // spId and saId are read once here and reused by onClick to build urls. If either
        // preference is missing, string concatenation puts the text null into the url.
        prefs = new SharedPrefsHelper(context);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
    }

    /**
     * lazyLoad and onVisible run the same steps: show the stored name if present, then show the
     * stored avatar.
     */
    @Override
    public void lazyLoad() {
        prefs.getInt("star_level", -1);

        String name = prefs.getString("name");
        if (name != null) {
            nameView.setText(name);
        }
        String myHead = prefs.getString("myAvatar");
        if (myHead != null) {
            // The cache key is the full image url. A hit is drawn at once. A miss starts both a
            // Glide load into avatarView and an AvatarDownloadTask that stores the bitmap under
            // the same key, so the next lazyLoad or onVisible finds it in the cache.
            Bitmap headBitmap = ImageCacheUtils.getBitmap("http://images.example/" + myHead);
            if (headBitmap != null) {
                avatarView.setImageBitmap(headBitmap);
            } else {
                Glide.with(context)
                        .load("http://images.example/" + myHead)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .centerCrop()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatarView.setImageDrawable(resource);
                            }
                        });
                AvatarDownloadTask avatarDownloadTask = new AvatarDownloadTask();
                avatarDownloadTask.execute("http://images.example/" + myHead);
            }
        }
    }

    @Override
    public void onVisible() {
        // Rerun each time the tab becomes visible, so a name or avatar changed in preferences
        // since the last showing is picked up.
        prefs.getInt("star_level", -1);

        String name = prefs.getString("name");
        if (name != null) {
            nameView.setText(name);
        }
        String myHead = prefs.getString("myAvatar");
        if (myHead != null) {
            Bitmap headBitmap = ImageCacheUtils.getBitmap("http://images.example/" + myHead);
            if (headBitmap != null) {
                avatarView.setImageBitmap(headBitmap);
            } else {
                Glide.with(context)
                        .load("http://images.example/" + myHead)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .centerCrop()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatarView.setImageDrawable(resource);
                            }
                        });
                AvatarDownloadTask avatarDownloadTask = new AvatarDownloadTask();
                avatarDownloadTask.execute("http://images.example/" + myHead);
            }
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_me, null);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            fragmentCallback = (UriCallback) context;
        } catch (ClassCastException e) {
            // Rethrowing with the host's toString makes attaching to an activity without
            // UriCallback fail at attach time instead of later in deliverUri.
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Header views and menu rows share this handler. Web-backed rows open UserAgreementActivity
     * with a url extra, plus a title for the card and complaint pages; the other rows open native
     * activities. Clicks on the name view fall through to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.iv_card:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("title", "我的星级服务牌");
                // saId here is the value read in initData, not re-read at click time.
                intent.putExtra("url", "http://m.portal.example/#!/wxbroker/star/card/" + saId);
                startActivity(intent);
                break;

            case R.id.iv_user_head:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/intermediary?spId=" + spId);
                startActivity(intent);
                break;

            case R.id.rl_coll:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/myActivity");
                startActivity(intent);
                break;

            case R.id.rl_kabao:
                startActivity(new Intent(getActivity(), MyCardActivity.class));
                break;

            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.rl_weiquan:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/rightSafeguard/my?remark=fangt");
                startActivity(intent);
                break;

            case R.id.rl_tousu:
                // This local helper shadows the field and reads access_token at click time, so the
                // current token goes into the query string; a missing token yields the text null.
                SharedPrefsHelper prefs = new SharedPrefsHelper(getActivity());
                String token = prefs.getString("access_token");
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("title", "我的被投诉");
                intent.putExtra("url", "https://m.portal.example/#!/wxbroker/complaint/list?token=" + token);
                startActivity(intent);
                break;

            case R.id.rl_history:
                startActivity(new Intent(getActivity(), CooperationHistoryActivity.class));
                break;

            case R.id.rl_contract_template:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/contractModel");
                startActivity(intent);
                break;

            case R.id.rl_yongjin:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/myCommission?id=" + spId);
                startActivity(intent);
                break;

            case R.id.rl_achievement:
                startActivity(new Intent(getActivity(), AchievementListActivity.class));
                break;

            case R.id.rl_mycomment:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/receivedComment?spId=" + spId);
                startActivity(intent);
                break;

            case R.id.rl_commentsend:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://service.example/sendComment?spId=" + spId);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores neither key, so both values stay null for instances it creates.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super, so any deliverUri call after detach is ignored instead of reaching
        // a stale host.
        fragmentCallback = null;
    }

    public void deliverUri(Uri uri) {
        if (fragmentCallback != null) {
            fragmentCallback.onUriPicked(uri);
        }
    }

    @Override
    protected ListPresenterImpl createPresenter() {
        return new ListPresenterImpl(this, getActivity());
    }

    /**
     * Every ListView2 callback here has an empty body, so presenter results leave this screen
     * unchanged.
     */
    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showLeases(List<LeaseResource> result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showBranches(List<Branch> model, int totalCount) {

    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void showOrgans(List<Organ> model, int totalCount) {

    }

    @Override
    public void showOrgansForSelect(List<Organ> model, int totalCount) {

    }

    @Override
    public void showBranchesForSelect(List<Branch> model, int totalCount) {

    }

    @Override
    public void showPersons(List<Person> model, int totalCount) {

    }

    @Override
    public void showPersonsForSelect(List<Person> model, int totalCount) {

    }

    @Override
    public void showSuccess(int type, String msg) {

    }

    @Override
    public void showError(int type, String msg) {

    }

    /**
     * doInBackground fetches the bitmap with BitmapLoader and, when it is non-null, stores it in
     * ImageCacheUtils under its url. onPostExecute only calls super, so the result is never
     * applied to avatarView and matters only through the cache on a later lazyLoad or onVisible.
     */
    private class AvatarDownloadTask extends AsyncTask<String, Void, Bitmap> {
        private String imageUrl;

        @Override
        protected Bitmap doInBackground(String... params) {
            imageUrl = params[0];
            Bitmap bitmap = BitmapLoader.loadBitmap(imageUrl);
            if (bitmap != null) {
                ImageCacheUtils.putBitmap(imageUrl, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
        }
    }
}
