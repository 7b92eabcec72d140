/*
 * Runs the app's launch path under Robolectric. serve starts a local HTTP server on a free port
 * and points Config.URL at it. start serves files read from the stubs directory, launches the
 * launcher activity, and waits for the settings to load or the splash to finish. It then advances
 * the clock six seconds and follows each started activity in turn, printing every screen's name
 * and button labels. waitFor is shared with the other tests so that work posted from other threads
 * reaches the main looper. The chain stops at the first screen that starts nothing further.
 */
package com.brideza.yacinetv.yakoubtv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * The start (README): serves stubs/ as the settings host, opens the launcher activity and then
 * each screen that the app opens, up to the first that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Serves body(path) on a free localhost port (404 where it is null) and points Config.URL at it. */
    static HttpServer serve(Function<String, byte[]> body) throws IOException {
        // Port 0 asks the system for any free port; a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.apply(exchange.getRequestURI().getPath());
            // A length of -1 means no body, which is used for the 404; otherwise the exact length
            // is declared before writing.
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            if (bytes != null) {
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        // Config.URL is static, so this address stays in place for later tests in the same JVM
        // unless they change it.
        Config.URL = "http://localhost:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give the limit; on timeout the loop returns without failing, so
        // callers assert afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        HttpServer server = serve(path -> {
            try {
                // Any IOException, a missing file included, gives null and so a 404.
                return Files.readAllBytes(Path.of("stubs", path));
            } catch (IOException e) {
                return null;
            }
        });
        // The wait ends when Config.controls is a new object, so the old reference is kept for
        // comparison.
        Controls defaults = Config.controls;
        String name = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name);
        Activity activity = show(intent);
        // Copied into a final local because activity is reassigned below and the lambda can only
        // capture effectively final variables.
        Activity splash = activity;
        waitFor(() -> Config.controls != defaults || splash.isFinishing());
        // Six seconds of virtual time covers the delay after which Splash_Load opens its next
        // screen, as SplashLoadTest checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6000));
        // Each shown activity is asked for the intent it started; the loop ends at the first one
        // that started nothing.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = show(intent);
        }
        server.stop(0);
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so an intent without a component throws
        // here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        List<CharSequence> buttons = new ArrayList<>();
        collectButtons(activity.getWindow().getDecorView(), buttons);
        System.out.println(screen.getSimpleName() + " " + buttons);
        return activity;
    }

    /**
     * Depth-first walk: a Button's label is recorded without visiting its children, and other
     * views that are not groups are skipped.
     */
    private static void collectButtons(View view, List<CharSequence> buttons) {
        if (view instanceof Button) {
            buttons.add(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
