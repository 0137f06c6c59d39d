/*
 * Binds fragment_reserve, a CoordinatorLayout tree with thirty-seven referenced views. These
 * include a Maps MapView, a RecyclerView, a ProgressBar, two MaterialButtons, and many TextViews,
 * ImageViews and layout containers. Both inflate overloads load the layout and pass its root to
 * bind. Bind resolves every view in alphabetical field order and throws a NullPointerException
 * naming the first id it cannot find. Three of the ids come from a second R class, so this layout
 * depends on two resource packages defining matching ids. The object keeps one final reference per
 * view, so the screen's code can drive the map, list, search panels and error messages without
 * calling findViewById again.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentReserveBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout. It is private and is exposed only
     * through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every field type must match the class of its view in the layout. If the tag in the XML
     * changes but the field type does not, bind throws ClassCastException when it assigns the
     * lookup result.
     */
    @NonNull
    public final RelativeLayout bottomSheetLayout;

    @NonNull
    public final MaterialButton buttonFindParking;

    @NonNull
    public final ImageView currentLocation;

    /**
     * A TextView here. The same id is bound as an EditText in FragmentReserveSearchDatesBinding.
     * Each binding searches only its own root, so sharing the id causes no clash, but the two
     * fields offer different methods.
     */
    @NonNull
    public final TextView editEndTime;

    @NonNull
    public final TextView editStartTime;

    @NonNull
    public final RelativeLayout filterPanel;

    /**
     * Held as a plain View, so only the methods common to all views, such as visibility, are
     * available without a cast.
     */
    @NonNull
    public final View horizontalDivide;

    @NonNull
    public final TextView labelEnd;

    @NonNull
    public final TextView labelEndTime;

    @NonNull
    public final TextView labelStart;

    @NonNull
    public final TextView labelStartTime;

    @NonNull
    public final RelativeLayout layoutMap;

    @NonNull
    public final TextView listButtonLabel;

    @NonNull
    public final LinearLayout listButtonLayout;

    @NonNull
    public final ImageView listButtonToggle;

    @NonNull
    public final LinearLayout locationServicesError;

    @NonNull
    public final TextView locationServicesErrorDetail;

    @NonNull
    public final TextView locationServicesErrorTitle;

    @NonNull
    public final LinearLayout messageNoLots;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBarSearching;

    /**
     * This class only finds the RecyclerView. Nothing here sets an adapter or a layout manager, so
     * the owner of the binding must do that before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerViewReservations;

    @NonNull
    public final MaterialButton requestPermission;

    @NonNull
    public final RelativeLayout reservationSearchButton;

    @NonNull
    public final LinearLayout reservationSearchDatePanel;

    @NonNull
    public final LinearLayout reservationSearchPanel;

    @NonNull
    public final ImageView reserveFilter;

    @NonNull
    public final LinearLayout reserveHeader;

    /**
     * A Maps SDK MapView needs its host to forward lifecycle calls to it. This binding only stores
     * the reference and makes none of those calls.
     */
    @NonNull
    public final MapView reserveMapView;

    @NonNull
    public final TextView search;

    @NonNull
    public final TextView textEndDate;

    @NonNull
    public final TextView textEndTime;

    @NonNull
    public final TextView textStartDate;

    @NonNull
    public final TextView textStartTime;

    @NonNull
    public final TextView textTotalTime;

    /**
     * The resource id is the camel-case textviewFilterCount, unlike the snake-case ids around it.
     * A search of the layout XML for a snake-case form will not find it.
     */
    @NonNull
    public final TextView textviewFilterCount;

    /**
     * Held as a plain View, like horizontalDivide. Only its presence in the tree is checked.
     */
    @NonNull
    public final View verticalDivide;

    /**
     * The parameter order follows the field order, and the call at the end of bind must pass the
     * views in exactly this order. Many arguments share a type, such as fourteen TextViews, so a
     * swap still compiles but wires the wrong view to a field.
     */
    private FragmentReserveBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout bottomSheetLayout, @NonNull MaterialButton buttonFindParking,
            @NonNull ImageView currentLocation, @NonNull TextView editEndTime,
            @NonNull TextView editStartTime, @NonNull RelativeLayout filterPanel,
            @NonNull View horizontalDivide, @NonNull TextView labelEnd,
            @NonNull TextView labelEndTime, @NonNull TextView labelStart,
            @NonNull TextView labelStartTime, @NonNull RelativeLayout layoutMap,
            @NonNull TextView listButtonLabel, @NonNull LinearLayout listButtonLayout,
            @NonNull ImageView listButtonToggle, @NonNull LinearLayout locationServicesError,
            @NonNull TextView locationServicesErrorDetail,
            @NonNull TextView locationServicesErrorTitle, @NonNull LinearLayout messageNoLots,
            @NonNull TextView messageText, @NonNull ProgressBar progressBarSearching,
            @NonNull RecyclerView recyclerViewReservations,
            @NonNull MaterialButton requestPermission,
            @NonNull RelativeLayout reservationSearchButton,
            @NonNull LinearLayout reservationSearchDatePanel,
            @NonNull LinearLayout reservationSearchPanel, @NonNull ImageView reserveFilter,
            @NonNull LinearLayout reserveHeader, @NonNull MapView reserveMapView,
            @NonNull TextView search, @NonNull TextView textEndDate, @NonNull TextView textEndTime,
            @NonNull TextView textStartDate, @NonNull TextView textStartTime,
            @NonNull TextView textTotalTime, @NonNull TextView textviewFilterCount,
            @NonNull View verticalDivide) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.buttonFindParking = buttonFindParking;
        this.currentLocation = currentLocation;
        this.editEndTime = editEndTime;
        this.editStartTime = editStartTime;
        this.filterPanel = filterPanel;
        this.horizontalDivide = horizontalDivide;
        this.labelEnd = labelEnd;
        this.labelEndTime = labelEndTime;
        this.labelStart = labelStart;
        this.labelStartTime = labelStartTime;
        this.layoutMap = layoutMap;
        this.listButtonLabel = listButtonLabel;
        this.listButtonLayout = listButtonLayout;
        this.listButtonToggle = listButtonToggle;
        this.locationServicesError = locationServicesError;
        this.locationServicesErrorDetail = locationServicesErrorDetail;
        this.locationServicesErrorTitle = locationServicesErrorTitle;
        this.messageNoLots = messageNoLots;
        this.messageText = messageText;
        this.progressBarSearching = progressBarSearching;
        this.recyclerViewReservations = recyclerViewReservations;
        this.requestPermission = requestPermission;
        this.reservationSearchButton = reservationSearchButton;
        this.reservationSearchDatePanel = reservationSearchDatePanel;
        this.reservationSearchPanel = reservationSearchPanel;
        this.reserveFilter = reserveFilter;
        this.reserveHeader = reserveHeader;
        this.reserveMapView = reserveMapView;
        this.search = search;
        this.textEndDate = textEndDate;
        this.textEndTime = textEndTime;
        this.textStartDate = textStartDate;
        this.textStartTime = textStartTime;
        this.textTotalTime = textTotalTime;
        this.textviewFilterCount = textviewFilterCount;
        this.verticalDivide = verticalDivide;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without container layout params and is not
     * attached.
     */
    @NonNull
    public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent fixed to false, then adds the root to the parent only when
     * asked, so bind always receives the layout's own root rather than the parent. With
     * attachToParent true the parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // Every lookup that comes back null breaks to the lines after this block, with id still
        // holding the id that failed. The success path returns from inside the block, so the throw
        // runs only on failure.
        missingId: {
            id = R.id.bottom_sheet_layout;
            // findViewById checks rootView itself and then its descendants. Assigning the result
            // to RelativeLayout throws ClassCastException if the view with this id has another
            // class.
            RelativeLayout bottomSheetLayout = rootView.findViewById(id);
            if (bottomSheetLayout == null) {
                break missingId;
            }

            id = R.id.button_find_parking;
            MaterialButton buttonFindParking = rootView.findViewById(id);
            if (buttonFindParking == null) {
                break missingId;
            }

            // This id and the other two like it come from a different R class,
            // net.cytenix.parkmobilev2.R, so they must exist in that package's resources and in
            // this layout.
            id = net.cytenix.parkmobilev2.R.id.current_location;
            ImageView currentLocation = rootView.findViewById(id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.edit_end_time;
            TextView editEndTime = rootView.findViewById(id);
            if (editEndTime == null) {
                break missingId;
            }

            id = R.id.edit_start_time;
            TextView editStartTime = rootView.findViewById(id);
            if (editStartTime == null) {
                break missingId;
            }

            id = R.id.filter_panel;
            RelativeLayout filterPanel = rootView.findViewById(id);
            if (filterPanel == null) {
                break missingId;
            }

            id = R.id.horizontal_divide;
            // A plain View lookup accepts any class of view with this id, so this check fails only
            // when the id is absent.
            View horizontalDivide = rootView.findViewById(id);
            if (horizontalDivide == null) {
                break missingId;
            }

            id = R.id.label_end;
            TextView labelEnd = rootView.findViewById(id);
            if (labelEnd == null) {
                break missingId;
            }

            id = R.id.label_end_time;
            TextView labelEndTime = rootView.findViewById(id);
            if (labelEndTime == null) {
                break missingId;
            }

            id = R.id.label_start;
            TextView labelStart = rootView.findViewById(id);
            if (labelStart == null) {
                break missingId;
            }

            id = R.id.label_start_time;
            TextView labelStartTime = rootView.findViewById(id);
            if (labelStartTime == null) {
                break missingId;
            }

            id = R.id.layout_map;
            RelativeLayout layoutMap = rootView.findViewById(id);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.list_button_label;
            TextView listButtonLabel = rootView.findViewById(id);
            if (listButtonLabel == null) {
                break missingId;
            }

            id = R.id.list_button_layout;
            LinearLayout listButtonLayout = rootView.findViewById(id);
            if (listButtonLayout == null) {
                break missingId;
            }

            id = R.id.list_button_toggle;
            ImageView listButtonToggle = rootView.findViewById(id);
            if (listButtonToggle == null) {
                break missingId;
            }

            // The location-error panel is also resolved from net.cytenix.parkmobilev2.R;
            // renaming it in one package's resources without the other breaks the lookup.
            id = net.cytenix.parkmobilev2.R.id.location_services_error;
            LinearLayout locationServicesError = rootView.findViewById(id);
            if (locationServicesError == null) {
                break missingId;
            }

            id = R.id.location_services_error_detail;
            TextView locationServicesErrorDetail = rootView.findViewById(id);
            if (locationServicesErrorDetail == null) {
                break missingId;
            }

            id = R.id.location_services_error_title;
            TextView locationServicesErrorTitle = rootView.findViewById(id);
            if (locationServicesErrorTitle == null) {
                break missingId;
            }

            id = R.id.message_no_lots;
            LinearLayout messageNoLots = rootView.findViewById(id);
            if (messageNoLots == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.progress_bar_searching;
            ProgressBar progressBarSearching = rootView.findViewById(id);
            if (progressBarSearching == null) {
                break missingId;
            }

            id = R.id.recycler_view_reservations;
            RecyclerView recyclerViewReservations = rootView.findViewById(id);
            if (recyclerViewReservations == null) {
                break missingId;
            }

            // requestPermission likewise uses net.cytenix.parkmobilev2.R, so it must stay
            // consistent with that package's ids.
            id = net.cytenix.parkmobilev2.R.id.request_permission;
            MaterialButton requestPermission = rootView.findViewById(id);
            if (requestPermission == null) {
                break missingId;
            }

            id = R.id.reservation_search_button;
            RelativeLayout reservationSearchButton = rootView.findViewById(id);
            if (reservationSearchButton == null) {
                break missingId;
            }

            id = R.id.reservation_search_date_panel;
            LinearLayout reservationSearchDatePanel = rootView.findViewById(id);
            if (reservationSearchDatePanel == null) {
                break missingId;
            }

            id = R.id.reservation_search_panel;
            LinearLayout reservationSearchPanel = rootView.findViewById(id);
            if (reservationSearchPanel == null) {
                break missingId;
            }

            id = R.id.reserve_filter;
            ImageView reserveFilter = rootView.findViewById(id);
            if (reserveFilter == null) {
                break missingId;
            }

            id = R.id.reserve_header;
            LinearLayout reserveHeader = rootView.findViewById(id);
            if (reserveHeader == null) {
                break missingId;
            }

            id = R.id.reserve_map_view;
            // The MapView counts as required like every other view. A layout variant without it
            // fails here, before the map can be used.
            MapView reserveMapView = rootView.findViewById(id);
            if (reserveMapView == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.text_end_date;
            TextView textEndDate = rootView.findViewById(id);
            if (textEndDate == null) {
                break missingId;
            }

            id = R.id.text_end_time;
            TextView textEndTime = rootView.findViewById(id);
            if (textEndTime == null) {
                break missingId;
            }

            id = R.id.text_start_date;
            TextView textStartDate = rootView.findViewById(id);
            if (textStartDate == null) {
                break missingId;
            }

            id = R.id.text_start_time;
            TextView textStartTime = rootView.findViewById(id);
            if (textStartTime == null) {
                break missingId;
            }

            id = R.id.text_total_time;
            TextView textTotalTime = rootView.findViewById(id);
            if (textTotalTime == null) {
                break missingId;
            }

            id = R.id.textviewFilterCount;
            TextView textviewFilterCount = rootView.findViewById(id);
            if (textviewFilterCount == null) {
                break missingId;
            }

            id = R.id.vertical_divide;
            View verticalDivide = rootView.findViewById(id);
            if (verticalDivide == null) {
                break missingId;
            }

            // Reached only after all thirty-seven lookups return non-null. The root cast throws
            // ClassCastException if fragment_reserve's root is not a CoordinatorLayout.
            return new FragmentReserveBinding((CoordinatorLayout) rootView, bottomSheetLayout,
                    buttonFindParking, currentLocation, editEndTime, editStartTime, filterPanel,
                    horizontalDivide, labelEnd, labelEndTime, labelStart, labelStartTime, layoutMap,
                    listButtonLabel, listButtonLayout, listButtonToggle, locationServicesError,
                    locationServicesErrorDetail, locationServicesErrorTitle, messageNoLots,
                    messageText, progressBarSearching, recyclerViewReservations, requestPermission,
                    reservationSearchButton, reservationSearchDatePanel, reservationSearchPanel,
                    reserveFilter, reserveHeader, reserveMapView, search, textEndDate, textEndTime,
                    textStartDate, textStartTime, textTotalTime, textviewFilterCount,
                    verticalDivide);
        }
        // getResourceName converts the id recorded before the break into package:type/entry form.
        // For example, a missing message_no_lots gives "Missing required view with ID:
        // <package>:id/message_no_lots". If the id is not in the resources at all, getResourceName
        // throws Resources.NotFoundException instead of returning a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
