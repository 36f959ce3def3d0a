/*
 * Error consumer for WxPayTask2's pay-order request. It discards every failure, so nothing is
 * shown when the request fails.
 */
package app.defend.bridge;

import io.reactivex.functions.Consumer;

public class WxPayErrorConsumer implements Consumer<Throwable> {
    public final WxPayTask2 payTask;

    public WxPayErrorConsumer(WxPayTask2 payTask){
        this.payTask = payTask;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
