package com.ixnorex.serviceopening.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;
import com.ixnorex.serviceopening.utils.SPUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mine tests: log in through the login screen, open the mine tab, read screens. */
abstract class MineTestBase extends StubServerTest {

    static final String PHONE = "13800138000";
    static final String EMAIL = "zhangwei@jobmail.cn";
    static final String PWD = "abc123";

    /** Crouton's queue is static: an alert left showing by an earlier test would hold back every later one. */
    @Before
    public void clearAlerts() {
        Crouton.cancelAllCroutons();
    }

    /**
     * Logs in with name and password on the real login screen; it closes once the session is stored.
     * The first request of a run loads the whole network stack into the sandbox: it gets 30 s.
     */
    static void logIn(String name, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        type(login, R.id.et_name_login, name);
        type(login, R.id.et_pwd_login, pwd);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing, 30000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * The main screen on its mine tab. Logged in, it waits for the tab's resume list (loaded from
     * onCreateView and again from onResume, which drops the first request): its reply sets the
     * default-resume label, and a late one would set the tab's (static) resume type again while a
     * test switches it.
     */
    static ActivityController<MainActivity> mineTab(boolean loggedIn) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int[] labels = {0};
        TextWatcher counter = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                labels[0]++;
            }
        };
        // the label is watched from the moment the tab's view exists, before any reply can come
        main.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        if (f instanceof MineFragment) {
                            ((TextView) v.findViewById(R.id.tv_default_resume_type_mine)).addTextChangedListener(counter);
                        }
                    }
                }, false);
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitFor(() -> loggedIn ? shown(main.get(), R.id.rl_info_mine) && labels[0] >= 1
                : shown(main.get(), R.id.rl_default_mine), 30000);
        return main;
    }

    /** The settings screen opened from the mine tab. */
    static SettingActivity settings(Activity main) {
        click(main, R.id.rl_item_to_setting);
        return follow(SettingActivity.class);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /** The text of the Crouton alert in the container, once shown; then the alert is cleared. */
    static String alert(Activity a, int container) {
        StringBuilder sb = new StringBuilder();
        waitFor(() -> {
            sb.setLength(0);
            collectText(a.findViewById(container), sb);
            return sb.length() > 0;
        });
        Crouton.clearCroutonsForActivity(a);
        waitFor(() -> ((ViewGroup) a.findViewById(container)).getChildCount() == 0);
        return sb.toString();
    }

    static void collectText(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Clicks a view, then runs the main looper: ButterKnife's click listeners ignore every click
     * until the looper has run the re-enable task that the last click posted.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Checks the message of the confirm dialog shown last and presses its positive button. */
    static void confirm(String message) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen started last, which must be of that class (if one is given). */
    static Intent started(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        if (type != null) {
            assertEquals(type.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    /** Follows the screen started last into a running activity of that class. */
    static <T extends Activity> T follow(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Calls the stand-in directly (with the stored session, if any) and returns the reply. */
    static String post(String pathAndQuery) {
        SPUtils.setName("shareinfo");
        String session = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "session_id", "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host() + pathAndQuery
                    + (pathAndQuery.contains("?") ? "&" : "?") + "session_id=" + session).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
