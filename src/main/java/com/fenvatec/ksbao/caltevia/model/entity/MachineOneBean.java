/*
 * Mirrors the defaultConfig answer: a status, a message and a data object whose newData list holds
 * one entry per exam. Every field is public and also has a getter and a setter.
 */
package com.fenvatec.ksbao.caltevia.model.entity;

import java.util.List;

/**
 * Answer of /api/simulationTest/defaultConfig: the subject's human-machine dialogue exams.
 */
public class MachineOneBean {

    public String msg;
    public int status;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the list so that its shape matches the answer's data object.
     */
    public static class DataBean {

        public List<NewDataBean> newData;

        public List<NewDataBean> getNewData() {
            return newData;
        }

        public void setNewData(List<NewDataBean> newData) {
            this.newData = newData;
        }
    }

    /**
     * One exam: its title and the simulation id its questions are fetched with.
     */
    public static class NewDataBean {

        /**
         * This value is what an exam card's json carries as its id and what MachineTwoActivity
         * receives as a string.
         */
        public int defaultSimulationID;
        public String configTitle;

        public int getDefaultSimulationID() {
            return defaultSimulationID;
        }

        public void setDefaultSimulationID(int defaultSimulationID) {
            this.defaultSimulationID = defaultSimulationID;
        }

        public String getConfigTitle() {
            return configTitle;
        }

        public void setConfigTitle(String configTitle) {
            this.configTitle = configTitle;
        }
    }
}
