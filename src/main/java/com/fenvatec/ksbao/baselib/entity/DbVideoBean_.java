/*
 * ObjectBox metadata for DbVideoBean: the entity class, its cursor factory, its id getter, and one
 * Property per field. Each Property gives the field's position, property id, Java type and name.
 * The interface methods hand these static values to ObjectBox, and DbVideoBeanCursor reads the
 * property ids from here when writing.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DbVideoBean_ implements EntityInfo<DbVideoBean> {

    public static final Class<DbVideoBean> __ENTITY_CLASS = DbVideoBean.class;

    public static final CursorFactory<DbVideoBean> __CURSOR_FACTORY = new DbVideoBeanCursor.Factory();

    @Internal
    public static final DbVideoBeanIdGetter __ID_GETTER = new DbVideoBeanIdGetter();

    /**
     * Must stay above the Property fields. Statics initialize in textual order and each Property
     * receives this instance, which would still be null if it were declared later.
     */
    public static final DbVideoBean_ __INSTANCE = new DbVideoBean_();


    /**
     * Arguments are position 0, property id 1, the type and the name; true marks this as the id
     * property, followed by its database name.
     */
    public static final Property<DbVideoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DbVideoBean> downloadProgress = new Property<>(__INSTANCE, 1, 2, int.class, "downloadProgress");

    public static final Property<DbVideoBean> downloadState = new Property<>(__INSTANCE, 2, 3, int.class, "downloadState");

    public static final Property<DbVideoBean> vid = new Property<>(__INSTANCE, 3, 4, String.class, "vid");

    public static final Property<DbVideoBean> playAuth = new Property<>(__INSTANCE, 4, 5, String.class, "playAuth");

    public static final Property<DbVideoBean> videoCode = new Property<>(__INSTANCE, 5, 6, String.class, "videoCode");

    /**
     * Property ids are not consecutive (appID is at position 6 but has id 9), so neither number
     * can be derived from the other and each must stay as given.
     */
    public static final Property<DbVideoBean> appID = new Property<>(__INSTANCE, 6, 9, int.class, "appID");

    public static final Property<DbVideoBean> FunctionPointName = new Property<>(__INSTANCE, 7, 10, String.class, "FunctionPointName");

    public static final Property<DbVideoBean> videoPath = new Property<>(__INSTANCE, 8, 11, String.class, "videoPath");

    public static final Property<DbVideoBean> videoName = new Property<>(__INSTANCE, 9, 12, String.class, "videoName");

    public static final Property<DbVideoBean> videoThumbnail = new Property<>(__INSTANCE, 10, 13, String.class, "videoThumbnail");

    public static final Property<DbVideoBean> videoSize = new Property<>(__INSTANCE, 11, 14, int.class, "videoSize");

    public static final Property<DbVideoBean> lastProgress = new Property<>(__INSTANCE, 12, 17, int.class, "lastProgress");

    public static final Property<DbVideoBean> userName = new Property<>(__INSTANCE, 13, 18, String.class, "userName");

    public static final Property<DbVideoBean> storageLocation = new Property<>(__INSTANCE, 14, 19, String.class, "storageLocation");

    /**
     * Order follows the positions 0 to 14.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbVideoBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        downloadProgress,
        downloadState,
        vid,
        playAuth,
        videoCode,
        appID,
        FunctionPointName,
        videoPath,
        videoName,
        videoThumbnail,
        videoSize,
        lastProgress,
        userName,
        storageLocation
    };

    public static final Property<DbVideoBean> __ID_PROPERTY = id;

    @Override
    public Property<DbVideoBean>[] getAllProperties() {
        // Returns the shared static array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbVideoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DbVideoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DbVideoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<DbVideoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID below.
        return 1;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * These String and int literals are compile-time constants, so the methods above that use them
     * before their declarations still get these values.
     */
    public static final String __DB_NAME = "DbVideoBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "DbVideoBean";

    @Internal
    static final class DbVideoBeanIdGetter implements IdGetter<DbVideoBean> {

        @Override
        public long getId(DbVideoBean object) {
            // Reads the field directly, so it returns 0 until a put assigns an id.
            return object.id;
        }

    }
}
