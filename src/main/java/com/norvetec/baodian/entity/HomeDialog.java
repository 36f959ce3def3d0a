/*
 * Holds a status code and two lists, hasauth and userauth, whose entries both carry appID, vn and
 * vname. Values arrive only through the plain setters or public fields, so both lists are null and
 * status is 0 until assigned. Unlike FunctionPointBean, none of these types is Serializable.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class HomeDialog {

    public DataBean data;
    public int status;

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

    /**
     * Nothing here links the two lists. Entries can only be related by comparing their shared
     * appID, vn and vname values.
     */
    public static class DataBean {
        public List<HasauthBean> hasauth;
        public List<UserauthBean> userauth;

        public List<HasauthBean> getHasauth() {
            return hasauth;
        }

        public void setHasauth(List<HasauthBean> hasauth) {
            this.hasauth = hasauth;
        }

        public List<UserauthBean> getUserauth() {
            return userauth;
        }

        public void setUserauth(List<UserauthBean> userauth) {
            this.userauth = userauth;
        }

        public static class HasauthBean {

            /**
             * appID and vn are plain ints with no range checks, and they read 0 when unset.
             */
            public int appID;
            public int vn;
            public String vname;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }
        }

        public static class UserauthBean {

            /**
             * userID and appID are ints while id is a String, so the two identifiers are not
             * interchangeable. createtime is kept as raw text and never parsed here.
             */
            public int userID;
            public int appID;
            public int vn;
            /**
             * stat is an int with no named values here, and it reads 0 when unset.
             */
            public int stat;
            public String createtime;
            public String vname;
            public String name;
            public String id;

            public int getUserID() {
                return userID;
            }

            public void setUserID(int userID) {
                this.userID = userID;
            }

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public String toString() {
                // String fields are quoted, so a null name prints as name='null' rather than being
                // left out. HasauthBean and the outer classes have no toString and print Object's
                // default form.
                return "UserauthBean{" +
                        "userID=" + userID +
                        ", appID=" + appID +
                        ", vn=" + vn +
                        ", stat=" + stat +
                        ", createtime='" + createtime + '\'' +
                        ", vname='" + vname + '\'' +
                        ", name='" + name + '\'' +
                        ", id='" + id + '\'' +
                        '}';
            }
        }
    }
}
