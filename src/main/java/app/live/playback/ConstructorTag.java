/*
 * Carries no state; the PlaybackParams builders pass null for it.
 */
package app.live.playback;

/**
 * 标记对象，仅用于区分PlaybackParams的构造函数
 */
public class ConstructorTag {
    public ConstructorTag() {
    }
}
