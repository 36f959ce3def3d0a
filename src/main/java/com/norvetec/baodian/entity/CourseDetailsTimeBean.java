/*
 * Holds a reply with a message, a status and one DataBean, which groups two TestLength count
 * records and two lists of VideoLength entries. DataBean, TestLength and VideoLength are inner
 * classes, not static ones. Each instance therefore carries a hidden link to an enclosing
 * CourseDetailsTimeBean, and code outside this class must create them with outer.new TestLength().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CourseDetailsTimeBean {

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
     * The two TestLength fields are separate values of the same type, as are the two VideoLength
     * lists. Nothing here keeps either pair in step.
     */
    public class DataBean {

        public TestLength testLength;
        public List<VideoLength> videoTotalLength;
        public TestLength testQuestionTotalLength;
        public List<VideoLength> videoLengthList;



        public TestLength getTestLength() {
            return testLength;
        }

        public void setTestLength(TestLength testLength) {
            this.testLength = testLength;
        }

        public TestLength getTestQuestionTotalLength() {
            return testQuestionTotalLength;
        }

        public void setTestQuestionTotalLength(TestLength testQuestionTotalLength) {
            this.testQuestionTotalLength = testQuestionTotalLength;
        }

        public List<VideoLength> getVideoLengthList() {
            return videoLengthList;
        }

        public void setVideoLengthList(List<VideoLength> videoLengthList) {
            this.videoLengthList = videoLengthList;
        }

        public List<VideoLength> getVideoTotalLength() {
            return videoTotalLength;
        }

        public void setVideoTotalLength(List<VideoLength> videoTotalLength) {
            this.videoTotalLength = videoTotalLength;
        }

    }

    /**
     * A pair of int counts. Both read as zero when they are never set.
     */
    public class TestLength {

        public int ytmjTestCount;
        public int testQuestionTotalCount;

        public int getYtmjTestCount() {
            return ytmjTestCount;
        }

        public void setYtmjTestCount(int ytmjTestCount) {
            this.ytmjTestCount = ytmjTestCount;
        }

        public int getTestQuestionTotalCount() {
            return testQuestionTotalCount;
        }

        public void setTestQuestionTotalCount(int testQuestionTotalCount) {
            this.testQuestionTotalCount = testQuestionTotalCount;
        }
    }

    /**
     * Pairs a videoType code with a total length. This class does not define what each type code
     * means.
     */
    public class VideoLength {

        public int videoType;
        /**
         * Held as a long, unlike the int counts, so totals above 2147483647 fit without overflow.
         * The unit is not fixed by this class.
         */
        public long videoTotalLength;

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public long getVideoTotalLength() {
            return videoTotalLength;
        }

        public void setVideoTotalLength(long videoTotalLength) {
            this.videoTotalLength = videoTotalLength;
        }
    }
}
