/*
 * Opens every activity the manifest declares for a signed-in customer and checks that each sets
 * one content view and stays open. It then draws the receipt separator into a bitmap and checks
 * that its line left pixels.
 */
package com.valvarix

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import com.valvarix.ui.TriangleDashedLineView
import com.valvarix.ui.view.emas.DetailTopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreensTest : AppTest() {

    @Test
    fun everyActivityOfTheManifestOpensWithItsLayout() {
        signIn()
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Pinned at 16, so adding or removing an activity in the manifest fails here until this
        // count changes.
        assertEquals(16, activities.size)
        for (info in activities) {
            val activity = start(Intent().setClassName(context, info.name))
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            assertTrue(info.name, content.childCount == 1 && !activity.isFinishing)
        }
    }

    @Test
    fun receiptSeparatorDrawsItsDashedLine() {
        val detail = open(DetailTopUpActivity::class.java)
        val line = detail.findViewById<TriangleDashedLineView>(R.id.pembatas)
        line.layout(0, 0, 520, 60)
        val bitmap = Bitmap.createBitmap(520, 60, Bitmap.Config.ARGB_8888)
        line.draw(Canvas(bitmap))
        // Only the middle row (y 30 of 60) is sampled; more than 50 of its 520 pixels must be
        // non-transparent.
        val drawn = (0 until 520).count { bitmap.getPixel(it, 30) != 0 }
        assertTrue(drawn > 50)
    }
}
