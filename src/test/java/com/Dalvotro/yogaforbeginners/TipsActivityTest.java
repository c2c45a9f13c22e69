/*
 * Robolectric tests of the tips screen: each of its fifteen tabs must carry a pose name, move the
 * pager and show a WebView loaded from the matching tip asset, and leaving by back or up must
 * finish the activity and clear showAd whether or not page two was reached.
 */
package com.Dalvotro.yogaforbeginners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    /**
     * Tab titles in tab order; entry i belongs to asset tip(i+1).html, so Tree Pose at index 1
     * pairs with tip2.html.
     */
    private static final String[] POSES = {"Mountain Pose", "Tree Pose", "Downward-Facing Dog", "Triangle Pose",
            "Chair Pose", "Boat Pose", "Cobra Pose", "Seated Forward Bend", "Child\u2019s Pose", "Easy Pose",
            "Warrior I", "Warrior II", "Warrior III", "Bridge Pose", "Standing Forward Fold"};

    /**
     * Idling the main looper lets the tab selection reach the pager and its fragment transaction
     * run before the caller inspects the page.
     */
    private void selectTab(TipsActivity tips, int index) {
        ((TabLayout) tips.findViewById(R.id.tabs)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fifteenTabsEachShowTheirPosesTip() throws Exception {
        TipsActivity tips = Robolectric.setupActivity(TipsActivity.class);
        assertEquals(R.anim.slide_left_out_cur, shadowOf(tips).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_cur_left_out, shadowOf(tips).getPendingTransitionExitAnimationResourceId());
        TabLayout tabs = tips.findViewById(R.id.tabs);
        ViewPager pager = tips.findViewById(R.id.viewpager);
        assertEquals(POSES.length, tabs.getTabCount());
        for (int i = 0; i < POSES.length; i++) {
            assertEquals(POSES[i], tabs.getTabAt(i).getText().toString().trim());
            selectTab(tips, i);
            assertEquals(i, pager.getCurrentItem());
            // Relies on the adapter's getItem returning the fragment the pager attached; a freshly
            // built fragment would have no view.
            WebView page = (WebView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals(R.id.webviewtips, page.getId());
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals("file:///android_asset/tip" + (i + 1) + ".html", url);
            // Opens the asset by its file name, reads it whole through the start-of-input
            // delimiter, and requires the pose name somewhere in it.
            try (InputStream in = tips.getAssets().open(url.substring(url.lastIndexOf('/') + 1))) {
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(POSES[i]));
            }
        }
    }

    @Test
    public void backAndUpLeaveAtOnceUntilPageTwoThenAfterTheAd() {
        // Covers all four cases: back or up, each with and without a visit to page two.
        for (boolean up : new boolean[] {false, true}) {
            for (boolean pageTwoBuilt : new boolean[] {false, true}) {
                ActivityController<TipsActivity> controller = Robolectric.buildActivity(TipsActivity.class).setup();
                TipsActivity tips = controller.get();
                if (pageTwoBuilt) {
                    selectTab(tips, 1);
                }
                // showAd turns true only once the second page has been selected.
                assertEquals(pageTwoBuilt, tips.showAd);
                if (up) {
                    assertTrue(tips.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
                } else {
                    tips.onBackPressed();
                }
                // With the stub interstitial opening and closing at once, the activity is already
                // finishing in every case.
                assertTrue(tips.isFinishing());
                assertFalse(tips.showAd);
                controller.pause();
                assertEquals(R.anim.slide_right_out_cur, shadowOf(tips).getPendingTransitionEnterAnimationResourceId());
                assertEquals(R.anim.slide_right_cur_out, shadowOf(tips).getPendingTransitionExitAnimationResourceId());
            }
        }
    }
}
