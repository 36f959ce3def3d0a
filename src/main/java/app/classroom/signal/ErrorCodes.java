/*
 * Integer result and error codes for the classroom connection, grouped by number range: device and
 * protocol errors from 10, user, account and course errors in the 100s to 300s, broadcasts at 400,
 * connection results at 900, session codes from 10000, terminal and RPC codes from 100000, and
 * streaming and cluster codes from 200000 and 300000. The ranges are not declared in numeric
 * order, so search the whole class for a value before adding one. SERVER_ID 0 and CLIENT_ID -1
 * share the same int space as the codes.
 */
package app.classroom.signal;

/**
 * 类名：ErrorCodes
 */
public class ErrorCodes {
    /**
     * 不支持的IO类
     */
    public static final int UNSUPPORTED_IO = 10;
    /**
     * 服务器与设备间的连接超时
     */
    public static final int CONNECTION_TIMEOUT = 11;
    /**
     * 协议错误
     */
    public static final int PROTOCOL_ERROR = 12;
    /**
     * 授权失败
     */
    public static final int AUTH_FAILED = 13;
    /**
     * 不支持的多媒体编码
     */
    public static final int UNSUPPORTED_MEDIA_CODEC = 14;
    /**
     * 拒绝访问硬件设管理机
     */
    public static final int HARDWARE_ACCESS_DENIED = 15;

    /**
     * 无效的用户状态
     */
    public static final int INVALID_USER_STATE = 100;
    /**
     * 无效的模式
     */
    public static final int INVALID_MODE = 101;
    /**
     * 无效的用户ID
     */
    public static final int INVALID_USER_ID = 102;
    /**
     * 无效的参数
     */
    public static final int INVALID_PARAMETER = 104;
    /**
     * 无效的国家码格式
     */
    public static final int INVALID_COUNTRY_CODE = 204;
    /**
     * 错误用户登录
     */
    public static final int LOGIN_ERROR = 200;
    /**
     * 重复的邮箱账号
     */
    public static final int DUPLICATE_EMAIL = 201;
    /**
     * 错误的密码
     */
    public static final int WRONG_PASSWORD = 202;
    /**
     * 不存在的课程
     */
    public static final int COURSE_NOT_FOUND = 300;
    /**
     * 删除不存在的用户
     */
    public static final int DELETE_MISSING_USER = 301;
    /**
     * 重复添加的好友
     */
    public static final int DUPLICATE_FRIEND = 302;

    //广播消息
    public static final int BROADCAST_400 = 400;
    /**
     * BROADCAST_400 to BROADCAST_402 are consecutive, so a range check from 400 to 402 covers
     * exactly the broadcast group and no other constant in this class.
     */
    public static final int BROADCAST_401 = 401;
    /**
     * This is the last broadcast value. No constant here lies between 402 and SUCCESS at 900.
     */
    public static final int BROADCAST_402 = 402;

    /**
     * 服务器ID
     */
    public static final int SERVER_ID = 0;
    /**
     * 客户ID
     */
    public static final int CLIENT_ID = -1;

    /**
     * 操作正常成功
     */
    public static final int SUCCESS = 900;
    /**
     * 无效的连接
     */
    public static final int INVALID_CONNECTION = 901;
    /**
     * 无效的加入者
     */
    public static final int INVALID_JOINER = 902;
    /**
     * 错误登录次数过多
     */
    public static final int TOO_MANY_LOGIN_ATTEMPTS = 903;
    /**
     * 未认证
     */
    public static final int NOT_AUTHENTICATED = 10000;
    /**
     * 操作被取消
     */
    public static final int OPERATION_CANCELLED = 10001;
    /**
     * 登录超时(30秒）
     */
    public static final int LOGIN_TIMEOUT = 10003;
    /**
     * 向Loon_service_server请求授权（一般未返回任何数据）
     */
    public static final int AUTH_REQUEST = 10004;
    /**
     * 注销用户登录（双人私聊）
     */
    public static final int LOGOUT = 10005;
    /**
     * 未找到的账号信息
     */
    public static final int ACCOUNT_NOT_FOUND = 10006;
    /**
     * 已存在的参数
     */
    public static final int PARAMETER_EXISTS = 10007;
    /**
     * 无效的FPS信号
     */
    public static final int INVALID_FPS = 10008;
    /**
     * 不支持的命令
     */
    public static final int UNSUPPORTED_COMMAND = 10009;
    /**
     * Shares the value 0 with SERVER_ID, so a received 0 matches both names. A switch over these
     * constants may list only one of them as a case label.
     */
    public static final int CODE_0 = 0;
    /**
     * Value 1 is used by no other constant here. It is one of four constants below 10, together
     * with CODE_0, SERVER_ID and CLIENT_ID.
     */
    public static final int CODE_1 = 1;
    /**
     * 设置延迟时间
     */
    public static final int SET_DELAY = 10010;
    /**
     * 注册的播放器
     */
    public static final int PLAYER_REGISTERED = 10011;

