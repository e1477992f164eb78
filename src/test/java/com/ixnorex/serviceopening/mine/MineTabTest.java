/*
 * Robolectric tests of the main screen's mine tab, driven through the MineTestBase helpers: log in
 * on the login screen, open the tab with mineTab, click rows, then read texts, toasts, Crouton
 * alerts and the intents the activity started. The main looper's clock is paused, so the tests
 * idle it by hand wherever animations, Picasso or network replies must land. State carries between
 * steps: MineFragment.isLogin, AppModule.faceurl, the latest toast and the queue of started
 * activities, which started() and getNextStartedActivityForResult consume one entry at a time. The
 * avatar test adds a media provider, writes PNG files and feeds each screen's result back with
 * receiveResult.
 */
package com.ixnorex.serviceopening.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.pro.mine.view.activity.ClipImageActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab against the stand-in. */
public class MineTabTest extends MineTestBase {

    @Test
    public void loggedInShowsResumeSummary() {
        // logIn stores the session first, so mineTab(true) can wait until the info block is shown
        // and the resume label has been set at least once.
        logIn(PHONE, PWD);
        Activity main = mineTab(true).get();
        assertEquals("张伟", text(main, R.id.tv_user_name_mine));
        // The age is matched as any run of digits, so the expectation is not tied to one number;
        // the first argument makes a failure print the actual text.
        assertTrue(text(main, R.id.tv_base_info_mine),
                text(main, R.id.tv_base_info_mine).matches("男 / \\d+岁 / 本科 / 3-5年 / 目前正在职，正考虑换个新环境"));
        // Phone and mail share one view, joined by four spaces.
        assertEquals(PHONE + "    " + EMAIL, text(main, R.id.tv_phone_email_mine));
        assertEquals("完成度：100%", text(main, R.id.tv_complete_degree));
        assertEquals("在线简历", text(main, R.id.tv_default_resume_type_mine));
        // rl_default_mine is the logged-out panel, the one mineTab(false) waits for.
        assertFalse(shown(main, R.id.rl_default_mine));
    }

    @Test
    public void loggedOutOffersLoginAndRegister() {
        // Without logIn no session is stored, so the tab settles on the logged-out panel.
        Activity main = mineTab(false).get();
        assertFalse(shown(main, R.id.rl_info_mine));
        click(main, R.id.tv_left_login);
        // started() takes the next intent from the queue, so each click is checked right after it
        // and in this order.
        started(LoginActivity.class);
        click(main, R.id.tv_right_register);
        started(RegisterActivity.class);
    }

