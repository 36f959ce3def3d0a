/*
 * Holds a three-part result, made of a text msg, an int status and a DataBean payload, whose
 * payload is a list of ArrConfigsBean entries. Each entry carries a rule ID, a title, a raw config
 * string, an edit-time string and an int flag. Every field is public, so the getters and setters
 * are an alternative to direct field access and add no checks. toString nests: the outer one
 * prints data through DataBean.toString, which prints the list through each entry's own toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class StartExaminationBean {

    public String msg;
    /**
     * Null until set; toString then prints data=null rather than failing.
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

    @Override
    public String toString() {
        return "StartExaminationBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        /**
         * May be null or empty; nothing here checks it, so code that iterates it must handle both
         * cases.
         */
        public List<ArrConfigsBean> arrConfigs;

        public List<ArrConfigsBean> getArrConfigs() {
            return arrConfigs;
        }

        public void setArrConfigs(List<ArrConfigsBean> arrConfigs) {
            this.arrConfigs = arrConfigs;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "arrConfigs=" + arrConfigs +
                    '}';
        }

        public static class ArrConfigsBean {
            public int SimulationExamRuleID;
            public String ConfigTitle;
            /**
             * Stored as an unparsed String; nothing in this class reads or validates its contents.
             */
            public String ConfigJson;
            public String ConfigEditTime;
            public int IsShow;

            public int getSimulationExamRuleID() {
                return SimulationExamRuleID;
            }

            public void setSimulationExamRuleID(int SimulationExamRuleID) {
                this.SimulationExamRuleID = SimulationExamRuleID;
            }

            public String getConfigTitle() {
                return ConfigTitle;
            }

            public void setConfigTitle(String ConfigTitle) {
                this.ConfigTitle = ConfigTitle;
            }

            public String getConfigJson() {
                return ConfigJson;
            }

            public void setConfigJson(String ConfigJson) {
                this.ConfigJson = ConfigJson;
            }

            public String getConfigEditTime() {
                return ConfigEditTime;
            }

            public void setConfigEditTime(String ConfigEditTime) {
                this.ConfigEditTime = ConfigEditTime;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            @Override
            public String toString() {
                // String fields are wrapped in single quotes, so a null ConfigTitle prints as
                // ConfigTitle='null', which looks the same as the literal text null.
                return "ArrConfigsBean{" +
                        "SimulationExamRuleID=" + SimulationExamRuleID +
                        ", ConfigTitle='" + ConfigTitle + '\'' +
                        ", ConfigJson='" + ConfigJson + '\'' +
                        ", ConfigEditTime='" + ConfigEditTime + '\'' +
                        ", IsShow=" + IsShow +
                        '}';
            }
        }
    }
}
