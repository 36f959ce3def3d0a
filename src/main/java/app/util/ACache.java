/*
 * A single process-wide instance is created lazily under a lock from the application context and
 * owns one directory in the app cache. Each key maps to one file in that directory. String writes
 * and object writes use different formats, so a value must be read back the way it was written,
 * and only getAsString reads back here. Every failure is logged and swallowed.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 本地键值缓存：每个 key 存为缓存目录 ACache 下的一个文件（文件名为 key 的 hashCode），
 * 字符串按 UTF-8 文本存储，其他对象按 Java 序列化存储
 */
public class ACache {

    private static final String TAG = "ACache";
    private static final String CACHE_DIR_NAME = "ACache";

    private static ACache instance;

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e(TAG, "can't make dirs in " + cacheDir.getAbsolutePath());
        }
    }

    /**
     * synchronized makes sure the first creation happens once when several threads call together;
     * the application context is used, so the static field never holds an Activity.
     */
    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), CACHE_DIR_NAME));
        }
        return instance;
    }

    /**
     * get() and getInstance() both use the application registered with Utils.
     */
    public static ACache get() {
        return get(Utils.getApp());
    }

    public static ACache getInstance() {
        return get(Utils.getApp());
    }

    /**
     * 保存字符串
     */
    public void put(String key, String value) {
        File file = newFile(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // String.valueOf turns a null value into the text null, which getAsString then returns
            // as that text, not as null.
            out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "put " + key + " failed", e);
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * 保存对象（需可序列化）
     */
    public void put(String key, Object value) {
        File file = newFile(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.e(TAG, "put " + key + " failed", e);
            // A failed write deletes the partial file, so no broken object stays behind for the
            // key.
            file.delete();
        }
    }

    /**
     * 读取字符串，没有该 key 时返回 null
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file length, and the loop reads until the buffer is full or
        // the stream ends.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            // offset, not data.length, bounds the string, so a file that turned out shorter yields
            // only the bytes actually read.
            return new String(data, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "get " + key + " failed", e);
            return null;
        }
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public boolean remove(String key) {
        // Returns false when no file was deleted, which includes a key that was never stored.
        return newFile(key).delete();
    }

    /**
     * 清空全部缓存
     */
    public void clear() {
        // Only entries directly inside the cache directory are deleted; listFiles returns null
        // when the directory is missing, and then nothing happens.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File newFile(String key) {
        // the system may empty the cache directory while the app runs
        cacheDir.mkdirs();
        // The file name is the key's hashCode in decimal, which may carry a minus sign.
        return new File(cacheDir, key.hashCode() + "");
    }
}
