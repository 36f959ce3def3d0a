/*
 * Runnable that, when run, disables the login button of the activity held by its LoginPresenter.
 */
package app.ui.presenter;

public class EnableButtonRunnable implements Runnable {

    public final LoginPresenter presenter;

    public EnableButtonRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        LoginPresenter.getActivity(presenter).getLoginButton().setEnabled(false);
    }
}
