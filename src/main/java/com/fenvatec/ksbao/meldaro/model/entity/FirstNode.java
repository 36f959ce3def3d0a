/*
 * Expandable tree node holding an ID, a name and a list of child nodes, which getChildNode returns
 * as the node's children; each new instance starts collapsed.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.util.List;

public class FirstNode extends BaseExpandNode {
    public List<BaseNode> childNode;
    public int ID;
    public String Name;

    public FirstNode(List<BaseNode> childNode) {
        this.childNode = childNode;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * Swaps the list reference, so the next getChildNode call returns the new list.
     */
    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
