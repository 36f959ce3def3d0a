// Stand-in for Luban (top.zibin.luban), the image compressor, which is not on Maven Central.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses images off the main thread: each one is scaled down by halves until its long side
 * is at most 1280 pixels, turned upright by its EXIF orientation and written as a JPEG of quality
 * 60 into the target directory. Files no larger than ignoreBy kilobytes, and paths the filter
 * refuses, are passed on as they are.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    private static final int QUALITY = 60;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;

        private final List<String> mPaths = new ArrayList<>();

        private int mLeastCompressSize = 100;

        private String mTargetDir;

        private CompressionPredicate mCompressionPredicate;

        private OnCompressListener mCompressListener;

        private final Handler mHandler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        /** Files of at most size kilobytes are not compressed. */
        public Builder ignoreBy(int size) {
            mLeastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            mCompressionPredicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        public void launch() {
            for (final String path : mPaths) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCompressListener != null) {
                            mCompressListener.onStart();
                        }
                    }
                });
                // Each path is compressed on a shared cached thread pool, so several loaded images
                // are compressed at the same time and their onSuccess calls can arrive in any
                // order. Luban itself runs them one after another on AsyncTask's serial executor.
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File result = compress(path);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCompressListener != null) {
                                        mCompressListener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final IOException | RuntimeException e) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCompressListener != null) {
                                        mCompressListener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.exists()) {
                throw new IOException("No image at " + path);
            }
            if ((mCompressionPredicate != null && !mCompressionPredicate.apply(path))
                    || source.length() <= mLeastCompressSize * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // The long side is halved until it is at most 1280 pixels. For example, a 4000-pixel
            // side gives 4000, then 2000, then 1000, so the sample size is 4. Luban itself picks
            // the sample size from the ratio of the short side to the long side and from the long
            // side's length, so it does not halve to a fixed 1280.
            while (longSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + path);
            }
            int degrees = exifDegrees(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = rotated;
            }
            File target = new File(targetDir(), System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File targetDir() throws IOException {
            File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            return dir;
        }

        private static int exifDegrees(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
