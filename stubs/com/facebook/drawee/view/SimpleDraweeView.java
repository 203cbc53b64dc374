// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco:drawee 2.0.0): Fresco's image pipeline
// needs its native library (SoLoader), so this is an ImageView that loads the URI it is given
// through Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends ImageView {

  public SimpleDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setImageURI(Uri uri) {
    Glide.with(getContext()).load(uri).into(this);
  }
}
