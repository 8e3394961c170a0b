package com.ixrevel.myworkshift;

import com.ixrevel.myworkshift.helper.DBHelper;

import java.lang.reflect.Field;

/**
 * Test helper: Robolectric gives every test a fresh app and data folder, while DBHelper keeps
 * its database in a static field; this drops it so the next getInstance opens the new file.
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
    }
}
