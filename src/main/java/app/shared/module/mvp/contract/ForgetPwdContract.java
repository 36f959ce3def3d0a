package app.shared.module.mvp.contract;

/**
 * 忘记密码
 */
public interface ForgetPwdContract {

    /** The forgot-password screen; its presenter works on the screen's bound views. */
    interface ForgetPwdView {
    }
}
