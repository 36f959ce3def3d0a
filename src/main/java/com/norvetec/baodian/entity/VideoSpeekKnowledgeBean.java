/*
 * Declares no fields, so VideoBookBeanData exists only as a type to hand along.
 */
package com.norvetec.baodian.entity;

/**
 * The speak-point knowledge of a book, with its books ({@link VideoBookBeanData}), as
 * VideoRecordContract's presenter hands them on.
 */
public class VideoSpeekKnowledgeBean {

    public static class VideoBookBeanData {
    }
}
