/*
 * Gives every guide screen one base: a subclass only passes its title, and onCreate inflates the
 * shared obvotec_guide layout, puts that title and an up arrow in the action bar, then has the
 * ApplovinAds wrapper add and load a banner inside bannerad. Pressing up finishes the screen, and
 * the options menu adds no items.
 */
package com.obvotec.sdcardformatmethodguide

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/** A guide screen as Obvotec3 is: [guideTitle] in the action bar, a banner in bannerad, up returns. */
open class ObvotecGuide(private val guideTitle: String) : AppCompatActivity() {
    /**
     * Built while the activity is being constructed, so it must not need a ready activity until
     * onCreate calls show_Banner.
     */
    var applovinAds = ApplovinAds(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the lookup of bannerad, which exists only once this layout is inflated.
        setContentView(R.layout.obvotec_guide)
        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.title = guideTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val bannerad = findViewById<LinearLayout>(R.id.bannerad)
        applovinAds.show_Banner(bannerad)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up ends this screen, so the previous one in the task shows again; other items go to the
        // default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true keeps the menu shown, though nothing is inflated into it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}

// Each title matches the row at position n - 1 in MainActivity's list.
class Obvotec1 : ObvotecGuide("Causes of SD Card Corruption")
class Obvotec2 : ObvotecGuide("Avoid SD Card Error Or Corruption")
class Obvotec4 : ObvotecGuide("Tips for Using and Caring for SD Cards")
class Obvotec5 : ObvotecGuide("How to use SD card as internal storage on Mobile")
class Obvotec6 : ObvotecGuide("How to Factory Reset SD Card")
class Obvotec7 : ObvotecGuide("SD Card Repair and Format using CHKDSK")
class Obvotec8 : ObvotecGuide("SD Card Repair and Format using CMD")
class Obvotec9 : ObvotecGuide("How to Format Sd Card Using Mobile")
class Obvotec10 : ObvotecGuide("How to Erase SD Card Using PC")
class Obvotec11 : ObvotecGuide("How to Delete SD Card Files on Mac")
class Obvotec13 : ObvotecGuide("How to Format an SD Card on a DSLR")
class Obvotec14 : ObvotecGuide("Repair Corrupted SD Card With Error Checking")
class Obvotec15 : ObvotecGuide("Format the RAW SD Card Without Losing Data")
class Obvotec16 : ObvotecGuide("How to Unlock SD Card")
