/*
 * View binding for the surrounding list container built from bk_surrounding_view. It holds the
 * RecyclerView, the open-all row and its text under a LinearLayout root. inflate always creates
 * the layout unattached and adds it to the parent only on request. bind then checks the three
 * children in order and throws on the first one that is absent.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.surrounding.R;

public final class BkSurroundingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlOpenall;

    @NonNull
    public final TextView txtOpen;

    private BkSurroundingViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlOpenall,
            @NonNull TextView txtOpen) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.rlOpenall = rlOpenall;
        this.txtOpen = txtOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BkSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root layout parameters are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BkSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here, and attaching is left to the explicit
        // addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bk_surrounding_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BkSurroundingViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming the missing view. For example, a
        // missing rl_openall leaves id as R.id.rl_openall, and txt_open is never looked up.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_openall;
            RelativeLayout rlOpenall = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenall == null) {
                break missingId;
            }

            id = R.id.txt_open;
            TextView txtOpen = ViewBindings.findChildViewById(rootView, id);
            if (txtOpen == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BkSurroundingViewBinding((LinearLayout) rootView, recyclerview, rlOpenall,
                    txtOpen);
        }
        // The message gives the full resource name of the missing id, so it is readable without a
        // lookup table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
