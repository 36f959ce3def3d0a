/*
 * Supplies OSS request signatures by passing each string to sign, together with the uploading
 * bean's guid, to the presenter's fetchOssSign.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;

public class OssSignerCredentialProvider extends OSSCustomSignerCredentialProvider {
    public final AudioUploadMapper uploader;

    public OssSignerCredentialProvider(AudioUploadMapper audioUploadMapper) {
        this.uploader = audioUploadMapper;
    }

    @Override
    public String signContent(String s) {
        return DefendPayPresenter.fetchOssSign(uploader.repository,s,uploader.bean.getGuid());
    }
}
