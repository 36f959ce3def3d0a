/*
 * Keeps only the status of its answer, read through a getter.
 */
package com.norvetec.baodian.entity;

public class UserVipInforBean {

    public int status;

    public int getStatus() {
        return status;
    }
}
