/*
 * Robolectric tests that start the app from its manifest launcher and step through the first
 * screens, running the main looper by hand. The first test follows the tutorial into MainActivity
 * and checks the home feed and the tab tags. The other two set the tutorial preference, so the
 * launcher goes through the splash, and they wait for the config request the stub server counts.
 * show prints each screen's texts and saves a PNG, while rows, texts and collect walk the view
 * tree for visible views. waitFor and count are inherited from StubServerTest.
 */
package com.ixnorex.serviceopening;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as README's start command runs it: the launcher named in the manifest, the
 * tutorial, then the main screen and its four tabs (a second start: the splash), against the
 * backend stand-in. Each screen's texts are printed and a PNG of it is written under
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends StubServerTest {

    /**
     * Request path of the app config; count on this path tells whether the splash has fetched it
     * yet.
     */
    private static final String CONFIG_PATH = "/appConfig.json";

    @Test
    public void launcherShowsTutorialThenMainScreenWithFourTabs() {
        // The same intent the home screen would send, so the test follows whatever activity the
        // manifest names as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start, postCreate, resume and visible, so the pager is laid out and
        // show can draw it.
        Activity tutorial = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        show(tutorial, "tutorial");

        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.tutorial_pager);
        // Jumps to page index 3 without animation; the enter button is looked up only after
        // waitFor finds it inflated.
        pager.setCurrentItem(3, false);
        waitFor(() -> tutorial.findViewById(R.id.tutorial_enter) != null);
        show(tutorial, "tutorial-last");
        tutorial.findViewById(R.id.tutorial_enter).performClick();
        // Robolectric records started intents instead of launching them, so the main screen is
        // then built by hand from this intent.
        Intent next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FragmentTabHost tabHost = (FragmentTabHost) main.findViewById(android.R.id.tabhost);

        // the home feed shows the stand-in's positions
        waitFor(() -> !rows(main).isEmpty());
        // The message lists every visible text, so a failure shows what the home tab held; more
        // than one feed row is required.
        assertTrue(texts(main.getWindow().getDecorView()).toString(), rows(main).size() > 1);
        show(main, "tab-home");
        String[] names = {"tab-job", "tab-message", "tab-mine"};
        // Tabs 1 to 3. The 0 at index 0 of the id array is never read and only keeps i equal to
        // the tab index.
        for (int i = 1; i < 4; i++) {
            tabHost.setCurrentTab(i);
            waitFor(() -> true);
            // Each tab's tag is its title string, so the tag confirms the switch happened.
            assertEquals(main.getString(new int[]{0, R.string.main_job_text, R.string.main_message_text,
                    R.string.main_mine_text}[i]), tabHost.getCurrentTabTag());
            show(main, names[i - 1]);
        }
    }

    @Test
    public void secondStartGoesThroughSplashWithAppConfigToMainScreen() {
        // commit writes the flag synchronously; with it set, the launcher opens the splash instead
        // of the tutorial.
        RuntimeEnvironment.getApplication().getSharedPreferences("TUTORIAL", Context.MODE_PRIVATE)
                .edit().putBoolean("TUTORIAL", true).commit();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Count taken before the launch, so the wait below needs one new config request.
        int calls = count(CONFIG_PATH);
        Activity splash = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        // No tutorial pager means the launcher showed the splash.
        assertEquals(null, splash.findViewById(R.id.tutorial_pager));
        waitFor(() -> count(CONFIG_PATH) > calls);
        show(splash, "splash");
        // Moves the paused main looper on by 1.5 seconds so delayed work posted by the splash
        // within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeTheConfigArrivesMovesOnWhenShownAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("TUTORIAL", Context.MODE_PRIVATE)
                .edit().putBoolean("TUTORIAL", true).commit();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        int calls = count(CONFIG_PATH);
        // Brought up step by step and without visible, so the test can pause and stop it before
        // the config answer arrives.
        org.robolectric.android.controller.ActivityController<? extends Activity> c =
                Robolectric.buildActivity(launcherClass(launch), launch).create().start().resume();
        Activity splash = c.get();
        // the user leaves the splash before the config comes back
        c.pause().stop();
        // The config request is still counted even though the splash was stopped right after
        // resuming.
        waitFor(() -> count(CONFIG_PATH) > calls);
        // One more second of real time after the request, before the main looper is advanced.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A stopped splash must not have moved on to the main screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Back in the foreground; from here the splash must reach MainActivity within 1.5 seconds
        // of looper time.
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("still on the splash", next != null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Turns the launch intent's component name into a class for buildActivity; a class that cannot
     * be found fails the test.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the home feed that hold a position (those with more than one text). */
    private static List<View> rows(Activity main) {
        List<View> rows = new ArrayList<>();
        collect(main.getWindow().getDecorView(), RecyclerView.class, rows);
        List<View> items = new ArrayList<>();
        for (View v : rows) {
            // collect gathered only RecyclerViews, so this cast holds.
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                // A child counts only with three or more non-blank texts; a child with one or two
                // labels is skipped.
                if (texts(list.getChildAt(i)).size() > 2) {
                    items.add(list.getChildAt(i));
                }
            }
        }
        return items;
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // isShown keeps only views visible together with all their ancestors; children of a hidden
        // group are still visited and filtered the same way.
        if (type.isInstance(v) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            CharSequence t = ((TextView) v).getText();
            // Blank texts are dropped and the rest trimmed, so " Hi " counts as "Hi".
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        return texts;
    }

    /** Prints what the screen shows and writes target/screens/NAME.png. */
    static void show(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ": "
                + String.join(" | ", texts(decor)));
        // Relative to the directory the test runs in.
        File dir = new File("target/screens");
        dir.mkdirs();
        // A window that was never laid out still has its texts printed, but no image, because
        // createBitmap rejects a zero width.
        if (decor.getWidth() == 0) {
            return;
        }
        // Native graphics mode makes this draw produce real pixels at the decor's size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
