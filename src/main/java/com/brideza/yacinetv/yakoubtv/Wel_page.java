/*
 * Welcome screen that builds one AdManager, starts an interstitial load and shows a banner.
 * Wel_Start hands ShowInter a callback that opens scroll_guide. Resume and pause are passed to
 * IronSource, pause also calls Destroy, and back presses are ignored.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

public class Wel_page extends AppCompatActivity  {
    AdManager adManager;
    boolean end = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_page);

        adManager = new AdManager(this);
        adManager.LoadInter();

        FrameLayout banner_frameLayout = findViewById(R.id.banner);
        adManager.ShowBanner(banner_frameLayout);

        findViewById(R.id.Wel_Start).setOnClickListener(v -> {
            adManager.ShowInter(()->{
                startActivity(new Intent(this,scroll_guide.class));
            });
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
        // Any exception from Destroy is dropped so that IronSource.onPause still runs.
        try {
            adManager.Destroy();
        }catch (Exception ignored){}
        IronSource.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // back is ignored on this screen
    }
}
