// Stand-in for the ads service, which can't be had here: not the real SDK, only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    /** Answers every load with an ad, later on the main looper, as the service answers asynchronously. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows nothing; one log line tells that the ad would be on screen now. */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "shown over " + activity.getClass().getName());
    }
}
