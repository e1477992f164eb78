/*
 * Static file helpers: recursive size totals, readable size strings, recursive emptying of a
 * directory, and a check that external storage is mounted.
 */
package com.ixnorex.serviceopening.utils;

import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 获取文件或文件夹大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return size;
        }
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error, and that directory then adds 0.
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += getFileSize(f);
                }
            }
        } else {
            size = file.length();
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String FormetFileSize(long size) {
        // Thresholds are powers of 1024, and values print with two decimals: 1536 gives 1.50KB and
        // 1048576 gives 1.00MB.
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / 1073741824) + "GB";
        }
    }

    /**
     * 删除目录下的文件
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    if (item.isDirectory()) {
                        // Subdirectories are emptied first because File.delete cannot remove a
                        // non-empty directory; the directory passed in is itself kept.
                        deleteFilesByDirectory(item);
                    }
                    item.delete();
                }
            }
        }
    }

    /**
     * 是否有SD卡
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
