package com.hx.sports.manager;

import android.content.Context;

import com.hx.sports.util.StringUtils;

import java.io.File;

/**
 * The app's cache folders (internal and external): their size as text, and clearing them. Stored
 * logins and settings live elsewhere (ACache in the files folder) and are not touched.
 */
public class CacheManager {

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /** e.g. "0KB", "512KB", "1.5MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long bytes = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return StringUtils.formatNumber(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return StringUtils.formatNumber(mb) + "MB";
        }
        return StringUtils.formatNumber(mb / 1024) + "GB";
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }
}
