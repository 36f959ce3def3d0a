/*
 * Sends page-visit and button-click statistics. Each report fills a string map from the current
 * login held by UserManager and posts it to a fixed endpoint through
 * AppActionsKt.postBuryingPoint. The single instance holds no state, so reports can be made in any
 * order.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计上传信息单例类
 */
public class StatisticsReporter {

    public StatisticsReporter() { }

    public static StatisticsReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void reportPosition(Context context, String pageName, String pageLocation) {

        Map<String, String> reportMap = new HashMap<>();
        String userPhone = UserManager.getInstance().getLoginInfo().getUserPhone();
        // Missing login fields are sent as empty strings, so the map never carries a null value.
        reportMap.put("userName", StringUtils.isEmpty(userPhone)? "" : userPhone);
        String appEName = UserManager.getInstance().getLoginInfo().getAppEName();
        reportMap.put("appEName", StringUtils.isEmpty(appEName) ? "" : appEName);
        String appName = UserManager.getInstance().getLoginInfo().getAppName();
        reportMap.put("appName", StringUtils.isEmpty(appName) ? "" : appName);
        reportMap.put("codeName", "ying");
        // userType comes from the login's permission string: null or empty gives 0, anything else
        // gives 1.
        if(StringUtils.isEmpty(UserManager.getInstance().getFpPermission())){
            reportMap.put("userType", "0");//0代表 试用 1代表付费
        }else {
            reportMap.put("userType", "1");
        }

        reportMap.put("agentCode", "5888");
        // Here appVN carries the numeric version; reportClick sends the version name under appVN
        // and the number under vnNum.
        reportMap.put("appVN", String.valueOf(UserManager.getInstance().getAppVn()));
        reportMap.put("clientType", "2");
        reportMap.put("wpageName", pageName);
        // location is left out when pageLocation is empty, whereas reportClick always sends
        // pageName as location.
        if (!StringUtils.isEmpty(pageLocation)) {
            reportMap.put("location", pageLocation);
        }
        AppActionsKt.postBuryingPoint(context, "https://stats.example/api/app/new/statistics/position", reportMap);
    }

    public void reportClick(Context context, String pageName, String btnName) {

        Map<String, String> reportMap = new HashMap<>();

        String userPhone = UserManager.getInstance().getLoginInfo().getUserPhone();
        reportMap.put("userName", StringUtils.isEmpty(userPhone) ? "" : userPhone);

        String userID = "" + UserManager.getInstance().getLoginInfo().getUserID();
        reportMap.put("userID", userID);
        String appEName = UserManager.getInstance().getLoginInfo().getAppEName();
        reportMap.put("appEName", StringUtils.isEmpty(appEName) ? "" : appEName);
        String appName = UserManager.getInstance().getLoginInfo().getAppName();
        reportMap.put("appName", StringUtils.isEmpty(appName) ? "" : appName);
        reportMap.put("codeName", "ying_jingfa");
        if(StringUtils.isEmpty(UserManager.getInstance().getFpPermission())){
            reportMap.put("userType", "0");//0代表 试用 1代表付费
        }else {
            reportMap.put("userType", "1");
        }
        reportMap.put("agentCode", "5888");
        reportMap.put("appVN", UserManager.getInstance().getAppVnName());
        reportMap.put("vnNum", String.valueOf(UserManager.getInstance().getAppVn()));
        // clientType is 1 here and 2 in reportPosition, and this report also adds userID and
        // btnName.
        reportMap.put("clientType", "1");
        reportMap.put("location", pageName);
        reportMap.put("btnName", btnName);

        AppActionsKt.postBuryingPoint(context, "https://stats.example/api/app/new/statistics/novationclick", reportMap);
    }

    private static class InstanceHolder {
        public static StatisticsReporter instance;

        public static StatisticsReporter getInstance() {
            return createInstance();
        }

        public static StatisticsReporter createInstance() {
            if (instance == null) {
                instance = new StatisticsReporter();
            }
            return instance;
        }
    }

}
