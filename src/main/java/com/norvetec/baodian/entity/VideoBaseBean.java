/*
 * Describes one video item for playback: a code, a display name, a default image resource id and
 * title, a local file path, a flag recording whether the server was asked about encryption, and a
 * layer number. Instances are Serializable and Cloneable. equals and hashCode rest only on
 * currentName and tag.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.Objects;

public class VideoBaseBean implements Serializable, Cloneable {

    public String tag;  //视频编码
    public String label;  //视频名
    public int resourceId; // 视频加载默认图片
    public String currentName; //视频加载默认标题
    /**
     * Defaults to the empty string, not null, until setVideoPath replaces it.
     */
    public String videoPath="";  //视频本地路径
    public boolean isOverQuery;//是否访问过服务器查询此视频是否加密
    /**
     * Defaults to 0. toString prints it, but equals and hashCode ignore it.
     */
    public int layerNumber=0;


    public VideoBaseBean() {

    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isOverQuery() {
        return isOverQuery;
    }

    public void setOverQuery(boolean overQuery) {
        isOverQuery = overQuery;
    }

    @Override
    public String toString() {
        return "VideoBaseBean{" +
                "tag='" + tag + '\'' +
                ", label='" + label + '\'' +
                ", resourceId=" + resourceId +
                ", currentName='" + currentName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", isOverQuery=" + isOverQuery +
                ", layerNumber=" + layerNumber +
                '}';
    }

    @Override
    public VideoBaseBean clone() {
        // Copies every field through Object.clone. The fields are primitives or Strings, so the
        // copy shares no mutable state with the original. The class implements Cloneable, so
        // super.clone does not throw here; the catch branch would return null.
        VideoBaseBean videoBaseBean = null;
        try {
            videoBaseBean = (VideoBaseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return videoBaseBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a VideoBaseBean, even
        // with the same name and tag.
        if (o == null || VideoBaseBean.class != o.getClass()) return false;
        VideoBaseBean that = (VideoBaseBean) o;
        // Two beans with the same currentName and tag are equal even if path, label, resource or
        // layer differ, so a HashSet keeps only the first of them.
        return Objects.equals(currentName, that.currentName) &&
                Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Any field added to one of the two
        // methods must be added to the other.
        return Objects.hash(currentName,tag);
    }

    public int getLayerNumber() {
        return layerNumber;
    }

    public void setLayerNumber(int layerNumber) {
        this.layerNumber = layerNumber;
    }
}
