/*
 * Writes DbVideoBean objects into ObjectBox. The property ids are read from DbVideoBean_ when the
 * class loads. put streams the entity's fields through three collect calls: the first is flagged
 * PUT_FLAG_FIRST, and the last is flagged PUT_FLAG_COMPLETE and returns the stored id, which put
 * copies back into the entity. The nested Factory is what the metadata class hands out to create
 * cursors for a transaction.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DbVideoBeanCursor extends Cursor<DbVideoBean> {
    public final static DbVideoBean_.DbVideoBeanIdGetter ID_GETTER = DbVideoBean_.__ID_GETTER;

    /**
     * Copied from the property metadata, so changing a property id there changes which property
     * put writes the field under.
     */
    public final static int __ID_downloadProgress = DbVideoBean_.downloadProgress.id;
    public final static int __ID_downloadState = DbVideoBean_.downloadState.id;
    public final static int __ID_vid = DbVideoBean_.vid.id;
    public final static int __ID_playAuth = DbVideoBean_.playAuth.id;
    public final static int __ID_videoCode = DbVideoBean_.videoCode.id;
    public final static int __ID_appID = DbVideoBean_.appID.id;
    public final static int __ID_FunctionPointName = DbVideoBean_.FunctionPointName.id;
    public final static int __ID_videoPath = DbVideoBean_.videoPath.id;
    public final static int __ID_videoName = DbVideoBean_.videoName.id;
    public final static int __ID_videoThumbnail = DbVideoBean_.videoThumbnail.id;
    public final static int __ID_videoSize = DbVideoBean_.videoSize.id;
    public final static int __ID_lastProgress = DbVideoBean_.lastProgress.id;
    public final static int __ID_userName = DbVideoBean_.userName.id;
    public final static int __ID_storageLocation = DbVideoBean_.storageLocation.id;

    public DbVideoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbVideoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbVideoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and stores the assigned ID in it.
     */
    @Override
    public final long put(DbVideoBean entity) {
        String vid = entity.vid;
        // A null string gets property id 0, the same id used for the empty slots below, so that
        // value is not written.
        int __id4=  vid != null ? __ID_vid : 0;
        String playAuth = entity.playAuth;
        int __id5=  playAuth != null ? __ID_playAuth : 0;
        String videoCode = entity.videoCode;
        int __id6=  videoCode != null ? __ID_videoCode : 0;
        String functionPointName = entity.FunctionPointName;
        int __id7=  functionPointName != null ? __ID_FunctionPointName : 0;

        // First of the three chained calls; it carries four of the string properties.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, vid,__id5, playAuth,__id6, videoCode,__id7, functionPointName);

        String videoPath = entity.videoPath;
        int __id8=  videoPath != null ? __ID_videoPath : 0;
        String videoName = entity.videoName;
        int __id9=  videoName != null ? __ID_videoName : 0;
        String videoThumbnail = entity.videoThumbnail;
        int __id10=  videoThumbnail != null ? __ID_videoThumbnail : 0;
        String userName = entity.userName;
        int __id12=  userName != null ? __ID_userName : 0;

        // Flag 0 marks a middle call: more data follows before the write completes.
        collect400000(cursor, 0, 0, __id8, videoPath,__id9, videoName,__id10, videoThumbnail,__id12, userName);

        String storageLocation = entity.storageLocation;
        int __id13=  storageLocation != null ? __ID_storageLocation : 0;

        // Carries the last string and the five int properties, with id-0 slots filling the unused
        // positions. An entity.id of 0 asks for a new id; a nonzero id overwrites that stored
        // object. Progress is read through the getter, which returns the field unchanged.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id13, storageLocation, 0, null, 0, null, 0, null, __ID_downloadProgress, entity.getDownloadProgress(), __ID_downloadState, entity.downloadState, __ID_appID, entity.appID, __ID_videoSize, entity.videoSize, __ID_lastProgress, entity.lastProgress, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates it instead of inserting a
        // new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DbVideoBean> {
        @Override
        public Cursor<DbVideoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbVideoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
