package com.hx.sports.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small key-value store on disk, one file per key under the app's files folder ("ACache"), so
 * values outlive a restart and are not removed by clearing the cache. A value may carry a
 * lifetime in seconds; once it has passed, the value reads as null and its file is deleted.
 */
public class ACache {
    private final File dir;
    private static ACache instance;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /** Holds no state of its own; one shared instance is returned so its locks cover every caller. */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getFilesDir(), "ACache");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        write(key, value, 0L);
    }

    public void put(String key, Serializable value, int saveTimeSeconds) {
        write(key, value, System.currentTimeMillis() + saveTimeSeconds * 1000L);
    }

    private synchronized void write(String key, Serializable value, long deadline) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /** Null when missing, expired or unreadable. */
    public synchronized Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            long deadline = in.readLong();
            if (deadline != 0 && System.currentTimeMillis() > deadline) {
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e(e);
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value == null ? null : value.toString();
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }
}
