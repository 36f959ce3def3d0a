/*
 * Bundles a VIP app record, an agreement status record, two names, vn and appID into one
 * Serializable object. Its accessors store and return fields unchanged. toString prints every
 * field except appID.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * Java serialization of this object also writes the two object fields, so when they are non-null
 * their classes must be serializable too. No serialVersionUID is declared, so the runtime derives
 * one from the class shape.
 */
public class UserAgreementBean implements Serializable {
    public VipInfoBean.DataBean.VipAppBean vipAppBean;
    public AgreementUserBean astatusBean;
    public String cName;
    public String vnName;
    public int vn;
    public int appID;

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public VipInfoBean.DataBean.VipAppBean getVipAppBean() {
        return vipAppBean;
    }

    public void setVipAppBean(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        this.vipAppBean = vipAppBean;
    }

    public AgreementUserBean getAstatusBean() {
        return astatusBean;
    }

    public void setAstatusBean(AgreementUserBean astatusBean) {
        this.astatusBean = astatusBean;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public String getVnName() {
        return vnName;
    }

    public void setVnName(String vnName) {
        this.vnName = vnName;
    }

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    @Override
    public String toString() {
        return "UserAgreementBean{" +
                "vipAppBean=" + vipAppBean +
                ", astatusBean=" + astatusBean +
                ", cName='" + cName + '\'' +
                ", vnName='" + vnName + '\'' +
                ", vn=" + vn +
                '}';
    }
}
