/*
 * Holds a fixed-depth tree of records: a root with AppEName, CreateTime, HasGPKD, LoginState,
 * State and msg, whose Childs list holds ChildsBeanXXXX. Each ChildsBeanXXXX holds ChildsBeanXXX,
 * each of those holds ChildsBeanXX, then ChildsBeanX, and the chain ends at ChildsBean, which has
 * no Childs. Every level exposes its data both as public fields and through getters and setters
 * that only copy values in and out, with no checks. Calling toString on the root prints the whole
 * tree, because each level's toString appends its Childs list and List.toString calls each
 * element's own toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Root of the tree. Five nested static classes sit below it, and each Childs list is typed to the
 * next level's class. The depth is fixed by the types, so holding one more level would need
 * another nested class and a Childs field on ChildsBean.
 */
public class NewBean {

    /**
     * All fields are public, so callers may read and write them directly instead of going through
     * the accessors. Their exact spelling is therefore part of what callers depend on, and
     * renaming one means updating every direct use.
     */
    public String AppEName;
    public String CreateTime;
    /**
     * HasGPKD, LoginState and State are ints that are 0 until set, so a stored 0 cannot be told
     * apart from a value that was never assigned.
     */
    public int HasGPKD;
    public int LoginState;
    public int State;
    /**
     * msg and the other String fields start as null. toString prints a null one inside its quotes,
     * for example msg='null'.
     */
    public String msg;
    /**
     * First level of the tree. It stays null until setChilds runs or the field is assigned, so
     * code that iterates it has to check for null first.
     */
    public List<ChildsBeanXXXX> Childs;

