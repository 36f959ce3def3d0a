/*
 * Passes the page's moNi question JSON to the audio helper's loadMoNiQuestion; a null or empty
 * string is logged and a load-failure toast is shown instead of parsing.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ShowSingleParamsTask implements Runnable {


    public final JsBridge host;
    public final String json;

    public ShowSingleParamsTask(JsBridge host, String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        if (!StringUtils.isEmpty(json)) {
            JsBridge.getAudioHelper(host).loadMoNiQuestion(json);
        } else {
            LogUtils.e("-----录音-------getSingleParamsAndshow--参数为空-" + json);
            ToastUtils.showShort("取题失败");
        }
    }
}
