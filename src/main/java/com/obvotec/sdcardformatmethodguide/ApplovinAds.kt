package com.obvotec.sdcardformatmethodguide

import android.app.Activity
import android.widget.LinearLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

/**
 * The app's wrapper of the AppLovin SDK. It is created before the activity's onCreate, so it
 * touches the SDK only inside its calls.
 */
class ApplovinAds(private val activity: Activity) {

    /** Loads an interstitial; with "show" it is shown as soon as it has loaded. */
    fun load_Applovin_Interstitial(mode: String) {
        val sdk = AppLovinSdk.getInstance(activity)
        sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, object : AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd) {
                if (mode == "show") AppLovinInterstitialAd.create(sdk, activity).showAndRender(ad)
            }

            override fun failedToReceiveAd(errorCode: Int) {}
        })
    }

    /** Puts a banner into [bannerad] and loads it. */
    fun show_Banner(bannerad: LinearLayout) {
        val adView = AppLovinAdView(AppLovinAdSize.BANNER, activity)
        bannerad.addView(adView)
        adView.loadNextAd()
    }
}
