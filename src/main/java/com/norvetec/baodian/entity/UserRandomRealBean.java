/*
 * Holds a response that lists mock-exam papers: a message, an int status and a data object with
 * two lists of papers. Each paper entry keeps its id, title, an int flag isCby and ConfigJson.
 * ConfigJson is a string that itself contains a JSON array of units with Name, Time and Slogan,
 * and in most entries KindID and UnitNum too. Nothing here parses that string, so callers must do
 * it. The new and old lists use two element types with identical fields, so moving an entry from
 * one to the other means copying it field by field. Every field is public, so the getters and
 * setters are optional.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * description：随机抽题和真题最新数据返回
 */

public class UserRandomRealBean {


    /**
     * msg : 真题数据！
     * data : {"newData":[{"DefaultSimulationID":0,"ConfigTitle":"未模考","ConfigJson":"[{\"Name\":\"未模考\",\"Time\":5400,\"Slogan\":\"每天一练，证书在握\"}]","isCby":1},{"DefaultSimulationID":780,"ConfigTitle":"2019年执业药师《中药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：中药基本理论\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：中药化学成分\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：中药鉴定与传统中药饮片\",\"Time\":5400,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：中医养生与病症\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4},{\"Name\":\"第五单元：常用中成药和常用中药材\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":5}]","isCby":0},{"DefaultSimulationID":712,"ConfigTitle":"2019年执业药师《药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：药学基础知识\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：药物相关因素分析\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：药物调剂与保存\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：常见病症与合理用药\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":544,"ConfigTitle":"2018年执业药师《中药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：中药基本理论\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：中药化学成分\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：中药鉴定与传统中药饮片\",\"Time\":5400,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：中医养生与病症\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4},{\"Name\":\"第五单元：常用中成药和常用中药材\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":5}]","isCby":0},{"DefaultSimulationID":543,"ConfigTitle":"2018年执业药师《药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：药学基础知识\",\"Time\":10800,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：药物相关因素分析\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：药物调剂与保存\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：常见病症与合理用药\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":329,"ConfigTitle":"2017年执业药师《西药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"本次模考包括四个病例：\",\"Time\":10800,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"病例1（精神疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"病例2（眼病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"病例3（泌尿系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"病例4（骨骼系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":328,"ConfigTitle":"2017年执业药师《药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：药学基础知识\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：药物相关因素分析\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：药物调剂与保存\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：常见病症与合理用药\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":241,"ConfigTitle":"2016年执业药师《药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：药学基础知识\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：药物相关因素分析\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：药物调剂与保存\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：常见病症与合理用药\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":59,"ConfigTitle":"2015年执业药师《药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"第一单元：药学基础知识\",\"Time\":9000,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"第二单元：药物相关因素分析\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"第三单元：药物调剂与保存\",\"Time\":3600,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"第四单元：常见病症与合理用药\",\"Time\":7200,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0},{"DefaultSimulationID":55,"ConfigTitle":"2015年执业药师《西药学综合知识与技能》考试","ConfigJson":"[{\"Name\":\"本次模考包括四个病例：\",\"Time\":10800,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"病例1（精神系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":1},{\"Name\":\"病例2（神经系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":2},{\"Name\":\"病例3（消化系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":3},{\"Name\":\"病例4（妇产免疫系统疾病）\",\"Time\":2700,\"Slogan\":\"每天一练，证书在握\",\"KindID\":3,\"UnitNum\":4}]","isCby":0}]}
     * status : 1
     */

    public String msg;
    /**
     * Stays null until it is set. getData returns it as is, and toString then prints "data=null".
     */
    public DataBean data;
    /**
     * Int status code; the sample response carries 1 beside the message.
     */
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
        // Concatenates the three fields. data is printed through DataBean's toString, and DataBean
        // declares none, so the inherited Object form appears and the nested lists are not
        // printed.
        return "UserRandomRealBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Groups the two paper lists. Only newData appears in the sample, so oldData keeps Java's
     * default null unless something sets it, and callers of getOldData must check before
     * iterating.
     */
    public static class DataBean {
        /**
         * In the sample the first entry has DefaultSimulationID 0 and isCby 1. All later entries
         * have isCby 0, with ids falling from 780 to 712, 544 and below, so position 0 is the only
         * entry marked by isCby.
         */
        public List<NewDataBean> newData;

        public List<OldDataBean> oldData;

        public List<NewDataBean> getNewData() {
            return newData;
        }

