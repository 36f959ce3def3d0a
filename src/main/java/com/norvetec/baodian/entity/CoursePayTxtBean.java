/*
 * Carries the text for a purchasable course. Title, time interval, test count, total hours, price
 * and current person count are kept as ready-made strings, beside boolean flags hasVideo, hasTest
 * and isXY, a string xyContent and an int vn. Values come in through the all-fields constructor or
 * the setters, and nothing is computed or validated.
 */
package com.norvetec.baodian.entity;

public class CoursePayTxtBean {

    public String titleName;
    public String timeInterval;
    public String testNum;
    public String totalHours;
    public String currentPrice;
    public boolean hasVideo;
    public boolean hasTest;

    /**
     * Leaves every field at its default: strings null, booleans false and vn 0.
     */
    public CoursePayTxtBean() {
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isHasTest() {
        return hasTest;
    }

    public void setHasTest(boolean hasTest) {
        this.hasTest = hasTest;
    }

    public String currentPersonNum;
    public boolean isXY;
    public String xyContent;
    /**
     * Exposed through getXyUrl and setXyUrl and filled from the xyUrl constructor argument, so
     * anything that refers to xyUrl reads or writes this int.
     */
    public int vn;


    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTestNum() {
        return testNum;
    }

    public void setTestNum(String testNum) {
        this.testNum = testNum;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCurrentPersonNum() {
        return currentPersonNum;
    }

    public void setCurrentPersonNum(String currentPersonNum) {
        this.currentPersonNum = currentPersonNum;
    }

    public boolean isXY() {
        return isXY;
    }

    /**
     * Named setXY rather than setIsXY, to match the getter isXY().
     */
    public void setXY(boolean XY) {
        isXY = XY;
    }

    public String getXyContent() {
        return xyContent;
    }

    public void setXyContent(String xyContent) {
        this.xyContent = xyContent;
    }


    public int getXyUrl() {
        return vn;
    }

    public void setXyUrl(int xyUrl) {
        this.vn = xyUrl;
    }


    /**
     * Lists every text field and the isXY flag, and prints vn in quotes under the label xyUrl.
     * hasVideo and hasTest are left out, so two beans that differ only in those flags print the
     * same.
     */
    @Override
    public String toString() {
        return "CoursePayTxtBean{" +
                "titleName='" + titleName + '\'' +
                ", timeInterval='" + timeInterval + '\'' +
                ", testNum='" + testNum + '\'' +
                ", totalHours='" + totalHours + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", currentPersonNum='" + currentPersonNum + '\'' +
                ", isXY=" + isXY +
                ", xyContent='" + xyContent + '\'' +
                ", xyUrl='" + vn + '\'' +
                '}';
    }



    /**
     * Parameter order matters here. hasTest comes before hasVideo, the reverse of the field order,
     * and both are boolean, so swapping them still compiles but sets the wrong flags. The xyUrl
     * argument is stored into vn.
     */
    public CoursePayTxtBean(String titleName, String timeInterval, String testNum, String totalHours, String currentPrice, String currentPersonNum, boolean isXY, String xyContent, int xyUrl, boolean hasTest, boolean hasVideo) {
        this.titleName = titleName;
        this.timeInterval = timeInterval;
        this.testNum = testNum;
        this.totalHours = totalHours;
        this.currentPrice = currentPrice;
        this.currentPersonNum = currentPersonNum;
        this.isXY = isXY;
        this.xyContent = xyContent;
        this.vn = xyUrl;
        this.hasTest = hasTest;
        this.hasVideo = hasVideo;
    }
}
