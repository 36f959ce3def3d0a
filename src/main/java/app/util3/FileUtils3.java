/*
 * Static helpers for local files on Android: creating folders and files on demand, reading and
 * writing text and bytes at plain paths or in app-private storage, copying files, saving an OkHttp
 * response body, and walking folders to count or sum sizes of files picked by extension. The
 * extension helpers chain lastSeparatorIndex into indexOfExtensionDot into getFileExtension, and
 * these feed the recursive walks countMatchingFiles/countMatchingFile and
 * getMediaDirSize/getMediaFileSize. Most I/O failures are printed or logged and not thrown;
 * copyFile and readFileText pass errors on as exceptions.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.imageloader.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import okhttp3.Response;

public final class FileUtils3 {
    /**
     * These are string and char forms of the extension dot and the path separators.
     * indexOfExtensionDot uses EXTENSION_SEPARATOR, while lastSeparatorIndex writes the separator
     * characters as literals.
     */
    public static final String DOT = ".";
    public static final int NOT_FOUND = -1;
    public static final char EXTENSION_SEPARATOR = '.';
    public static final String EXTENSION_SEPARATOR_STR = Character.toString('.');
    public static final char UNIX_SEPARATOR = '/';
    public static final char WINDOWS_SEPARATOR = '\\';


    /**
     * Returns null if either argument is empty. Otherwise it creates the folder and file when they
     * are missing. A failed createNewFile is only printed, so the returned File may not exist on
     * disk.
     */
    public static File getOrCreateFile(String dirPath, String fileName) {
        if (!TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(fileName)) {
            File dir = ensureDir(dirPath);
            File file = new File(dir, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return file;
        } else {
            return null;
        }
    }

    /**
     * Works like getOrCreateFile but returns the absolute path, and "" in place of null when an
     * argument is empty.
     */
    public static String getOrCreateFilePath(String dirPath, String fileName) {
        if (!TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(fileName)) {
            File dir = ensureDir(dirPath);
            File file = new File(dir, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            // With no separator the index is -1, so the whole string is returned. For example,
            // "/data/x.txt" gives "x.txt".
            int index = path.lastIndexOf(File.separator);
            return path.substring(index + 1);
        }
    }

    /**
     * Counts only files whose extension passes the filter in countMatchingFile, searching
     * subfolders too, not every entry.
     */
    public static long countFilesInDir(File file) {
        return countMatchingFiles(file);
    }

    public static StringBuilder readFileText(File file) {
        // Returns an empty builder, not null, when the file is null or is not a regular file.
        StringBuilder sb = new StringBuilder("");
        if (file != null && file.isFile()) {
            InputStreamReader isr = null;
            BufferedReader br = null;

            try {
                isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
                br = new BufferedReader(isr);

                String mimeTypeLine;
                // The loop appends each line after its body runs, so the separator goes in before
                // every line once the builder holds text. For lines "a" and "b" the result is
                // "a\r\nb". Empty lines at the start add nothing, because the builder is still
                // empty.
                for (mimeTypeLine = null; (mimeTypeLine = br.readLine()) != null; sb.append(mimeTypeLine)) {
                    if (!sb.toString().equals("")) {
                        sb.append("\r\n");
                    }
                }
            } catch (IOException e) {
                // Read errors are wrapped in an unchecked RuntimeException, so callers get no
                // checked exception to handle.
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (br != null) {
                    try {
                        isr.close();
                        br.close();
                    } catch (IOException e) {
                        throw new RuntimeException("IOException occurred. ", e);
                    }
                }

            }
        }

        return sb;
    }

    /**
     * An empty path gives false and a missing path counts as already deleted, so it gives true.
     * The result is that of the final delete, which fails if any child could not be removed.
     */
    public static boolean deleteRecursively(String file) {
        if (TextUtils.isEmpty(file)) {
            return false;
        } else {
            File filePath = new File(file);
            if (!filePath.exists()) {
                return true;
            } else if (filePath.isFile()) {
                return filePath.delete();
            } else if (!filePath.isDirectory()) {
                return false;
            } else {
                File[] files = filePath.listFiles();
                int length = files.length;

                for (int i = 0; i < length; ++i) {
                    File fileListPath = files[i];
                    if (fileListPath.isFile()) {
                        fileListPath.delete();
                    } else if (fileListPath.isDirectory()) {
                        // The child's result is ignored; a failure shows up only when deleting the
                        // parent folder fails.
                        deleteRecursively(fileListPath.getAbsolutePath());
                    }
                }

                return filePath.delete();
            }
        }
    }

    public static boolean fileExists(String absolutePath) {
        if (TextUtils.isEmpty(absolutePath)) {
            return false;
        } else {
            return (new File(absolutePath)).exists();
        }
    }

    /**
     * Opens in append mode and writes the line, then CRLF, both as UTF-8. Errors are only printed,
     * so the caller cannot tell whether the write happened.
     */
    public static void appendLine(File file, String line) {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file, true);
            fos.write(line.getBytes("utf-8"));
            fos.write("\r\n".getBytes("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * MODE_PRIVATE replaces any earlier content of the file. getBytes() with no argument uses the
     * platform default charset.
     */
    public static boolean writePrivateText(Context context, String filename, String content) {
        FileOutputStream fos = null;

        boolean written;
        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(content.getBytes());
            // The finally block still runs after this return. If close fails, its return false
            // replaces this true.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

        }

        return written;
    }

    /**
     * Context.MODE_APPEND appends to an existing file instead of replacing it.
     */
    public static boolean writePrivateBytes(Context context, String filename, byte[] content) {
        FileOutputStream fos = null;

        boolean written;
        try {
            // Unlike writePrivateText, earlier content is kept and the new bytes are added after
            // it.
            fos = context.openFileOutput(filename, Context.MODE_APPEND);
            fos.write(content);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

        }

        return written;
    }

    /**
     * Copies the buffer into the app-private file in chunks of 500 bytes, appending. The length
     * comes from limit(), while get() reads from the current position, so the buffer should be at
     * position 0.
     */
    public static boolean writePrivateBuffer(Context context, String filename, ByteBuffer byteBuffer) {
        FileOutputStream fos = null;

        try {
            fos = context.openFileOutput(filename, Context.MODE_APPEND);
            byte[] buff = new byte[500];
            int byteBufferLength = byteBuffer.limit();
            int tempLength = 500;
            boolean isFinish = false;

            while (!isFinish) {
                // For limit 1200 the chunks are 500, 500 and 200. For exactly 1000 they are 500,
                // 500 and then a zero-length chunk that ends the loop.
                if (byteBufferLength < tempLength) {
                    // the last chunk is shorter than the buffer
                    tempLength = byteBufferLength;
                    isFinish = true;
                }
                byteBuffer.get(buff, 0, tempLength);
                fos.write(buff, 0, tempLength);
                byteBufferLength -= tempLength;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block can still return false if close fails; otherwise these returns
            // stand.
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

        }
    }

    /**
     * Returns null for an empty name or a null context, and "" when opening or reading fails.
     */
    public static String readPrivateText(Context context, String filename) {
        if (!TextUtils.isEmpty(filename) && context != null) {
            FileInputStream fin = null;

            String text;
            try {
                fin = context.openFileInput(filename);
                // The buffer size comes from available(), and the file is read with a single
                // read() call. The bytes are decoded as UTF-8.
                byte[] buff = new byte[fin.available()];
                fin.read(buff);
                text = new String(buff, "UTF-8");
                return text;
            } catch (Exception e) {
                e.printStackTrace();
                text = "";
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return text;
        } else {
            return null;
        }
    }

    /**
     * Replaces the target. Copy failures are logged and then thrown to the caller as an
     * IOException.
     */
    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        FileInputStream inBuff = null;
        FileOutputStream outBuff = null;

        try {
            inBuff = new FileInputStream(sourceFile);
            // FileOutputStream truncates an existing target before the copy starts.
            outBuff = new FileOutputStream(targetFile);
            byte[] b = new byte[1024];

            int len;
            while ((len = inBuff.read(b)) > 0) {
                outBuff.write(b, 0, len);
            }
        } catch (Exception e) {
            Logger.error((Object) "FileUtil copy failed");
            throw new IOException("FileUtil copy failed", e);
        } finally {
            try {
                // Both streams are closed in one try. If closing the input throws, the output is
                // not closed here.
                if (inBuff != null) {
                    inBuff.close();
                }

                if (outBuff != null) {
                    outBuff.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Overwrites the file with the body stream. A failed read or write is logged and the partial
     * file deleted, so it is not taken for a complete download.
     */
    public static void writeResponseToFile(File file, Response response) {
        // Does nothing if either argument is null.
        if (file != null && response != null) {
            FileOutputStream outBuff = null;
            InputStream inBuff = null;

            try {
                inBuff = response.body().byteStream();
                byte[] b = new byte[1024];
                outBuff = new FileOutputStream(file);

                int len;
                while ((len = inBuff.read(b)) > 0) {
                    outBuff.write(b, 0, len);
                }
            } catch (Exception e) {
                Logger.error((Object) "FileUtil wiriteFile failed");
                // Any exception, including one thrown before the output is opened, deletes the
                // target path.
                file.delete();
            } finally {
                try {
                    if (inBuff != null) {
                        inBuff.close();
                    }

                    if (outBuff != null) {
                        outBuff.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    public static String getEtag(Response response) {
        // A null response gives "". A response with no Etag header gives null from OkHttp's
        // headers().get.
        return response == null ? "" : response.headers().get("Etag");
    }

    public static File ensureDir(String folder) {
        File dir = new File(folder);
        if (!dir.exists()) {
            // The result of mkdirs is ignored, so the returned File may still not exist.
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Gives 0 for a null folder or one that cannot be listed. Counts recurse through
     * countMatchingFile.
     */
    public static long countMatchingFiles(File dir) {
        if (dir == null) {
            return 0L;
        } else {
            File[] files = dir.listFiles();
            if (files == null) {
                return 0L;
            } else {
                long count = 0L;

                try {
                    int length = files.length;

                    for (int i = 0; i < length; ++i) {
                        File file = files[i];
                        count += countMatchingFile(file);
                        // A negative total can only come from long overflow, and the walk stops
                        // there.
                        if (count < 0L) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // keep the count gathered so far
                }

                return count;
            }
        }
    }

    public static long countMatchingFile(File file) {
        if (file.isDirectory()) {
            return countMatchingFiles(file);
        } else {
            String extension = getFileExtension(file.getName());
            // Only the extensions "json", "jpg" and "amr" count as 1. The check is case-sensitive,
            // so "JPG" counts as 0.
            return !extension.equals("json") && !extension.equals("jpg") && !extension.equals("amr") ? 0L : 1L;
        }
    }

    /**
     * Same walk as countMatchingFiles but sums byte lengths. dir must not be null, since listFiles
     * is called on it directly.
     */
    public static long getMediaDirSize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0L;
        } else {
            long count = 0L;

            try {
                int length = files.length;

                for (int i = 0; i < length; ++i) {
                    File file = files[i];
                    count += getMediaFileSize(file);
                    if (count < 0L) {
                        break;
                    }
                }
            } catch (Exception e) {
                // keep the size gathered so far
            }

            return count;
        }
    }

    public static long getMediaFileSize(File file) {
        if (file.isDirectory()) {
            return getMediaDirSize(file);
        } else {
            String extension = getFileExtension(file.getName());
            // A file adds its length() only when its extension, as given by getFileExtension,
            // equals one of the fixed names; every other file adds 0.
            return !extension.equals("json") && !extension.equals("jpg") && !extension.equals("amr") && !extension.equals("playback.dat") ? 0L : file.length();
        }
    }

    public static String getFileExtension(String filename) {
        if (filename == null) {
            return null;
        } else {
            int index = indexOfExtensionDot(filename);
            // "photo.jpg" gives "jpg", "archive.tar.gz" gives "gz", and a name with no dot gives
            // "".
            return index == -1 ? "" : filename.substring(index + 1);
        }
    }

    public static int indexOfExtensionDot(String filename) {
        if (filename == null) {
            return -1;
        } else {
            int extensionPos = filename.lastIndexOf(EXTENSION_SEPARATOR);
            int lastSeparator = lastSeparatorIndex(filename);
            // A dot before the last separator belongs to a folder name, not to the file. For
            // "a.b/c", the separator at 3 is past the dot at 1, so the result is -1.
            return lastSeparator > extensionPos ? -1 : extensionPos;
        }
    }

    public static int lastSeparatorIndex(String filename) {
        if (filename == null) {
            return -1;
        } else {
            int lastUnixPos = filename.lastIndexOf('/');
            int lastWindowsPos = filename.lastIndexOf('\\');
            // Takes whichever of '/' or '\\' comes later, so paths with either style work. It
            // gives -1 when neither is found.
            return Math.max(lastUnixPos, lastWindowsPos);
        }
    }

    public static boolean isExistingDirectory(File directory) {
        return directory.exists() && directory.isDirectory();
    }

    /**
     * Returns 0 for null or for anything that is not an existing folder. Only files passing
     * getMediaFileSize's extension filter are summed.
     */
    public static long getDirectorySize(File directory) {
        if (directory == null) {
            return 0L;
        } else {
            return !isExistingDirectory(directory) ? 0L : getMediaDirSize(directory);
        }
    }

    public static void writeDebugLog(String paramsInfo) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Opengl : ").append(paramsInfo);
            String path = "";
            // If external storage is not mounted, path stays empty, so the folder and log file are
            // resolved from "" and the file path starts with a bare separator.
            if (Environment.getExternalStorageState().equals("mounted")) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "acme-android-sdk_demo";
            }

            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }

            String logFilePath = path + File.separatorChar + "bugtest.txt";
            FileOutputStream os = new FileOutputStream(logFilePath, true);
            // Entries are appended with no line separator, so they run together. Every exception
            // is swallowed, and if the write fails the stream is not closed.
            os.write(sb.toString().getBytes());
            os.close();
        } catch (Exception e) {
        }

    }


}
