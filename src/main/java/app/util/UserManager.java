/*
 * Keeps the logged-in user's UserLoginInfo in memory as one shared instance, backed by the JSON
 * cached under USER_LOGIN_BEAN. getLoginInfo loads that object lazily, from the cache when an
 * entry exists or as an empty object otherwise. Every getter calls it first, so loginInfo is set
 * before it is read. Changes made through setLoginInfo, retainBasicInfo or clearLoginInfo stay in
 * memory until saveLoginInfo writes the current object back.
 */
package app.util;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

public class UserManager {

    public static UserManager instance;
    public Gson gson;
    public UserLoginBean.UserLoginInfo loginInfo;
    public String loginCacheKey = "USER_LOGIN_BEAN";
    public ACache storage;

    public static UserManager getInstance(){
        if (null == instance){
            instance = new UserManager();
        }
        return instance;
    }

    public UserManager() {
        gson = new GsonBuilder().create();
        storage = ACache.getInstance();
    }

    /**
     * Only replaces the in-memory object; nothing is written to the cache.
     */
    public void setLoginInfo(UserLoginBean.UserLoginInfo info) {
        if (null != loginInfo) {
            loginInfo = null;
        }
        loginInfo = info;
    }

    public String getAgreementClasses() {
        getLoginInfo();
        return loginInfo.getAgreementClasses();
    }

    public String getAppCName() {
        getLoginInfo();
        return loginInfo.getAppCName();
    }

    public String getAppEName() {
        getLoginInfo();
        return loginInfo.getAppEName();
    }

    public int getAppID() {
        getLoginInfo();
        return loginInfo.getAppID();
    }

    public String getAppName() {
        getLoginInfo();
        return loginInfo.getAppName();
    }

    public int getAppVn() {
        getLoginInfo();
        return loginInfo.getAppVn();
    }

    public String getAppVnName() {
        getLoginInfo();
        return loginInfo.getAppVnName();
    }

    public String getEndTime() {
        getLoginInfo();
        return loginInfo.getEndTime();
    }

    public String getFpPermission() {
        getLoginInfo();
        return loginInfo.getFpPermission();
    }

    public String getGuid() {
        getLoginInfo();
        return loginInfo.getGuid();
    }

    public String getLatestClassTime() {
        getLoginInfo();
        return loginInfo.getLatestClassTime();
    }

    public String getNickName() {
        getLoginInfo();
        return loginInfo.getNickName();
    }

    public String getServicePhone() {
        getLoginInfo();
        return loginInfo.getServicePhone();
    }

    public String getServiceQQ() {
        getLoginInfo();
        return loginInfo.getServiceQQ();
    }

    public int getSubjectType() {
        getLoginInfo();
        return loginInfo.getSubjectType();
    }

    public int getUserID() {
        getLoginInfo();
        return loginInfo.getUserID();
    }

    public UserLoginBean.UserLoginInfo getLoginInfo() {
        // 为空时从缓存读取，缓存中没有则新建
        if (null == loginInfo) {
            // Once loginInfo is set, even to an empty object, the cache is not read again; a cache
            // entry written later is picked up only after loginInfo is set back to null.
            if(storage.getString(loginCacheKey) != null && storage.getString(loginCacheKey).length() != 0) {
                loginInfo = gson.fromJson(storage.getString(loginCacheKey), UserLoginBean.UserLoginInfo.class);
            } else {
                loginInfo = new UserLoginBean.UserLoginInfo();
                setLoginInfo(loginInfo);
            }
        }
        return loginInfo;
    }

    public String getUserPhone() {
        getLoginInfo();
        return loginInfo.getUserPhone();
    }

    public int getVnOrder() {
        getLoginInfo();
        return loginInfo.getVnOrder();
    }

    public boolean isTourist(){
        getLoginInfo();
        if(loginInfo != null) {
            return loginInfo.isTourist();
        } else {
            return true;
        }
    }

    public boolean isVip() {
        getLoginInfo();
        return loginInfo.isVip();
    }

    /**
     * 保存登录信息到缓存
     */
    public void saveLoginInfo() {
        // The same JSON goes to ACache, which getLoginInfo reads, and to the CacheDiskUtils store
        // named info.
        storage.put(loginCacheKey, gson.toJson(loginInfo));
        // 同时写入 CacheDiskUtils
        CacheDiskUtils.getInstance("info").put(loginCacheKey, gson.toJson(loginInfo));
    }

    /**
     * 只保留部分基本登录信息
     */
    public void retainBasicInfo() {
        // Keeps the user ID, guid, nick name, phone and tourist flag and drops every other field,
        // such as the app fields and fpPermission. Nothing is saved here.
        getLoginInfo();
        UserLoginBean.UserLoginInfo retainedInfo = new UserLoginBean.UserLoginInfo();
        retainedInfo.setUserID(this.loginInfo.getUserID());
        retainedInfo.setGuid(this.loginInfo.getGuid());
        retainedInfo.setNickName(this.loginInfo.getNickName());
        retainedInfo.setUserPhone(this.loginInfo.getUserPhone());
        retainedInfo.setTourist(this.loginInfo.isTourist());
        setLoginInfo(retainedInfo); // 覆盖当前的loginInfo
    }

    public void clearLoginInfo() {
        // Only the ADsJson preference is removed; the cached login JSON stays until saveLoginInfo
        // writes the new empty object.
        SPStaticUtils.remove("ADsJson");
        loginInfo = new UserLoginBean.UserLoginInfo();
        setLoginInfo(loginInfo);
    }

    public  boolean hasFpPermission(String fpCode) {
        getLoginInfo();
        // A null permission string means no permission. Otherwise the check is plain substring
        // containment, so fpCode may match anywhere in the string.
        return (loginInfo.getFpPermission() != null) && loginInfo.getFpPermission().contains(fpCode);
    }

}
