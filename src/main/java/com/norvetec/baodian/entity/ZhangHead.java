/*
 * Models the statistics answer as a chain. ZhangHead holds status, msg and data; data holds
 * analysisResult; that holds a list of ResultBean rows, one per subject. Reaching a count takes
 * getData().getAnalysisResult().getResult().get(i), and any link in the chain may be null.
 * toString nests the same way, so printing the top object prints every row.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Answer of the chapter statistics header: per subject the total number of questions, the number
 * done and the number answered right, plus the questions of the YTMJ papers.
 */
public class ZhangHead {

    public String msg;
    public int status;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ZhangHead{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public AnalysisResultBean analysisResult;

        public AnalysisResultBean getAnalysisResult() {
            return analysisResult;
        }

        @Override
        public String toString() {
            return "DataBean{analysisResult=" + analysisResult + '}';
        }
    }

    public static class AnalysisResultBean {

        /**
         * One entry per subject, kept in the order the answer sends; nothing here sorts the list.
         */
        public List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "AnalysisResultBean{result=" + result + '}';
        }
    }

    public static class ResultBean {

        /**
         * The field names start with capitals, and a mapping by field name fills them only from
         * keys spelled exactly the same way.
         */
        public int TotalTestNum;
        public int YTMJTestCount;
        public int TestNum;
        /**
         * All four counts are plain ints and stay 0 when the answer omits them. A subject with no
         * work therefore shows 0 done and 0 right, and a caller that divides by TestNum or
         * TotalTestNum has to handle 0.
         */
        public int TestRightNum;

        public int getTotalTestNum() {
            return TotalTestNum;
        }

        public int getYTMJTestCount() {
            return YTMJTestCount;
        }

        public int getTestNum() {
            return TestNum;
        }

        public int getTestRightNum() {
            return TestRightNum;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "TotalTestNum=" + TotalTestNum +
                    ", YTMJTestCount=" + YTMJTestCount +
                    ", TestNum=" + TestNum +
                    ", TestRightNum=" + TestRightNum +
                    '}';
        }
    }
}
