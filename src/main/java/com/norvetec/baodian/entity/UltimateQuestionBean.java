/*
 * Holds a nested tree of named nodes plus a status block, as public fields with accessors that
 * store and return values unchanged. The root carries status, msg, a DataBean and a list of
 * ChildsBeanXX. Each ChildsBeanXX holds a list of ChildsBeanX, and each ChildsBeanX holds a list
 * of ChildsBean, so the tree is typed to exactly three levels below the root. Every level repeats
 * the same counters, name, node type, hide flag and ID, and nothing here computes or checks them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UltimateQuestionBean {

    public int status;
    public String msg;
    /**
     * LoginState and State are separate int fields; both read 0 when never set, so a 0 here can't
     * be told apart from an explicit 0.
     */
    public int LoginState;
    public String CreateTime;
    public String AppEName;
    public int State;
    public DataBean data;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getChilds; null when never set, which differs from an empty list.
     */
    public List<ChildsBeanXX> Childs;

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

    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    public static class DataBean {

        public String ChapterMenuUpdateTime;
        /**
         * ChapterMenuJson is held as a plain String; nothing in this class parses it or relates it
         * to Childs or to ChapterMenuUpdateTime.
         */
        public String ChapterMenuJson;

        public String getChapterMenuUpdateTime() {
            return ChapterMenuUpdateTime;
        }

        public void setChapterMenuUpdateTime(String ChapterMenuUpdateTime) {
            this.ChapterMenuUpdateTime = ChapterMenuUpdateTime;
        }

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }

        public void setChapterMenuJson(String ChapterMenuJson) {
            this.ChapterMenuJson = ChapterMenuJson;
        }
    }

    public static class ChildsBeanXX {

        /**
         * DoneNum and TestNum are independent ints; no code here keeps DoneNum within TestNum or
         * sums either from the nodes in Childs, so a parent's counts need not match its
         * children's.
         */
        public int DoneNum;
        public int TestNum;
        public String Name;
        public String NodeType;
        /**
         * IsHide is a String at every level, not a boolean, so callers compare its text
         * themselves; it is null when never set.
         */
        public String IsHide;
        public int ID;
        /**
         * Each ChildsBeanXX owns a list of the next level down; an unset list is null, not empty.
         */
        public List<ChildsBeanX> Childs;

        public int getDoneNum() {
            return DoneNum;
        }

        public void setDoneNum(int DoneNum) {
            this.DoneNum = DoneNum;
        }

        public int getTestNum() {
            return TestNum;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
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

        public List<ChildsBeanX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanX> Childs) {
            this.Childs = Childs;
        }

        public String getIsHide() {
            return IsHide;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Second level: same fields as ChildsBeanXX, but its Childs list holds ChildsBean, the
         * last typed level.
         */
        public static class ChildsBeanX {

            public int DoneNum;
            public int TestNum;
            public String Name;
            public String NodeType;
            public String IsHide;
            public int ID;
            public List<ChildsBean> Childs;

            public int getDoneNum() {
                return DoneNum;
            }

            public void setDoneNum(int DoneNum) {
                this.DoneNum = DoneNum;
            }

            public int getTestNum() {
                return TestNum;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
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

            public List<ChildsBean> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBean> Childs) {
                this.Childs = Childs;
            }

            public String getIsHide() {
                return IsHide;
            }

            public void setIsHide(String IsHide) {
                this.IsHide = IsHide;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public static class ChildsBean {

                public int DoneNum;
                public int TestNum;
                public String Name;
                public String NodeType;
                /**
                 * At the deepest level Childs is a plain Object, so whatever is stored here has to
                 * be type-checked before casting; the typed tree ends at this class.
                 */
                public Object Childs;
                public String IsHide;
                public int ID;
                /**
                 * PermissionID exists only at this deepest level; the two levels above have no
                 * such field.
                 */
                public int PermissionID;

                public int getPermissionID() {
                    return PermissionID;
                }

                /**
                 * The parameter name differs from the field only in case, so the bare assignment
                 * reaches the field; renaming the parameter to PermissionID would shadow the field
                 * and leave it unchanged.
                 */
                public void setPermissionID(int permissionID) {
                    PermissionID = permissionID;
                }

                public int getDoneNum() {
                    return DoneNum;
                }

                public void setDoneNum(int DoneNum) {
                    this.DoneNum = DoneNum;
                }

                public int getTestNum() {
                    return TestNum;
                }

                public void setTestNum(int TestNum) {
                    this.TestNum = TestNum;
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

                public Object getChilds() {
                    return Childs;
                }

                public void setChilds(Object Childs) {
                    this.Childs = Childs;
                }

                public String getIsHide() {
                    return IsHide;
                }

                public void setIsHide(String IsHide) {
                    this.IsHide = IsHide;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }
            }
        }
    }
}
