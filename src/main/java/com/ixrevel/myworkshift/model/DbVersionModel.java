package com.ixrevel.myworkshift.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single row of the dbVersion table, seeded once per installation by DBHelper.
 */
@Entity(tableName = "dbVersion")
public class DbVersionModel {
    @PrimaryKey
    private int versionNumber;

    public DbVersionModel() {
    }

    public DbVersionModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }
}
