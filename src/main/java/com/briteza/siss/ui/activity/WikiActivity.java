/*
 * A two-pane help screen: the left list shows section titles and the right list shows articles
 * grouped under sticky section headers. initData builds fixed data, initView wires both adapters
 * and the content scroll listener, and initListener ties title clicks to content scrolling.
 * onCreate must run them in that order, because initView reads the data and initListener uses the
 * adapters initView creates. targetIndex, scrollPending and titleAdapter.clicked are shared
 * between the click handler and the scroll listener. Together they let a clicked section scroll
 * into place while scroll-driven title highlighting stays out of the way. Tapping an article opens
 * UserAgreementActivity with its question and URL.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.BaseListAdapter;
import com.briteza.siss.adapter.TimelineHolders.CachedViewHolder;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.bean.LinkBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WikiActivity extends BaseActivity {

    private TextView headerView;
    private RecyclerView titleList;
    private RecyclerView contentList;
    private WikiActivity.TitleAdapter titleAdapter;
    private ContentAdapter contentAdapter;

    /**
     * Holds two parallel lists: itemLS holds the section headers, and itemS holds the articles,
     * each tagged with its section's title string. Every link between the panes is made by
     * comparing these title strings.
     */
    private LinkBean linkData;
    /**
     * Content-list position of the first article in the last clicked section. It is kept in a
     * field so that onScrolled can finish a scroll that needs two steps.
     */
    private int targetIndex;

    /**
     * Set when the target lies below the visible range, so the next onScrolled callback calls
     * scrollToIndex again.
     */
    private boolean scrollPending = false;

    /**
     * Brings the content row at index to the top of the list, in one of three ways. For example,
     * with rows 3 to 8 visible: index 2 is jumped to directly. Index 5 is the child at offset 2,
     * so the list smooth-scrolls by that child's top. Index 12 is first scrolled into view, where
     * it lands at the bottom, and the pending flag then lets onScrolled re-run this method to
     * align it.
     */
    private void scrollToIndex(int index) {
        LinearLayoutManager lm = (LinearLayoutManager) contentList.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (index <= first) {
            lm.scrollToPosition(index);
        } else if (index <= last) {
            // getChildAt counts only laid-out children, so the adapter position is turned into an
            // offset from the first visible row.
            int top = index - first;
            // Skips the scroll when the offset is negative or beyond the child count.
            if (top < 0 || top > lm.getChildCount()) {
                return;
            }
            int y = lm.getChildAt(top).getTop();
            contentList.smoothScrollBy(0, y);
        } else {
            // Set before scrolling so that the onScrolled callback produced by scrollToPosition
            // already sees it.
            scrollPending = true;
            lm.scrollToPosition(index);
        }
    }

    /**
     * The articles of each section must stay contiguous in itemS and follow the same section order
     * as itemLS. The sticky header compares neighbouring titles, and a title click jumps to the
     * first article whose title matches. Each article's first argument must equal its ItemL title
     * exactly, or the two panes lose track of each other.
     */
    private void initData() {
        linkData = new LinkBean();
        linkData.itemLS = new ArrayList<>();
        linkData.itemS = new ArrayList<>();


        /** 大标题1 */
        linkData.itemLS.add(new LinkBean.ItemL("准备买房"));
        // The second argument is a path fragment that ContentAdapter appends to a fixed base URL.
        // The third is the question text shown in the row and used as the opened page's title.
        linkData.itemS.add(new LinkBean.Item("准备买房", "#!/wiki/wiki11", "想要买房需要准备哪些费用？"));
        linkData.itemS.add(new LinkBean.Item("准备买房", "#!/wiki/wiki12", "二手房房源如何辨别？"));
        linkData.itemS.add(new LinkBean.Item("准备买房", "#!/wiki/wiki13", "购买二手房的好处有哪些？"));
        linkData.itemS.add(new LinkBean.Item("准备买房", "#!/wiki/wiki14", "怎么判断小区物业的好坏？"));

        /** 大标题2 */
        linkData.itemLS.add(new LinkBean.ItemL("看房选房"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki21", "看房选房主要看哪些地方？"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki22", "对于小区环境，哪些地方需着重关注？"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki23", "就房屋情况而言，要详看哪些细节？"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki24", "二手房房龄长短有啥影响？"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki25", "买二手房时应该如何防止一房多卖？"));
        linkData.itemS.add(new LinkBean.Item("看房选房", "#!/wiki/wiki26", "怎样才能避免购买到查封房？"));

        /** 大标题3 */
        linkData.itemLS.add(new LinkBean.ItemL("签约订房"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign1", "二手房签约需要注意啥？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign2", "二手房买卖合同内容包括哪些？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign3", "签订房屋交易合同前该不该交定金？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign4", "买二手房，补充协议怎么签？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign5", "卖房最多能收多少定金？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign6", "签署购房合同后发现房屋被查封该怎么处理？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign7", "买房要签定金协议？"));
        linkData.itemS.add(new LinkBean.Item("签约订房", "#!/deal/sign8", "定金和订金你能区分么？"));

        /** 大标题4 */
        linkData.itemLS.add(new LinkBean.ItemL("买房风险"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki31", "不通过中介卖房，有风险吗？"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki32", "卖方提出解约应该如何解决？"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki33", "房子是凶宅该如何处理？"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki34", "原业主户口不迁出，该如何解决？"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki35", "房子登记在子女名下有哪些风险？"));
        linkData.itemS.add(new LinkBean.Item("买房风险", "#!/wiki/wiki36", "怎么补办房产证？"));

        /** 大标题5 */
        linkData.itemLS.add(new LinkBean.ItemL("担保赎楼"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant2", "什么是赎楼？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant1", "赎楼的基本流程是什么？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant6", "担保赎楼的分类有哪些？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant3", "赎楼有哪几种方式？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant4", "现金赎楼的流程是什么？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant5", "额度赎楼（担保赎楼）的流程是什么？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant7", "一笔款赎楼的特点和要求有哪些？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant8", "图解“一笔款方式赎楼 "));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant9", "两笔款赎楼的特点和要求有哪些？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant10", "图解“两笔款方式赎楼 ”"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant11", "凭回执放款二手楼贷款担保赎楼业务"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant12", "担保赎楼的流程和条件是什么？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant13", "赎楼担保需要签什么合同？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant14", "赎楼担保需要哪些资料？"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant15", "手楼赎楼贷款担保委托合同模板"));
        linkData.itemS.add(new LinkBean.Item("担保赎楼", "#!/deal/warrant16", "委托赎楼为什么要公证啊？"));



        /** 大标题6 */
        linkData.itemLS.add(new LinkBean.ItemL("公证委托"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/wiki/wiki51", "什么是卖房委托书公证？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/wiki/wiki52", "买房委托公证怎么办理？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/wiki/wiki53", "卖房委托书公证材料要哪些？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/wiki/wiki54", "卖房委托公证书例文"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/wiki/wiki55", "办理房屋委托公证要注意哪些？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/needFair", "哪些房子过户需要办理公证？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/fairType", "公证类型有哪些？"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/fairAttent", "公证注意事项"));
        linkData.itemS.add(new LinkBean.Item("公证委托", "#!/fairProcess", "房产过户公证的流程有哪些？"));

        /** 大标题7 */
        linkData.itemLS.add(new LinkBean.ItemL("房屋按揭"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan1", "贷款买房选择哪种贷款、还款方式最优？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan2", "商业贷款转公积金贷款需要哪些条件？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan3", "商业贷款转公积金贷款需要提供哪些资料？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan4", "商业贷款转公积金贷款的流程是怎样的？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan5", "买房贷款的八大注意事项！"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan6", "首次贷款买房要注意哪些问题？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan7", "一笔款赎楼的特点和要求有哪些？"));
        linkData.itemS.add(new LinkBean.Item("房屋按揭", "#!/deal/loan8", "按揭贷款银行利率分别是多少？"));

        /** 大标题8 */
        linkData.itemLS.add(new LinkBean.ItemL("贷款评估"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateProcess", "评估流程是什么样的？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluatePrice", "深圳评估价格计算方式"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateAllPrice", "什么是成交价、网签价、过户指导价、评估价？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateFund", "公积金贷款购房，怎么做评估？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateBusiness", "商业贷款购房，怎么做评估？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateGroup", "组合贷款购房，怎么做评估？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateInfluence", "二手房评估会受到哪些因素影响？"));
        linkData.itemS.add(new LinkBean.Item("贷款评估", "#!/evaluateHouse", "如何评估房产？"));



        /** 大标题9 */
        linkData.itemLS.add(new LinkBean.ItemL("资金监管"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision1", "什么是资金监管？"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision2", "二手房全款购房资金监管流程"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision3", "二手房贷款首付资金监管流程"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision4", "资金监管需要交费吗？"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision5", "解除资金监管要违约金吗？"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision6", "资金监管有哪些注意事项？"));
        linkData.itemS.add(new LinkBean.Item("资金监管", "#!/fund/supervision7", "不做资金监管存在哪些风险？"));


        /** 大标题10 */
        linkData.itemLS.add(new LinkBean.ItemL("取证抵押"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips1", "注销抵押登记的步骤？"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips2", "办理注销抵押登记需要到银行领取的材料"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips3", "到交易中心办理注销抵押登记所需的资料"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips4", "注销抵押登记申请书模板"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips5", "房屋的他项权是什么？"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips6", "如何办理他项权证？"));
        linkData.itemS.add(new LinkBean.Item("取证抵押", "#!/mortgage/tips7", "贷款还清后如何办理他项权证的注销？"));

        /** 大标题11 */
        linkData.itemLS.add(new LinkBean.ItemL("买卖合同"));
        linkData.itemS.add(new LinkBean.Item("买卖合同", "#!/deal/fair1", "房屋买卖合同需要公证吗？"));
        linkData.itemS.add(new LinkBean.Item("买卖合同", "#!/deal/fair2", "申请房屋买卖合同公证需要哪些材料"));
        linkData.itemS.add(new LinkBean.Item("买卖合同", "#!/deal/fair3", "房屋买卖合同进行公证的流程"));
        linkData.itemS.add(new LinkBean.Item("买卖合同", "#!/deal/fair4", "房屋买卖合同公证的注意事项"));
        linkData.itemS.add(new LinkBean.Item("买卖合同", "#!/deal/fair5", "房屋买卖公证书模板"));

        /** 大标题12 */
        linkData.itemLS.add(new LinkBean.ItemL("过户预约"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer1", "哪些房地产权登记业务必须在线申办？"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer2", "如何查询或取消在线申办？"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer3", "登记事项的受理地点如何区分？"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer4", "房屋不动产过户流程有哪些？"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer5", "二手房过户的手续有哪些流程?"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer6", "二手房过户需要带的相关证件有哪些?"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer7", "二手房过户需要注意什么问题?"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer8", "办理房屋过户手续的费用怎么收？"));
        linkData.itemS.add(new LinkBean.Item("过户预约", "#!/deal/transfer9", "二手房过户如何避免户口纠纷？"));


        /** 大标题13 */
        linkData.itemLS.add(new LinkBean.ItemL("入住交接"));
        linkData.itemS.add(new LinkBean.Item("入住交接", "#!/deal/checkin1", "二手房交房注意事项"));
        linkData.itemS.add(new LinkBean.Item("入住交接", "#!/deal/checkin2", "二手房交接流程"));
        linkData.itemS.add(new LinkBean.Item("入住交接", "#!/deal/checkin3", "二手房交接需要交接哪些东西?"));
    }

    private void initListener() {
        // Selects the clicked section and scrolls the content list to that section's first
        // article.
        titleAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores clicks while the content list is still moving, so that a running fling
                // or a pending second scroll step cannot clash with a new targetIndex.
                if (contentList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;

                // Stops selectByTitle from moving the highlight while the list scrolls past
                // earlier sections. This also keeps the clicked title selected when a section near
                // the end cannot reach the top.
                titleAdapter.clicked = true;
                titleAdapter.selectPosition(position);
                String title = titleAdapter.getData().get(position).getTitle();
                // Linear search for the first matching article. If no article carries this title,
                // the title is still highlighted but nothing scrolls.
                for (int i = 0; i < contentAdapter.getData().size(); i++) {
                    if (TextUtils.equals(title, contentAdapter.getData().get(i).getTitle())) {
                        targetIndex = i;
                        scrollToIndex(targetIndex);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Creates the views and adapters, and installs the scroll listener that keeps the header and
     * the title pane in step with the content.
     */
    private void initView() {
        headerView = findViewById(R.id.tv_header);
        // The header starts on the first section, so itemLS must not be empty.
        headerView.setText(linkData.itemLS.get(0).getTitle());

        titleList = findViewById(R.id.rv1);
        contentList = findViewById(R.id.rv2);
        titleList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setLayoutManager(new LinearLayoutManager(this));

        titleAdapter = new WikiActivity.TitleAdapter(this, R.layout.item, linkData.itemLS);
        // TitleAdapter.scrollTitleList reaches the title list's layout manager through
        // getRecyclerView, so this call must come before any selection by title.
        titleAdapter.setRecyclerView(titleList);
        titleList.setAdapter(titleAdapter);

        contentAdapter = new ContentAdapter(this, R.layout.item_goods, linkData.itemS);
        contentList.setAdapter(contentAdapter);
        contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a user drag clears the click lock. Programmatic scrolling and settling do
                // not, so the highlight stays on the clicked title until the user scrolls by hand.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    titleAdapter.clicked = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Cleared before the call, so the second step runs once. scrollToIndex sets the
                // flag again only if the target is still below the visible rows.
                if (scrollPending) {
                    scrollPending = false;
                    scrollToIndex(targetIndex);
                }
                LinearLayoutManager lm = (LinearLayoutManager) contentList.getLayoutManager();
                int first = lm.findFirstVisibleItemPosition();
                // NO_POSITION is returned when no rows are laid out, for example while the list is
                // empty.
                if (first == RecyclerView.NO_POSITION) return;
                // The top header always names the section of the first visible article, so it acts
                // as a pinned copy of the in-row headers.
                String title = contentAdapter.getData().get(first).getTitle();
                headerView.setText(title);
                titleAdapter.selectByTitle(title);
            }
        });
    }

    /**
     * The order is fixed: data, then views and adapters, then the click listener that uses those
     * adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki);

        initData();
        initView();
        initListener();
    }

    /**
     * Bound through ButterKnife's OnClick. The back button is the only handled view, and it closes
     * the screen.
     */
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    /**
     * Left-pane adapter. selectedIndex starts at 0, so the first section is highlighted on launch.
     */
    class TitleAdapter extends BaseListAdapter<LinkBean.ItemL> {
        private int selectedIndex;

        /**
         * True from a title click until the user next drags the content list. While it is set,
         * scroll-driven selection is suppressed.
         */
        public boolean clicked;

        public TitleAdapter(Context context, int layoutResId, List<LinkBean.ItemL> data) {
            super(context, layoutResId, data);
        }

        /**
         * Scrolls the title list only when the position is at or beyond either visible edge. The
         * equality checks also catch partly hidden edge rows. scrollToPosition moves the list just
         * far enough to show the row.
         */
        private void scrollTitleList(int position) {
            LinearLayoutManager lm = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int first = lm.findFirstVisibleItemPosition();
            int last = lm.findLastVisibleItemPosition();
            if (position <= first || position >= last) {
                lm.scrollToPosition(position);
            }
        }

        @Override
        public void convert(CachedViewHolder holder, int position) {
            TextView tv = (TextView) holder.findView(R.id.tv);
            tv.setText(getData().get(position).getTitle());
            // Marks only the row at selectedIndex as selected, so the row's selected-state styling
            // applies to that row alone.
            tv.setSelected(position == selectedIndex);
        }

        /**
         * Rebinds every row so that the previously selected row loses its selected state.
         */
        public void selectPosition(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        /**
         * Called on every content scroll frame. It returns early while clicked is set, when the
         * title is already selected (which avoids a full rebind each frame), or when the title is
         * empty. Otherwise it highlights the matching section and scrolls it into view.
         */
        public void selectByTitle(String title) {
            if (clicked) return;
            if (TextUtils.equals(title, getData().get(selectedIndex).getTitle())) return;
            if (TextUtils.isEmpty(title)) return;
            for (int i = 0; i < getData().size(); i++) {
                if (TextUtils.equals(getData().get(i).getTitle(), title)) {
                    selectPosition(i);
                    scrollTitleList(i);
                    break;
                }
            }
        }
    }

    /**
     * Right-pane adapter. Each row carries its own section header, which is shown only where a new
     * section begins.
     */
    class ContentAdapter extends BaseListAdapter<LinkBean.Item> {
        public ContentAdapter(Context context, int layoutResId, List<LinkBean.Item> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void convert(CachedViewHolder holder, final int position) {
            FrameLayout flHeader = (FrameLayout) holder.findView(R.id.stick_header);
            TextView tvHeader = (TextView) holder.findView(R.id.tv_header);
            TextView tvContent = (TextView) holder.findView(R.id.tv_content);
            //根据位置显示和隐藏悬停的headerView
            if (position == 0) {
                flHeader.setVisibility(View.VISIBLE);
                tvHeader.setText(getData().get(position).getTitle());
            } else {
                // A header is visible only when this article's section differs from the previous
                // row's. For example, rows 0 to 3 belong to the first section, so row 4 is the
                // first of the second section and shows its header, while rows 1 to 3 hide theirs.
                if (TextUtils.equals(getData().get(position).getTitle(), getData().get(position - 1).getTitle())) {
                    flHeader.setVisibility(View.GONE);
                } else {
                    flHeader.setVisibility(View.VISIBLE);
                    tvHeader.setText(getData().get(position).getTitle());
                }
            }

            tvContent.setText(getData().get(position).getContent());
            // A new listener is attached on every bind. It reads the data for the bound position
            // when the row is clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the article's question as the title. The URL is the fixed base
                    // followed by the item's path fragment.
                    Intent intent = new Intent(WikiActivity.this.hostActivity, UserAgreementActivity.class);
                    intent.putExtra("title", getData().get(position).getContent());
                    intent.putExtra("url", "http://wiki.example/" + getData().get(position).getUrl());
                    WikiActivity.this.startActivity(intent);
                }
            });
        }
    }


    /**
     * Overridden with an empty body, so this screen does no immersion-bar setup of its own.
     */
    @Override
    protected void initImmersionBar() {

    }

    /**
     * The Umeng analytics pause and resume calls are paired, so each visit to this screen is
     * recorded as one session.
     */
    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reports the screen as resumed before the base class runs its own resume handling.
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
