/*
 * Tests the data handlers against the database and the stub server. It covers banks fetched per
 * country, the next IDs for ansichtkaarten and for their photos and delivery addresses (rows put
 * in place with bewaar), the download and scaling of a product image through
 * ProductDetailsAfbeelding, and WanddecoratieUitvoering built from JSON and from a cursor.
 */
package com.elrerel.cityfoto.handlers;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.elrerel.cityfoto.AppTest;
import com.elrerel.cityfoto.dataClasses.*;
import com.elrerel.cityfoto.fragment.wanddecoratie.ProductDetailsAfbeelding;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.*;

public class HandlersTest extends AppTest
{
    /**
     * Builds "id + country" for each bank in display order, each followed by a space, so the order
     * and grouping can be compared as one string.
     */
    private static String banken()
    {
        String result = "";
        for(BaseObject object : new BankHandler().getBankenVoorWeergaven())
        {
            result += object.getValueOfTheMainIDField() + ((Bank) object).getLand() + " ";
        }

        return result;
    }

    @Test
    public void bankenVanDeServerPerLand() throws Exception
    {
        new BankHandler().haalBankenOp();
        wachtOp(() -> antwoorden == 1);
        assertEquals("0BE 3BE 1BE 0NL 2NL 0NL ", banken());

        // The stub now answers this action with "fout"; the expected list stays the same, so the
        // banks stored by the first fetch are kept.
        server.acties.remove("ACTIE_IDEAL_HAAL_BANKEN");
        new BankHandler().haalBankenOp();
        wachtOp(() -> antwoorden == 2);
        assertEquals("0BE 3BE 1BE 0NL 2NL 0NL ", banken());
    }

    @Test
    public void nieuweAnsichtKaartKrijgtHetVolgendeIDVanDeTabel()
    {
        // On an empty table, new cards for handlers 1 and 2 get ids "1" and "2", so afterwards the
        // next id is 3 and handler 3 finds no card.
        assertEquals("1", new AnsichtKaartHandler(1).getNieuweAnsichtKaart().getValueOfTheMainIDField());
        assertEquals("2", new AnsichtKaartHandler(2).getNieuweAnsichtKaart().getValueOfTheMainIDField());

        AnsichtKaartHandler ansichtKaartHandler = new AnsichtKaartHandler(1);
        assertEquals("1", ansichtKaartHandler.getAnsichtKaart().getValueOfTheMainIDField());
        assertEquals(3, ansichtKaartHandler.getVolgendID());
        assertNull(new AnsichtKaartHandler(3).getAnsichtKaart());
    }

    @Test
    public void fotoOpPositieVanDezeKaart() throws Exception
    {
        // Rows are (id, card, position): (1,7,2), (2,8,2), (5,8,1). Card 8 has photo 5 at position
        // 1, card 7 has none there, and the next id is the highest, 5, plus 1, which gives 6.
        bewaar(AnsichtKaartFoto.class, "appansichtkaartfotoid,appansichtkaartid,positie", 1, 7, 2, 2, 8, 2, 5, 8, 1);

        AnsichtKaartFotoHandler fotoHandler = new AnsichtKaartFotoHandler(8);
        assertEquals("5", fotoHandler.getAnsichtKaartFotoVoorPositie(1).getValueOfTheMainIDField());
        assertNull(new AnsichtKaartFotoHandler(7).getAnsichtKaartFotoVoorPositie(1));
        assertEquals(6, fotoHandler.getVolgendID());
    }

