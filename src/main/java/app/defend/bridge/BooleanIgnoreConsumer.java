/*
 * Success handler for the request subscribed in DefendVoicePresenter.submitRecording; the emitted
 * Boolean is discarded.
 */
package app.defend.bridge;

import io.reactivex.functions.Consumer;

public class BooleanIgnoreConsumer implements Consumer<Boolean> {

    public final DefendVoicePresenter presenter;

    public BooleanIgnoreConsumer(DefendVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // 结果无需处理
    }
}
