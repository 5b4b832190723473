/*
 * Tests ColofonActivity as it is reached from StartActivity. The open helper clicks colofonStart,
 * builds a new activity from the intent StartActivity started, and keeps its controller for
 * lifecycle steps. The tests cover the title and text from the stored Teksten with id 9, closing
 * and back navigation, updating through the stub server with its success and failure dialogs, the
 * logo links, and the push choice kept in shared preferences.
 */
package com.elrerel.cityfoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrerel.cityfoto.dataClasses.Teksten;
import com.elrerel.cityfoto.handlers.StaffelHandler;
import com.elrerel.cityfoto.mainClasses.SnappicFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class ColofonActivityTest extends AppTest
{
    /**
     * Controller of the most recently opened activity, used by the logo test to drive pause, stop
     * and restart.
     */
    private ActivityController<ColofonActivity> colofon;

    private ColofonActivity open()
    {
        start.findViewById(R.id.colofonStart).performClick();
        colofon = Robolectric.buildActivity(ColofonActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        return colofon.get();
    }

    private static String titel(Activity activity)
    {
        return ((TextView) activity.findViewById(R.id.titelColofon)).getText().toString();
    }

    private static String klik(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        // Returns the URI form of the intent the click started; a web link gives just its address,
        // while an explicit intent ends with its component, as the close test checks.
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    @Test
    public void toontTekst9ZodraDieBewaardIs() throws Exception
    {
        // With no Teksten stored the title is "Colofon"; each open() builds a new activity, so the
        // second one reads the object added in between.
        assertEquals("Colofon", titel(open()));
        SnappicFactory.getTekstenHandler().addObject(new Teksten(new JSONObject("{tekstenid: 9, titel: T, tekst: Over}")));
        ColofonActivity activity = open();
        assertEquals("T", titel(activity));
        assertEquals("Over", ((TextView) activity.findViewById(R.id.tekstColofon)).getText().toString());
    }

    @Test
    public void sluitenEnTerugGaanNaarStart()
    {
        ColofonActivity activity = open();
        assertTrue(klik(activity, R.id.sluitenColofon).endsWith("StartActivity;end"));
        activity.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateHaaltZevenGegevenssetsOp() throws Exception
    {
        ColofonActivity activity = open();
        activity.findViewById(R.id.updateColofon).performClick();
        // The update answers seven times, once per data set, and then the dialog and the hidden
        // looper view are checked.
        wachtOp(() -> antwoorden == 7);
        assertEquals("Alles bijgewerkt.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(activity.findViewById(R.id.looper).isShown());
        assertNotNull(new StaffelHandler().getObjectByID(2));
        // A fresh activity now shows the downloaded title instead of "Colofon".
        assertEquals("Over CityFoto", titel(open()));
    }

    @Test
    public void mislukteUpdateMeldtDat() throws Exception
    {
        // Without this action the stub answers it with "fout"; the update still gets seven
        // answers, and the texts with id 32 are stored anyway.
        server.acties.remove("ACTIE_HAAL_STAFFELS");
        ColofonActivity activity = open();
        activity.findViewById(R.id.updateColofon).performClick();
        wachtOp(() -> antwoorden == 7);
        assertNotNull(SnappicFactory.getTekstenHandler().getObjectByID(32));

        // With the server stopped, the next update brings the count to eight and reports failure.
        server.stop();
        activity.findViewById(R.id.updateColofon).performClick();
        wachtOp(() -> antwoorden == 8);
        assertEquals("Bijwerken mislukt.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(activity.findViewById(R.id.looper).isShown());
    }

    @Test
    public void logosOpenenHunWebadres()
    {
        ColofonActivity activity = open();
        assertEquals("http://www.developer.example", klik(activity, R.id.frisbeeColofon));
        assertEquals("http://www.printservice.example", klik(activity, R.id.verschooreColofon));
        // The first stop leaves the activity running, while a stop after restarting finishes it.
        colofon.pause().stop();
        assertFalse(activity.isFinishing());
        colofon.restart().start().resume().pause().stop();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushKeuzeBlijftBewaard()
    {
        open().findViewById(R.id.pushNotificatie).performClick();
        // The choice is stored as "pushAan" in the "CITYFOTO" preferences, and a newly opened
        // activity checks the box from it.
        assertTrue(start.getSharedPreferences("CITYFOTO", 0).getBoolean("pushAan", false));
        assertTrue(((CheckBox) open().findViewById(R.id.pushNotificatie)).isChecked());
    }
}
