/*
 * First screen: shows its layout, sets CallCollector's server address from resources, and opens
 * ColofonActivity when colofonStart is tapped.
 */
package com.elrerel.cityfoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrerel.callCollector.CallCollector;
import com.elrerel.defaultClasses.BaseActivity;

public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Needed before any handler's queued action is sent, since CallCollector posts to this
        // address.
        CallCollector.setURL(getString(R.string.server_url));
        findViewById(R.id.colofonStart).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, ColofonActivity.class));
            }
        });
    }
}
