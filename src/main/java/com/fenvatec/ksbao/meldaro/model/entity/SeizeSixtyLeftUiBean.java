/*
 * Expandable node with an ID, a name and a childNode list. getChildNode returns null whatever
 * childNode holds, so the list stored by setChildNode is reached only through the public field or
 * toString.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;

public class SeizeSixtyLeftUiBean extends BaseExpandNode {

    public int ID;//左侧父级布局ID
    public String Name;  //左侧父级布局标题
    public List<BaseNode> childNode; //右侧子
    /**
     * @return null，不返回子节点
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
        return Name;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        // Appends childNode through the list's own toString, which includes each child's toString,
        // so the output grows with the number of children.
        return "SeizeSixtyLeftUiBean{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", childNode=" + childNode +
                '}';
    }
}
