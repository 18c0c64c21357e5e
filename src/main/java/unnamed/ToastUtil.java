/*
 * Shows a long, centered toast whose custom layout holds a single image given by resource id,
 * through an eagerly created shared instance.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.comm.widget.R;

public class ToastUtil {
    /**
     * Created at class load, so getInstance returns non-null unless this public field is
     * reassigned.
     */
    public static ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    /**
     * Toast tag
     */
    public String tag = "ToastHelper";

    /**
     * 显示toast
     *
     * @param imageResId 展示toast内容
     */
    public void showToast(Context context, int imageResId) {
        // A null context returns quietly; inflating with a null root means the layout's own root
        // layout params are not applied.
        if (context == null) {
            return;
        }
        View layoutView = LayoutInflater.from(context).inflate(R.layout.ts_toast_view_common, null);
        ImageView imageView = layoutView.findViewById(R.id.toast_image);
        imageView.setImageResource(imageResId);
        Toast toastStart = new Toast(context);
        toastStart.setDuration(Toast.LENGTH_LONG);
        toastStart.setView(layoutView);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.show();
    }
}
