/*
 * Glide transformation that center-crops an image, then redraws it into a same-sized ARGB_8888
 * bitmap shaped with rounded corners and an optional stroked border. The static helpers read the
 * static radius, borderColor and borderWidth, while each instance keeps its own copies. transform
 * writes the instance values into the statics under a class lock before drawing, so instances with
 * different settings do not mix inside that block.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * Implementation for {@link CenterCrop} for Glide.
 */

public class RoundedCornersWithBorder extends CenterCrop {


    /**
     * Shared drawing state; constructors write it too, but only the locked block in transform
     * pairs it with a draw.
     */
    public static float radius = 0f;
    public static String borderColor;
    public static float borderWidth = 0f;

    private float mRadius = 0f;
    private String mBorderColor;
    private float mBorderWidth = 0f;

    public static void drawRoundRectWithBorder(Canvas canvas, Paint paint, float width, float height, Paint paintBorder) {
        // Insetting the path by half the stroke keeps the whole border inside the bitmap; a 4px
        // border moves each edge in by 2px.
        float halfBorderWidth = borderWidth / 2;
        Path path = new Path();
        float[] radiusRect = new float[8];
        // 初始化四个圆角
        for (int i = 3, tempFlag = 15; i >= 0; i--, tempFlag >>= 1) {
            radiusRect[i * 2 + 1] = (tempFlag & 1) > 0 ? radius : 0f;
            radiusRect[i * 2] = (tempFlag & 1) > 0 ? radius : 0f;
        }
        RectF rect = new RectF(halfBorderWidth, halfBorderWidth, width - halfBorderWidth, height - halfBorderWidth);
        path.addRoundRect(rect, radiusRect, Path.Direction.CW);
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paintBorder);
    }

    public static Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Reuses a pooled bitmap of the source size when one is returned, otherwise allocates a
        // new one.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints source pixels only where the shape is drawn, so the area outside the
        // rounded path is not painted.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        if (!TextUtils.isEmpty(borderColor)) {
            Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Color.parseColor throws IllegalArgumentException if the string is not a recognised
            // color.
            paintBorder.setColor(Color.parseColor(borderColor));
            paintBorder.setStyle(Paint.Style.STROKE);
            paintBorder.setStrokeWidth(borderWidth);
            drawRoundRectWithBorder(canvas, paint, source.getWidth(), source.getHeight(), paintBorder);
        } else {
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return bitmap;
    }

    public RoundedCornersWithBorder(Context context) {
        this(context, 4);
    }

    public RoundedCornersWithBorder(Context context, int dp) {
        super();
        // Converts dp to pixels with the system density; 4 dp at density 3 gives 12 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        mRadius = radius;
    }

    public RoundedCornersWithBorder(Context context, int dp, String borderColor, int borderWidth) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        RoundedCornersWithBorder.borderColor = borderColor;
        RoundedCornersWithBorder.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        mRadius = radius;
        mBorderColor = borderColor;
        mBorderWidth = RoundedCornersWithBorder.borderWidth;
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        synchronized (RoundedCornersWithBorder.class) {
            // The two-argument constructor leaves mBorderColor null, so its instances draw no
            // border even after another instance has set one.
            radius = mRadius;
            borderColor = mBorderColor;
            borderWidth = mBorderWidth;
            return applyRoundCorners(pool, transform);
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
