/*
 * Shows gold prices by loading a fixed remote page in a WebView, under a toolbar whose back arrow
 * closes the screen.
 */
package com.valvarix.ui.view.emas

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.valvarix.R

class HargaEmasActivity : AppCompatActivity() {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_harga_emas)
        // The layout's toolbar must become the action bar before the up arrow settings below take
        // effect.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24))
        val webView:WebView = findViewById(R.id.webView)
        // JavaScript is turned on so that scripts in the loaded page can run.
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link clicks inside this WebView instead of passing them to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://app.example/api/HargaEmas")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's up arrow behaves the same as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
