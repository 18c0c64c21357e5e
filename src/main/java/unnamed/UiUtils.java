/*
 * Static UI helpers. They tint bitmaps and drawables to a single colour, build a centred
 * full-width dialog, check text and lists for blankness, and show toasts. The toast methods reuse
 * one cached Toast, so repeated calls replace the shown message rather than stacking new ones. Two
 * caches are kept: one built from the first Context a caller passes, one from the application
 * context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dallatro.weather.R;
import com.dallatro.main.app.BkMainApp;

import java.util.List;

public class UiUtils {
    public static Context context;
    public static Toast contextToast;
    public static Toast appToast;
    public static Dialog dialog;

    // 创建色调滤镜
    public static Bitmap tintBitmap(Context context, Bitmap inputBitmap, int tintColor) {
        // The output matches the input's size and uses ARGB_8888 so alpha is preserved.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);

        Paint paint = new Paint();
        paint.setColor(tintColor);
        // Only the alpha mask is drawn, in the paint colour, so each visible pixel becomes
        // tintColor at its original opacity and the original colours and shading are lost; for
        // example, a half-transparent red pixel becomes a half-transparent tintColor pixel.
        canvas.drawBitmap(inputBitmap.extractAlpha(), 0, 0, paint);

        return outputBitmap;
    }

    // 创建带有色调的Drawable
    public static Drawable createTintedDrawable(Context context, int drawableResId, int color) {
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and
        // tintBitmap then throws on getWidth.
        Bitmap tintedBitmap = tintBitmap(context, BitmapFactory.decodeResource(context.getResources(), drawableResId), color);
        return new BitmapDrawable(context.getResources(), tintedBitmap);
    }

    //中间弹出dialog
    public static Dialog createCenteredDialog(Context context, int contentViewResId) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(contentViewResId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);  // 居中显示
        window.setWindowAnimations(R.style.dialogWindowAnim);  // 添加动画
        // Full screen width with height wrapping the content; the gravity above keeps it
        // vertically centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static boolean isEmptyText(TextView textView) {
        return isBlankString(textView.getText().toString());
    }

    /**
     * Blank means null, the literal text "null", empty, or whitespace only. The equals checks come
     * first and are null-safe, and the null test runs before trim; for example, "  " trims to ""
     * and returns true.
     */
    public static boolean isBlankString(String string) {
        if ("null".equals(string)) {
            return true;
        }
        if ("".equals(string)) {
            return true;
        }
        return string == null || string.trim().equals("");
    }

    // 检查列表是否为空
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void showMessage(String message) {
    }

    public static void showStringRes(@StringRes int stringResID) {
    }

    public static void showToast(Context context, String content) {
        try {
            if (contextToast == null) {  //null 会执行弹出一个toast 并赋值给 toast  下次点击直接更新 content
                // The cached toast keeps the Context from its first creation; later calls with a
                // different Context only change the text.
                contextToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            } else {
                contextToast.setText(content);
            }
            contextToast.show();
        } catch (Exception e) {
            // Any failure is printed and swallowed, so a toast problem never reaches the caller.
            e.printStackTrace();
        }
    }

    public static void showAppToast(String content) {
        try {
            if (appToast == null) {  //null 会执行弹出一个toast 并赋值给 toast  下次点击直接更新 content
                synchronized (UiUtils.class) {
                    // Rechecks inside the class lock so two threads that both passed the first
                    // null check create only one toast; show() then runs outside the lock.
                    if (appToast == null) {
                        appToast = Toast.makeText(BkMainApp.getContext(), content, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                appToast.setText(content);
            }
            appToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
