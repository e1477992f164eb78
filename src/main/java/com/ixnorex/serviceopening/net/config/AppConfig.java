/*
 * Lazily created singleton that resolves the app's external storage directories. The static
 * context must be assigned before init or getInstance, because the constructor immediately calls
 * checkDir. checkDir resolves the root, log, pictures and cache directories, and the getters
 * create the log and pictures folders if they are missing.
 */
package com.ixnorex.serviceopening.net.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用目录配置
 */
public class AppConfig {

    /**
     * Folder name under the app root where getLogDir keeps log files.
     */
    private final static String DIR_LOG = "log";
    /**
     * Every getter reads this static field, so it must be set first or construction throws a
     * NullPointerException.
     */
    public static Context context;
    private static AppConfig appConfig_instance;
    /**
     * Called for its side effects: getLogDir and getImageCacheDir create their folders, so both
     * exist once the instance is built.
     */
    private void checkDir() {
        getAppRootDir();
        getLogDir();
        getImageCacheDir();
        getCache();
    }

    /**
     * Builds the instance eagerly if none exists. A second call does nothing.
     */
    public static void init(){
        if(null == appConfig_instance){
            appConfig_instance = new AppConfig();
        }
    }

    /**
     * Locking on the class object means concurrent getInstance calls create at most one instance.
     */
    public static AppConfig getInstance() {
        synchronized (AppConfig.class) {
            if (null == appConfig_instance) {
                appConfig_instance = new AppConfig();
            }
        }
        return appConfig_instance;
    }

    private AppConfig() {
        checkDir();
    }

    /**
     * 获取APP文件根目录
     *
     * @return File
     */
    public File getAppRootDir() {
        // getExternalFilesDir(null) returns the app-specific external files root, which Android
        // removes when the app is uninstalled.
        return context.getExternalFilesDir(null);
    }

    /**
     * @return 图片缓存目录
     */
    public File getImageCacheDir() {
        // The subfolder is named by Environment.DIRECTORY_PICTURES. mkdirs also creates any
        // missing parent folders.
        File imageCachePath = new File(getAppRootDir(), Environment.DIRECTORY_PICTURES);
        if (!imageCachePath.exists()) {
            imageCachePath.mkdirs();
        }
        return imageCachePath;
    }

    /**
     * @return 日志目录
     */
    public File getLogDir() {
        File logPath = new File(getAppRootDir(), DIR_LOG);
        if (!logPath.exists()) {
            logPath.mkdirs();
        }
        return logPath;
    }

    /**
     * 取得APP的缓存目录
     *
     * @return File
     */
    public File getCache() {
        // Returns the app's external cache directory. No subfolder is created here.
        return context.getExternalCacheDir();
    }

    /**
     * 取得APP的文件缓存目录(不会被系统在剩余空间不足时自动扫描清除)
     */
    public File getFileCache(){
        // Same directory as getAppRootDir.
        return context.getExternalFilesDir(null);
    }

    /**
     * 清理指定目录中的文件
     *
     * @param dir File
     */
    public void clearCache(File dir) {
        // Only direct children are deleted. File.delete fails on a non-empty subfolder, so nested
        // folders with content remain.
        if (dir.exists()) {
            for (File file : dir.listFiles()) {
                file.delete();
            }
        }
    }
}
