package app.classroom.signal;

/**
 * 类名：ResultCodes
 */
public class ResultCodes {
    /**
     * Result codes start at 256, while MessageTypes has codes below and above that, so a bare int
     * cannot tell which table it comes from.
     */
    public static final int LOGIN_SUCCESS = 256;//用户登录成功
    public static final int CLASS_NOT_STARTED = 257;//老师暂未上课
    public static final int CLASS_ENDED = 258;//老师下课了
    public static final int LOGIN_INFO_INVALID = 259;//登录信息有误
    public static final int IDENTITY_MISSING = 260;//身份信息缺少
    public static final int UNSUPPORTED_USER_COUNT_MODE = 261;//不支持的人数模式
    public static final int TEACHER_NOT_IN_CLASSROOM = 262;//老师不在课堂中
    public static final int ACCOUNT_NOT_FOUND_OR_FROZEN = 263;//账号不存在或被冻结
    public static final int ONLINE_ON_ANOTHER_DEVICE = 264;//已在另一台设备上线
    public static final int LOGGED_IN_ELSEWHERE = 265;//其他位置以此账号登录
    public static final int MESSAGE_RECEIVED = 272;//收到消息（白板、抽奖、问答、签到、课堂状态）
    public static final int INTERACTION_ACCOUNT_NOT_FOUND = 273;//互动信令未找到相关账号
    public static final int INTERACTION_ALREADY_REQUESTED = 274;//已申请互动
    public static final int ACCOUNT_INTERACTING = 275;//账号正在互动
    public static final int INVITING_TO_STAGE = 276;//课堂正在被邀请上台
    public static final int INTERACTION_FULL = 277;//互动名额已满
    public static final int NO_AV_PERMISSION = 278;//未获取到音视频权限
    /**
     * Has the same comment as AV_LEAVE_STAGE_NOT_ALLOWED, but the values differ, 279 and 297.
     */
    public static final int AV_LEAVE_NOT_ALLOWED = 279;//不允许音视频下台
    public static final int CURRENT_INTERACTION = 280; //本实时互动。（自选，用于区分全员静音）
    public static final int FREE_TRIAL_TIME = 281; //赠送试听时间
    /**
     * Unnamed code kept by its value; 288 sits between FREE_TRIAL_TIME and AV_MIC_NOT_FOUND.
     */
    public static final int CODE_288 = 288;
    public static final int AV_MIC_NOT_FOUND = 289; //音视频麦没找到
    public static final int FILE_NOT_FOUND = 290;//该文件不存在
    public static final int HOST_LEAVE_STAGE = 291; //主播下台信令
    public static final int HOST_JOIN_STAGE = 292; //主播上台信令
    /**
     * Not the same value as MessageTypes.LOTTERY, which is 17; keep the two tables apart.
     */
    public static final int LOTTERY = 293; //抽奖
    public static final int HOST_STAGE_LIMIT_EXCEEDED = 294; //主播上台超过人数

    /**
     * Values jump from 297 to 304 and 311 to 313 with no names in between.
     */
    public static final int SERVER_INTERNAL_ERROR = 295; //服务器内部异常
    public static final int AV_JOIN_STAGE_NOT_ALLOWED = 296; //不允许音视频上台
    public static final int AV_LEAVE_STAGE_NOT_ALLOWED = 297; //不允许音视频下台
    public static final int AV_USER_LIMIT = 304;//音视频人数限制（前端暂时默认为老师人数限制）
    /**
     * 不支持的直播模式
     */
    public static final int UNSUPPORTED_LIVE_MODE = 305;
    /*音视频被禁言*/
    public static final int AV_MUTED = 306; //老师开启了全员禁言，学生被禁言。（用户的互动状态变成禁言）
    /*音视频授权中*/
    public static final int AV_AUTHORIZED = 307; //用户已被授权音视频
    /*时间段未籍位（被老师拉下台的话显示这个）*/
    public static final int SEAT_UNAVAILABLE = 308;

    public static final int STUDENT_ANSWERING = 309;//学生正在答题
    public static final int AV_REQUEST_REJECTED = 310;//音视频申请被拒绝（从未举手不会触发此消息）

    public static final int DUPLICATE_HAND_RAISE = 311;//重复举手（申请互动超过2分钟会触发此消息）

    public static final int INVALID_USER_COUNT_MODE = 313;//人数模式不合法

    public static final int MISSING_UID = 352;//使用用户账号参数，但却缺少uid，uid不支持字母数字等字符

    public static final int INVALID_OPEN_UID = 368;//使用openUid字段，但uid必须是有32位以下的字母或数字等组成的字符串

    public static final int MISSING_OPEN_GROUP_ID = 369;//使用openUid字段，必须传openGroupId

    public static final int RED_PACKET_EXPIRED = 400;//红包失效

    /**
     * Equal to MessageTypes.BROADCAST, so 4096 means broadcast in both tables.
     */
    public static final int BROADCAST = 4096;//广播消息

    public static final int SYSTEM_ERROR = 4352;//err: tag, system error

    public static final int SIDEBAR_FORBIDDEN = 4357;//err: sidebar forbidden

    public static final int SESSION_PARSE_ERROR = 4368;//err: paas/session parse error

    public static final int ROLE_NOT_SUPPORTED = 4384;//err: current role not support send in client

    /**
     * Has the same comment as CANVAS_ROLE_SID_MISSING, but 4386 and 4387 stay separate codes.
     */
    public static final int CANVAS_ROLE_SID_REQUIRED = 4386;//err: canvasapi require session.roleSid

    public static final int CANVAS_ROLE_SID_MISSING = 4387;//err: canvasapi require session.roleSid

    public static final int UNSAFE_DRAWING_FILES = 4389;//err: docs drawing api has unsafe files

    public static final int PTP_FORBIDDEN = 4464;//err: ptpapi forbidden

    public static final int PTP_MIC_UNAVAILABLE = 4469;//err: ptpapi mic not available

    /**
     * Has the same comment as SHARING_DENIED, but the codes differ.
     */
    public static final int SHARING_FORBIDDEN = 4480;//err: start sharining forbidden

    public static final int SHARING_DENIED = 4485;//err: start sharining forbidden
}
