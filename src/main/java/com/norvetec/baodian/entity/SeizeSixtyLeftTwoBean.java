/*
 * Describes a tree of nodes under a small response header. The tree has three typed levels: the
 * root list holds ChildsBeanXX nodes, each holding ChildsBeanX nodes, which in turn hold
 * ChildsBean leaves whose own Childs is an untyped Object. All three node classes repeat the same
 * identifying and counting fields, and the leaf adds PermissionID. Walking the tree means
 * iterating each Childs list in turn and checking for null at every level, since nothing here
 * initialises them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 左侧第二级列表
 */
public class SeizeSixtyLeftTwoBean {

    public int State;
    public String msg;
    public String AppEName;
    /**
     * Held as a raw String, with no parsing here.
     */
    public String CreateTime;
    public int LoginState;
    /**
     * Top of the tree and null until set; getChilds returns this same list, so edits made through
     * it change the bean.
     */
    public List<ChildsBeanXX> Childs;

    public String getAppEName() {
        return AppEName;
    }

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getLoginState() {
        return LoginState;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return State;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * First tree level. DoneNum and TestNum are stored as given: nothing here sums them from the
     * child nodes, so a parent's totals and its children's totals can disagree.
     */
    public static class ChildsBeanXX {

        /**
         * IDs are kept per level, and nothing here checks that they are unique within or across
         * levels.
         */
        public int ID;
        public String Name;
        public String NodeType;
        public int DoneNum;
        public int TestNum;
        /**
         * A String rather than a boolean, so hide checks are string comparisons, and a null must
         * be handled apart from any other value.
         */
        public String IsHide;
        public List<ChildsBeanX> Childs;

        public List<ChildsBeanX> getChilds() {
            return Childs;
        }

        public int getDoneNum() {
            return DoneNum;
        }

        public int getID() {
            return ID;
        }

        public String getIsHide() {
            return IsHide;
        }

        public String getName() {
            return Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public int getTestNum() {
            return TestNum;
        }

        public void setChilds(List<ChildsBeanX> Childs) {
            this.Childs = Childs;
        }

        public void setDoneNum(int DoneNum) {
            this.DoneNum = DoneNum;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNodeType(String NodeType) {
            this.NodeType = NodeType;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        /**
         * Second level, with the same fields as the first but a list of leaf ChildsBean nodes.
         */
        public static class ChildsBeanX {

            public int ID;
            public String Name;
            public String NodeType;
            public int DoneNum;
            public int TestNum;
            public String IsHide;
            public List<ChildsBean> Childs;

            public List<ChildsBean> getChilds() {
                return Childs;
            }

            public int getDoneNum() {
                return DoneNum;
            }

            public int getID() {
                return ID;
            }

            public String getIsHide() {
                return IsHide;
            }

            public String getName() {
                return Name;
            }

            public String getNodeType() {
                return NodeType;
            }

            public int getTestNum() {
                return TestNum;
            }

            public void setChilds(List<ChildsBean> Childs) {
                this.Childs = Childs;
            }

            public void setDoneNum(int DoneNum) {
                this.DoneNum = DoneNum;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setIsHide(String IsHide) {
                this.IsHide = IsHide;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNodeType(String NodeType) {
                this.NodeType = NodeType;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
            }

            /**
             * Renders Childs through List.toString, which calls ChildsBean.toString on each leaf,
             * so one call prints the whole subtree. For ID=2, Name "A", every other field unset
             * and Childs null, the result is ChildsBeanX{ID=2, Name='A', NodeType='null',
             * DoneNum=0, TestNum=0, IsHide='null', Childs=null}, because the quotes around the
             * string fields are literal.
             */
            @Override
            public String toString() {
                return "ChildsBeanX{" +
                        "ID=" + ID +
                        ", Name='" + Name + '\'' +
                        ", NodeType='" + NodeType + '\'' +
                        ", DoneNum=" + DoneNum +
                        ", TestNum=" + TestNum +
                        ", IsHide='" + IsHide + '\'' +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * Leaf level. Its Childs is typed Object, so whatever is assigned to it must be
             * inspected with instanceof before use; PermissionID exists only at this level.
             */
            public static class ChildsBean {

                public int ID;
                public String Name;
                public String NodeType;
                public int DoneNum;
                public int TestNum;
                public String IsHide;
                public Object Childs;
                public int PermissionID;

                public Object getChilds() {
                    return Childs;
                }

                public int getDoneNum() {
                    return DoneNum;
                }

                public int getID() {
                    return ID;
                }

                public String getIsHide() {
                    return IsHide;
                }

                public String getName() {
                    return Name;
                }

                public String getNodeType() {
                    return NodeType;
                }

                public int getPermissionID() {
                    return PermissionID;
                }

                public int getTestNum() {
                    return TestNum;
                }

                public void setChilds(Object Childs) {
                    this.Childs = Childs;
                }

                public void setDoneNum(int DoneNum) {
                    this.DoneNum = DoneNum;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public void setIsHide(String IsHide) {
                    this.IsHide = IsHide;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setNodeType(String NodeType) {
                    this.NodeType = NodeType;
                }

                public void setPermissionID(int PermissionID) {
                    this.PermissionID = PermissionID;
                }

                public void setTestNum(int TestNum) {
                    this.TestNum = TestNum;
                }

                /**
                 * Prints Childs through its own toString, or as null, and adds PermissionID last,
                 * a field the upper levels lack.
                 */
                @Override
                public String toString() {
                    return "ChildsBean{" +
                            "ID=" + ID +
                            ", Name='" + Name + '\'' +
                            ", NodeType='" + NodeType + '\'' +
                            ", DoneNum=" + DoneNum +
                            ", TestNum=" + TestNum +
                            ", IsHide='" + IsHide + '\'' +
                            ", Childs=" + Childs +
                            ", PermissionID=" + PermissionID +
                            '}';
                }
            }
        }
    }
}
