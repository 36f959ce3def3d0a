/*
 * Holds a tree of nodes from a reply. The outer object carries a State flag, LoginState, an app
 * name, a creation time, a message and HasGPKD, and its Childs list holds the top nodes. Each
 * ChildsBeanXX repeats the same Childs list to nest further, and stores integer fields such as
 * DoneNum, TestNum, RightNum, TestErrorNum, FavNum and NoteNum, plus type, lock, permission, book
 * and weight fields. Both levels are Serializable, so the whole tree travels as one object. Node
 * equality rests only on the two name fields, which matters whenever nodes are put in sets or
 * searched in lists.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Chapter_Classa_List_Bean implements Serializable {
    public int State;//状态（1成功，0失败）

    public int LoginState;
    public String AppEName;
    public String CreateTime;
    public String msg;
    public int HasGPKD;

    /**
     * Top-level nodes. Each node holds its own Childs list of the same type, so the tree can nest
     * to any depth, and code walking it must handle a null list at every level.
     */
    public List<ChildsBeanXX> Childs;


    /**
     * One node of the tree. It is Serializable, so writing a parent also writes its whole subtree,
     * provided the list objects stored in Childs are serializable as well.
     */
    public static class ChildsBeanXX implements Serializable {
        public int ID;
        public String Name;
        public String NodeType;
        public int DoneNum;
        public int TestNum;
        public String IsHide;
        public List<ChildsBeanXX> Childs;
        public int PermissionID;
        /**
         * Starts false. It is written only through setPlan or by direct field access.
         */
        public boolean isPlan = false;
        public int RightNum;
        public boolean oldTye;
        public int lock;
        public int FavNum;
        public int NoteNum;
        public int TestErrorNum;
        public String ChapterName;
        public int ChapterType;
        public int IsBook;
        public boolean newType;
        public int MaterialCptID;
        public int bookID;
        public int PID;
        public int ZhiYe_ControlLayer;
        public int ZhiYe_ControlType;
        public double weight;
        public int cptLevel;
        public int sharingType;
        public boolean isLiNian;

        /**
         * Has no getter or setter; it is read and written only as a public field.
         */
        public int codeType;

        /**
         * Fills the eight given fields and leaves every other field at its Java default of zero,
         * false or null. isPlan keeps its false initializer.
         */
        public ChildsBeanXX(int ID, String name, String nodeType, int doneNum,
                            int testNum, String isHide, List<ChildsBeanXX> child,
                            int permissionID) {
            this.ID = ID;
            Name = name;
            NodeType = nodeType;
            DoneNum = doneNum;
            TestNum = testNum;
            IsHide = isHide;
            Childs = child;
            PermissionID = permissionID;
        }

        /**
         * Needed because declaring the eight-argument constructor removes the implicit no-argument
         * one. Without it, code calling new ChildsBeanXX() and filling the node through setters
         * would not compile.
         */
        public ChildsBeanXX() {

        }

        /**
         * Two nodes are equal when both Name and ChapterName match, with null matching null. ID,
         * counts and children are ignored. So nodes with IDs 3 and 7 but the same two names
         * collapse to one entry in a HashSet and count as a match in List.contains. The
         * exact-class check means a subclass instance never equals a plain ChildsBeanXX.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ChildsBeanXX.class != o.getClass()) return false;
            ChildsBeanXX that = (ChildsBeanXX) o;
            return Objects.equals(Name, that.Name) &&
                    Objects.equals(ChapterName, that.ChapterName);
        }

        /**
         * Hashes the same two fields that equals compares, so equal nodes share a hash. Changing
         * Name or ChapterName after a node is placed in a hash set or used as a map key leaves it
         * filed under its old hash, and lookups then miss it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(Name, ChapterName);
        }

        public boolean isOldTye() {
            return oldTye;
        }

        public void setOldTye(boolean oldTye) {
            this.oldTye = oldTye;
        }


        public int getRightNum() {
            return RightNum;
        }

        public void setRightNum(int rightNum) {
            RightNum = rightNum;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int testErrorNum) {
            TestErrorNum = testErrorNum;
        }


        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int favNum) {
            FavNum = favNum;
        }

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int noteNum) {
            NoteNum = noteNum;
        }


        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public int getChapterType() {
            return ChapterType;
        }

        public void setChapterType(int chapterType) {
            ChapterType = chapterType;
        }

        public int getIsBook() {
            return IsBook;
        }

        public void setIsBook(int isBook) {
            IsBook = isBook;
        }


        public boolean isNewType() {
            return newType;
        }

        public void setNewType(boolean newType) {
            this.newType = newType;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }


        public int getPermissionID() {
            return PermissionID;
        }

        public void setPermissionID(int permissionID) {
            PermissionID = permissionID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getIsHide() {
            return IsHide;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public List<ChildsBeanXX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanXX> Childs) {
            this.Childs = Childs;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getZhiYe_ControlLayer() {
            return ZhiYe_ControlLayer;
        }

        public void setZhiYe_ControlLayer(int zhiYe_ControlLayer) {
            ZhiYe_ControlLayer = zhiYe_ControlLayer;
        }

        public int getZhiYe_ControlType() {
            return ZhiYe_ControlType;
        }

        public void setZhiYe_ControlType(int zhiYe_ControlType) {
            ZhiYe_ControlType = zhiYe_ControlType;
        }


        public boolean isPlan() {
            return isPlan;
        }

        /**
         * The field is isPlan but the bean property is plan, following the boolean is-prefix form,
         * so isPlan() and setPlan() both work on that field.
         */
        public void setPlan(boolean plan) {
            isPlan = plan;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }



        /**
         * Prints most fields and recurses into Childs through the list's own toString, so a deep
         * tree yields a long string. isPlan, isLiNian and codeType are not printed.
         */
        @Override
        public String toString() {
            return "ChildsBeanXX{" +
                    "ID=" + ID +
                    ", Name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", DoneNum=" + DoneNum +
                    ", TestNum=" + TestNum +
                    ", IsHide='" + IsHide + '\'' +
                    ", Childs=" + Childs +
                    ", PermissionID=" + PermissionID +
                    ", RightNum=" + RightNum +
                    ", oldTye=" + oldTye +
                    ", lock=" + lock +
                    ", FavNum=" + FavNum +
                    ", NoteNum=" + NoteNum +
                    ", TestErrorNum=" + TestErrorNum +
                    ", ChapterName='" + ChapterName + '\'' +
                    ", ChapterType=" + ChapterType +
                    ", IsBook=" + IsBook +
                    ", newType=" + newType +
                    ", MaterialCptID=" + MaterialCptID +
                    ", bookID=" + bookID +
                    ", PID=" + PID +
                    ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                    ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                    ", weight=" + weight +
                    ", cptLevel=" + cptLevel +
                    ", sharingType=" + sharingType +
                    '}';
        }

        public int getCptLevel() {
            return cptLevel;
        }

        public void setCptLevel(int cptLevel) {
            this.cptLevel = cptLevel;
        }

        public boolean isLiNian() {
            return isLiNian;
        }

        /**
         * Same boolean naming pattern as isPlan: the field isLiNian is exposed as the property
         * liNian.
         */
        public void setLiNian(boolean liNian) {
            isLiNian = liNian;
        }

        public int getSharingType() {
            return sharingType;
        }

        public void setSharingType(int sharingType) {
            this.sharingType = sharingType;
        }
    }

    /**
     * Prints the header fields followed by the whole tree below them. HasGPKD is left out.
     */
    @Override
    public String toString() {
        return "Chapter_Classa_List_Bean{" +
                "State=" + State +
                ", msg='" + msg + '\'' +
                ", LoginState=" + LoginState +
                ", AppEName='" + AppEName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", Childs=" + Childs +
                '}';
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }


}
