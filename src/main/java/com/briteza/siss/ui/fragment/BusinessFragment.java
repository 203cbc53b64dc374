/*
 * Hosts the business screen: a scrollable tab strip above a ViewPager with five child pages, each
 * built by its newInstance with a number from 1 to 5. initViews builds the pages and their titles
 * and links the tabs to the pager through PagerFragmentAdapter using the child fragment manager.
 * The hosting activity must implement UriCallback; onAttach enforces this and onDetach drops the
 * reference.
 */
package com.briteza.siss.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务页面
 */
public class BusinessFragment extends BaseLazyFragment {

  /**
   * Argument keys read in onCreate; newInstance passes an empty bundle, so when created that way
   * both parameters stay null.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;
  @BindView(R.id.tab)
  TabLayout tab;



  private UriCallback listener;
  private View contentView;


  @BindView(R.id.viewpager)
  ViewPager viewpager;

  private List<Fragment> fragments = new ArrayList<>();
  private List<String> tabTitles;

  public static BusinessFragment newInstance() {
    BusinessFragment fragment = new BusinessFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    immersionBar.statusBarColor(R.color.bg_fragment)
            .fitsSystemWindows(true).init();
  }

  @Override
  protected void initViews(View view) {
    tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    fragments.add(HouseBusinessFragment.newInstance(1));
    fragments.add(DemandBusinessFragment.newInstance(2));
    fragments.add(LeaseBusinessFragment.newInstance(3));
    fragments.add(RentBusinessFragment.newInstance(4));
    fragments.add(HouseCooperationBusinessFragment.newInstance(5));
    tabTitles = new ArrayList<>();
    tabTitles.add("卖房");
    tabTitles.add("买房");
    tabTitles.add("出租");
    tabTitles.add("租房");
    tabTitles.add("合作");
    PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
    viewpager.setAdapter(adapter);
    tab.setupWithViewPager(viewpager);

  }

  @Override
  public View inflateLayout(LayoutInflater inflater) {
    return inflater.inflate(R.layout.fragment_business, null);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener= (UriCallback) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }



  @Override
  public void initData() {

  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onInvisible() {

  }

  @Override
  public void lazyLoad() {

  }

  @Override
  public void onVisible() {

  }

  /**
   * Pager adapter that serves pages by position from the list it is given, with the page count
   * equal to the list size.
   */
  public class BusinessPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public BusinessPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }
}
