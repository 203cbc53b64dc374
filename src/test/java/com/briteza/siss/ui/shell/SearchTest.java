/*
 * Checks the search screen opened from my demands. Typing is expected to fetch matching
 * suggestions from the buyer_demand records. Pressing Enter is expected to open MyDemandActivity
 * with the keyword and the saved spId, and to keep the keyword in the search history. The history
 * footer is expected to clear that history, including for later openings of the screen.
 */
package com.briteza.siss.ui.shell;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.briteza.siss.ui.activity.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Search from my demands (search_type 2): fuzzy results come from the backend, Enter saves the keyword into the history, which can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit writes synchronously, so all four account values are stored before the first
        // screen reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void searchByKeywordKeepsAClearableHistory() {
        Map<String, Object> suggestion = new HashMap<>();
        // A suggestion record whose keyword contains the typed text, together with a match count.
        suggestion.put("keyword", "阳光花园");
        suggestion.put("count", 3);
        backend.put("buyer_demand", suggestion);
        SearchActivity search = open();
        RecyclerView tips = search.findViewById(R.id.lv_search_tips);
        EditText box = search.findViewById(R.id.et_search);
        shadowOf(search).setCurrentFocus(box); // the box the user types in
        box.setText("阳光");
        // Advances the main looper's clock by 500 ms, so any work the text change delays by up to
        // that long runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The history list uses a BaseQuickAdapter, so a different adapter showing one row means
        // the suggestions replaced the history.
        waitFor(() -> !(tips.getAdapter() instanceof BaseQuickAdapter) && tips.getChildCount() == 1);
        assertEquals("阳光花园", ((TextView) tips.getChildAt(0).findViewById(R.id.tv_key)).getText().toString());

        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent results = nextStarted(search);
        assertEquals(MyDemandActivity.class.getName(), results.getComponent().getClassName());
        // The intent carries the typed text rather than the suggestion, and the history is
        // expected to hold the same typed text.
        assertEquals("阳光", results.getStringExtra("keyword"));
        assertEquals("sp-1", results.getStringExtra("spId"));

        // A new SearchActivity shows the history rather than suggestions, which shows the keyword
        // outlived the first screen.
        SearchActivity again = open();
        RecyclerView list = again.findViewById(R.id.lv_search_tips);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(Collections.singletonList("阳光"), history.getData());
        ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0).performClick(); // the footer "清除搜索历史"
        // The clear is expected to empty the shown adapter's data at once.
        assertEquals(0, history.getData().size());
        // A third, freshly opened screen also shows an empty history, so the clear reached the
        // stored history and not only this list.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) open().findViewById(R.id.lv_search_tips)).getAdapter()).getData().size());
    }

    private static SearchActivity open() {
        // search_type 2 selects the my-demands search, and every opening in this test uses it.
        return start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_type", 2));
    }
}
