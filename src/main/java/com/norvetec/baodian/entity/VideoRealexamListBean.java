/*
 * Only nesting names are declared here: neither Dataean nor StyleItemsBean declares a field, so an
 * instance holds no data of its own.
 */
package com.norvetec.baodian.entity;

/**
 * The real-exam practice videos of a course; StyleItemsBean is one item of the play list's
 * real-exam group.
 */
public class VideoRealexamListBean {

    public static class Dataean {

        public static class StyleItemsBean {
        }
    }
}
