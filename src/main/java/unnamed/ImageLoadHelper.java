package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading for pages that only hand over a view and a source. A null context or view
 * loads nothing.
 */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    /** Shows the local image resId. */
    public static void loadImage(Context context, ImageView imageView, int resId) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /** Shows drawable. */
    public static void loadImage(Context context, ImageView imageView, Drawable drawable) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(drawable).into(imageView);
    }

    /** Loads url with the given options; null options load it plainly. */
    public static void loadImage(Context context, ImageView imageView, String url, RequestOptions options) {
        if (context == null || imageView == null) {
            return;
        }
        if (options == null) {
            Glide.with(context).load(url).into(imageView);
        } else {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Loads url cropped to rounded corners of radiusDp with a border of borderWidthDp in
     * borderColor (e.g. "#ffffff"); placeholderRes shows while loading and on error.
     */
    public static void loadBorderedImage(Context context, ImageView imageView, String url, int radiusDp,
                                         String borderColor, int borderWidthDp, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes)
                .transform(new RoundedCornersWithBorder(context, radiusDp, borderColor, borderWidthDp));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
