/*
 * Puts a square button over an activity by wrapping the given content view in a new FrameLayout
 * and adding that container to the window's decor view at the bottom-right corner. The builder's
 * fields are read once, in the constructor, so builder changes after build have no effect. A
 * movable tip is dragged by changing the container's translation, which leaves its layout position
 * as it was. On release, the X translation is animated toward a side edge.
 */
package com.briteza.siss.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A square tip button floating over an activity's screen, made by TipPopupBuilder: it sits at the
 * bottom right, margin px from the edges. A movable tip can be dragged and then slides back to the
 * nearer side edge; an animated tip fades in when shown. Either slide or fade takes duration ms.
 */
public class TipPopup {
    private final View contentView;
    private final FrameLayout container;

    private TipPopup(TipPopupBuilder builder) {
        this.contentView = builder.contentView;
        // Because the container is added to the decor view, the tip lies above all of the
        // activity's content.
        FrameLayout decor = (FrameLayout) builder.context.getWindow().getDecorView();
        container = new FrameLayout(builder.context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.size, builder.size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(builder.margin, builder.margin, builder.margin, builder.margin);
        // A view can have only one parent, so the content is detached from any earlier parent
        // before it goes into the container.
        ViewGroup oldParent = (ViewGroup) contentView.getParent();
        if (oldParent != null) {
            oldParent.removeView(contentView);
        }
        container.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decor.addView(container, lp);
        if (builder.movable) {
            makeMovable(decor, builder.margin, builder.duration);
        }
        if (builder.animated) {
            // Alpha starts at 0 and fades to 1 over duration ms once the tip has been added.
            container.setAlpha(0f);
            container.animate().alpha(1f).setDuration(builder.duration).start();
        }
    }

    private void makeMovable(final View screen, final int margin, final int duration) {
        final int slop = ViewConfiguration.get(screen.getContext()).getScaledTouchSlop();
        contentView.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float downY;
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the touch point minus the current translation. In later moves,
                        // raw minus down then gives the new translation directly, so a second drag
                        // carries on from where the first one ended.
                        downX = event.getRawX() - container.getTranslationX();
                        downY = event.getRawY() - container.getTranslationY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Example: with a slop of 8 and the tip at translation 0, a 5 px move
                        // changes nothing, while at 10 px the tip starts to follow. It then keeps
                        // following, even for small steps.
                        if (moved || Math.abs(dx - container.getTranslationX()) > slop || Math.abs(dy - container.getTranslationY()) > slop) {
                            moved = true;
                            container.setTranslationX(dx);
                            container.setTranslationY(dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            // With no drag, the touch is a tap, and the content's click listener
                            // runs.
                            v.performClick();
                        } else {
                            // Back to the nearer side: the right edge (no shift) or the left one.
                            float centre = container.getLeft() + container.getTranslationX() + container.getWidth() / 2f;
                            // This translation puts the container's left edge margin px from the
                            // screen's left, while translation 0 keeps the layout's right margin.
                            // Only X is animated, so the tip stays at the height it was dragged
                            // to.
                            float toLeft = -(container.getLeft() - margin);
                            container.animate().translationX(centre < screen.getWidth() / 2f ? toLeft : 0).setDuration(duration).start();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public static class TipPopupBuilder {
        private Activity context;
        private int margin;
        private int duration;
        private boolean animated;
        private boolean movable;
        private int size;
        private View contentView;

        public TipPopupBuilder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public TipPopupBuilder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public TipPopupBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public TipPopupBuilder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public TipPopupBuilder setMovable(boolean movable) {
            this.movable = movable;
            return this;
        }

        public TipPopupBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        public TipPopupBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Makes the tip and puts it on the screen. */
        public TipPopup build() {
            return new TipPopup(this);
        }
    }
}
