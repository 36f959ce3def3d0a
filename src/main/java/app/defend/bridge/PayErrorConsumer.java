/*
 * Error handler for WxPayTask's prepay request; failures are swallowed, so no payment request is
 * sent and no message is shown.
 */
package app.defend.bridge;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer implements Consumer<Throwable> {

    public final WxPayTask task;

    public PayErrorConsumer(WxPayTask task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
