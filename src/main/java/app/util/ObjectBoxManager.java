/*
 * Static access point to the ObjectBox store and its DbVideoBean box, copied from
 * ObjectBoxProvider by init. Both public fields stay null until init has run, and a second init
 * replaces them.
 */
package app.util;

import android.content.Context;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Hands on to ObjectBoxProvider, so the app keeps a single store; init must run before the fields
 * are read.
 */
public class ObjectBoxManager {
    public static BoxStore boxStore;
    public static Box<DbVideoBean> videoBox;

    public static void init(Context context) {
        ObjectBoxProvider.init(context);
        boxStore = ObjectBoxProvider.getBoxStore();
        videoBox = ObjectBoxProvider.getVideoBox();
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }
}
