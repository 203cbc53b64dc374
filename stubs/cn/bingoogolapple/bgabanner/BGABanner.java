// Stand-in for BGABanner (cn.bingoogolapple:bga-banner): the served 2.1.7 AAR is built for the old
// support library (android.support.v4.view.ViewPager), so this small androidx replacement keeps the
// members the app calls. It really pages: one ImageView per model in a ViewPager, filled by the
// Adapter, taps reported to the Delegate.
// setData(layout, models, tips) inflates the given layout for each page instead.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

  /** Fills one page's view with its model. */
  public interface Adapter<V extends View, M> {
    void fillBannerItem(BGABanner banner, V itemView, M model, int position);
  }

  /** Told when the user taps a page. */
  public interface Delegate<V extends View, M> {
    void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
  }

  private final ViewPager viewPager;
  private final List<View> views = new ArrayList<>();
  private final List<Object> models = new ArrayList<>();
  private final List<String> tips = new ArrayList<>();
  private Adapter adapter;
  private Delegate delegate;
  /**
   * Only stored: pages never turn by themselves in this stub, unlike BGABanner, which auto-plays
   * the pages while this is true.
   */
  private boolean autoPlayAble = true;

  public BGABanner(Context context) {
    this(context, null);
  }

  public BGABanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager(context);
    viewPager.setId(View.generateViewId());
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
  }

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  public void setAutoPlayAble(boolean autoPlayAble) {
    this.autoPlayAble = autoPlayAble;
  }

  /** Shows one page per model (an ImageView each), with the tips as page titles. */
  public void setData(List<?> models, List<String> tips) {
    setData(0, models, tips);
  }

  /** Shows one page per model, each the given layout inflated (an ImageView when 0), with the tips as page titles. */
  @SuppressWarnings("unchecked")
  public void setData(int layoutResId, List<?> models, List<String> tips) {
    this.models.clear();
    this.views.clear();
    this.tips.clear();
    if (models != null) {
      this.models.addAll(models);
      for (int i = 0; i < models.size(); i++) {
        View view;
        if (layoutResId == 0) {
          view = new ImageView(getContext());
          ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
          view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        }
        final int position = i;
        view.setOnClickListener(v -> {
          if (delegate != null) {
            delegate.onBannerItemClick(BGABanner.this, v, BGABanner.this.models.get(position), position);
          }
        });
        views.add(view);
      }
    }
    if (tips != null) {
      this.tips.addAll(tips);
    }
    viewPager.setAdapter(new Pages());
    if (adapter != null) {
      for (int i = 0; i < views.size(); i++) {
        adapter.fillBannerItem(this, views.get(i), this.models.get(i), i);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public <VT extends View> VT getItemImageView(int position) {
    return (VT) views.get(position);
  }

  public int getItemCount() {
    return views.size();
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public void setCurrentItem(int item) {
    if (item >= 0 && item < views.size()) {
      viewPager.setCurrentItem(item, false);
    }
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    viewPager.clearOnPageChangeListeners();
    if (listener != null) {
      viewPager.addOnPageChangeListener(listener);
    }
  }

  private class Pages extends PagerAdapter {
    @Override
    public int getCount() {
      return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View view = views.get(position);
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return position < tips.size() ? tips.get(position) : null;
    }
  }
}
