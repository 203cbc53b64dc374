// Stand-in for Transferee 1.6.1's TransferConfig (com.github.Hitomis.transferee, JitPack, not served):
// the image browser's settings - source URLs, placeholder, progress indicator, loader, the tapped
// index and the thumbnails it opens from. Only the members the app calls.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.style.IProgressIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
  private List<String> sourceUrlList = new ArrayList<>();
  private int missPlaceHolder;
  private IProgressIndicator progressIndicator;
  private ImageLoader imageLoader;
  private int nowThumbnailIndex;
  private List<ImageView> originImageList = new ArrayList<>();

  public static Builder build() {
    return new Builder();
  }

  public List<String> getSourceUrlList() {
    return sourceUrlList;
  }

  public int getMissPlaceHolder() {
    return missPlaceHolder;
  }

  public IProgressIndicator getProgressIndicator() {
    return progressIndicator;
  }

  public ImageLoader getImageLoader() {
    return imageLoader;
  }

  public int getNowThumbnailIndex() {
    return nowThumbnailIndex;
  }

  public void setNowThumbnailIndex(int index) {
    this.nowThumbnailIndex = index;
  }

  public List<ImageView> getOriginImageList() {
    return originImageList;
  }

  public void setOriginImageList(List<ImageView> originImageList) {
    this.originImageList = originImageList == null ? new ArrayList<>() : originImageList;
  }

  public static class Builder {
    private final TransferConfig config = new TransferConfig();

    public Builder setSourceUrlList(List<String> urls) {
      // The list is kept, not copied: callers refill it before showing.
      config.sourceUrlList = urls;
      return this;
    }

    public Builder setMissPlaceHolder(int resId) {
      config.missPlaceHolder = resId;
      return this;
    }

    public Builder setProgressIndicator(IProgressIndicator indicator) {
      config.progressIndicator = indicator;
      return this;
    }

    public Builder setImageLoader(ImageLoader loader) {
      config.imageLoader = loader;
      return this;
    }

    public TransferConfig create() {
      return config;
    }
  }
}
