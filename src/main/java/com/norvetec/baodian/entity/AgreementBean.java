/*
 * Carries two strings, username and vername, through public fields and plain accessors, with no
 * checks or defaults.
 */
package com.norvetec.baodian.entity;

public class AgreementBean {
    public String username;
    public String vername;

    public String getUsername() {
        return username;
    }

    public String getVername() {
        return vername;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }
}
