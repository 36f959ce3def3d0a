/*
 * Pairs a type name with a list of integer counts and prints both in toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class TestAnswerTypeStatisticBean {

    public String typeName;
    public List<Integer> nums;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Integer> getNums() {
        return nums;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }

    /**
     * Example: typeName "A" with nums [1, 2] prints TestAnswerTypeStatisticBean{typeName='A',
     * nums=[1, 2]}. A null typeName prints as 'null'.
     */
    @Override
    public String toString() {
        return "TestAnswerTypeStatisticBean{" +
                "typeName='" + typeName + '\'' +
                ", nums=" + nums +
                '}';
    }
}
