/*
 * Integer message type codes that the other signal classes build on: CioCodes, VoteCodes and
 * InviteCodes map string codes onto these values. Values run from 0 to 4099 and are not declared
 * in ascending order. Some names share a value, so a switch over a type can hold only one case
 * label per value.
 */
package app.classroom.signal;

/**
 * 类名：MessageTypes
 */

public class MessageTypes {
    public static final int TYPE_0x00 = 0;
    public static final int TYPE_0x01 = 1;
    public static final int TYPE_0x02 = 2;
    public static final int TYPE_0x03 = 3;
    public static final int TYPE_0x04 = 4;
    public static final int TYPE_0x05 = 5;
    public static final int TYPE_0x06 = 6;
    public static final int TYPE_0x07 = 7;
    public static final int TYPE_0x08 = 8;
    public static final int TYPE_0x09 = 9;
    /**
     * LOTTERY here is 17, while ResultCodes.LOTTERY is 293; qualify the class when both are in
     * scope.
     */
    public static final int LOTTERY = 17;//抽奖
    public static final int QUESTION_ANSWER = 18;//问答
    public static final int SIGN_IN = 19;//签到
    public static final int TYPE_0x14 = 20;
    public static final int CLASS_STATE = 21;//课堂状态
    public static final int COUNTDOWN = 22;//倒计时
    public static final int SIGN_IN_SUCCESS = 23;//签到成功
    public static final int SIGN_IN_COUNTDOWN_DURATION = 24;//签到倒计时时长
    public static final int SIGN_IN_RESULT_CHANGED = 25;//签到结果更改
    /**
     * TYPE_0x21 carries the same note as CLASS_STATE but a different value, 33 against 21.
     */
    public static final int TYPE_0x20 = 32;
    public static final int TYPE_0x21 = 33;//课堂状态
    public static final int TYPE_0x22 = 34;




    /**
     * Values 35 to 38 back VoteCodes.voteCodeMap. V_CLOSE is 37 and VOTE is 38, despite their
     * declaration order.
     */
    public static final int V_START = 35;
    public static final int V_END = 36;
    public static final int V_CLOSE = 37;
    public static final int VOTE = 38;
    public static final int TYPE_0x27 = 39;
    public static final int TYPE_0x28 = 40;
    public static final int TYPE_0x29 = 41;

    /**
     * 白板消息
     */
    public static final int WHITEBOARD_CHAT = 48;//白板聊天
    public static final int COMMAND = 49;//指令
    /**
     * 举手消息
     */
    public static final int HAND_RAISE_0x32 = 50;
    public static final int HAND_RAISE_0x33 = 51;
    /**
     * 答题卡消息
     */
    public static final int ANSWER_CARD = 82;
    /**
     * CIO
     */
    public static final int CIO = MessageTypes.V_START +50;
    /**
     * The derived CIO sits at 85 (V_START 35 plus 50), just below these two, and changing V_START
     * moves CIO too. InviteCodes maps its two strings onto 86 and 87.
     */
    public static final int TEACHER_INVITE = 86;
    public static final int TEACHER_KICK_OUT = 87;
    /**
     * Same values as HAND_RAISE_0x32 and HAND_RAISE_0x33 (50 and 51), so a received 50 matches
     * both names.
     */
    public static final int TYPE_0x32 = 50;
    public static final int TYPE_0x33 = 51;
    public static final int WHITEBOARD_MESSAGE = 54;//白板消息
    public static final int TYPE_0x37 = 55;
    public static final int SAVE = 56;//save
    public static final int CLEAN_BOARD = 57;//cleanboard
    public static final int GEN_PPT = 64;//gen ppt cmd
    public static final int DELETE_SLIDE = 65;//deleteSlide
    public static final int ADD_SLIDE = 66;//addslide
    public static final int UPDATE_SLIDE_INDEX = 67;//updateSlideIndex
    public static final int TYPE_0x44 = 68;
    public static final int TYPE_0x45 = 69;
    public static final int TYPE_0x46 = 70;
    public static final int TYPE_0x47 = 71;
    public static final int TYPE_0x48 = 72;
    public static final int TYPE_0x49 = 73;
    public static final int TYPE_0x60 = 96;
    public static final int USER_LOGIN = 128;//用户登录
    public static final int USER_LOGOUT = 129;//用户退出
    public static final int TYPE_0x82 = 130;
    public static final int AV_ON = 131;//音视频开启
    public static final int AV_OFF = 132;//音视频关闭
    public static final int AV_CHANGED = 133;//音视频更改
    public static final int MUTE = 134;//静音
    public static final int COMPONENT_SWITCH = 135;//组件开关
    public static final int CHAT_SWITCH = 136;//聊天开关
    public static final int USER_MODE_CHANGED = 137;//用户模式更改
    public static final int TYPE_0x90 = 144;
    public static final int BLACKBOARD_SWITCH = 145;//黑板开关
    public static final int QUESTION_ANSWER_SWITCH = 146;//问答开关
    public static final int HAND_RAISE_SWITCH = 147;//举手开关
    public static final int TYPE_0x94 = 148;
    public static final int SIGN_IN_SWITCH = 149;//签到开关
    public static final int WHITEBOARD_MODE = 150;//白板模式
    public static final int VIDEO_MODE = 151;//视频模式
    public static final int TYPE_0x98 = 152;
    public static final int TYPE_0x99 = 153;
    public static final int CLASS_MODE_CHANGED = 256;//课堂模式更改
    /**
     * 4096 equals ResultCodes.BROADCAST, so the same number serves as both a message type and a
     * result code.
     */
    public static final int BROADCAST = 4096;//广播消息Broadcast
    public static final int MUTE_ALL = 4097;//全员静音
    public static final int CHAT_CLOSED = 4098;//聊天关闭
    public static final int TYPE_0x1003 = 4099;


}
