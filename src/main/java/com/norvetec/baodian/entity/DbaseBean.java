/*
 * Plain holder for answering totals, current position, state and two strings.
 */
package com.norvetec.baodian.entity;

//答题基础信息
public class DbaseBean {
   public int allNum;
   public int currentNum;
   public int state;
    public String answeredStr;
    public String unAnsweredStr;
}
