/*
 * A debug-only log writer that appends time-stamped lines to a file on external storage. The
 * constructor creates the file only in debug mode. writeLog writes only when that file already
 * exists, so in release builds it quietly does nothing unless the file was made earlier. One
 * shared instance is created lazily through a holder class.
 */
package app.util3;

import app.util2.AppUtils;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    /**
     * The path is fixed when the object is built and points to the root of external storage.
     */
    public File logFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"vnd.log");
    public FileLogger(){
        //仅在调试模式下创建日志文件
        if(!AppUtils.isDebug()){
            return;
        }
        //如果文件不存在或者文件类型是文件夹，则尝试新建文件
        if(!logFile.exists() || logFile.isDirectory()){
            try{
                if(logFile.createNewFile()){
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 获取实例
     */
    public static final FileLogger getInstance(){
        return InstanceHolder.getInstance();
    }
    /**
     * 写日志
     */
    public synchronized void writeLog(String message){
        //判断文件是否存在
        if(logFile.exists() && logFile.isFile()){
            // "hh" gives the hour on a 12-hour clock, and no AM/PM field is included.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String curTime = simpleDateFormat.format(new Date());
            String result = curTime+"--->"+message;
            FileUtils3.appendLine(logFile,result);
        }
    }
    /** 静态内部类持有单例，首次调用getInstance()时才初始化INSTANCE */
    private static class InstanceHolder {
        /**
         * The JVM sets up this holder on the first getInstance call, which makes creation lazy and
         * done only once across threads.
         */
        public static final FileLogger INSTANCE = new FileLogger();
        public InstanceHolder(){}
        public static FileLogger getInstance() {
            return INSTANCE;
        }
    }
}
