/*
 * Robolectric tests that start whatever activity the manifest marks as launcher, check that its
 * interstitial was loaded and shown and that its two buttons open the video list and tips screens,
 * and check the MD5 helper's output.
 */
package com.Dalvotro.yogaforbeginners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherLoadsAndShowsTheInterstitialAndOpensBothScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the device a fixed ANDROID_ID before the activity is created, so any code reading
        // it at startup sees a known value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // Both tags are logged by the launcher's ad listener; with the stub InterstitialAd,
        // loading and showing complete during setup, so the logs already exist here.
        assertFalse(ShadowLog.getLogsForTag("ad Loaded").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("ad opened").isEmpty());

        main.findViewById(R.id.btnVideos).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // tips intent.
        assertEquals(VideoListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnTips).performClick();
        assertEquals(TipsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void md5GivesTheLowercaseHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", LoadAds.md5("abc"));
    }
}
