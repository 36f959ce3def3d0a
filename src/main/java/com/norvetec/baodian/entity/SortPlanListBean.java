/*
 * Holds plan results as an up list and a down list, and recomputes two flags from them each time
 * they are read.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SortPlanListBean {
    public List<DrowUpPlanBean.ResultBean> upList;
    public List<DrowUpPlanBean.ResultBean> downList;
    public boolean isSpace;
    public boolean hasPlan;

    public SortPlanListBean(List<DrowUpPlanBean.ResultBean> upList, List<DrowUpPlanBean.ResultBean> downList) {
        this.upList = upList;
        this.downList = downList;
    }

    public SortPlanListBean() {
    }

    public List<DrowUpPlanBean.ResultBean> getDownList() {
        return downList;
    }

    public void setDownList(List<DrowUpPlanBean.ResultBean> downList) {
        this.downList = downList;
    }

    /**
     * Recomputes and stores hasPlan on every call, overwriting any value given to setHasPlan. It
     * is true when either list is non-null and non-empty: an empty upList with a downList of two
     * items gives true.
     */
    public boolean isHasPlan() {
        if(upList==null||upList.size()<=0){
            if(downList==null||downList.size()<=0){
                setHasPlan(false);

            }else{
                setHasPlan(true);
            }
        }else{
            setHasPlan(true);
        }
        return hasPlan;
    }

    public void setHasPlan(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    /**
     * Recomputes isSpace on every call, and it is true only when both lists are non-empty; an
     * empty upList with two down items gives false. Reading the field directly may give a stale
     * value.
     */
    public boolean isSpace() {
        if((upList!=null&&upList.size()>0)&&(downList!=null&&downList.size()>0)){
            setSpace(true);
        }else{
            setSpace(false);
        }
        return isSpace;
    }

    public void setSpace(boolean space) {
        isSpace = space;
    }

    public List<DrowUpPlanBean.ResultBean> getUpList() {
        return upList;
    }

    public void setUpList(List<DrowUpPlanBean.ResultBean> upList) {
        this.upList = upList;
    }
}
