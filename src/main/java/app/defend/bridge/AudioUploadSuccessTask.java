/*
 * Runs on the UI thread once a recorded answer is ready. It shows a short confirmation toast and,
 * in moNi mode, adds the answer to the list. It then notifies the web page: first ioslxmp3up gets
 * a JSON object with the URL and duration, then a matching getLishan call follows when flag is one
 * of four known values. DefendVoicePresenter.onAudioReady builds this task, and the static
 * accessors supply the activity and the list controller.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.defend.bean.AudioBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioUploadSuccessTask implements Runnable {

    public final DefendVoicePresenter presenter;
    public final String audioUrl;
    public final int audioTime;
    public final String flag;

    public AudioUploadSuccessTask(DefendVoicePresenter presenter, String audioUrl, int audioTime, String flag) {
        this.presenter = presenter;
        this.audioUrl = audioUrl;
        this.audioTime = audioTime;
        this.flag = flag;
    }

    @Override
    public void run() {
        ToastUtils.showShort("提交成功");
        //添加录音文件
        if (DefendVoicePresenter.getMoNiData(presenter).isMoNi()) {
            AudioBean audioBean = new AudioBean();
            // The list length text is the last value the presenter's timer posted to the shared
            // time LiveData, not audioTime.
            audioBean.setAudioLenInList(DefendVoicePresenter.getDataManager(presenter).getData().getTime().getValue().toString());
            audioBean.setPath(audioUrl);
            DefendVoicePresenter.getDataManager(presenter).addAudio(audioBean);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("audioUrl", audioUrl);
            object.put("audioTime", audioTime);
            // JSONObject.toString supplies the argument literal, giving e.g.
            // javascript:ioslxmp3up({"audioUrl":"...","audioTime":12}).
            DefendVoicePresenter.getActivity(presenter).checkNetwork().loadUrl("javascript:ioslxmp3up(" + object + ")");
            String javaScript = "";
            if(!StringUtils.isEmpty(flag)){
                // A null or empty flag skips the switch, which would throw on null; an unknown
                // flag leaves javaScript empty, so no second call is made.
                switch (flag){
                    case "flag1":
                        javaScript = "javascript:getLishan()";
                        break;
                    case "flag2":
                        javaScript = "javascript:getLishan1()";
                        break;
                    case "flag3":
                        javaScript = "javascript:getLishan2()";
                        break;
                    case "flag4":
                        javaScript = "javascript:getLishan3()";
                        break;
                }
                if(!StringUtils.isEmpty(javaScript)){
                    DefendVoicePresenter.getActivity(presenter).checkNetwork().loadUrl(javaScript);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
