/*
 * Stores one int selection index with a getter and a setter; it reads 0 until set.
 */
package com.norvetec.baodian.entity;

/**
 * 选择的Iteam
 */

public class UserCurrIteam {

    public int curriteam;

    public int getCurriteam() {
        return curriteam;
    }

    public void setCurriteam(int curriteam) {
        this.curriteam = curriteam;
    }

}
