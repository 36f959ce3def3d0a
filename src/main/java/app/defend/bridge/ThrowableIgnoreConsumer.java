/*
 * Error handler paired with BooleanIgnoreConsumer in submitRecording; an upload failure is
 * swallowed and nothing is shown.
 */
package app.defend.bridge;

import io.reactivex.functions.Consumer;

public class ThrowableIgnoreConsumer implements Consumer<Throwable>{

    public final DefendVoicePresenter presenter;

    public ThrowableIgnoreConsumer(DefendVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
