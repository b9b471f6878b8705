/*
 * Stand-in for LitePal (org.litepal.LitePal), not served here. An object store on the platform's
 * SQLite: one table per model class (the classes named in assets/litepal.xml, and any other model
 * class on first use), one column per non-static, non-transient field of a plain type, and an
 * auto "id" column that fills a model's own "id" field. Written from the calls in DataBaseOP,
 * DataBaseOperating and HomeActivity; values always go to SQLite as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import com.blankj.utilcode.util.Utils;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LitePal {

    private static Context appContext;
    private static Context helperContext;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Set<Class<?>> READY = new HashSet<>();

    /** Keeps the application context; the database opens on first use. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * where() with no arguments selects all rows; otherwise the first argument is the WHERE clause
     * and the rest are its ? values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Updates the given columns of the row with this id; returns the number of rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return database(modelClass).update(tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    // ---- the store ----

    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        Context context = currentApplication();
        if (context == null) context = appContext != null ? appContext : Utils.getApp();
        if (helper == null || context != helperContext) {
            // A new application (a new process or test) opens its own database.
            if (helper != null) helper.close();
            helperContext = context;
            READY.clear();
            String dbName = "litepal";
            int version = 1;
            final List<String> mappings = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String tag = parser.getName();
                    if ("dbname".equals(tag)) dbName = parser.getAttributeValue(null, "value");
                    else if ("version".equals(tag)) version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    else if ("mapping".equals(tag)) mappings.add(parser.getAttributeValue(null, "class"));
                }
            } catch (Exception e) {
                // No litepal.xml: default name, and tables are made as model classes are used.
            }
            if (!dbName.endsWith(".db")) dbName = dbName + ".db";
            helper = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override public void onCreate(SQLiteDatabase db) { }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
            for (String name : mappings) {
                try {
                    prepare(helper.getWritableDatabase(), Class.forName(name.trim()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml maps a missing class: " + name, e);
                }
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (modelClass != null) prepare(db, modelClass);
        return db;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Creates the class's table, or adds the columns a grown class lacks. */
    private static void prepare(SQLiteDatabase db, Class<?> modelClass) {
        if (READY.contains(modelClass)) return;
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            if (!isIdField(f)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field f : fields(modelClass)) {
            if (!isIdField(f) && !have.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
        READY.add(modelClass);
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The stored fields of the class and its superclasses up to LitePalSupport. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> list = FIELDS.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                if (!names.add(f.getName().toLowerCase())) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(modelClass, list);
        return list;
    }

    public static boolean isIdField(Field f) {
        return f.getName().equalsIgnoreCase("id") && (f.getType() == int.class || f.getType() == long.class
                || f.getType() == Integer.class || f.getType() == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    /** The model's field values as columns (the id column is left to SQLite). */
    public static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (isIdField(f)) continue;
                Object v = f.get(model);
                String k = f.getName();
                if (v == null) values.putNull(k);
                else if (v instanceof Boolean) values.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof Date) values.put(k, ((Date) v).getTime());
                else if (v instanceof Character) values.put(k, v.toString());
                else if (v instanceof byte[]) values.put(k, (byte[]) v);
                else if (v instanceof Long) values.put(k, (Long) v);
                else if (v instanceof Integer) values.put(k, (Integer) v);
                else if (v instanceof Short) values.put(k, (Short) v);
                else if (v instanceof Float) values.put(k, (Float) v);
                else if (v instanceof Double) values.put(k, (Double) v);
                else values.put(k, (String) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Reads the cursor's current row into a new model. */
    public static <T> T fromCursor(Class<T> modelClass, Cursor c) {
        try {
            java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T model = ctor.newInstance();
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            if (model instanceof LitePalSupport) ((LitePalSupport) model).assignBaseObjId(id);
            for (Field f : fields(modelClass)) {
                int i = isIdField(f) ? c.getColumnIndex("id") : c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == Date.class) f.set(model, new Date(c.getLong(i)));
                else if (t == char.class || t == Character.class) { String s = c.getString(i); if (!s.isEmpty()) f.set(model, s.charAt(0)); }
                else if (t == byte[].class) f.set(model, c.getBlob(i));
                else f.set(model, c.getString(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
    }
}
