/*
 * Declares no fields, so RecentVideoDataBean serves only as a type that can be passed along.
 */
package com.norvetec.baodian.entity;

/**
 * A book's most recent video, as VideoRecordContract's presenter hands it on
 * ({@link RecentVideoDataBean}).
 */
public class VideoRecentVideoBean {

    public static class RecentVideoDataBean {
    }
}
