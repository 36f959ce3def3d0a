/*
 * Holds a class-search response: status, msg and a flat list of DataBean entries carrying ids, a
 * display Name, English app names and pinyin text. The search row binding reads only getName from
 * each entry. tags, AppPinYin and Childs are typed Object, so they hold whatever value is
 * assigned. The SpannableString ss has a getter, getSsb, but no setter.
 */
package com.fenvatec.ksbao.branovan.model.entity;

import android.text.SpannableString;

import java.util.List;

public class FinalClassBean {

    public int status;
    public String msg;
    /**
     * A flat list: unlike AllClassBean, Childs here is a plain Object, not a typed list of
     * entries.
     */
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int KsbClassID;
        public int AppID;
        /**
         * Typed Object, so callers must check the runtime type before using these values.
         */
        public Object tags;
        public String Name;
        public Object AppPinYin;
        public int HaveBaseDB;
        public String AppEName;
        public Object Childs;
        /**
         * AppENames is a list alongside the single AppEName string; the two are set independently
         * and nothing keeps them in step.
         */
        public List<String> AppENames;
        public String pinYinName;
        /**
         * With no setter, ss is assigned through the public field; getSsb returns null until then.
         */
        public SpannableString ss;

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

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * Read by the search row binding to fill its nameView.
         */
        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getAppPinYin() {
            return AppPinYin;
        }

        public void setAppPinYin(Object AppPinYin) {
            this.AppPinYin = AppPinYin;
        }

        public int getHaveBaseDB() {
            return HaveBaseDB;
        }

        public void setHaveBaseDB(int HaveBaseDB) {
            this.HaveBaseDB = HaveBaseDB;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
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


        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public SpannableString getSsb() {
            return ss;
        }

        /**
         * Builds a debug string of every field: string fields are wrapped in single quotes, nulls
         * print as null, and ss prints only its plain text because SpannableString.toString drops
         * the spans.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "KsbClassID=" + KsbClassID +
                    ", AppID=" + AppID +
                    ", AppEName='" + AppEName + '\'' +
                    ", Name='" + Name + '\'' +
                    ", HaveBaseDB=" + HaveBaseDB +
                    ", AppPinYin=" + AppPinYin +
                    ", tags=" + tags +
                    ", Childs=" + Childs +
                    ", AppENames=" + AppENames +
                    ", pinYinName='" + pinYinName + '\'' +
                    ", ss=" + ss +
                    '}';
        }
    }
}
