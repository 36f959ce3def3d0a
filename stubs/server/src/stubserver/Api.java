// Part of the backend stand-in (stubs/server): the endpoints. Each answers in the JSON form the
// app's beans read (Gson maps the field names as written here). Routing is by path only: the
// app reaches the same path under several host names. Status 200 is success, 201 a refusal
// with a message (the form LoginPresenter shows), 401 an unknown or missing guid (the app's
// ResponseInterceptor then opens the login screen).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
public final class Api {

    private final Store store;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    public Api(Store store) {
        this.store = store;
        // the answer page's discussion and error reports (Discussions)
        new Discussions(store).register(routes);
        // the video player's list, play authorization, progress and error reports (Videos)
        Videos videos = new Videos(store);
        videos.register(routes);
        // the video menu's last watched video, from the progress Videos keeps (VideoRecords)
        new VideoRecords(store, videos).register(routes);
        // the speak-point chapter menu's batch download (VideoDownloads)
        new VideoDownloads(store).register(routes);
        // the personal information screen's profile (Profiles)
        new Profiles(store).register(routes);
        // the service centre's questions (ServiceCentre)
        new ServiceCentre(store).register(routes);
        // the settings screens: account and security, change password, update log (AccountSettings)
        new AccountSettings(store).register(routes);
        // opinion feedback, helpful votes, video report follow-ups, discussion replies (Feedback)
        new Feedback(store, videos).register(routes);
        // account deactivation (Accounts)
        new Accounts(store).register(routes);
        // chapter practice: chapters, questions, answers, favourites, notes, mistakes (Practice)
        Practice practice = new Practice(store);
        practice.register(routes);
        // the study report page, from the practice answers (Reports)
        new Reports(store, practice).register(routes);
        // the old chapter screens' counts: chosen chapters, a chapter's header (ChapterExercises)
        new ChapterExercises(store, practice).register(routes);
        // 终极圈题: its paper groups and the user's counts on their chapters (UltimateQuestions)
        new UltimateQuestions(store, practice).register(routes);
        // web pages, class agreements, the service state (WebPages)
        new WebPages(store).register(routes);
        // the exam guide, teacher comments' WeChat group, study plans, 就考这些 packs and grab points screens (Screens)
        new Screens(store, practice).register(routes);
        // buying a class: orders, the payment notice, activation codes (Purchases)
        new Purchases(store).register(routes);
        // delivery addresses: the region list, saving an order's address (Addresses)
        new Addresses(store).register(routes);
        // teachers' replies to the error reports, their read state and acceptance (TeacherReplies)
        new TeacherReplies(store, practice).register(routes);
        // other users' replies to the user's discussion posts, their read state (DiscussionReplies)
        new DiscussionReplies(store, practice).register(routes);
        // the course purchase page's video running times and question counts (CourseLengths)
        new CourseLengths(store).register(routes);
        // 面审答辩: the defend page, audio upload parameters and signature, the audio store (Defend)
        new Defend(store).register(routes);
        // the old chapter screens' VIP check (ChapterVip)
        new ChapterVip(store).register(routes);
        // the class agreement: the classes asking for it, accepting and signing it (Agreements)
        new Agreements(store).register(routes);
        // 温故知新's 易错试题 and 热点试题: the questions ranked by all users' answers and favourites (Rankings)
        new Rankings(store, practice).register(routes);
        // the question tab's 重点题: the key questions' chapters, the user's counts on them, their questions (KeyQuestions)
        new KeyQuestions(store, practice).register(routes);
        // start and login
        routes.put("/api/user/userlogin", this::userLogin);
        routes.put("/api/user/freelogin", this::freeLogin);
        routes.put("/api/user/checkuser", this::checkUser);
        routes.put("/api/user/getlogincode", this::sendLoginCode);
        routes.put("/api/user/isbinduserphone", this::isBindUserPhone);
        routes.put("/api/user/sendcode", this::sendLoginCode);
        routes.put("/api/user/binduserphone", this::bindUserPhone);
        routes.put("/api/user/codelogin", this::codeLogin);
        routes.put("/api/user/resetpwd", this::resetPassword);
        // subject choice
        routes.put("/api/research/getclass", this::getClasses);
        routes.put("/api/research/getclassinfo", this::getClassInfo);
        routes.put("/api/app/moduleinfox", this::moduleInfo);
        routes.put("/api/user/setlastapp", this::setLastApp);
        // guide and main screen
        routes.put("/api/guide/page", this::guidePage);
        routes.put("/api/user/vipapp", this::vipApp);
        routes.put("/api/user/getpersonalinfo", this::personalInfo);
        routes.put("/api/user/alldeliver", this::allDeliver);
        routes.put("/api/pricelist", this::priceList);
        routes.put("/api/discountlist", this::discountList);
        routes.put("/api/functionalmanagement/getpublishmanagement", this::banners);
        routes.put("/api/videocount/bannercount", this::bannerCount);
        routes.put("/api/examtime/getexamtimedata", this::getExamTime);
        routes.put("/api/examtime/setexamtimedata", this::setExamTime);
        routes.put("/api/notify/course", this::courseNotice);
        routes.put("/api/notify/get", this::systemMessages);
        routes.put("/api/notify/course/system", this::systemMessages);
        routes.put("/api/liveclass/getliveclass", this::liveClass);
        routes.put("/api/liveclass/getliveclasswillsubject", this::liveSubjects);
        routes.put("/api/liveclass/getliveclasssubject", this::liveSubjects);
        routes.put("/api/liveclass/getliveclassdetail", this::liveDetails);
        routes.put("/api/research/getsprintconfig", this::sprintConfig);
        routes.put("/api/groups/getsubjectgroups", this::subjectGroups);
        routes.put("/api/videocount/getcount", this::courseCounts);
        routes.put("/jumpappenames/openpermissionappenames.json", this::openPermissionApps);
        routes.put("/api/video_catalogue", this::videoCatalogue);
        routes.put("/api/user/getuserbookvip", this::userBookVip);
        routes.put("/api/teachers/getmenusfirst", this::teacherMenusFirst);
        routes.put("/api/teachers/getmenus", this::teacherMenus);
        // random mock exams: the official configurations and the user's own saved ones
        routes.put("/api/simulationtest/getrandomrule", this::randomRule);
        routes.put("/api/simulationtest/getuserconfigs", this::userExamConfigs);
        routes.put("/api/randomexam/submitpaper", this::saveExamConfig);
        // statistics posts: accepted; the two click counts are kept for the counts above
        routes.put("/api/app/videocount/bannerclick", this::bannerClick);
        routes.put("/api/app/videocount/userclick", this::courseClick);
        routes.put("/api/videocount/userclick", this::courseClick);
        for (String path : new String[]{"/api/new/statistics/userclick", "/api/statistics/userclick",
                "/api/app/new/statistics/userclick", "/api/app/new/statistics/position",
                "/api/app/new/statistics/novationclick", "/api/app/getdevicetypeinfo",
                "/api/yt_ksbao/video_progress/userclick"}) {
            routes.put(path, r -> ok(null));
        }
        // simulated exams: papers, marking, the dialogue's exam list (Exams)
        new Exams(store).register(routes);
        // one answer of a key or difficult question (Type 6/7), sent as it is given (AnswerPresenter), is kept as
        // a practice answer (KeyQuestions counts it); a paper comes with its replsysJson
        Function<Request, Object> papers = routes.get("/api/answer/addsimulationreplys");
        routes.put("/api/answer/addsimulationreplys", r -> r.get("replsysJson") == null && r.get("allTestID") != null
                ? routes.get("/api/exam/updateuserreplys").apply(r) : papers.apply(r));
        // quick memorisation, the recitePoint module (Recite: last, it hands the other modules on)
        new Recite(store).register(routes);
        // 一模测评: its function point, papers, submissions (MockTests: after the module list and practice)
        new MockTests(store).register(routes);
        // the subject switch's job types: the class tree above (SubjectSwitch)
        new SubjectSwitch().register(routes);
        // free course videos and teachers, the free test (FreeTrials: after the catalogue above)
        new FreeTrials(store, practice, videos).register(routes);
        // hand-ins' score history, read back with a chapter's questions (ChapterHistories: after MockTests)
        new ChapterHistories(store).register(routes);
        // 考点练习题 and 专项练习题: the bank's questions on what a course's videos teach (PointTests: after the catalogue)
        new PointTests(store, practice).register(routes);
    }

