/*
 * Describes one audio track of a session: the session id, then track and stream ids, then the
 * source's codec, status, label, device id and kind, nested in that order.
 */
package com.lanberio.bean;

import java.io.Serializable;

/**
 * Audio track description; the nested classes are Serializable as well.
 */
public class WebrtcAudioBean implements Serializable {
  public String sessionId;

  public TrackInfo2 track;

  public static class SourceInfo implements Serializable {
    public String codec;
    public String status;
    public String label;
    public String deviceId;
    public String kind;
  }

  public static class TrackInfo2 implements Serializable {
    public String trackId;
    public String streamId;
    public SourceInfo source;
  }
}
