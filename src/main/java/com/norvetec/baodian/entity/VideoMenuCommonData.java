/*
 * A single shared object carries the menu tree, the current video list and the selection state
 * between screens. The order of calls matters: set the menu bean and positionChild first, then
 * call setChildData so that the video list points at that row's list. playingPosition, vip and the
 * names are separate fields, and setChildData does not reset them.
 */
package com.norvetec.baodian.entity;

/**
 * The video menu data shared by the menu, list and player screens: one process-wide instance whose
 * fields persist between screens until changed.
 */
public class VideoMenuCommonData {

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    public static final VideoMenuCommonData instance = new VideoMenuCommonData();

    private int cenNum = 0;//目录层级
    private VideoListDataUiBean videoMenuDataUiBean = new VideoListDataUiBean();//目录数据
    private VideoListDataUiBean videoListDataUiBean = new VideoListDataUiBean();//视频列表数据
    private int positionChild = 0;//目录中选中的位置
    /**
     * Kept apart from the list beans and never changed by setChildData, so it must be set on its
     * own.
     */
    private boolean vip = false;
    private int playingPosition = 0;//正在播放第几个
    /**
     * titleName and funMame start as empty strings, not null.
     */
    private String titleName = "";
    private String funMame = "";
    private int videoType = 0;

    private VideoMenuCommonData() {
    }

    public static VideoMenuCommonData getInstance() {
        return instance;
    }

    /**
     * The video list becomes the list bean of the chosen menu row (positionChild), shared by
     * reference. Throws if the menu has no rows or positionChild is out of their range.
     */
    public void setChildData() {
        // Example: with menu rows A and B and positionChild 1, the video list becomes B's list
        // object. A null LiveData value at either step throws before anything is assigned.
        videoListDataUiBean = videoMenuDataUiBean.getMenuList().getValue().get(positionChild).getChildList().getValue();
    }

    public int getCenNum() {
        return cenNum;
    }

    public void setCenNum(int cenNum) {
        this.cenNum = cenNum;
    }

    public VideoListDataUiBean getVideoMenuDataUiBean() {
        return videoMenuDataUiBean;
    }

    public void setVideoMenuDataUiBean(VideoListDataUiBean videoMenuDataUiBean) {
        this.videoMenuDataUiBean = videoMenuDataUiBean;
    }

    public VideoListDataUiBean getVideoListDataUiBean() {
        return videoListDataUiBean;
    }

    public void setVideoListDataUiBean(VideoListDataUiBean videoListDataUiBean) {
        this.videoListDataUiBean = videoListDataUiBean;
    }

    public int getPositionChild() {
        return positionChild;
    }

    public void setPositionChild(int positionChild) {
        this.positionChild = positionChild;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getFunMame() {
        return funMame;
    }

    public void setFunMame(String funMame) {
        this.funMame = funMame;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
