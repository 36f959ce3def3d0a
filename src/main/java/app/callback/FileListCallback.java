/*
 * Delivers an array of file names together with an isDone flag.
 */
package app.callback;

public interface FileListCallback {
    void onFileList(String[] fileList, boolean isDone);
}
