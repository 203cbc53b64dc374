/*
 * Shows a paged, pull-to-refresh list of persons for multiple selection and hands the choice back
 * to the hosting CooperationRangeActivity. initViews builds the adapter over the persons list, and
 * lazyLoad starts a refresh that asks the presenter for page 1. Pulling up advances pageIndex, and
 * the presenter callbacks either replace persons or append to it. The adapter reports selections
 * through onSelectionChanged into selectedPersons, which the popup opened from tv_choose shows and
 * edits. The bottom buttons finish the activity with result code 1000, and where a "data" bundle
 * is attached its cooperation_range is 1 for all or 4 for the selected ids.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.briteza.siss.R;
import com.briteza.siss.adapter.CooperationPersonAdapter;
import com.briteza.siss.adapter.PersonChooseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.broker.ListContract;
import com.briteza.siss.broker.ListPresenterImpl;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.CooperationRangeActivity;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.PersonSelectPopup;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonFragment extends BaseMvpFragment<ListPresenterImpl> implements ListContract.ListView2,
        BGARefreshLayout.BGARefreshLayoutDelegate, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        CooperationPersonAdapter.SelectionListener, PersonChooseAdapter.PersonActionListener, CooperationRangeActivity.SearchListener {
    /**
     * Created in initViews. It also owns the per-position selection map that onRecommend reads and
     * writes back.
     */
    private CooperationPersonAdapter adapter;

    private List<Person> persons = new ArrayList<>();
    /**
     * Makes initViews do its setup only on the first call, so the adapter, empty views and refresh
     * delegate are not built twice.
     */
    private boolean initialized = false;
    /**
     * hasMore is cleared once the loaded pages cover the reported total. pageIndex is the 1-based
     * page last requested: each refresh resets it to 1, and showError steps it back after a failed
     * load-more.
     */
    private boolean hasMore = true;
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Placeholders that are inflated in initViews and handed to the adapter as its empty view,
     * depending on why the list is empty.
     */
    View noNetworkView, errorView, emptyView;
    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    private SharedPrefsHelper prefs;
    private int listState;
    /**
     * Built anew on every showChooseWindow and null before the first one, which is why the dismiss
     * paths check it.
     */
    private PersonSelectPopup chooseWindow;
    /**
     * Selected persons in list order. onSelectionChanged rebuilds it from the adapter's map, and
     * the popup callbacks edit it directly.
     */
    private List<Person> selectedPersons = new ArrayList<>();
    private Animation hideAnimation, showAnimation;
    /**
     * Search text from the activity. An empty string becomes null before a refresh, so the
     * presenter then receives null.
     */
    String keyword = "";
    /**
     * Read from prefs in initData, with -1 when no value is stored.
     */
    int starLevel;

    /**
     * Registers this fragment as the delegate, so pulling down calls
     * onBGARefreshLayoutBeginRefreshing and pulling up calls onBGARefreshLayoutBeginLoadingMore.
     * The holder's second argument and the footer flag turn loading more on.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    /**
     * Fades the mask in, then builds a fresh popup over selectedPersons with this fragment as its
     * listener, so the popup's actions come back to the callbacks below.
     */
    private void showChooseWindow() {
        iv_mask.startAnimation(showAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        chooseWindow = new PersonSelectPopup(getActivity(), selectedPersons, this);
        //设置popupWindow消失的监听
        chooseWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置popupWindow消失的动画效果
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Anchored to the activity's tv_choose view and placed at the bottom centre.
        chooseWindow.showAtLocation((View) getActivity().findViewById(R.id.tv_choose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Presenter callback for the loadUserInfo request made in onImClick. It closes that request's
     * dialog and opens ChatActivity with the IM account, name, type and spId. The avatar is passed
     * through shared prefs under toChatAvatar, not through the intent.
     */
    @Override
    public void showUserInfo(UserInfoResult model) {
        dismissLoadingDialog();
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", model.getImAccount());
        intent.putExtra("toChatUsername", model.getName());
        intent.putExtra("type", model.getAccountType());
        intent.putExtra("spId", model.getSpId());
        // For account type 1 the portrait is stored with a fixed base URL in front of it, and the
        // message flags are added to the intent. For any other type the portrait is stored
        // unchanged.
        if (model.getAccountType() == 1) {
            SharedPrefsHelper prefs1 = new SharedPrefsHelper(context);
            prefs1.putString("toChatAvatar", "http://files.example/" + model.getPortrait());
            intent.putExtra("isSendMsgBroker", model.getIsSendMsgBroker());
            intent.putExtra("isMsg", 1);
        } else {
            SharedPrefsHelper prefs2 = new SharedPrefsHelper(context);
            prefs2.putString("toChatAvatar", model.getPortrait());
        }
        context.startActivity(intent);
    }

    @Override
    public void onImClick(View view, int position) {
        // Closed again by showUserInfo or by showError.
        showLoadingDialog("");
        // position indexes persons directly, so it must be a position in the list as currently
        // loaded.
        presenter.loadUserInfo(persons.get(position).getSaId(), 1);
    }

    @Override
    public void showLeases(List<LeaseResource> model) {

    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showPersonStar(PersonStar model) {

    }

    @Override
    public void showOrgans(List<Organ> data, int count) {

    }

    @Override
    public void showBranches(List<Branch> data, int count) {

    }

    @Override
    public void showOrgansForSelect(List<Organ> model, int totalCount) {

    }

    @Override
    public void showBranchesForSelect(List<Branch> model, int totalCount) {

    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> model) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult model) {

    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onDismiss2() {
        // The mask is hidden here before dismiss, and the dismiss listener set in showChooseWindow
        // hides it again.
        LogUtil.log("onOnOutClick");
        if (chooseWindow != null) {
            iv_mask.startAnimation(hideAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            chooseWindow.dismiss();
        }
    }

    /**
     * Reaches this fragment because initData registers it with the activity. Refreshing makes the
     * new search start again at page 1.
     */
    @Override
    public void onSearch(String key) {
        keyword = key;
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Removes the entry at position from selectedPersons, then takes the same Person out of the
     * adapter's position map. values().remove drops one mapping whose value equals it. The map is
     * pushed back so that row shows as unchecked. The popup list and the count label are rebuilt
     * before the popup closes, and datas is not used.
     */
    @Override
    public void onRecommend(int position, Person datas) {
        Person removed = selectedPersons.remove(position);
        Map<Integer, Person> datas2 = adapter.getSelectedPersons();
        datas2.values().remove(removed);
        adapter.setSelectedPersons(datas2);
        adapter.notifyDataSetChanged();
        chooseWindow.setAdapter(new PersonChooseAdapter(selectedPersons, this));

        // With three selections, for example, the label reads "已选（3）".
        tv_choose.setText("已选（" + selectedPersons.size() + "）");

        if (chooseWindow != null) {
            iv_mask.startAnimation(hideAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            chooseWindow.dismiss();
        }
    }

    /**
     * When offline, it clears the list, shows noNetworkView and stops the spinner without making a
     * request. When online, it restarts at page 1 with hasMore set, using the fixed argument
     * "1,2,3,4,5".
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            persons.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageIndex = 1;
        hasMore = true;
        // A null keyword stays null, and only an empty string is turned into null.
        if (keyword != null) {
            if (keyword.isEmpty()) {
                keyword = null;
            }
        }
        presenter.loadPersonsForSelect(pageIndex, PAGE_SIZE, keyword, "1,2,3,4,5");
    }

    /**
     * Replaces the whole list with the received data and toasts the total. hasMore turns false
     * when this batch alone reaches count: 7 items with count 7 ends paging, while 10 items with
     * count 25 leaves it on. An empty result switches the adapter to emptyView.
     */
    @Override
    public void showPersons(List<Person> persons, int count) {
        if (persons.size() >= count) hasMore = false;
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        this.persons.clear();
        this.persons.addAll(persons);
        adapter.notifyDataSetChanged();
        if (this.persons.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Appends one page. An empty page ends paging at once. Otherwise paging stops when the pages
     * so far cover count: pageIndex 3 × 10 = 30 ≥ 25 stops, while 2 × 10 = 20 < 25 continues.
     */
    @Override
    public void showPersonsForSelect(List<Person> data, int count) {
        if (data.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageIndex * PAGE_SIZE >= count) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        this.persons.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccess(int type, String message) {
        dismissLoadingDialog();
    }

    /**
     * If a load-more was in progress, pageIndex is stepped back so the next pull asks for the same
     * page again; a failed page 3 returns to 2, and the next pull requests 3. Both spinners and
     * the dialog are stopped in every case, and type 1001 gets its own toast about the chat
     * failing.
     */
    @Override
    public void showError(int type, String message) {
        if (mRefreshLayout.isLoadingMore()) {
            pageIndex--;
            mRefreshLayout.endLoadingMore();
        }
        mRefreshLayout.endRefreshing();
        dismissLoadingDialog();
        if (type == 1001) {
            showToast("经纪人在火星卖房，发起聊天失败~");
        }
    }

    /**
     * Returning false means no request was sent, either because the device is offline or because
     * hasMore is false. With more pages available, pageIndex advances before the request, for
     * example from 1 to 2.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }

        if (hasMore) {
            pageIndex++;
            presenter.loadPersons(pageIndex, PAGE_SIZE, keyword, "1,2,3,4,5");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks positions 0 to persons.size()-1 in the adapter's map, so the order follows the list
     * and keys outside that range are ignored. For example, {0:A, 4:B} over five rows gives [A,
     * B].
     */
    @Override
    public void onSelectionChanged(Map<Integer, Person> datas) {
        selectedPersons.clear();
        for (int i = 0; i < persons.size(); i++) {
            if (datas.get(i) != null) {
                selectedPersons.add(datas.get(i));
            }
        }
        tv_choose.setText("已选（" + selectedPersons.size() + "）");
    }

    @Override
    protected void initViews(View rootView) {
        if (initialized) return;
        initialized = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(layoutManager);
        rlv_person.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        adapter = new CooperationPersonAdapter(getActivity(), persons, this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent so they get its layout params, but they are
        // not attached to it.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rlv_person.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rlv_person.getParent(), false);
        // Both retry views start a refresh when tapped, but only if the network is available;
        // otherwise they repeat the no-network toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context))
                    showToast(getString(R.string.no_network));
                else mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error,
                (ViewGroup) rlv_person.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context))
                    showToast(getString(R.string.no_network));
                else mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_person.setAdapter(adapter);

        // Wiring the delegate here means the first beginRefreshing from lazyLoad already reaches
        // this fragment.
        initRefreshLayout();
    }

    /**
     * Loads 300 ms fades for the mask and registers this fragment as the activity's search
     * listener. The cast requires the host to be a CooperationRangeActivity.
     */
    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        starLevel = prefs.getInt("star_level", -1);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_one);
        showAnimation.setDuration(300);
        ((CooperationRangeActivity) getActivity()).setSearchListener(this);
    }

    @Override
    public void lazyLoad() {
        // The null check covers a call made before the views are bound. beginRefreshing goes
        // through the delegate to load page 1.
        if (mRefreshLayout != null) mRefreshLayout.beginRefreshing();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_person, null);
    }

    @OnClick({R.id.tv_choose, R.id.tv_all, R.id.tv_clear, R.id.tv_pre, R.id.tv_next})

    public void onClick(View view) {
        // Every finishing branch returns the activity's own starting intent with result code 1000.
        switch (view.getId()) {
            // Clears both the local selection list and the adapter's selection map, so the two
            // stay in step.
            case R.id.tv_clear:
                selectedPersons.clear();
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_choose:
                showChooseWindow();
                break;
            // Means all persons: sends cooperation_range 1 with no id list.
            case R.id.tv_all:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("cooperation_range", 1);
                Intent intent1 = getActivity().getIntent();
                intent1.putExtra("data", bundle1);
                getActivity().setResult(1000, intent1);
                getActivity().finish();
                break;
            // Goes back without adding a "data" bundle.
            case R.id.tv_pre:
                Bundle bundle2 = new Bundle();
                Intent intent2 = getActivity().getIntent();
                getActivity().setResult(1000, intent2);
                getActivity().finish();
                break;
            // Requires at least one selection, then sends cooperation_range 4 with the selected
            // persons' ids in list order under "list".
            case R.id.tv_next:
                if (selectedPersons.size() == 0) {
                    showToast("请选择中介");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("cooperation_range", 4);
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < selectedPersons.size(); i++) {
                    list.add(selectedPersons.get(i).getId());
                }
                bundle.putSerializable("list", list);
                Intent intent = getActivity().getIntent();
                intent.putExtra("data", bundle);
                getActivity().setResult(1000, intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected ListPresenterImpl createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the show*
        // callbacks.
        return new ListPresenterImpl(this, getActivity());
    }

    @Override
    public void onViewDetails() {
        // Empties every selection, unlike onRecommend, which removes one, and then closes the
        // popup.
        selectedPersons.clear();
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        chooseWindow.setAdapter(new PersonChooseAdapter(selectedPersons, this));

        if (chooseWindow != null) {
            iv_mask.startAnimation(hideAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            chooseWindow.dismiss();
        }
    }

    @Override
    public void onContact() {
        // Only closes the popup and leaves the selection as it is.
        if (chooseWindow != null) {
            iv_mask.startAnimation(hideAnimation);
            iv_mask.setVisibility(View.INVISIBLE);
            chooseWindow.dismiss();
        }
    }
}
