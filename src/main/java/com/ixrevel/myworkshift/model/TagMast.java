/*
 * Room entity for a tag, stored in a table named after the class and keyed by the non-null string
 * tagId, with an icon name and a display name.
 */
package com.ixrevel.myworkshift.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A day tag. tagIcon names an image in the app's assets.
 */
@Entity
public class TagMast {
    @PrimaryKey
    @NonNull
    private String tagId;
    private String tagIcon;
    private String tagName;

    public TagMast() {
    }

    /**
     * Sets all three columns at once; tagId must not be null because it is the primary key.
     */
    public TagMast(@NonNull String tagId, String tagIcon, String tagName) {
        this.tagId = tagId;
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }

    @NonNull
    public String getTagId() {
        return tagId;
    }

    public void setTagId(@NonNull String tagId) {
        this.tagId = tagId;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
