/*
 * View binding for one surrounding-area row built from bk_surrounding_item_view. inflate creates
 * the row and can add it to a parent. bind looks up each required child by id and stops at the
 * first one that is absent, throwing an exception that names it. A finished binding holds final
 * references to the area name, day and night icons and texts, the day container, the temperature
 * text and the root.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.BkMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.surrounding.R;

public final class BkSurroundingItemViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final BkMarqueeTextView areaName;

    @NonNull
    public final TextView dayDesc;

    @NonNull
    public final ImageView dayIcon;

    @NonNull
    public final LinearLayout lyDay;

    @NonNull
    public final TextView nightDesc;

    @NonNull
    public final ImageView nightIcon;

    /**
     * The row root cast to RelativeLayout, so it always holds the same object as rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TsFontTextView temp;

    private BkSurroundingItemViewBinding(@NonNull RelativeLayout rootView_,
            @NonNull BkMarqueeTextView areaName, @NonNull TextView dayDesc,
            @NonNull ImageView dayIcon, @NonNull LinearLayout lyDay,
            @NonNull TextView nightDesc, @NonNull ImageView nightIcon,
            @NonNull RelativeLayout rootView, @NonNull TsFontTextView temp) {
        this.rootView_ = rootView_;
        this.areaName = areaName;
        this.dayDesc = dayDesc;
        this.dayIcon = dayIcon;
        this.lyDay = lyDay;
        this.nightDesc = nightDesc;
        this.nightIcon = nightIcon;
        this.rootView = rootView;
        this.temp = temp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static BkSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated on its own, and its root layout parameters are not
        // generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row always inflates unattached, and the parent here only supplies layout parameters.
        // A requested attach is done by addView, so a null parent with attachToParent set to true
        // fails on that call.
        View root = inflater.inflate(R.layout.bk_surrounding_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkSurroundingItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view. For example, a layout without day_icon exits at that check, leaves id as
        // R.id.day_icon and skips checking the remaining views.
        missingId: {
            id = R.id.area_name;
            BkMarqueeTextView areaName = ViewBindings.findChildViewById(rootView, id);
            if (areaName == null) {
                break missingId;
            }

            id = R.id.day_desc;
            TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
            if (dayDesc == null) {
                break missingId;
            }

            id = R.id.day_icon;
            ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
            if (dayIcon == null) {
                break missingId;
            }

            id = R.id.lyDay;
            LinearLayout lyDay = ViewBindings.findChildViewById(rootView, id);
            if (lyDay == null) {
                break missingId;
            }

            id = R.id.night_desc;
            TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
            if (nightDesc == null) {
                break missingId;
            }

            id = R.id.night_icon;
            ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
            if (nightIcon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException before the
            // temperature view is checked.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.temp;
            TsFontTextView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            return new BkSurroundingItemViewBinding((RelativeLayout) rootView, areaName, dayDesc,
                    dayIcon, lyDay, nightDesc, nightIcon, rootView1, temp);
        }
        // The exception message uses the full resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
