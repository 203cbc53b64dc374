/*
 * Checks a swipe-to-reveal row: a full-width content view plus a 100 px delete button to its
 * right. Touch events drag the row left, and after the release settles the row is scrolled by the
 * button's width; a tap in the revealed area reaches the button, and closeMenu scrolls back to
 * zero. Every settle is run by advancing the main looper by 500 ms.
 */
package com.briteza.siss.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {

    @Test
    public void swipingLeftShowsTheMenuWhoseButtonThenTakesTheTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        // Full-width content 100 px tall; the menu button added next sits to its right, past the
        // visible width.
        row.addView(new TextView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        Button delete = new Button(activity);
        final boolean[] deleted = {false};
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleted[0] = true;
            }
        });
        // The menu is 100 px wide, which is the scroll expected once it is open.
        row.addView(delete, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(row);
        // Runs layout so getWidth returns the real row width.
        shadowOf(Looper.getMainLooper()).idle();
        int width = row.getWidth();

        // All events of one gesture share this down time, as MotionEvent requires.
        long t = SystemClock.uptimeMillis();
        touch(row, t, MotionEvent.ACTION_DOWN, width - 10);
        touch(row, t, MotionEvent.ACTION_MOVE, width - 40);
        // The finger ends 80 px left of where it went down, less than the menu's 100 px width.
        touch(row, t, MotionEvent.ACTION_MOVE, width - 90);
        touch(row, t, MotionEvent.ACTION_UP, width - 90);
        // The release starts a settle; advancing 500 ms lets it finish at the full 100 px.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("the menu is open", 100, row.getScrollX());

        // The button now lies under the last 100 px of the row.
        t = SystemClock.uptimeMillis();
        // With scrollX 100, x = width − 50 lands at width + 50 in the row's content, inside the
        // button's span from width to width + 100.
        touch(row, t, MotionEvent.ACTION_DOWN, width - 50);
        touch(row, t, MotionEvent.ACTION_UP, width - 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deleted[0]);

        row.closeMenu();
        // The close also animates, so the looper is advanced before checking the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, row.getScrollX());
    }

    private static void touch(View view, long downTime, int action, float x) {
        // y 50 is the middle of the 100 px row; the event time is taken fresh for each event.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 50, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once the view has handled it.
        event.recycle();
    }
}
