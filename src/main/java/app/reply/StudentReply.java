package app.reply;

import app.classroom.util.JsonUtils;
import com.google.gson.JsonObject;

/***
 * 构建学生回复消息
 */
public class StudentReply
{

    /**
     * Key names shared by every reply built here.
     */
    public static final String EXTRA_KEY = "extra";
    public static final String TYPE_KEY = "t";

    public static String buildToUid(String uid)
    {
        return JsonUtils.getJsonString(uid,"toUid");
    }

    public static String buildKickOutReason(String reason)
    {
        return JsonUtils.getJsonString(reason,"kickOutReason");
    }

    /**
     * 构建学生同意回复
     */
    public static String buildAccept(String userName)
    {
        return buildReply(userName,true);
    }

    /**
     * 构建学生拒绝回复
     */
    public static String buildRefuse(String userName)
    {
        return buildReply(userName,false);
    }


    /**
     * 构建学生回复信息
     * @param userName 用户名
     * @param isAccept 是否同意
     */
    public static String buildReply(String userName,boolean isAccept)
    {
        // The type is passed with key "t". The user name goes into a separate JsonObject with key
        // "userName", and that JsonObject is passed with key "extra", so the name is nested rather than
        // beside the type.
        JsonObject jsonBuilder = new JsonObject();
        jsonBuilder.addProperty(TYPE_KEY, isAccept ? "STUDENT_ACCEPT": "STUDENT_REFUSE");
        JsonObject extra = new JsonObject();
        extra.addProperty("userName", userName);
        jsonBuilder.add(EXTRA_KEY, extra);
        return jsonBuilder.toString();
    }

    /**
     * Prints both sample replies, each after its type label, for a manual check.
     */
    public static void main(String[] args) {
        System.out.println("STUDENT_ACCEPT"+buildAccept("student"));
        System.out.println("STUDENT_REFUSE"+buildRefuse("student"));
    }

}
