/*
 * Lists five workout videos with a banner ad and opens VideoActivity for the tapped one, sometimes
 * showing an interstitial first. Each tap increments "adcounter" in the "apprater" preferences,
 * which VideoActivity also uses. Once the count reaches two and an ad is loaded, the count resets,
 * the ad shows, and its onAdClosed starts the video. The video's result is checked in
 * onActivityResult, and result 1 opens the rating dialog.
 */
package com.Dalvotro.yogaforbeginners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends AppCompatActivity {

    VideoAdapter videoAdapter;
    int pos;
    SharedPreferences prefs;
    private InterstitialAd interstitial;
    private boolean isPlayClick;
    /**
     * Taps needed before an interstitial may replace the direct start.
     */
    private int addcounter=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videolist);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = getSharedPreferences("apprater", MODE_PRIVATE);

        //Set adView
        AdView adView = this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        prepareInterstitialAds();

        // Stays false until the first tap, so only a closed ad after a tap starts a video.
        isPlayClick = false;


        // The list position is sent as POS and indexes R.array.videonames in VideoActivity, so
        // this order must match that array.
        List<String> videoNames = new ArrayList<String>();
        videoNames.add("Yoga Warmup");

        videoNames.add("Basic Breathing");

        videoNames.add("Yoga For Beginners ");

        videoNames.add("Yoga for Flexibility");

        videoNames.add("Yoga for Core Strength");

        videoAdapter = new VideoAdapter(VideoListActivity.this,
                videoNames);

        ListView listView = findViewById(R.id.LvVideos);
        listView.setAdapter(videoAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {


                // Kept in a field because onAdClosed starts the video later and needs the last
                // tapped position.
                pos=position;
                int y = prefs.getInt("adcounter", 0);
                isPlayClick=true;
                prefs.edit().putInt("adcounter", y + 1).commit();
                // Trace: starting from 0, the first tap stores 1, which is below 2, so the video
                // starts directly. The second tap stores 2, resets to 0 and shows the ad. If the
                // ad isn't loaded, the count keeps rising until a later tap finds it ready.
                if (interstitial.isLoaded()&&prefs.getInt("adcounter",0)>=addcounter) {
                    prefs.edit().putInt("adcounter",0).commit();
                        interstitial.show();
                    }else{
                        Intent i=new Intent(VideoListActivity.this,VideoActivity.class);
                        i.putExtra("POS",pos);
                        startActivityForResult(i, 1);

                    }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode,resultCode,data);

        // Request code 1 matches both startActivityForResult calls.
        if (requestCode == 1) {

            if(resultCode == RESULT_OK){
                // RESULT_OK comes only from VideoActivity's completion path, which always attaches
                // an intent; leaving with Back gives the default RESULT_CANCELED, so that case is
                // skipped.
                int result=data.getIntExtra("result",0);
                if(result==1){
                    AppRater.showRateDialog(this, null);
                }
            }
        }
    }

    public void prepareInterstitialAds() {

        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.intersticial_ad_id));


        //Set Ads instance
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        this.interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Builds a new InterstitialAd with this same listener and starts loading it, so a
                // later tap has an ad ready.
                prepareInterstitialAds();
                if(isPlayClick) {
                    Intent i = new Intent(VideoListActivity.this, VideoActivity.class);
                    i.putExtra("POS", pos);
                    startActivityForResult(i, 1);
                }
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }


        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                    finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }



}
