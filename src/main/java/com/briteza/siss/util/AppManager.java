package com.briteza.siss.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities: BaseActivity pushes each one in onCreate and removes it in
 * onDestroy, so screens can close others by class or close the whole app's stack.
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Lazy creation under the class lock, so two threads calling at once still get one instance.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** Adds an activity on top of the stack. */
    public void pushActivity(Activity activity) {
        // A null is ignored, and an activity pushed twice is kept once, so one remove takes it off
        // the stack.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Removes an activity from the stack and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing an activity that is not in the list does nothing, so calling this again from
        // onDestroy is harmless.
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes the topmost live activity of the given class, if any. */
    public void finishActivity(Class<?> cls) {
        // Walks from the end of the list, so the most recently pushed match is the one finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Exact class match: a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                return;
            }
        }
    }

    /** Finishes every live activity of the given class. */
    public void finishActivitiesByClass(Class<?> cls) {
        // Iterates a copy because finishActivity removes from the live list, which would break the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes every activity in the stack and empties it. */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Like finishAllActivities, but without the closing animations, and an activity that fails to
     * finish does not stop the others.
     */
    public void finishAllActivitiesQuietly() {
        for (Activity activity : new ArrayList<>(activities)) {
            try {
                if (!activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
        activities.clear();
    }
}
