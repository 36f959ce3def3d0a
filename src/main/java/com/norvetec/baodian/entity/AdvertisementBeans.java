/*
 * Groups advertisement entries in a map keyed by string, with an ADSItemBeans as each value, next
 * to a type string. toString prints the map, which calls each entry's own toString, so the fields
 * that method leaves out are missing here too.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;

import java.util.Map;

/**
 *广告
 *
 */
public class  AdvertisementBeans extends BaseObservable {

    /**
     * adsBeans : {"type":"value","data":{"id":"","title":"","imgUrl":"","beginTime":"","endTime":"","noTipsType":"","clickType":"","outUrl":"","contentImgUrl":"","contentBtnTxt":""}}
     * type : key
     */

    public Map<String, ADSItemBeans> adsBeans;
    public String type;

    public Map<String, ADSItemBeans> getAdsBeans() {
        return adsBeans;
    }

    public String getType() {
        return type;
    }

    public void setAdsBeans(Map<String, ADSItemBeans> adsBeans) {
        this.adsBeans = adsBeans;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "AdvertisementBeans{" +
                "type='" + type + '\'' +
                ", adsBeans=" + adsBeans +
                '}';
    }

}
