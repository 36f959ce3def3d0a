/*
 * Holds an exam result as a tree of plain mutable data objects with public fields and matching
 * accessors. ExamResultBean carries a name, an id and an ExamData. ExamData groups the title,
 * counts, time limit, a PaperInfo, and lists of sections, questions, scores and blanks. PaperInfo
 * nests SubjectItem entries that hold SubjectQuestion entries, which can nest further through
 * their children list, while QuestionItem carries a QuestionDetail with DetailStats and an
 * AnswerItem. No method checks or computes anything: each setter stores the value or list
 * reference it is given, and fields never set keep Java defaults of 0, 0f, 0.0 or null.
 */
package app.answer;

import java.util.List;

/**
 * The id and name are stored beside the ExamData and are not copied into it.
 */
public class ExamResultBean {

    public String name;
    public int id;
    /**
     * Stays null until setData is called, so callers must check it before reading nested data.
     */
    public ExamData data;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ExamData getData() {
        return data;
    }

    public void setData(ExamData data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }



    /**
     * All fields are public, so code can bypass the accessors, which add no checks of their own.
     */
    public static class ExamData {

        public String title;
        /**
         * Section entries reuse the OptionItem type that SubjectQuestion also uses for its
         * options.
         */
        public List<OptionItem> sectionList;
        public List<QuestionItem> questionList;
        public List<ScoreItem> scoreList;
        /**
         * doneCount and totalCount are stored separately: nothing here keeps doneCount at or below
         * totalCount or ties totalCount to the size of questionList.
         */
        public int doneCount;
        public int totalCount;
        /**
         * A plain int with no range check, left at 0 unless setTimeLimit is called.
         */
        public int timeLimit;
        public PaperInfo paperInfo;
        public List<BlankItem> blankList;
        /**
         * tagList and extraList are typed List<?>, so elements read through these references come
         * back as Object, and only null can be added through them.
         */
        public List<?> tagList;
        public List<?> extraList;

        public void setPaperInfo(PaperInfo paperInfo) {
            this.paperInfo = paperInfo;
        }

        public void setDoneCount(int doneCount) {
            this.doneCount = doneCount;
        }

        public String getTitle() {
            return title;
        }

        public List<OptionItem> getSectionList() {
            return sectionList;
        }

        public int getDoneCount() {
            return doneCount;
        }

        public List<?> getTagList() {
            return tagList;
        }

        public List<BlankItem> getBlankList() {
            return blankList;
        }

        public PaperInfo getPaperInfo() {
            return paperInfo;
        }

