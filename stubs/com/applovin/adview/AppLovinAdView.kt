// Stand-in for the AppLovin ad service's views: a plain banner that shows where the banner goes,
// and a plain dialog for an interstitial. No ad network is reached.
package com.applovin.adview

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

class AppLovinAdView(private val size: AppLovinAdSize, context: Context) : TextView(context) {
    fun loadNextAd() {
        text = "Banner ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
        minHeight = (size.height * resources.displayMetrics.density).toInt()
    }
}

object AppLovinInterstitialAd {
    fun create(sdk: AppLovinSdk, context: Context) = AppLovinInterstitialAdDialog(context)
}

class AppLovinInterstitialAdDialog(private val context: Context) {
    /** Shows the ad in a dialog that back closes. */
    fun showAndRender(ad: AppLovinAd) {
        AlertDialog.Builder(context).setTitle("Interstitial ad").setMessage("Ad").show()
    }
}
