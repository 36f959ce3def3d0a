/*
 * Models a response that delivers an exam paper: status, message and a data object holding the
 * paper, a question count, an exam history id, a VIP flag and discussion counts. The paper groups
 * questions by style. TestBean holds StyleItemsBean groups, each group holds TestItemsBean
 * questions, and each question holds its SelectedItemsBean options. Reading a question means
 * walking data.test.StyleItems, then TestItems, then SelectedItems, and any of these stays null
 * when unset. The discuss list sits beside the paper and is joined to questions by test id, not by
 * position. No class here defines toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * description：见面会服务器数据格式
 */

public class VideoAnswerPageBean {
    /**
     * status : 1.0
     * msg : 考试题型和题目
     * data : {"test":{"AppEName":"CHY","StyleItems":[{"SubType":"","StyleID":27,"Style":"A2题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"四价双歧杆菌三联活菌散","ItemName":"A","HasImg":0},{"Content":"炉丁注射液","ItemName":"B","HasImg":0},{"Content":"生脉注射液","ItemName":"C","HasImg":0},{"Content":"宫炎平片","ItemName":"D","HasImg":0},{"Content":"头孢地尼胶囊","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":27,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34284,"CptID":38335,"OperateTime":null,"Answer":"C","UserNoteContent":null,"TestPoint":"","Title":"男性，63岁，有心绞痛病史。近日高热，突发右侧肢体偏瘫入院，心率96次／分。临床拟用静脉滴注给药。除上述药物外，还可能会开出下列哪一个药（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"},{"SubType":"","StyleID":3,"Style":"A1题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"麻仁通幽丸","ItemName":"A","HasImg":0},{"Content":"指甲油","ItemName":"B","HasImg":0},{"Content":"石膏","ItemName":"C","HasImg":0},{"Content":"缬草油","ItemName":"D","HasImg":0},{"Content":"麦冬","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":3,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34298,"CptID":38335,"OperateTime":null,"Answer":"E","UserNoteContent":null,"TestPoint":"","Title":"下列属于凉寒药的是（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"}],"GenDate":"2019-05-04 10:17:13.41"},"discuss":[{"ChildTableID":1,"Count":2,"AlltesID":34284},{"ChildTableID":1,"Count":7,"AlltesID":34298}],"count":2,"examHistoryID":"CFCFD13F-625C-4DDD-A867-30DF3AE09C93","isVip":0}
     */

    public int status;
    public String msg;
    /**
     * Root of the nested paper; all access to questions starts from getData().getTest().
     */
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * In the sample, count is 2 and the two style groups each report TestCount 1, so count equals
     * their sum (1 + 1). Nothing in these classes keeps the values in step.
     */
    public static class DataBean {
        /**
         * test : {"AppEName":"CHY","StyleItems":[{"SubType":"","StyleID":27,"Style":"A2题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"四价双歧杆菌三联活菌散","ItemName":"A","HasImg":0},{"Content":"炉丁注射液","ItemName":"B","HasImg":0},{"Content":"生脉注射液","ItemName":"C","HasImg":0},{"Content":"宫炎平片","ItemName":"D","HasImg":0},{"Content":"头孢地尼胶囊","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":27,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34284,"CptID":38335,"OperateTime":null,"Answer":"C","UserNoteContent":null,"TestPoint":"","Title":"男性，63岁，有心绞痛病史。近日高热，突发右侧肢体偏瘫入院，心率96次／分。临床拟用静脉滴注给药。除上述药物外，还可能会开出下列哪一个药（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"},{"SubType":"","StyleID":3,"Style":"A1题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"麻仁通幽丸","ItemName":"A","HasImg":0},{"Content":"指甲油","ItemName":"B","HasImg":0},{"Content":"石膏","ItemName":"C","HasImg":0},{"Content":"缬草油","ItemName":"D","HasImg":0},{"Content":"麦冬","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":3,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34298,"CptID":38335,"OperateTime":null,"Answer":"E","UserNoteContent":null,"TestPoint":"","Title":"下列属于凉寒药的是（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"}],"GenDate":"2019-05-04 10:17:13.41"}
         * discuss : [{"ChildTableID":1,"Count":2,"AlltesID":34284},{"ChildTableID":1,"Count":7,"AlltesID":34298}]
         * count : 2
         * examHistoryID : CFCFD13F-625C-4DDD-A867-30DF3AE09C93
         * isVip : 0
         */

