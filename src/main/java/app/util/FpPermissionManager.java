/*
 * Finds which purchasable versions of the app grant a given feature code, using the permission
 * list cached under allfppermission. Every query first runs getInfo, which re-reads and re-parses
 * the cached JSON and drops versions whose buyListHide is 1. Results therefore always reflect the
 * current cache, at the cost of parsing on each call. buildVersionNameText joins the matching
 * version names into display text, getFreeVersionNames returns them as a list, and
 * getAppVersionName reads the current login instead. One lazily created instance is held behind
 * getInstance.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.fenvatec.ksbao.baselib.entity.FpPermissionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

public class FpPermissionManager {

    public ACache storage;
    public String cacheKey = "allfppermission";
    public Gson gson;
    public String json;
    public List<FpPermissionBean.DataBean> dataBeans;
    public FpPermissionBean fpPermissionBean;
    public Context context;

    public FpPermissionManager(Context context) {
        this.context = context;
        storage = ACache.getInstance();
        gson = new GsonBuilder().create();
    }

    /**
     * Fills json, fpPermissionBean and dataBeans. It needs a cached entry with a data list
     * present, because both parse results are used without a null check.
     */
    private void getInfo() {
        json = storage.getString(cacheKey);
        fpPermissionBean = gson.fromJson(json, FpPermissionBean.class);
        dataBeans = filterBuyListHide(fpPermissionBean.getData());
    }

    /**
     * Free versions (isVip 0) whose verJson contains fpCode are always included. Paid versions
     * count only when appID is 8280 and fpCode is SpeakPoint or ExamOldAnalyze. Each name is
     * followed by 、, and every second one also by a line break.
     */
    public String buildVersionNameText(String fpCode) {
        getInfo();
        int i = 0;
        String vname = "";
        if (null != dataBeans) {
            for (FpPermissionBean.DataBean fp : dataBeans) {
                if (fp.getIsVip() == 0) {
                    if (fp.getVerJson().contains(fpCode)) {
                        i++;
                        if (i > 0 && i % 2 == 0) {
                            vname += fp.getVerName() + "、\n";
                        } else {
                            vname += fp.getVerName() + "、";
                        }
                    }
                } else {
                    // appID 为 8280 时，SpeakPoint 和 ExamOldAnalyze 需按子项的 isVip 单独判断
                    if ((UserManager.getInstance().getAppID() == 8280)
                            && ("SpeakPoint".equals(fpCode) || "ExamOldAnalyze".equals(fpCode))) {
                        if (fp.getVerJson().contains(fpCode) && null != fp.getSubList()) {
                            boolean isDowngrade = false;
                            Object o = fp.getSubList();
                            if (o != null && o instanceof List) {
                                List<Map> list = (List<Map>) o;
                                for (int m = 0; m < list.size(); m++) {
                                    Map map = list.get(m);
                                    if ((map != null && map.get("isVip") != null)) {
                                        // Boolean.valueOf is true only for the text true in any
                                        // case. The scan stops at the first entry that is not
                                        // true, and a subList with no isVip keys leaves the
                                        // version included.
                                        isDowngrade = Boolean.valueOf(map.get("isVip").toString());
                                        if (!isDowngrade) {
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isDowngrade) {
                                i++;
                                if (i > 0 && i % 2 == 0) {
                                    vname += fp.getVerName() + "、\n";
                                } else {
                                    vname += fp.getVerName() + "、";
                                }
                            }
                        }
                    }
                }
            }
        }
        // With an even count the text ends in 、 plus a line break, so one extra character is cut
        // first. Names A, B and C give A、B、, a line break, then C; names A and B give A、B.
        if (i > 0 && i % 2 == 0) {
            vname = vname.substring(0, vname.length() - 1);
        }
        if (!StringUtils.isEmpty(vname)) {
            vname = vname.substring(0, vname.length() - 1);
        }
        return vname;
    }

    /**
     * 获取免费且包含指定权限的版本名称列表
     * @param fpCode
     * @return
     */
    public List<String> getFreeVersionNames(String fpCode) {
        getInfo();
        List<String> freeFeatureNames = new ArrayList<>();
        if (dataBeans != null) {
            for (FpPermissionBean.DataBean fp : dataBeans) {
                if (fp.getIsVip() == 0) {
                    if (fp.getVerJson().contains(fpCode)) {
                        // Names are trimmed and wrapped in double quotes. Only free versions count
                        // here, with no appID exception.
                        freeFeatureNames.add("\"" + fp.getVerName().trim() + "\"");
                    }
                }
            }
        }
        return freeFeatureNames;
    }

    public String getAppVersionName() {
        // 登录信息里没有 appVnName 时返回“试用版”
        String code = UserManager.getInstance().getLoginInfo().getAppVnName();
        if (StringUtils.isEmpty(code)) {
            code = "试用版";
        }
        return code;
    }

    /**
     * 过滤 buyListHide = 1 的版本
     */
    private List<FpPermissionBean.DataBean> filterBuyListHide(List<FpPermissionBean.DataBean> data) {
        // Builds a new list and leaves the parsed data untouched; data must not be null.
        List<FpPermissionBean.DataBean> dataBeans = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBuyListHide() != 1) {
                dataBeans.add(data.get(i));
            }
        }

        return dataBeans;
    }

    public static FpPermissionManager getInstance() {
        // Utils.getApp supplies the application context, so the held instance keeps no activity
        // alive.
        return InstanceHolder.getInstance(Utils.getApp());
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static FpPermissionManager fpPermissionManager;

        public static FpPermissionManager getInstance(Context context) {
            return createInstance(context);
        }

        public static FpPermissionManager createInstance(Context context) {
            if (null == fpPermissionManager) {
                fpPermissionManager = new FpPermissionManager(context);
            }
            return fpPermissionManager;
        }
    }
}