    public String getAppEName() {
        return AppEName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getHasGPKD() {
        return HasGPKD;
    }

    public int getLoginState() {
        return LoginState;
    }

    public int getState() {
        return State;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the returned list changes this bean's tree.
     */
    public List<ChildsBeanXXXX> getChilds() {
        return Childs;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setHasGPKD(int HasGPKD) {
        this.HasGPKD = HasGPKD;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference exactly as given. Later changes to that list show up here,
     * and passing null leaves the root with no children.
     */
    public void setChilds(List<ChildsBeanXXXX> Childs) {
        this.Childs = Childs;
    }

    /**
     * Builds one line by string concatenation. The final Childs term goes through List.toString,
     * which calls ChildsBeanXXXX.toString on each element and so on down the levels; the output
     * looks like NewBean{AppEName='x', ..., Childs=[ChildsBeanXXXX{...}, ...]}, or Childs=null
     * when there is no list.
     */
    @Override
    public String toString() {
        return "NewBean{" +
                "AppEName='" + AppEName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", HasGPKD=" + HasGPKD +
                ", LoginState=" + LoginState +
                ", State=" + State +
                ", msg='" + msg + '\'' +
                ", Childs=" + Childs +
                '}';
    }

    /**
     * Second level, reached through NewBean.Childs. Because it is declared static it needs no
     * enclosing NewBean instance and can be created directly with new NewBean.ChildsBeanXXXX().
     */
    public static class ChildsBeanXXXX {

        public String ChapterName;
        public int ChapterType;
        public int IsBook;
        public int TestNum;
        /**
         * paperType exists only at this level; none of the deeper classes carries it.
         */
        public int paperType;
        /**
         * Holds the third level. Like the root list it may be null, which the toString below
         * prints as Childs=null.
         */
        public List<ChildsBeanXXX> Childs;

        public String getChapterName() {
            return ChapterName;
        }

        public int getChapterType() {
            return ChapterType;
        }

        public int getIsBook() {
            return IsBook;
        }

        public int getTestNum() {
            return TestNum;
        }

        public int getPaperType() {
            return paperType;
        }

        /**
         * Hands back the live list, so edits made by the caller change this node's children in
         * place.
         */
        public List<ChildsBeanXXX> getChilds() {
            return Childs;
        }

        public void setChapterName(String ChapterName) {
            this.ChapterName = ChapterName;
        }

        public void setChapterType(int ChapterType) {
            this.ChapterType = ChapterType;
        }

        public void setIsBook(int IsBook) {
            this.IsBook = IsBook;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        /**
         * Stores the reference without copying it, so one list object shared between two nodes
         * would make both nodes show the same children.
         */
        public void setChilds(List<ChildsBeanXXX> Childs) {
            this.Childs = Childs;
        }

        /**
         * Follows the same scheme as the root: scalar fields first and Childs last, so a single
         * call prints this node and everything beneath it. A large tree therefore produces a
         * correspondingly long string.
         */
        @Override
        public String toString() {
            return "ChildsBeanXXXX{" +
                    "ChapterName='" + ChapterName + '\'' +
                    ", ChapterType=" + ChapterType +
                    ", IsBook=" + IsBook +
                    ", TestNum=" + TestNum +
                    ", paperType=" + paperType +
                    ", Childs=" + Childs +
                    '}';
        }

        /**
         * Third level. From here down each node also carries MaterialCptID, PID, PermissionID,
         * bookID and the two ZhiYe_Control fields. The three lower classes share most of their
         * fields but stay distinct types, so an instance of one cannot be placed in another
         * level's list.
         */
        public static class ChildsBeanXXX {

            public int ChapterType;
            public int IsBook;
            public int MaterialCptID;
            public int PID;
            public int PermissionID;
            public int TestNum;
            public int ZhiYe_ControlLayer;
            public int ZhiYe_ControlType;
            /**
             * The field is spelled bookID with a lower-case b, while its accessors are getBookID
             * and setBookID. Code that touches the field directly must use the field's own
             * spelling.
             */
            public int bookID;
            public String ChapterName;
            /**
             * Fourth-level list; each of its elements is a ChildsBeanXX.
             */
            public List<ChildsBeanXX> Childs;

            public int getBookID() {
                return bookID;
            }

            public String getChapterName() {
                return ChapterName;
            }

            public int getChapterType() {
                return ChapterType;
            }

            public int getIsBook() {
                return IsBook;
            }

            public int getMaterialCptID() {
                return MaterialCptID;
            }

            public int getPID() {
                return PID;
            }

            public int getPermissionID() {
                return PermissionID;
            }

            public int getTestNum() {
                return TestNum;
            }

            public int getZhiYe_ControlLayer() {
                return ZhiYe_ControlLayer;
            }

            public int getZhiYe_ControlType() {
                return ZhiYe_ControlType;
            }

            public List<ChildsBeanXX> getChilds() {
                return Childs;
            }

            public void setBookID(int bookID) {
                this.bookID = bookID;
            }

            public void setChapterName(String ChapterName) {
                this.ChapterName = ChapterName;
            }

            public void setChapterType(int ChapterType) {
                this.ChapterType = ChapterType;
            }

            public void setIsBook(int IsBook) {
                this.IsBook = IsBook;
            }

            public void setMaterialCptID(int MaterialCptID) {
                this.MaterialCptID = MaterialCptID;
            }

            public void setPID(int PID) {
                this.PID = PID;
            }

            public void setPermissionID(int PermissionID) {
                this.PermissionID = PermissionID;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
            }

            public void setZhiYe_ControlLayer(int ZhiYe_ControlLayer) {
                this.ZhiYe_ControlLayer = ZhiYe_ControlLayer;
            }

            public void setZhiYe_ControlType(int ZhiYe_ControlType) {
                this.ZhiYe_ControlType = ZhiYe_ControlType;
            }

            public void setChilds(List<ChildsBeanXX> Childs) {
                this.Childs = Childs;
            }

            /**
             * Prints ChapterName first even though that field is declared late. The order of the
             * output comes from this method, not from the order of the fields.
             */
            @Override
            public String toString() {
                return "ChildsBeanXXX{" +
                        "ChapterName='" + ChapterName + '\'' +
                        ", ChapterType=" + ChapterType +
                        ", IsBook=" + IsBook +
                        ", MaterialCptID=" + MaterialCptID +
                        ", PID=" + PID +
                        ", PermissionID=" + PermissionID +
                        ", TestNum=" + TestNum +
                        ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                        ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                        ", bookID=" + bookID +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * Fourth level. It adds cptLevel, which ChildsBeanX and the leaf ChildsBean also
             * carry.
             */
            public static class ChildsBeanXX {

                public String ChapterName;
                public int ChapterType;
                public int IsBook;
                public int MaterialCptID;
                public int PID;
                public int PermissionID;
                public int TestNum;
                public int ZhiYe_ControlLayer;
                public int ZhiYe_ControlType;
                public int bookID;
                /**
                 * cptLevel is an int that is 0 until set, like every numeric field in the tree.
                 */
                public int cptLevel;
                /**
                 * Fifth-level list, whose elements are ChildsBeanX.
                 */
                public List<ChildsBeanX> Childs;

                public int getBookID() {
                    return bookID;
                }

                public String getChapterName() {
                    return ChapterName;
                }

                public int getChapterType() {
                    return ChapterType;
                }

                public int getIsBook() {
                    return IsBook;
                }

                public int getMaterialCptID() {
                    return MaterialCptID;
                }

                public int getPID() {
                    return PID;
                }

                public int getPermissionID() {
                    return PermissionID;
                }

                public int getTestNum() {
                    return TestNum;
                }

                public int getZhiYe_ControlLayer() {
                    return ZhiYe_ControlLayer;
                }

                public int getZhiYe_ControlType() {
                    return ZhiYe_ControlType;
                }

                public int getCptLevel() {
                    return cptLevel;
                }

                public List<ChildsBeanX> getChilds() {
                    return Childs;
                }

                public void setBookID(int bookID) {
                    this.bookID = bookID;
                }

                public void setChapterName(String ChapterName) {
                    this.ChapterName = ChapterName;
                }

                public void setChapterType(int ChapterType) {
                    this.ChapterType = ChapterType;
                }

                public void setIsBook(int IsBook) {
                    this.IsBook = IsBook;
                }

                public void setMaterialCptID(int MaterialCptID) {
                    this.MaterialCptID = MaterialCptID;
                }

                public void setPID(int PID) {
                    this.PID = PID;
                }

                public void setPermissionID(int PermissionID) {
                    this.PermissionID = PermissionID;
                }

                public void setTestNum(int TestNum) {
                    this.TestNum = TestNum;
                }

                public void setZhiYe_ControlLayer(int ZhiYe_ControlLayer) {
                    this.ZhiYe_ControlLayer = ZhiYe_ControlLayer;
                }

                public void setZhiYe_ControlType(int ZhiYe_ControlType) {
                    this.ZhiYe_ControlType = ZhiYe_ControlType;
                }

                public void setCptLevel(int cptLevel) {
                    this.cptLevel = cptLevel;
                }

                public void setChilds(List<ChildsBeanX> Childs) {
                    this.Childs = Childs;
                }

                /**
                 * Prints cptLevel right after bookID and places Childs at the end, so each node's
                 * children always appear after its own values in the text.
                 */
                @Override
                public String toString() {
                    return "ChildsBean{" +
                            "ChapterName='" + ChapterName + '\'' +
                            ", ChapterType=" + ChapterType +
                            ", IsBook=" + IsBook +
                            ", MaterialCptID=" + MaterialCptID +
                            ", PID=" + PID +
                            ", PermissionID=" + PermissionID +
                            ", TestNum=" + TestNum +
                            ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                            ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                            ", bookID=" + bookID +
                            ", cptLevel=" + cptLevel +
                            ", Childs=" + Childs +
                            '}';
                }

                /**
                 * Fifth level. It has the same scalar fields as ChildsBeanXX, but its Childs list
                 * is typed to the leaf ChildsBean.
                 */
                public static class ChildsBeanX {

                    public String ChapterName;
                    public int ChapterType;
                    public int IsBook;
                    public int MaterialCptID;
                    public int PID;
                    public int PermissionID;
                    public int TestNum;
                    public int ZhiYe_ControlLayer;
                    public int ZhiYe_ControlType;
                    public int bookID;
                    public int cptLevel;
                    /**
                     * The last list in the tree; its elements have no Childs of their own.
                     */
                    public List<ChildsBean> Childs;

                    public int getBookID() {
                        return bookID;
                    }

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public int getChapterType() {
                        return ChapterType;
                    }

                    public int getIsBook() {
                        return IsBook;
                    }

                    public int getMaterialCptID() {
                        return MaterialCptID;
                    }

                    public int getPID() {
                        return PID;
                    }

                    public int getPermissionID() {
                        return PermissionID;
                    }

                    public int getTestNum() {
                        return TestNum;
                    }

                    public int getZhiYe_ControlLayer() {
                        return ZhiYe_ControlLayer;
                    }

                    public int getZhiYe_ControlType() {
                        return ZhiYe_ControlType;
                    }

                    public int getCptLevel() {
                        return cptLevel;
                    }

                    public List<ChildsBean> getChilds() {
                        return Childs;
                    }

                    public void setBookID(int bookID) {
                        this.bookID = bookID;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
                    }

                    public void setChapterType(int ChapterType) {
                        this.ChapterType = ChapterType;
                    }

                    public void setIsBook(int IsBook) {
                        this.IsBook = IsBook;
                    }

                    public void setMaterialCptID(int MaterialCptID) {
                        this.MaterialCptID = MaterialCptID;
                    }

                    public void setPID(int PID) {
                        this.PID = PID;
                    }

                    public void setPermissionID(int PermissionID) {
                        this.PermissionID = PermissionID;
                    }

                    public void setTestNum(int TestNum) {
                        this.TestNum = TestNum;
                    }

                    public void setZhiYe_ControlLayer(int ZhiYe_ControlLayer) {
                        this.ZhiYe_ControlLayer = ZhiYe_ControlLayer;
                    }

                    public void setZhiYe_ControlType(int ZhiYe_ControlType) {
                        this.ZhiYe_ControlType = ZhiYe_ControlType;
                    }

                    public void setCptLevel(int cptLevel) {
                        this.cptLevel = cptLevel;
                    }

                    /**
                     * Replaces the leaf list by reference. Passing null is accepted and simply
                     * shows as Childs=null when printed.
                     */
                    public void setChilds(List<ChildsBean> Childs) {
                        this.Childs = Childs;
                    }

                    /**
                     * Same layout as the level above: its leaves are printed through
                     * ChildsBean.toString inside a bracketed, comma-separated list.
                     */
                    @Override
                    public String toString() {
                        return "ChildsBeanX{" +
                                "ChapterName='" + ChapterName + '\'' +
                                ", ChapterType=" + ChapterType +
                                ", IsBook=" + IsBook +
                                ", MaterialCptID=" + MaterialCptID +
                                ", PID=" + PID +
                                ", PermissionID=" + PermissionID +
                                ", TestNum=" + TestNum +
                                ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                                ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                                ", bookID=" + bookID +
                                ", cptLevel=" + cptLevel +
                                ", Childs=" + Childs +
                                '}';
                    }

                    /**
                     * Leaf of the tree. It has the same scalar fields as the two levels above but
                     * no Childs field, so the toString recursion stops here and data deeper than
                     * this has no field to be stored in.
                     */
                    public static class ChildsBean {

                        public String ChapterName;
                        public int ChapterType;
                        public int IsBook;
                        public int MaterialCptID;
                        public int PID;
                        public int PermissionID;
                        public int TestNum;
                        public int ZhiYe_ControlLayer;
                        public int ZhiYe_ControlType;
                        public int bookID;
                        /**
                         * As at every level, cptLevel and the other ints read 0 when never
                         * assigned.
                         */
                        public int cptLevel;

                        public int getBookID() {
                            return bookID;
                        }

                        public String getChapterName() {
                            return ChapterName;
                        }

                        public int getChapterType() {
                            return ChapterType;
                        }

                        public int getIsBook() {
                            return IsBook;
                        }

                        public int getMaterialCptID() {
                            return MaterialCptID;
                        }

                        public int getPID() {
                            return PID;
                        }

                        public int getPermissionID() {
                            return PermissionID;
                        }

                        public int getTestNum() {
                            return TestNum;
                        }

                        public int getZhiYe_ControlLayer() {
                            return ZhiYe_ControlLayer;
                        }

                        public int getZhiYe_ControlType() {
                            return ZhiYe_ControlType;
                        }

                        public int getCptLevel() {
                            return cptLevel;
                        }

                        public void setBookID(int bookID) {
                            this.bookID = bookID;
                        }

                        public void setChapterName(String ChapterName) {
                            this.ChapterName = ChapterName;
                        }

                        public void setChapterType(int ChapterType) {
                            this.ChapterType = ChapterType;
                        }

                        public void setIsBook(int IsBook) {
                            this.IsBook = IsBook;
                        }

                        public void setMaterialCptID(int MaterialCptID) {
                            this.MaterialCptID = MaterialCptID;
                        }

                        public void setPID(int PID) {
                            this.PID = PID;
                        }

                        public void setPermissionID(int PermissionID) {
                            this.PermissionID = PermissionID;
                        }

                        public void setTestNum(int TestNum) {
                            this.TestNum = TestNum;
                        }

                        public void setZhiYe_ControlLayer(int ZhiYe_ControlLayer) {
                            this.ZhiYe_ControlLayer = ZhiYe_ControlLayer;
                        }

                        public void setZhiYe_ControlType(int ZhiYe_ControlType) {
                            this.ZhiYe_ControlType = ZhiYe_ControlType;
                        }

                        public void setCptLevel(int cptLevel) {
                            this.cptLevel = cptLevel;
                        }

                        /**
                         * Unlike the other levels, its text ends after cptLevel, because there is
                         * no child list to append.
                         */
                        @Override
                        public String toString() {
                            return "ChildsBean{" +
                                    "ChapterName='" + ChapterName + '\'' +
                                    ", ChapterType=" + ChapterType +
                                    ", IsBook=" + IsBook +
                                    ", MaterialCptID=" + MaterialCptID +
                                    ", PID=" + PID +
                                    ", PermissionID=" + PermissionID +
                                    ", TestNum=" + TestNum +
                                    ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                                    ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                                    ", bookID=" + bookID +
                                    ", cptLevel=" + cptLevel +
                                    '}';
                        }
                    }
                }
            }
        }
    }
}
