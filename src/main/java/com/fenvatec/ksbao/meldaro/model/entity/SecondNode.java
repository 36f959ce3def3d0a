/*
 * Leaf tree node carrying an ID, a name, a show flag and a test count; getChildNode always returns
 * null, so the tree never expands below it.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;

public class SecondNode extends BaseNode {

    public int ID;
    public String name;
    /**
     * Starts false; apart from direct field access, only isShow() and setShow read or write it.
     */
    public boolean isShow=false;
    public int testNum;

    /**
     * @return null，没有子节点
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }
}
