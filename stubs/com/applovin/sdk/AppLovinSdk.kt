// Stand-in for the AppLovin ad service's SDK: no ad network is reached. It hands out a plain
// local ad for each request, with only the members that the app calls.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    val adService = AppLovinAdService()

    companion object {
        private var instance: AppLovinSdk? = null

        fun initializeSdk(context: Context) {
            getInstance(context)
        }

        fun getInstance(context: Context): AppLovinSdk = instance ?: AppLovinSdk().also { instance = it }
    }
}

/** Height in dp; the interstitial fills the screen. */
class AppLovinAdSize private constructor(val height: Int) {
    companion object {
        val BANNER = AppLovinAdSize(50)
        val INTERSTITIAL = AppLovinAdSize(-1)
    }
}

class AppLovinAd

interface AppLovinAdLoadListener {
    fun adReceived(ad: AppLovinAd)
    fun failedToReceiveAd(errorCode: Int)
}

class AppLovinAdService {
    /** Answers on the main thread, as the SDK does, once the ad has "loaded". */
    fun loadNextAd(size: AppLovinAdSize, listener: AppLovinAdLoadListener) {
        Handler(Looper.getMainLooper()).post { listener.adReceived(AppLovinAd()) }
    }
}
