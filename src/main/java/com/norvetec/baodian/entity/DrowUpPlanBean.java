/*
 * Carries a response made of a message, an int status and a DataPlan, whose result list holds one
 * ResultBean per book. Each ResultBean holds int plan flags, two tips, style ints and a button
 * label. DataPlan and ResultBean are inner, non-static classes, so creating either one needs an
 * enclosing DrowUpPlanBean instance. The toString methods chain, so printing the outer bean also
 * prints the data and every result.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class DrowUpPlanBean {
   public String msg;
   public int status;
   public DataPlan data;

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

    public DataPlan getData() {
        return data;
    }

    public void setData(DataPlan data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Includes data through DataPlan's toString, which in turn prints each ResultBean.
        return "DrowUpPlanBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class DataPlan{
       /**
        * Null until set; holds ResultBean objects in the order they were supplied.
        */
       public List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "DataPlan{" +
                    "result=" + result +
                    '}';
        }
    }

    public class ResultBean{
     public    int bookID;
     public  String bookName;
     /**
      * haveplan, isDone, justspring, nofinished, isceping and planStatus are ints, not booleans,
      * and this class gives them no meaning.
      */
     public  int haveplan;
     public  int isDone;
     public  int justspring;
     public  int nofinished;
     public  int isceping;
     public  String tip1;
     public  String tip2;
     public  int planStatus;
     /**
      * btnBg, txtColor, itemBg and itemColor hold ints that the shown code only stores and
      * returns.
      */
     public  int btnBg;
     public  int txtColor;
     public  int itemBg;
     public  int itemColor;
     /**
      * Label text supplied from outside; this class builds no text itself.
      */
     public  String buttonString;


        public int getItemBg() {
            return itemBg;
        }

        public void setItemBg(int itemBg) {
            this.itemBg = itemBg;
        }

        public int getItemColor() {
            return itemColor;
        }

        public void setItemColor(int itemColor) {
            this.itemColor = itemColor;
        }

        public String getButtonString() {
            return buttonString;
        }

        public void setButtonString(String buttonString) {
            this.buttonString = buttonString;
        }

        public int getBtnBg() {
            return btnBg;
        }

        public void setBtnBg(int btnBg) {
            this.btnBg = btnBg;
        }

        public int getTxtColor() {
            return txtColor;
        }

        public void setTxtColor(int txtColor) {
            this.txtColor = txtColor;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getTip1() {
            return tip1;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getHaveplan() {
            return haveplan;
        }

        public void setHaveplan(int haveplan) {
            this.haveplan = haveplan;
        }

        public int getIsDone() {
            return isDone;
        }

        public void setIsDone(int isDone) {
            this.isDone = isDone;
        }

        public int getJustspring() {
            return justspring;
        }

        public void setJustspring(int justspring) {
            this.justspring = justspring;
        }

        public int getNofinished() {
            return nofinished;
        }

        public void setNofinished(int nofinished) {
            this.nofinished = nofinished;
        }

        public int getIsceping() {
            return isceping;
        }

        public void setIsceping(int isceping) {
            this.isceping = isceping;
        }

        @Override
        public String toString() {
            // Prints only the book id, the name and five int flags. Tips, planStatus, the button
            // label and all style ints are left out.
            return "ResultBean{" +
                    "bookID=" + bookID +
                    ", bookName='" + bookName + '\'' +
                    ", haveplan=" + haveplan +
                    ", isDone=" + isDone +
                    ", isceping=" + isceping +
                    ", justspring=" + justspring +
                    ", nofinished=" + nofinished +
                    '}';
        }
    }
}
