/*
 * Start screen that builds one AdManager in onCreate, starts an interstitial load, fills the
 * native_ad and banner frames, and wires three buttons. Start hands ShowInter a callback that
 * opens Wel_page, privacy opens Parivacy directly, and share sends a Play Store link through a
 * chooser. Resume and pause are passed to IronSource, and pause also calls Destroy on the
 * AdManager. Back does not leave this screen; it only starts the Play in-app review request.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;

public class Page_start extends AppCompatActivity {

    /**
     * Created once in onCreate; onPause calls Destroy on it, but neither onPause nor onResume
     * makes a new one.
     */
    AdManager adManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_start);

        adManager = new AdManager(this);
        adManager.LoadInter();

        FrameLayout frameLayout = findViewById(R.id.native_ad);
        adManager.ShowNative(frameLayout);

        FrameLayout banner_frameLayout = findViewById(R.id.banner);
        adManager.ShowBanner(banner_frameLayout);

        findViewById(R.id.Start).setOnClickListener(v -> {
            // The new screen is opened from the callback given to ShowInter, not directly from the
            // click.
            adManager.ShowInter(() -> startActivity(new Intent(this,Wel_page.class)));
        });


        Button button = findViewById(R.id.privacy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(getApplicationContext(),Parivacy.class));
            }
        });

        Button share =findViewById(R.id.share);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = "Download this App";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                // The chooser lets the user pick any app that accepts text/plain; the subject
                // extra is used only by targets that read it.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));

            }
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

    void askRatings(){
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // When the request fails nothing is shown or reported, and the user stays on this
            // screen.
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(Page_start.this, reviewInfo);

                flow.addOnCompleteListener(task1 -> {
                    // nothing to do once the review flow ends
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity; each press sends a new review
        // request.
        askRatings();
    }
}
