/*
 * Tree-adapter node holding an ID, a name, an isShow flag and testNum; getChildNode returns null,
 * so the node reports no children.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;

public class TwoLevelListBean extends BaseNode {

    public int ID;
    public String name;
    public boolean isShow;
    public int testNum;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Paired with isShow(), this follows the boolean bean naming style, so bean tools see the
     * property as show.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    @Override
    public String toString() {
        return "TwoLevelListBean{" +
            "ID=" + ID +
            ", name='" + name + '\'' +
            ", isShowLoading=" + isShow +
            ", testNum=" + testNum +
            '}';
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Every call returns null, never a list.
        return null;
    }
}
