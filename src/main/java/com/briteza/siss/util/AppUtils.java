/*
 * Static helpers used across the app: calendar arithmetic on year, month and week numbers and on
 * "yyyy-MM-dd" strings, text checks, bitmap encoding, file deletion, number formatting and
 * star-level labels. It also builds the filter panels. Most create...FilterView methods fill a
 * list of titled GridListModel sections and hand it, with a FilterListener, to a FilterGridView
 * builder. The double- and single-list variants instead wire FilterItemAdapter subclasses into
 * DoubleListView or SingleListView and forward each pick to the same listener. No method keeps
 * state between calls, and the formatters are created per call.
 */
package com.briteza.siss.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.briteza.siss.Constants;
import com.briteza.siss.R;
import com.briteza.siss.entity.FilterType;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.view.FilterGridView;
import com.briteza.siss.view.filter.adapter.FilterItemAdapter;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.view.filter.interfaces.SingleSelectListener;
import com.briteza.siss.view.filter.util.DensityUtils;
import com.briteza.siss.view.filter.typeview.DoubleListView;
import com.briteza.siss.view.filter.typeview.SingleListView;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds only static methods and no fields, so any method can be called in any order without setup.
 */
public class AppUtils {
    /**
     * @param year  年
     * @param month 月
     * @return int
     * @Description 获取月份天数
     */
    public static int getDaysInMonth(int year, int month) {
//年份能被4整除但不能被100整除；或者年份能被400整除全满足算是闰年，闰年的2月份有29天
        if (month == 2) {
            // Gregorian rule: a year divisible by 100 is a leap year only if it is also divisible
            // by 400, so a century year such as one ending in 00 that is not a multiple of 400
            // gets 28 days.
            boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
            return isLeapYear ? 29 : 28;
        }

        // 4、6、9、11月份有30天
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            // Any month number that is not 2, 4, 6, 9 or 11 falls through to 31, including
            // out-of-range values such as 0 or 13; callers must pass 1 to 12 for a meaningful
            // answer.
            return 30;
        }

