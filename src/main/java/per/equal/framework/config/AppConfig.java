package per.equal.framework.config;

import android.content.Context;
import android.text.TextUtils;

import com.ixnorex.serviceopening.bean.AppConfigResponse;

import org.xutils.x;

import java.io.File;

/**
 * App-wide state of the older screens: the app config, the signed-in user and the app's folders.
 */
public class AppConfig {

    /**
     * Height of the rich-text editors (CSS px of the editor's WebView).
     */
    public static int editorHeight = 200;

    private static AppConfig instance;

    private Context context;
    private UserInfo user;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Keeps the application context the folder getters need; the base screen calls it.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    private Context context() {
        if (context == null) {
            context = x.app();
        }
        return context;
    }

    public void setConfig(com.ixnorex.serviceopening.model.AppConfigResponse config) {
        setAppConfig(config);
    }

    /**
     * The config's user becomes the signed-in user (none when it names no user).
     */
    public void setAppConfig(AppConfigResponse config) {
        if (config == null || TextUtils.isEmpty(config.getUserId())) {
            user = null;
        } else {
            user = new UserInfo(config.getUserId(), config.getAvatar());
        }
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    /**
     * The app's own storage folder (external when there is one).
     */
    public String getStoragePath() {
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            dir = context().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * {@link #getStoragePath()} with a trailing separator.
     */
    public String getFilePath() {
        return getStoragePath() + File.separator;
    }

    public File getCacheDir() {
        File dir = context().getExternalCacheDir();
        if (dir == null) {
            dir = context().getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
