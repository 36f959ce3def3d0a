/*
 * Holds a parsed response whose payload, DataBeans, carries a menu as one string, menuJson. It
 * also defines MenuBean, a single menu node with ID, Name, NodeType and a Childs value. Both
 * nested types are non-static inner classes, so creating one directly needs an enclosing
 * VideoSprintMenuBean instance.
 */
package com.norvetec.baodian.entity;

public class VideoSprintMenuBean {

    public int status;
    public String msg;
    public DataBeans data;

    public DataBeans getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // DataBeans defines no toString, so data appears here in the default class-name-and-hash
        // form rather than showing its menuJson.
        return "VideoSprintMenuBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class DataBeans {

        /**
         * Kept as a raw String; nothing in this class parses it, so any structure inside it has to
         * be read by the caller.
         */
        public String menuJson;

        public String getMenuJson() {
            return menuJson;
        }

        public void setMenuJson(String menuJson) {
            this.menuJson = menuJson;
        }
    }
    public class MenuBean{

        public String ID;
        public String Name;
        public String NodeType;
        /**
         * Typed as Object, so it can hold any value, and toString prints it through that value's
         * own toString.
         */
        public Object Childs;

        public Object getChilds() {
            return Childs;
        }

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setChilds(Object childs) {
            Childs = childs;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setNodeType(String nodeType) {
            NodeType = nodeType;
        }

        @Override
        public String toString() {
            return "MenuBean{" +
                    "ID='" + ID + '\'' +
                    ", name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", Childs=" + Childs +
                    '}';
        }
    }
}
