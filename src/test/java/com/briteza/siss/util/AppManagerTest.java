package com.briteza.siss.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens close earlier steps of a flow by class (e.g. the contract editors after a preview). */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    public static class EditorActivity extends Activity {
    }

    public static class ListActivity extends Activity {
    }

    private Activity start(Class<? extends Activity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        AppManager.getInstance().pushActivity(activity);
        return activity;
    }

    @After
    public void tearDown() {
        AppManager.getInstance().finishAllActivities();
    }

    @Test
    public void finishActivitiesByClassClosesOnlyThatClass() {
        Activity list = start(ListActivity.class);
        Activity editor1 = start(EditorActivity.class);
        Activity editor2 = start(EditorActivity.class);

        AppManager.getInstance().finishActivitiesByClass(EditorActivity.class);

        assertTrue(editor1.isFinishing());
        assertTrue(editor2.isFinishing());
        assertFalse(list.isFinishing());
    }
}
