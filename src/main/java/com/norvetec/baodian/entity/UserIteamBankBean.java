/*
 * Holds four independent boolean flags, each with an is-getter and a setter. All start false, and
 * nothing ties one flag to another.
 */
package com.norvetec.baodian.entity;

public class UserIteamBankBean {

    /**
     * Accessor names reuse the field names unchanged, underscores included, e.g. isZC_NK_YTMJ()
     * and setZC_NK_YTMJ(boolean).
     */
    public boolean ZC_NK_YTMJ;
    public boolean ZY_ZYAO_YTMJ;
    public boolean ZY_XY_YTMJ;
    public boolean ZY_HS_YTMJ;

    public boolean isZC_NK_YTMJ() {
        return ZC_NK_YTMJ;
    }

    public boolean isZY_ZYAO_YTMJ() {
        return ZY_ZYAO_YTMJ;
    }

    public boolean isZY_XY_YTMJ() {
        return ZY_XY_YTMJ;
    }

    public boolean isZY_HS_YTMJ() {
        return ZY_HS_YTMJ;
    }

    public void setZC_NK_YTMJ(boolean ZC_NK_YTMJ) {
        this.ZC_NK_YTMJ = ZC_NK_YTMJ;
    }

    public void setZY_ZYAO_YTMJ(boolean ZY_ZYAO_YTMJ) {
        this.ZY_ZYAO_YTMJ = ZY_ZYAO_YTMJ;
    }

    public void setZY_XY_YTMJ(boolean ZY_XY_YTMJ) {
        this.ZY_XY_YTMJ = ZY_XY_YTMJ;
    }

    public void setZY_HS_YTMJ(boolean ZY_HS_YTMJ) {
        this.ZY_HS_YTMJ = ZY_HS_YTMJ;
    }
}
