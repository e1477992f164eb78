package com.ixnorex.serviceopening.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.activity.EducationExperienceActivity;
import com.ixnorex.serviceopening.activity.OnlineResumeActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's resume section screens (gaps/old-version-a.md and -b.md §1), opened from
 * OnlineResumeActivity with "sign" as the first commit opens them, against the stand-in; the
 * server's resume (/resume/ari.json) shows each change.
 */
public class ResumeSectionScreensTest extends StubServerTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** For each screen opened by follow: its starter and the request it was started with. */
    private final Map<Activity, ShadowActivity.IntentForResult> started = new HashMap<>();
    private final Map<Activity, Activity> starter = new HashMap<>();

    @Test
    public void educationAddEditDelete() {
        Activity list = section(R.id.ll_jyjl);
        assertTrue(list instanceof EducationExperienceActivity);
        waitFor(() -> texts(list).contains("郑州大学"));

        click(list, R.id.ll_add);
        Activity add = follow(list);
        click(add, R.id.btn_education_add_education);
        choose(follow(add), "硕士");
        type(add, R.id.et_experience_add_school, "浙江大学");
        type(add, R.id.et_experience_add_major, "软件工程");
        click(add, R.id.tv_job_education_add_time_begin);
        date(2018, 6);
        click(add, R.id.et_experience_add_school_experience);
        Activity campus = follow(add);
        type(campus, R.id.gxqm_et_myself_evaluate, "学生会主席");
        done(campus);
        assertEquals("学生会主席", text(add, R.id.et_experience_add_school_experience));
        done(add);
        waitFor(() -> texts(list).contains("浙江大学"));
        JsonObject edu = row(resume(), "eduList", "school", "浙江大学");
        assertEquals(4, edu.get("degree").getAsInt());
        assertEquals("201806", edu.get("graduateTime").getAsString());
        assertEquals("学生会主席", edu.get("experience").getAsString());

        rowClick(list, "浙江大学");
        Activity edit = follow(list);
        assertEquals("2018-06", text(edit, R.id.tv_job_education_add_time_begin));
        type(edit, R.id.et_experience_add_major, "计算机技术");
        done(edit);
        waitFor(() -> row(resume(), "eduList", "school", "浙江大学").get("major").getAsString().equals("计算机技术"));

        click(list, R.id.tv_head_with_btn_right);
        near(list, "浙江大学", R.id.btn_online_list_item_delete).performClick();
        confirm();
        waitFor(() -> !texts(list).contains("浙江大学"));
        assertEquals(1, resume().getAsJsonArray("eduList").size());
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
    }

    // ---- starting screens ----

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** Logs the seed user in on the program's login screen. */
    void login() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_name_login, "13800138000");
        type(login, R.id.et_pwd_login, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing, 30000);
    }

    /** The online resume, loaded. */
    OnlineResumeActivity onlineResume() {
        login();
        OnlineResumeActivity resume = open(OnlineResumeActivity.class, null);
        waitFor(() -> text(resume, R.id.tv_online_item_complete1).equals("完整"));
        return resume;
    }

    /** The section screen the online resume opens from row id. */
    Activity section(int id) {
        OnlineResumeActivity resume = onlineResume();
        click(resume, id);
        return follow(resume);
    }

    /** The screen that from has just started for a result. */
    @SuppressWarnings("unchecked")
    Activity follow(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertTrue("nothing started", next != null);
        try {
            Activity a = open((Class<Activity>) Class.forName(next.intent.getComponent().getClassName()), next.intent);
            started.put(a, next);
            starter.put(a, from);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result of a finished screen to its starter, as Android does. */
    void back(Activity a) {
        assertTrue(a.getClass().getSimpleName() + " did not finish", a.isFinishing());
        shadowOf(starter.get(a)).receiveResult(started.get(a).intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor(() -> true);
    }

    /** Presses 完成 in the header, waits until the screen closes and hands its result back. */
    void done(Activity a) {
        click(a, R.id.tv_head_with_btn_right);
        waitFor(a::isFinishing);
        back(a);
    }

    /** Picks the row that shows label in a list picker. */
    void choose(Activity picker, String label) {
        rowClick(picker, label);
        back(picker);
    }

    // ---- acting on screens ----

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the ListView row that shows text. */
    static void rowClick(Activity a, String text) {
        View v = near(a, text, -1);
        View row = v;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        waitFor(() -> true);
    }

    /** The view with this id in the row that shows text (the text view itself for id -1). */
    static View near(Activity a, String text, int id) {
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, all);
        for (View v : all) {
            if (((TextView) v).getText().toString().trim().equals(text)) {
                if (id == -1) {
                    return v;
                }
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.findViewById(id) != null) {
                        return p.findViewById(id);
                    }
                }
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** Sets the date dialog on screen to the month and presses its positive button. */
    static void date(int year, int month) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Presses the positive button of the alert on screen. */
    static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    static List<String> texts(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            out.add(((TextView) v).getText().toString().trim());
        }
        return out;
    }

    static void collect(View v, Class<?> type, List<View> out) {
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

    // ---- the server's resume ----

    /** The value of /resume/ari.json for the logged-in user, as the stand-in holds it now. */
    static JsonObject resume() {
        String session = RuntimeEnvironment.getApplication().getSharedPreferences(
                String.valueOf(R.string.shareinfo), Context.MODE_PRIVATE).getString("session_id", "");
        try (InputStream in = new URL(host() + "/resume/ari.json?session_id=" + session).openStream()) {
            JsonElement json = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return json.getAsJsonObject().getAsJsonObject("value");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of list whose key holds value. */
    static JsonObject row(JsonObject resume, String list, String key, String value) {
        for (JsonElement e : resume.getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(value + " not in " + list + ": " + resume.get(list));
    }
}
