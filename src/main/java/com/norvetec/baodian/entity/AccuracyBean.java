/*
 * Holds three int exercise counters that start at 0 and are set with no checks between them, so
 * nothing keeps rightNum at or below testNum, or testNum at or below allNum; toString prints all
 * three.
 */
package com.norvetec.baodian.entity;

public class AccuracyBean {

    /**
     * 总习题数
     */
    public int allNum;

    /**
     * 做题
     */
    public int testNum;

    /**
     * 做对
     */
    public int rightNum;

    public int getAllNum() {
        return allNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    @Override
    public String toString() {
        return "AccuracyBean{" +
                "allNum=" + allNum +
                ", testNum=" + testNum +
                ", rightNum=" + rightNum +
                '}';
    }
}
