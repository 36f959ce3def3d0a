/*
 * Validates the three password fields from ChangePwdActivity and writes the first failing rule
 * into the activity's error text view. Only when every check passes does it hash the old and new
 * passwords with MD5 and post them through ChangePwdApi. PasswordChangeObserver handles the
 * response and reads apiService and activity back from this presenter, so both public fields must
 * be set before submitPassword runs.
 */
package app.ui.presenter;

import android.text.TextUtils;

import app.presenter.ChangePwdApi;
import app.util.UserManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdPresenter extends BasePresenter2 {
    public ChangePwdApi apiService;
    public ChangePwdActivity activity;

    public ChangePwdPresenter(ChangePwdActivity activity) {
        super(activity);
        this.activity = activity;
        apiService = new ChangePwdApi(this.activity);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message ever shows;
     * an empty old password with mismatched new ones reports only the empty-old message. Emptiness
     * is tested before equals, and TextUtils.isEmpty is true for null, so newPwd is non-null when
     * equals runs.
     */
    public void validateAndSubmit(String oldPwd, String newPwd, String confirmPwd) {
        // 检查旧密码是否为空
        if (TextUtils.isEmpty(oldPwd)) {
            activity.getErrorTextView().setText("*原始密码不能为空");
            return;
        }

        // 检查新密码是否为空
        if (TextUtils.isEmpty(newPwd)) {
            activity.getErrorTextView().setText("*新密码不能为空");
            return;
        }

        // 检查确认
        if (TextUtils.isEmpty(confirmPwd)) {
            activity.getErrorTextView().setText("*新密码不能为空");
            return;
        }

        // 检查两次新密码是否一致
        if (!newPwd.equals(confirmPwd)) {
            activity.getErrorTextView().setText("*两次密码输入不一致");
            return;
        }

        // 检查旧密码长度
        if (oldPwd.length() > 20 || oldPwd.length() < 6) {
            // Bounds are inclusive: lengths 6 and 20 pass, while 5 or 21 fail.
            activity.getErrorTextView().setText("*密码必须是6-20个字符");
            return;
        }

        // 检查新密码长度
        if (newPwd.length() > 20 || newPwd.length() < 6) {
            activity.getErrorTextView().setText("*密码必须是6-20个字符");
            return;
        }

        // 检查确认密码长度
        if (confirmPwd.length() > 20 || confirmPwd.length() < 6) {
            activity.getErrorTextView().setText("*密码必须是6-20个字符");
            return;
        }

        // 所有验证通过，执行密码修改操作
        submitPassword(EncryptUtils.encryptMD5ToString(oldPwd), EncryptUtils.encryptMD5ToString(newPwd));
    }

    /**
     * Expects values that are already hashed, as validateAndSubmit supplies them; calling it
     * directly sends whatever strings it is given. The guid is read from UserManager at call time,
     * so the request carries the currently stored user.
     */
    public void submitPassword(String oldPwd, String newPwd) {
        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", oldPwd);
        params.put("newPassword", newPwd);
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("client", "native");
        params.put("clientType", "Android原生");
        // 调用修改密码API
        apiService.changePwd(params)
                .subscribe(new PasswordChangeObserver(this));
    }
}
