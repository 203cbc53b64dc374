/*
 * Wraps fling scrolling behind one small interface and picks an implementation at creation: the
 * platform OverScroller on Gingerbread (API 9) and later, and the plain Scroller before it. The
 * usual sequence is to call fling, then call computeScrollOffset repeatedly while it returns true,
 * reading getCurrX and getCurrY after each call. forceFinished stops the motion early.
 */
package com.briteza.siss.message.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

abstract class ScrollerCompat {

    /**
     * The choice is made per instance from the running SDK level. For example, SDK 8 gets
     * ScrollerBase, while SDK 9 or any later level gets ScrollerApi9.
     */
    public static ScrollerCompat create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new ScrollerBase(context);
        } else {
            return new ScrollerApi9(context);
        }
    }

    /**
     * Advances the motion to the current time and returns true while it is still running. The
     * current coordinates change only through this call.
     */
    public abstract boolean computeScrollOffset();

    /**
     * minX to maxX and minY to maxY bound where the fling can end. overX and overY give how far
     * past those bounds an OverScroller may travel.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static class ScrollerApi9 extends ScrollerCompat {

        private OverScroller overScroller;

        public ScrollerApi9(Context context) {
            overScroller = new OverScroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return this.overScroller.computeScrollOffset();
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        }

        @Override
        public void forceFinished(boolean finished) {
            this.overScroller.forceFinished(finished);
        }

        @Override
        public int getCurrX() {
            return this.overScroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return this.overScroller.getCurrY();
        }
    }

    /**
     * Fallback for devices below API 9, where OverScroller does not exist.
     */
    private static class ScrollerBase extends ScrollerCompat {

        private Scroller scroller;

        public ScrollerBase(Context context) {
            this.scroller = new Scroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return this.scroller.computeScrollOffset();
        }

        // The plain Scroller has no overscroll support, so overX and overY are ignored.
        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        @Override
        public void forceFinished(boolean finished) {
            this.scroller.forceFinished(finished);
        }

        @Override
        public int getCurrX() {
            return this.scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return this.scroller.getCurrY();
        }
    }
}
