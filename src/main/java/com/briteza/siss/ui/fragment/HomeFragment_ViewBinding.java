package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.briteza.siss.widget.HorizontalScrollBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds HomeFragment's views and routes their clicks to onClick. */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.scroll_bar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scroll_bar'", HorizontalScrollBar.class);
    target.tipsviewpager = Utils.findRequiredViewAsType(source, R.id.tipsviewpager, "field 'tipsviewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'mTextSwitcher'", TextSwitcher.class);
    target.ll_checkhouse = Utils.findRequiredViewAsType(source, R.id.ll_checkhouse, "field 'll_checkhouse'", LinearLayout.class);
    target.ll_calculator = Utils.findRequiredViewAsType(source, R.id.ll_calculator, "field 'll_calculator'", LinearLayout.class);
    target.ll_taxation = Utils.findRequiredViewAsType(source, R.id.ll_taxation, "field 'll_taxation'", LinearLayout.class);
    target.ll_coo = Utils.findRequiredViewAsType(source, R.id.ll_coo, "field 'll_coo'", BGABadgeLinearLayout.class);
    target.ll_houseprice = Utils.findRequiredViewAsType(source, R.id.ll_houseprice, "field 'll_houseprice'", LinearLayout.class);
    target.ll_weiquan = Utils.findRequiredViewAsType(source, R.id.ll_weiquan, "field 'll_weiquan'", LinearLayout.class);
    target.ll_czzy = Utils.findRequiredViewAsType(source, R.id.ll_czzy, "field 'll_czzy'", LinearLayout.class);
    target.ll_achievement = Utils.findRequiredViewAsType(source, R.id.ll_achievement, "field 'll_achievement'", LinearLayout.class);
    target.ll_service_system = Utils.findRequiredViewAsType(source, R.id.ll_service_system, "field 'll_service_system'", LinearLayout.class);
    target.ll_deal_data = Utils.findRequiredViewAsType(source, R.id.ll_deal_data, "field 'll_deal_data'", LinearLayout.class);
    target.ll_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'll_yongjin'", LinearLayout.class);
    target.ll_wiki = Utils.findRequiredViewAsType(source, R.id.ll_wiki, "field 'll_wiki'", LinearLayout.class);
    target.ll_all_tips = Utils.findRequiredViewAsType(source, R.id.ll_all_tips, "field 'll_all_tips'", BGABadgeLinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_subtitle1 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle1, "field 'tv_subtitle1'", TextView.class);
    target.tv_subtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle2, "field 'tv_subtitle2'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SimpleDraweeView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", SimpleDraweeView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", SimpleDraweeView.class);
    Utils.findRequiredView(source, R.id.tv_allvip, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_alltips, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_checkhouse, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_calculator, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_achievement, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_czzy, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_houseprice, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_taxation, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_coo, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_weiquan, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_fenyong, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_news, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_yongjin, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_wiki, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_deal_data, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_service_system, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_vip1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.ll_vip2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.iv_image, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.scroll_bar = null;
    target.tipsviewpager = null;
    target.tab = null;
    target.viewpager = null;
    target.mContentBanner = null;
    target.mTextSwitcher = null;
    target.ll_checkhouse = null;
    target.ll_calculator = null;
    target.ll_taxation = null;
    target.ll_coo = null;
    target.ll_houseprice = null;
    target.ll_weiquan = null;
    target.ll_czzy = null;
    target.ll_achievement = null;
    target.ll_service_system = null;
    target.ll_deal_data = null;
    target.ll_yongjin = null;
    target.ll_wiki = null;
    target.ll_all_tips = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_subtitle1 = null;
    target.tv_subtitle2 = null;
    target.iv_image = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
  }
}
