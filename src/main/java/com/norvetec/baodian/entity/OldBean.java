/*
 * Describes a three-level tree of named nodes under a header that carries an app name, a creation
 * time, two int states and a message. Top-level nodes (ChildsBeanXX) hold lists of middle nodes
 * (ChildsBeanX), which hold lists of leaf nodes (ChildsBean); leaves have no child list, so the
 * tree never goes deeper than three levels. Each node stores its own done and test counts, and
 * nothing sums children into parents. Each class's toString builds its text by string
 * concatenation and calls down into its list, so printing the root prints the whole tree.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class OldBean {

    public String AppEName;
    public String CreateTime;
    /**
     * LoginState and State are separate ints with no mapping to meanings in this class; both start
     * at 0.
     */
    public int LoginState;
    public int State;
    public String msg;
    /**
     * Null until assigned; toString prints the word null for it rather than failing.
     */
    public List<ChildsBeanXX> Childs;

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

    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in toString.
     */
    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    /**
     * Concatenation turns null strings into the text null and includes Childs through the list's
     * own toString, which in turn calls each node's toString, so the output length grows with the
     * whole tree.
     */
    @Override
    public String toString() {
        return "OldBean{" +
                "AppEName='" + AppEName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", LoginState=" + LoginState +
                ", State=" + State +
                ", msg='" + msg + '\'' +
                ", Childs=" + Childs +
                '}';
    }

    /**
     * Top-level node; its fields match the middle level field for field, differing only in the
     * element type of Childs.
     */
    public static class ChildsBeanXX {

        /**
         * DoneNum and TestNum are stored as given; no method here checks that DoneNum stays at or
         * below TestNum or derives either value from the children.
         */
        public int DoneNum;
        public int ID;
        /**
         * IsHide is a String, not a boolean, so the stored text is returned exactly as set and any
         * test on it is left to the caller.
         */
        public String IsHide;
        public String Name;
        public String NodeType;
        public int TestNum;
        public List<ChildsBeanX> Childs;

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
         * Its output begins with the label ChildsBean{, the same label the leaf class prints, so
         * log text alone does not show which of those two levels a line came from.
         */
        @Override
        public String toString() {
            return "ChildsBean{" +
                    "DoneNum=" + DoneNum +
                    ", ID=" + ID +
                    ", IsHide='" + IsHide + '\'' +
                    ", Name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", TestNum=" + TestNum +
                    ", Childs=" + Childs +
                    '}';
        }

        /**
         * Middle node; its Childs list holds leaf nodes, and its toString labels itself
         * ChildsBeanX{.
         */
        public static class ChildsBeanX {

            public int DoneNum;
            public int ID;
            public String IsHide;
            public String Name;
            public String NodeType;
            public int TestNum;
            public List<ChildsBean> Childs;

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

            @Override
            public String toString() {
                return "ChildsBeanX{" +
                        "DoneNum=" + DoneNum +
                        ", ID=" + ID +
                        ", IsHide='" + IsHide + '\'' +
                        ", Name='" + Name + '\'' +
                        ", NodeType='" + NodeType + '\'' +
                        ", TestNum=" + TestNum +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * Leaf node: adds PermissionID and has no Childs field, which is what ends the tree at
             * this level.
             */
            public static class ChildsBean {

                public int DoneNum;
                public int ID;
                public String IsHide;
                public String Name;
                public String NodeType;
                /**
                 * An int with default 0; no lookup or check on it happens here.
                 */
                public int PermissionID;
                public int TestNum;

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

                /**
                 * Prints PermissionID but no children, since this level holds none.
                 */
                @Override
                public String toString() {
                    return "ChildsBean{" +
                            "DoneNum=" + DoneNum +
                            ", ID=" + ID +
                            ", IsHide='" + IsHide + '\'' +
                            ", Name='" + Name + '\'' +
                            ", NodeType='" + NodeType + '\'' +
                            ", PermissionID=" + PermissionID +
                            ", TestNum=" + TestNum +
                            '}';
                }
            }
        }
    }
}
