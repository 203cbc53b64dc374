/*
 * Static helpers used by the screen tests, all on the main looper of a Robolectric run. waitFor
 * underlies the rest: nextStarted and confirmGridChoice wait through it, and pick builds on
 * nextStarted and start to take an activity from opening the picker to receiving its result.
 * visibleTexts walks the view tree so tests can assert on what a user would see.
 */
package com.briteza.siss.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers for the start screens: run the main looper until a condition holds (the app's
 * requests answer on a background thread and post back), take the next Intent an activity started,
 * start the activity it names, read a screen's visible texts, pick photos in the image picker, and
 * confirm a choice in a drop-down menu's "更多" grid.
 */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until the condition holds; fails after 30 s (a loaded machine answers slowly). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because answers come from other threads that do not
        // follow Robolectric's paused clock.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked right after idling, so anything posted back has already run
            // when it is read.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short sleep lets background threads post before the next idle pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the drop-down menu's "更多" tab (the fourth), picks the choice in its grid and confirms it. */
    public static void confirmGridChoice(View menu, String choice) {
        ((ViewGroup) menu.findViewById(R.id.filter_tab_bar)).getChildAt(3).performClick();
        // Choices in the grid are found by a view tag equal to their text.
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        waitFor(() -> {
            // The scroll runs on every check, 50 px at a time, so rows further down get bound and
            // tagged until the choice appears.
            grid.scrollBy(0, 50); // the user scrolls down to the choice
            return grid.findViewWithTag(choice) != null;
        });
        grid.findViewWithTag(choice).performClick();
        // The choice applies only once confirmed, so the click on the choice alone does not
        // filter.
        menu.findViewById(R.id.bt_confirm).performClick();
    }

    /** Waits until the activity starts another one and returns that Intent. */
    public static Intent nextStarted(Activity activity) {
        // peek does not consume the Intent, so waiting on it leaves it in place for the get below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // get removes the Intent, so a second call waits for the activity's following start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts (create, start, resume, visible) the activity that the Intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The Intent must name a component; an Intent without one makes getComponent return
            // null and this line throw.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The user picks these photos in the image picker that the caller has just opened: they are the
     * run's picker setting (ImageGridActivity.IMAGES_PROPERTY) while the picker runs, and its result
     * goes back to the caller.
     */
    public static void pick(Activity caller, File... photos) {
        Intent picker = nextStarted(caller);
        StringBuilder setting = new StringBuilder();
        // Paths are joined by File.pathSeparator with none in front, e.g. files a and b give "a:b"
        // on Unix.
        for (File photo : photos) setting.append(setting.length() == 0 ? "" : File.pathSeparator).append(photo);
        // Set before start(picker), since the picker builds its screen during setup.
        System.setProperty(ImageGridActivity.IMAGES_PROPERTY, setting.toString());
        try {
            Activity grid = start(picker);
            // Hands the picker's result code and data to the caller as if the picker had finished
            // and returned.
            shadowOf(caller).receiveResult(picker, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        } finally {
            // Cleared in finally so no later test sees these photos, even when this one fails.
            System.clearProperty(ImageGridActivity.IMAGES_PROPERTY);
        }
    }

    /** A small PNG photo in a fresh temporary folder. */
    public static File photo(String name) {
        try {
            // A new temporary folder each call, so two photos with the same name never overwrite
            // each other.
            File file = new File(java.nio.file.Files.createTempDirectory("photos").toFile(), name);
            // A 4×4 RGB image, all black because a new BufferedImage starts zeroed.
            javax.imageio.ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the view with this id in the dialog shown last (android.app.AlertDialog). */
    public static String latestDialogText(int id) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // null when no dialog has been shown or the latest one is closed.
        if (dialog == null || !dialog.isShowing()) return null;
        View view = dialog.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The texts of the visible TextViews (buttons, fields included) on the activity's screen. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews in this view (a tab's page). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is read; a hidden view skips its whole subtree, so
        // children of hidden parents are left out too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped; the list follows depth-first child order.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
