/*
 * Authentication result callback: an exception on failure, or an AuthInfoBean plus a message on
 * success.
 */
package app.callback.auth;

import com.lanberio.bean.AuthInfoBean;

public interface AuthCallback {
    void onAuthFailed(Exception e);
    void onAuthSuccess(AuthInfoBean authInfoBean, String message);
}
