package com.briteza.siss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.WelActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start (not part of the test suite: run it with
 * {@code mvn -B -q test -Dtest=StartApp -DfailIfNoTests=false}): the backend stand-in with the demo
 * broker account (serving the file hosts too), the image picker's setting (a placeholder photo unless
 * -Dsiss.picker.images names files), then WelActivity under Robolectric; it follows the started Intents and prints each
 * screen's class and visible texts. On the agreement screen it taps "同意", on the login screen it
 * types the demo account, ticks the agreement box and taps "登录"; on the main screen it taps each tab and prints
 * the texts of its page (a few demo records are stored for them first).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StartBackend backend = new StartBackend().broker();
        seed(backend);
        // The placeholder photo is used only when no images were named on the command line.
        if (System.getProperty(ImageGridActivity.IMAGES_PROPERTY) == null) {
            System.setProperty(ImageGridActivity.IMAGES_PROPERTY, Screens.photo("photo.png").getPath());
        }
        System.out.println("backend stand-in: " + backend.server.baseUrl() + "  demo account: "
                + StartBackend.USER + " / " + StartBackend.PASSWORD + "  picker images: "
                + System.getProperty(ImageGridActivity.IMAGES_PROPERTY));
        try {
            Activity screen = Robolectric.buildActivity(WelActivity.class).setup().get();
            // At most six screens are walked; the walk also ends when no next screen is started.
            for (int step = 0; step < 6 && screen != null; step++) {
                print(screen);
                if (screen.getClass().getSimpleName().equals("UserAgreementPrivacyActivity")) {
                    screen.findViewById(R.id.tv_yes).performClick();
                } else if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                    ((EditText) screen.findViewById(R.id.et_username)).setText(StartBackend.USER);
                    ((EditText) screen.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
                    ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
                    screen.findViewById(R.id.btn_login).performClick();
                } else if (screen instanceof MainActivity) {
                    tour((MainActivity) screen);
                    break;
                } else if (!screen.getClass().getSimpleName().equals("WelActivity")) {
                    break;
                }
                // The Intent this screen started decides the next screen. Pending main-looper work
                // runs before that screen is built.
                Intent next = Screens.nextStarted(screen);
                shadowOf(Looper.getMainLooper()).idle();
                screen = Screens.start(next);
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    /** Demo records for the main screen's tabs: the broker's week statistics, two VIP activities, a house cooperation, an unread chat. */
    private static void seed(StartBackend backend) {
        Map<String, Object> statistic = new HashMap<>();
        statistic.put("spId", "sp-1");
        statistic.put("houseLeiji", "3");
        backend.server.put("house_resource", statistic);
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> vip = new HashMap<>();
            vip.put("id", "vip-" + i);
            vip.put("title", "会员活动" + i);
            backend.server.put("vip", vip);
        }
        Map<String, Object> coop = new HashMap<>();
        coop.put("acrId", "acr-1");
        coop.put("region", "南山");
        coop.put("price", 300);
        coop.put("name", "李经纪");
        backend.server.put("house_cooperation", coop);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("在吗"));
        message.setFrom("broker02");
        // Delivered through the chat client so the message tab has an unread conversation to show.
        EMClient.getInstance().chatManager().deliver(message);
    }

    /** Taps each tab of MainActivity's bar and prints the texts of the page it shows. */
    private static void tour(MainActivity main) {
        // The tab bar is taken to be ll_me's parent, and every tab id is looked up in it.
        View bar = (View) main.findViewById(R.id.ll_me).getParent();
        for (int tabId : new int[]{R.id.ll_home, R.id.ll_work, R.id.ll_business, R.id.ll_message, R.id.ll_me}) {
            ViewGroup tab = bar.findViewById(tabId);
            tab.performClick();
            // About 2 s per tab (100 × 20 ms). The main looper is idled on each pass so responses
            // from background threads reach the page. An interrupt ends the tour.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Only pages whose user-visible hint is set and whose view exists are printed.
                if (page.getUserVisibleHint() && page.getView() != null) {
                    // The second child of each tab is taken as its label.
                    System.out.println("== tab " + ((TextView) tab.getChildAt(1)).getText() + ": " + page.getClass().getName());
                    for (String text : Screens.visibleTexts(page.getView())) System.out.println("   " + text);
                }
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : Screens.visibleTexts(screen)) System.out.println("   " + text);
    }
}