        public TestBean test;
        public int count;
        /**
         * Kept as a String; the sample value is a hyphenated hexadecimal identifier, not a number.
         */
        public String examHistoryID;
        /**
         * An int flag, 0 in the sample, unlike the boolean isvip in the free-video response.
         */
        public int isVip;
        /**
         * In the sample its two entries carry AlltesID 34284 and 34298, the AllTestID values of
         * the paper's two questions. Entries therefore line up with questions through that id, not
         * through list index.
         */
        public List<DiscussBean> discuss;

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        /**
         * The paper itself: application short name, generation time as a string, and the ordered
         * list of style groups. The sample GenDate has fractional seconds, so parsing it needs a
         * pattern that accepts them.
         */
        public static class TestBean {
            /**
             * AppEName : CHY
             * StyleItems : [{"SubType":"","StyleID":27,"Style":"A2题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"四价双歧杆菌三联活菌散","ItemName":"A","HasImg":0},{"Content":"炉丁注射液","ItemName":"B","HasImg":0},{"Content":"生脉注射液","ItemName":"C","HasImg":0},{"Content":"宫炎平片","ItemName":"D","HasImg":0},{"Content":"头孢地尼胶囊","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":27,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34284,"CptID":38335,"OperateTime":null,"Answer":"C","UserNoteContent":null,"TestPoint":"","Title":"男性，63岁，有心绞痛病史。近日高热，突发右侧肢体偏瘫入院，心率96次／分。临床拟用静脉滴注给药。除上述药物外，还可能会开出下列哪一个药（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"},{"SubType":"","StyleID":3,"Style":"A1题型","Explain":"","TestItems":[{"SelectedItems":[{"Content":"麻仁通幽丸","ItemName":"A","HasImg":0},{"Content":"指甲油","ItemName":"B","HasImg":0},{"Content":"石膏","ItemName":"C","HasImg":0},{"Content":"缬草油","ItemName":"D","HasImg":0},{"Content":"麦冬","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":3,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34298,"CptID":38335,"OperateTime":null,"Answer":"E","UserNoteContent":null,"TestPoint":"","Title":"下列属于凉寒药的是（　　）","SbjID":152}],"Score":1,"TestCount":1,"Type":"A1类题型"}]
             * GenDate : 2019-05-04 10:17:13.41
             */

            public String AppEName;
            public String GenDate;
            /**
             * Groups keep the order delivered. The sample lists StyleID 27 before StyleID 3, so
             * the list is not sorted by StyleID.
             */
            public List<StyleItemsBean> StyleItems;

            public String getAppEName() {
                return AppEName;
            }

            public void setAppEName(String AppEName) {
                this.AppEName = AppEName;
            }

