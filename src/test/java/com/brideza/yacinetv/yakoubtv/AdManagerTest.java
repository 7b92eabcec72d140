/*
 * Robolectric tests of AdManager, hosted in a Parivacy activity. They check that ShowInter calls
 * back at once when no key is set, that the stored callback still runs after a second AdManager
 * has taken the global listener, that Destroy removes the banner from its frame, and that a native
 * ad binds its rating into MyRatingView. Each test resets Config.controls afterwards, because the
 * tests change these shared static settings.
 */
package com.brideza.yacinetv.yakoubtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Parivacy.class).setup().get();
    /**
     * Counts callback runs; JUnit makes a new instance per test, so it starts at zero each time.
     */
    private int closed;

    @After
    public void resetSettings() {
        Config.controls = new Controls();
    }

    @Test
    public void showInterWithoutKeyRunsCallbackAtOnce() {
        AdManager adManager = new AdManager(activity);
        adManager.LoadInter();
        adManager.ShowInter(() -> closed++);
        assertEquals(1, closed);
    }

    @Test
    public void showInterRunsCallbackWhenItsInterstitialCloses() {
        Config.controls.ironsource_key = "key-1";
        AdManager first = new AdManager(activity);
        first.LoadInter();
        // a later screen loads too and takes IronSource's listener
        new AdManager(activity).LoadInter();
        assertTrue(IronSource.isInterstitialReady());

        // ShowInter sets the listener back to first, so the close reaches first's callback and not
        // the second manager's.
        first.ShowInter(() -> closed++);
        assertFalse(IronSource.isInterstitialReady());
        assertEquals(1, closed);
    }

    @Test
    public void bannerLandsInFrameUntilDestroyed() {
        FrameLayout frame = new FrameLayout(activity);
        AdManager adManager = new AdManager(activity);
        adManager.ShowBanner(frame);
        assertTrue(frame.getChildAt(0) instanceof IronSourceBannerLayout);
        adManager.Destroy();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void nativeAdBindsRatingIntoMyRatingView() {
        FrameLayout frame = new FrameLayout(activity);
        new AdManager(activity).ShowNative(frame);
        // With the default empty ad unit the load fails, so the frame stays empty.
        assertEquals(0, frame.getChildCount());

        Config.controls.yandex_native = "native-1";
        new AdManager(activity).ShowNative(frame);
        MyRatingView rating = frame.findViewById(R.id.ad_rating);
        assertTrue(rating.getRating() > 0);
    }
}
