/*
 * Sets up a gold-withdrawal screen that only inflates its layout, with no logic of its own.
 */
package com.valvarix.ui.view.emas

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valvarix.R

class TarikEmasActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tarik_emas)
    }
}
