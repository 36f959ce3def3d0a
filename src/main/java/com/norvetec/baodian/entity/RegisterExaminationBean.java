/*
 * Holds a msg/status result whose data is a list of DataBean entries, each with class and app ids,
 * name strings, a pinyin string, tags, an untyped Childs value and a list of names. Every value is
 * a public field with plain accessors that do no checking.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class RegisterExaminationBean {

    public String msg;
    public int status;
    /**
     * Null until set; setData stores the given list object itself, so changes made to that list
     * elsewhere show up here.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Field names keep leading capitals (KsbClassID, AppID, Name, HaveBaseDB), so anything
         * matching fields by name must use these spellings.
         */
        public int KsbClassID;
        public int AppID;
        public String AppEName;
        public String Name;
        /**
         * An int, not a boolean; this class gives no meaning to its values and defaults it to 0.
         */
        public int HaveBaseDB;
        public String AppPinYin;
        /**
         * tags is one String while AppENames is a list; nothing here splits tags or keeps the two
         * in step.
         */
        public String tags;
        /**
         * Object-typed, so its shape is not fixed; check the runtime type before casting.
         */
        public Object Childs;
        public List<String> AppENames;

        public int getKsbClassID() {
            return KsbClassID;
        }

        public void setKsbClassID(int KsbClassID) {
            this.KsbClassID = KsbClassID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public String getName() {
            return Name;
        }

        /**
         * The parameter is lowercase name but it writes the capitalized Name field; toString also
         * labels it 'name'.
         */
        public void setName(String name) {
            this.Name = name;
        }

        public int getHaveBaseDB() {
            return HaveBaseDB;
        }

        public void setHaveBaseDB(int HaveBaseDB) {
            this.HaveBaseDB = HaveBaseDB;
        }

        public String getAppPinYin() {
            return AppPinYin;
        }

        public void setAppPinYin(String AppPinYin) {
            this.AppPinYin = AppPinYin;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public Object getChilds() {
            return Childs;
        }

        public void setChilds(Object Childs) {
            this.Childs = Childs;
        }

        public List<String> getAppENames() {
            return AppENames;
        }

        public void setAppENames(List<String> AppENames) {
            this.AppENames = AppENames;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "KsbClassID=" + KsbClassID +
                    ", AppID=" + AppID +
                    ", AppEName='" + AppEName + '\'' +
                    ", name='" + Name + '\'' +
                    ", HaveBaseDB=" + HaveBaseDB +
                    ", AppPinYin='" + AppPinYin + '\'' +
                    ", tags='" + tags + '\'' +
                    ", Childs=" + Childs +
                    ", AppENames=" + AppENames +
                    '}';
        }
    }
}