    /**
     * 重复的RTMP输入点
     */
    public static final int DUPLICATE_RTMP_INPUT = 200000;
    /**
     * 错误的类型
     */
    public static final int WRONG_TYPE = 200001;
    /**
     * 无法连接RTMP输出
     */
    public static final int RTMP_OUTPUT_CONNECT_FAILED = 300000;
    /**
     * 不支持RTMP输出
     */
    public static final int RTMP_OUTPUT_UNSUPPORTED = 300001;
    /**
     * RTMP输出写入错误
     */
    public static final int RTMP_OUTPUT_WRITE_ERROR = 300002;
    /**
     * Min streamid RTMP输出为0（未知流ID）
     */
    public static final int RTMP_UNKNOWN_STREAM_ID = 300003;
    /**
     * 无效的进度更新
     */
    public static final int INVALID_PROGRESS_UPDATE = 300004;
    /**
     * RTMP输出写入错误
     */
    public static final int RTMP_OUTPUT_WRITE_FAILED = 300005;
    /**
     * 获取节点url为""？
     */
    public static final int EMPTY_NODE_URL = 300006;
    /**
     * 自定义错误（会话命令错误）
     */
    public static final int SESSION_COMMAND_ERROR = 300007;
    /**
     * Fills 300008 between SESSION_COMMAND_ERROR and REFRESH_USER_LIST_ON_RELOGIN, so the 300000
     * block runs unbroken from 300000 to 300015. CLIENT_RECONNECT and CLIENT_RECONNECT_NOW,
     * declared inside that block, belong to the 200000 range.
     */
    public static final int CODE_300008 = 300008;
    /**
     * 重新登录时刷新用户列表
     */
    public static final int REFRESH_USER_LIST_ON_RELOGIN = 300009;
    /**
     * 重复的用户（与自己同一ID）
     */
    public static final int DUPLICATE_USER = 300010;
    /**
     * 服务器内部错误
     */
    public static final int SERVER_ERROR = 300011;
    /**
     * 未找到资源
     */
    public static final int RESOURCE_NOT_FOUND = 300012;
    /**
     * 预留输出结束
     */
    public static final int RESERVED_OUTPUT_END = 300013;
    /**
     * 获取聊天服务器集群处理异常
     */
    public static final int CHAT_CLUSTER_ERROR = 300014;
    /**
     * 获取VOD服务器集群处理异常
     */
    public static final int VOD_CLUSTER_ERROR = 300015;
    /**
     * 客户端重连需要延时连接，对应CloseCode中的ClientReconnect
     */
    public static final int CLIENT_RECONNECT = 200013;
    /**
     * 客户端重连不用延时连接，对应CloseCode中的ClientReconnectNow
     */
    public static final int CLIENT_RECONNECT_NOW = 200014;
    /**
     * 不支持多点登录
     */
    public static final int MULTI_LOGIN_UNSUPPORTED = 100014;
    /**
     * 程序重复绑定
     */
    public static final int DUPLICATE_BIND = 100015;
    /**
     * 服务器重复创建
     */
    public static final int DUPLICATE_SERVER = 100016;
    /**
     * 获取接口超时
     */
    public static final int API_TIMEOUT = 100017;
    /**
     * 无效的JSON数据
     */
    public static final int INVALID_JSON = 100018;
    /**
     * Invalid client sender state
     */
    public static final int INVALID_CLIENT_SENDER_STATE = 100019;
    /**
     * Invalid client connect payload
     */
    public static final int INVALID_CLIENT_CONNECT_PAYLOAD = 100020;
    /**
     * Invalid Invalid clie post data request
     */
    public static final int INVALID_CLIENT_POST_DATA = 100021;
    /**
     * Failed listener exception
     */
    public static final int LISTENER_FAILED = 100000;
    /**
     * Terminal responded with improper message class
     */
    public static final int IMPROPER_MESSAGE_CLASS = 100001;
    /**
     * Terminal channel receive death
     */
    public static final int CHANNEL_RECEIVE_DEATH = 100002;
    /**
     * Invalid authentication state
     */
    public static final int INVALID_AUTH_STATE = 100003;
    /**
     * Invalid RPC state
     */
    public static final int INVALID_RPC_STATE = 100004;
    /**
     * No response query exist
     */
    public static final int NO_RESPONSE_QUERY = 100006;
    /**
     * Invalid RPC response recovery signature
     */
    public static final int INVALID_RPC_RESPONSE_SIGNATURE = 100007;
    /**
     * Normal termination
     */
    public static final int NORMAL_TERMINATION = 100008;
    /**
     * Reader finished
     */
    public static final int READER_FINISHED = 100009;
    /**
     * Increased handshake link size
     */
    public static final int HANDSHAKE_SIZE_INCREASED = 100010;
    /**
     * 重复的ID
     */
    public static final int DUPLICATE_ID = 100011;
    /**
     * Corrupt byte packet receive
     */
    public static final int CORRUPT_PACKET = 100012;
    /**
     * Difference in protocol version
     */
    public static final int PROTOCOL_VERSION_MISMATCH = 100013;
}
