/*
 * Checks the screens opened from the list and the options menu: a guide must add a banner view as
 * the first child of bannerad, the policy must show its title, and up must finish each of them.
 */
package com.obvotec.sdcardformatmethodguide

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.applovin.adview.AppLovinAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideScreensTest {
    @Test
    fun guideShowsABannerInBanneradAndUpReturns() {
        for (guide in listOf(Obvotec3::class.java, Obvotec1::class.java)) {
            // setup() drives the activity through create, start and resume, so onCreate has
            // already added the banner.
            val screen: AppCompatActivity = Robolectric.buildActivity(guide).setup().get()
            val banner = screen.findViewById<LinearLayout>(R.id.bannerad).getChildAt(0) as AppLovinAdView
            // The cast works because AppLovinAdView is a TextView, and its loadNextAd sets this
            // text.
            assertEquals("Banner ad", (banner as TextView).text)
            shadowOf(screen).clickMenuItem(android.R.id.home)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun policyShowsItsTitleAndUpReturns() {
        val policy = Robolectric.buildActivity(ObvotecPolicy::class.java).setup().get()
        assertEquals("Privacy Policy", policy.supportActionBar!!.title)
        shadowOf(policy).clickMenuItem(android.R.id.home)
        assertTrue(policy.isFinishing)
    }
}
