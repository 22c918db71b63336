/*
 * Main screen of an SD card guide: it builds a list of sixteen titled rows and, when a row is
 * tapped, starts the detail activity for that row, sometimes also asking ApplovinAds for an
 * interstitial. A bottom navigation bar and a side drawer offer exit, rate, share, about and
 * update actions, and most of them send Intents carrying the market URI held in rateapps and
 * shareapps. The action bar home button opens and closes the drawer through onOptionsItemSelected.
 * Back closes an open drawer before it shows the exit dialog. The exit dialog, built both in the
 * bottom bar handler and in onBackPressed, holds the only finish() calls in this class.
 */
package com.obvotec.sdcardformatmethodguide

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity() {
    /**
     * The exit dialog opens only while this is false, and nothing in this class changes it.
     */
    private var exit = false

    /**
     * This is built when the activity object is created, before onCreate runs, with the activity
     * passed as its argument.
     */
    var applovinAds = ApplovinAds(this)

    private lateinit var mListView: ListView
    private lateinit var navigationView: NavigationView
    private lateinit var dwLayout: DrawerLayout
    private lateinit var abdToggle: ActionBarDrawerToggle

    /**
     * Rate, about and update all open this URI with ACTION_VIEW, which needs an installed app that
     * handles the market scheme.
     */
    private val rateapps = "market://details?id=com.obvotec.sdcardformatmethodguide"
    /**
     * This holds the same URI as rateapps, but it is sent as plain share text rather than opened.
     */
    private val shareapps="market://details?id=com.obvotec.sdcardformatmethodguide"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This needs the theme to supply an action bar, and the !! throws if there is none; the
        // home arrow enabled here toggles the drawer instead of navigating up.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation = 0f
        val navigation:BottomNavigationView = findViewById(R.id.new_menu)
        // The listener returns true for every item, so the tapped item is shown as selected even
        // when no branch matches it.
        navigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.Exit_obvotec -> {
                    if (!exit) {
                        val dialog = Dialog(this)
                        dialog.setContentView(R.layout.somostudioexit)
                        // The dialog can't be cancelled, so back and outside taps leave it open;
                        // only the exit card, which calls finish(), or the cancel card, which
                        // dismisses it, closes it.
                        dialog.setCancelable(false)
                        // The window's default background is replaced with a transparent one, so
                        // only the layout's own content is drawn.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                        val exityesno = dialog.findViewById<CardView>(R.id.btn_exit)
                        val exitcancel = dialog.findViewById<CardView>(R.id.btn_cansel)
                        exityesno.setOnClickListener { finish() }
                        exitcancel.setOnClickListener { dialog.dismiss() }
                    }
                }
                R.id.Rate_obvotec -> {
                    Toast.makeText(this, "Thanks for Rating.", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
                }
                R.id.Share_obvotec -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "somo studio")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareapps)
                    // The chooser makes the user pick a target app each time, even if a default is
                    // set for text/plain.
                    startActivity(Intent.createChooser(shareIntent, "Share Via"))
                }
                R.id.about_obvotec -> {
                    val alert = AlertDialog.Builder(this@MainActivity)
                    alert.setView(R.layout.somostudioactivity_about)
                    // AlertDialog dismisses itself after the neutral button runs, so the click
                    // only shows the toast and opens the rate URI.
                    alert.setNeutralButton(R.string.alert) { _, _ ->
                        Toast.makeText(this@MainActivity, "Thanks for Comment", Toast.LENGTH_SHORT).show()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
                    }
                    alert.show()
                }
            }
            true
        }
        dwLayout = findViewById(R.id.newmyDrawerLayout)
        // No toolbar is passed, so the toggle drives the activity's own action bar indicator.
        abdToggle = ActionBarDrawerToggle(this, dwLayout, R.string.open, R.string.close)
        // Registering the toggle as a drawer listener lets its icon follow the drawer's slide;
        // syncState then sets the icon to match the drawer's current open or closed state.
        dwLayout.addDrawerListener(abdToggle)
        abdToggle.syncState()

        // The SDK is initialised before the first interstitial load on the next line.
        AppLovinSdk.initializeSdk(this)
        applovinAds.load_Applovin_Interstitial("show")

        navigationView = findViewById(R.id.saidnavigation_menu)
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // Home is this screen already, so the item only closes the drawer.
                R.id.obvotec_Home -> {
                    dwLayout.closeDrawer(GravityCompat.START)
                }
                R.id.obvotec_Send -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "visit somo studio")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareapps)
                    startActivity(Intent.createChooser(shareIntent, "Share Via"))
                    dwLayout.closeDrawer(GravityCompat.START)
                }
                // Unlike the Send branch, this one does not close the drawer before it leaves for
                // the store.
                R.id.obvotec_Update -> {
                    Toast.makeText(this@MainActivity, "Thanks for update!", Toast.LENGTH_LONG).show()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
                }

            }
            // Returning true lets NavigationView mark the chosen item as selected.
            true
        }
        mListView = findViewById(R.id.listView)
        val list = ArrayList<ObvotecCard>()
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Causes of SD Card Corruption"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Avoid SD Card Error Or Corruption"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Signs of Corrupt or Damaged SD Card"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Tips for Using and Caring for SD Cards"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to use SD card as internal storage on Mobile"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Factory Reset SD Card"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "SD Card Repair and Format using CHKDSK"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "SD Card Repair and Format using CMD"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Format Sd Card Using Mobile"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Erase SD Card Using PC"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Delete SD Card Files on Mac"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Format an SD Card on GoPro Camera"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Format an SD Card on a DSLR"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Repair Corrupted SD Card With Error Checking"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "Format the RAW SD Card Without Losing Data"))
        list.add(ObvotecCard(
                "drawable://" + R.drawable.code, "How to Unlock SD Card"))
        // Each row is drawn with the somostudioactivity_cardview layout, and this adapter turns
        // the list into rows.
        val adapter = ObvotecCustomAdapter(this, R.layout.somostudioactivity_cardview, list)
        mListView.adapter = adapter
        // Position is zero-based, so position n opens Obvotec(n+1). For example, position 2
        // opens Obvotec3 and position 11 opens Obvotec12, and their action bar titles match
        // these row titles.
        mListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                // The ifs are not chained with else, but position holds one value, so at most one
                // branch runs; any position from 16 up starts nothing.
                startActivity(Intent(this@MainActivity, Obvotec1::class.java))
                showInter(position)
            }
            if (position == 1) {
                startActivity(Intent(this@MainActivity, Obvotec2::class.java))
                showInter(position)
            }
            if (position == 2) {
                // Positions 2 and 11 start their activity without calling showInter.
                startActivity(Intent(this@MainActivity, Obvotec3::class.java))
            }
            if (position == 3) {
                startActivity(Intent(this@MainActivity, Obvotec4::class.java))
                showInter(position)
            }
            if (position == 4) {
                startActivity(Intent(this@MainActivity, Obvotec5::class.java))
                showInter(position)
            }
            if (position == 5) {
                startActivity(Intent(this@MainActivity, Obvotec6::class.java))
                showInter(position)
            }
            if (position == 6) {
                startActivity(Intent(this@MainActivity, Obvotec7::class.java))
                showInter(position)
            }
            if (position == 7) {
                startActivity(Intent(this@MainActivity, Obvotec8::class.java))
                showInter(position)
            }
            if (position == 8) {
                startActivity(Intent(this@MainActivity, Obvotec9::class.java))
                showInter(position)
            }
            if (position == 9) {
                startActivity(Intent(this@MainActivity, Obvotec10::class.java))
                showInter(position)
            }
            if (position == 10) {
                startActivity(Intent(this@MainActivity, Obvotec11::class.java))
                showInter(position)
            }
            if (position == 11) {
                startActivity(Intent(this@MainActivity, Obvotec12::class.java))
            }
            if (position == 12) {
                startActivity(Intent(this@MainActivity, Obvotec13::class.java))
                showInter(position)
            }
            if (position == 13) {
                startActivity(Intent(this@MainActivity, Obvotec14::class.java))
                showInter(position)
            }
            if (position == 14) {
                startActivity(Intent(this@MainActivity, Obvotec15::class.java))
                showInter(position)
            }
            if (position == 15) {
                startActivity(Intent(this@MainActivity, Obvotec16::class.java))
                showInter(position)
            }
        }
    }
    /**
     * The option_menu items are inflated here, and returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu, menu)
        return true
    }
    /**
     * Policy and home are handled here, and the result of super is still returned for them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.obvotec_Policy) {
            startActivity(Intent(this@MainActivity, ObvotecPolicy::class.java))
        }
        if (item.itemId == android.R.id.home) {
            // With no toolbar given to the toggle, the home button opens or closes the drawer here
            // instead of in abdToggle.
            if (dwLayout.isDrawerOpen(GravityCompat.START)) {
                dwLayout.closeDrawer(GravityCompat.START)
            } else {
                dwLayout.openDrawer(GravityCompat.START)
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * super.onBackPressed is never called, so back alone never finishes the activity; it closes
     * the drawer if that is open, or else shows the exit dialog.
     */
    override fun onBackPressed() {
        if (dwLayout.isDrawerOpen(GravityCompat.START)) {
            dwLayout.closeDrawer(GravityCompat.START)
        } else if (!exit) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.somostudioexit)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            val exityesno = dialog.findViewById<CardView>(R.id.btn_exit)
            val exitcancel = dialog.findViewById<CardView>(R.id.btn_cansel)
            exityesno.setOnClickListener { finish() }
            exitcancel.setOnClickListener { dialog.dismiss() }
        }
    }
    // Loads and shows an interstitial on every other list position
    private fun showInter(position: Int) {
        // Only even positions pass: position 4 gives 4 % 2 = 0 and loads, while position 5 gives 1
        // and does nothing. Positions 2 and 11 never reach this method, so 0, 4, 6, 8, 10, 12 and
        // 14 are the ones that load.
        if (position % 2 == 0) {
            applovinAds.load_Applovin_Interstitial("show") }
    }


}
