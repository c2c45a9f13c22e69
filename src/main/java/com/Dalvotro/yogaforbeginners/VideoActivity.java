/*
 * Plays one bundled video chosen by the "POS" extra and reports back to the caller when it ends.
 * The index picks a name from R.array.videonames, and that name is resolved to a raw resource id.
 * Each opening increments "ratershow" in the "apprater" preferences. On completion, every third
 * count resets it and returns result 1. Other completions return 0 and show the interstitial if it
 * is loaded.
 */
package com.Dalvotro.yogaforbeginners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class VideoActivity extends Activity {

	private boolean videoIsPlaying;
	private InterstitialAd interstitial;
	SharedPreferences prefs;
	int videoId;
	String uri;
	VideoView videoPlayer;
	private int ratercount;
	private int addcounter=2;

	private static int TIME_OUT = 3000;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_video);

		
		Intent i=getIntent();
		int pos=i.getIntExtra("POS",0);
		// With no extra, POS defaults to 0, the first name in the array.
		String videoName=getResources().getStringArray(R.array.videonames)[pos];

		// Resolves the name to a raw resource id; getIdentifier returns 0 when no such raw
		// resource exists.
		videoId = getResources().getIdentifier(videoName, "raw",
				getPackageName());

		prepareInterstitialAds();
		
		// Threshold for onCompletion: a result of 1 is returned once "ratershow" reaches 3.
		ratercount=3;
		//Shared preference	
		prefs = getSharedPreferences("apprater",MODE_PRIVATE);
		int x=prefs.getInt("ratershow",0);
		// Counts this opening before playback; commit writes synchronously so onCompletion reads
		// the updated value.
		prefs.edit().putInt("ratershow", x+1).commit();
		Log.i("COUNTER", "AdCounter "+prefs.getInt("adcounter",0));
		videoPlayer = findViewById(R.id.videoView1);
		videoPlayer=configureVideo(videoPlayer);

		playVideo(videoPlayer);

	}
	
	public void playVideo(View v) {
		
		videoIsPlaying = true;
		videoPlayer.start();
			MediaController mc = new MediaController(this);
			// The view passed in must be a VideoView, because it is cast both to
			// MediaPlayerControl and to VideoView.
			mc.setMediaPlayer((MediaController.MediaPlayerControl) v);
			((VideoView) v).setMediaController(mc);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.video, menu);
		return true;
	}

	public void onPause() {

		super.onPause();
		if (videoPlayer.isPlaying()) {
			videoPlayer.pause();
		}
		
	}

	public void prepareInterstitialAds() {

		this.interstitial = new InterstitialAd(this);
		this.interstitial.setAdUnitId(getString(R.string.intersticial_ad_id));

		//Set Banner ads
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);


		// The same request object is used for both the banner and the interstitial.
		this.interstitial.loadAd(adRequest);

	}

	public void displayInterstitial() {

		if (this.interstitial.isLoaded()) {
			this.interstitial.show();
		} 

	}

	private VideoView configureVideo(VideoView vv) {
		vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				Intent returnIntent = new Intent();
				
				
				// Example: the counter reads 1, 2 and 3 on successive openings. At 3, which is at
				// least ratercount, it resets to 0 and returns 1, and no interstitial is shown
				// that time.
				if(prefs.getInt("ratershow",0)>=ratercount){
					prefs.edit().putInt("ratershow", 0).commit();
					returnIntent.putExtra("result",1);
				}else{
					returnIntent.putExtra("result",0);
					displayInterstitial();
				}

				videoIsPlaying = false;
				setResult(RESULT_OK, returnIntent);
				finish();

			}

		});
		String uri = "android.resource://" + getPackageName() + "/" + videoId;

		vv.setVideoURI(Uri.parse(uri));

		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			public void onPrepared(MediaPlayer mp) {

				// Looping is disabled so playback ends and the completion listener runs.
				mp.setLooping(false);
			}

		});

		return vv;

	}



	public void onResume() {

		super.onResume();
		// onPause leaves videoIsPlaying true, so returning to the screen restarts playback; after
		// completion the flag is false.
		if (videoIsPlaying) {
			playVideo(videoPlayer);
		}
		

	}


}
