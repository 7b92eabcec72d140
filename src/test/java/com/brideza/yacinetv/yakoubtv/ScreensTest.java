/*
 * Robolectric navigation tests: each builds a screen, clicks a view by id, and reads the class of
 * the next started activity through clickOpens. They cover Page_start's start, privacy, share and
 * back buttons, where back reaches the Play review service instead of finishing. They also cover
 * Wel_page's button, its ignored back press and its banner removed on pause, and scroll_guide's
 * buttons and the guide pages, which are paired by index with PAGES.
 */
package com.brideza.yacinetv.yakoubtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Order matters: index i pairs with entry i of the button arrays in both guide tests, so a new
     * page needs its button at the same index in each.
     */
    private static final Class<?>[] PAGES = {content_guide.class, content_guide_two.class, content_guide_three.class,
            content_guide_four.class, content_guide_five.class, Content_guide_sex.class,
            content_guide_sevan.class, content_guide_nein.class, content_guide_tin.class};

    /**
     * Throws NullPointerException when the click starts nothing, which fails the test instead of
     * returning null.
     */
    private static String clickOpens(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pageStartOpensWelPagePrivacyShareAndAsksForReview() throws Exception {
        Page_start page = Robolectric.buildActivity(Page_start.class).setup().get();
        assertEquals(Wel_page.class.getName(), clickOpens(page, R.id.Start));

        page.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(page).getNextStartedActivity();
        // The privacy intent is launched into a real Parivacy so the test can read the text its
        // layout shows.
        Parivacy parivacy = Robolectric.buildActivity(Parivacy.class, privacy).setup().get();
        assertTrue(shadowOf(parivacy.getWindow().getDecorView()).innerText().contains("IronSource"));

        page.findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.brideza.yacinetv.yakoubtv",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Back is expected to reach the Play in-app review service rather than finish; waitFor
        // polls because that request arrives later.
        page.onBackPressed();
        AppStart.waitFor(() -> shadowOf(page.getApplication()).peekNextStartedService() != null);
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE",
                shadowOf(page.getApplication()).getNextStartedService().getAction());
        assertFalse(page.isFinishing());
    }

    @Test
    public void welPageOpensScrollGuideIgnoresBackAndDropsBannerOnPause() {
        // The controller is kept so the test can drive the pause itself.
        ActivityController<Wel_page> controller = Robolectric.buildActivity(Wel_page.class).setup();
        Wel_page wel = controller.get();
        assertEquals(scroll_guide.class.getName(), clickOpens(wel, R.id.Wel_Start));
        wel.onBackPressed();
        assertFalse(wel.isFinishing());

        FrameLayout banner = wel.findViewById(R.id.banner);
        // One banner child after setup; pausing must remove it, as AdManager.Destroy does through
        // destroyBanner.
        assertEquals(1, banner.getChildCount());
        controller.pause();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void scrollGuideButtonsOpenTheirPages() {
        // The ids jump from btn8 to btn10, giving nine buttons for the nine entries of PAGES.
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn10};
        scroll_guide guide = Robolectric.buildActivity(scroll_guide.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(PAGES[i].getName(), clickOpens(guide, buttons[i]));
        }
    }

    @Test
    public void guidePagesGoBackToScrollGuide() {
        int[] buttons = {R.id.button_g_one, R.id.button_g_two, R.id.button_g_three, R.id.button_g_four,
                R.id.button_g_five, R.id.button_g_sex, R.id.button_g_sevan, R.id.button_g_nein, R.id.button_g_tin};
        for (int i = 0; i < PAGES.length; i++) {
            // asSubclass is needed because PAGES is typed Class<?>; the cast lets the test read
            // the support action bar.
            AppCompatActivity page = (AppCompatActivity) Robolectric.buildActivity(PAGES[i].asSubclass(Activity.class)).setup().get();
            assertEquals(scroll_guide.class.getName(), clickOpens(page, buttons[i]));
            assertTrue((page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // getSupportParentActivityIntent reads the parent from the manifest entry of the
            // activity, not from code in the page.
            assertEquals(scroll_guide.class.getName(), page.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