        // 其他月份都是31天
        return 31;
    }

    public static String getCurrentDate(){
        // Uses the device's default time zone and locale, so the same instant can give a different
        // day on devices set to other zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now=sdf.format(new java.util.Date( System.currentTimeMillis()));
        return now;
    }

    /**
     * 计算周数
     *
     * @param dayCount 天数
     * @return 周数
     */
    public static int getWeekCount(int dayCount) {
        // Integer division gives the number of full weeks, and the remainder says whether a
        // partial week is left over.
        int noRemainCount = dayCount / 7;
        int remainCount = dayCount % 7;

        // Anything under 7 days, including 0, counts as one week. Otherwise a leftover day adds a
        // week: 28 days gives 4, 29 to 31 days give 5, and 35 gives 5.
        if (noRemainCount == 0) {
            noRemainCount = 1;
        } else {
            if (remainCount == 0) {
                noRemainCount = noRemainCount;
            } else {
                noRemainCount += 1;
            }
        }
        return noRemainCount;
    }

    /**
     * 计算周日期
     *
     * @param month       月份
     * @param week        该月周数
     * @param weekCount   当月天数（第5周的结束日）
     * @param currentDate 当前日期
     * @return 周日期
     */
    public static String getWeekEndDate(int month, int week, int weekCount, Date currentDate) {
        // Stays null when week is not 1 to 5, so callers get null for an unknown week number.
        String weekEndDate = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Only the year is taken from currentDate; the month comes from the parameter, so a month
        // from another year cannot be expressed.
        int year = calendar.get(Calendar.YEAR);

        //计算该周结束的日期
        switch (week) {
            case 1:
                // Weeks are fixed 7-day blocks from the 1st, so week n ends on day 7 times n. The
                // month is not zero-padded, so month 3, week 1 gives "<year>-3-7".
                weekEndDate = year + "-" + month + "-" + "7";
                break;
            case 2:
                weekEndDate = year + "-" + month + "-" + "14";
                break;
            case 3:
                weekEndDate = year + "-" + month + "-" + 21;
                break;
            case 4:
                weekEndDate = year + "-" + month + "-" + 28;
                break;
            case 5:
                // The fifth week ends on whatever day the caller passes in weekCount, normally the
                // month length from getDaysInMonth. The first four weeks end on fixed days.
                weekEndDate = year + "-" + month + "-" + weekCount;
                break;
        }

        return weekEndDate;
    }

    /**
     * 计算周日期
     *
     * @param month       月份
     * @param week        该月周数
     * @param currentDate 当前日期
     * @return 周日期
     */
    public static String getWeekStartDate(int month, int week, Date currentDate) {
        // This formatter is never used; the result is built by string concatenation instead, so it
        // is not zero-padded like "yyyy-MM-dd".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String weekStartDate = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        int year = calendar.get(Calendar.YEAR);

        //计算该周开始的日期
        switch (week) {
            case 1:
                // Start days mirror getWeekEndDate: week n starts on day 7 times (n minus 1) plus
                // 1, giving 1, 8, 15, 22 and 29. Any other week value leaves the result null.
                weekStartDate = year + "-" + month + "-" + "1";
                break;
            case 2:
                weekStartDate = year + "-" + month + "-" + "8";
                break;
            case 3:
                weekStartDate = year + "-" + month + "-" + "15";
                break;
            case 4:
                weekStartDate = year + "-" + month + "-" + "22";
                break;
            case 5:
                weekStartDate = year + "-" + month + "-" + "29";
                break;
        }
        return weekStartDate;
    }


    /**
     * 隐藏键盘。
     */
    public static void hideKeyboard(Context context, View view) {
        // hideSoftInputFromWindow needs the window token of a view that is currently attached. The
        // flags value 0 applies no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean containsChinese(String str) {
        // Null and empty strings both give false: null is caught here, and an empty string has no
        // characters to test.
        if (str == null) {
            return false;
        }
        char[] ch = str.toCharArray();
        for (char c : ch) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMobileNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // Accepts exactly 11 digits: a leading 1, then 3, 5 or 8, then nine more digits. For
        // example 13 followed by nine digits matches, while a second digit of 7 or a 12-digit
        // string does not. matches() anchors the pattern to the whole string.
        return mobiles.matches("[1][358]\\d{9}");
    }

    /**
     * 判断两个时间先后
     *
     * @return boolean
     */
    public static boolean isSecondDateEarlier(String date1, String date2) {
        // Both strings must include a time part, "yyyy-MM-dd HH:mm:ss", and are read in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 0;
        try {
            Date date = format.parse(date1);
            Date mydate = format.parse(date2);
            // A positive difference means date2 is later. The method reports true only when date2
            // comes before date1.
            day = mydate.getTime() - date.getTime();
        } catch (Exception e) {
            // On a parse failure day keeps its starting value 0, so the method returns false, the
            // same answer as for equal times.
            e.printStackTrace();
        }
        return day < 0;
    }

    /**
     * 通身份证获取性别
     *
     * @param identity 身份证号
     */
    public static String getGenderFromIdCard(String identity) {
        // Only 15- and 18-character numbers are examined; any other length or null returns null
        // without parsing.
        if (identity == null || (identity.length() != 15 && identity.length() != 18)) {
            return null;
        }

        // Reads the 15th character of a 15-digit number (index 14) or the 17th of an 18-digit
        // number (index 16). That digit's parity is used as the gender flag.
        String idCardNumber = identity.length() == 15 ? identity.substring(14, 15) : identity.substring(16, 17);
        try {
            // An even digit maps to "1" and an odd digit to "0". A non-digit character throws
            // NumberFormatException, which is swallowed so the method falls through to null.
            int genderFlag = Integer.parseInt(idCardNumber) % 2;
            if (genderFlag == 0) {
                return "1"; // 女
            } else if (genderFlag == 1) {
                return "0"; // 男
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 设置添加屏幕的背景透明度
     */

    public static void setWindowAlpha(Activity mContext, float bgAlpha) {
        // Alpha applies to the whole activity window: 1 is fully opaque and 0 fully transparent.
        // Reassigning the attributes is what makes the window apply the change.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 压缩图片(返回压缩大小后的数据)
     *
     * @param needRecycle 是否需要把传进来的bmp对象recycle
     */
    public static byte[] compressBitmapToBytes(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the bytes are a
        // full-fidelity encoding, not a size reduction.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe only here, after compress has copied the pixels into the stream; once
        // recycled, the caller must not draw or reuse bmp.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成唯一标识
     */
    public static String generateUniqueName(final String suffix) {
        final String result;

        if (suffix == null) {
            // The result is the current epoch milliseconds, with the argument placed in front when
            // it is not null. Two calls in the same millisecond with the same argument return the
            // same string.
            result = String.valueOf(System.currentTimeMillis());
        } else {
            result = suffix + System.currentTimeMillis();
        }
        return result;
    }

    /**
     * Returns true only when the permission is granted.
     */
    public static boolean hasPermission(Context context, @NonNull String permission) {
        // checkSelfPermission reports the state at call time. For runtime permissions the user may
        // revoke it later, so the check is repeated before each use.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int compareDates(String DATE1, String DATE2) {
        // Expects dates only ("yyyy-MM-dd"). Extra trailing text after a valid date is ignored by
        // DateFormat.parse.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Returns 1 when DATE1 is later, -1 when earlier and 0 when equal, similar to a
            // Comparator.
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A parse failure also returns 0, so callers cannot tell "equal" from "unparseable".
        return 0;
    }


    /**
     * Re-encodes as JPEG at lower quality until the output fits within limit kilobytes or quality
     * 0 is reached, then decodes it back into a new Bitmap. The input bitmap is not recycled.
     */
    public static Bitmap compressToSizeLimit(Bitmap bitmap, long limit) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // Initial JPEG encode at quality 100, used to measure the starting size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 如果压缩后大小大于limit，则一直循环压缩直到满足条件为止
        while ((baos.toByteArray().length / 1024) > limit && options >= 0) {
            // reset empties the buffer so each pass measures only the latest encoding, not the sum
            // of all attempts.
            baos.reset(); // 清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 把压缩后的数据存放到baos中
            options -= 10; // 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The decoded Bitmap holds JPEG-degraded pixels in a new object; its in-memory size does
        // not shrink, only the encoded form was bounded.
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        return newBitmap;
    }


    public static boolean hasInvalidChars(String s) {
        // s must not be null. The scan stops at the first rejected character, so a long string
        // with an early bad character returns quickly.
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (!isValidXmlChar(c)) {
                return true;
            }
        }

        return false;
    }


    private static boolean isValidXmlChar(char ch) {
        int in = (int) ch;
        // Accepts tab, line feed, carriage return, code 0, the range from space to 0xD7FF and
        // 0xE000 to 0xFFFD. A char in the surrogate range 0xD800 to 0xDFFF, or 0xFFFE and 0xFFFF,
        // is rejected, so any string with a surrogate pair counts as invalid.
        return ((in == 0x0) || (in == 0x9) || (in == 0xA) || (in == 0xD) || ((in >= 0x20) && (in <= 0xD7FF)) || ((in >= 0xE000) && (in <= 0xFFFD)) || ((in >= 0x10000) && (in <= 0x10FFFF)));
    }

    public static boolean isChineseChar(char c) {
        // Tests only the Unicode CJK Unified Ideographs range 0x4E00 to 0x9FA5. Chinese
        // punctuation, full-width characters and extension ideographs return false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    public static View createCooperationFilterView(final Context mContext, final FilterListener listener) {
        // Each GridListModel is one titled section of option labels. Sections are added in order:
        // cooperation scope, area, orientation, then decoration level.
        List<GridListModel> gridList = new ArrayList<>();
        List<String> explain = new ArrayList<>();
        explain.add("门店内合作");
        explain.add("公司内合作");
        GridListModel acreage = new GridListModel();
        acreage.setTitle("合作范围");
        acreage.setList(explain);
        gridList.add(acreage);



        List<String> explain1 = new ArrayList<>();
        // The eight area buckets, from under 50 m² to over 300 m², are repeated in every grid
        // filter method. Changing one copy does not change the others.
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        // The builder calls are chained: the grid list and listener are set before build() creates
        // the View that is returned.
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    /**
     * 创建房源筛选View
     */
    public static View createHouseFilterView(final Context mContext, final FilterListener listener) {
        // Same area, orientation and decoration sections as createHouseTypeFilterView and
        // createSimpleHouseFilterView, in the same order; the three methods build identical
        // panels.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    public static View createPartnerFilterView(final Context mContext, final FilterListener listener) {
        // The widest grid panel: cooperation role (publisher or partner) and cooperation scope
        // come before the usual area, orientation and decoration sections.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain = new ArrayList<>();
        explain.add("我是发布方");
        explain.add("我是合作方");
        GridListModel acreage = new GridListModel();
        acreage.setTitle("合作身份");
        acreage.setList(explain);
        gridList.add(acreage);


        List<String> explain2 = new ArrayList<>();
        explain2.add("门店内合作");
        explain2.add("公司内合作");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("合作范围");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain3 = new ArrayList<>();
        explain3.add("朝东");
        explain3.add("朝南");
        explain3.add("朝西");
        explain3.add("朝北");
        explain3.add("东南");
        explain3.add("东北");
        explain3.add("西南");
        explain3.add("西北");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("朝向");
        acreage3.setList(explain3);
        gridList.add(acreage3);

        List<String> explain4 = new ArrayList<>();
        explain4.add("毛坯");
        explain4.add("普装");
        explain4.add("精装");
        explain4.add("豪装");
        GridListModel acreage4 = new GridListModel();
        acreage4.setTitle("装修程度");
        acreage4.setList(explain4);
        gridList.add(acreage4);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    public static View createHouseTypeFilterView(final Context mContext, final FilterListener listener) {
        // Three sections in order: area, orientation and decoration level.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    public static View createDoubleFilterView(final Context context, final FilterListener listener) {
        // A two-pane picker: the left pane lists FilterType entries by their desc, and the right
        // pane lists the child strings of the chosen entry.
        DoubleListView view = new DoubleListView<FilterType, String>(context)
                .leftAdapter(new FilterItemAdapter<FilterType>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView val) {
                        // The left pane indents text by 44 dp and the right pane by 30 dp, both
                        // with 15 dp top and bottom padding. dp values go through DensityUtils so
                        // spacing matches across screen densities.
                        val.setPadding(DensityUtils.dpToPx(context, 44), DensityUtils.dpToPx(context, 15),
                                0, DensityUtils.dpToPx(context, 15));
                    }

                    @Override
                    public String provideText(FilterType val) {
                        return val.desc;
                    }
                })
                .rightAdapter(new FilterItemAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView val) {
                        val.setPadding(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 15),
                                0, DensityUtils.dpToPx(context, 15));
                        // Only right-pane rows get a white background; the left pane's color is
                        // set on its list view after construction.
                        val.setBackgroundResource(android.R.color.white);
                    }

                    @Override
                    public String provideText(String val) {
                        return val;
                    }
                })
                .onLeftItemClickListener(new DoubleListView.ChildListProvider<FilterType, String>() {
                    @Override
                    public List<String> getChildList(FilterType parent, int position) {
                        // Whatever list is returned here becomes the right pane's content.
                        // Clicking the first left entry also reports "不限" ("no limit") to the
                        // listener right away, so that entry acts as a reset without a right-pane
                        // pick.
                        List<String> val = parent.child;
                        if (position == 0) {
                            listener.onFilterItemSelected(0, "不限", "不限");
                        }
                        return val;
                    }
                })
                .onRightItemClickListener(new DoubleListView.ChildSelectListener<FilterType, String>() {
                    @Override
                    public void onChildSelected(FilterType filter, String item) {
                        // Every selection from this view is reported with filter index 0. The
                        // parent's desc is the title and the picked child string is the value.
                        listener.onFilterItemSelected(0, filter.desc, item);
                    }
                });
        // Starts with the first FilterType selected on the left and its children on the right with
        // position -1, so no child is highlighted yet. Constants.FILTER_TYPES must be non-empty,
        // or get(0) throws.
        view.setLeftList(Constants.FILTER_TYPES, 0);
        view.setRightList(Constants.FILTER_TYPES.get(0).child, -1);
        // getColor(int) on Resources is deprecated from API 23, though it still returns the color
        // resource.
        view.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));
        return view;
    }

    public static View createCustomerFilterView(final Context mContext, final FilterListener listener) {
        // The customer panel opens with customer status and customer level sections, then the
        // common area, orientation and decoration sections.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain = new ArrayList<>();
        explain.add("跟进中");
        explain.add("暂缓");
        explain.add("作废");
        explain.add("外部成交");
        explain.add("内部成交");
        GridListModel acreage = new GridListModel();
        acreage.setTitle("客源状态");
        acreage.setList(explain);
        gridList.add(acreage);

        List<String> explain5 = new ArrayList<>();
        explain5.add("一般");
        explain5.add("重要");
        explain5.add("不重要");
        GridListModel acreage5 = new GridListModel();
        acreage5.setTitle("客源级别");
        acreage5.setList(explain5);
        gridList.add(acreage5);

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    /**
     * 创建房源筛选View
     */
    public static View createHouseSourceFilterView(final Context mContext, final FilterListener listener) {
        // Like the customer panel but titled for listing status, and without the level section.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain = new ArrayList<>();
        explain.add("跟进中");
        explain.add("暂缓");
        explain.add("作废");
        explain.add("外部成交");
        explain.add("内部成交");
        GridListModel acreage = new GridListModel();
        acreage.setTitle("房源状态");
        acreage.setList(explain);
        gridList.add(acreage);

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    /**
     * 创建房源筛选View
     */
    public static View createSimpleHouseFilterView(final Context mContext, final FilterListener listener) {
        // Builds the same three sections as createHouseFilterView.
        List<GridListModel> gridList = new ArrayList<>();

        List<String> explain1 = new ArrayList<>();
        explain1.add("50m²以下");
        explain1.add("50-70m²");
        explain1.add("70-90m²");
        explain1.add("90-120m²");
        explain1.add("120-150m²");
        explain1.add("150-200m²");
        explain1.add("200-300m²");
        explain1.add("300m²以上");
        GridListModel acreage1 = new GridListModel();
        acreage1.setTitle("面积");
        acreage1.setList(explain1);
        gridList.add(acreage1);

        List<String> explain2 = new ArrayList<>();
        explain2.add("朝东");
        explain2.add("朝南");
        explain2.add("朝西");
        explain2.add("朝北");
        explain2.add("东南");
        explain2.add("东北");
        explain2.add("西南");
        explain2.add("西北");
        GridListModel acreage2 = new GridListModel();
        acreage2.setTitle("朝向");
        acreage2.setList(explain2);
        gridList.add(acreage2);

        List<String> explain3 = new ArrayList<>();
        explain3.add("毛坯");
        explain3.add("普装");
        explain3.add("精装");
        explain3.add("豪装");
        GridListModel acreage3 = new GridListModel();
        acreage3.setTitle("装修程度");
        acreage3.setList(explain3);
        gridList.add(acreage3);
        return new FilterGridView(mContext)
                .setGridList(gridList)
                .setFilterListener(listener)
                .build();
    }

    public static View createSingleFilterView(final Context context, final FilterListener listener, List<String> list, final int index, final String title) {
        // A single-column list whose rows show the strings unchanged, each with 15 dp padding on
        // the left, top and bottom.
        SingleListView listView = new SingleListView<String>(context)
                .adapter(new FilterItemAdapter<String>(null, context) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView val) {
                        int padding = DensityUtils.dpToPx(context, 15);
                        val.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String val) {
                        return val;
                    }
                })
                .onItemClick(new SingleSelectListener<String>() {

                    @Override
                    public void onItemSelected(String item) {
                        // index and title are captured from the call, so one listener can serve
                        // several single-list filters and tell them apart by index.
                        listener.onFilterItemSelected(index, title, item);
                    }
                });
        // Position -1 shows the list with no row preselected.
        listView.setList(list, -1);
        return listView;
    }


    public static boolean deleteFolder(Context context, String folderPath) {
        // A trailing separator is added so the path is always treated as a folder, for example
        // "cache" becomes "cache/".
        if (!folderPath.endsWith(File.separator)) {
            folderPath = folderPath + File.separator;
        }
        File folder = new File(folderPath);
        boolean flag = true;
        if (folder.exists() && folder.isDirectory()) {
            File[] tmp = folder.listFiles();
            // Depth-first: files are deleted directly and subfolders recursively, and the first
            // failure stops the loop so the folder itself is left in place.
            for (int i = 0; i < tmp.length; i++) {
                if (tmp[i].isFile()) {
                    flag = deleteFile(context, tmp[i].getAbsolutePath());
                    if (!flag) break;
                } else {
                    flag = deleteFolder(context, tmp[i].getAbsolutePath());
                    if (!flag) break;
                }
            }
            if (!flag) return false;
            // A directory can only be deleted once it is empty, so this runs after every child has
            // been removed.
            flag = folder.delete();
            if (flag) {
                // The media-scanner broadcast tells the system media store that this path changed,
                // so gallery entries for removed files can be dropped.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(folder));
                context.sendBroadcast(intent);
            }
            return flag;
        }
        // A path that does not exist, or is a plain file, returns false without deleting anything.
        return false;
    }

    public static boolean deleteFile(Context context, String filePath) {
        File file = new File(filePath);
        // Only regular files are handled here. A directory returns false, so callers must use
        // deleteFolder for folders.
        if (file.isFile() && file.exists()) {
            boolean flag = file.delete();
            if (flag) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
            return flag;
        }
        return false;
    }

    /**
     * 获取两个时间的间隔天数
     *
     * @param date1 开始日期
     * @param date2 结束日期
     * @return int
     */
    public static int getDaysBetween(String date1, String date2) {
        // Both arguments must include the time, "yyyy-MM-dd HH:mm:ss". A parse failure is printed
        // and leaves that Date null.
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = null;
        try {
            start = myFormatter.parse(date1);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Date end = null;
        try {
            end = myFormatter.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Divides the millisecond difference by 86,400,000 and truncates toward zero, so 36 hours
        // gives 1 and minus 36 hours gives -1. Days with a daylight-saving shift are 23 or 25
        // hours long and can lose a day.
        return (int) ((end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24));
    }


    public static String formatOneDecimal(double value) {
        // Whole values print with no decimal point (3.0 gives "3"); otherwise one decimal place is
        // shown with half-up rounding (3.14 gives "3.1"). String.format uses the default locale,
        // so the separator may be a comma.
        if (value % 1 == 0) {
            return String.valueOf((long) value);
        } else {
            return String.format("%.1f", value);
        }
    }

    public static String formatNoDecimal(double value) {
        if (value % 1 == 0) {
            return String.valueOf((long) value);
        } else {
            // Non-whole values round half up to an integer, so 2.5 gives "3" and 2.4 gives "2".
            return String.format("%.0f", value);
        }
    }

    public static String formatTwoDecimals(double value) {
        if (value % 1 == 0) {
            return String.valueOf((long) value);
        } else {
            // Two decimal places for non-whole values: 1.005 may print "1.00" or "1.01" depending
            // on its binary representation; 1.25 gives "1.25".
            return String.format("%.2f", value);
        }
    }

    public static String formatFloorRange(int floor) {
        // Floor 0 means "no floor" and yields an empty string rather than a range.
        if (floor == 0) return "";
        int ceil = floor;
        // Rounds up to the next multiple of 10, keeping exact multiples. Floor 15 gives 20, and
        // floor 20 stays 20.
        while (ceil % 10 != 0) {
            ceil++;
        }
        // Decrementing first makes a multiple of 10 fall into the band below it. Floor 20 becomes
        // 19, rounds down to 10, and gives "11-20层"; floor 15 also gives "11-20层", and floor 1
        // gives "1-10层".
        floor--;
        while (floor % 10 != 0) {
            floor--;
        }
        floor += 1;
        return floor + "-" + ceil + "层";
    }

    public static int getDayOfMonth(java.util.Date date) {
        // Reads the day in the device's default time zone, so the same Date can report different
        // days on devices set to other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String starNumberToChinese(int starCount) {
        // Only 1 to 5 map to a Chinese numeral; any other count, including 0 and negatives,
        // returns an empty string.
        switch (starCount) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            default:
                return "";
        }
    }

    public static String starLevelText(int starCount) {
        // Same 1-to-5 mapping with "星级" (star level) appended; other values give the "no star
        // level" label, not an empty string.
        switch (starCount) {
            case 1:
                return "一星级";
            case 2:
                return "二星级";
            case 3:
                return "三星级";
            case 4:
                return "四星级";
            case 5:
                return "五星级";
            default:
                return "无星级";
        }
    }

    public static String storeStarLevelText(int store_status) {
        // Same scale as starLevelText with "门店" (store) appended. Any value outside 1 to 5 gives
        // the "no-star store" label.
        switch (store_status) {
            case 1:
                return "一星级门店";
            case 2:
                return "二星级门店";
            case 3:
                return "三星级门店";
            case 4:
                return "四星级门店";
            case 5:
                return "五星级门店";
            default:
                return "无星级门店";
        }
    }
}