    /** The handler for a path, or null when the path is not one of the endpoints above. */
    public Function<Request, Object> route(String path) {
        String key = path.toLowerCase(Locale.ROOT);
        while (key.length() > 1 && key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        if (!routes.containsKey(key) && key.indexOf('/', 1) > 0 && routes.containsKey(key.substring(0, key.indexOf('/', 1)) + "/*")) {
            // a store's objects: every path under a registered "/<top>/*"
            key = key.substring(0, key.indexOf('/', 1)) + "/*";
        }
        return routes.get(key);
    }

    /** The answer to a path no endpoint covers: a bare success the generic status beans accept. */
    public static Object fallback() {
        return Json.obj("status", 200, "msg", "success");
    }

    static Map<String, Object> ok(Object data) {
        return Json.obj("status", 200, "msg", "success", "data", data);
    }

    static Map<String, Object> refuse(String msg) {
        return Json.obj("status", 201, "msg", msg);
    }

    static Map<String, Object> notLoggedIn() {
        return Json.obj("status", 401, "msg", "登录已失效，请重新登录");
    }

    private Map<String, Object> user(Request r) {
        return store.userByGuid(r.get("guid"));
    }

    // ---- start and login ----

    private Object userLogin(Request r) {
        String name = r.get("username", "userName", "userID", "phone", "userPhone", "account");
        String password = r.get("password", "userPass", "userPsd", "pwd", "psd");
        if (name == null || password == null) {
            return refuse("请输入账号和密码");
        }
        Map<String, Object> user = store.userByPhone(name.trim());
        if (user == null) {
            return refuse("该账号未注册");
        }
        if (!Store.passwordMatches(user, password.trim())) {
            return refuse("账号或密码错误");
        }
        return Json.obj("status", 200, "msg", "登录成功", "data", loginInfo(user));
    }

    /**
     * UserLoginBean.UserLoginInfo. The subject fields (appEName and the rest) are there only when
     * the user has chosen a subject: LoginPresenter goes to the guide when the answer contains
     * "appEName" and to the subject choice otherwise.
     */
    private Map<String, Object> loginInfo(Map<String, Object> user) {
        Map<String, Object> info = Json.obj(
                "userID", user.get("userID"),
                "guid", user.get("guid"),
                "NickName", user.get("nickName"),
                "userPhone", user.get("phone"),
                "isTourist", user.get("tourist"),
                "isVip", false,
                "subjectType", 0);
        Map<String, Object> last = store.lastApp(user);
        Map<String, Object> app = last == null ? null : store.app(num(last, "appID"));
        if (app == null) {
            return info;
        }
        int appID = num(app, "appID");
        info.put("subjectType", num(app, "subjectType"));
        Map<String, Object> version = Store.version(app, num(last, "appVn"));
        Map<String, Object> purchase = Store.validPurchase(user, appID, num(version, "vn"));
        info.put("appID", appID);
        info.put("appEName", app.get("appEName"));
        info.put("appName", app.get("appName"));
        info.put("appCName", app.get("cName"));
        info.put("goApp", app.get("appEName"));
        info.put("appVn", num(version, "vn"));
        info.put("AppVnName", str(version, "vname"));
        info.put("VnOrder", num(version, "vnorder"));
        info.put("fpPermission", str(version, "vnjson"));
        info.put("isVip", purchase != null);
        info.put("EndTime", purchase == null ? null : str(purchase, "endTime"));
        // The highest bought class of this subject still running, and when the last one ends.
        Map<String, Object> maxVersion = null;
        String latest = null;
        for (Map<String, Object> p : Store.purchases(user)) {
            if (num(p, "appID") != appID || Store.isExpired(str(p, "endTime"))) {
                continue;
            }
            Map<String, Object> v = Store.version(app, num(p, "appVn"));
            if (v != null && (maxVersion == null || num(v, "vnorder") > num(maxVersion, "vnorder"))) {
                maxVersion = v;
            }
            if (latest == null || str(p, "endTime").compareTo(latest) > 0) {
                latest = str(p, "endTime");
            }
        }
        info.put("buyMaxClass", maxVersion == null ? null : str(maxVersion, "vname"));
        info.put("latestClassTime", latest);
        return info;
    }

    /** FreeUserBean: a new free-trial user, or the one made before for the same device. */
    private Object freeLogin(Request r) {
        Map<String, Object> user = store.tourist(r.get("deviceID", "deviceId", "imei", "androidID", "uuid"));
        return Json.obj("status", 200, "msg", "登录成功", "data", Json.obj(
                "userID", user.get("userID"),
                "userName", user.get("phone"),
                "guid", user.get("guid")));
    }

    /** AstatusBean: 200 when the phone has an account, 201 otherwise. */
    private Object checkUser(Request r) {
        String phone = r.get("userName", "phone", "username");
        if (phone == null || store.userByPhone(phone.trim()) == null) {
            return refuse("该手机号未注册，验证后将自动注册");
        }
        return Json.obj("status", 200, "msg", "该手机号已注册");
    }

    /** Sends (issues) an SMS code to the phone. */
    private Object sendLoginCode(Request r) {
        String phone = r.get("userName", "phone", "username");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        store.issueCode(phone.trim());
        return Json.obj("status", 200, "msg", "验证码已发送");
    }

    /** UserLoginBean status: 200 when the phone belongs to an account already, 201 when it is free. */
    private Object isBindUserPhone(Request r) {
        String phone = r.get("userName", "phone", "username");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        if (store.userByPhone(phone.trim()) != null) {
            return Json.obj("status", 200, "msg", "手机号已经绑定");
        }
        return Json.obj("status", 201, "msg", "手机号未绑定");
    }

    /** Binds the phone, proven by its SMS code, to the account of guid (a tourist becomes a member). */
    private Object bindUserPhone(Request r) {
        String phone = r.get("userName", "phone", "username");
        if (phone == null || !store.codeMatches(phone.trim(), r.get("code"))) {
            return refuse("验证码错误");
        }
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return refuse("用户不存在");
        }
        if (store.userByPhone(phone.trim()) != null) {
            return refuse("手机号已经绑定");
        }
        store.bindPhone(user, phone.trim());
        return Json.obj("status", 200, "msg", "绑定成功");
    }

