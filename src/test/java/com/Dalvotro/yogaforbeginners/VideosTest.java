/*
 * Robolectric tests of the video list and player: the list rows and the extras they send, the ad
 * counter, playback state across pause and resume, the every-third-play rating signal, and the
 * rating dialog's store link.
 */
package com.Dalvotro.yogaforbeginners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up list activity.
     */
    private final VideoListActivity list = Robolectric.setupActivity(VideoListActivity.class);
    private final ListView listView = list.findViewById(R.id.LvVideos);

    /**
     * Clicks the row with a null view and pops the intent started for result, so each call sees
     * only its own tap.
     */
    private ShadowActivity.IntentForResult tap(int row) {
        listView.performItemClick(null, row, row);
        return shadowOf(list).getNextStartedActivityForResult();
    }

    @Test
    public void listOpensVideosAndShowsTheAdOnEverySecondTap() {
        // Expected rows in order; the third keeps its trailing space, so the adapter's text must
        // match it exactly.
        String[] names = {"Yoga Warmup", "Basic Breathing", "Yoga For Beginners ", "Yoga for Flexibility", "Yoga for Core Strength"};
        assertEquals(names.length, listView.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], listView.getAdapter().getItem(i));
        }
        SharedPreferences prefs = list.getSharedPreferences("apprater", Activity.MODE_PRIVATE);

        // First tap: row 2 sends POS 2 with request code 1 and leaves adcounter at 1; the second
        // tap takes it back to 0.
        ShadowActivity.IntentForResult first = tap(2);
        assertEquals(1, first.requestCode);
        assertEquals(VideoActivity.class.getName(), first.intent.getComponent().getClassName());
        assertEquals(2, first.intent.getIntExtra("POS", -1));
        assertEquals(1, prefs.getInt("adcounter", -1));

        ShadowActivity.IntentForResult second = tap(4);
        assertEquals(0, prefs.getInt("adcounter", -1));
        assertEquals(4, second.intent.getIntExtra("POS", -1));
        assertEquals(1, second.requestCode);

        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void videoPlaysPausesAndAsksForARatingOnEveryThirdPlay() {
        for (int play = 1; play <= 3; play++) {
            // Row 3 is Yoga for Flexibility, so each play must load R.raw.yoga_for_flexibility.
            ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                    tap(3).intent).setup();
            VideoActivity video = controller.get();
            ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView1));
            assertEquals("android.resource://" + video.getPackageName() + "/" + R.raw.yoga_for_flexibility,
                    player.getVideoURIString());
            assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
            // Pausing the activity must pause the player, and resuming must start it again.
            controller.pause();
            assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
            controller.resume();
            assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

            // Fires completion by hand, with a null player, to finish the activity and set its
            // result.
            player.getOnCompletionListener().onCompletion(null);
            assertTrue(video.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
            // Plays 1 and 2 return result 0 and play 3 returns 1, leaving ratershow back at 0, as
            // the last check shows.
            assertEquals(play == 3 ? 1 : 0, shadowOf(video).getResultIntent().getIntExtra("result", -1));
        }
        assertEquals(0, list.getSharedPreferences("apprater", Activity.MODE_PRIVATE).getInt("ratershow", -1));
    }

    @Test
    public void resultOneShowsTheRateDialogWhoseButtonOpensTheStorePage() {
        // Result 0 must show no dialog; result 1 must show the rating dialog.
        shadowOf(list).receiveResult(tap(0).intent, Activity.RESULT_OK, new Intent().putExtra("result", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(list).receiveResult(tap(0).intent, Activity.RESULT_OK, new Intent().putExtra("result", 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clears the intents started by the taps so the next one popped is the store intent from
        // the dialog's button.
        shadowOf(list).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.Dalvotro.yogaforbeginners", store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
