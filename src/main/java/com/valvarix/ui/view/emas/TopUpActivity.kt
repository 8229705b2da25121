/*
 * Hosts two tabbed pages, a top-up form and a top-up history, in a ViewPager under a toolbar with
 * a back arrow. Both fragments are added to the pager adapter before it is attached, and the tab
 * layout then takes its tabs from that pager.
 */
package com.valvarix.ui.view.emas

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.valvarix.R
import com.valvarix.databinding.ActivityTopUpBinding

class TopUpActivity : AppCompatActivity() {
    private val binding : ActivityTopUpBinding by lazy { ActivityTopUpBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The adapter uses supportFragmentManager, so the fragments belong to this activity.
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(TopUpFragment(), "Top-Up")
        adapter.addFragment(TopUpHistoryFragment(), "Riwayat Top-Up")
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24))
        // The adapter is attached only after both pages are added, so the pager and tabs see the
        // full set of pages.
        binding.viewPager.adapter = adapter
        // Builds the tabs from the adapter's page titles and keeps tab selection and swiping in
        // step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's up arrow behaves like the back button, the same as in
            // HargaEmasActivity.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
