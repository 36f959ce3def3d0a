/*
 * Shows a short waiting toast on each progress report of the audio upload while fewer bytes than
 * the total have been sent.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 语音上传中的回调
 */
public class OssUploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    public final AudioUploadMapper uploader;

    public OssUploadProgressCallback(AudioUploadMapper audioUploadMapper) {
        this.uploader = audioUploadMapper;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        // The final report, where currentSize equals totalSize, shows nothing.
        if (currentSize < totalSize) {
            ToastUtils.showShort("上传中，请稍后...");
        }
    }
}
