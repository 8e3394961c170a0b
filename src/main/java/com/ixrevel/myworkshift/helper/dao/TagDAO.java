package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrevel.myworkshift.model.TagMast;

import java.util.List;

@Dao
public interface TagDAO {

    @Insert
    void addTagMast(TagMast tagMast);

    /**
     * Rows come back in insertion order, so a tag's list position equals its numeric id.
     */
    @Query("SELECT * FROM TagMast")
    List<TagMast> getTagMasts();
}
