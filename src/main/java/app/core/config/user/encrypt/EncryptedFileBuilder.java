/*
 * Copies an asset folder tree to disk in the background. The caller builds it with with(), sets
 * the asset folder and target path with setup(), then calls start(). start() runs the copy on a
 * new thread and posts onSuccess, or onFailure with the exception's message, to the main looper.
 * The first IOException stops the copy and leaves already copied files in place, and existing
 * target files are overwritten.
 */
package app.core.config.user.encrypt;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the files of one assets folder into a directory on a worker thread, then reports on the
 * main thread. with(ctx).setup("encrypt", dir) puts assets/encrypt/x into dir/x.
 */
public class EncryptedFileBuilder {

    public interface Callback {
        void onSuccess();

        void onFailure(String s);
    }

    public final Context context;
    public String assetDir;
    public String targetDir;

    public EncryptedFileBuilder(Context context) {
        // Only the application context is kept, so the worker thread holding this builder does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static EncryptedFileBuilder with(Context context) {
        return new EncryptedFileBuilder(context);
    }

    /**
     * start() reads both fields, so setup must be called first.
     */
    public EncryptedFileBuilder setup(String assetDir, String targetDir) {
        this.assetDir = assetDir;
        this.targetDir = targetDir;
        return this;
    }

    public void start(final Callback callback) {
        // The handler is bound to the main looper, so the callbacks run on the UI thread whichever
        // thread calls start.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                copyAssets(assetDir, new File(targetDir));
                handler.post(callback::onSuccess);
            } catch (IOException e) {
                final String msg = e.getMessage();
                handler.post(() -> callback.onFailure(msg));
            }
        }).start();
    }

    /**
     * Folders are copied recursively; an asset path with no children is taken as a file.
     */
    private void copyAssets(String assetPath, File target) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list(assetPath);
        // mkdirs also creates missing parents, and an existing directory is reused; the target is
        // created even when the asset folder is empty or missing.
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("cannot create " + target.getAbsolutePath());
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            String child = assetPath + "/" + name;
            String[] children = assets.list(child);
            if (children != null && children.length > 0) {
                copyAssets(child, new File(target, name));
            } else {
                try (InputStream in = assets.open(child);
                     OutputStream out = new FileOutputStream(new File(target, name))) {
                    // Copies in 8 KB chunks until read returns -1; try-with-resources closes both
                    // streams even if a write fails.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Only the count just read is written, so a short last chunk adds no stale
                        // bytes from the buffer.
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
