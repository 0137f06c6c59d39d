/*
 * Binds fragment_reservation_location_results, a layout whose LinearLayout root is the only view
 * this class holds. No child views are looked up by id, so bind cannot fail on a missing child.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentReservationLocationResultsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentReservationLocationResultsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationLocationResultsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationLocationResultsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reservation_location_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationLocationResultsBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the child lookups that other bindings use, so a
        // null argument fails right away with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
        // example one inflated from another layout.
        return new FragmentReservationLocationResultsBinding((LinearLayout) rootView);
    }
}
