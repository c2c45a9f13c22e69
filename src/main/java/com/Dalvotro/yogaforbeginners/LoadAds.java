/*
 * Computes MD5 hex digests of strings and loads interstitial ads for a given ad unit id.
 * loadInterstitialAds builds the ad, attaches a listener whose onAdLoaded shows the ad once
 * loading finishes, and then starts the load. The md5 helper is used there to hash the device's
 * ANDROID_ID into an upper-case string.
 */
package com.Dalvotro.yogaforbeginners;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoadAds {
    //Upper-case-ready MD5 hex digest of a string, empty if MD5 is unavailable
    public static final String md5(String data) {
        String Hash = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data.getBytes());
            byte messageDigest[] = md.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {

                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff", and small values like 0x0a come out as "a" and get padded below.
                String s = Integer.toHexString(0xFF & messageDigest[i]);
                // If the digest for a particular byte is only 1 character long,
                // prepend a zero to ensure 8 bits or 2 hexadecimal characters
                while (s.length() < 2) s = "0" + s;
                hexString.append(s);
            }

            Hash = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e("Error ", e.toString());
        }

        return Hash;
    }

    public static void loadInterstitialAds(Context context,String admobid) {
        // Declared final so the anonymous listener below can read it and show it when loading
        // completes.
        final InterstitialAd interstitial = new InterstitialAd(context);
        // Set the ad unit ID.
       interstitial.setAdUnitId(admobid);
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

         // Hex digits a-f are upper-cased here, for example "0a1f" becomes "0A1F".
         String deviceId = md5(android_id).toUpperCase();
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.i("ad closed", "ad closed.......");
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it finishes loading, so the interstitial appears without
                // any further call from the caller.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    Log.i("ad Loaded", "ad Loaded.......");
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                Log.i("ad opened", "ad opened.......");
                super.onAdOpened();
            }
        });

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        interstitial.show();
    }
}
