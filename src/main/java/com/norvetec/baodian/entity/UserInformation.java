/*
 * Holds a user profile response: an envelope with msg, data and status, where data wraps one
 * PersonalInfoBean of profile fields. Each of the three classes overrides toString, and the
 * overrides chain: printing the envelope prints data, which prints PersonalInfo, so one call
 * renders the whole tree. Fields are public with accessor pairs and no checks; ints default to 0
 * and references to null.
 */
package com.norvetec.baodian.entity;

public class UserInformation {

    public String msg;
    public DataBean data;
    public int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String concatenation calls data.toString(), which pulls in the nested renderers, and a
        // null data prints as data=null instead of throwing. msg is quoted and status is not, e.g.
        // UserInformation{msg='a', data=null, status=0}.
        return "UserInformation{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Single-field wrapper around PersonalInfo; it adds no data of its own.
     */
    public static class DataBean {

        public PersonalInfoBean PersonalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return PersonalInfo;
        }

        public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
            this.PersonalInfo = PersonalInfo;
        }

        @Override
        public String toString() {
            // PersonalInfo is rendered through its own toString, or printed as null when unset.
            return "DataBean{" +
                    "PersonalInfo=" + PersonalInfo +
                    '}';
        }

        /**
         * Profile record. Its numeric fields are int, most text fields are String, and three
         * fields are typed Object.
         */
        public static class PersonalInfoBean {

            public int UserID;
            public int UserHeadID;
            /**
             * RealName, Address and Post are typed Object, so they accept any value and return it
             * only as Object. Callers must check the runtime type before casting, for example to
             * String.
             */
            public Object RealName;
            public String NickName;
            /**
             * Sex is a plain int with no range check, so any int value is accepted and stored.
             */
            public int Sex;
            public Object Address;
            public Object Post;
            public String QQ;
            public String GraduatedSchool;
            public String EducationalBackground;
            public String Profession;
            public String GraduatedTime;
            public String Employer;
            public String Occupation;
            public String JobTitle;
            public String Departments;

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public int getUserHeadID() {
                return UserHeadID;
            }

            public void setUserHeadID(int UserHeadID) {
                this.UserHeadID = UserHeadID;
            }

            public Object getRealName() {
                return RealName;
            }

            public void setRealName(Object RealName) {
                this.RealName = RealName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public Object getAddress() {
                return Address;
            }

            public void setAddress(Object Address) {
                this.Address = Address;
            }

            public Object getPost() {
                return Post;
            }

            public void setPost(Object Post) {
                this.Post = Post;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getGraduatedSchool() {
                return GraduatedSchool;
            }

            public void setGraduatedSchool(String GraduatedSchool) {
                this.GraduatedSchool = GraduatedSchool;
            }

            public String getEducationalBackground() {
                return EducationalBackground;
            }

            public void setEducationalBackground(String EducationalBackground) {
                this.EducationalBackground = EducationalBackground;
            }

            public String getProfession() {
                return Profession;
            }

            public void setProfession(String Profession) {
                this.Profession = Profession;
            }

            public String getGraduatedTime() {
                return GraduatedTime;
            }

            public void setGraduatedTime(String GraduatedTime) {
                this.GraduatedTime = GraduatedTime;
            }

            public String getEmployer() {
                return Employer;
            }

            public void setEmployer(String Employer) {
                this.Employer = Employer;
            }

            public String getOccupation() {
                return Occupation;
            }

            public void setOccupation(String Occupation) {
                this.Occupation = Occupation;
            }

            public String getJobTitle() {
                return JobTitle;
            }

            public void setJobTitle(String JobTitle) {
                this.JobTitle = JobTitle;
            }

            public String getDepartments() {
                return Departments;
            }

            public void setDepartments(String Departments) {
                this.Departments = Departments;
            }

            @Override
            public String toString() {
                // String fields are wrapped in single quotes, while int and Object fields are not.
                // So RealName set to "a" prints RealName=a, but NickName set to "a" prints
                // NickName='a'. A null prints as null in both styles, inside the quotes for String
                // fields.
                return "PersonalInfoBean{" +
                        "UserID=" + UserID +
                        ", UserHeadID=" + UserHeadID +
                        ", RealName=" + RealName +
                        ", NickName='" + NickName + '\'' +
                        ", Sex=" + Sex +
                        ", Address=" + Address +
                        ", Post=" + Post +
                        ", QQ='" + QQ + '\'' +
                        ", GraduatedSchool='" + GraduatedSchool + '\'' +
                        ", EducationalBackground='" + EducationalBackground + '\'' +
                        ", Profession='" + Profession + '\'' +
                        ", GraduatedTime='" + GraduatedTime + '\'' +
                        ", Employer='" + Employer + '\'' +
                        ", Occupation='" + Occupation + '\'' +
                        ", JobTitle='" + JobTitle + '\'' +
                        ", Departments='" + Departments + '\'' +
                        '}';
            }
        }
    }
}
