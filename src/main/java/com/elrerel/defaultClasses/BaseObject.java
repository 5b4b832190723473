/*
 * Maps records by reflection: each non-static field declared between a subclass and BaseObject
 * becomes a column of a table named after the class's simple name, and a JSON key. Instances are
 * filled from JSON or a cursor, turned into ContentValues for insert-or-replace and delete, and
 * ordered by the numeric value of the key field. createTable only creates missing tables, so a
 * field added later gets no column in an existing table.
 */
package com.elrerel.defaultClasses;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrerel.cityfoto.mainClasses.SnappicModel;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class BaseObject implements Comparable<BaseObject>
{
    /**
     * Name of the key field; compareTo and delete look it up among the field values, so it must
     * match a field name.
     */
    private String keyName;

    public BaseObject(String pKeyName)
    {
        keyName = pKeyName;
    }

    public BaseObject(JSONObject pJSON, String pKeyName)
    {
        this(pKeyName);
        for(Field field : getFields(getClass()))
        {
            // isNull covers both JSON null and a missing key, which leave the field at its
            // default; other values pass as strings, so 12 becomes "12".
            setField(field, pJSON.isNull(field.getName()) ? null : pJSON.optString(field.getName()));
        }
    }

    public BaseObject(Cursor pCursor, String pKeyName)
    {
        this(pKeyName);
        for(Field field : getFields(getClass()))
        {
            int index = pCursor.getColumnIndex(field.getName());
            // A column absent from the cursor leaves the field unchanged, as does a NULL column,
            // which getString returns as null.
            setField(field, index < 0 ? null : pCursor.getString(index));
        }
    }

    private static ArrayList<Field> getFields(Class<?> pClass)
    {
        ArrayList<Field> fields = new ArrayList<>();
        // Stops at BaseObject, so keyName is never a column; subclass fields come before
        // superclass fields, so epoch comes after a subclass's own fields.
        for(Class<?> c = pClass; c != BaseObject.class; c = c.getSuperclass())
        {
            for(Field field : c.getDeclaredFields())
            {
                if(!Modifier.isStatic(field.getModifiers()))
                {
                    // Needed to read and write the subclasses' private fields from here.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        return fields;
    }

    public static void createTable(Class<?> pClass, String pKeyName)
    {
        String columns = "";
        for(Field field : getFields(pClass))
        {
            Class<?> type = field.getType();
            // String maps to TEXT, float to REAL, all else (int, boolean) to INTEGER; Envelop
            // yields columns envelopid INTEGER PRIMARY KEY and naam TEXT.
            columns += (columns.isEmpty() ? "" : ", ") + field.getName() + (type == String.class ? " TEXT" : type == float.class ? " REAL" : " INTEGER")
                    + (field.getName().equals(pKeyName) ? " PRIMARY KEY" : "");
        }

        SnappicModel.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + pClass.getSimpleName() + " (" + columns + ")");
    }

    private void setField(Field field, String value)
    {
        Class<?> type = field.getType();
        try
        {
            if(value != null)
            {
                // int goes through Double.parseDouble, so "3.0" or "3.9" become 3; boolean is true
                // only for "true" or "1"; non-numeric text for a number field throws
                // NumberFormatException.
                field.set(this, type == int.class ? (Object) (int) Double.parseDouble(value) : type == float.class ? (Object) Float.parseFloat(value)
                        : type == boolean.class ? (Object) (value.equals("true") || value.equals("1")) : value);
            }
        }
        catch(IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private ContentValues getContentValues()
    {
        ContentValues values = new ContentValues();
        try
        {
            for(Field field : getFields(getClass()))
            {
                Object value = field.get(this);
                // Each value is stored as its text form, int 5 as "5" and true as "true"; SQLite
                // column affinity turns numeric text back into numbers.
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        }
        catch(IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }

        return values;
    }

    public String getNameOfTheMainIDFieldOfTheClass()
    {
        return keyName;
    }

    public String getValueOfTheMainIDField()
    {
        // The key as text, such as "5", which getObjectByID and deleteFromDatabase match against.
        return getContentValues().getAsString(keyName);
    }

    @Override
    public int compareTo(BaseObject object)
    {
        // Numeric order, so key 10 sorts after 9, unlike text order.
        return getContentValues().getAsLong(keyName).compareTo(object.getContentValues().getAsLong(keyName));
    }

    public void saveToDatabase()
    {
        createTable(getClass(), keyName);
        // Creates the table on first save; CONFLICT_REPLACE overwrites the row with the same
        // primary key.
        SnappicModel.getDatabase().insertWithOnConflict(getClass().getSimpleName(), null, getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteFromDatabase()
    {
        SnappicModel.getDatabase().delete(getClass().getSimpleName(), keyName + " = ?", new String[]{getValueOfTheMainIDField()});
    }
}
