/*
 * Holds a two-level grouping as plain mutable data: the root keeps a list of groups, each group
 * has a name and a list of children, and each child has a name and a list of strings. Every level
 * is reached through public fields or matching getters and setters, with no validation, copying or
 * defaults other than null.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 学校分配
 */
public class SchoolBean {

    /**
     * Stays null until set, so callers must check for null before iterating over the groups.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String groupName;
        public List<GroupContentBean> groupContent;

        public List<GroupContentBean> getGroupContent() {
            return groupContent;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupContent(List<GroupContentBean> groupContent) {
            this.groupContent = groupContent;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public static class GroupContentBean {

            public String childName;
            public List<String> childContentList;

            public List<String> getChildContentList() {
                return childContentList;
            }

            public String getChildName() {
                return childName;
            }

            public void setChildContentList(List<String> childContentList) {
                this.childContentList = childContentList;
            }

            public void setChildName(String childName) {
                this.childName = childName;
            }
        }
    }
}
