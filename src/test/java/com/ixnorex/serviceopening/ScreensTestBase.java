package com.ixnorex.serviceopening;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tests that drive screens: opens them (and destroys them after each test), clicks, types and reads them. */
public abstract class ScreensTestBase extends StubServerTest {

    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).destroy();
            } catch (RuntimeException e) {
                // already destroyed
            }
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** Logs phone in (password abc123) on the program's login screen. */
    protected void login(String phone) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_name_login, phone);
        type(login, R.id.et_pwd_login, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    /** Registers phone (password abc123) on the program's register screen, with the code the stand-in sent. */
    protected void register(String phone) {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_name, phone);
        click(register, R.id.tv_certify_code);
        waitFor(() -> code("register", phone) != null);
        type(register, R.id.et_code, code("register", phone));
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.btn_register);
        waitFor(() -> shadowOf(register).getNextStartedActivity() != null);
    }

    /** Clicks, then lets the main looper run (ButterKnife takes no second click before that). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Adds v and the views under it that are of type to out, leaving out what is not visible. */
    protected static void collect(View v, Class<?> type, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
