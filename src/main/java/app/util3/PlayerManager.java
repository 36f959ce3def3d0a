/*
 * Singleton that loads one slide image at a time into a bound ImageView with Picasso, with a
 * fallback chain of base URLs for network loads. Callers bind a view and path (bindUrl or
 * bindResources), optionally set listeners, then call load() for a network image or
 * loadFile()/loadFileWithPlaceholder() for a local file. These loads all deliver to the shared
 * TargetCallback, which shows the bitmap and reports load time on success, and on a network
 * failure switches baseUrl and calls load() again until the chain is used up. The view, path and
 * retry counters are fields of the one instance, so a new binding replaces the previous one.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.valsafen.dbysdk.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import app.analysis.MediaStats;
import app.config4.CdnNode;
import app.diagnostics.SdkInitializer;
import app.imageloader.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageView 的 显示器
 */
public class PlayerManager {
    private Picasso picasso;

    private PlayerManager() {
        // Fills urls from the alpha CDN nodes in Constants.config when the singleton is created;
        // if the config is not loaded by then, the list stays empty and network failures go
        // straight to the docs URL.
        if(urls==null||urls.size()==0) {
            urls = new ArrayList<>();
            if (Constants.config != null && Constants.config.commonConfig != null && Constants.config.commonConfig.alphaItems != null) {
                for (CdnNode cdnNode : Constants.config.commonConfig.alphaItems) {
                    urls.add(cdnNode.url);
                }
            }
        }

        if(target==null){
            target = new TargetCallback();
        }
    }

    /**
     * Base prefixed to path by load(); changed by the failure chain and reset to STATIC_SLIDES_URL
     * when the chain ends in an error.
     */
    String baseUrl = Constants.STATIC_SLIDES_URL;
    /**
     * Next index into urls for the failure chain; starts at 1 but is reset to 0 after a chain
     * ends.
     */
    int urlIndex = 1;
    /**
     * Retries made against DOCS_SLIDES_URL in the current chain.
     */
    int failCount = 0;
    List<String> urls = new ArrayList<>();
    public String slideNo = "1";


    public static PlayerManager getInstance() {
        return PlayerManager.SingletonHelper.get();
    }

    private static class SingletonHelper {
        /**
         * Created when the holder class is first used, which the JVM does once, so getInstance
         * needs no lock.
         */
        private static PlayerManager INSTANCE = new PlayerManager();
        private static PlayerManager get() {
            return INSTANCE;
        }
    }

    /**
     * 加载图片完成，出错回调
     */
    public interface ImageLoadCallback {
        void onSuccess();
        void onError();
    }


    private String path;

    /**
     * 用于加载资源占位图，加载错误占位图
     */
    private int placeholderRes;
    private int errorRes;
    private ImageView imageView;
    ImageLoadCallback listener;
    MediaStats loadListener;
    long startTime=0;
    long endTime=0;
    String pageBaseUrl;
    boolean loadingFile;

    public void setLoadListener(MediaStats loadListener) {
        this.loadListener = loadListener;
    }


    /**
     * 支持 加载 ppt 不是按照正常逻辑走分散到  资源服务器
     *
     * @param imageView 图片容器
     * @param pegeNo    完整的路径
     */
    public PlayerManager bindUrl(ImageView imageView, String pegeNo) {
        parseUrl(pegeNo);
        this.imageView = imageView;
        this.path = pegeNo;
        return this;
    }


    /**
     * Example: "abc/deck/slide-12.jpg" gives pageBaseUrl "abc/deck" and slideNo "12"; a path
     * without "/slide-" leaves both values from the previous binding.
     */
    private void parseUrl(String pegeNo){
        String [] tmp;
        tmp = pegeNo.split("/slide-");
        if(tmp!=null&&tmp.length>1){
            pageBaseUrl = tmp[0];
            tmp = tmp[1].split("\\.");
            if(tmp!=null){
                slideNo = tmp[0];
            }
        }
    }

    public PlayerManager bindResources(ImageView imageView, int placeholderRes, int errorRes) {
        this.imageView = imageView;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        return this;
    }

    public void setListener(ImageLoadCallback listener) {
        this.listener = listener;
    }


    /**
     * Held in a field because Picasso keeps only a weak reference to a Target; release() clears it
     * and the next load recreates it.
     */
    private com.squareup.picasso.Target target;

