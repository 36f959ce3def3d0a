package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {
    public static Bitmap frameBitmap;
    public static Bitmap scaledBitmap;

    /**
     * 创建视频帧数据
     * @param buffer
     * @param videoWidth int
     * @param videoHeight int
     * @return 视频数据
     */
    public static Bitmap createFrameBitmap(ByteBuffer buffer, int videoWidth, int videoHeight){
        // Each call allocates a new bitmap and replaces the static reference without recycling the
        // previous one. The buffer must hold at least width*height*2 bytes for RGB_565.
        frameBitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.RGB_565);
        if(null != frameBitmap)
            frameBitmap.copyPixelsFromBuffer(buffer);

        return frameBitmap;
    }

    /**
     * 创建视频帧数据，被缩放后的bitmp
     * @param buffer
     * @param videoWidth int
     * @param videoHeight int
     * @return 视频数据
     */
    public static Bitmap createScaledBitmap(ByteBuffer buffer, int videoWidth, int videoHeight){
        scaledBitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.RGB_565);
        if(null != scaledBitmap)
            scaledBitmap.copyPixelsFromBuffer(buffer);

        Bitmap scaledDecrBitmap = compressAndDecode(scaledBitmap, videoWidth, videoHeight);
        // scaledBitmap is recycled while the static field still points to it, so callers must not
        // use that field afterwards.
        scaledBitmap.recycle();

        return scaledDecrBitmap;
    }

    /** 释放frameBitmap和scaledBitmap对象引用 */
    public static void releaseBitmaps(){
        // This only clears the references. Neither bitmap is recycled.
        if (frameBitmap != null) {
            frameBitmap = null;
        }
        if (scaledBitmap != null) {
            scaledBitmap = null;
        }
    }


    /**
     * 计算采样率
     * @param options       待处理图片
     * @param minSideLength 压缩后短边长度
     * @param maxNumOfPixels    压缩后总像素个数
     * @return  采样率
     */
    // 初始采样率不大于8时向上取到2的幂，否则向上取到8的倍数
    public static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateRawSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Examples: an initial size of 3 rounds up to 4, and 9 rounds up to 16.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * 计算采样率
     * @param options       待处理图片
     * @param minSideLength 压缩后短边长度
     * @param maxNumOfPixels    压缩后总像素个数
     * @return  采样率
     */
    // This computes the sampleSize which can be used in
    // BitmapFactory.Options.inSampleSize.
    public static int calculateRawSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound;
        // -1 means no constraint. With w=1920, h=1080 and max=518400, the lower bound is
        // ceil(sqrt(4)) = 2.
        if (maxNumOfPixels == -1) {
            lowerBound = 1;
        } else {
            lowerBound = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        }
        int upperBound;
        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            upperBound = (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        }
        int sampleSize;
        // The pixel limit takes priority over the side length when the two constraints conflict.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            sampleSize = lowerBound;
        } else if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            sampleSize = 1;
        } else if (minSideLength == -1) {
            sampleSize = lowerBound;
        } else {
            sampleSize = upperBound;
        }

        return sampleSize;
    }
    /**
     * 对bitmap执行质量压缩，并降低该bitmap的采样率和像素
     * @param src   bitmap
     * @param width 目标宽度
     * @param height    目标高度
     * @return
     *                  降低采样率后的bitmap
     */
    public static Bitmap compressAndDecode(Bitmap src, int width, int height) {

        if(src == null) return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The size is measured in whole KB, so the quality is reduced to 70 only when the JPEG
        // exceeds 512 KB.
        if (baos.toByteArray().length / 1024 > 512) {    // 判断如果图片大于512kb，更进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();// 重置baos即清空baos
            src.compress(Bitmap.CompressFormat.JPEG, 70, baos);// 这里质量设为70，把压缩后的数据存放到baos中
        }

        ByteArrayInputStream newSwapStream = new ByteArrayInputStream(baos.toByteArray());
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 设置为ture只获取图片大小,仅仅返回图片实际的宽和高，宽和高是赋值给opts.outWidth, opts.outHeight
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;//优化内存开支
        //判断初始化 newOpts
        BitmapFactory.decodeStream(newSwapStream, null, newOpts);
        newOpts.inJustDecodeBounds = false;

        // 目标短边长度取宽高中较小者，目标总像素个数为宽高乘积
        newOpts.inSampleSize = calculateSampleSize(newOpts, height > width ? width : height, width * height);// 设置缩放比
        // 重新读人图片，注意此时已经把options.inJustDecodeBounds 设回false了
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, newOpts);
    }
}
