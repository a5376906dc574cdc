/*
 * Holds one video's metadata as a mutable bean: path, title, display name, label, date added,
 * remark and duration. It is filled by setters and read through getters.
 */
package com.cs.commonview.weight.video.model;

public class VideoItem{
    private String path;
    private String title;
    private String displayName="";
    private String label="";
    private String dateAdded;
    private String remark="";
    /**
     * Duration is in milliseconds. The album divides it by 1000 for display and compares it
     * against a 60000 limit.
     */
    private long duration=0;


    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
