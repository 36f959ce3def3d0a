/*
 * Models a banner response: a status, a message and one DataBean that sorts banner entries into
 * four lists, home, popup, active and managerment, all of the ManagermentBean type. Each entry
 * carries a title, image and link addresses, start and end times as strings, button and jump
 * settings, and several int flags. Many entry fields are typed Object, so their runtime type is
 * whatever the filling code put there, and callers must check or cast before use. Every accessor
 * reads or writes its field directly, with no validation or defaults.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/***
 * 轮播图
 */
public class BannerBean {

    /**
     * Null until set, so chaining getData().getHome() throws a NullPointerException when data was
     * never filled.
     */
    public DataBean data;
    public String msg;
    public int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The four lists are independent; this class does not copy or move an entry from one list into
     * another.
     */
    public static class DataBean {
        /**
         * Each list stays null when absent, so a missing list and an empty list are different
         * states for callers.
         */
        public List<ManagermentBean> home;
        public List<ManagermentBean> popup;
        public List<ManagermentBean> active;
        public List<ManagermentBean> managerment;

        public List<ManagermentBean> getHome() {
            return home;
        }

        /**
         * Stores the given list reference itself, so later changes the caller makes to that list
         * show through getHome. The other three list setters behave the same way.
         */
        public void setHome(List<ManagermentBean> home) {
            this.home = home;
        }

        public List<ManagermentBean> getPopup() {
            return popup;
        }

        public void setPopup(List<ManagermentBean> popup) {
            this.popup = popup;
        }

        public List<ManagermentBean> getActive() {
            return active;
        }

        public void setActive(List<ManagermentBean> active) {
            this.active = active;
        }

        public List<ManagermentBean> getManagerment() {
            return managerment;
        }

        public void setManagerment(List<ManagermentBean> managerment) {
            this.managerment = managerment;
        }


        /**
         * One banner or popup entry. When nothing sets them, the int fields default to 0 and the
         * String and Object fields to null, so an absent int and an explicit 0 look the same.
         */
        public static class ManagermentBean {

            public String androidKey;
            public String beginTime;
            /**
             * btnName, btnType and btnUrl are declared as Object, so their getters return Object
             * and need an instanceof check or a cast.
             */
            public Object btnName;
            public Object btnType;
            public Object btnUrl;
            /**
             * createtime is an int, unlike beginTime and endTime, which are strings kept unparsed.
             */
            public int createtime;
            public String endTime;
            public String imgUrl;
            public String linkUrl;
            /**
             * publish, isbtns, customerServiceBtn, noticeType, popupMarker and batch are ints with
             * no range check; their setters accept any value.
             */
            public int publish;
            public String title;
            /**
             * managementID is a plain int and is not checked for uniqueness within or across the
             * four lists.
             */
            public int managementID;
            public Object btnlinks;
            public int isbtns;
            public Object tuneUp;
            /**
             * priority is an Object, so any ordering by it needs a conversion the caller supplies;
             * this class does not sort entries.
             */
            public Object priority;
            public Object jumpUrl;
            public Object outUrl;
            /**
             * activityCount is an Object rather than a number, so treat it as possibly null or
             * non-numeric.
             */
            public Object activityCount;
            public Object inwebUrl;
            public Object notHint;
            /**
             * jumpTime and hintposition are also untyped Objects, and no unit or range is attached
             * to jumpTime here.
             */
            public Object jumpTime;
            public Object hintposition;
            public Object content;
            /**
             * Kept beside androidKey as a second, independent string; nothing here chooses between
             * the two.
             */
            public String newAndroidKey;
            public Object iosGroupUin;
            public Object btnlinkUrl;
            public Object btnjumpUrl;
            public Object btnoutUrl;
            /**
             * position is an Object separate from hintposition, and each has its own accessors.
             */
            public Object position;
            public int customerServiceBtn;
            public Object interactiveJump;
            public String sign;
            public int noticeType;
            public int popupMarker;
            public int batch;
            /**
             * Typed Object, unlike androidKey and newAndroidKey, which are strings.
             */
            public Object  ioskey;

            public Object getActivityCount() {
                return activityCount;
            }

            public void setActivityCount(Object activityCount) {
                this.activityCount = activityCount;
            }

            public String getAndroidKey() {
                return androidKey;
            }