        public List<OldDataBean> getOldData() {
            return oldData;
        }

        /**
         * Keeps the caller's list reference itself, so later changes made to that list are seen
         * through getNewData.
         */
        public void setNewData(List<NewDataBean> newData) {
            this.newData = newData;
        }

        public void setOldData(List<OldDataBean> oldData) {
            this.oldData = oldData;
        }

        /**
         * One paper in newData. In the sample, the entry with DefaultSimulationID 0 holds a single
         * unit in ConfigJson with Time 5400 and no KindID or UnitNum, while the other papers hold
         * four or five units that include both keys.
         */
        public static class NewDataBean{
            /**
             * DefaultSimulationID : 0
             * ConfigTitle : 未模考
             * ConfigJson : [{"Name":"未模考","Time":5400,"Slogan":"每天一练，证书在握"}]
             * isCby : 1
             */

            public int DefaultSimulationID;
            public String ConfigTitle;
            /**
             * In two sample entries the first unit is a header with Time 10800, followed by four
             * units whose UnitNum runs 1 to 4. UnitNum 1 therefore occurs twice in those arrays
             * and cannot serve as a unique key for a unit.
             */
            public String ConfigJson;
            /**
             * Int flag, not boolean; the sample uses 1 only on the DefaultSimulationID 0 entry and
             * 0 on every other entry.
             */
            public int isCby;

            public int getDefaultSimulationID() {
                return DefaultSimulationID;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment still
             * targets the field; giving the parameter the field's exact name would require "this."
             * here.
             */
            public void setDefaultSimulationID(int defaultSimulationID) {
                DefaultSimulationID = defaultSimulationID;
            }

            public String getConfigTitle() {
                return ConfigTitle;
            }

            /**
             * Same case-shifted assignment as the other setters; the field is capitalised and the
             * parameter is not.
             */
            public void setConfigTitle(String configTitle) {
                ConfigTitle = configTitle;
            }

            public String getConfigJson() {
                return ConfigJson;
            }

            public void setConfigJson(String configJson) {
                ConfigJson = configJson;
            }

            public int getIsCby() {
                return isCby;
            }

            public void setIsCby(int isCby) {
                this.isCby = isCby;
            }

            /**
             * Quotes the two strings but not the ints. ConfigJson is printed whole, nested JSON
             * included, so one entry can produce a long line.
             */
            @Override
            public String toString() {
                return "NewDataBean{" +
                        "DefaultSimulationID=" + DefaultSimulationID +
                        ", ConfigTitle='" + ConfigTitle + '\'' +
                        ", ConfigJson='" + ConfigJson + '\'' +
                        ", isCby=" + isCby +
                        '}';
            }
        }

        /**
         * Field-for-field twin of NewDataBean, with the same sample Javadoc and the same
         * case-shifted setters. A change to one shape must be repeated here, or entries of the two
         * lists stop matching.
         */
        public static class OldDataBean{
            /**
             * DefaultSimulationID : 0
             * ConfigTitle : 未模考
             * ConfigJson : [{"Name":"未模考","Time":5400,"Slogan":"每天一练，证书在握"}]
             * isCby : 1
             */

            public int DefaultSimulationID;
            public String ConfigTitle;
            public String ConfigJson;
            public int isCby;

            public int getDefaultSimulationID() {
                return DefaultSimulationID;
            }

            public void setDefaultSimulationID(int defaultSimulationID) {
                DefaultSimulationID = defaultSimulationID;
            }

            public String getConfigTitle() {
                return ConfigTitle;
            }

            public void setConfigTitle(String configTitle) {
                ConfigTitle = configTitle;
            }

            public String getConfigJson() {
                return ConfigJson;
            }

            public void setConfigJson(String configJson) {
                ConfigJson = configJson;
            }

            public int getIsCby() {
                return isCby;
            }

            public void setIsCby(int isCby) {
                this.isCby = isCby;
            }

            /**
             * Same format as NewDataBean's toString except for the prefix, which is the only sign
             * in printed output of which list an entry came from.
             */
            @Override
            public String toString() {
                return "OldDataBean{" +
                        "DefaultSimulationID=" + DefaultSimulationID +
                        ", ConfigTitle='" + ConfigTitle + '\'' +
                        ", ConfigJson='" + ConfigJson + '\'' +
                        ", isCby=" + isCby +
                        '}';
            }
        }
    }
}
