package com.obvotec.sdcardformatmethodguide

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/** The privacy policy screen: its title in the action bar, up returns; no ad. */
class ObvotecPolicy : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.obvotec_policy)
        supportActionBar!!.title = "Privacy Policy"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
