package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A series of the weather chart as a line across the view: the first value at the left edge, the
 * last at the right, the highest at the top and zero at the bottom.
 */
class BkChartLineView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var values: List<Double>? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.rgb(0x2F, 0x80, 0xED)
    }

    override fun onDraw(canvas: Canvas) {
        val points = values ?: return
        if (points.size < 2) return
        val top = points.maxOrNull()?.takeIf { it > 0 } ?: 1.0
        val path = Path()
        points.forEachIndexed { index, value ->
            val x = width * index / (points.size - 1f)
            val y = (height * (1 - value / top)).toFloat()
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
