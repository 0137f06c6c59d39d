/*
 * Wraps the reservation-filter screen as an object that holds thirteen Switch views and their
 * CoordinatorLayout root. Both inflate overloads load fragment_reservation_filter and pass its
 * root to bind. Bind looks up every switch by id and builds the object only when all thirteen are
 * found. If any is missing, bind throws a NullPointerException that names the first missing id.
 * Callers then read and set toggle state through the final fields instead of repeated lookups.
 * Bind can also be called on a view tree inflated elsewhere, as long as its root is a
 * CoordinatorLayout.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentReservationFilterBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to CoordinatorLayout. It is private and is returned
     * only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each switch field is final and set once by the private constructor, so it points at the view
     * found during bind for the life of this object. Inflating the layout again needs a new
     * binding.
     */
    @NonNull
    public final Switch airportShuttle;

    @NonNull
    public final Switch coveredParking;

    @NonNull
    public final Switch evChargingAvailable;

    @NonNull
    public final Switch handicapAccessible;

    @NonNull
    public final Switch inAndOutAllowed;

    @NonNull
    public final Switch mobilePermitAccepted;

    @NonNull
    public final Switch motorcycleParking;

    @NonNull
    public final Switch oversizedVehicle;

    @NonNull
    public final Switch paved;

    @NonNull
    public final Switch securityGuardOnSite;

    @NonNull
    public final Switch selfPark;

    @NonNull
    public final Switch tailgatingAllowed;

    @NonNull
    public final Switch valet;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentReservationFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull Switch airportShuttle,
            @NonNull Switch coveredParking, @NonNull Switch evChargingAvailable,
            @NonNull Switch handicapAccessible, @NonNull Switch inAndOutAllowed,
            @NonNull Switch mobilePermitAccepted, @NonNull Switch motorcycleParking,
            @NonNull Switch oversizedVehicle, @NonNull Switch paved,
            @NonNull Switch securityGuardOnSite, @NonNull Switch selfPark,
            @NonNull Switch tailgatingAllowed, @NonNull Switch valet) {
        this.rootView = rootView;
        this.airportShuttle = airportShuttle;
        this.coveredParking = coveredParking;
        this.evChargingAvailable = evChargingAvailable;
        this.handicapAccessible = handicapAccessible;
        this.inAndOutAllowed = inAndOutAllowed;
        this.mobilePermitAccepted = mobilePermitAccepted;
        this.motorcycleParking = motorcycleParking;
        this.oversizedVehicle = oversizedVehicle;
        this.paved = paved;
        this.securityGuardOnSite = securityGuardOnSite;
        this.selfPark = selfPark;
        this.tailgatingAllowed = tailgatingAllowed;
        this.valet = valet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static FragmentReservationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root to the parent afterwards.
     * Passing the parent still lets the inflater build layout params for the root. When
     * attachToParent is true the parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentReservationFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reservation_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // The labeled block is the single error exit. Any failed lookup breaks to the code after
        // the block, where id still holds the id that failed. Lookups run in field order, so only
        // the first missing view is reported: if both paved and valet are absent, the error names
        // paved.
        missingId: {
            id = R.id.airport_shuttle;
            // findViewById searches rootView and all of its descendants. The result is assigned to
            // a Switch, so a view with this id but of another class throws ClassCastException here
            // instead of reaching the null check.
            Switch airportShuttle = rootView.findViewById(id);
            if (airportShuttle == null) {
                break missingId;
            }

            id = R.id.covered_parking;
            Switch coveredParking = rootView.findViewById(id);
            if (coveredParking == null) {
                break missingId;
            }

            id = R.id.ev_charging_available;
            Switch evChargingAvailable = rootView.findViewById(id);
            if (evChargingAvailable == null) {
                break missingId;
            }

            id = R.id.handicap_accessible;
            Switch handicapAccessible = rootView.findViewById(id);
            if (handicapAccessible == null) {
                break missingId;
            }

            id = R.id.in_and_out_allowed;
            Switch inAndOutAllowed = rootView.findViewById(id);
            if (inAndOutAllowed == null) {
                break missingId;
            }

            id = R.id.mobile_permit_accepted;
            Switch mobilePermitAccepted = rootView.findViewById(id);
            if (mobilePermitAccepted == null) {
                break missingId;
            }

            id = R.id.motorcycle_parking;
            Switch motorcycleParking = rootView.findViewById(id);
            if (motorcycleParking == null) {
                break missingId;
            }

            id = R.id.oversized_vehicle;
            Switch oversizedVehicle = rootView.findViewById(id);
            if (oversizedVehicle == null) {
                break missingId;
            }

            id = R.id.paved;
            Switch paved = rootView.findViewById(id);
            if (paved == null) {
                break missingId;
            }

            id = R.id.security_guard_on_site;
            Switch securityGuardOnSite = rootView.findViewById(id);
            if (securityGuardOnSite == null) {
                break missingId;
            }

            id = R.id.self_park;
            Switch selfPark = rootView.findViewById(id);
            if (selfPark == null) {
                break missingId;
            }

            id = R.id.tailgating_allowed;
            Switch tailgatingAllowed = rootView.findViewById(id);
            if (tailgatingAllowed == null) {
                break missingId;
            }

            id = R.id.valet;
            Switch valet = rootView.findViewById(id);
            if (valet == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast throws ClassCastException
            // if the layout root is not a CoordinatorLayout.
            return new FragmentReservationFilterBinding((CoordinatorLayout) rootView, airportShuttle,
                    coveredParking, evChargingAvailable, handicapAccessible, inAndOutAllowed,
                    mobilePermitAccepted, motorcycleParking, oversizedVehicle, paved,
                    securityGuardOnSite, selfPark, tailgatingAllowed, valet);
        }
        // getResourceName turns the numeric id into package:type/entry form. For example, if
        // covered_parking is missing, the message reads "Missing required view with ID:
        // <package>:id/covered_parking".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