            public void setAndroidKey(String androidKey) {
                this.androidKey = androidKey;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public Object getBtnName() {
                return btnName;
            }

            public void setBtnName(Object btnName) {
                this.btnName = btnName;
            }

            public Object getBtnType() {
                return btnType;
            }

            public void setBtnType(Object btnType) {
                this.btnType = btnType;
            }

            public Object getBtnUrl() {
                return btnUrl;
            }

            public void setBtnUrl(Object btnUrl) {
                this.btnUrl = btnUrl;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * linkUrl is a String, while outUrl, jumpUrl and inwebUrl are Objects, so this address
             * is the only one of the four that can be used without a cast.
             */
            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getPublish() {
                return publish;
            }

            public void setPublish(int publish) {
                this.publish = publish;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getManagementID() {
                return managementID;
            }

            public void setManagementID(int managementID) {
                this.managementID = managementID;
            }

            public Object getBtnlinks() {
                return btnlinks;
            }

            public void setBtnlinks(Object btnlinks) {
                this.btnlinks = btnlinks;
            }

            public int getIsbtns() {
                return isbtns;
            }

            public void setIsbtns(int isbtns) {
                this.isbtns = isbtns;
            }

            public Object getTuneUp() {
                return tuneUp;
            }

            public void setTuneUp(Object tuneUp) {
                this.tuneUp = tuneUp;
            }

            public Object getPriority() {
                return priority;
            }

            public void setPriority(Object priority) {
                this.priority = priority;
            }

            /**
             * Returns Object, so a caller expecting text must convert it. For example,
             * String.valueOf turns a null here into the four-letter string "null".
             */
            public Object getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(Object jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public Object getOutUrl() {
                return outUrl;
            }

            public void setOutUrl(Object outUrl) {
                this.outUrl = outUrl;
            }

            public Object getInwebUrl() {
                return inwebUrl;
            }

            public void setInwebUrl(Object inwebUrl) {
                this.inwebUrl = inwebUrl;
            }

            public Object getNotHint() {
                return notHint;
            }

            public void setNotHint(Object notHint) {
                this.notHint = notHint;
            }

            public Object getJumpTime() {
                return jumpTime;
            }

            public void setJumpTime(Object jumpTime) {
                this.jumpTime = jumpTime;
            }

            public Object getHintposition() {
                return hintposition;
            }

            public void setHintposition(Object hintposition) {
                this.hintposition = hintposition;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getNewAndroidKey() {
                return newAndroidKey;
            }

            public void setNewAndroidKey(String newAndroidKey) {
                this.newAndroidKey = newAndroidKey;
            }

            public Object getIosGroupUin() {
                return iosGroupUin;
            }

            public void setIosGroupUin(Object iosGroupUin) {
                this.iosGroupUin = iosGroupUin;
            }

            public Object getIoskey() {
                return ioskey;
            }

            public void setIoskey(Object ioskey) {
                this.ioskey = ioskey;
            }

            public Object getBtnlinkUrl() {
                return btnlinkUrl;
            }

            public void setBtnlinkUrl(Object btnlinkUrl) {
                this.btnlinkUrl = btnlinkUrl;
            }

            public Object getBtnjumpUrl() {
                return btnjumpUrl;
            }

            public void setBtnjumpUrl(Object btnjumpUrl) {
                this.btnjumpUrl = btnjumpUrl;
            }

            public Object getBtnoutUrl() {
                return btnoutUrl;
            }

            public void setBtnoutUrl(Object btnoutUrl) {
                this.btnoutUrl = btnoutUrl;
            }

            public Object getPosition() {
                return position;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public int getCustomerServiceBtn() {
                return customerServiceBtn;
            }

            public void setCustomerServiceBtn(int customerServiceBtn) {
                this.customerServiceBtn = customerServiceBtn;
            }

            public Object getInteractiveJump() {
                return interactiveJump;
            }

            public void setInteractiveJump(Object interactiveJump) {
                this.interactiveJump = interactiveJump;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public int getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(int noticeType) {
                this.noticeType = noticeType;
            }

            public int getPopupMarker() {
                return popupMarker;
            }

            public void setPopupMarker(int popupMarker) {
                this.popupMarker = popupMarker;
            }

            /**
             * Returns 0 when batch was never set, which is the same as an explicit 0.
             */
            public int getBatch() {
                return batch;
            }

            public void setBatch(int batch) {
                this.batch = batch;
            }

        }
    }
}
