/*
 * Keeps the ad state that all screens share in static fields: a context, one interstitial and
 * whether it has loaded. adContext is set only by initAds, so initAds must run before
 * loadInterstitialAd, which builds and loads a new interstitial. Its listener sets the flag on
 * load, clears it on error, and loads the next ad once a shown one is dismissed.
 */
package videostatus.backgroundchanger.autocutpaste.splash.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import videostatus.backgroundchanger.autocutpaste.splash.activity.Start_Activity;

/**
 * The application, with the ads that the screens share: one interstitial, loaded ahead and shown
 * when a screen asks for it, and a banner in a screen's frame.
 */
public class MyApplication extends Application {
    private static Context adContext;
    private static InterstitialAd interstitialAd;
    private static boolean interstitialLoaded;

    public static void initAds(Activity activity) {
        // The application context, so the static field does not hold on to the activity.
        adContext = activity.getApplicationContext();
    }

    public static void loadInterstitialAd() {
        // Cleared first, so a show request during this load does nothing.
        interstitialLoaded = false;
        interstitialAd = new InterstitialAd(adContext, Start_Activity.config.getFbInter());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /** Shows the interstitial when one has loaded; otherwise nothing shows. */
    public static void showInterstitialAd() {
        if (interstitialLoaded) {
            // Cleared before showing, so each loaded ad is shown at most once.
            interstitialLoaded = false;
            interstitialAd.show();
        }
    }

    public static void loadBannerAd(Activity activity, FrameLayout frame) {
        AdView adView = new AdView(activity, Start_Activity.config.getFbBanner(), AdSize.BANNER_HEIGHT_50);
        // Each call adds one more banner to the frame.
        frame.addView(adView);
        adView.loadAd();
    }
}
