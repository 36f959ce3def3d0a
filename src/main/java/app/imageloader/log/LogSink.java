/*
 * Formats one log entry as text and hands it to the shared FileLogger instance.
 */
package app.imageloader.log;

import java.util.Date;

/**
 * 把一条日志（标记、内容、调用位置）写入日志文件
 */
public class LogSink {

    /**
     * The entry is the date, then the tag, the message and the caller's position, each on its own
     * line, written through FileLogger like Logger.writeEntry does.
     */
    public static void write(String tag, String message, String method) {
        StringBuffer sb = new StringBuffer();
        sb.append(new Date()).append(" ,type :").append(Logger.LEVEL_FILE).append(", ");
        // The tag ends the header line that starts with the date and level; the message and the
        // method then each take their own CRLF-terminated line.
        sb.append(tag).append("\r\n");
        sb.append(message).append("\r\n");
        sb.append(method).append("\r\n");
        FileLogger.getInstance().log(sb.toString());
    }
}
