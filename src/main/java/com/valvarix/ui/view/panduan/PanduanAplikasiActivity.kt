/*
 * Shows a static guide screen whose entire content comes from the activity_panduan_aplikasi
 * layout, with no logic of its own.
 */
package com.valvarix.ui.view.panduan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvarix.R

class PanduanAplikasiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panduan_aplikasi)
    }
}
