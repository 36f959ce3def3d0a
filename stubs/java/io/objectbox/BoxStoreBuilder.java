// Stands in for the ObjectBox runtime's io.objectbox.BoxStoreBuilder (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): collects the model and entities and picks the store's directory.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts only a model, entities and an Android context, and build always places the store in the
 * default directory name.
 */
public class BoxStoreBuilder {
    /** The store's folder name, under "objectbox" in the app's files folder when an Android context is given. */
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File directory;
    private Object context;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStore build() {
        if (context != null) {
            File baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
            directory = new File(baseDirectory, DEFAULT_NAME);
        } else {
            directory = new File(DEFAULT_NAME);
        }
        return new BoxStore(this);
    }
}
