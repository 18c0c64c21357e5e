// Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK): an image from a file, bitmap,
// url or resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private File file;
    private Bitmap bitmap;
    private String url;
    private int resId;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    /** The image as a bitmap: the one given, or the file's; null for a url or resource. */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        return file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
