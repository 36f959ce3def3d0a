/*
 * Carries a message, an int status and a data object that wraps one block of personal details. The
 * nesting runs PersonalBean, then DataBean, then PersonalInfoBean, and each level's toString
 * concatenates its fields and calls the next level's toString, so printing the outer object prints
 * every detail field.
 */
package com.norvetec.baodian.entity;

public class PersonalBean {

    public String msg;
    /**
     * Null until assigned; toString then prints data=null instead of descending.
     */
    public DataBean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PersonalBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        /**
         * The sole field of DataBean; readers must check it for null before reading any personal
         * detail.
         */
        public PersonalInfoBean PersonalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return PersonalInfo;
        }

        public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
            this.PersonalInfo = PersonalInfo;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "PersonalInfo=" + PersonalInfo +
                    '}';
        }

        public static class PersonalInfoBean {

            public int UserID;
            /**
             * UserHeadID, RealName, Address and Post are typed Object, so any value may be stored;
             * toString prints them through their own toString without quotes, while the String
             * fields NickName and QQ are printed inside single quotes.
             */
            public Object UserHeadID;
            public Object RealName;
            public String NickName;
            /**
             * Stored as an int with default 0 and no range check; this class does not map values
             * to meanings.
             */
            public int Sex;
            public Object Address;
            public Object Post;
            public String QQ;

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

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            /**
             * Because it writes out every detail field, including NickName and QQ, this text
             * carries all stored personal details wherever it is logged or shown.
             */
            @Override
            public String toString() {
                return "PersonalInfoBean{" +
                        "UserID=" + UserID +
                        ", UserHeadID=" + UserHeadID +
                        ", RealName=" + RealName +
                        ", NickName='" + NickName + '\'' +
                        ", Sex=" + Sex +
                        ", Address=" + Address +
                        ", Post=" + Post +
                        ", QQ='" + QQ + '\'' +
                        '}';
            }
        }
    }


}
