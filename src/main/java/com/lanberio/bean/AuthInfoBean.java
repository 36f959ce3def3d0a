/*
 * Holds what an authentication step returns for one room session: user identifiers, a token, an
 * integer status and, optionally, details of a concert or a course tied to that room. Every field
 * is public and also exposed through getters and setters, so both routes read and write the same
 * state. The outer class and both nested classes implement Serializable, so serializing an
 * AuthInfoBean carries its nested details along with it. No method validates or links fields; each
 * stays null, zero or false until assigned.
 */
package com.lanberio.bean;

import java.io.Serializable;

public class AuthInfoBean implements Serializable {
  /**
   * Stored as a String and never parsed here, so whatever form the caller supplies is kept
   * unchanged.
   */
  public String roomId;
  public String userName;
  public String uid;
  /**
   * Nothing here checks that uid or token is present, so callers must handle null before using
   * them.
   */
  public String token;
  /**
   * Starts at 0 under the implicit no-argument constructor; no range of values is enforced.
   */
  public int status;
  /**
   * Concert and course details are independent references: either or both may be null, and nothing
   * stops both being set, so consumers decide which one applies.
   */
  public ConcertInfo concertInfo;
  public CourseInfo courseInfo;

  public void setCourseInfo(CourseInfo courseInfo) {
    this.courseInfo = courseInfo;
  }

  public CourseInfo getCourseInfo() {
    return courseInfo;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUid() {
    return uid;
  }

  public String getToken() {
    return token;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public ConcertInfo getConcertInfo() {
    return concertInfo;
  }

  public void setConcertInfo(ConcertInfo concertInfo) {
    this.concertInfo = concertInfo;
  }

  /**
   * Static nested class, so a ConcertInfo keeps no reference to an enclosing AuthInfoBean and can
   * be created or serialized on its own.
   */
  public static class ConcertInfo implements Serializable {

    /**
     * Date and times are plain strings with no parsing or ordering check, so an end before a start
     * is stored as given.
     */
    public String date;
    public String startTime;
    public String endTime;
    public String location;
    public String organizer;
    public String host;
    public String title;
    public String concertId;
    public String description;
    public String coverUrl;
    public String detailUrl;
    /**
     * Defaults to false, so a concert whose data never sets it reads as not free.
     */
    public boolean free;
    /**
     * Stored apart from coverUrl; neither field falls back to the other.
     */
    public String cover;

    public void setFree(boolean free) {
      this.free = free;
    }

    public String getDate() {
      return date;
    }

    public String getStartTime() {
      return startTime;
    }

    public String getEndTime() {
      return endTime;
    }

    public String getLocation() {
      return location;
    }

    public String getOrganizer() {
      return organizer;
    }

    public String getHost() {
      return host;
    }

    public String getTitle() {
      return title;
    }

    public String getConcertId() {
      return concertId;
    }

    public String getDescription() {
      return description;
    }

    public String getCoverUrl() {
      return coverUrl;
    }

    public String getDetailUrl() {
      return detailUrl;
    }

    public boolean isFree() {
      return free;
    }

    public String getCover() {
      return cover;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setLocation(String location) {
      this.location = location;
    }

    public void setOrganizer(String organizer) {
      this.organizer = organizer;
    }

    public void setHost(String host) {
      this.host = host;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setConcertId(String concertId) {
      this.concertId = concertId;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
    }

    public void setDetailUrl(String detailUrl) {
      this.detailUrl = detailUrl;
    }

    public void setCover(String cover) {
      this.cover = cover;
    }
  }

  /**
   * Also static and Serializable, holding course details with no link to the outer bean.
   */
  public static class CourseInfo implements Serializable {

    public String courseCover;
    public String teacherName;
    public String endTime;
    public String courseId;
    public String startTime;
    public String courseName;
    public String liveUrl;
    public String classId;
    public String remark;
    public String teacherId;

    public String getCourseCover() {
      return courseCover;
    }

    public String getTeacherName() {
      return teacherName;
    }

    public String getStartTime() {
      return startTime;
    }

    public String getEndTime() {
      return endTime;
    }

    public String getLiveUrl() {
      return liveUrl;
    }

    public String getCourseName() {
      return courseName;
    }

    public String getCourseId() {
      return courseId;
    }

    public String getClassId() {
      return classId;
    }

    public String getTeacherId() {
      return teacherId;
    }

    public String getRemark() {
      return remark;
    }

    public void setCourseCover(String courseCover) {
      this.courseCover = courseCover;
    }

    public void setTeacherName(String teacherName) {
      this.teacherName = teacherName;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setLiveUrl(String liveUrl) {
      this.liveUrl = liveUrl;
    }

    public void setCourseName(String courseName) {
      this.courseName = courseName;
    }

    public void setCourseId(String courseId) {
      this.courseId = courseId;
    }

    public void setClassId(String classId) {
      this.classId = classId;
    }

    public void setTeacherId(String teacherId) {
      this.teacherId = teacherId;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }
  }
}