    @Test
    public void afleveradressenVanDezeKaart() throws Exception
    {
        // Card 7 has order values 1, 4 and 2, so the new order is 4 + 1 = 5. Its texts Hoi, Dag
        // and Hoi reduce to two unique texts. The next id, 10, comes from 9 and so counts card 8's
        // row too, and card 6, with no rows, starts at 1.
        bewaar(AnsichtKaartAfleveradres.class, "appansichtkaartafleveradresid,appansichtkaartid,volgorde,persoonlijkeTekst",
                1, 7, 1, "Hoi", 2, 7, 4, "Dag", 3, 7, 2, "Hoi", 9, 8, 9, "Dag");

        AnsichtKaartAfleveradresHandler afleveradresHandler = new AnsichtKaartAfleveradresHandler(7);
        assertEquals(5, afleveradresHandler.getNieuweVolgorde());
        List<BaseObject> teksten = afleveradresHandler.getUniekeTeksten();
        assertEquals(2, teksten.size());
        assertEquals("Dag", ((AnsichtKaartAfleveradres) teksten.get(1)).getPersoonlijkeTekst());
        assertEquals(10, afleveradresHandler.getVolgendID());
        assertEquals(1, new AnsichtKaartAfleveradresHandler(6).getNieuweVolgorde());
    }

    private ProductDetailsAfbeelding fragment;

    /**
     * Adds a new fragment with these ids to StartActivity's content view and returns its root
     * view, which is an ImageView.
     */
    private ImageView toonAfbeelding(int productID, int afbeeldingID)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PRODUCTID", productID);
        bundle.putInt("PRODUCT_AFBEELDINGID", afbeeldingID);
        fragment = new ProductDetailsAfbeelding();
        fragment.setArguments(bundle);
        start.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (ImageView) fragment.getView();
    }

    @Test
    public void productAfbeeldingWordtGedownloadEnGetoond() throws Exception
    {
        // Product 5 has two images: id 3 points to placeholder.png, which the stub serves from
        // stubs/, and id 4 points to x.png, which has no file there.
        bewaar(WanddecoratieProductAfbeelding.class, "productafbeeldingid,productid,afbeelding", 3, 5, server.url + "placeholder.png", 4, 5, server.url + "x.png");

        ImageView zonder = toonAfbeelding(5, 4);
        // Image 3 belongs to product 5, so asking for it under product 6 shows nothing.
        assertNull(toonAfbeelding(6, 3).getDrawable());
        ImageView imageView = toonAfbeelding(5, 3);
        // The image arrives asynchronously; wachtOp idles the looper so the posted setImageBitmap
        // can run.
        wachtOp(() -> imageView.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        int breedte = SnappicModel.getWidthOfTheScreen();
        // The image is scaled to the screen width, and the height is that width times 0.3529412,
        // truncated: a width of 480 gives 169.
        assertEquals(breedte + "x" + (int) (breedte * 0.3529412f), bitmap.getWidth() + "x" + bitmap.getHeight());
        assertNull(zonder.getDrawable());

        // Detaching and attaching the fragment builds its view again, and the image must load into
        // the new view.
        start.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        start.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        wachtOp(() -> ((ImageView) fragment.getView()).getDrawable() != null);
    }

    @Test
    public void uitvoeringenUitJSONEnDatabaseOpNaam() throws Exception
    {
        // One uitvoering has every field set; the other has only an id and a name, so the rest are
        // left to their defaults.
        new WanddecoratieUitvoering(new JSONObject("{veldid: 1, naam: Zwart, volgorde: 3, epoch: 1.5}")).saveToDatabase();
        new WanddecoratieUitvoering(new JSONObject("{veldid: 2, naam: Antraciet}")).saveToDatabase();

        List<WanddecoratieUitvoering> uitvoeringen = new ArrayList<>();
        Cursor cursor = SnappicModel.getDatabase().rawQuery("SELECT * FROM WanddecoratieUitvoering", null);
        while(cursor.moveToNext())
        {
            uitvoeringen.add(new WanddecoratieUitvoering(cursor));
        }

        // Antraciet before Zwart matches alphabetical order by name, which is what the test name
        // asks for.
        Collections.sort(uitvoeringen);
        assertEquals("Antraciet", uitvoeringen.get(0).getNaam());
        assertEquals(3, uitvoeringen.get(1).getVolgorde());
        cursor.moveToFirst();
        assertEquals(1.5f, cursor.getFloat(cursor.getColumnIndex("epoch")), 0);
    }
}
