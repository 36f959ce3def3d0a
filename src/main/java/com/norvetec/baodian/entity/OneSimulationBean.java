/*
 * Wraps a message, a status code and a single data object whose result is the root of a
 * three-level node tree. The root (ResultBean) lists middle nodes (ChildsBeanX), which list leaf
 * nodes (ChildsBean); the leaf's own Childs field is typed Object, so whatever is stored there is
 * not read as nodes by any code here. Each level stores its ID, name, hide flag, node type and
 * done and test counts, and the upper two levels add int flags of their own. All access is plain
 * field reads and writes, with no checks, copies or derived values.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class OneSimulationBean {

    public String msg;
    /**
     * Holds one object, not a list; reaching the tree requires both data and its result to be
     * non-null.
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

    public static class DataBean {

        /**
         * The only field of DataBean; null until assigned.
         */
        public ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * DoneNum and TestNum are independent ints; nothing here computes them from the
             * children or keeps DoneNum within TestNum.
             */
            public int DoneNum;
            /**
             * An int flag, not a boolean, so values other than 0 and 1 are stored and returned as
             * given.
             */
            public int HasTest;
            public int ID;
            /**
             * IsHide is text rather than a boolean; the class never interprets it.
             */
            public String IsHide;
            public String Name;
            public String NodeType;
            public int TestNum;
            /**
             * The getter returns this very list, so edits made through it change the tree in
             * place; null when never set.
             */
            public List<ChildsBeanX> Childs;

            public int getDoneNum() {
                return DoneNum;
            }

            public void setDoneNum(int DoneNum) {
                this.DoneNum = DoneNum;
            }

            public int getHasTest() {
                return HasTest;
            }

            public void setHasTest(int HasTest) {
                this.HasTest = HasTest;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String IsHide) {
                this.IsHide = IsHide;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNodeType() {
                return NodeType;
            }

            public void setNodeType(String NodeType) {
                this.NodeType = NodeType;
            }

            public int getTestNum() {
                return TestNum;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
            }

            public List<ChildsBeanX> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBeanX> Childs) {
                this.Childs = Childs;
            }

            /**
             * Middle node; isdonetest and isfirst are extra int flags that the root and leaf
             * levels do not have.
             */
            public static class ChildsBeanX {

                /**
                 * Lower-case field names here sit beside capitalised ones such as ID; each getter
                 * and setter reads or writes exactly the field it is named after.
                 */
                public int isdonetest;
                public int isfirst;
                public int ID;
                public int DoneNum;
                public String IsHide;
                public String Name;
                public String NodeType;
                /**
                 * TestNum at this level is not tied to the size of Childs; an empty or null list
                 * can sit beside any count.
                 */
                public int TestNum;
                public List<ChildsBean> Childs;

                public int getIsdonetest() {
                    return isdonetest;
                }

                public void setIsdonetest(int isdonetest) {
                    this.isdonetest = isdonetest;
                }

                public int getIsfirst() {
                    return isfirst;
                }

                public void setIsfirst(int isfirst) {
                    this.isfirst = isfirst;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getDoneNum() {
                    return DoneNum;
                }

                public void setDoneNum(int DoneNum) {
                    this.DoneNum = DoneNum;
                }

                public String getIsHide() {
                    return IsHide;
                }

                public void setIsHide(String IsHide) {
                    this.IsHide = IsHide;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getNodeType() {
                    return NodeType;
                }

                public void setNodeType(String NodeType) {
                    this.NodeType = NodeType;
                }

                public int getTestNum() {
                    return TestNum;
                }

                public void setTestNum(int TestNum) {
                    this.TestNum = TestNum;
                }

                public List<ChildsBean> getChilds() {
                    return Childs;
                }

                public void setChilds(List<ChildsBean> Childs) {
                    this.Childs = Childs;
                }

                /**
                 * Leaf node; unlike the upper levels its Childs holds a plain Object rather than a
                 * typed list.
                 */
                public static class ChildsBean {

                    /**
                     * Typed Object, so any value can be stored; a reader must check its runtime
                     * type before casting, or a ClassCastException follows.
                     */
                    public Object Childs;
                    public int DoneNum;
                    public int ID;
                    public String IsHide;
                    public String Name;
                    public String NodeType;
                    /**
                     * PermissionID appears only at the leaf level; it defaults to 0 and is not
                     * checked.
                     */
                    public int PermissionID;
                    public int TestNum;

                    public Object getChilds() {
                        return Childs;
                    }

                    public void setChilds(Object Childs) {
                        this.Childs = Childs;
                    }

                    public int getDoneNum() {
                        return DoneNum;
                    }

                    public void setDoneNum(int DoneNum) {
                        this.DoneNum = DoneNum;
                    }

                    public int getID() {
                        return ID;
                    }

                    public void setID(int ID) {
                        this.ID = ID;
                    }

                    public String getIsHide() {
                        return IsHide;
                    }

                    public void setIsHide(String IsHide) {
                        this.IsHide = IsHide;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getNodeType() {
                        return NodeType;
                    }

                    public void setNodeType(String NodeType) {
                        this.NodeType = NodeType;
                    }

                    public int getPermissionID() {
                        return PermissionID;
                    }

                    public void setPermissionID(int PermissionID) {
                        this.PermissionID = PermissionID;
                    }

                    public int getTestNum() {
                        return TestNum;
                    }

                    public void setTestNum(int TestNum) {
                        this.TestNum = TestNum;
                    }
                }
            }
        }
    }
}
