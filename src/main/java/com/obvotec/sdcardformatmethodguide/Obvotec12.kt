/*
 * Shows the GoPro formatting guide. It loads the obvotec_l layout, sets the action bar title to
 * the text of list position 11, turns on the up arrow and hands the bannerad container to
 * ApplovinAds.show_Banner.
 */
package com.obvotec.sdcardformatmethodguide

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class Obvotec12 : AppCompatActivity() {
    var applovinAds = ApplovinAds(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.obvotec_l)
        supportActionBar!!.title = "How to Format an SD Card on GoPro Camera"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val bannerad = findViewById<LinearLayout>(R.id.bannerad)
        applovinAds.show_Banner(bannerad)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishing here returns the user to the list screen beneath.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Nothing is inflated, so the options menu stays empty.
        return true
    }
}
