/*
 * Gathers navigation, support-chat and upload helpers behind one lazily created router object,
 * which gets its Dagger dependencies injected and keeps a single Retrofit API client. Upload
 * methods read request maps from Intent extras or from UserManager, post them on the io scheduler
 * and hand each result to an observer class on the main thread. Chat methods push the user's id
 * and phone to the Unicorn SDK and open its chat screen. The other methods turn item enums, URLs
 * or string codes into activity launches, dialogs or numeric codes. The public requesting flag
 * keeps checkAccess from starting a second sharing request until setRequesting, setRequestingFor
 * or a direct write resets it.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.presenter.ExamDataPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.umeng.socialize.UMShareListener;
import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.BaseTestPermissionEnum;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;
import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.codes.CodeListBuilder;
import app.di.answerpage.PageComponentImpl;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.StatisticsReporter;
import app.util.UserManager;
import com.billy.cc.core.component.CCUtil;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import dagger.Lazy;
import timber.log.Timber;


public class PageRouter {
    /**
     * Guards checkAccess: while true, a new call sends no sharing request. checkAccess only ever
     * sets it, so whatever handles the sharing result has to reset it, or later calls stay
     * blocked.
     */
    public boolean requesting;
    /**
     * Dagger Lazy wrappers: each wrapped object is created on its first get() and the same
     * instance is returned afterwards; openBuyPage reads the user manager through userProvider.
     */
    @Inject
    public Lazy<UserManager> userProvider;
    @Inject
    public Lazy<FpPermissionManager> courseProvider;
    @Inject
    public Lazy<ACache> chatProvider;
    /**
     * Built once in the constructor and shared by every upload method; each call passes its full
     * endpoint URL explicitly.
     */
    public RetrofitCommonApiInterfaces apiService;

    /**
     * Injection runs first so the Lazy fields are ready before any method runs; the API client is
     * built from the activity on top of AppManager's stack at construction time, not from the
     * context argument.
     */
    public PageRouter(Context context) {
        PageComponentImpl.builder().build().inject(PageRouter.this);
        apiService = (new CommonHttpUtils(
                AppManager.getAppManager().getTopActivity())).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    /**
     * The first call creates the router and every later call returns that same object, whatever
     * context it passes.
     */
    public static PageRouter getInstance(Context context) { return PageRouter.InstanceHolder.get(context); }

    private static class InstanceHolder {
        public static PageRouter instance;

        public static PageRouter get(Context context) { return create(context); }

        public static PageRouter create(Context context) {
            if (PageRouter.InstanceHolder.instance == null) {
                PageRouter.InstanceHolder.instance = new PageRouter(context);
            }

            return PageRouter.InstanceHolder.instance;
        }
    }

    /**
     * Expects a SerializableMap under the "map" extra. Its map is posted as the request body, and
     * the result goes to VideoResponseObserver on the main thread.
     */
    public void recordPreviousVideo(Intent intent) {
        Timber.e("video-2-" + intent.toString());
        SerializableMap dataMap = (SerializableMap) intent.getSerializableExtra("map");
        // Precondition: the "map" extra must be present, otherwise dataMap is null and getMap()
        // throws NullPointerException before any request starts.
        apiService
                .previousVideo("https://exam.api.example/api/record_previous_video/add", dataMap.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResponseObserver(this));
    }

    /**
     * Sends the user id and a one-entry JSON list holding a mobile phone to the Unicorn SDK, so
     * chat sessions carry this identity; it reads both UserManager's phone and the phone stored in
     * the login info.
     */
    public void syncServiceUserInfo() {
        String userPhone;
        YSFUserInfo data;
        String phoneNumber;
        data = new YSFUserInfo();
        // Appending "" turns the numeric id into its decimal string.
        data.userId = UserManager.getInstance().getUserID() + "";
        data.authToken = "auth-token-from-user-server";
        phoneNumber = UserManager.getInstance().getUserPhone();
        userPhone = UserManager.getInstance().getLoginInfo().getUserPhone();
        // A null phone skips the whole update, including setUserInfo, so the SDK keeps whatever
        // user info it had.
        if (phoneNumber != null) {
            // A phone that fails the format check is replaced by the login info's phone, which is
            // used without a check of its own.
            if (isPhoneNumber(phoneNumber)) {
                // The phone is spliced in without quotes, so it becomes a bare JSON number:
                // 13800000000 yields [{"key":"mobile_phone", "value":13800000000}].
                data.data = "[{\"key\":\"mobile_phone\", \"value\":" + phoneNumber + "}]";
                Log.e("KFSWKHWKFW", data.data);
            } else {
                // A null login phone here would write the literal null as the value.
                data.data = "[{\"key\":\"mobile_phone\", \"value\":" + userPhone + "}]";
                Log.e("KFSWKHWKFW", data.data);
            }
            Unicorn.setUserInfo(data);
        }
    }

    /**
     * Accepts only 11-digit strings whose first three digits are one of the listed prefixes
     * followed by exactly eight digits: 13800000000 matches, while 12345678901 fails on its 12
     * prefix. s must be non-null; syncServiceUserInfo checks for null before calling.
     */
    public static boolean isPhoneNumber(String s) {
        String telRegex = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$";
        return Pattern.compile(telRegex, Pattern.CASE_INSENSITIVE).matcher(s).matches();
    }

    /**
     * Sends up to two independent requests from one intent: a browse record built from the "map"
     * extra, and the py replies built from the "userData" extra.
     */
    public void uploadBrowseRecords(Intent intent) {
        SerializableMap dataMap;
        SerializableMap userMap;
        String origin;
        origin = intent.getStringExtra("from");
        dataMap = (SerializableMap) intent.getSerializableExtra("map");
        // The literal sits on the left, so a missing "from" extra (null) counts as not FreeTest
        // and the browse record is still posted.
        if (!"FreeTest".equals(origin)) {
            apiService.postForResponse("https://exam.api.example/api/modular/browseRrecords", dataMap.getMap())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BrowseRecordsObserver(this));
        }

        // Read even for FreeTest, so the "userData" extra must always be present, or getMap()
        // throws NullPointerException.
        userMap = (SerializableMap) intent.getSerializableExtra("userData");

        // TextUtils.isEmpty treats both a missing replsysJson key (null) and "" as empty, and
        // either one skips the second request.
        if (!TextUtils.isEmpty(userMap.getMap().get("replsysJson"))) {
            apiService
                    .setPysData("https://answer.api.example/api/exam/updateUserPyReplys", userMap.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PyReplysObserver(this));
        }

    }

    /**
     * Logs out of the chat SDK first, then clears the user info that syncServiceUserInfo set.
     */
    public void logoutService() {
        Unicorn.logout();
        Unicorn.setUserInfo((YSFUserInfo) null);
    }

    /**
     * Reports a red-dot hit of the given type with the login's app id and guid; the client field
     * is a fixed label. Requires a non-null login info from UserManager.
     */
    public void uploadRedDot(int HitType) {
        UserLoginBean.UserLoginInfo login = UserManager.getInstance().getLoginInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("HitType", HitType);
        map.put("appID", login.getAppID());
        map.put("guid", login.getGuid());
        map.put("client", "Android原生");
        apiService
                .upRedDog("https://activity.api.example/api/redDot/upRedDog", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedDotObserver(this));
    }

    public boolean isRequesting() {
        return this.requesting;
    }

    /**
     * Chooses between a purchase prompt and the sharing flow, with the purchase prompt checked
     * first.
     */
    public void checkAccess(Activity activity) {

        if (UserManager.getInstance().getSubjectType() == 3 || UserManager.getInstance().getSubjectType() == 4
                || CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillJcCodes(),
                        UserManager.getInstance().getAppEName())) {
            // Subject types 3 and 4, or an app English name found among the Jc codes, get the
            // BaseTest buy dialog; returning here leaves requesting untouched and sends nothing.
            showBuyDialog8(activity, "BaseTest");
            return;
        }

        // A call made while a request is in flight returns silently.
        if (!requesting) {
            requesting = true;
            // Share type and id come from two more presenter instances on the same activity;
            // SharingObserver receives the result on the main thread and holds this router and the
            // activity.
            new ExamDataPresenter(activity).loadSharing(
                    new ExamDataPresenter(activity).getShareType(),
                    new ExamDataPresenter(activity).getShareId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SharingObserver(PageRouter.this, activity));
        }
    }

    /**
     * Maps video-question category codes to 1 to 7, e.g. "PointExam" gives 3; unknown codes give
     * 0, and a null code throws NullPointerException, because a Java string switch needs a
     * non-null value.
     */
    public int parseCategoryCode(String code) {
        switch (code) {
            case "HigncallVideo":
                return 1;

            case "CaseExam":
                return 2;

            case "PointExam":
                return 3;

            case "ExamAnalyse":
                return 4;
            case "PerefineTest":
                return 5;
            case "zdTTest":
                return 6;
            case "ndTTest":
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Uses its own numbering, separate from the table shared by typeNameOf and parseModuleCode:
     * SpeakError is 1 here but 2 there. YMLJPVideo and YMLJPTest both give 10, 18 and 22 to 24 are
     * never returned, unknown codes give 0, and null throws like any string switch.
     */
    public int parseTypeCode(String s) {
        switch (s) {
            case "SpeakError":
                return 1;
            case "SprintOldExam":
                return 2;
            case "SpeakPoint":
                return 3;
            case "SpeakPointFree":
                return 4;
            case "PaperVideo":
                return 5;
            case "zdaljjk":
                return 6;
            case "msqtfdk":
                return 7;
            case "gpkdcck":
                return 8;
            case "BetExam":
                return 9;
            case "YMLJPVideo":
            case "YMLJPTest":
                return 10;
            case "jmdc":
                return 11;
            case "sjxc":
                return 12;
            case "yhjf":
                return 13;
            case "BaseTest":
                return 14;
            case "mnkc":
                return 15;
            case "SprintPackagekqccb":
                return 16;
            case "DoubleTeacher":
                return 17;
            case "Defend":
                return 19;
            case "Grabpoints":
                return 20;
            case "ClinicalCase":
                return 21;
            case "ZNCPpoint":
                return 25;
            case "ExamOldAnalyze":
                return 26;
            case "SprintBefExam":
                return 27;
            default:
                return 0;
        }
    }

    /**
     * Turns a module code back into its name using the same table parseModuleCode reads.
     * StrUtil.getFunPointName then resolves that name for the current subject type and app id;
     * e.g. 16 becomes HigncallVideo before the lookup.
     */
    public String typeNameOf(int typeCode) {
        String s;
        switch (typeCode) {
            case 1:
                s = "SpeakPoint";
                break;
            case 2:
                s = "SpeakError";
                break;
            case 3:
                s = "SprintOldExam";
                break;
            case 4:
                s = "jmdc";
                break;
            case 5:
                s = "PaperVideo";
                break;
            case 6:
                s = "SpeakPointFree";
                break;
            case 7:
                s = "zdaljjk";
                break;
            case 8:
                s = "msqtfdk";
                break;
            case 9:
                s = "gpkdcck";
                break;
            case 10:
                s = "YMLJPVideo";
                break;
            case 11:
                s = "DoubleTeacher";
                break;
            case 13:
                s = "ExamOldAnalyze";
                break;
            case 14:
                s = "SprintBefExam";
                break;
            case 15:
                s = "Defend";
                break;
            case 16:
                s = "HigncallVideo";
                break;
            case 17:
                s = "CaseExam";
                break;
            case 18:
                s = "PointExam";
                break;
            case 19:
                s = "ExamAnalyse";
                break;
            case 21:
                s = "PracticalSkill";
                break;
            case 22:
                s = "PerefineTest";
                break;
            // Codes 12 and 20, and any code outside the list, pass an empty name on to
            // getFunPointName.
            default:
                s = "";
        }

        return StrUtil
                .Companion
                .getFunPointName(s, UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID());
    }

    /**
     * Inverse of typeNameOf's table, so a code added to one must be added to the other: "CaseExam"
     * gives 17, and typeNameOf(17) starts from CaseExam again. Null, empty and unknown names give
     * 0.
     */
    public int parseModuleCode(String s) {
        if (StringUtils.isEmpty(s)) {
            return 0;
        } else {
            switch (s) {
                case "SpeakPoint":
                    return 1;
                case "SpeakError":
                    return 2;
                case "SprintOldExam":
                    return 3;
                case "jmdc":
                    return 4;
                case "PaperVideo":
                    return 5;
                case "SpeakPointFree":
                    return 6;
                case "zdaljjk":
                    return 7;
                case "msqtfdk":
                    return 8;
                case "gpkdcck":
                    return 9;
                case "YMLJPVideo":
                    return 10;
                case "DoubleTeacher":
                    return 11;
                case "ExamOldAnalyze":
                    return 13;
                case "SprintBefExam":
                    return 14;
                case "Defend":
                    return 15;
                case "HigncallVideo":
                    return 16;
                case "CaseExam":
                    return 17;
                case "ExamAnalyse":
                    return 19;
                case "PointExam":
                    return 18;
                case "PracticalSkill":
                    return 21;
                case "PerefineTest":
                    return 22;
                // -1 has no case in typeNameOf, so these two names come back from it as the empty
                // name.
                case "ThTrain":
                case "ZbPlayback":
                    return -1;
                default:
                    return 0;
            }
        }
    }

    // Sets the request flag and returns the value that was set
    public static boolean setRequestingFor(PageRouter page, boolean requesting) {
        return page.requesting = requesting;
    }


    /**
     * Chooses the purchase screen by app: the JSON text from CodeListBuilder.buildEmptyObject() is
     * parsed into a map, and an app English name present as a key opens UserBuySJJNActivity.
     */
    public void openBuyPage(Activity activity, int subjectId, String from) {
        Map<String, String> map;
        String appName;
        String authCode;
        Intent intent;
        intent = new Intent();
        // Both pages receive the caller's origin under the tag extra and the subject id under the
        // id extra.
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), from);
        appName = userProvider.get().getLoginInfo().getAppEName();
        authCode = CodeListBuilder.getInstance().buildEmptyObject().toString();
        // Gson yields an untyped Map here, and the code reads it only through containsKey.
        map = (new Gson()).fromJson(authCode, Map.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), subjectId);
        if (map.containsKey(appName)) {
            intent.setClass(activity, UserBuySJJNActivity.class);
            activity.startActivity(intent);
        } else {
            // Any other app opens UserBuyActivity with request code 1, so only this branch reports
            // back to the calling activity's onActivityResult.
            intent.setClass(activity, UserBuyActivity.class);
            activity.startActivityForResult(intent, 1);
        }

    }


    /**
     * Acts on the permission the chapter item carries. Pay opens the BaseTest buy dialog, and
     * share opens the share dialog with the caller's listener. The two list permissions open the
     * next chapter level with request code 101, the two answer permissions open the answer page
     * with request code 100, and any other value does nothing.
     */
    public void handlePermissionClick(NewChapterItemBean chapterItemBean, UMShareListener mShareListener, Activity activity) {
        BaseTestPermissionEnum permissionEnum = chapterItemBean.getPermissionEnum();
        switch (permissionEnum) {
            case PayPermission:
                showBuyDialog8(activity, "BaseTest");
                break;
            case SharePermission:
                new ShareHelper(activity).showShareDialog(mShareListener);
                break;
            case FreeTagListPermission:
            case FreeListPermission:
                // The item's own intent is retargeted with setClass, so whatever extras it holds
                // go to the new page.
                Intent intent = chapterItemBean.getIntent();
                // The item is stored in the shared NewChapterMainBean instance before the launch;
                // the answer branch below skips this step.
                NewChapterMainBean.getInstance().setNextPageData(chapterItemBean);
                intent.setClass(activity, New_Practice_SeckendActivity.class);
                activity.startActivityForResult(intent, 101);
                break;
            case FreeTagAnswerPermission:
            case FreeAnswerPermission:
                intent = chapterItemBean.getIntent();
                intent.setClass(activity, AnswerPageActivity.class);
                activity.startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog text from FpPermissionManager: the version-name text for the given opening
     * field plus the app version name, under the chapter-practice title.
     */
    private void showBuyDialog8(Context context, String openFiled) {
        String s1 = FpPermissionManager.getInstance()
                .buildVersionNameText(openFiled);
        String login = FpPermissionManager.getInstance()
                .getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(context, login, s1, "章节练习");
    }

    /**
     * Opens the Unicorn chat screen with the given titles and an optional product card. The user
     * may close the session and leave the queue, with a prompt shown on leaving. Unlike the
     * instance overload, it reports no click.
     */
    public static void openServiceChat(Context context, String sourceTitle, String sessionTitle, ProductDetail productDetail) {
        ConsultSource source = new ConsultSource(sourceTitle, sessionTitle, (String) null);
        SessionLifeCycleOptions sessionLifeCycleOptions = new SessionLifeCycleOptions();
        boolean canQuitQueue = true;
        sessionLifeCycleOptions.setCanCloseSession(canQuitQueue).setCanQuitQueue(canQuitQueue).setQuitQueuePrompt("结束对话");
        source.productDetail = productDetail;
        source.sessionLifeCycleOptions = sessionLifeCycleOptions;
        Unicorn.openServiceActivity(context, "题库助手客服", source);
    }

    /**
     * Same effect as setRequestingFor, without the return value; passing false lets the next
     * checkAccess call start a new sharing request.
     */
    public void setRequesting(boolean value) { this.requesting = value; }

    // message == 0 opens the item's outer url, any other value its button url
    public void handleAdJump(ADSItemBeans adsItemBean, int message, Context context) {

        // A null jump type does nothing, and any jump type without a case below does nothing too,
        // as the switch has no default.
        Intent intent = new Intent();
        if (adsItemBean.getJumpEnum() != null) {
            PopJumpEnum jumpEnum = adsItemBean.getJumpEnum();
            switch (jumpEnum) {
                case JUMP_OUT_URL:
                    intent.setAction("android.intent.action.VIEW");
                    if (message == 0) {
                        Uri content_url = Uri.parse(adsItemBean.getOutUrl());
                        intent.setData(content_url);
                    } else {
                        Uri content_url = Uri.parse(adsItemBean.getBtnJumpUrl());
                        intent.setData(content_url);
                    }

                    context.startActivity(intent);
                    break;
                case JUMP_OUT_QQ_GROUP:
                    if (message == 0) {
                        // The chosen value is appended as-is after the fixed prefix, so it goes
                        // into the URI without further encoding.
                        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + adsItemBean.getOutUrl()));
                    } else {
                        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + adsItemBean.getBtnJumpUrl()));
                    }

                    context.startActivity(intent);
                    break;
                // Every button-driven and image-only type takes this one path: the whole item goes
                // to Popular_Events_Activity under the data extra, and message is ignored.
                case JUMP_BTN_NEXT_QQ_GROUP:
                case JUMP_BTN_NEXT_OUT_URL:
                case JUMP_BTN_CALL:
                case JUMP_BTN_NEXT_INTERACTIVITY_URL:
                case JUMP_BTN_NEXT_ACTIVITY:
                case JUMP_BTN_NEXT_SHOW_IMG:
                case JUMP_ONLY_SHOW_IMG:
                    Log.e("ATDAJG", "JUMP_BTN_CALL");
                    intent.setClass(context, Popular_Events_Activity.class);
                    intent.putExtra(context.getString(R.string.intent_tag_data), adsItemBean);
                    context.startActivity(intent);
                    break;
                case JUMP_OUT_CALL:
                    // ACTION_DIAL only fills in the dialer with the number; the user still has to
                    // place the call.
                    intent.setAction("android.intent.action.DIAL");
                    if (message == 0) {
                        intent.setData(Uri.parse("tel:" + adsItemBean.getOutUrl()));
                    } else {
                        intent.setData(Uri.parse("tel:" + adsItemBean.getBtnJumpUrl()));
                    }
                    context.startActivity(intent);
                    break;
                case JUMP_INTERACTIVITY_URL:
                    // Falls through to the button URL when message is 0 but the outer URL is
                    // empty: with message 0, outUrl "" and btnJumpUrl "x", the web view opens "x".
                    // When both are empty, nothing opens.
                    if (message == 0 && !TextUtils.isEmpty(adsItemBean.getOutUrl())) {
                        Map<String, Object> stringMap = new HashMap<String, Object>();
                        stringMap.put(context.getResources().getString(R.string.intent_tag_tag), "interactivity_url");
                        stringMap.put(context.getResources().getString(R.string.intent_tag_url), adsItemBean.getOutUrl());
                        RouteNavigator.INSTANCE.navigateToWebView(stringMap);
                    } else if (!TextUtils.isEmpty(adsItemBean.getBtnJumpUrl())) {
                        Map<String, Object> stringMap = new HashMap<String, Object>();
                        stringMap.put(context.getResources().getString(R.string.intent_tag_tag), "interactivity_url");
                        stringMap.put(context.getResources().getString(R.string.intent_tag_url), adsItemBean.getBtnJumpUrl());
                        RouteNavigator.INSTANCE.navigateToWebView(stringMap);
                    }

                    break;
                case JUMP_ACTIVITY:
                    if (message == 0) {

                        // Pages are matched by substring in this order, so a value naming both
                        // opens UserBuyActivity. CourseDetailsActivity also gets tag 1 and the
                        // item's jump data under buyVn, and anything else only shows a toast.
                        if (adsItemBean.getOutUrl().contains("UserBuyActivity")) {
                            intent.setClass(context, UserBuyActivity.class);
                            context.startActivity(intent);
                        } else if (adsItemBean.getOutUrl().contains("CourseDetailsActivity")) {
                            intent.setClass(context, CourseDetailsActivity.class);
                            intent.putExtra(context.getString(R.string.intent_tag_tag), 1);
                            intent.putExtra(context.getString(R.string.intent_tag_buyVn), adsItemBean.getJumpData());
                            context.startActivity(intent);
                        } else {
                            Timber.e("没有指定页面");
                            Toast.makeText(context, "该活动暂未开放", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (adsItemBean.getBtnJumpUrl().contains("UserBuyActivity")) {
                            intent.setClass(context, UserBuyActivity.class);
                            context.startActivity(intent);
                        } else if (adsItemBean.getBtnJumpUrl().contains("CourseDetailsActivity")) {
                            intent.setClass(context, CourseDetailsActivity.class);
                            intent.putExtra(context.getString(R.string.intent_tag_tag), 1);
                            intent.putExtra(context.getString(R.string.intent_tag_buyVn), adsItemBean.getJumpData());
                            context.startActivity(intent);
                        } else {
                            Timber.e("没有指定页面");
                            Toast.makeText(context, "该活动暂未开放", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reports the click before opening the chat. Unlike the static overload, this one shows no
     * product card, and it uses the activity returned by AppManager.getAppManager().getCurrentActivity() as the context.
     */
    public void openServiceChat(String sourceTitle, String sessionTitle) {
        // The event label is the fixed prefix followed by the session title, passed for both of
        // reportClick's text arguments.
        StatisticsReporter.getInstance().reportClick(AppManager.getAppManager().getCurrentActivity(), "在线咨询-" + sessionTitle, "在线咨询-" + sessionTitle);
        // Unlike the static overload, the third ConsultSource argument is a fixed string rather
        // than null.
        ConsultSource source = new ConsultSource(sourceTitle, sessionTitle, "题库助手七鱼客服");
        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        options
                .setCanCloseSession(true)
                .setCanQuitQueue(true)
                .setQuitQueuePrompt("结束对话");

        source.productDetail = null;
        source.sessionLifeCycleOptions = options;
        Unicorn.openServiceActivity(AppManager.getAppManager().getCurrentActivity(), "题库助手客服", source);
    }

    /**
     * Maps answer-page source codes to display titles. Codes are case-sensitive, any unknown code
     * gets the generic answer-page title, and a null code throws NullPointerException from the
     * string switch.
     */
    public String getTypeTitle(String code) {
        String s;
        switch (code) {
            case "ZZLX":
                s = "章节练习";
                break;

            case "ERROR":
                s = "章节练习-复习-错题";
                break;

            case "FAVE":
                s = "章节练习-复习-笔记";
                break;

            case "NOTE":
                s = "章节练习-复习-收藏";
                break;

            case "WEN_ERROR":
                s = "温故知新-我的错题";
                break;

            case "WEN_NOTE":
                s = "温故知新-我的笔记";
                break;

            case "WEN_FAVE":
                s = "温故知新-我的收藏";
                break;

            case "MSDT":
                s = "名师点题/特训密卷";
                break;

            case "SJMK_COMMON":
                s = "随机模考--官方配置";
                break;

            case "SJMK_SELF":
                s = "随机模考--自己配置";
                break;

            case "SpeakPointTest":
                s = "考点精讲";
                break;

            case "ZDALTEST":
                s = "重点案例";
                break;

            case "YHYCTEST":
                s = "易混易错";
                break;

            case "ZXZLTEST":
                s = "专项专练";
                break;

            case "VIDEO_ERROR":
                s = "视频配题成绩页面我的错题";
                break;

            case "VIDEO_FAVE":
                s = "视频配题成绩页面我的笔记";

                break;
            case "VIDEO_NOTE":
                s = "视频配题成绩页面我的收藏";
                break;

            case "YMLJPVideo":
                s = "一模练讲评";
                break;

            case "YMLJPTest":
                s = "一模测评";
                break;

            case "QF1000":
                s = "抢分1000";

                break;
            case "QF3000":
                s = "抢分3000";

                break;
            case "BZCP":
                s = "章节练习-复习-本章测评";

                break;
            case "WEN_YI_ERROR":
                s = "温故知新-易错试题";

                break;
            case "WEN_HOT":
                s = "温故知新-热点试题";

                break;
            case "WEN_FIND":
                s = "温故知新-查找试题";

                break;
            case "PLAN":
                s = "学习计划";

                break;
            case "PLANKH":
                s = "学习计划考核";

                break;
            case "MessageAnswerFeed":
                s = "我的-试题反馈";
                break;
            case "SpeakPointKHTest":
                s = "考点精讲-课后测验";

                break;
            case "XZTL":
                s = "个人中心--我的消息--讨论回复";

                break;
            case "mzcp":
                s = "执业护士--每周测评";
                break;
            case "HigncallVideo":
                s = "高频点拨-视频配题";

                break;
            case "CaseExam":
                s = "案例特训-视频配题";

                break;
            case "PointExam":
                s = "考点密训-视频配题";

                break;
            case "ExamAnalyse":
                s = "真题剖析-视频配题";
                break;
            case "PerefineTest":
                s = "特惠精炼课-视频配题";
                break;
            case "zdTTest":
                s = "重点题";

                break;
            case "ndTTest":
                s = "难点题";
                break;
            default:
                s = "答题页";

                break;
        }

        return s;
    }

    // True when the top activity is one of the video pages
    public Boolean isVideoPage() {

        // Checks the top activity against four rules: the video management page counts only when
        // its CC navigate tag is CacheCompletion, the generic list page counts only when its
        // intent tag is VideoManagementActivity, and the info list and the offline player always
        // count.
        Activity top = AppManager.getAppManager().getTopActivity();
        // The CC param defaults to "" and the intent extra may be null; both comparisons put the
        // literal first, so a missing tag just fails the match.
        String cachedTag = CCUtil.getNavigateParam(top, top.getResources().getString(R.string.intent_tag_tag), "");
        String intentTag = top.getIntent().getStringExtra(top.getResources().getString(R.string.intent_tag_tag));
        if (top instanceof VideoManagementActivity && "CacheCompletion".equals(cachedTag)) {
            return true;
        } else if (top instanceof CurrencyListActivity && "VideoManagementActivity".equals(intentTag)) {
            return true;
        } else if (top instanceof VideoInfoListActivity) {
            return true;
        } else if (top instanceof OfflineVideoPlayActivity) {
            return true;
        }

        return false;
    }

}