    /** UserLoginBean for an SMS-code login; a phone without an account gets one. */
    private Object codeLogin(Request r) {
        String phone = r.get("userName", "phone", "username");
        if (phone == null || !store.codeMatches(phone.trim(), r.get("code"))) {
            return refuse("验证码错误");
        }
        Map<String, Object> user = store.userByPhone(phone.trim());
        if (user == null) {
            user = store.register(phone.trim());
        }
        return Json.obj("status", 200, "msg", "登录成功", "data", loginInfo(user));
    }

    /** AstatusBean: sets the password of the phone's account, proven by its SMS code. */
    private Object resetPassword(Request r) {
        String phone = r.get("userName", "phone", "username");
        String password = r.get("password", "userPass");
        if (phone == null || !store.codeMatches(phone.trim(), r.get("code"))) {
            return refuse("验证码错误");
        }
        Map<String, Object> user = store.userByPhone(phone.trim());
        if (user == null) {
            return refuse("该账号未注册");
        }
        if (password == null || password.isEmpty()) {
            return refuse("请输入密码");
        }
        store.setPassword(user, password);
        return Json.obj("status", 200, "msg", "密码设置成功");
    }

    // ---- subject choice ----

    /** AllClassBean: the top classes (only the hot ones when isHot=1) with their sub-classes. */
    private Object getClasses(Request r) {
        boolean hotOnly = "1".equals(r.get("isHot"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> node : maps(store.root.get("classes"))) {
            if (!hotOnly || Boolean.TRUE.equals(node.get("hot"))) {
                list.add(classBean(node, 0));
            }
        }
        return ok(list);
    }

    private Map<String, Object> classBean(Map<String, Object> node, int parent) {
        List<Object> childs = new ArrayList<>();
        for (Map<String, Object> child : maps(node.get("children"))) {
            childs.add(classBean(child, num(node, "KsbClassID")));
        }
        return Json.obj(
                "KsbClassID", num(node, "KsbClassID"),
                "KsbClassName", str(node, "name"),
                "AppNum", Store.appIdsUnder(node).size(),
                "MediClassID", 0,
                "PID", parent,
                "IsMedi", 0,
                "Childs", childs.isEmpty() ? null : childs);
    }

    /** FinalClassBean: the subjects of a class and of the classes below it. */
    private Object getClassInfo(Request r) {
        Map<String, Object> node = store.classNode(r.getInt(-1, "KsbClassID"));
        if (node == null) {
            return refuse("没有该分类");
        }
        List<Object> list = new ArrayList<>();
        for (int appID : Store.appIdsUnder(node)) {
            Map<String, Object> app = store.app(appID);
            list.add(Json.obj(
                    "KsbClassID", num(node, "KsbClassID"),
                    "AppID", appID,
                    "Name", app.get("appName"),
                    "AppEName", app.get("appEName"),
                    "AppENames", List.of(app.get("appEName")),
                    "AppPinYin", app.get("pinYin"),
                    "pinYinName", app.get("pinYin"),
                    "HaveBaseDB", 1));
        }
        return ok(list);
    }

    /**
     * SubjectInfoBean and FunctionPointBean read this one answer: one entry per function point
     * of the subject with isVip true when the user may use it (see Store.rights), and "ar", the
     * subject's versions.
     */
    private Object moduleInfo(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        int appID = num(app, "appID");
        Set<String> rights = Store.rights(user(r), app);
        Map<String, Object> data = new LinkedHashMap<>();
        for (Object code : (List<Object>) app.get("modules")) {
            data.put((String) code, Json.obj("appID", appID, "isVip", rights.contains(code)));
        }
        List<Object> ar = new ArrayList<>();
        for (Map<String, Object> v : maps(app.get("versions"))) {
            ar.add(Json.obj(
                    "AppID", appID,
                    "vnjson", v.get("vnjson"),
                    "vip", num(v, "vip"),
                    "vn", num(v, "vn"),
                    "vname", v.get("vname"),
                    "vnorder", num(v, "vnorder"),
                    "buylisthide", num(v, "buylisthide"),
                    "enable", 1,
                    "AppEName", app.get("appEName"),
                    "AppName", app.get("appName"),
                    "CName", app.get("cName")));
        }
        data.put("ar", ar);
        return ok(data);
    }

    /** StateBean / AstatusBean: records the user's current subject and version. */
    private Object setLastApp(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        int appID = num(app, "appID");
        int appVn = r.getInt(-1, "appVn");
        if (appVn == -1) {
            // no version given: the best running purchase, else the free version
            Map<String, Object> best = Store.trialVersion(app);
            for (Map<String, Object> v : maps(app.get("versions"))) {
                if (Store.validPurchase(user, appID, num(v, "vn")) != null
                        && (best == null || num(v, "vnorder") > num(best, "vnorder"))) {
                    best = v;
                }
            }
            appVn = num(best, "vn");
        } else if (Store.version(app, appVn) == null) {
            return refuse("班次不存在");
        }
        store.setLastApp(user, appID, appVn);
        return Json.obj("status", 200, "msg", "设置成功");
    }

    // ---- guide and main screen ----

    /** MainGuideBean: the guide pages' pictures. */
    private Object guidePage(Request r) {
        List<Object> list = new ArrayList<>();
        for (Object url : (List<Object>) store.root.get("guide")) {
            list.add(Json.obj("imgUrl", url));
        }
        return ok(list);
    }

    /** VipInfoBean: every class the user bought, run out or not (the app greys the old ones). */
    private Object vipApp(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : Store.purchases(user)) {
            Map<String, Object> app = store.app(num(p, "appID"));
            Map<String, Object> v = Store.version(app, num(p, "appVn"));
            list.add(Json.obj(
                    "AppID", num(app, "appID"),
                    "AppName", app.get("appName"),
                    "AppEName", app.get("appEName"),
                    "CName", app.get("cName"),
                    "AppVn", num(v, "vn"),
                    "OrderID", num(p, "orderID"),
                    "VnOrder", num(v, "vnorder"),
                    "AppVnName", v.get("vname"),
                    "EndTime", p.get("endTime")));
        }
        return ok(Json.obj("VipApp", list));
    }

