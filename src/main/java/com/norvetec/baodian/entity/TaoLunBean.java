/*
 * Holds a nested result as plain public fields with matching getters and setters: a status code, a
 * message and a DataBean payload. The payload carries a total, a list of DiscussBean count records
 * and a list of ListBean records. Each ListBean carries its own and main-prefixed values plus a
 * free-form testInfo map. TestInfoBean, TestItemsBean and SelectedItemsBean form a separate typed
 * tree of test data. No method computes anything; values get in only through setters or direct
 * field writes, and no call order is required.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

public class TaoLunBean {

    /**
     * Stays null until set, so callers must null-check it before reaching into getTotal,
     * getDiscuss or getList.
     */
    public DataBean data;
    /**
     * Defaults to 0 when never assigned, so an unset status cannot be told apart from a status
     * that was actually 0.
     */
    public int status;
    public String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps total separately from the lists, and nothing compares them, so a total of 40 beside a
     * list of 20 entries is stored as given.
     */
    public static class DataBean {

        public int total;
        /**
         * Both lists stay null until set, and an empty list is not substituted for them. The
         * getters return the stored list itself, so additions through it are visible to every
         * holder of this DataBean.
         */
        public List<DiscussBean> discuss;
        public List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Three plain int counters. count is stored as supplied and is never derived from the size
         * of any list in this class.
         */
        public static class DiscussBean {

            public int alltesid;
            public int childTableid;
            public int count;

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public int getChildTableid() {
                return childTableid;
            }

            public void setChildTableid(int childTableid) {
                this.childTableid = childTableid;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Main-prefixed fields sit beside unprefixed fields of the same kind (mainContent and
         * content, mainCreateTime and createTime, mainTriggerUserID and triggerUserID). The two
         * sets are filled independently, and no method copies or checks one against the other.
         */
        public static class ListBean {

            public int allTestID;
            public int childTableID;
            public String content;
            /**
             * Kept as raw text with no parsing, so any sort on it compares characters rather than
             * instants.
             */
            public String createTime;
            public int discussionID;
            /**
             * An int rather than a boolean, so any value is accepted and the meaning of values
             * other than 0 is up to the caller.
             */
            public int isRead;
            public int mainDiscussionID;
            public int mainReplyToID;
            public int mainTriggerUserID;
            public int mainType;
            public int messageID;
            public int receiveUserID;
            public int replyToID;
            /**
             * Values come out typed as Object, so a reader must check and cast each entry by its
             * key. This map and the nested TestInfoBean type are separate, and no method here
             * converts one into the other.
             */
            public Map<String,Object> testInfo;
            public int triggerUserID;
            public int type;
            /**
             * Defaults to false when never set.
             */
            public boolean imageIsVisibit;
            public int imageType;
            public String mainContent;
            public String mainCreateTime;
            public String mainTriggerNickName;
            public String triggerNickName;

            public int getAllTestID() {
                return allTestID;
            }

            public void setAllTestID(int allTestID) {
                this.allTestID = allTestID;
            }

            public int getChildTableID() {
                return childTableID;
            }

            public void setChildTableID(int childTableID) {
                this.childTableID = childTableID;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDiscussionID() {
                return discussionID;
            }

            public void setDiscussionID(int discussionID) {
                this.discussionID = discussionID;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getMainDiscussionID() {
                return mainDiscussionID;
            }

            public void setMainDiscussionID(int mainDiscussionID) {
                this.mainDiscussionID = mainDiscussionID;
            }

            public int getMainReplyToID() {
                return mainReplyToID;
            }

            public void setMainReplyToID(int mainReplyToID) {
                this.mainReplyToID = mainReplyToID;
            }

            public int getMainTriggerUserID() {
                return mainTriggerUserID;
            }

            public void setMainTriggerUserID(int mainTriggerUserID) {
                this.mainTriggerUserID = mainTriggerUserID;
            }

            public int getMainType() {
                return mainType;
            }

            public void setMainType(int mainType) {
                this.mainType = mainType;
            }

            public int getMessageID() {
                return messageID;
            }

            public void setMessageID(int messageID) {
                this.messageID = messageID;
            }

            public int getReceiveUserID() {
                return receiveUserID;
            }

            public void setReceiveUserID(int receiveUserID) {
                this.receiveUserID = receiveUserID;
            }

            public int getReplyToID() {
                return replyToID;
            }

            public void setReplyToID(int replyToID) {
                this.replyToID = replyToID;
            }

            /**
             * Returns the stored map reference, so edits through it change this record's testInfo
             * directly.
             */
            public Map<String,Object> getTestInfo() {
                return testInfo;
            }

            public void setTestInfo(Map<String,Object> testInfo) {
                this.testInfo = testInfo;
            }

            public int getTriggerUserID() {
                return triggerUserID;
            }

            public void setTriggerUserID(int triggerUserID) {
                this.triggerUserID = triggerUserID;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Under java.beans naming the is-prefixed getter and its setter expose a boolean
             * property named imageIsVisibit, which matches the field name.
             */
            public boolean isImageIsVisibit() {
                return imageIsVisibit;
            }

            public void setImageIsVisibit(boolean imageIsVisibit) {
                this.imageIsVisibit = imageIsVisibit;
            }

            public int getImageType() {
                return imageType;
            }

            public void setImageType(int imageType) {
                this.imageType = imageType;
            }

            public String getMainContent() {
                return mainContent;
            }

            public void setMainContent(String mainContent) {
                this.mainContent = mainContent;
            }

            public String getMainCreateTime() {
                return mainCreateTime;
            }

            public void setMainCreateTime(String mainCreateTime) {
                this.mainCreateTime = mainCreateTime;
            }

            public String getMainTriggerNickName() {
                return mainTriggerNickName;
            }

            public void setMainTriggerNickName(String mainTriggerNickName) {
                this.mainTriggerNickName = mainTriggerNickName;
            }

            public String getTriggerNickName() {
                return triggerNickName;
            }

            public void setTriggerNickName(String triggerNickName) {
                this.triggerNickName = triggerNickName;
            }

            /**
             * Field names start with capitals while the accessors follow java.beans naming. For
             * example, getStyleID is read as a property named styleID because the second letter is
             * lower case, yet the field is StyleID. Code that looks up by field name and code that
             * looks up by property name therefore see different names for the same value.
             */
            public static class TestInfoBean {

                public int StyleID;
                public int Score;
                /**
                 * Stored as given. It is not checked against the size of TestItems, so the two can
                 * disagree.
                 */
                public int TestCount;
                public String Type;
                public String SubType;
                public String Explain;
                public String Style;
                /**
                 * Null until set; each TestItemsBean in it carries its own SelectedItems list,
                 * giving a three-level tree.
                 */
                public List<TestItemsBean> TestItems;

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * Mixes capitalised fields with two lower-case ones, styleID and testCount. Those
                 * differ from TestInfoBean's StyleID and TestCount, and here getStyleID and
                 * getTestCount read the lower-case fields.
                 */
                public static class TestItemsBean {

                    public int AllTestID;
                    public String TestPoint;
                    public String Title;
                    public String Answer;
                    public int CptID;
                    public String Explain;
                    /**
                     * An int flag rather than a boolean, so any value is stored unchanged.
                     */
                    public int IsFav;
                    /**
                     * Kept as a plain string with no time parsing.
                     */
                    public String OperateTime;
                    public int SbjID;
                    /**
                     * Null until set; the getter hands back the same list, so changes through it
                     * affect this item.
                     */
                    public List<SelectedItemsBean> SelectedItems;
                    public int SrcID;
                    public String UserNoteContent;
                    public int XTestID;
                    public int styleID;
                    public int testCount;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    /**
                     * Because X and T are both capitals, java.beans keeps the property name
                     * XTestID unchanged, matching the field. By contrast, getSbjID maps to the
                     * property sbjID while its field is SbjID.
                     */
                    public int getXTestID() {
                        return XTestID;
                    }

                    public void setXTestID(int XTestID) {
                        this.XTestID = XTestID;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    /**
                     * Leaf of the test tree with no further nesting. HasImg is an int, and no
                     * method relates it to Content.
                     */
                    public static class SelectedItemsBean {

                        public String Content;
                        /**
                         * Any int is accepted, and it defaults to 0 when absent.
                         */
                        public int HasImg;
                        public String ItemName;

                        public String getContent() {
                            return Content;
                        }

                        public void setContent(String Content) {
                            this.Content = Content;
                        }

                        public int getHasImg() {
                            return HasImg;
                        }

                        public void setHasImg(int HasImg) {
                            this.HasImg = HasImg;
                        }

                        public String getItemName() {
                            return ItemName;
                        }

                        public void setItemName(String ItemName) {
                            this.ItemName = ItemName;
                        }
                    }
                }
            }
        }
    }
}
