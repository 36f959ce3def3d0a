/*
 * A Picasso Downloader that fetches images with its own OkHttp client on a small, bounded thread
 * pool. load runs a blocking request and treats any status of 300 or higher as an error. It reads
 * the whole body into memory. When the body starts like a JPEG but has no JPEG end marker, it logs
 * the URL and returns null instead of a response.
 */
package app.util3;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.imageloader.log.Logger;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A {@link Downloader} which uses OkHttp to download images.
 */
public class OkHttpDownloader implements Downloader {
  /**
   * Read and write timeouts are 20 s and the connect timeout is 15 s, all in milliseconds.
   */
  public static final int READ_TIMEOUT_MS = 20 * 1000;
  public final static int WRITE_TIMEOUT_MS = 20 * 1000;
  public final static int CONNECT_TIMEOUT_MS = 15 * 1000;

  public OkHttpClient client;

  /**
   * Create OkHttpClient with default settings
   *
   * @return
   */
  public static OkHttpClient createClient() {
    // The pool keeps 2 threads, can grow to 3 once the queue is full, and lets extra threads idle
    // for up to 3 minutes.
    int coreSize = 2;

    int maxSize = 3;
    //构造线程池需要的几个参数
    // coreSize : 核心线程数
    // maxSize：最大线程数
    // keepAliveTime： 空闲线程存活时间
    // TimeUnit: 时间单位
    // workQueue：任务队列，容量10，饱和时丢弃最早的任务
    ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, maxSize, 3, TimeUnit.MINUTES,
        new LinkedBlockingQueue<>(10), new ThreadPoolExecutor.DiscardOldestPolicy());

    Dispatcher dispatcher = new Dispatcher(executor);
    // The dispatcher allows at most 10 requests running at once and 5 per host.
    dispatcher.setMaxRequests(10);
    dispatcher.setMaxRequestsPerHost(5);

    //构造器，构造所需数据
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .dispatcher(dispatcher)
            .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
            .build();

    return okHttpClient;
  }

  public OkHttpDownloader(){
    // Each downloader builds its own client, thread pool and connection pool.
    this.client = createClient();
  }

  public final OkHttpClient getClient() {
    return this.client;
  }
  @Override
  public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {

    CacheControl cacheControl = null;
    // A policy of 0 has no flags set, so no cache rules are built for it.
    if (networkPolicy != 0) {
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(uri.toString());

    // execute() blocks the calling thread until the response headers arrive.
    okhttp3.Response response = client.newCall(builder.build()).execute();
    int responseCode = response.code();
    // Redirect and error codes become a ResponseException that carries the code. The body is
    // closed first so its connection is released.
    if (responseCode >= 300) {
      response.body().close();
      throw new ResponseException(responseCode + " " + response.message(), networkPolicy,
          responseCode);
    }

    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    // The whole body is read into memory, and reading it consumes the stream. From here on only
    // the bytes are used, while the responseBody reference is kept for its length.
    byte bytes[]=response.body().bytes();
    // The first two bytes -1 and -40 are the signed values of the JPEG start marker 0xFF 0xD8.
    // Bodies that are not JPEG skip this check.
    if (bytes!=null && bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -40){
      // 校验JPEG结束标记 0xFF 0xD9
      byte[] homeTypeStateB = {bytes[bytes.length-2],bytes[bytes.length-1]};
      // -1 and -39 are the signed byte values of 0xFF and 0xD9. A JPEG without this marker
      // returns null instead of a response.
      if ((homeTypeStateB[0] != -1 || homeTypeStateB[1] != -39) && !hasJpegEnd(bytes))
      {
        Logger.error("load jpg failed .because the end of format error:"+response.request().url());
        return null;
      }
    }

    // contentLength comes from the body's headers and is -1 when the length is not known.
    return new Downloader.Response(new ByteArrayInputStream(bytes), fromCache, responseBody.contentLength());
  }

  private static boolean hasJpegEnd(byte[] bytes) {
    // The scan starts at the last pair and moves back, so an end marker anywhere in the data
    // counts. For example, bytes ... FF D9 00 00 pass at index length-4.
    for (int i = bytes.length - 2; i >= 0; i--) {
      if (bytes[i] == -1 && bytes[i + 1] == -39) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void shutdown() {
    // createClient sets no cache, so for a client built there this is null and shutdown does
    // nothing.
    Cache cache = client.cache();
    if (cache != null) {
      try {
        cache.close();
      } catch (IOException ignored) {
      }
    }
  }

  public static void printTestValue(String args[]){
    byte[] homeTypeStateB = {(byte) 0xff, (byte) 0xd8};
    // Both bytes are sign-extended to int, and (byte)0xff becomes -1. The OR therefore gives -1
    // and the program prints -1 whatever the other byte is.
    int testVal= ((homeTypeStateB[1]<<8)|homeTypeStateB[0]);
    System.out.println("testVal:***********  "+testVal);
  }

}
