package com.ixrevel.myworkshift;

import androidx.core.content.FileProvider;

import com.ixrevel.myworkshift.helper.DBHelper;

import java.lang.reflect.Field;

/**
 * Test helper: Robolectric gives every test a fresh app and data folder, while DBHelper keeps
 * its database in a static field, and FileProvider its roots; this drops both so that the next
 * use opens the new folder.
 */
public final class TestDb {
    private TestDb() {
    }

    public static void reset() throws Exception {
        Field field = DBHelper.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        DBHelper db = (DBHelper) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }
}
