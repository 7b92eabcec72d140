/*
 * When Config.controls.suspend is false, it forwards to Page_start and finishes at once, so its
 * layout never shows. Otherwise it shows activity_suspand, whose new_app button opens
 * Config.controls.new_app as a VIEW intent and leaves this screen open.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens Page_start, unless the settings mark this app suspended: then it points to the new app.
 */
public class Suspand extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Config.controls.suspend) {
            startActivity(new Intent(this, Page_start.class));
            finish();
            // The return skips setContentView for a screen that is already finishing.
            return;
        }
        setContentView(R.layout.activity_suspand);
        findViewById(R.id.new_app).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.controls.new_app))));
    }
}
