// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served): the platforms the
// app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  WEIXIN,
  WEIXIN_CIRCLE,
  WEIXIN_FAVORITE,
  QQ,
  MORE,
  SMS,
  EMAIL,
  FLICKR,
  FOURSQUARE,
  TUMBLR,
  POCKET,
  PINTEREST,
  INSTAGRAM,
  GOOGLEPLUS,
  YNOTE,
  EVERNOTE
}
