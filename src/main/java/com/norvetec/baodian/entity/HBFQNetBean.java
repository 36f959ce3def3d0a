/*
 * Holds one instalment row: three numeric values kept as strings and three display values; the
 * first three have getters only, so they are filled only through the public fields.
 */
package com.norvetec.baodian.entity;

/**
 * One Huabei instalment option of a class (HBInfo): number of instalments, amount and fee per
 * instalment; item, sxf and imgID are the row's display text, fee text and tick icon.
 */
public class HBFQNetBean {
    public String hb_fq_num;
    public String eachTotal;
    public String eachFee;
    public String item;
    public String sxf;
    /**
     * imgID reads 0 until setImgID runs.
     */
    public int imgID;

    /**
     * Counts, amounts and fees stay text; parse them before any arithmetic.
     */
    public String getHb_fq_num() {
        return hb_fq_num;
    }

    public String getEachTotal() {
        return eachTotal;
    }

    public String getEachFee() {
        return eachFee;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSxf() {
        return sxf;
    }

    public void setSxf(String sxf) {
        this.sxf = sxf;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }
}
