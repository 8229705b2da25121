/*
 * Draws one horizontal line through the view's vertical middle and stamps it with repeated
 * triangle outlines instead of a plain stroke.
 */
package com.valvarix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View

class TriangleDashedLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
  private val paint = Paint().apply {
    color = 0xff1e2331.toInt()
    style = Paint.Style.STROKE
    strokeWidth = 1f
    // The triangle spans x from -26 to 26, so it is 52 wide, which matches the 52 advance and
    // makes neighbours touch corner to corner.
    val path = Path().apply {
      moveTo(0f, -10f)
      lineTo(26f, 30f)
      lineTo(-26f, 30f)
      close()
    }
    pathEffect = PathDashPathEffect(path, 52f, 0f, PathDashPathEffect.Style.ROTATE)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Each stamp reaches 30 below the centre line, so the view needs a height of at least 60 or
    // the triangle bases are clipped.
    canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
  }

}
