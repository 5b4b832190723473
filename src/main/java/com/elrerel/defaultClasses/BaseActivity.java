/*
 * Base for app screens: registers itself with SnappicModel on create and resume, and finishes
 * itself when stopped unless setStopTheFinishOfAnActiviy(true) was called since the last resume.
 * The back key goes through backAction, which subclasses can override.
 */
package com.elrerel.defaultClasses;

import android.app.Activity;
import android.os.Bundle;

import com.elrerel.cityfoto.mainClasses.SnappicModel;

public class BaseActivity extends Activity
{
    private boolean stopTheFinishOfAnActiviy;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SnappicModel.setActivity(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        SnappicModel.setActivity(this);
        // Reset on each resume, so one call to the setter covers only the next stop.
        stopTheFinishOfAnActiviy = false;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if(!stopTheFinishOfAnActiviy)
        {
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        backAction();
    }

    protected void backAction()
    {
        finish();
    }

    public void setStopTheFinishOfAnActiviy(boolean stopTheFinishOfAnActiviy)
    {
        this.stopTheFinishOfAnActiviy = stopTheFinishOfAnActiviy;
    }
}