    /** PersonalBean. */
    private Object personalInfo(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        return ok(Json.obj("PersonalInfo", Json.obj(
                "UserID", user.get("userID"),
                "UserHeadID", user.get("headID"),
                "RealName", user.get("realName"),
                "NickName", user.get("nickName"),
                "Sex", user.get("sex"),
                "Address", user.get("address"),
                "Post", user.get("post"),
                "QQ", user.get("qq"))));
    }

    /** OrderAddressBean: the user's orders with their delivery details. */
    private Object allDeliver(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        return ok(maps(user.get("delivers")));
    }

    /**
     * The subject's versions (classes), limited to the groups asked for ("groups": "[0,1,2,5]"):
     * for FpPermissionBean their function points and prices, for the purchase page
     * (PayPresenter2) also what buying one now gives. isVip is 1 for a version the user (guid)
     * holds a running purchase of; VerJson is a JSON object whose "point" lists the version's
     * function points and "vnLabel" its service tags.
     */
    private Object priceList(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        List<Integer> groups = null;
        if (r.get("groups") != null) {
            groups = new ArrayList<>();
            for (String g : r.get("groups").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!g.isEmpty()) {
                    groups.add(Integer.parseInt(g));
                }
            }
        }
        Map<String, Object> user = user(r);
        int appID = num(app, "appID");
        // A class bought now runs for a year.
        String endTime = Store.ISO.format(Instant.now().plus(365, ChronoUnit.DAYS));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (groups != null && !groups.contains(num(v, "group"))) {
                continue;
            }
            Map<String, Object> purchase = Store.validPurchase(user, appID, num(v, "vn"));
            double price = Double.parseDouble(str(v, "price"));
            Map<String, Object> verJson = Json.obj("point", v.get("vnjson"));
            for (String point : str(v, "vnjson").split(",")) {
                verJson.put("has" + point, 1);
            }
            if (v.get("labels") != null) {
                verJson.put("vnLabel", v.get("labels"));
            }
            list.add(Json.obj(
                    "AppID", appID,
                    "AppClassId", classOf(appID),
                    "AppEName", app.get("appEName"),
                    "AppName", app.get("appName"),
                    "AppCName", app.get("cName"),
                    "VerName", v.get("vname"),
                    "VerJson", Json.write(verJson),
                    "isVip", purchase == null ? 0 : 1,
                    "VipEndTime", purchase == null ? "0" : str(purchase, "endTime"),
                    "BuyListHide", num(v, "buylisthide"),
                    "Price", v.get("price"),
                    "DiscountPrice", price,
                    "FullPrice", price,
                    "FakePrice", v.get("fakeprice") == null ? price : num(v, "fakeprice"),
                    "GroupBuyPrice", 0,
                    "CanGroupBuy", 0,
                    "Enable", 1,
                    "OrderID", num(v, "vnorder"),
                    "SubCount", 0,
                    "FixedEndTime", 0,
                    "Days", 365,
                    "EndTime", endTime,
                    "Content", v.get("content") == null ? "" : v.get("content"),
                    "BuyPage", "",
                    "HasAuth", "disable",
                    "Upgrade", new ArrayList<>(),
                    "Group", num(v, "group"),
                    "HBInfo", Purchases.instalments(price),
                    "AppVer", num(v, "vn")));
        }
        return ok(list);
    }

    /** The class (KsbClassID) the subject is listed under, 0 if none. */
    private int classOf(int appID) {
        for (Map<String, Object> top : maps(store.root.get("classes"))) {
            for (Map<String, Object> node : maps(top.get("children"))) {
                if (((List<Object>) node.getOrDefault("apps", new ArrayList<>())).stream()
                        .anyMatch(id -> ((Number) id).intValue() == appID)) {
                    return num(node, "KsbClassID");
                }
            }
            if (((List<Object>) top.getOrDefault("apps", new ArrayList<>())).stream()
                    .anyMatch(id -> ((Number) id).intValue() == appID)) {
                return num(top, "KsbClassID");
            }
        }
        return 0;
    }

    /**
     * The subject's discounts on its thesis class, which PayPresenter2 asks for when the price
     * list has one: appID, vn, discountID and price of each; none in the data set.
     */
    private Object discountList(Request r) {
        Map<String, Object> app = store.app(r);
        List<Object> list = new ArrayList<>();
        if (app != null) {
            for (Map<String, Object> d : maps(app.get("discounts"))) {
                list.add(Json.obj("appID", num(app, "appID"), "vn", num(d, "vn"),
                        "discountID", num(d, "discountID"), "price", str(d, "price")));
            }
        }
        return ok(list);
    }

    /**
     * BannerBean: the adverts for the subject (appIDs empty = every subject) and the user kind
     * (vip "0" free, "1" paying, "all"), by kind: home (splash, times in epoch seconds), popup,
     * active, managerment (banners). Unpublished and out-of-date entries are sent too: the app
     * checks publish and the dates itself.
     */
    private Object banners(Request r) {
        int appID = r.getInt(-1, "appID");
        String vip = r.get("vip");
        Map<String, Object> data = Json.obj("home", new ArrayList<>(), "popup", new ArrayList<>(),
                "active", new ArrayList<>(), "managerment", new ArrayList<>());
        for (Map<String, Object> b : maps(store.root.get("banners"))) {
            List<Object> appIDs = (List<Object>) b.get("appIDs");
            boolean forApp = appIDs == null || appIDs.isEmpty()
                    || appIDs.stream().anyMatch(id -> ((Number) id).intValue() == appID);
            boolean forUser = "all".equals(b.get("vip")) || vip == null || vip.equals(b.get("vip"));
            if (!forApp || !forUser) {
                continue;
            }
            String kind = str(b, "kind");
            boolean splash = "home".equals(kind);
            String begin = str(b, "beginTime");
            String end = str(b, "endTime");
            Map<String, Object> bean = Json.obj(
                    "managementID", num(b, "managementID"),
                    "title", b.get("title"),
                    "imgUrl", b.get("imgUrl"),
                    "linkUrl", b.get("linkUrl"),
                    "outUrl", emptyToNull(str(b, "outUrl")),
                    "position", b.get("position"),
                    "publish", num(b, "publish"),
                    "beginTime", splash ? String.valueOf(Instant.parse(begin).getEpochSecond()) : begin,
                    "endTime", splash ? String.valueOf(Instant.parse(end).getEpochSecond()) : end,
                    "createtime", (int) Instant.parse(begin).getEpochSecond(),
                    "sign", b.get("sign"),
                    "btnType", b.get("btnType"),
                    "notHint", b.get("notHint"),
                    "hintposition", b.get("hintposition"),
                    "jumpTime", b.get("jumpTime"),
                    "activityCount", b.get("activityCount"),
                    "isbtns", num(b, "isbtns"),
                    "btnlinks", b.get("btnlinks"),
                    "btnUrl", b.get("btnUrl"),
                    "btnName", b.get("btnName"),
                    "customerServiceBtn", 0,
                    "noticeType", 1,
                    "popupMarker", 0,
                    "batch", 0);
            ((List<Object>) data.get(kind)).add(bean);
        }
        return ok(data);
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** BannerClickBean: click counts of the banners named in bannerID ("11, 21"). */
    private Object bannerCount(Request r) {
        List<Object> list = new ArrayList<>();
        String ids = r.get("bannerID", "bannerIDs", "id");
        if (ids != null) {
            for (String id : ids.replaceAll("[\\[\\]]", "").split("[,\\s]+")) {
                if (id.isEmpty()) {
                    continue;
                }
                int bannerID = Integer.parseInt(id);
                int base = 0;
                for (Map<String, Object> b : maps(store.root.get("banners"))) {
                    if (num(b, "managementID") == bannerID) {
                        base = num(b, "clicks");
                    }
                }
                list.add(Json.obj("bannerID", bannerID, "clickcount", base + store.bannerClicks(bannerID),
                        "updatetime", Store.ISO.format(Instant.now())));
            }
        }
        return ok(list);
    }

    private Object bannerClick(Request r) {
        int bannerID = r.getInt(-1, "bannerID");
        if (bannerID >= 0) {
            store.addBannerClick(bannerID);
        }
        return ok(null);
    }

    /** QuestionTimeBean: the user's own exam date if set, else the subject's next exam day. */
    private Object getExamTime(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        return ok(Json.obj("examTime", store.examTime(user(r), app)));
    }

    /**
     * AstatusBean. examTime comes as the picker formats it ("E MMM dd yyyy HH:mm:ss z", US),
     * or as an ISO time, a date (yyyy-MM-dd) or epoch milliseconds.
     */
    private Object setExamTime(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        Instant time = parseTime(r.get("examTime"));
        if (time == null) {
            return refuse("考试时间格式错误");
        }
        store.setExamTime(user, app, time);
        return Json.obj("status", 200, "msg", "设置成功");
    }

    static Instant parseTime(String s) {
        if (s == null) {
            return null;
        }
        s = s.trim();
        try {
            return Instant.parse(s);
        } catch (RuntimeException ignored) {
        }
        try {
            return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (RuntimeException ignored) {
        }
        if (s.matches("\\d{10,13}")) {
            long n = Long.parseLong(s);
            return Instant.ofEpochMilli(s.length() == 10 ? n * 1000 : n);
        }
        try {
            return new SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US).parse(s).toInstant();
        } catch (ParseException ignored) {
        }
        return null;
    }

    /** CourseNoticeBean: the subject's notices; no data when there are none. */
    private Object courseNotice(Request r) {
        int appID = r.getInt(-1, "appID");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> n : maps(store.root.get("courseNotices"))) {
            if (num(n, "appID") == appID) {
                list.add(n);
            }
        }
        return ok(list.isEmpty() ? null : list);
    }

    /** SystemInformationBean: messages for every subject or this one, and for this user kind. */
    private Object systemMessages(Request r) {
        int appID = r.getInt(-1, "appID");
        String vip = r.get("vip");
        Map<String, Object> app = store.app(appID);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : maps(store.root.get("systemMessages"))) {
            List<Object> appIDs = (List<Object>) m.get("appIDs");
            boolean forApp = appIDs.isEmpty() || appIDs.stream().anyMatch(id -> ((Number) id).intValue() == appID);
            boolean forUser = "all".equals(m.get("vip")) || vip == null || vip.equals(m.get("vip"));
            if (!forApp || !forUser) {
                continue;
            }
            list.add(Json.obj(
                    "announcementID", num(m, "announcementID"),
                    "appid", String.valueOf(appID),
                    "appName", app == null ? null : app.get("appName"),
                    "channelID", num(m, "channelID"),
                    "channelName", "Android",
                    "noticeType", num(m, "noticeType"),
                    "title", m.get("title"),
                    "content", m.get("content"),
                    "publish", 1,
                    "showtype", 1,
                    "starttime", m.get("createtime"),
                    "endtime", "2099-12-31T15:59:59.000Z",
                    "createtime", m.get("createtime"),
                    "releaseTime", m.get("createtime"),
                    "need", false,
                    "versionID", new ArrayList<>()));
        }
        return ok(list);
    }

    private long liveStart(Map<String, Object> live) {
        return store.startMillis + num(live, "startsInHours") * 3600_000L;
    }

    private long liveEnd(Map<String, Object> live) {
        return liveStart(live) + num(live, "lengthMinutes") * 60_000L;
    }

    /** LiveOneData, LiveListShowBean: the subject's live classes not yet over, and those over (count and ids). */
    private Object liveClass(Request r) {
        String appEName = r.get("appEName");
        List<Object> ids = new ArrayList<>();
        List<Object> over = new ArrayList<>();
        for (Map<String, Object> live : maps(store.root.get("lives"))) {
            if (live.get("appEName").equals(appEName)) {
                (liveEnd(live) > System.currentTimeMillis() ? ids : over).add(num(live, "id"));
            }
        }
        return ok(Json.obj("onShow", Json.obj("count", ids.size(), "id", ids),
                "endShow", Json.obj("count", over.size(), "id", over)));
    }

    /** The live classes named in id ("[701, 702]" or, from the replay list, "[\"700\"]"), soonest first. */
    private List<Map<String, Object>> livesNamed(Request r) {
        String ids = r.get("id", "ids");
        List<Map<String, Object>> found = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.replaceAll("[\\[\\]\"]", "").split("[,\\s]+")) {
                for (Map<String, Object> live : maps(store.root.get("lives"))) {
                    if (!id.isEmpty() && num(live, "id") == Integer.parseInt(id)) {
                        found.add(live);
                    }
                }
            }
        }
        found.sort(Comparator.comparingLong(this::liveStart));
        return found;
    }

    /**
     * LiveTwoData, LiveNextShowBean, LiveOtherBean: the lessons of the live classes named in id
     * (one each: the class itself), soonest first; no data if none.
     */
    private Object liveSubjects(Request r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> live : livesNamed(r)) {
            String open = Store.ISO.format(Instant.ofEpochMilli(liveStart(live)));
            list.add(Json.obj(
                    "id", num(live, "id"),
                    "name", live.get("name"),
                    "appEName", live.get("appEName"),
                    "openTime", open,
                    "createtime", open,
                    "endTime", Store.ISO.format(Instant.ofEpochMilli(liveEnd(live))),
                    "roomID", live.get("roomID"),
                    "pptcount", live.containsKey("pptCount") ? num(live, "pptCount") : 0,
                    "pptUrl", live.containsKey("pptUrl") ? live.get("pptUrl") : "",
                    "videoUrl", liveEnd(live) <= System.currentTimeMillis() && live.containsKey("videoUrl") ? live.get("videoUrl") : ""));
        }
        return ok(list.isEmpty() ? null : Json.obj("subject", list));
    }

    /**
     * LiveQueryClassBean, LiveReviewNetData: the live classes named in id, their banner and QQ group,
     * teacher and lesson count (one each).
     */
    private Object liveDetails(Request r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> live : livesNamed(r)) {
            list.add(Json.obj("id", num(live, "id"), "name", live.get("name"), "banner", live.get("banner"),
                    "qq", live.get("qq"), "oldbanner", live.get("banner"), "posterUrl", live.get("banner"),
                    "liveteacher", live.containsKey("teacher") ? live.get("teacher") : "", "livesubjectcount", 1));
        }
        return ok(list);
    }

    /** SprintPackageInfoBean / fPointOpenBean: the subject's sprint-package settings. */
    private Object sprintConfig(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        return ok(app.get("sprint"));
    }

    /** QQGroupNetBean: the subject's QQ groups, a join key per version (vn 0: any version). */
    private Object subjectGroups(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : maps(app.get("qqGroups"))) {
            list.add(Json.obj("vn", num(g, "vn"), "androidKey", g.get("androidKey")));
        }
        return ok(list);
    }

    /**
     * CourseInfoBean: play counts per course kind (every kind the bean has, as the app reads
     * some without a null check): the data set's count plus the clicks posted in this run.
     */
    private Object courseCounts(Request r) {
        Map<String, Object> app = store.app(r);
        int appID = app == null ? 0 : num(app, "appID");
        Map<String, Object> base = app == null ? Json.obj() : (Map<String, Object>) app.get("playCounts");
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> types = (Map<String, Object>) store.root.get("courseCountTypes");
        for (Map.Entry<String, Object> e : types.entrySet()) {
            int type = ((Number) e.getValue()).intValue();
            data.put(e.getKey(), Json.obj(
                    "appID", appID,
                    "type", type,
                    "clickcount", String.valueOf(num(base, e.getKey()) + store.courseClicks(appID, type)),
                    "updatetime", Store.ISO.format(Instant.now())));
        }
        return ok(data);
    }

    private Object courseClick(Request r) {
        int appID = r.getInt(-1, "appID");
        int type = r.getInt(-1, "type");
        if (appID >= 0 && type > 0) {
            store.addCourseClick(appID, type);
        }
        return ok(null);
    }

    /** The subjects (appEName) whose occupation permission is open; the app only searches it. */
    private Object openPermissionApps(Request r) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> app : maps(store.root.get("apps"))) {
            if (Boolean.TRUE.equals(app.get("openPermission"))) {
                names.add(app.get("appEName"));
            }
        }
        return ok(names);
    }

    /** The subject's course of the asked type ("type"), or null. */
    private Map<String, Object> course(Request r) {
        Map<String, Object> app = store.app(r);
        int type = r.getInt(1, "type");
        if (app != null) {
            for (Map<String, Object> course : maps(app.get("courses"))) {
                if (num(course, "type") == type) {
                    return course;
                }
            }
        }
        return null;
    }

    private List<Map<String, Object>> chapters(Request r) {
        Map<String, Object> course = course(r);
        return course == null ? new ArrayList<>() : maps(course.get("chapters"));
    }

    /** A chapter is open when it is free or the user may use the course's function point. */
    private boolean chapterOpen(Request r, Map<String, Object> chapter) {
        return Boolean.TRUE.equals(chapter.get("free")) || rightsOf(r).contains(str(course(r), "module"));
    }

    /**
     * VideoNetDataBean: the course's chapters (MenuCommonBean: chapterMenu), each with its videos
     * in videoResult (two directory levels). videoPlayPermission 2 plays (the chapter is free or
     * the user may use the course), 0 does not.
     */
    private Object videoCatalogue(Request r) {
        int hierarchy = r.getInt(-1, "hierarchy");
        if (hierarchy == 1) {
            return bookChapters(r);
        }
        if (BOOK_COURSE_TYPES.contains(r.getInt(1, "type"))) {
            return bookCatalogue(r);
        }
        if (hierarchy == 0) {
            return courseAsBook(r);
        }
        List<Object> list = new ArrayList<>();
        int id = 1;
        int videoID = 1;
        for (Map<String, Object> chapter : chapters(r)) {
            boolean open = chapterOpen(r, chapter);
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> v : maps(chapter.get("videos"))) {
                videos.add(Json.obj(
                        "id", videoID++,
                        "videoCode", v.get("code"),
                        "videoName", v.get("name"),
                        "videoPlayPermission", open ? 2 : 0,
                        "percent", 0,
                        "progress", 0,
                        "totalProgress", 0));
            }
            list.add(Json.obj(
                    "id", id++,
                    "chapterMenu", chapter.get("name"),
                    "videoResult", videos));
        }
        return ok(Json.obj("directoryLevel", list.isEmpty() ? 1 : 2, "data", list));
    }

    /** Course types whose catalogue is a list of books (HigncallVideo, CaseExam, PointExam ...). */
    private static final Set<Integer> BOOK_COURSE_TYPES = Set.of(16, 17, 18, 19, 20, 21);

    /**
     * BookNetData: the course's books (BookData: bookID, bookName, isVip) with their chapters and
     * videos; an empty list when the subject has no such course.
     */
    private Object bookCatalogue(Request r) {
        Map<String, Object> course = course(r);
        boolean allowed = course != null && rightsOf(r).contains(str(course, "module"));
        List<Object> books = new ArrayList<>();
        int videoID = 1;
        for (Map<String, Object> book : course == null ? new ArrayList<Map<String, Object>>() : maps(course.get("books"))) {
            List<Object> chapters = new ArrayList<>();
            for (Map<String, Object> chapter : maps(book.get("chapters"))) {
                boolean open = allowed || Boolean.TRUE.equals(chapter.get("free"));
                List<Object> videos = new ArrayList<>();
                for (Map<String, Object> v : maps(chapter.get("videos"))) {
                    videos.add(Json.obj(
                            "id", videoID++,
                            "bookID", num(book, "bookID"),
                            "videoCode", v.get("code"),
                            "videoName", v.get("name"),
                            "videoPlayPermission", open ? 2 : 0,
                            "percent", 0,
                            "progress", 0,
                            "totalProgress", 0));
                }
                chapters.add(Json.obj("chapterMenu", chapter.get("name"), "videoResult", videos));
            }
            books.add(Json.obj(
                    "bookID", num(book, "bookID"),
                    "bookName", book.get("name"),
                    "isVip", allowed,
                    "data", chapters));
        }
        return ok(books);
    }

    /**
     * hierarchy 0 of a course without books (SpeakPoint ...): the course as its one book (BookNetData:
     * bookID = the course type, bookName = the course's name or its function point), or an empty
     * list when the subject has no such course.
     */
    private Object courseAsBook(Request r) {
        Map<String, Object> course = course(r);
        List<Object> books = new ArrayList<>();
        if (course != null) {
            String name = str(course, "name");
            books.add(Json.obj(
                    "bookID", num(course, "type"),
                    "bookName", name != null ? name : str(course, "module"),
                    "isVip", rightsOf(r).contains(str(course, "module"))));
        }
        return ok(books);
    }

    /**
     * hierarchy 1 (VideoChapterDataBean): the chapters of one book ("bookID"; a course without books
     * is its own one book) with their videos: isVip 1 when the user may use the course, per chapter
     * chapterID, chapterName, isPlay (1 when open) and its videos in names (id, bookID, videoCode,
     * videoName, summary, videoPlayPermission 2 when open else 0, progress fields 0).
     */
    private Object bookChapters(Request r) {
        Map<String, Object> course = course(r);
        if (course == null) {
            return ok(Json.obj("isVip", 0, "childs", new ArrayList<>()));
        }
        boolean allowed = rightsOf(r).contains(str(course, "module"));
        int bookID = r.getInt(0, "bookID");
        List<Map<String, Object>> chapters = maps(course.get("chapters"));
        for (Map<String, Object> book : maps(course.get("books"))) {
            if (num(book, "bookID") == bookID) {
                chapters = maps(book.get("chapters"));
            }
        }
        List<Object> childs = new ArrayList<>();
        int chapterID = 1;
        int videoID = 1;
        for (Map<String, Object> chapter : chapters) {
            boolean open = allowed || Boolean.TRUE.equals(chapter.get("free"));
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> v : maps(chapter.get("videos"))) {
                names.add(Json.obj(
                        "id", videoID++,
                        "bookID", bookID,
                        "videoCode", v.get("code"),
                        "videoName", v.get("name"),
                        "summary", v.get("name"),
                        "videoPlayPermission", open ? 2 : 0,
                        "percent", 0,
                        "progress", 0,
                        "totalProgress", 0));
            }
            childs.add(Json.obj(
                    "chapterID", String.valueOf(chapterID++),
                    "chapterName", chapter.get("name"),
                    "isPlay", open ? 1 : 0,
                    "names", names));
        }
        return ok(Json.obj("isVip", allowed ? 1 : 0, "childs", childs));
    }

    /** SingBookNetBean: the books of the subject's book courses the user may use. */
    private Object userBookVip(Request r) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> app = store.app(r);
        Set<String> rights = rightsOf(r);
        for (Map<String, Object> course : app == null ? new ArrayList<Map<String, Object>>() : maps(app.get("courses"))) {
            if (BOOK_COURSE_TYPES.contains(num(course, "type")) && rights.contains(str(course, "module"))) {
                for (Map<String, Object> book : maps(course.get("books"))) {
                    list.add(Json.obj("bookid", num(book, "bookID"), "endtime", ""));
                }
            }
        }
        return ok(Json.obj("bookvip", list));
    }

    private Set<String> rightsOf(Request r) {
        Map<String, Object> app = store.app(r);
        Map<String, Object> user = user(r);
        if (user == null) {
            // getmenusfirst sends the userID instead of the guid
            user = store.userById(r.getInt(-1, "userID"));
        }
        return app == null ? Set.of() : Store.rights(user, app);
    }

    /** The teachers' menus' own types: 0 名师圈题辅导课, 1 重点案例精讲课, 2 高频考点冲刺课 (their function points). */
    private static final Map<Integer, String> TEACHER_COURSES = Map.of(0, "msqtfdk", 1, "zdaljjk", 2, "gpkdcck");

    /** The course the teachers' menus ask for: by its function point for their own types, else by course type. */
    private Map<String, Object> teacherCourse(Request r) {
        String module = TEACHER_COURSES.get(r.getInt(-1, "type"));
        Map<String, Object> app = store.app(r);
        return module == null || app == null ? course(r) : Videos.courseOfModule(app, module);
    }

    /** VideoZDALMenuBean: the course's chapters with their first video. */
    private Object teacherMenusFirst(Request r) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> course = teacherCourse(r);
        for (Map<String, Object> chapter : course == null ? new ArrayList<Map<String, Object>>() : maps(course.get("chapters"))) {
            List<Map<String, Object>> videos = maps(chapter.get("videos"));
            list.add(Json.obj(
                    "ChapterMenu", chapter.get("name"),
                    "isFreeChapter", Boolean.TRUE.equals(chapter.get("free")) ? 1 : 0,
                    "videoCode", videos.isEmpty() ? "" : videos.get(0).get("code")));
        }
        return ok(Json.obj("count", list.size(), "data", list));
    }

    /**
     * VideoZDALListBean / OneSimulationVideoBean: the videos of the chapters named in "chapters"
     * (comma separated), of all chapters when it is empty; enabled when free or allowed.
     */
    private Object teacherMenus(Request r) {
        String wanted = r.get("chapters");
        List<Object> list = new ArrayList<>();
        int id = 1;
        Map<String, Object> course = teacherCourse(r);
        boolean allowed = course != null && rightsOf(r).contains(str(course, "module"));
        for (Map<String, Object> chapter : course == null ? new ArrayList<Map<String, Object>>() : maps(course.get("chapters"))) {
            String name = str(chapter, "name");
            if (wanted != null && !wanted.isEmpty() && !List.of(wanted.split(",")).contains(name)) {
                continue;
            }
            boolean enabled = allowed || Boolean.TRUE.equals(chapter.get("free"));
            for (Map<String, Object> v : maps(chapter.get("videos"))) {
                list.add(Json.obj(
                        "id", id,
                        "sortID", id++,
                        "videoType", r.getInt(1, "type"),
                        "videoName", v.get("name"),
                        "videoCode", v.get("code"),
                        "progress", 0,
                        "totalProgress", 0,
                        "percent", 0,
                        "isEnabled", enabled,
                        "state", 0));
            }
        }
        return ok(list);
    }

    // ---- random mock exams ----

    private static Map<String, Object> randomExam(Map<String, Object> e) {
        return Json.obj("DefaultSimulationID", e.get("DefaultSimulationID"),
                "ConfigTitle", e.get("ConfigTitle"),
                "ConfigJson", e.get("ConfigJson"),
                "isCby", e.get("isCby"));
    }

    /** UserRandomRealBean: the app's official random exams with the asked isCby, new and old. */
    private Object randomRule(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        int isCby = r.getInt(1, "isCby");
        List<Object> newData = new ArrayList<>();
        List<Object> oldData = new ArrayList<>();
        for (Map<String, Object> e : maps(store.root.get("randomExams"))) {
            if (num(e, "appID") != num(app, "appID") || num(e, "isCby") != isCby) {
                continue;
            }
            (num(e, "isNew") == 1 ? newData : oldData).add(randomExam(e));
        }
        return ok(Json.obj("newData", newData, "oldData", oldData));
    }

    /** StartExaminationBean: the exam configurations the user saved for the app. */
    private Object userExamConfigs(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        return ok(Json.obj("arrConfigs", store.examConfigs(user, app)));
    }

    /** Saves the user's exam configuration (simulationExamJson, configTitle) for the app. */
    private Object saveExamConfig(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return refuse("科目不存在");
        }
        String json = r.get("simulationExamJson");
        if (json == null || json.isEmpty()) {
            return refuse("配置不能为空");
        }
        String title = r.get("configTitle");
        Map<String, Object> saved = store.saveExamConfig(user, app, title == null ? "" : title, json);
        return Json.obj("status", 200, "msg", "保存成功", "data", saved);
    }
}
