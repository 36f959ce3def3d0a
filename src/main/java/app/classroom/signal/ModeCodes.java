package app.classroom.signal;

/**
 * 类名：ModeCodes
 */
public interface ModeCodes {
    /**
     * Value 5 is not defined, so the modes are 1 to 4 and 6.
     */
    int WHITEBOARD_MODE = 1;//学生-白板模式
    int VIDEO_LIST_MODE = 2;//学生-视频列表模式
    int VIDEO_FREE_DRAG_MODE = 3;//学生-视频自由拖拽
    int FULL_WINDOW_MODE = 4;//学生-铺满窗口
    int STANDALONE_VIEW_MODE = 6;//学生-独立视图
}
