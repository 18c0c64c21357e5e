/*
 * Bitmap helpers that shrink an image to fit a box, re-encode it at falling quality until it fits
 * a byte budget, or fill the screen exactly. centerCrop chains the two private helpers: the first
 * scales the image to cover the screen in both directions, and the second cuts out the centered
 * screen-sized region.
 */
package com.comm.common_sdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.DisplayMetrics
import com.zalrilor.libary.utils.log.TsLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@Throws(Exception::class)
fun Bitmap.compressMatrix(dstWidth: Int, dstHeight: Int = dstWidth): Bitmap {
    if (dstWidth <= 0 || dstHeight <= 0) throw Exception("你小子别乱填")
    TsLog.e("CameraActivity", "compressMatrix:转前 $width $height")
    val srcWidth = width  // 得到图片的宽，高
    val srcHeight = height
    val matrix = Matrix()
    val scaleWidth = 1.toFloat() * dstWidth / srcWidth
    val scaleHeight = 1.toFloat() * dstHeight / srcHeight
    // Taking the smaller ratio keeps the aspect and fits both bounds, e.g. 4000x3000 with dstWidth
    // 1000 gives min(0.25, 0.333) = 0.25, so 1000x750.
    val scale = scaleWidth.coerceAtMost(scaleHeight)
    matrix.setScale(scale, scale)
    val resizedBitmap = Bitmap.createBitmap(
        this, 0, 0, srcWidth, srcHeight, matrix, true
    )
    TsLog.e("CameraActivity", "compressMatrix:转后 ${resizedBitmap.width} ${resizedBitmap.height}")
    return resizedBitmap
}

/**
 * sizeLimit:允许的大小(单位:MB)
 *
 * maxQuality:最大质量：0-100(质量越小，图片大小越小)
 */
fun Bitmap.compressBitmap(
    format: Bitmap.CompressFormat?,
    sizeLimit: Float,
): Bitmap {
    var maxQuality = 100
    val baos = ByteArrayOutputStream()
    compress(format, maxQuality, baos)

    TsLog.i("CameraActivity", "size=" + baos.toByteArray().size)
    // The budget is in bytes, e.g. sizeLimit 1.5 gives 1572864. Quality drops 100, 90 … 0, so
    // there are at most ten re-encodes before the loop stops whatever the size.
    while (maxQuality > 0 && baos.toByteArray().size >= sizeLimit * 1024 * 1024) {
        baos.reset() // 重置baos即清空baos
        maxQuality -= 10 // 每次都减少10
        compress(format, maxQuality, baos) // 这里压缩maxQuality%，把压缩后的数据存放到baos中
        TsLog.i("CameraActivity", "size=" + baos.toByteArray().size + " quality=" + maxQuality)
    }
    val bitmap = BitmapFactory.decodeStream(
        ByteArrayInputStream(baos.toByteArray()),
        null, null
    )
    // If decoding the bytes yields null, the unmodified receiver is returned.
    return bitmap ?: this
}

fun Bitmap.centerCrop(screenMetrics: DisplayMetrics): Bitmap {
    val scaleBitmap = scaleBitmapToContainScreen(this, screenMetrics)
    return cropCenter(scaleBitmap, screenMetrics)
}

private fun cropCenter(scaleBitmap: Bitmap, screenMetrics: DisplayMetrics): Bitmap {
    val scaleHeight = scaleBitmap.height
    val scaleWidth = scaleBitmap.width
    val screenHeight = screenMetrics.heightPixels
    val screenWidth = screenMetrics.widthPixels
    // Only the side that overflows is trimmed, keeping the center; e.g. a 1800x2400 scaled image
    // on a 1080x2400 screen is cut starting at x = 360.
    return if (scaleWidth > screenWidth) Bitmap.createBitmap(
        scaleBitmap, (scaleWidth - screenWidth) / 2,
        0, screenWidth, screenHeight
    ) else Bitmap.createBitmap(
        scaleBitmap, 0, (scaleHeight - screenHeight) / 2,
        screenWidth, screenHeight
    )
}

private fun scaleBitmapToContainScreen(
    bitmap: Bitmap,
    screenMetrics: DisplayMetrics,
): Bitmap {
    var screenHeight = screenMetrics.heightPixels
    var screenWidth = screenMetrics.widthPixels
    val bitmapRatio = bitmap.height.toDouble() / bitmap.width
    // A smaller height-to-width ratio than the screen's means the image is relatively wider, so
    // height is pinned to the screen and width grows: 3000x4000 (1.333) on 1080x2400 (2.222)
    // becomes 1800x2400.
    if (bitmapRatio < screenHeight / screenWidth.toDouble()) screenWidth =
        (screenHeight / bitmapRatio).toInt() else screenHeight = (screenWidth * bitmapRatio).toInt()
    return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true)
}
