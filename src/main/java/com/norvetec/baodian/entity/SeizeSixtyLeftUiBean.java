/*
 * Holds an ID and a name for an entry, and nests a second-level entry that adds a test count and a
 * visibility flag. Both are plain mutable holders whose toString lists their fields.
 */
package com.norvetec.baodian.entity;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 题库界面左侧集合
 */
public class SeizeSixtyLeftUiBean {

    public int ID;
    public String Name;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * For ID=3 and Name "A" this prints SeizeSixtyLeftUiBean{ID=3, name='A'}, with the label in
     * lower case even though the field is Name.
     */
    @Override
    public String toString() {
        return "SeizeSixtyLeftUiBean{" +
                "ID=" + ID +
                ", name='" + Name + '\'' +
                '}';
    }

    public static class TwoLevelListBean {

        public int ID;
        public String name;
        public int testNum;
        public boolean isShow;

        public int getID() {
            return ID;
        }

        public String getName() {
            return name;
        }

        public int getTestNum() {
            return testNum;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Setter for isShow; it stores the argument unchanged, and the flag is false before any
         * call.
         */
        public void setShow(boolean isShowLoading) {
            this.isShow = isShowLoading;
        }

        public void setTestNum(int testNum) {
            this.testNum = testNum;
        }

        /**
         * Prints the flag under the label isShowLoading, so log searches must use that label
         * rather than isShow.
         */
        @Override
        public String toString() {
            return "TwoLevelListBean{" +
                    "ID=" + ID +
                    ", name='" + name + '\'' +
                    ", isShowLoading=" + isShow +
                    ", testNum=" + testNum +
                    '}';
        }
    }

}
