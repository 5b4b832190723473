/*
 * Shows a screen with a title and scrollable text taken from text record 9, two image links that
 * open web pages, a checkbox that stores a push setting, and an update button. The update button
 * registers one shared listener on seven data handlers, starts their fetches and shows a progress
 * indicator. The listener counts the Boolean results that come back, and when all seven have
 * arrived it shows either a failure alert or the text from record 32, then hides the indicator.
 * The counters are shared between the click handler and the listener, and onDestroy detaches the
 * listener from all seven handlers.
 */
package com.elrerel.cityfoto;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrerel.callCollector.CallCollector;
import com.elrerel.cityfoto.dataClasses.Teksten;
import com.elrerel.cityfoto.mainClasses.SnappicFactory;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseActivity;
import com.elrerel.defaultClasses.BaseListener;

public class ColofonActivity extends BaseActivity {

    private Button sluiten;
    private TextView titel;
    private TextView tekst;
    private Button update;
    private ImageView frisbee;
    private ImageView verschoore;
    private Teksten teksten;
    private CheckBox pushAanUit;
    private SharedPreferences preferences;
    private ProgressBar looper;
    /**
     * Target, arrived and failed counts for one update run, all reset on each click of the update
     * button.
     */
    private int aantalTeDoen;
    private int aantalGedaan;
    private int aantalMislukt;
    /**
     * Only non-null Boolean results are counted; any other object leaves the counters unchanged.
     * For example, seven results with one false give aantalGedaan 7 and aantalMislukt 1, so the
     * failure alert is shown.
     */
    private BaseListener baseListener = new BaseListener() {
        @Override
        public void onActionCompleted(Object object) {
            if (object != null) {
                if (object.getClass().equals(Boolean.class)) {
                    aantalGedaan ++;
                    if (!((Boolean) object)) {
                        aantalMislukt ++;
                    }
                    // Uses == so the alert appears once, when the seventh result arrives.
                    if (aantalGedaan == aantalTeDoen) {
                        // Looked up only after all seven results are in, so the texts handler's
                        // own fetch has already reported by then.
                        Teksten teksten1 =
                                (Teksten) SnappicFactory.getTekstenHandler().getObjectByID(32);
                        // A single failed fetch takes precedence over the success text.
                        if (aantalMislukt > 0) {
                            SnappicModel.makeAlertViewWithOnlyAnOKButton(getString(R.string.update),
                                    getString(R.string.update_mislukt));
                        } else if (teksten1 != null) {
                            SnappicModel.makeAlertViewWithOnlyAnOKButton(teksten1.getTitel(),
                                    teksten1.getTekst());
                        }
                        // Hidden in every completed run, even when record 32 is missing and no
                        // alert appears.
                        SnappicModel.setViewInvisible(looper);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colofon);
        // The "pushAan" key read here is the one the checkbox listener writes, and it defaults to
        // false when nothing is stored yet.
        preferences = getSharedPreferences("CITYFOTO", MODE_PRIVATE);
        teksten = (Teksten) SnappicFactory.getTekstenHandler().getObjectByID(9);
        sluiten = findViewById(R.id.sluitenColofon);
        update = findViewById(R.id.updateColofon);
        verschoore = findViewById(R.id.verschooreColofon);
        frisbee = findViewById(R.id.frisbeeColofon);
        titel = findViewById(R.id.titelColofon);
        tekst = findViewById(R.id.tekstColofon);
        pushAanUit = findViewById(R.id.pushNotificatie);
        looper = findViewById(R.id.looper);
        // Set before setListeners runs, so restoring the stored state does not fire the change
        // listener and write the value back.
        pushAanUit.setChecked(preferences.getBoolean("pushAan", false));
        SnappicModel.setFont(sluiten);
        SnappicModel.setFont(update);
        SnappicModel.setFont(findViewById(R.id.titelColofon));
        SnappicModel.setFont(titel);
        SnappicModel.setFont(tekst);
        // If record 9 is absent, the views keep whatever text the layout gives them.
        if (teksten != null) {
            titel.setText(teksten.getTitel());
            tekst.setText(teksten.getTekst());
        }
        // Lets the text view scroll text that is longer than its height.
        tekst.setMovementMethod(new ScrollingMovementMethod());
        setListeners();
    }

    @Override
    protected void backAction() {
        // The close button also calls this, so closing and going back both open StartActivity.
        startActivity(new Intent(this, StartActivity.class));
    }

    @Override
    protected void onDestroy() {
        sluiten = null;
        titel = null;
        tekst = null;
        update = null;
        frisbee = null;
        verschoore = null;
        teksten = null;
        pushAanUit = null;
        preferences = null;
        looper = null;
        // Removes the listener from every handler it was registered on before the field is
        // cleared, so later results no longer reach this activity's counters.
        SnappicFactory.getFormaatHandler().removeBaseListener(baseListener);
        SnappicFactory.getTekstenHandler().removeBaseListener(baseListener);
        SnappicFactory.getLandHandler().removeBaseListener(baseListener);
        SnappicFactory.getEnvelopHandler().removeBaseListener(baseListener);
        SnappicFactory.getReclameHandler().removeBaseListener(baseListener);
        SnappicFactory.getVestigingenHandler().removeBaseListener(baseListener);
        SnappicFactory.getStaffelHandler().removeBaseListener(baseListener);
        baseListener = null;
        super.onDestroy();
    }

    private void setListeners() {
        sluiten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seven handlers report back; the progress indicator hides once all have reported
                aantalTeDoen = 7;
                aantalGedaan = 0;
                aantalMislukt = 0;
                // The listener is registered on each handler before any fetch starts, so a result
                // that arrives early is still counted.
                SnappicFactory.getFormaatHandler().setBaseListener(baseListener);
                SnappicFactory.getTekstenHandler().setBaseListener(baseListener);
                SnappicFactory.getLandHandler().setBaseListener(baseListener);
                SnappicFactory.getEnvelopHandler().setBaseListener(baseListener);
                SnappicFactory.getReclameHandler().setBaseListener(baseListener);
                SnappicFactory.getVestigingenHandler().setBaseListener(baseListener);
                SnappicFactory.getStaffelHandler().setBaseListener(baseListener);
                // Each of the seven fetch calls below should produce one result, matching
                // aantalTeDoen.
                SnappicFactory.getFormaatHandler().haalFormatenOp();
                SnappicFactory.getTekstenHandler().haalTekstenOp();
                SnappicFactory.getLandHandler().haalVerzendkostenOp();
                SnappicFactory.getEnvelopHandler().haalEnvelopenOp();
                SnappicFactory.getReclameHandler().haalReclamesOp();
                SnappicFactory.getVestigingenHandler().haalVestigingenOp();
                SnappicFactory.getStaffelHandler().haalStaffelsOp(false);
                // Called only after all seven fetch methods have been invoked.
                CallCollector.startCallAction(true);
                // Made visible here; the listener hides it again once the seventh result arrives.
                SnappicModel.setViewVisible(looper);
            }
        });
        frisbee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.developer.example"));
                // Set just before the view intent is started, the same way in both link handlers.
                setStopTheFinishOfAnActiviy(true);
                startActivity(intent);
            }
        });
        verschoore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.printservice.example"));
                setStopTheFinishOfAnActiviy(true);
                startActivity(intent);
            }
        });
        pushAanUit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is stored at once under "pushAan", which is the value onCreate
                // restores the next time the screen opens.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("pushAan", isChecked);
                editor.apply();
            }
        });

    }

}
