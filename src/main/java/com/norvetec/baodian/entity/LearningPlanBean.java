/*
 * Nests the plan state two levels deep: the answer's data holds resultJson, and resultJson holds
 * four ints; reading them needs both levels non-null, and every int reads 0 when unset.
 */
package com.norvetec.baodian.entity;

/**
 * The user's study plan state: whether an old or a new plan runs, how many tasks are open and
 * whether today's tasks are done.
 */
public class LearningPlanBean {

    public int status;
    public String msg;
    /**
     * Null until set; check it, then getResultJson(), before reading any flag.
     */
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The name says JSON, but it is held as a nested object, not as text to parse.
         */
        public ResultJsonBean resultJson;

        public ResultJsonBean getResultJson() {
            return resultJson;
        }

        public void setResultJson(ResultJsonBean resultJson) {
            this.resultJson = resultJson;
        }

        /**
         * The flags are 0 or 1; nofinished counts the plan's unfinished tasks.
         */
        public static class ResultJsonBean {

            public int isoldplans;
            public int isnewplans;
            /**
             * A count, not a flag, so values above 1 are normal; 0 means no task is open.
             */
            public int nofinished;
            /**
             * Since all four default to 0, a missing object and a 0 flag look alike once defaults
             * are used; tell them apart by checking resultJson for null.
             */
            public int tasksisfinished;

            public int getIsoldplans() {
                return isoldplans;
            }

            public void setIsoldplans(int isoldplans) {
                this.isoldplans = isoldplans;
            }

            public int getIsnewplans() {
                return isnewplans;
            }

            public void setIsnewplans(int isnewplans) {
                this.isnewplans = isnewplans;
            }

            public int getNofinished() {
                return nofinished;
            }

            public void setNofinished(int nofinished) {
                this.nofinished = nofinished;
            }

            public int getTasksisfinished() {
                return tasksisfinished;
            }

            public void setTasksisfinished(int tasksisfinished) {
                this.tasksisfinished = tasksisfinished;
            }
        }
    }
}
