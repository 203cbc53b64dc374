// Stand-in for Umeng share's ShareBoardConfig (com.umeng.umsdk:share-core, not served): how the
// share board looks (position, item shape, title and cancel button); kept for ShareAction.open(..).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
  public static final int SHAREBOARD_POSITION_BOTTOM = 3;
  public static final int SHAREBOARD_POSITION_CENTER = 2;
  public static final int BG_SHAPE_NONE = 0;
  public static final int BG_SHAPE_CIRCULAR = 1;
  public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

  public int position = SHAREBOARD_POSITION_BOTTOM;
  public int menuItemShape = BG_SHAPE_NONE;
  public boolean titleVisible = true;
  public boolean cancelButtonVisible = true;

  public ShareBoardConfig setShareboardPostion(int position) {
    this.position = position;
    return this;
  }

  public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
    this.menuItemShape = shape;
    return this;
  }

  public ShareBoardConfig setTitleVisibility(boolean visible) {
    this.titleVisible = visible;
    return this;
  }

  public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
    this.cancelButtonVisible = visible;
    return this;
  }
}
