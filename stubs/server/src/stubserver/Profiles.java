// Part of the backend stand-in (stubs/server): the personal information screen's calls. The
// profile of the user (guid): nickname, sex, QQ, avatar, school, major, graduation year,
// education, title, occupation, department and employer; saving writes them into the user's
// record (kept in memory for the run, like the other run state), so getPersonalInfo answers the
// new nickname, sex, QQ and avatar too.
package stubserver;

import java.util.Map;
import java.util.function.Function;

final class Profiles {

    /** Request parameter (as the app sends it) -> key of the user record. */
    private static final String[][] FIELDS = {
            {"NickName", "nickName"},
            {"QQ", "qq"},
            {"GraduatedSchool", "graduatedSchool"},
            {"Profession", "profession"},
            {"GraduatedTime", "graduatedTime"},
            {"EducationalBackground", "educationalBackground"},
            {"JobTitle", "jobTitle"},
            {"Occupation", "occupation"},
            {"Departments", "departments"},
            {"Employer", "employer"},
    };

    private final Store store;

    Profiles(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/user/getuserinfo", this::profile);
        routes.put("/api/user/updateuserinfo", this::save);
        routes.put("/api/user/setuserheadid", this::setHead);
    }

    /** UserInformation: {PersonalInfo: {...}} of the user (guid). */
    private Object profile(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        synchronized (store) {
            return Api.ok(Json.obj("PersonalInfo", Json.obj(
                    "UserID", user.get("userID"),
                    "UserHeadID", user.get("headID"),
                    "RealName", user.get("realName"),
                    "NickName", user.get("nickName"),
                    "Sex", user.get("sex"),
                    "Address", user.get("address"),
                    "Post", user.get("post"),
                    "QQ", user.get("qq"),
                    "GraduatedSchool", user.get("graduatedSchool"),
                    "EducationalBackground", user.get("educationalBackground"),
                    "Profession", user.get("profession"),
                    "GraduatedTime", user.get("graduatedTime"),
                    "Employer", user.get("employer"),
                    "Occupation", user.get("occupation"),
                    "JobTitle", user.get("jobTitle"),
                    "Departments", user.get("departments"))));
        }
    }

    /** Stores the profile fields sent (Sex 1 man, 2 woman; 201 for another value). */
    private Object save(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int sex = r.getInt(-1, "Sex");
        if (sex != 1 && sex != 2) {
            return Api.refuse("性别不正确");
        }
        synchronized (store) {
            for (String[] field : FIELDS) {
                String value = r.params.get(field[0]);
                if (value != null) {
                    user.put(field[1], value.trim());
                }
            }
            user.put("sex", sex);
        }
        return Api.ok(null);
    }

    /** Sets the avatar to one of the nine bundled ones (userHeadID 1-9). */
    private Object setHead(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int headID = r.getInt(-1, "userHeadID");
        if (headID < 1 || headID > 9) {
            return Api.refuse("头像不存在");
        }
        synchronized (store) {
            user.put("headID", headID);
        }
        return Api.ok(null);
    }
}
