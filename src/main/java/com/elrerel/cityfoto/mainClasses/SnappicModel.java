/*
 * Process-wide static state and small UI helpers: the current activity, registered by
 * BaseActivity, and one SQLite database "cityfoto.db" opened lazily on first use. Alerts and the
 * database both need setActivity to have run first.
 */
package com.elrerel.cityfoto.mainClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elrerel.defaultClasses.BaseObject;

public class SnappicModel
{
    private static Activity activity;
    private static SQLiteDatabase database;

    public static void setActivity(Activity pActivity)
    {
        activity = pActivity;
    }

    public static Activity getActivity()
    {
        return activity;
    }

    public static SQLiteDatabase getDatabase()
    {
        if(database == null)
        {
            // Opened through the application context, so the database does not keep the activity
            // that first opened it.
            database = activity.getApplicationContext().openOrCreateDatabase("cityfoto.db", Context.MODE_PRIVATE, null);
        }

        return database;
    }

    public static int getWidthOfTheScreen()
    {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void setFont(TextView textView)
    {
        textView.setTypeface(Typeface.SANS_SERIF);
    }

    public static void setViewVisible(View view)
    {
        view.setVisibility(View.VISIBLE);
    }

    public static void setViewInvisible(View view)
    {
        view.setVisibility(View.INVISIBLE);
    }

    public static void makeAlertViewWithOnlyAnOKButton(String titel, String tekst)
    {
        // Shows on the stored activity, the one that last resumed; the OK button only dismisses.
        new AlertDialog.Builder(activity).setTitle(titel).setMessage(tekst).setPositiveButton(android.R.string.ok, null).show();
    }

    public static int getMaxIDFromTable(Class<?> pClass, String field)
    {
        // Creating the table first keeps the query from failing on a fresh database.
        BaseObject.createTable(pClass, field);
        return (int) DatabaseUtils.longForQuery(getDatabase(), "SELECT MAX(" + field + ") FROM " + pClass.getSimpleName(), null);
    }
}
