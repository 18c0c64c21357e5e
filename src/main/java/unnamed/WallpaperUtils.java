/*
 * Sets the device wallpaper from an image file path and reports the outcome with toasts.
 * setWallpaper checks its arguments and calls setWallpaperWithMode. That method resolves a Uri
 * through FileProvider, falling back to a file Uri, decodes the image, and then branches on the
 * target. HOME crops to the real screen size, may scale to the manager's desired size, and sets
 * the system wallpaper. LOCK sets the lock-screen wallpaper on API 24 and above, and below that
 * hands the image to a system chooser. setFromPath is a separate, simpler route that decodes the
 * file directly and sets it with no target.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.comm.common_sdk.utils.BitmapUtilsKt;
import com.jess.arms.utils.ToastUtils;

import java.io.File;

public class WallpaperUtils {

    /**
     * 壁纸目标：桌面、锁屏
     */
    public interface WallpaperTarget {

        /**
         * Only these two values are handled; any other target decodes the image and then neither
         * sets a wallpaper nor shows a toast.
         */
        int HOME = 0;
        int LOCK = 1;
    }

    /**
     * 从本地设置壁纸
     */
    public static void setFromPath(Context context, String filePath) {
        try {

            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                WallpaperManager.getInstance(context.getApplicationContext()).setBitmap(bitmap);
                ToastUtils.setToastStrShort("设置成功");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWallpaperWithMode(Context context,
                                            String filePath,
                                            int wallpaperTarget) {

        Uri uri = getFileUri(context, filePath);
        if (uri == null) {
            //null报错
            ToastUtils.setToastStrShort("设置失败，请重试");
            return;
        }
        try {

            Bitmap bitmap = android.provider.MediaStore.Images.Media.getBitmap(context.getApplicationContext().getContentResolver(), uri);
            if (bitmap != null){
                if (wallpaperTarget == WallpaperTarget.HOME) {

                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    // getRealMetrics reports the full display size, including areas taken by
                    // system bars.
                    windowManager.getDefaultDisplay().getRealMetrics(dm);
                    int realScreenWidth = dm.widthPixels;
                    int realScreenHeight = dm.heightPixels;
                    WallpaperManager cWallpaperManager = WallpaperManager.getInstance(context);
                    // The size is only a hint. The bitmap is scaled below to the desired minimum
                    // size the manager reports; none (0 or less) keeps the screen-size crop.
                    cWallpaperManager.suggestDesiredDimensions(realScreenWidth, realScreenHeight);
                    Bitmap localBitmap = BitmapUtilsKt.centerCrop(bitmap, dm);
                    //按壁纸期望尺寸缩放bitmap
                    if (cWallpaperManager.getDesiredMinimumWidth() > 0 && cWallpaperManager.getDesiredMinimumHeight() > 0) {
                        localBitmap = Bitmap.createScaledBitmap(localBitmap, cWallpaperManager.getDesiredMinimumWidth(), cWallpaperManager.getDesiredMinimumHeight(), true);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // This overload returns the new wallpaper's id, or 0 on failure, which
                        // decides which toast is shown.
                        int outResult = WallpaperManager.getInstance(context.getApplicationContext()).setBitmap(localBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        if (outResult == 0) {
                            ToastUtils.setToastStrShort("设置失败，请重试");
                        }else {
                            ToastUtils.setToastStrShort("设置成功");
                        }
                    } else {
                        WallpaperManager.getInstance(context.getApplicationContext()).setBitmap(localBitmap);
                        ToastUtils.setToastStrShort("设置成功");
                    }

                } else if (wallpaperTarget == WallpaperTarget.LOCK) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The lock screen gets the decoded bitmap without the crop and scaling
                        // applied to HOME.
                        int outResult = WallpaperManager.getInstance(context.getApplicationContext()).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        if (outResult == 0) {
                            ToastUtils.setToastStrShort("设置失败，请重试");
                        }else {
                            ToastUtils.setToastStrShort("设置成功");
                        }
                    } else {
                        // Below API 24 there is no per-target setBitmap, so the image goes to
                        // another app through ACTION_ATTACH_DATA. The read grant lets that app
                        // open a content Uri. No toast is shown on this path.
                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "image/*");
                        intent.putExtra("mimeType", "image/*");
                        context.startActivity(Intent.createChooser(intent, "Set As:"));
                    }

                }
            }else {
                //null报错
                ToastUtils.setToastStrShort("设置失败，请重试");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.setToastStrShort("设置失败，请重试");
        }
    }


    /**
     * The authority must match a FileProvider declared in the manifest. When getUriForFile throws,
     * for example for a path outside its configured roots, a file Uri is returned instead. A null
     * filePath throws from new File before the try is reached.
     */
    public static Uri getFileUri(Context context, String filePath) {
        String authority = context.getPackageName() + ".fileprovider";
        File imageFile = new File(filePath);
        try {
            return FileProvider.getUriForFile(context, authority, imageFile);
        } catch (Exception ex1) {
            try {
                return Uri.fromFile(imageFile);
            } catch (Exception ex2) {
                return null;
            }
        }
    }

    /**
     * 提供目前所有的设置壁纸方法
     *
     * @param filePath     文件路径
     * @param wallpaperTarget 壁纸目标
     */
    public static void setWallpaper(Context context, String filePath, int wallpaperTarget) {
        // Stops silently on null input, which keeps null paths away from getFileUri.
        if (context == null || filePath == null) {
            return;
        }

        Log.d("BkSetWallpaper", "setWallpaper: imageFilePath = " + filePath);

        setWallpaperWithMode(context, filePath, wallpaperTarget);
    }
}
