/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), not served here.
 * save() stores the model in its class's table (see org.litepal.LitePal): a new model is inserted
 * and gets its id (also written to its own "id" field); a saved one is updated in place.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    private transient long baseObjId;

    /** Inserts or updates this model; true when the row was written. */
    public boolean save() {
        try {
            Class<?> cls = getClass();
            SQLiteDatabase db = LitePal.database(cls);
            ContentValues values = LitePal.toValues(this);
            long id = baseObjId > 0 ? baseObjId : ownId();
            if (id > 0 && db.update(LitePal.tableName(cls), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                assignBaseObjId(id);
                return true;
            }
            if (id > 0) values.put("id", id);
            id = db.insertOrThrow(LitePal.tableName(cls), null, values);
            assignBaseObjId(id);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Records the row id, also in the model's own id field if it has one. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
        try {
            for (Field f : LitePal.fields(getClass())) {
                if (!LitePal.isIdField(f)) continue;
                if (f.getType() == int.class || f.getType() == Integer.class) f.set(this, (int) id);
                else f.set(this, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private long ownId() {
        try {
            for (Field f : LitePal.fields(getClass())) {
                if (LitePal.isIdField(f)) {
                    Object v = f.get(this);
                    return v == null ? 0 : ((Number) v).longValue();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }
}
