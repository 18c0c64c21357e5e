/*
 * File helpers that never throw: an existence check, and decoding an image file into a Drawable.
 * Exceptions are printed and turned into false or the fallback drawable.
 */
package com.jalriria.weatheranim.background

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

class FileUtils {
    companion object {

        @JvmStatic
        fun fileExists(fullPath: String): Boolean {
            try {
                val file = File(fullPath)
                return file.exists()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when creating the File or calling exists threw.
            return false
        }

        @JvmStatic
        fun loadDrawable(fullPath: String?, errorDrawable: Drawable?): Drawable? {
            // errorDrawable is returned when decoding fails or wrapping throws.
            var drawable = errorDrawable
            try {
                // decodeFile returns null for a null path or an unreadable image, which leaves
                // errorDrawable as the result.
                val bitmap = BitmapFactory.decodeFile(fullPath)
                if (bitmap != null) drawable = BitmapDrawable(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return drawable
        }
    }
}
