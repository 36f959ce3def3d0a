/*
 * Zip extraction and file helpers. unzipFile and unzipStream stream entries from a ZipInputStream.
 * unzipArchive walks a ZipFile and hands each entry to extractEntry, which uses
 * createFileIfMissing and ensureDirectory to prepare its target. Every extraction path checks
 * isInsideDir first, so an entry whose name resolves outside the target directory raises an
 * IOException. closeQuietly closes the extractEntry streams without throwing.
 */
package app.util3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class FileUtils2 {

    public static final int BUFFER_SIZE = 1024;

    /**
     * 解压
     * @param zipFile
     * @param parentDir
     */
    public static void unzipFile(File zipFile, File parentDir) throws IOException {
        FileInputStream inputStream = new FileInputStream(zipFile);
        unzipStream(inputStream, parentDir);
        inputStream.close();
    }

    /**
     * 解压文件夹
     * @param zipFile
     * @param targetDir
     * @return true 有条目解压失败，false 其他情况
     * @throws IOException
     */
    public static boolean unzipArchive(File zipFile, File targetDir) throws IOException {
        // Null arguments give false, the same result as a full success.
        if (zipFile == null || targetDir == null) {
            return false;
        }
        List<File> files = new ArrayList<>();
        // The ZipFile is closed when the loop ends, including on the early return and on
        // exceptions.
        try (ZipFile zip = new ZipFile(zipFile)) {
            for (Enumeration<?> enums = zip.entries(); enums.hasMoreElements();) {
                ZipEntry zipEntry = (ZipEntry) enums.nextElement();
                // The files list is only filled here. It is not returned, so callers of
                // unzipArchive do not see it.
                boolean success = extractEntry(targetDir, files, zip, zipEntry, zipEntry.getName());
                if (!success) {
                    // This stops at the first failed entry. Entries that
                    // were already extracted stay on disk.
                    return true;
                }
            }
        }
        return false;
    }

    public static void unzipStream(InputStream inputStream, File parentDir) throws IOException {
        ZipInputStream inputZip = new ZipInputStream(inputStream);
        byte[] buffer = new byte[BUFFER_SIZE];

        ZipEntry zipEntry = null;
        while ((zipEntry = inputZip.getNextEntry()) != null) {
            String szName = zipEntry.getName();
            // Backslashes are removed from the entry name before it is resolved against parentDir,
            // so "a\b.txt" becomes "ab.txt".
            szName = szName.replace("\\", "");
            if (zipEntry.isDirectory()) {
                File newFolder = new File(parentDir, szName);
                // Each entry is checked before anything is written. An entry such as "../x" stops
                // the whole extraction with an IOException, and files already written stay on
                // disk.
                if (!isInsideDir(parentDir, newFolder)) {
                    inputZip.close();
                    throw new IOException("Zip entry is outside of the target dir: " + zipEntry.getName());
                }
                newFolder.mkdirs();
            } else {
                File entryFile = new File(parentDir, szName);
                if (!isInsideDir(parentDir, entryFile)) {
                    inputZip.close();
                    throw new IOException("Zip entry is outside of the target dir: " + zipEntry.getName());
                }
                File originFile = entryFile.getParentFile();
                if (!originFile.exists()) {
                    originFile.mkdirs();
                }
                // An existing file at this path is overwritten.
                FileOutputStream fos = new FileOutputStream(entryFile);
                int readLen = 0;
                // On a ZipInputStream, read returns -1 at the end of the current entry, not the
                // whole archive, so each file gets only its own bytes.
                while ((readLen = inputZip.read(buffer)) != -1) {
                    fos.write(buffer, 0, readLen);
                }
                fos.close();
            }
        }
        inputZip.close();
    }

    /**
     * Returns true if the file already exists as a regular file, or if it was created now. It
     * returns false if a directory is in the way, the parent cannot be made, or creation fails.
     */
    public static boolean createFileIfMissing(File destinationFile) {
        if (destinationFile == null) {
            return false;
        }
        if (destinationFile.exists()) {
            return destinationFile.isFile();
        }
        // A path with no parent, such as a bare file name, has a null parent, so ensureDirectory
        // fails and no file is created.
        if (!ensureDirectory(destinationFile.getParentFile())) {
            return false;
        }
        try {
            return destinationFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解压文件到dir中
     * @param parentDir
     * @param files 已解压的文件列表
     * @param zipFile
     * @param entry
     * @param zipFileName
     * @return
     * @throws IOException
     */
    public static boolean extractEntry(File parentDir, List<File> files, ZipFile zipFile, ZipEntry entry, String zipFileName) throws IOException {
        // The name is joined as a string, so any ".." parts are only resolved inside isInsideDir
        // when it gets canonical paths.
        File outputFile = new File(parentDir + File.separator + zipFileName);
        if (!isInsideDir(parentDir, outputFile)) {
            throw new IOException("Zip entry is outside of the target dir: " + zipFileName);
        }
        // The file is added before extraction, so the list also holds an entry whose extraction
        // then fails.
        files.add(outputFile);

        if (entry.isDirectory()) {
            if (!ensureDirectory(outputFile)) {
                return false;
            }
            return true;
        }

        if (!createFileIfMissing(outputFile)) {
            return false;
        }
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
            outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));

            int count = -1;
            byte[] buffer = new byte[BUFFER_SIZE];
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }

        } finally {
            // Both streams are closed even if the copy throws, and the IOException still reaches
            // the caller.
            closeQuietly(inputStream, outputStream);
        }
        return true;
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links, so "target/../evil" compares as
        // its real location.
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        // Checking for the separator stops a sibling such as "/data/app2" from passing as inside
        // "/data/app".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        // True if the directory exists or was created, and false if a regular file holds that
        // path.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        try {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
