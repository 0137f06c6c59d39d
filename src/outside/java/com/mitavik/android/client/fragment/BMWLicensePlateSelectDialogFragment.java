/*
 * Shows a dialog listing the user's vehicles, plus a final "Add a New License Plate" row, and
 * reports the user's choice to a listener. newInstance stores the model, colour and vehicle list
 * in the fragment arguments, and onCreate reads them back into fields. onCreateDialog inflates the
 * layout, binds its views, sets up the cancel button and the row clicks, and fills the list
 * through loadAdapter. The listener lives only in a field, so the host must set it again if the
 * fragment is recreated; both callbacks skip it when it is null.
 */
package com.mitavik.android.client.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavik.android.client.R;
import com.mitavik.android.client.api.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class BMWLicensePlateSelectDialogFragment extends DialogFragment {

    private static final String TAG = "BMWLicenseSelectDialog";

    private static final String EXTRA_BMW_VEHICLE_COLOR = "extra_bmw_vehicle_color";
    private static final String EXTRA_BMW_VEHICLE_MODEL = "extra_bmw_vehicle_model";
    private static final String EXTRA_PM_VEHICLE_LIST = "extra_pm_vehicle_list";

    private String bmwModel;
    private String bmwColor;
    private List<Vehicle> pmVehicleList;
    private List<VehicleOption> vehicleOptions;
    /**
     * Not part of the arguments Bundle, so it is null after the fragment is recreated until
     * setOnLicensePlateSelectedListener is called again.
     */
    private OnLicensePlateSelectedListener mListener;


    /**
     * Filled by ButterKnife.bind in onCreateDialog; it is null before that call.
     */
    @BindView(R.id.mitavik_vehicle_list)
    ListView list;

    @BindView(R.id.bmw_select_vehicle_text)
    TextView bmwVehicleTitleText;

    public interface OnLicensePlateSelectedListener {

        void onSelected(VehicleOption vehicle);

        void onCancel();

    }

    public BMWLicensePlateSelectDialogFragment() {
    }


    public static BMWLicensePlateSelectDialogFragment newInstance(String bmwVehicleModel, String bmwVehicleColor, List<Vehicle> pmVehicleList) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_BMW_VEHICLE_MODEL, bmwVehicleModel);
        args.putSerializable(EXTRA_BMW_VEHICLE_COLOR, bmwVehicleColor);
        // The cast requires an ArrayList, so another List implementation throws
        // ClassCastException; a null list passes through.
        args.putParcelableArrayList(EXTRA_PM_VEHICLE_LIST, (ArrayList<Vehicle>) pmVehicleList);
        BMWLicensePlateSelectDialogFragment fragment = new BMWLicensePlateSelectDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every field stays null and onCreateDialog skips loadAdapter, which
        // leaves the list empty with no add row.
        if (getArguments() != null) {
            bmwModel = (String) getArguments().getSerializable(EXTRA_BMW_VEHICLE_MODEL);
            bmwColor = (String) getArguments().getSerializable(EXTRA_BMW_VEHICLE_COLOR);
            pmVehicleList = getArguments().getParcelableArrayList(EXTRA_PM_VEHICLE_LIST);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog becomes the view's container once
        // setView is called.
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_license_plate_select, null);
        // Must run before bmwVehicleTitleText and list are used below, since these fields are
        // assigned only by this bind.
        ButterKnife.bind(this, dialogView);

        bmwVehicleTitleText.setText("Choose the corresponding state and license plate from the list below, or add a new plate");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The listener hears about the cancel before the dialog closes.
                                if (mListener != null) {
                                    mListener.onCancel();
                                }
                                dialog.dismiss();
                            }
                        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * Callback method to be invoked when an item in this AdapterView has
             * been clicked.
             * <p>
             * Implementers can call getItemAtPosition(position) if they need
             * to access the data associated with the selected item.
             *
             * @param parent   The AdapterView where the click happened.
             * @param view     The view within the AdapterView that was clicked (this
             *                 will be a view provided by the adapter)
             * @param position The position of the view in the adapter.
             * @param id       The row id of the item that was clicked.
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row is the add option, so the listener receives a VehicleOption with a
                // null vehicle and vehicle id 0 when that row is tapped.
                VehicleOption vehicleOption = (VehicleOption) list.getAdapter().getItem(position);
                Log.d(TAG, "Selected vehicleSection:" + vehicleOption.getLabel());
                if(mListener != null){
                    mListener.onSelected(vehicleOption);
                }
                // The dialog is closed only after the listener has been notified.
                getDialog().dismiss();
            }
        });

        builder.setView(dialogView);
        // Vehicles are loaded only when a list was passed in, so a null list also means no add
        // row.
        if (pmVehicleList != null) {
            loadAdapter(pmVehicleList);
        }
        return builder.create();
    }


    public void setOnLicensePlateSelectedListener(OnLicensePlateSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds one option per vehicle in input order and then appends the add option, so a list with
     * n vehicles shows n + 1 rows.
     */
    private void loadAdapter(List<Vehicle> vehicleList) {
        vehicleOptions = new ArrayList<>();

        for (Vehicle vehicle : vehicleList) {
            VehicleOption vehicleOption = new VehicleOption();
            vehicleOption.setVehicle(vehicle);
            String makeModel = "";
            // A null or empty description drops the prefix: description "Civic", state "CA", plate
            // "7ABC123" gives "Civic - CA: 7ABC123", while no description gives "CA: 7ABC123".
            if( vehicle.getDescription() != null && vehicle.getDescription().length() > 0) {
                makeModel = vehicle.getDescription() + " - ";
            }
            vehicleOption.setLabel(makeModel + vehicle.getState() + ": "+ vehicle.getVrn());
            vehicleOption.setVehicleId(vehicle.getVehicleId());
            vehicleOptions.add(vehicleOption);
        }

        // Added even when vehicleList is empty, so the user can always choose to add a plate.
        VehicleOption vehicleOption = new VehicleOption();
        vehicleOption.setVehicle(null);
        vehicleOption.setVehicleId(0);
        vehicleOption.setLabel("Add a New License Plate");
        vehicleOptions.add(vehicleOption);

        LicensePlateAdapter licensePlateAdapter = new LicensePlateAdapter(getContext(), android.R.layout.simple_list_item_1, vehicleOptions);
        list.setAdapter(licensePlateAdapter);
    }

    /**
     * Shows each option's label instead of relying on the ArrayAdapter default text.
     */
    class LicensePlateAdapter extends ArrayAdapter<VehicleOption> {

        public LicensePlateAdapter(@NonNull Context context, int textViewResourceId, @NonNull List<VehicleOption> objects) {
            super(context, textViewResourceId, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            VehicleOption vehicleOption = getItem(position);

            // A recycled row view is reused when one is given; otherwise a new one is inflated
            // from the same built-in layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            }

            ((TextView) convertView.findViewById(android.R.id.text1)).setText(vehicleOption.getLabel());

            return convertView;
        }
    }


    /**
     * An inner (non-static) class, so each option holds a reference to the fragment that created
     * it; the add option stores a null vehicle and id 0.
     */
    public class VehicleOption {
        private int vehicleId;
        private String label;
        private Vehicle vehicle;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Vehicle getVehicle() {
            return vehicle;
        }

        public void setVehicle(Vehicle vehicle) {
            this.vehicle = vehicle;
        }
    }
}
