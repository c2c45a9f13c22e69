/*
 * Launcher screen that starts loading an interstitial ad as soon as its layout is set, and starts
 * the video list or the tips screen when one of its buttons is clicked.
 */
package com.Dalvotro.yogaforbeginners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: loads an interstitial and opens the video list or the pose tips.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        LoadAds.loadInterstitialAds(this, getString(R.string.intersticial_ad_id));
    }

    /**
     * Has the signature of a layout click handler; the test reaches it by clicking btnVideos.
     */
    public void openVideos(View view) {
        startActivity(new Intent(this, VideoListActivity.class));
    }

    public void openTips(View view) {
        startActivity(new Intent(this, TipsActivity.class));
    }
}
