/*
 * Plain holder for a titled record with start time, end time and duration, each with a getter and
 * setter.
 */
package app.parcel;

public class TimedRecord {
    // 结束时间
    public long endTime;

    // 总耗时
    public long duration;

    // 开始时间
    public long startTime;

    // 标题
    public String title;

    /**
     * The duration is stored as given rather than computed from end minus start, and none of the
     * setters keep the three times consistent.
     */
    public TimedRecord(String title, long startTime, long endTime, long duration) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public long getDuration(){
        return this.duration;
    }
    public long getStartTime(){
        return this.startTime;
    }
    public String getTitle(){
        return this.title;
    }
    public long getEndTime(){
        return this.endTime;
    }
    public void setDuration(long duration){
        this.duration = duration;
    }
    public void setStartTime(long startTime){
        this.startTime = startTime;
    }
    public void setEndTime(long endTime){
        this.endTime = endTime;
    }
}
