/*
 * Stand-in for LitePal (org.litepal.LitePal): the app's records stored in Android's SQLite.
 * Each record class gets a table named after it, made from its fields: "id" is the key, a String,
 * int or long field a column, a field holding another record the foreign key "<owner>_id", and a
 * List of records the other side of such a key. Saving, updating and deleting: LitePalSupport.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        tables.clear();
        // The database name and version are fixed here and no litepal.xml is read, unlike LitePal,
        // which takes both from assets/litepal.xml and creates the tables of the classes listed
        // there; here each table is made on first use instead.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * All records of the class in the order they were stored; eager loading also fills each one's
     * lists with the records whose foreign key points at it.
     */
    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        List<T> records = find(modelClass, null, null);
        if (isEager) {
            for (T record : records) {
                for (Field field : fields(modelClass)) {
                    // Only List fields are filled here, so a field holding a single owner record
                    // stays null after an eager load, while LitePal's eager loading fills that
                    // associated side too.
                    if (List.class.isAssignableFrom(field.getType())) {
                        Class<?> child = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        set(field, record, find(child, foreignKey(modelClass) + " = ?", args(id(record))));
                    }
                }
            }
        }
        return records;
    }

    private static <T> List<T> find(Class<T> modelClass, String selection, String[] selectionArgs) {
        List<T> records = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(table(modelClass), null, selection, selectionArgs, null, null, "id")) {
            while (cursor.moveToNext()) {
                T record = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(record, cursor.getString(column));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(record, cursor.getInt(column));
                    } else {
                        field.set(record, cursor.getLong(column));
                    }
                }
                records.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    // The members below serve LitePalSupport.

    /** The database, with the table of the class created on first use. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (LitePalSupport.class.isAssignableFrom(field.getType())) {
                    sql.append(", ").append(foreignKey(field.getType())).append(" INTEGER");
                } else if (columnType(field) != null && !field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(' ').append(columnType(field));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** The values of the record's columns; with onlySet, those holding a value (not null, not 0). */
    public static ContentValues values(Object record, boolean onlySet) {
        ContentValues values = new ContentValues();
        for (Field field : fields(record.getClass())) {
            Object value = get(field, record);
            if (value instanceof LitePalSupport) {
                if (id(value) > 0) {
                    values.put(foreignKey(value.getClass()), id(value));
                }
            } else if (columnType(field) == null || field.getName().equals("id")) {
                continue;
            } else if (value instanceof String) {
                values.put(field.getName(), (String) value);
            } else if (value instanceof Number && (!onlySet || ((Number) value).longValue() != 0)) {
                values.put(field.getName(), ((Number) value).longValue());
            } else if (value == null && !onlySet) {
                values.putNull(field.getName());
            }
        }
        return values;
    }

    /** Points the foreign key of each already stored record in the owner's lists at the owner. */
    public static void linkChildren(Object owner, long ownerId) {
        for (Field field : fields(owner.getClass())) {
            if (!List.class.isAssignableFrom(field.getType()) || get(field, owner) == null) {
                continue;
            }
            for (Object child : (List<?>) get(field, owner)) {
                if (child != null && id(child) > 0) {
                    ContentValues values = new ContentValues();
                    values.put(foreignKey(owner.getClass()), ownerId);
                    database(child.getClass()).update(table(child.getClass()), values, "id = ?", args(id(child)));
                }
            }
        }
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static String[] args(long id) {
        return new String[]{String.valueOf(id)};
    }

    /**
     * The row id is read from an "id" field declared in the record's own class, and a class
     * without one throws IllegalArgumentException here, unlike LitePal, which keeps the row id in
     * its own base class.
     */
    public static long id(Object record) {
        return ((Number) get(field(record.getClass(), "id"), record)).longValue();
    }

    public static void setId(Object record, long id) {
        set(field(record.getClass(), "id"), record, id);
    }

    private static String foreignKey(Class<?> ownerClass) {
        return table(ownerClass) + "_id";
    }

    /**
     * Only String, int and long fields map to a column here, so a boolean, float, double or Date
     * field is neither stored nor loaded, unlike LitePal, which stores those types as well.
     */
    private static String columnType(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class) {
            return "INTEGER";
        }
        return null;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(modelClass.getName() + " has no field " + name);
    }

    private static Object get(Field field, Object record) {
        try {
            return field.get(record);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object record, Object value) {
        try {
            field.set(record, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
