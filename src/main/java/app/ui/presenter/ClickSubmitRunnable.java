/*
 * Simulates a tap on the code-submit button of the buy activity reached through the observer's
 * presenter.
 */
package app.ui.presenter;

public class ClickSubmitRunnable implements Runnable {
    public final RechargeObserver owner;
    public ClickSubmitRunnable(RechargeObserver outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        CodeLoginFragment.getBuyActivity(owner.presenter).codeSubBtn.performClick();
    }
}
