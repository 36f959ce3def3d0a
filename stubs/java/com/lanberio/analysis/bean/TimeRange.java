// Stand-in for part of the DuoBeiYun live-class SDK vendored as com.lanberio (this class is missing from the sources; the SDK is not on Maven Central).
package com.lanberio.analysis.bean;

/**
 * A stretch of media time, from and to in milliseconds, watched continuously ("continue") or
 * reached by a seek ("seek").
 */
public class TimeRange {

    private final long from;

    private final long to;

    private final String type;

    public TimeRange(long from, long to, String type) {
        this.from = from;
        this.to = to;
        this.type = type;
    }

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }

    public String getType() {
        return type;
    }
}
