/*
 * Holds a tree of question-bank nodes: the top-level object carries ints and strings plus a Childs
 * list, and each QuestionBankBean node holds its own counts and a Childs list of the same type, so
 * nesting can go to any depth. There are no accessors; code reads and writes the public fields
 * directly.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SuperQuestionBankBean {

    public int LoginState;
    public int HasGPKD;
    public String msg;
    public String AppEName;
    public int State;
    public String CreateTime;
    public List<QuestionBankBean> Childs;

    public static class QuestionBankBean {

        public String ChapterName;
        public int ChapterType;
        public int MaterialCptID;
        public int bookID;
        public double weight;
        public int ID;
        public String Name;
        public int DoneNum;
        public int TestNum;
        public int PermissionID;
        public int RightNum;
        public List<QuestionBankBean> Childs;

        /**
         * Leaves out Childs, so printing a node never walks its subtree; the Name field is
         * labelled name in the output.
         */
        @Override
        public String toString() {
            return "QuestionBankBean{" +
                    "ChapterName='" + ChapterName + '\'' +
                    ", ChapterType=" + ChapterType +
                    ", MaterialCptID=" + MaterialCptID +
                    ", bookID=" + bookID +
                    ", weight=" + weight +
                    ", ID=" + ID +
                    ", name='" + Name + '\'' +
                    ", DoneNum=" + DoneNum +
                    ", TestNum=" + TestNum +
                    ", PermissionID=" + PermissionID +
                    ", RightNum=" + RightNum +
                    '}';
        }
    }
}
