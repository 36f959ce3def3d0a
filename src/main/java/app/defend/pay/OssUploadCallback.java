/*
 * Completion handler for the audio upload started by AudioUploadMapper. On success it rebuilds the
 * object's public URL and passes it, the audio length and the bean's flag to the mapper's
 * listener; on failure it shows a short toast.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 上传结束的回调
 */
public class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final AudioUploadMapper uploader;
    public final String objectKey;
    public final int audioLength;

    public OssUploadCallback(AudioUploadMapper audioUploadMapper, String s, int audioLen) {
        this.uploader = audioUploadMapper;
        this.objectKey = s;
        this.audioLength = audioLen;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Same bucket prefix and key as the filePath in the upload's callback body.
        String url = "http://user-info-bucket.example/" + objectKey;
        String flag = uploader.bean.getFlag();
        uploader.listener.onAudioReady(url, audioLength, flag);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Neither the listener nor the stream is told of the failure.
        ToastUtils.showShort("上传失败");
    }
}
