/*
 * Drives MainActivity under Robolectric and checks what each control opens: the sixteen-row guide
 * list and the guide each row starts, interstitials on some rows, the bottom bar, the drawer, the
 * options menu and back. Each test gets a new class instance and so a freshly set-up activity;
 * idle() runs posted work, such as the ad service's load callback, before the assertions.
 */
package com.obvotec.sdcardformatmethodguide

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val store = "market://details?id=com.obvotec.sdcardformatmethodguide"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val drawer = activity.findViewById<DrawerLayout>(R.id.newmyDrawerLayout)

    /** Runs the main looper for a second; the drawer slides on draws, which the test makes. */
    private fun idle() = repeat(20) {
        // Twenty steps of 50 ms make 1000 ms of main-looper time, and delayed tasks run as their
        // time comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer.computeScroll()
    }

    private fun bottomBar(itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.new_menu).selectedItemId = itemId
        idle()
    }

    private fun drawerItem(itemId: Int) {
        activity.findViewById<NavigationView>(R.id.saidnavigation_menu).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each check takes the next start in
     * order; with none left it gives null.
     */
    private fun assertOpensStore() {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(store, started.dataString)
    }

    /**
     * The chooser must wrap a plain-text intent whose text is the store link; the inner intent's
     * action is not checked.
     */
    private fun assertSharesStore() {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startShowsTheGuideListTheBarsAndAnInterstitial() {
        // Lets the posted ad load answer, so the interstitial dialog exists before the checks
        // below.
        idle()
        val list = activity.findViewById<ListView>(R.id.listView)
        assertEquals(16, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals("Causes of SD Card Corruption", row.findViewById<TextView>(R.id.cardTitle).text)
        assertEquals(R.drawable.code, shadowOf(row.findViewById<ImageView>(R.id.cardImage).drawable).createdFromResId)
        val bar = activity.findViewById<BottomNavigationView>(R.id.new_menu).menu
        assertEquals(listOf("Exit", "Rate", "Share", "About"), (0 until bar.size()).map { bar.getItem(it).title })
        // This is the title that showAndRender sets, and ApplovinAds calls it only in show mode,
        // so an interstitial must have been requested that way at start.
        assertEquals("Interstitial ad", shadowOf(ShadowDialog.getLatestDialog()).title)

        val screen = activity.window.decorView
        // Uses the window's laid-out size, and NATIVE graphics mode lets the draw render real
        // pixels. The write fails if there is no target directory under the working directory.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachRowOpensItsGuideTitledAsTheRowAndEvenRowsShowAnInterstitial() {
        idle()
        val list = activity.findViewById<ListView>(R.id.listView)
        for (position in 0 until 16) {
            // Counting before the click means the difference below holds only the dialogs that
            // this row produced.
            val interstitials = ShadowDialog.getShownDialogs().size
            list.performItemClick(null, position, 0)
            idle()
            val guide = shadowOf(activity).nextStartedActivity
            // A second started intent would mean the row also launched something else.
            assertNull("row $position starts only its guide", shadowOf(activity).nextStartedActivity)
            // Position p must start Obvotec(p + 1): position 0 starts Obvotec1 and position 15
            // starts Obvotec16. removePrefix drops the leading dot of the short name.
            assertEquals("Obvotec${position + 1}", guide.component!!.shortClassName.removePrefix("."))
            // Building the guide from its own intent runs its onCreate, which sets the title
            // checked next.
            val screen = Robolectric.buildActivity(Class.forName(guide.component!!.className).asSubclass(AppCompatActivity::class.java), guide).setup().get()
            val title = (list.adapter.getItem(position) as ObvotecCard).title
            assertEquals(title, screen.supportActionBar!!.title)
            // Rows 0, 4, 6, 8, 10, 12 and 14 expect one interstitial each, seven in all; row 2 and
            // every odd row expect none.
            val shown = if (position % 2 == 0 && position != 2) 1 else 0
            assertEquals("row $position", shown, ShadowDialog.getShownDialogs().size - interstitials)
        }
    }

    @Test
    fun exitDialogCancelClosesItAndExitFinishes() {
        bottomBar(R.id.Exit_obvotec)
        val dialog = ShadowDialog.getLatestDialog()
        // Cancel must dismiss the dialog without finishing; the second Exit then opens a new
        // dialog, whose exit button finishes.
        dialog.findViewById<CardView>(R.id.btn_cansel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        bottomBar(R.id.Exit_obvotec)
        ShadowDialog.getLatestDialog().findViewById<CardView>(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateThanksAndOpensTheStore() {
        bottomBar(R.id.Rate_obvotec)
        assertEquals("Thanks for Rating.", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
    }

    @Test
    fun shareOffersAChooser() {
        bottomBar(R.id.Share_obvotec)
        assertSharesStore()
    }

    @Test
    fun aboutShowsItsDialogWhoseButtonOpensTheStore() {
        bottomBar(R.id.about_obvotec)
        val about = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(about.isShowing)
        // The neutral button's listener runs through a posted message, so idle() lets it run
        // before the toast and store checks.
        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("Thanks for Comment", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
    }

    @Test
    fun drawerHomeClosesSendSharesAndUpdateOpensTheStore() {
        // Opening without animation opens the drawer at once, so only closing it needs idle().
        drawer.openDrawer(GravityCompat.START, false)
        drawerItem(R.id.obvotec_Home)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        drawer.openDrawer(GravityCompat.START, false)
        drawerItem(R.id.obvotec_Send)
        assertSharesStore()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Update is fired with the drawer closed and must still thank the user and open the store.
        drawerItem(R.id.obvotec_Update)
        assertEquals("Thanks for update!", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
    }

    @Test
    fun optionsMenuOpensThePolicyAndHomeTogglesTheDrawer() {
        // The Policy item must start ObvotecPolicy; two home clicks then open and close the
        // drawer.
        shadowOf(activity).clickMenuItem(R.id.obvotec_Policy)
        assertEquals(ObvotecPolicy::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesAnOpenDrawerElseAsksToExit() {
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, back only closes it. With the drawer closed, back shows the exit
        // dialog, found by its btn_exit view, and the activity stays unfinished.
        activity.onBackPressed()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && exit.findViewById<CardView>(R.id.btn_exit) != null)
        assertFalse(activity.isFinishing)
    }
}
