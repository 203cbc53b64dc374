/*
 * Builds a full-screen popup where the user picks a district and then a sub-area from a two-column
 * list, and reports the pick through an AreaSelectListener. The constructor stores the type, and
 * createAreaView fills the left column with a fixed set of districts. Each district carries its
 * own child list, and the right column starts on the first entry's children. Clicking a left item
 * asks the ChildListProvider for that item's children; clicking a right item hands the district
 * text and the child text to the listener. A touch released above the tv_title view closes the
 * window.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.briteza.siss.R;
import com.briteza.siss.adapter.SingleTextAdapter;
import com.briteza.siss.entity.FilterType;
import com.briteza.siss.listener.AreaSelectListener;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.view.filter.util.DensityUtils;
import com.briteza.siss.view.filter.util.ListUtil;
import com.briteza.siss.view.filter.typeview.DoubleAreaListView;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class AreaPopupWindow extends PopupWindow {
    private FrameLayout rootLayout;
    private View contentView;
    /**
     * Only the value 2 changes what createAreaView builds: it adds a leading 不限 group with no
     * child list.
     */
    int type;
    private AreaSelectListener listener;

    /**
     * Delegates to the three-argument constructor, which builds the whole view, and assigns the
     * listener only afterwards. Both click callbacks read the listener and check it for null
     * before use.
     */
    public AreaPopupWindow(AreaSelectListener onAreaPopClickListener,Context context, int type) {
        this(context, null, type);
        this.listener = onAreaPopClickListener;
    }


    /**
     * Returns a DoubleAreaListView wired with two text adapters and two callbacks, then loaded
     * with the district data. The adapters start with null data; the lists are supplied at the end
     * by setLeftList and setRightList.
     */
    private View createAreaView(final Context context) {
        DoubleAreaListView doubleAreaListView = new DoubleAreaListView<FilterType, String>(context)
                .leftAdapter(new SingleTextAdapter<FilterType>(null, context) {
                    @Override
                    protected void initItemView(FilterCheckedTextView checkedTextView) {
                        // Left items get a 44dp start inset and 15dp top and bottom padding, wider
                        // than the 30dp inset used by the right column.
                        checkedTextView.setPadding(DensityUtils.dpToPx(context, 44),
                                DensityUtils.dpToPx(context, 15), 0, DensityUtils.dpToPx(context, 15));
                    }

                    @Override
                    public String getItemText(FilterType item) {
                        // The left column shows each FilterType by its desc field, the same text
                        // later passed as the first argument of onAreaSelected.
                        return item.desc;
                    }
                })

                .rightAdapter(new SingleTextAdapter<String>(null, context) {
                    @Override
                    protected void initItemView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(DensityUtils.dpToPx(context, 30),
                                DensityUtils.dpToPx(context, 15), 0,DensityUtils.dpToPx(context,15));
                    }

                    @Override
                    public String getItemText(String item) {
                        return item;
                    }
                })

                //根据区域（FilterType）来提供二级列表
                .onLeftItemClickListener(new DoubleAreaListView.ChildListProvider<FilterType, String>() {
                    @Override
                    public List<String> getChildList(FilterType filterType, int position) {
                        // If ListUtil.isEmpty reports the clicked group's children empty, there is
                        // no right item to click. The listener therefore gets 不限 and an empty
                        // second value at once, and the same list is still returned for the right
                        // column.
                        List<String> list = filterType.child;
                        if (ListUtil.isEmpty(list) && listener!=null) {
                            listener.onAreaSelected("不限","");
                        }
                        LogUtil.e("onLeftItemClickListener");
                        return filterType.child;
                    }
                })

                //单击二级列表表项的响应
                .onRightItemClickListener(new DoubleAreaListView.ChildSelectListener<FilterType, String>() {
                    @Override
                    public void onChildSelected(FilterType one, String two) {
                        LogUtil.e("onRightItemClickListener");
                        // one is the district whose children are showing and two is the clicked
                        // text. Picking the first child of a district sends that district's desc
                        // together with 不限.
                        if (listener!=null){listener.onAreaSelected(one.desc,two);}
                    }
                });

        //设置区域的数据
        List<FilterType> money = new ArrayList<>();
        //type 2 gets an extra "unlimited" entry at the top
        if (2 == type) {
            // For type 2 this entry sits at index 0, shifting every district down by one and
            // giving the left column a first row whose child field is never assigned.
            FilterType unlimitedType = new FilterType();
            unlimitedType.desc = "不限";
            money.add(unlimitedType);
        }

        // Every district group lists 不限 first, so the right column's top row stands for the whole
        // district. Groups are added in the fixed order the left column shows.
        FilterType moneyT1 = new FilterType();
        moneyT1.desc = "罗湖区";
        ArrayList<String> moneyT1Child = new ArrayList<>();
        moneyT1Child.add("不限");
        moneyT1Child.add("黄贝");
        moneyT1Child.add("桂园");
        moneyT1Child.add("东门");
        moneyT1Child.add("翠竹");
        moneyT1Child.add("东晓");
        moneyT1Child.add("南湖");
        moneyT1Child.add("笋岗");
        moneyT1Child.add("东湖");
        moneyT1Child.add("莲塘");
        moneyT1Child.add("清水河");
        moneyT1.child = moneyT1Child;
        money.add(moneyT1);

        FilterType moneyT2 = new FilterType();
        moneyT2.desc = "福田区";
        ArrayList<String> moneyT2Child = new ArrayList<>();
        moneyT2Child.add("不限");
        moneyT2Child.add("沙头");
        moneyT2Child.add("南园");
        moneyT2Child.add("园岭");
        moneyT2Child.add("华富");
        moneyT2Child.add("福田");
        moneyT2Child.add("梅林");
        moneyT2Child.add("香蜜湖");
        moneyT2Child.add("莲花");
        moneyT2Child.add("福保");
        moneyT2Child.add("华强北");
        moneyT2.child = moneyT2Child;
        money.add(moneyT2);

        FilterType moneyT3 = new FilterType();
        moneyT3.desc = "南山区";
        ArrayList<String> moneyT3Child = new ArrayList<>();
        moneyT3Child.add("不限");
        moneyT3Child.add("南头");
        moneyT3Child.add("南山");
        moneyT3Child.add("沙河");
        moneyT3Child.add("西丽");
        moneyT3Child.add("蛇口");
        moneyT3Child.add("招商");
        moneyT3Child.add("粤海");
        moneyT3Child.add("桃源");
        moneyT3.child = moneyT3Child;
        money.add(moneyT3);

        FilterType moneyT4 = new FilterType();
        moneyT4.desc = "盐田区";
        ArrayList<String> moneyT4Child = new ArrayList<>();
        moneyT4Child.add("不限");
        moneyT4Child.add("海山");
        moneyT4Child.add("盐田");
        moneyT4Child.add("海沙");
        moneyT4Child.add("沙头角");
        moneyT4.child = moneyT4Child;
        money.add(moneyT4);

        FilterType moneyT5 = new FilterType();
        moneyT5.desc = "宝安区";
        ArrayList<String> moneyT5Child = new ArrayList<>();
        moneyT5Child.add("不限");
        moneyT5Child.add("新安");
        moneyT5Child.add("西乡");
        moneyT5Child.add("福永");
        moneyT5Child.add("沙井");
        moneyT5Child.add("松岗");
        moneyT5Child.add("石岩");
        moneyT5.child = moneyT5Child;
        money.add(moneyT5);

        FilterType moneyT6 = new FilterType();
        moneyT6.desc = "光明新区";
        ArrayList<String> moneyT6Child = new ArrayList<>();
        moneyT6Child.add("不限");
        moneyT6Child.add("光明");
        moneyT6Child.add("公明");
        moneyT6.child = moneyT6Child;
        money.add(moneyT6);

        FilterType moneyT7 = new FilterType();
        moneyT7.desc = "龙岗区";
        ArrayList<String> moneyT7Child = new ArrayList<>();
        moneyT7Child.add("不限");
        moneyT7Child.add("平湖");
        moneyT7Child.add("布吉");
        moneyT7Child.add("坂田");
        moneyT7Child.add("南湾");
        moneyT7Child.add("横岗");
        moneyT7Child.add("龙城");
        moneyT7Child.add("龙岗");
        moneyT7Child.add("坪地");
        moneyT7.child = moneyT7Child;
        money.add(moneyT7);

        FilterType moneyT8 = new FilterType();
        moneyT8.desc = "大鹏新区";
        ArrayList<String> moneyT8Child = new ArrayList<>();
        moneyT8Child.add("不限");
        moneyT8Child.add("葵冲");
        moneyT8Child.add("大鹏");
        moneyT8Child.add("南澳");
        moneyT8.child = moneyT8Child;
        money.add(moneyT8);

        FilterType moneyT9 = new FilterType();
        moneyT9.desc = "龙华区";
        ArrayList<String> moneyT9Child = new ArrayList<>();
        moneyT9Child.add("不限");
        moneyT9Child.add("民治");
        moneyT9Child.add("龙华");
        moneyT9Child.add("大浪");
        moneyT9Child.add("观湖");
        moneyT9Child.add("福城");
        moneyT9Child.add("观澜");
        moneyT9.child = moneyT9Child;
        money.add(moneyT9);

        FilterType moneyT10= new FilterType();
        moneyT10.desc = "坪山区";
        ArrayList<String> moneyT10Child = new ArrayList<>();
        moneyT10Child.add("不限");
        moneyT10Child.add("坪山");
        moneyT10Child.add("坑梓");
        moneyT10.child = moneyT10Child;
        money.add(moneyT10);


        //设置区域的顶级列表
        doubleAreaListView.setLeftList(money, 0);

        //设置区域的二级列表（默认）
        List<String> cacheItemTwoArea = money.get(0).child;
        // The right column opens on the children of index 0, with -1 as the selected position. For
        // any type other than 2 that is the first district's list; for type 2 it is the unassigned
        // child field of the extra entry.
        doubleAreaListView.setRightList(cacheItemTwoArea, -1);

        //设置颜色
        doubleAreaListView.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));

        return doubleAreaListView;
    }


    public AreaPopupWindow(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        this.type = type;

        // createAreaView reads this.type, so the assignment above must stay before this call.
        contentView = createAreaView(context);

        setContentView(contentView);
        // Width and height are both MATCH_PARENT over a transparent background, so the window
        // covers the screen and the touch check below decides when it closes.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        setFocusable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.e("onTouch");
                // Each touch measures tv_title's top within contentView, and an ACTION_UP above
                // that line dismisses the window. With tv_title at 120, a release at y 40 closes
                // it and one at 200 does not. Returning true consumes every event that reaches
                // contentView itself.
                int height = contentView.findViewById(R.id.tv_title).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
