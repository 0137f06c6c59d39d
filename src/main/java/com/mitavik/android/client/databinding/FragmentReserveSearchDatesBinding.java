/*
 * Binds fragment_reserve_search_dates. Bind finds a MaterialButton, two EditText fields and two
 * TextView labels under a LinearLayout root and stores them in final fields. If any of them is
 * missing, bind throws a NullPointerException that names the first missing id. Both inflate
 * overloads load the layout and delegate to bind, adding the root to a parent only when asked.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentReserveSearchDatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonFindParking;

    /**
     * An EditText here, though the same id is a TextView in FragmentReserveBinding. Code that
     * moves between the two bindings cannot assume that both fields accept text input.
     */
    @NonNull
    public final EditText editEndTime;

    @NonNull
    public final EditText editStartTime;

    @NonNull
    public final TextView labelEndTime;

    @NonNull
    public final TextView labelStartTime;

    /**
     * The arguments must arrive in field order. buttonFindParking, then the two EditTexts and the
     * two TextViews share types in pairs, so swapping end and start compiles but binds the wrong
     * fields.
     */
    private FragmentReserveSearchDatesBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonFindParking, @NonNull EditText editEndTime,
            @NonNull EditText editStartTime, @NonNull TextView labelEndTime,
            @NonNull TextView labelStartTime) {
        this.rootView = rootView;
        this.buttonFindParking = buttonFindParking;
        this.editEndTime = editEndTime;
        this.editStartTime = editStartTime;
        this.labelEndTime = labelEndTime;
        this.labelStartTime = labelStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReserveSearchDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to the parent afterwards. A null parent with
     * attachToParent true makes addView throw a NullPointerException.
     */
    @NonNull
    public static FragmentReserveSearchDatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reserve_search_dates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveSearchDatesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // The lookups run in field order and stop at the first miss. If both label_end_time and
        // label_start_time are absent, only label_end_time is reported.
        missingId: {
            id = R.id.button_find_parking;
            MaterialButton buttonFindParking = rootView.findViewById(id);
            if (buttonFindParking == null) {
                break missingId;
            }

            id = R.id.edit_end_time;
            EditText editEndTime = rootView.findViewById(id);
            if (editEndTime == null) {
                break missingId;
            }

            id = R.id.edit_start_time;
            EditText editStartTime = rootView.findViewById(id);
            if (editStartTime == null) {
                break missingId;
            }

            id = R.id.label_end_time;
            TextView labelEndTime = rootView.findViewById(id);
            if (labelEndTime == null) {
                break missingId;
            }

            id = R.id.label_start_time;
            TextView labelStartTime = rootView.findViewById(id);
            if (labelStartTime == null) {
                break missingId;
            }

            // Reached only when all five views are found. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FragmentReserveSearchDatesBinding((LinearLayout) rootView, buttonFindParking,
                    editEndTime, editStartTime, labelEndTime, labelStartTime);
        }
        // The message names the id that failed. For example, a missing edit_start_time gives
        // "Missing required view with ID: <package>:id/edit_start_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
