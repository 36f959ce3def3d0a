/*
 * Models a three-level class tree: DataBean holds ChildsBean entries, which hold ChildsChildsBean
 * leaves. MedataBean entries form a flat list, and ChildDataBean wraps a list of ChildsBean on its
 * own. The only logic is in the bgColor and txtColor setters of the top two levels, which push a
 * value down through the Childs lists already attached. For that reason Childs must be set before
 * the colours for the colours to reach the children. Most types implement Serializable so the tree
 * can be passed whole through Java serialization.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class TypeJobBean  implements Serializable{

    public String msg;
    public int status;
    /**
     * data and medata are independent lists; nothing links a DataBean to a MedataBean even though
     * both carry a MediClassID.
     */
    public List<DataBean> data;
    public List<MedataBean> medata;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<MedataBean> getMedata() {
        return medata;
    }

    public void setMedata(List<MedataBean> medata) {
        this.medata = medata;
    }

    /**
     * type is explicitly initialised to 0, which equals the int default, so a new instance reads 0
     * either way.
     */
    public static class DataBean implements Serializable {

        public String bgColor;
        public String txtColor;
        public int KsbClassID;
        public String KsbClassName;
        public List<ChildsBean> Childs;
        public int MediClassID;
        public int PID;
        public int IsMedi;
        /**
         * java.beans maps isHot() and setHot to a property named hot, while the field is named
         * isHot, so field-based and property-based access use different names.
         */
        public boolean isHot;
        public int imageId;
        public int type = 0;

        public int getMediClassID() {
            return MediClassID;
        }

        public void setMediClassID(int mediClassID) {
            MediClassID = mediClassID;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getIsMedi() {
            return IsMedi;
        }

        public void setIsMedi(int isMedi) {
            IsMedi = isMedi;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public String getBgColor() {
            return bgColor;
        }

        /**
         * Stores the colour, then calls setBgColor on every ChildsBean currently in Childs, and
         * each of those repeats the call on its own children. Example: one DataBean with 2
         * ChildsBean, each holding 3 ChildsChildsBean, updates 1 + 2 + 6 = 9 objects. Children
         * added after this call keep their old colour, and writing the public field directly skips
         * the cascade.
         */
        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
            // With Childs null only this level changes. A null element inside the list makes the
            // loop throw a NullPointerException.
            if (Childs != null) {
                for (int i = 0; i < Childs.size(); i++) {
                    Childs.get(i).setBgColor(bgColor);
                }
            }
        }

        public String getTxtColor() {
            return txtColor;
        }

        /**
         * Same cascade as setBgColor, but for txtColor: a null colour is pushed down as null, and
         * only children present at call time are updated.
         */
        public void setTxtColor(String txtColor) {
            this.txtColor = txtColor;
            if (Childs != null) {
                for (int i = 0; i < Childs.size(); i++) {
                    Childs.get(i).setTxtColor(txtColor);
                }
            }

        }

        public int getKsbClassID() {
            return KsbClassID;
        }

        public void setKsbClassID(int KsbClassID) {
            this.KsbClassID = KsbClassID;
        }

        public String getKsbClassName() {
            return KsbClassName;
        }

        public void setKsbClassName(String KsbClassName) {
            this.KsbClassName = KsbClassName;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        /**
         * Only replaces the list; the new children do not receive the current bgColor or txtColor
         * unless the colour setters are called again afterwards.
         */
        public void setChilds(List<ChildsBean> Childs) {
            this.Childs = Childs;
        }

        /**
         * Fields are declared after the colour setters, which Java allows, so the setters still
         * see Childs. This middle level both receives colours from DataBean and forwards them to
         * its ChildsChildsBean list.
         */
        public static class ChildsBean implements Serializable {
            public String getBgColor() {
                return bgColor;
            }

            /**
             * Passes the colour to each ChildsChildsBean, whose setter only stores it. The cascade
             * therefore stops at the third level.
             */
            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
                if (Childs != null) {
                    for (int i = 0; i < Childs.size(); i++) {
                        Childs.get(i).setBgColor(bgColor);
                    }
                }
            }

            public String getTxtColor() {
                return txtColor;
            }

            public void setTxtColor(String txtColor) {
                this.txtColor = txtColor;
                if (Childs != null) {
                    for (int i = 0; i < Childs.size(); i++) {
                        Childs.get(i).setTxtColor(txtColor);
                    }
                }
            }

            public String bgColor;
            public String txtColor;
            public int KsbClassID;
            public int PID;
            public String KsbClassName;
            public List<ChildsChildsBean> Childs;
            public int AppID;
            /**
             * Set to 0 at construction, the same as the int default.
             */
            public int type = 0;
            public int MediClassID;
            public String Name;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMediClassID() {
                return MediClassID;
            }

            public void setMediClassID(int mediClassID) {
                MediClassID = mediClassID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int appID) {
                AppID = appID;
            }

            public int getKsbClassID() {
                return KsbClassID;
            }

            public void setKsbClassID(int KsbClassID) {
                this.KsbClassID = KsbClassID;
            }

            public int getPID() {
                return PID;
            }

            public void setPID(int PID) {
                this.PID = PID;
            }

            public String getKsbClassName() {
                return KsbClassName;
            }

            public void setKsbClassName(String KsbClassName) {
                this.KsbClassName = KsbClassName;
            }

            public List<ChildsChildsBean> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsChildsBean> Childs) {
                this.Childs = Childs;
            }

            /**
             * Prints only KsbClassID, PID, KsbClassName and the children, so colours, type, AppID,
             * MediClassID and Name are left out. With a standard list the output looks like
             * ChildsBean{KsbClassID=5, PID=1, KsbClassName='X',
             * Childs=[ChildsChildsBean{KsbClassID=7, PID=5, KsbClassName='Y'}]}.
             */
            @Override
            public String toString() {
                return "ChildsBean{" +
                        "KsbClassID=" + KsbClassID +
                        ", PID=" + PID +
                        ", KsbClassName='" + KsbClassName + '\'' +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * Leaf of the tree with no Childs list, so its colour setters only store the value.
             */
            public static class ChildsChildsBean implements Serializable {
                public String bgColor;
                public String txtColor;
                public int KsbClassID;
                public int PID;
                public String KsbClassName;
                public int IsMedi;
                public int type = 0;
                public int MediClassID;
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getMediClassID() {
                    return MediClassID;
                }

                public void setMediClassID(int mediClassID) {
                    MediClassID = mediClassID;
                }

                public String getBgColor() {
                    return bgColor;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public String getTxtColor() {
                    return txtColor;
                }

                public void setTxtColor(String txtColor) {
                    this.txtColor = txtColor;
                }

                public int getKsbClassID() {
                    return KsbClassID;
                }

                public void setKsbClassID(int KsbClassID) {
                    this.KsbClassID = KsbClassID;
                }

                public int getPID() {
                    return PID;
                }

                public void setPID(int PID) {
                    this.PID = PID;
                }

                public String getKsbClassName() {
                    return KsbClassName;
                }

                public void setKsbClassName(String KsbClassName) {
                    this.KsbClassName = KsbClassName;
                }

                public int getIsMedi() {
                    return IsMedi;
                }

                public void setIsMedi(int isMedi) {
                    IsMedi = isMedi;
                }

                /**
                 * Prints the same three identifying fields as ChildsBean.toString but has no
                 * children to append.
                 */
                @Override
                public String toString() {
                    return "ChildsChildsBean{" +
                            "KsbClassID=" + KsbClassID +
                            ", PID=" + PID +
                            ", KsbClassName='" + KsbClassName + '\'' +
                            '}';
                }
            }
        }
    }

    /**
     * A flat record whose capitalised fields differ in case from their setter parameters.
     * Assignments such as Colour = colour resolve to the field because the names are not
     * identical.
     */
    public static class MedataBean implements Serializable {

        public String Colour;
        public String Title;
        public int SortID;
        public int MediClassID;
        public String WordColour;

        public String getColour() {
            return Colour;
        }

        public void setColour(String colour) {
            Colour = colour;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public int getMediClassID() {
            return MediClassID;
        }

        public void setMediClassID(int mediClassID) {
            MediClassID = mediClassID;
        }

        public String getWordColour() {
            return WordColour;
        }

        public void setWordColour(String wordColour) {
            WordColour = wordColour;
        }

        /**
         * Prints fields in a different order than they are declared (WordColour before MediClassID
         * and SortID), which matters to anything comparing this text.
         */
        @Override
        public String toString() {
            return "MedataBean{" +
                    "Colour='" + Colour + '\'' +
                    ", Title='" + Title + '\'' +
                    ", WordColour='" + WordColour + '\'' +
                    ", MediClassID=" + MediClassID +
                    ", SortID=" + SortID +
                    '}';
        }
    }

    /**
     * Does not implement Serializable itself, although the ChildsBean elements in its list do. It
     * reuses ChildsBean, so colour cascading still works on each element it holds.
     */
    public static class ChildDataBean {
        public String msg;
        public int status;
        /**
         * Null until set; elements are the same ChildsBean type nested under DataBean, with their
         * own Childs lists.
         */
        public List<DataBean.ChildsBean> data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<DataBean.ChildsBean> getData() {
            return data;
        }

        public void setData(List<DataBean.ChildsBean> data) {
            this.data = data;
        }
    }
}
