package com.briteza.siss;

import com.briteza.siss.entity.FilterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide fixed lists: the loan terms offered by the loan calculators and the two-level region
 * list (district, then sub-area) of the drop-down filters.
 */
public final class Constants {

    /** Loan terms in years, "1年" to "30年": the calculators take position + 1 as the term. */
    public static final List<String> YEARS;

    /** Region filter: "不限" first, then each district of Shenzhen with its sub-areas. */
    public static final List<FilterType> FILTER_TYPES;

    static {
        // The term at list position p is p + 1 years: position 0 is "1年" and position 29 is "30年".
        List<String> years = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            years.add(i + "年");
        }
        // The list is unmodifiable, but the FilterType objects in FILTER_TYPES still have public
        // fields that can be changed.
        YEARS = Collections.unmodifiableList(years);

        List<FilterType> types = new ArrayList<>();
        // This first entry has no sub-areas, so region() gives it a child list holding only "不限".
        types.add(region("不限"));
        types.add(region("罗湖区", "黄贝", "桂园", "东门", "翠竹", "东晓", "南湖", "笋岗", "东湖", "莲塘", "清水河"));
        types.add(region("福田区", "沙头", "南园", "园岭", "华富", "福田", "梅林", "香蜜湖", "莲花", "福保", "华强北"));
        types.add(region("南山区", "南头", "南山", "沙河", "西丽", "蛇口", "招商", "粤海", "桃源"));
        types.add(region("盐田区", "海山", "盐田", "海沙", "沙头角"));
        types.add(region("宝安区", "新安", "西乡", "福永", "沙井", "松岗", "石岩"));
        types.add(region("光明新区", "光明", "公明"));
        types.add(region("龙岗区", "平湖", "布吉", "坂田", "南湾", "横岗", "龙城", "龙岗", "坪地"));
        types.add(region("大鹏新区", "葵冲", "大鹏", "南澳"));
        types.add(region("龙华区", "民治", "龙华", "大浪", "观湖", "福城", "观澜"));
        types.add(region("坪山区", "坪山", "坑梓"));
        FILTER_TYPES = Collections.unmodifiableList(types);
    }

    private Constants() {
    }

    private static FilterType region(String district, String... areas) {
        FilterType type = new FilterType();
        type.desc = district;
        type.child = new ArrayList<>();
        // "不限" always comes first, so sub-area index 0 is the no-limit choice and named areas
        // start at index 1.
        type.child.add("不限");
        type.child.addAll(Arrays.asList(areas));
        return type;
    }
}
