/*
 * Models a response that lists app categories: a status, a message and a list of DataBean entries,
 * one per app. Each entry holds an id, names, a pinyin code, a tag string and a loosely typed
 * child field, all through public fields with plain accessors. Nothing here parses or validates
 * values; the sample in the comment below shows the shape the fields follow.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * APP类型的bean
 */
public class AllTypeBean {

    /**
     * data : [{"AppENames":["Official","XLA"],"AppID":317,"AppEName":"Official","Name":"建工师注会监理","HaveBaseDB":0,"AppPinYin":"JGSZHJL|JD","tags":"07年|10年|12年","Childs":null},{"AppENames":["Official","kuaijishi"],"AppID":141,"AppEName":"Official","Name":"会计从业资格","HaveBaseDB":0,"AppPinYin":"KJCYZG","tags":"07年新准则|电算化|信用危机","Childs":null},{"AppENames":["Official","KuaiJi"],"AppID":12,"AppEName":"Official","Name":"会计证","HaveBaseDB":0,"AppPinYin":"KJZ","tags":"","Childs":null},{"AppENames":["Official"],"AppID":119,"AppEName":"Official","Name":"中级会计职称","HaveBaseDB":0,"AppPinYin":"ZJKJZC","tags":"","Childs":null},{"AppENames":["Official"],"AppID":118,"AppEName":"Official","Name":"初级会计职称","HaveBaseDB":0,"AppPinYin":"CJKJZC","tags":"","Childs":null},{"AppENames":["Official"],"AppID":157,"AppEName":"Official","Name":"初级审计师","HaveBaseDB":0,"AppPinYin":"CJSJS","tags":"","Childs":null},{"AppENames":["Official"],"AppID":165,"AppEName":"Official","Name":"中级审计师","HaveBaseDB":0,"AppPinYin":"ZJSJS","tags":"","Childs":null},{"AppENames":["Official","Cai"],"AppID":94,"AppEName":"Official","Name":"注册会计师","HaveBaseDB":0,"AppPinYin":"ZCKJS","tags":"06年|11年|13年|优酷","Childs":null},{"AppENames":["Official"],"AppID":97,"AppEName":"Official","Name":"注册资产评估师","HaveBaseDB":0,"AppPinYin":"ZCZCPGS","tags":"08年|12年基础|12年专业","Childs":null},{"AppENames":["Official"],"AppID":140,"AppEName":"Official","Name":"注册税务师","HaveBaseDB":0,"AppPinYin":"ZCSWS","tags":"07年|经济法基础","Childs":null}]
     * msg :
     * status : 1
     */

    public String msg;
    public int status;
    /**
     * Stays null when no list has been set, so callers that iterate it need a null check.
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

    /**
     * In the sample, AppPinYin and tags hold several values joined by '|', for example a tags
     * value with three parts, and tags may be an empty string. Both are kept as single strings and
     * are not split here.
     */
    public static class DataBean {
        /**
         * AppENames : ["Official","XLA"]
         * AppID : 317
         * AppEName : Official
         * Name : 建工师注会监理
         * HaveBaseDB : 0
         * AppPinYin : JGSZHJL|JD
         * tags : 07年|10年|12年
         * Childs : null
         */

        public int KsbClassID;


        public int AppID;
        public String AppEName;
        public String Name;
        public int HaveBaseDB;
        public String AppPinYin;
        public String tags;
        /**
         * Childs is typed Object because the sample only ever shows null. A caller must check its
         * runtime type before using it.
         */
        public Object Childs;
        /**
         * AppENames is a list of names, while AppEName holds a single name. In every sample entry,
         * AppEName equals the first element of the list.
         */
        public List<String> AppENames;

        /**
         * KsbClassID does not appear in the sample, so it stays 0 unless something sets it.
         */
        public int getKsbClassID() {
            return KsbClassID;
        }

        /**
         * Assigns without this. because the parameter ksbClassID differs from the field only in
         * the case of its first letter.
         */
        public void setKsbClassID(int ksbClassID) {
            KsbClassID = ksbClassID;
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

        public void setName(String Name) {
            this.Name = Name;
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
            // Labels the Name field as name in its output, and prints Childs and AppENames through
            // their own toString.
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
