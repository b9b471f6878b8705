/*
 * Stand-in for LitePal's query chain (org.litepal), not served here: LitePal.where(...)
 * .order(...).limit(...).find(Class) as DataBaseOP, DataBaseOperating and HomeActivity call it,
 * run as one SQLite query with the where values as ? arguments.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String selection;
    private final String[] selectionArgs;
    private String orderBy;
    private String limit;

    FluentQuery(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            selection = null;
            selectionArgs = null;
        } else {
            selection = conditions[0];
            selectionArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /** The matching rows as models; an empty list when none match. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.database(modelClass).query(LitePal.tableName(modelClass), null,
                selection, selectionArgs, null, null, orderBy, limit)) {
            while (c.moveToNext()) list.add(LitePal.fromCursor(modelClass, c));
        }
        return list;
    }
}
