/*
 * Menu of guide pages that builds an AdManager in onCreate, starts an interstitial load and shows
 * a banner in the banner frame. onClick maps each handled button id to one guide activity and
 * hands ShowInter a callback that opens it. Resume and pause are passed to IronSource, and pause
 * also calls Destroy on the AdManager.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

public class scroll_guide extends AppCompatActivity {
    AdManager adManager ;
    boolean end = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll_guide);

        adManager = new AdManager(this);
        adManager.LoadInter();

        FrameLayout frameLayout = findViewById(R.id.banner);
        adManager.ShowBanner(frameLayout);
    }

    // click handler for the guide buttons
    public void onClick(View v) {

        // Only btn1 to btn8 and btn10 have cases, so a click from any other view does nothing. For
        // example, btn6 opens Content_guide_sex and btn10 opens content_guide_tin.
        switch (v.getId()){
            case R.id.btn1 :
                adManager.ShowInter(() -> startActivity(new Intent(this,content_guide.class)));
                break;

            case R.id.btn2 :
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_two.class)));
                break;
            case R.id.btn3:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_three.class)));
                break;

            case R.id.btn4:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_four.class)));
                break;

            case R.id.btn5:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_five.class)));
                break;

            case R.id.btn6:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,Content_guide_sex.class)));

                break;

            case R.id.btn7:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_sevan.class)));
                break;

            case R.id.btn8:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_nein.class)));


                break;

            case R.id.btn10:
                adManager.ShowInter(() ->
                startActivity(new Intent(this,content_guide_tin.class)));


                break;
        }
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
}
