/*
 * Carries a response made of a message, an int status and its data as one String. It also holds a
 * nested ChildBean type with a name, a creation time and a list of ChildsBeanX. Each ChildsBeanX
 * holds its own Childs list, so the tree can nest to any depth. Every class here implements
 * Serializable, so the whole structure can go through Java serialization as long as the list
 * objects in it are serializable too.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class ExamGuideBean implements Serializable {

    public String msg;
    public int status;
    /**
     * A single String; nothing in this class parses it.
     */
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, like the outer class.
     */
    public static class ChildBean implements Serializable {

        public String AppEName;
        public String CreateTime;
        public List<ChildsBeanX> Childs;

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<ChildsBeanX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanX> Childs) {
            this.Childs = Childs;
        }

        public static class ChildsBeanX implements Serializable {

            public String OperateTime;
            /**
             * ID is a String with only a getter, so it can only be written through the public
             * field.
             */
            public String ID;
            public String Name;
            public int AppID;
            /**
             * Same element type as the enclosing list, which is what allows the tree to nest; it
             * is null at any node where it was never set.
             */
            public List<ChildsBeanX> Childs;

            public String getOperateTime() {
                return OperateTime;
            }

            public void setOperateTime(String OperateTime) {
                this.OperateTime = OperateTime;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public List<ChildsBeanX> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBeanX> Childs) {
                this.Childs = Childs;
            }

            @Override
            public String toString() {
                // Prints Childs through each child's own toString, so the output covers every
                // descendant and grows with the size of the tree.
                return "ChildsBeanX{" +
                        "AppID=" + AppID +
                        ", ID='" + ID + '\'' +
                        ", name='" + Name + '\'' +
                        ", OperateTime='" + OperateTime + '\'' +
                        ", Childs=" + Childs +
                        '}';
            }
        }
    }
}
