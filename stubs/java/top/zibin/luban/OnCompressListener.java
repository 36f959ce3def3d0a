// Stand-in for Luban's OnCompressListener (top.zibin.luban), which is not on Maven Central.
package top.zibin.luban;

import java.io.File;

/**
 * Told on the main thread when a compression starts, and its resulting file or its error.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
