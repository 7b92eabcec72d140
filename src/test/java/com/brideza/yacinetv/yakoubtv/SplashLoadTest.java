/*
 * Tests the splash and suspend path. A served settings JSON must replace Config.controls, leave
 * absent keys at their defaults, trigger an app-open ad, and open Suspand only after six seconds.
 * A failed fetch must finish the splash without opening anything. Suspand must forward to
 * Page_start unless suspended, in which case its button opens the new app. The HTTP helpers come
 * from AppStart, and Config.controls is reset after each test.
 */
package com.brideza.yacinetv.yakoubtv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashLoadTest {

    @After
    public void resetSettings() {
        Config.controls = new Controls();
    }

    @Test
    public void loadsSettingsThenOpensSuspandAfterSixSeconds() throws Exception {
        // yandex_native is absent from this JSON, so a later assertion checks that it keeps its
        // empty default.
        String json = "{\"ironsource_key\":\"key-1\",\"yandex_open\":\"open-1\",\"suspend\":true}";
        HttpServer server = AppStart.serve(path ->
                path.equals("/com.brideza.yacinetv.yakoubtv.json") ? json.getBytes() : null);
        Controls defaults = Config.controls;
        Splash_Load splash = Robolectric.buildActivity(Splash_Load.class).setup().get();
        // Waits for the object swap rather than a field change, since loading assigns a new
        // Controls.
        AppStart.waitFor(() -> Config.controls != defaults);
        server.stop(0);

        assertEquals("key-1", Config.controls.ironsource_key);
        assertTrue(Config.controls.suspend);
        assertEquals("", Config.controls.yandex_native);
        // AppOpenAd.show logs under the tag AppOpenAd, so an entry shows that yandex_open loaded
        // and the ad was shown.
        assertFalse(ShadowLog.getLogsForTag("AppOpenAd").isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Six seconds of virtual time is the delay after which the splash opens Suspand; nothing
        // was started before it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(Suspand.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchFinishesSplashWithoutOpeningSuspand() throws Exception {
        // Binding port 0 and then closing the socket leaves a port that is very likely unused, so
        // the fetch meets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            Config.URL = "http://localhost:" + socket.getLocalPort() + "/";
        }
        ActivityController<Splash_Load> controller = Robolectric.buildActivity(Splash_Load.class).setup();
        Splash_Load splash = controller.get();
        AppStart.waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
        // The splash is destroyed before time advances, and the check then confirms that no
        // delayed start fires after a failed fetch.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void suspandOpensPageStartUnlessSuspended() {
        // With the default settings, suspend is false.
        Suspand open = Robolectric.buildActivity(Suspand.class).setup().get();
        assertEquals(Page_start.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());

        Config.controls.suspend = true;
        Config.controls.new_app = "https://example.org/new-app";
        Suspand suspended = Robolectric.buildActivity(Suspand.class).setup().get();
        suspended.findViewById(R.id.new_app).performClick();
        Intent view = shadowOf(suspended).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/new-app"), view.getData());
        // The suspended screen stays open after its button is clicked.
        assertFalse(suspended.isFinishing());
    }
}
