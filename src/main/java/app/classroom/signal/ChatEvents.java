/*
 * Constant event-name strings for public chat and for slide and drawing events on a presentation;
 * each value equals its field name without the trailing Event.
 */
package app.classroom.signal;

/**
 * 类名：ChatEvents
 */
public class ChatEvents {
    public static final String clientPublicChatEvent = "clientPublicChat";//聊天

    public static final String presentationChangedEvent = "presentationChanged";
    public static final String presentationSlideChangedEvent = "presentationSlideChanged";
    public static final String presentationDrawLineEvent = "presentationDrawLine";
    public static final String presentationDrawCleanEvent = "presentationDrawClean";
    public static final String presentationDrawTextEvent = "presentationDrawText";
    public static final String presentationSlideScrollEvent = "presentationSlideScroll";
}
