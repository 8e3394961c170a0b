/*
 * Plain holder for one row: size and dateModified are already formatted text, and timestamp is the
 * raw value used for sorting.
 */
package com.ixrevel.myworkshift.backupRestore;

/**
 * One backup file: a local zip (path) or a file on Drive (path holds its Drive id).
 */
public class RestoreRowModel {
    private String title;
    private String path;
    private String dateModified;
    private String size;
    private Long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Null until setTimestamp is called; the Drive list sorts by calling compareTo on it, so each
     * row there must have it set.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
