/*
 * Base class for the Robolectric app tests. Before each test it resets the static state of four
 * classes, starts StartActivity and a local StubServer, and points CallCollector at that server.
 * After each test the server is stopped. Subclasses register as the CallCollector listener and
 * count every answer in antwoorden. They use wachtOp to poll until that count or another condition
 * is reached, and bewaar to put database rows in place.
 */
package com.elrerel.cityfoto;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;

import com.elrerel.callCollector.*;
import com.elrerel.cityfoto.mainClasses.*;
import com.elrerel.defaultClasses.BaseObject;
import com.elrerel.download.DownloadHandler;
import com.elrerel.server.StubServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest implements CallCollectorListener
{
    protected StubServer server;
    protected StartActivity start;
    /**
     * Raised by both listener callbacks, so a lost connection counts as an answer too, and tests
     * wait for the exact total they expect.
     */
    protected int antwoorden;

    @Before
    public void startApp() throws Exception
    {
        for(Class<?> klasse : new Class<?>[]{SnappicModel.class, SnappicFactory.class, CallCollector.class, DownloadHandler.class})
        {
            for(Field field : klasse.getDeclaredFields())
            {
                field.setAccessible(true);
                Object waarde = field.get(null);
                // Each static field gets a fresh empty instance of its collection or map class
                // (via the no-argument constructor), and every other field gets null, so no state
                // carries over from an earlier test.
                field.set(null, waarde instanceof Collection || waarde instanceof Map ? waarde.getClass().newInstance() : null);
            }
        }

        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        server = new StubServer();
        CallCollector.setURL(server.url);
        // Registered after the static reset above, so the reset cannot remove this listener.
        CallCollector.addCallCollectorListener(this);
    }

    @Override
    public void noInternetConnection()
    {
        antwoorden++;
    }

    @Override
    public void onActionResponse(String action, String status, Object result)
    {
        antwoorden++;
    }

    @After
    public void stopServer()
    {
        server.stop();
    }

    protected static void wachtOp(Callable<Boolean> klaar) throws Exception
    {
        // At most 500 tries, 10 ms apart, for roughly 5 seconds; on timeout it returns without
        // error and the caller's assertions fail instead. Idling the main looper runs posted work
        // such as ImageView.post callbacks.
        for(int i = 0; i < 500 && !klaar.call(); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void bewaar(Class<?> klasse, String kolommen, Object... waarden) throws Exception
    {
        String[] namen = kolommen.split(",");
        MatrixCursor cursor = new MatrixCursor(namen);
        // waarden is one flat list read row by row, namen.length values per row, so "a,b,c" with
        // nine values gives three rows; a short last row is padded with null by copyOfRange.
        for(int i = 0; i < waarden.length; i += namen.length)
        {
            cursor.addRow(Arrays.copyOfRange(waarden, i, i + namen.length));
        }

        // Each row is built through the class's (Cursor, String) constructor, with the first
        // column name as the string, and then saved.
        while(cursor.moveToNext())
        {
            ((BaseObject) klasse.getConstructor(Cursor.class, String.class).newInstance(cursor, namen[0])).saveToDatabase();
        }
    }
}