        public List<QuestionItem> getQuestionList() {
            return questionList;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public List<?> getExtraList() {
            return extraList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setBlankList(List<BlankItem> blankList) {
            this.blankList = blankList;
        }

        public void setQuestionList(List<QuestionItem> questionList) {
            // The list reference is stored, not copied, so later edits to the caller's list show
            // through this bean.
            this.questionList = questionList;
        }

        public void setExtraList(List<?> extraList) {
            this.extraList = extraList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSectionList(List<OptionItem> sectionList) {
            this.sectionList = sectionList;
        }

        public void setTagList(List<?> tagList) {
            this.tagList = tagList;
        }

        public List<ScoreItem> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreItem> scoreList) {
            this.scoreList = scoreList;
        }

        /**
         * Pairs a question id and a position index with an integer score; nothing here ties
         * questionId to an entry in questionList.
         */
        public static class ScoreItem {

            public int questionId;
            public int index;
            public int scoreValue;

            public int getScoreValue() {
                return scoreValue;
            }

            public int getIndex() {
                return index;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setScoreValue(int scoreValue) {
                this.scoreValue = scoreValue;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }
        }

        /**
         * Describes one option or section entry. Each field is set on its own, and sortIndex and
         * pageIndex are stored without ordering the lists that hold these entries.
         */
        public static class OptionItem {

            public int flag;
            public String title;
            public String note;
            public int questionType;
            public int optionId;
            public int sortIndex;
            public int rightFlag;
            public String flagText;
            public int status;
            public String content;
            /**
             * Typed Object, so readers must check the runtime type before casting.
             */
            public Object value;
            public int answerCount;
            public int pageIndex;

            public int getOptionId() {
                return optionId;
            }

            public int getSortIndex() {
                return sortIndex;
            }

            public int getQuestionType() {
                return questionType;
            }

            public int getRightFlag() {
                return rightFlag;
            }

            public int getStatus() {
                return status;
            }

            public void setAnswerCount(int answerCount) {
                this.answerCount = answerCount;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public int getPageIndex() {
                return pageIndex;
            }

            public String getContent() {
                return content;
            }

            public int getFlag() {
                return flag;
            }

            public Object getValue() {
                return value;
            }

            /**
             * Returns the flagText field. The accessor pair is named for answer text while the
             * field is named flagText, so a search for one name does not find the other.
             */
            public String getAnswerText() {
                return flagText;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public void setSortIndex(int sortIndex) {
                this.sortIndex = sortIndex;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setRightFlag(int rightFlag) {
                this.rightFlag = rightFlag;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public String getNote() {
                return note;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Writes flagText, the same field that getAnswerText returns.
             */
            public void setAnswerText(String rightAnswerName) {
                this.flagText = rightAnswerName;
            }

            public void setTitle(String name) {
                this.title = name;
            }
        }

        /**
         * Header data of a paper: three strings plus the list of subjects.
         */
        public static class PaperInfo {

            public String title;
            public String subtitle;
            public String code;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getCode() {
                return code;
            }

            public List<SubjectItem> getSubjects() {
                return subjects;
            }

            /**
             * Declared after its getter; where a field sits in a Java class does not affect
             * methods above it.
             */
            public List<SubjectItem> subjects;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setSubjects(List<SubjectItem> subjects) {
                this.subjects = subjects;
            }

            /**
             * One subject of the paper together with its questions. Its score is a float, while
             * the per-question scores elsewhere in this file are ints.
             */
            public static class SubjectItem {

            public int subjectId;
            public String name;

            public String description;
            /**
             * count is stored on its own, and nothing here makes it equal to questions.size().
             */
            public int count;
            public List<SubjectQuestion> questions;
            public String remark;
            public String subjectCode;
            public float score;

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getDescription() {
                return description;
            }

            public int getCount() {
                return count;
            }

            public List<SubjectQuestion> getQuestions() {
                return questions;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns subjectCode, whose setter is setSubjectCode, so this class has no setCode.
             */
            public String getCode() {
                return subjectCode;
            }

            public float getScore() {
                return score;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSubjectCode(String subjectCode) {
                this.subjectCode = subjectCode;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public void setQuestions(List<SubjectQuestion> questions) {
                this.questions = questions;
            }

            /**
             * One question within a subject. The children list makes the type recursive, so a
             * question can hold sub-questions of the same type at any depth.
             */
            public static class SubjectQuestion {
                public String content;
                public int flag;
                public String note;
                public int blankCount;
                public String tag;
                public int scoreValue;
                public int answerCount;
                public String typeName;
                public String extra;
                public String explanation;
                public int questionId;
                public int sortIndex;
                public String userAnswer;
                /**
                 * optionA, optionB and optionC are separate strings, independent of the options
                 * list; nothing keeps the two in step.
                 */
                public String optionA;
                public String optionB;
                public String optionC;
                /**
                 * correctAnswer and userAnswer are plain strings, and no comparison or marking
                 * happens in this class.
                 */
                public String correctAnswer;
                public int typeId;
                public int difficulty;
                public String questionName;
                /**
                 * depth and parentId are stored as given and are not derived from where the
                 * question sits in a children list; a child given parentId 0 keeps 0.
                 */
                public int depth;
                public int parentId;
                public String analysis;
                public String remark;
                public List<OptionItem> options;
                public List<SubjectQuestion> children;
                /**
                 * Extra key/value rows for the question, each with its own order number.
                 */
                public List<KeyValueItem> subItems;

                public int getBlankCount() {
                    return blankCount;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setOptions(List<OptionItem> options) {
                    this.options = options;
                }

                public void setDepth(int depth) {
                    this.depth = depth;
                }

                public int getDepth() {
                    return depth;
                }

                public void setUserAnswer(String userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public void setCorrectAnswer(String correctAnswer) {
                    this.correctAnswer = correctAnswer;
                }

                public int getAnswerCount() {
                    return answerCount;
                }

                public List<OptionItem> getOptions() {
                    return options;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public void setExplanation(String explanation) {
                    this.explanation = explanation;
                }

                public void setExtra(String extra) {
                    this.extra = extra;
                }

                public String getContent() {
                    return content;
                }

                public String getUserAnswer() {
                    return userAnswer;
                }

                public int getSortIndex() {
                    return sortIndex;
                }

                public String getCorrectAnswer() {
                    return correctAnswer;
                }

                public String getNote() {
                    return note;
                }

                public int getDifficulty() {
                    return difficulty;
                }

                public List<KeyValueItem> getSubItems() {
                    return subItems;
                }

                public int getScoreValue() {
                    return scoreValue;
                }

                public String getRemark() {
                    return remark;
                }

                public String getAnalysis() {
                    return analysis;
                }

                public String getExplanation() {
                    return explanation;
                }

                public String getExtra() {
                    return extra;
                }

                public String getOptionA() {
                    return optionA;
                }

                public String getOptionB() {
                    return optionB;
                }

                public String getOptionC() {
                    return optionC;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public int getFlag() {
                    return flag;
                }

                public List<SubjectQuestion> getChildren() {
                    return children;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setAnswerCount(int answerCount) {
                    this.answerCount = answerCount;
                }

                public String getQuestionName() {
                    return questionName;
                }

                public void setSortIndex(int sortIndex) {
                    this.sortIndex = sortIndex;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }

                public void setBlankCount(int blankCount) {
                    this.blankCount = blankCount;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setOptionA(String optionA) {
                    this.optionA = optionA;
                }

                public void setOptionB(String optionB) {
                    this.optionB = optionB;
                }

                public void setOptionC(String optionC) {
                    this.optionC = optionC;
                }

                public void setChildren(List<SubjectQuestion> children) {
                    this.children = children;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public void setQuestionId(int questionId) {
                    this.questionId = questionId;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setDifficulty(int difficulty) {
                    this.difficulty = difficulty;
                }

                public int getTypeId() {
                    return typeId;
                }

                public String getTag() {
                    return tag;
                }

                public void setQuestionName(String questionName) {
                    this.questionName = questionName;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setSubItems(List<KeyValueItem> subItems) {
                    this.subItems = subItems;
                }

                /**
                 * One key/value row with an order number; the list holding these rows is not
                 * sorted by order here.
                 */
                public static class KeyValueItem {

                    public String key;
                    public String value;
                    public int order;

                    public void setOrder(int order) {
                        this.order = order;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public String getValue() {
                        return value;
                    }

                    public String getKey() {
                        return key;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }
                }
            }
        }
        }

        /**
         * One blank with an id, an index and a score stored as a double, unlike the int scores in
         * ScoreItem and QuestionItem.
         */
        public static class BlankItem {

            public int blankId;
            public int blankIndex;
            public double blankScore;

            public int getBlankId() {
                return blankId;
            }

            public int getBlankIndex() {
                return blankIndex;
            }

            public double getBlankScore() {
                return blankScore;
            }

            public void setBlankId(int blankId) {
                this.blankId = blankId;
            }

            public void setBlankIndex(int blankIndex) {
                this.blankIndex = blankIndex;
            }

            public void setBlankScore(double blankScore) {
                this.blankScore = blankScore;
            }
        }

        /**
         * One question of the result: scalar fields plus a detail block, untyped option and sub
         * lists, and an answer record.
         */
        public static class QuestionItem {

            public int id;
            public int type;
            public int score;
            public int sortIndex;
            public int status;
            /**
             * detail and answer stay null until set, so a call such as getDetail().getInfo() needs
             * a null check first.
             */
            public QuestionDetail detail;
            public List<?> optionList;
            /**
             * Separate from QuestionDetail.subList; setting one does not change the other.
             */
            public List<?> subList;
            public AnswerItem answer;

            public int getId() {
                return id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSortIndex(int sortIndex) {
                this.sortIndex = sortIndex;
            }

            public int getScore() {
                return score;
            }

            public int getSortIndex() {
                return sortIndex;
            }

            public AnswerItem getAnswer() {
                return answer;
            }

            public QuestionDetail getDetail() {
                return detail;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOptionList(List<?> optionList) {
                this.optionList = optionList;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public List<?> getOptionList() {
                return optionList;
            }

            public void setDetail(QuestionDetail detail) {
                this.detail = detail;
            }

            public List<?> getSubList() {
                return subList;
            }

            public void setAnswer(AnswerItem answer) {
                this.answer = answer;
            }

            public void setSubList(List<?> subList) {
                this.subList = subList;
            }

            /**
             * Answer record whose rightAnswer and userAnswer are Objects. Each field may hold a
             * value of any type, so readers must check the type before casting.
             */
            public static class AnswerItem {

                public int index;
                public int count;
                public Object rightAnswer;
                public Object userAnswer;

                public void setRightAnswer(Object rightAnswer) {
                    this.rightAnswer = rightAnswer;
                }

                public void setUserAnswer(Object userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public Object getRightAnswer() {
                    return rightAnswer;
                }

                public Object getUserAnswer() {
                    return userAnswer;
                }

                public int getIndex() {
                    return index;
                }

                public int getCount() {
                    return count;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Wraps the per-question statistics and an untyped sub list. Both stay null until set.
             */
            public static class QuestionDetail {

                public DetailStats info;
                public List<?> subList;

                public void setInfo(DetailStats info) {
                    this.info = info;
                }

                public DetailStats getInfo() {
                    return info;
                }

                public List<?> getSubList() {
                    return subList;
                }

                public void setSubList(List<?> subList) {
                    this.subList = subList;
                }

                /**
                 * Integer counters for one question, each set independently and defaulting to 0.
                 * doneCount, blankCount and wrongCount are not checked against each other or
                 * against a total.
                 */
                public static class DetailStats {

                    public int questionId;
                    public int answerId;
                    public int sortIndex;
                    public int timeUsed;
                    /**
                     * leftCount is stored as given and not computed from the other counters.
                     */
                    public int leftCount;
                    public int totalScore;
                    public int doneCount;
                    public int blankCount;
                    public int wrongCount;

                    public int getQuestionId() {
                        return questionId;
                    }

                    public int getAnswerId() {
                        return answerId;
                    }

                    public int getSortIndex() {
                        return sortIndex;
                    }

                    public int getTimeUsed() {
                        return timeUsed;
                    }

                    public int getLeftCount() {
                        return leftCount;
                    }

                    public int getTotalScore() {
                        return totalScore;
                    }

                    public int getDoneCount() {
                        return doneCount;
                    }

                    public int getBlankCount() {
                        return blankCount;
                    }

                    public int getWrongCount() {
                        return wrongCount;
                    }

                    public void setQuestionId(int questionId) {
                        this.questionId = questionId;
                    }

                    public void setAnswerId(int answerId) {
                        this.answerId = answerId;
                    }

                    public void setSortIndex(int sortIndex) {
                        this.sortIndex = sortIndex;
                    }

                    public void setTimeUsed(int timeUsed) {
                        this.timeUsed = timeUsed;
                    }

                    public void setLeftCount(int leftCount) {
                        this.leftCount = leftCount;
                    }

                    public void setTotalScore(int totalScore) {
                        this.totalScore = totalScore;
                    }

                    public void setDoneCount(int doneCount) {
                        this.doneCount = doneCount;
                    }

                    public void setBlankCount(int blankCount) {
                        this.blankCount = blankCount;
                    }

                    public void setWrongCount(int wrongCount) {
                        this.wrongCount = wrongCount;
                    }
                }
            }
        }
    }
}
