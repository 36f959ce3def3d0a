/*
 * Wraps one PersonalInfoBean holding a user's id, nickname and sex plus several fields typed as
 * Object, each with plain accessors and a toString. UserHeadID, RealName, Address, Post and QQ are
 * Object, so a reader must check their runtime type before use.
 */
package com.norvetec.baodian.entity;

/**
 * 用于获取用户基本信息的类
 */
public class EssentialInfoBean {

    /**
     * Null until set; getPersonalInfo then returns null.
     */
    public PersonalInfoBean PersonalInfo;

    public PersonalInfoBean getPersonalInfo() {
        return PersonalInfo;
    }

    public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
        this.PersonalInfo = PersonalInfo;
    }

    /**
     * Static nested, so it can be built without an enclosing EssentialInfoBean.
     */
    public static class PersonalInfoBean {

        public int UserID;
        public Object UserHeadID;
        public Object RealName;
        public String NickName;
        /**
         * Kept as a raw int; this class gives no meaning to its values.
         */
        public int Sex;
        public Object Address;
        public Object Post;
        public Object QQ;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public Object getUserHeadID() {
            return UserHeadID;
        }

        public void setUserHeadID(Object UserHeadID) {
            this.UserHeadID = UserHeadID;
        }

        public Object getRealName() {
            return RealName;
        }

        public void setRealName(Object RealName) {
            this.RealName = RealName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getPost() {
            return Post;
        }

        public void setPost(Object Post) {
            this.Post = Post;
        }

        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        @Override
        public String toString() {
            // Prints every field. String concatenation renders a null Object field as the text
            // null instead of throwing.
            return "PersonalInfoBean{" +
                    "UserID=" + UserID +
                    ", UserHeadID=" + UserHeadID +
                    ", RealName=" + RealName +
                    ", NickName='" + NickName + '\'' +
                    ", Sex=" + Sex +
                    ", Address=" + Address +
                    ", Post=" + Post +
                    ", QQ=" + QQ +
                    '}';
        }
    }
}