            public String getGenDate() {
                return GenDate;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One block of questions sharing a style, with an int Score and TestCount per group.
             * In the sample each group has Score 1, TestCount 1 and exactly one entry in
             * TestItems, so TestCount equals the list size there.
             */
            public static class StyleItemsBean {
                /**
                 * SubType :
                 * StyleID : 27
                 * Style : A2题型
                 * Explain :
                 * TestItems : [{"SelectedItems":[{"Content":"四价双歧杆菌三联活菌散","ItemName":"A","HasImg":0},{"Content":"炉丁注射液","ItemName":"B","HasImg":0},{"Content":"生脉注射液","ItemName":"C","HasImg":0},{"Content":"宫炎平片","ItemName":"D","HasImg":0},{"Content":"头孢地尼胶囊","ItemName":"E","HasImg":0}],"ATestID":0,"styleID":27,"testCount":1,"IsFav":0,"Explain":"","SrcID":2,"AllTestID":34284,"CptID":38335,"OperateTime":null,"Answer":"C","UserNoteContent":null,"TestPoint":"","Title":"男性，63岁，有心绞痛病史。近日高热，突发右侧肢体偏瘫入院，心率96次／分。临床拟用静脉滴注给药。除上述药物外，还可能会开出下列哪一个药（　　）","SbjID":152}]
                 * Score : 1
                 * TestCount : 1
                 * Type : A1类题型
                 */

                public String SubType;
                /**
                 * Repeated as styleID in every question of the group, 27 in both places in the
                 * sample, so a question can be matched to its group without walking back up the
                 * tree.
                 */
                public int StyleID;
                public String Style;
                /**
                 * The empty string in the sample, as is SubType, rather than null; a check for
                 * absence has to cover both.
                 */
                public String Explain;
                public int Score;
                public int TestCount;
                public String Type;
                public List<TestItemsBean> TestItems;

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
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

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One question. Title holds the stem, Answer the correct option, SelectedItems the
                 * options, and AllTestID identifies the question and is the value discuss entries
                 * refer to. In the sample ATestID is 0 in both questions while AllTestID differs,
                 * so only AllTestID tells them apart.
                 */
                public static class TestItemsBean {
                    /**
                     * SelectedItems : [{"Content":"四价双歧杆菌三联活菌散","ItemName":"A","HasImg":0},{"Content":"炉丁注射液","ItemName":"B","HasImg":0},{"Content":"生脉注射液","ItemName":"C","HasImg":0},{"Content":"宫炎平片","ItemName":"D","HasImg":0},{"Content":"头孢地尼胶囊","ItemName":"E","HasImg":0}]
                     * ATestID : 0
                     * styleID : 27
                     * testCount : 1
                     * IsFav : 0
                     * Explain :
                     * SrcID : 2
                     * AllTestID : 34284
                     * CptID : 38335
                     * OperateTime : null
                     * Answer : C
                     * UserNoteContent : null
                     * TestPoint :
                     * Title : 男性，63岁，有心绞痛病史。近日高热，突发右侧肢体偏瘫入院，心率96次／分。临床拟用静脉滴注给药。除上述药物外，还可能会开出下列哪一个药（　　）
                     * SbjID : 152
                     */

                    public int ATestID;
                    public int styleID;
                    public int testCount;
                    /**
                     * Int flag, 0 in the sample; setIsFav stores whatever int it is given, with no
                     * range check.
                     */
                    public int IsFav;
                    public String Explain;
                    public int SrcID;
                    public int AllTestID;
                    public int CptID;
                    /**
                     * Null in the sample. It is a String that callers must null-check before
                     * parsing or showing it.
                     */
                    public String OperateTime;
                    /**
                     * Holds an option letter. The first sample question has Answer C, and the
                     * options carry ItemName A to E, with C on the third one.
                     */
                    public String Answer;
                    /**
                     * Null in the sample, like OperateTime.
                     */
                    public String UserNoteContent;
                    public String TestPoint;
                    public String Title;
                    /**
                     * Both sample questions share SbjID 152 and CptID 38335, so neither field
                     * identifies a single question.
                     */
                    public int SbjID;
                    /**
                     * The sample lists options in ItemName order A to E; the list keeps whatever
                     * order it is given.
                     */
                    public List<SelectedItemsBean> SelectedItems;

                    public int getATestID() {
                        return ATestID;
                    }

                    public void setATestID(int ATestID) {
                        this.ATestID = ATestID;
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

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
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

                    /**
                     * One answer option: its text, its letter and an int HasImg flag that is 0 for
                     * every sample option.
                     */
                    public static class SelectedItemsBean {
                        /**
                         * Content : 四价双歧杆菌三联活菌散
                         * ItemName : A
                         * HasImg : 0
                         */

                        public String Content;
                        public String ItemName;
                        public int HasImg;

                        public String getContent() {
                            return Content;
                        }

                        public void setContent(String Content) {
                            this.Content = Content;
                        }

                        public String getItemName() {
                            return ItemName;
                        }

                        public void setItemName(String ItemName) {
                            this.ItemName = ItemName;
                        }

                        public int getHasImg() {
                            return HasImg;
                        }

                        public void setHasImg(int HasImg) {
                            this.HasImg = HasImg;
                        }
                    }
                }
            }
        }

        /**
         * Count entry for one question; the sample gives Count 2 for AlltesID 34284 and 7 for
         * 34298.
         */
        public static class DiscussBean {
            /**
             * ChildTableID : 1
             * Count : 2
             * AlltesID : 34284
             */

            public int childTableid;
            public int count;
            public int alltesid;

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

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }
        }
    }
}
