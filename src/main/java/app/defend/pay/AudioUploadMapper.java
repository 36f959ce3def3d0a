/*
 * Takes the upload settings map in an RxJava chain, builds an OSS put request for the local audio
 * file, starts it asynchronously, and emits true without waiting. Signing goes to
 * OssSignerCredentialProvider, while progress and completion go to OssUploadProgressCallback and
 * OssUploadCallback; all three read this mapper's public presenter, bean and listener fields. The
 * OSS server then posts a form describing the recording to a callback URL, and both the form body
 * and the URL depend on the bean's isMoNi().
 */
package app.defend.pay;

import app.player.callback.AudioPlayerListener;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.norvetec.defend.bean.MoNiDataBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传音频
 */
public class AudioUploadMapper implements Function<Map,ObservableSource<Boolean>>{

    public final DefendPayPresenter repository;
    public final AudioPlayerListener listener;
    public final MoNiDataBean bean;
    public final String filePath;

    public AudioUploadMapper(DefendPayPresenter defendPayPresenter, MoNiDataBean data, String path, AudioPlayerListener l) {
        this.repository = defendPayPresenter;
        this.bean = data;
        this.filePath = path;
        this.listener = l;
    }

    @Override
    public ObservableSource<Boolean> apply(final Map map) throws Exception {


        // The map must hold Bucket, CallBack and UpPath; a missing key makes toString() throw and
        // fails the stream.
        String bucket = map.get("Bucket").toString();
        String callbackHost = map.get("CallBack").toString();
        String upPath = map.get("UpPath").toString();
        // Object key is audio/<appId>/<number from the presenter's generateOrderNo>.mp3.
        String oosKey = "audio/" + bean.getAppId() + "/" + repository.generateOrderNo() + ".mp3";


        //上传到阿里云服务器
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(1500); // 连接超时
        config.setSocketTimeout(15000); // socket超时
        config.setMaxConcurrentRequest(5); // 最大并发请求数
        config.setMaxErrorRetry(1); // 失败后最大重试次数

        ///创建提交对象
        OSS oss = new OSSClient(DefendPayPresenter.getActivity(repository), upPath, new OssSignerCredentialProvider(this));

        PutObjectRequest put = new PutObjectRequest(bucket, oosKey, filePath);//传bucketName,objectKey,上传文件的路径

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("audio/mp3");
        put.setMetadata(metadata);

        // MoNi uploads report to the CallBack URL from the map; all others report to a fixed audio
        // callback endpoint.
        String realCallonHost = "https://video-api.example/api/rejoin/audiocallback";
        if (bean.isMoNi()) {
            realCallonHost = callbackHost;
        }

        // Full form body for the non-MoNi case; for MoNi it is replaced below by the first six
        // fields only. audioLen is the bean's time value truncated to int, and filePath points at
        // the same object key that the success callback reports.
        String realCallbackBody = "appID=" + bean.getAppId() +
                "&guid=" + bean.getGuid() +
                "&questionID=" + bean.getQuestionID() +
                "&filePath=http://user-info-bucket.example/" + oosKey +
                "&RejoinID=" + bean.getReJoinID() +
                "&audioLen=" + bean.getTime().getValue().intValue() +
                "&appEName=" + bean.getAppEName() +
                "&allTestID=" + bean.getAllTestID() +
                "&JDTestID=" + bean.getJDTestID() +
                "&StyleType=" + bean.getStyleType() +
                "&cptID=" + bean.getCptID() +
                "&styleID=" + bean.getStyleID();

        if (bean.isMoNi()) {
            realCallbackBody = "appID=" + bean.getAppId() +
                    "&guid=" + bean.getGuid() +
                    "&questionID=" + bean.getQuestionID() +
                    "&filePath=http://user-info-bucket.example/" + oosKey +
                    "&RejoinID=" + bean.getReJoinID() +
                    "&audioLen=" + bean.getTime().getValue().intValue();
        }

        // OSS posts callbackBody to callbackUrl after storing the object, so the server learns of
        // the upload from OSS itself.
        Map<String, String> callbackParam = new HashMap<>();
        callbackParam.put("callbackUrl", realCallonHost);
        callbackParam.put("callbackBody", realCallbackBody);
        put.setCallbackParam(callbackParam);

        put.setProgressCallback(new OssUploadProgressCallback(this));
        oss.asyncPutObject(put, new OssUploadCallback(this, oosKey, bean.getTime().getValue().intValue()));
        // Emits true once the upload is queued; success or failure arrives later through the
        // callbacks, not through this stream.
        return Observable.just(true);
    }
}