    public void loadIntoTarget(com.squareup.picasso.Target target) {
        // The argument shadows the field: a null argument gets a new TargetCallback for this call
        // only, and the field is not updated.
        if(target==null){
            target = new TargetCallback();
        }
        Picasso.with(SdkInitializer.getInstance().context).load("file://" +path)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .config(Bitmap.Config.RGB_565).into(target);

    }


    public void load() {
        startTime = System.currentTimeMillis();
        // Marks this as a network load so failures go through the URL fallback chain.
        loadingFile = false;
        if(target==null){
            target = new TargetCallback();
        }
        StringBuilder sb = new StringBuilder();
        if(picasso==null) {
             // Built once with this package's OkHttpDownloader and reused; the file loads use
             // Picasso.with instead.
             picasso = new Picasso.Builder(SdkInitializer.getInstance().context).downloader(new OkHttpDownloader()).build();
        }
        picasso.load(sb.append(baseUrl).append(path).toString())// ppt 图
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)//加快释放内存
                .config(Bitmap.Config.RGB_565).into(target);// 压缩图片所占内存大小


    }

    public void loadFile() {
        // A failed file load shows the error image at once, with no URL retries.
        loadingFile = true;
        if(target==null){
            target = new TargetCallback();
        }
        Picasso.with(SdkInitializer.getInstance().context).load("file://" +path)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .config(Bitmap.Config.RGB_565).into(target);
    }

    public void loadFileWithPlaceholder() {
        loadingFile = true;
        if(target==null){
            target = new TargetCallback();
        }

        Picasso.with(SdkInitializer.getInstance().context).load("file://"+path).placeholder(placeholderRes)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).config(Bitmap.Config.RGB_565).into(target);
    }
    /**
     * 释放回调和 ImageView 的引用
     */
    public void release() {
        // A load still in flight that completes later finds imageView and the listeners null and
        // updates nothing.
        if (target != null) {
            target = null;
        }
        if (imageView != null) {
            imageView.setImageBitmap(null);
            imageView = null;
        }
        if(loadListener!=null){
            loadListener = null;
        }
        if(listener != null) {
            listener = null;
        }

    }
    private class TargetCallback implements com.squareup.picasso.Target {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            if (listener != null) {
                listener.onSuccess();
            }
            endTime = System.currentTimeMillis();
            if(loadListener!=null){
                // Elapsed milliseconds since the last load() call; only load() sets startTime.
                int time = (int) (endTime-startTime);
                loadListener.reportPptLoadTime(pageBaseUrl,slideNo,time);
            }
        }

        /**
         * On each failed network load: while urlIndex < urls.size(), pick the next base from urls and reload.
         * After that, retry Constants.DOCS_SLIDES_URL until failCount exceeds 3, then show the
         * error image. Example with 3 urls: failures 1–2 walk urls, failures 3–6 retry the docs
         * base, and failure 7 calls onError.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

            if (loadingFile) {
                showLoadError(errorDrawable);
                return;
            }

            // 直接跳转源url
            if (urlIndex >= urls.size()) {
                if(failCount>3){
                    urlIndex =0;
                    failCount = 0;
                    baseUrl = Constants.STATIC_SLIDES_URL;
                    // 加载ppt失败，加载失败的占位图
                    showLoadError(errorDrawable);
                    return;
                }
                else {
                    baseUrl =  Constants.DOCS_SLIDES_URL ;
                    failCount++;
                    load();
                }

            } else {
                Logger.debug("ppt加载失败 baseUrl:"+baseUrl);
                baseUrl = CommonUtils.pickBaseUrl(baseUrl, urls, urlIndex);
                urlIndex++;
                load();
            }
            // Reached only when a retry was started; the urlIndex reported is the value after any
            // increment.
            if(loadListener!=null){
                loadListener.reportPptFail(pageBaseUrl,slideNo,urlIndex);
            }

        }

        private void showLoadError(Drawable errorDrawable) {
            // The error resource is set only when Picasso supplied no error drawable; errorRes of
            // 0 or less, as when bindResources was never called, falls back to load_ppt_fail.
            if (imageView != null && errorDrawable == null) {
                imageView.setImageResource(errorRes <= 0 ? R.drawable.load_ppt_fail : errorRes);
            }
            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // no op
        }
    }
}
