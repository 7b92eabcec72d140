/*
 * Guide page with a native ad. onCreate builds an AdManager, starts loading an interstitial, fills
 * the native_ad frame, and makes button_g_sex show the interstitial and open scroll_guide when it
 * ends or when none is ready. onResume and onPause forward the lifecycle to IronSource, and
 * onPause first asks AdManager to destroy its banner.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

/**
 * Guide page sex, with a native ad and a button back to scroll_guide behind an interstitial.
 */
public class Content_guide_sex extends AppCompatActivity {
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_guide_sex);

        // Loading starts in onCreate so that an interstitial may be ready by the first click.
        adManager = new AdManager(this);
        adManager.LoadInter();

        FrameLayout frameLayout = findViewById(R.id.native_ad);
        adManager.ShowNative(frameLayout);


        // Needs a theme that has an action bar, because getSupportActionBar() returns null without
        // one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View buttonSex = findViewById(R.id.button_g_sex);
        buttonSex.setOnClickListener(v -> {
            // Navigation happens only in the ShowInter callback.
            adManager.ShowInter(() -> startActivity(new Intent(this,scroll_guide.class)));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Destroy runs on every pause, and its exceptions are swallowed so IronSource.onPause
            // still runs.
            adManager.Destroy();
        }catch (Exception ignored){}
        IronSource.onPause(this);
    }

}
