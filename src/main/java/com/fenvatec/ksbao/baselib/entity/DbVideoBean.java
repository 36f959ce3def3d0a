/*
 * ObjectBox entity for one video record: download progress and state, playback identifiers, file
 * path, name, thumbnail, size and owner. Equality and hashing use only id and vid.
 * setDownloadProgress only lets progress move forward.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DbVideoBean implements Serializable {
    /**
     * New objects keep 0 here, which ObjectBox treats as unsaved; the cursor writes the assigned
     * id back on put.
     */
    @Id
    public long id;

    public int downloadProgress;

    public int downloadState;

    public String vid;

    public String playAuth;

    public String videoCode;

    public int appID;

    public String FunctionPointName;

    public String videoPath;

    public String videoName;

    public String videoThumbnail;

    public int videoSize;

    public int lastProgress ;

    public String userName;

    public String storageLocation;
    
    public DbVideoBean() {
    }

    public DbVideoBean(String vid) {
        this.vid = vid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this==obj){
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a DbVideoBean.
        if (obj==null||obj.getClass()!=DbVideoBean.class){
            return false;
        }
        DbVideoBean dbVideoBean=(DbVideoBean)obj;
        // Two unsaved beans (id 0) with the same vid compare equal; a saved and an unsaved copy of
        // one video do not.
        return id==dbVideoBean.id && Objects.equals(vid, dbVideoBean.vid);
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal beans share a hash.
        return Objects.hash(id,vid);
    }

    public void setDownloadProgress(int downloadProgress) {
        // Example: with lastProgress 40, a call with 30 is ignored and a call with 55 sets both
        // fields to 55. Lowering progress needs a direct write to the public fields.
        if (downloadProgress > lastProgress) {
            this.downloadProgress = downloadProgress;
            lastProgress = downloadProgress;
        }
    }

    @Override
    public String toString() {
        return "DbVideoBean{" +
                "id=" + id +
                ", downloadProgress=" + downloadProgress +
                ", downloadState=" + downloadState +
                ", vid='" + vid + '\'' +
                ", videoCode='" + videoCode + '\'' +
                ", appID=" + appID +
                ", FunctionPointName='" + FunctionPointName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoThumbnail='" + videoThumbnail + '\'' +
                ", videoSize=" + videoSize +
                ", lastProgress=" + lastProgress +
                ", userName='" + userName + '\'' +
                ", storageLocation='" + storageLocation + '\'' +
                '}';
    }
}
