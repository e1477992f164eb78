/*
 * Tests of the settings screen, each opening the main screen with mineTab and then settings() from
 * its row, clicking one setting and checking the text, toast, dialog or started screen that
 * follows. The cache size is compared with a sum over the cache directory's files, the version
 * check is steered by a POST to the server, and logout is checked against the server's log through
 * count().
 */
package com.ixnorex.serviceopening.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.activity.AboutUsActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.UserProtocolActivity;
import com.ixnorex.serviceopening.utils.CacheConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DecimalFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen and what it opens. */
public class SettingsTest extends MineTestBase {

    @Test
    public void showsAndClearsCache() throws IOException {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), CacheConfig.CACHE_DIR);
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "extra"))) {
            // A 2048-byte file of its own makes the cache non-empty whatever the network writes.
            out.write(new byte[2048]);
        }
        // the home feed's HTTP cache is there too, once OkHttp has committed its entry
        Activity main = mineTab(false).get();
        File journal = new File(cache, "journal");
        // OkHttp's journal marks a committed entry with a CLEAN line; before that, files may still
        // grow and the sum would not be final.
        waitFor(() -> {
            try {
                return journal.exists() && new String(Files.readAllBytes(journal.toPath())).contains("CLEAN ");
            } catch (IOException e) {
                return false;
            }
        });
        // Every regular file under the cache directory at any depth, the journal included.
        long size = Files.walk(cache.toPath()).filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        SettingActivity settings = settings(main);
        // Expected as bytes / 1024 with two decimals and KB; 5120 bytes, for example, read 5.00KB.
        assertEquals(new DecimalFormat("#0.00").format(size / 1024.0) + "KB", text(settings, R.id.tv_cache_size));
        click(settings, R.id.rl_clear_cache);
        // After clearing, the label reads 0B and no regular file is left, though directories may
        // remain.
        assertEquals("0B", text(settings, R.id.tv_cache_size));
        assertEquals(0, Files.walk(cache.toPath()).filter(Files::isRegularFile).count());
    }

    @Test
    public void checksVersion() {
        SettingActivity settings = settings(mineTab(false).get());
        click(settings, R.id.rl_version_change);
        // With the server's default release the app is already current.
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // the site publishes 2.1: the app (2.0) is offered the update, which opens the download page
        post("/stub/release.json?version=2.1");
        click(settings, R.id.rl_version_change);
        confirm(settings.getString(R.string.app_new_version));
        // The intent is implicit, so started(null) checks no class.
        Intent open = started(null);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.ixnorex.serviceopening"), open.getData());
    }

    @Test
    public void aboutUsShowsVersion() {
        SettingActivity settings = settings(mineTab(false).get());
        click(settings, R.id.rl_about_us);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_hupin_head_blue));
        assertEquals("2.0.1", text(about, R.id.banbenhao_aoubus));
        click(about, R.id.image_hupin_back_blue);
        // The back arrow closes the about screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void showsUserProtocol() {
        SettingActivity settings = settings(mineTab(false).get());
        click(settings, R.id.rl_user_protocol);
        UserProtocolActivity protocol = follow(UserProtocolActivity.class);
        assertEquals(settings.getString(R.string.user_protocal), text(protocol, R.id.tv_center));
        // The protocol body is checked only at its start.
        assertTrue(text(protocol, R.id.tv_user_protocal).startsWith("用户协议"));
    }

    @Test
    public void logOutEndsSession() {
        logIn(PHONE, PWD);
        ActivityController<MainActivity> main = mineTab(true);
        SettingActivity settings = settings(main.get());
        click(settings, R.id.tv_app_exit);
        // The screen finishes once the logout reply has been handled.
        waitFor(settings::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(MineFragment.isLogin);

        // the stored session is dead on the server: the tab shows "not logged in" again
        int calls = count("-> {\"authKey\":10000}");
        // Resuming reloads the tab, which sends the stored session again.
        main.pause().resume();
        waitFor(() -> shown(main.get(), R.id.rl_default_mine) && !shown(main.get(), R.id.rl_info_mine));
        // At least one new entry shows the reload reached the server and was answered that way.
        assertTrue(count("-> {\"authKey\":10000}") > calls);
    }
}