    /** The server ends the session: the tab turns to "not logged in" and the rows that need a login refuse. */
    @Test
    public void endedSessionCountsAsLoggedOut() {
        logIn(PHONE, PWD);
        ActivityController<MainActivity> c = mineTab(true);
        Activity main = c.get();
        // The session the app holds is ended on the server while the screen stays open.
        resetServer();
        // Only a pause and resume makes the tab ask the server again; without it the old logged-in
        // view would stay.
        c.pause().resume();
        // Both the panel and the static flag must turn, since the rows decide from the flag.
        waitFor(() -> shown(main, R.id.rl_default_mine) && !MineFragment.isLogin);
        for (int row : new int[]{R.id.rl_item_to_pc, R.id.rl_item_to_resume, R.id.rl_item_default_diliver}) {
            // Clearing before each click makes sure the text read belongs to this row and not to
            // the row before.
            ShadowToast.reset();
            click(main, row);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        // No refused row may have started a screen; logIn cleared the queue, so any entry here
        // would come from these clicks.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // settings refuses the password change too
        SettingActivity settings = settings(main);
        click(settings, R.id.rl_reset_pwd);
        // Here the refusal is a Crouton alert in the screen's container, not a toast; alert()
        // reads it and clears it again.
        assertEquals("请先登录", alert(settings, R.id.ll_toast_setting));
    }

    @Test
    public void switchesDefaultResume() {
        logIn(PHONE, PWD);
        ActivityController<MainActivity> c = mineTab(true);
        Activity main = c.get();
        // Read from resources so the expected label follows the build's strings.
        String attach = main.getString(R.string.mine_attach_resume);
        click(main, R.id.rl_item_default_diliver);
        // One second of clock lets the chooser panel open; its height is 0 while it is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.findViewById(R.id.ll_resume_ch).getHeight() > 0);
        click(main, R.id.tv_default_resume_ch);
        // The label changes only once the save reply has come back.
        waitFor(() -> attach.equals(text(main, R.id.tv_default_resume_type_mine)));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The panel closes after the save, again by animation, so the clock runs before the
        // height-0 check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, main.findViewById(R.id.ll_resume_ch).getHeight());

        // the server keeps it: the tab shown anew labels the attachment resume
        assertEquals(attach, text(mineTab(true).get(), R.id.tv_default_resume_type_mine));

        // Switching back on the first screen exercises the other option.
        click(main, R.id.tv_online_resume_ch);
        waitFor(() -> "在线简历".equals(text(main, R.id.tv_default_resume_type_mine)));
    }

    /** Camera or album, permission asked by the tab itself, crop, xUtils upload, editFace, new avatar shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changesAvatarFromCameraOrAlbum() throws IOException {
        // The NATIVE graphics mode above gives bitmaps real pixel data, which isRed needs to tell
        // the blue and red pictures apart.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logIn(PHONE, PWD);
        MainActivity main = mineTab(true).get();
        ShadowActivity shadow = shadowOf(main);
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_user_photo_mine);
        // Picasso hands its results over after a delay on the (paused) clock
        waitFor(() -> {
            // Each poll moves the paused clock by 100 ms so delayed deliveries can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
        // The starting avatar is not red, so the red check at the end can only pass once the
        // picked picture is shown.
        assertFalse(isRed(avatar.getDrawable()));

        // camera: the permission is granted at once, the photo goes to the crop screen
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        // Granted ahead, so the camera starts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(avatar);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.openCamera));
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The file Uri the app asked the camera to write to; MediaScanner.call builds such file
        // Uris from a path.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it writes a blue picture where the photo is expected, then
        // reports RESULT_OK with no data intent.
        picture(new File(photo.getPath()), Color.BLUE);
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        // A successful photo goes to the crop screen with the same Uri as its data.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
        // Cancelling the crop leaves the avatar as it was; the blue photo never reaches it.
        shadow.receiveResult(crop, Activity.RESULT_CANCELED, null);

        // album: the tab asks for the read permission and, once granted, opens the picker itself
        click(avatar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.openPhones));
        // READ_EXTERNAL_STORAGE is not granted yet, so choosing the album makes the activity
        // request it.
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not answer permission requests, so the grant is recorded and the
        // callback is invoked by hand with the request's own code.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        // The album is opened through a chooser that wraps the ACTION_PICK intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        dialog.dismiss();
        // Writes a red 300 by 200 picture to the app cache as the album's choice.
        File picked = picture(new File(main.getCacheDir(), "picked.png"), Color.RED);
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());
        // The crop screen runs for real with the intent it was started with, and its OK button
        // produces the result.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        click(clip, R.id.tv_clip_ok);
        assertTrue(clip.isFinishing());
        // The crop's own result code and intent are handed back to the main screen, as the system
        // would on return.
        shadow.receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        // The new avatar appears only after the upload and the image load, so the clock moves in
        // 100 ms steps until the centre pixel is red.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return isRed(avatar.getDrawable());
        });
        // serverLog() holds the requests the server received; the upload path must be among them.
        assertTrue(serverLog().contains("/upload/uploadImg"));
        // The stored face URL must point to an uploaded image on the local server, with any port
        // and number.
        assertTrue(AppModule.faceurl, AppModule.faceurl.matches("http://127\\.0\\.0\\.1:\\d+/img/up\\d+\\.png"));
    }

    /** The camera closed without a photo: no crop screen is opened on the missing file. */
    @Test
    public void cancelledCameraOpensNoCrop() {
        // Same set-up as the camera half of changesAvatarFromCameraOrAlbum.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logIn(PHONE, PWD);
        MainActivity main = mineTab(true).get();
        ShadowActivity shadow = shadowOf(main);
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.iv_user_photo_mine);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.openCamera));
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera returns cancelled, with no data and no photo written at the output Uri.
        shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // null means nothing else was started for a result after the camera.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    /** The device's media provider as far as starting the camera uses it: a scanned file keeps its file Uri. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // For any method name the argument is taken as a file path and returned as a file Uri
            // under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // true reports the provider as loaded; the other operations stay inert: no rows, no
            // type, nothing written.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static File picture(File file, int color) throws IOException {
        // A 300 by 200 picture filled with one colour, so any centre sample shows that colour.
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // Creates the target's missing directories, such as those of the camera output path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour survives exactly; the quality value 100 does not
            // apply to it.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returned so the caller can use the file in the same expression.
        return file;
    }

    private static boolean isRed(Drawable d) {
        // A placeholder or any other non-bitmap drawable counts as not red.
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Samples the centre pixel; for a 300 by 200 picture that is (150, 100).
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Accepts a near-pure red: Color.RED (255, 0, 0) passes, while Color.BLUE (0, 0, 255)
        // fails on its red channel.
        return Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60;
    }
}
