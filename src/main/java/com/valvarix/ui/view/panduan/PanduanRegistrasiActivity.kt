/*
 * Shows the registration guide as a remote web page inside a WebView, under a toolbar whose home
 * arrow returns to the previous screen.
 */
package com.valvarix.ui.view.panduan

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valvarix.R

class PanduanRegistrasiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panduan_registrasi)

        //toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Turns the toolbar's home icon into an up button drawn with the custom back arrow; the
        // safe calls do nothing if no action bar was set.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24)
        )


        val webview = findViewById<WebView>(R.id.webView)

        // JavaScript is enabled so scripts on the guide page can run.
        webview.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        webview.webViewClient = WebViewClient()
        webview.loadUrl("https://app.example/api/PanduanRegistrasi")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow reports android.R.id.home, so it is consumed here by acting like the
            // system back key.
            android.R.id.home -> {
                onBackPressed() // Aksi saat tombol Back ditekan
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
