/*
 * Fetches the account's vehicles and shows them in a list, reporting a tapped row as OK. show
 * sends the vehicle-list request and displays the dialog only after it succeeds, with the list
 * stored in the shared data. The view shows a no-vehicles message instead of the list when the
 * list is empty, and relabels the add button once the count reaches MAXIMUM_ALLOWED_VEHICLES. The
 * cancel button, back or outside cancel, and the add button go to the listener; with no listener,
 * add opens AddVehicleActivity.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.adapters.VehicleArrayAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.settings.AddVehicleActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.GetVehicleListConversation;
import us.mitavik.api.rest.data.Vehicle;

public class SelectVehicleDialog extends BaseDialog {

    /**
     * vehicles stays null until the request succeeds; selectedVehicleIndex is -1 until a row is
     * tapped, then holds that row's position.
     */
    public static class SelectVehicleDialogData extends DialogData {

        public SelectVehicleDialogData() {
            super();
        }

        public ArrayList<Vehicle> vehicles = null;
        public int selectedVehicleIndex = -1;

    }
    
    public enum SelectVehicleDialogButtons {
        OK, Cancel, AddVehicle
    }
    
    /**
     * From this count up, the add button gets the edit-vehicles label and hasMaximumVehicles
     * returns true.
     */
    public static final int MAXIMUM_ALLOWED_VEHICLES = 5;

    public static void show(BaseActivity activity, final String tag) {

        final SelectVehicleDialog dialog = new SelectVehicleDialog();
        dialog.data = new SelectVehicleDialogData();
        dialog.setCancelable(true);
        dialog.setDisableScrollView(true);

        final BaseActivity activity2 = activity;

        AndroidRestHandler<GetVehicleListConversation> handler = new AndroidRestHandler<GetVehicleListConversation>() {

            @Override
            public void onSuccess() {

                SelectVehicleDialogData data = (SelectVehicleDialogData) dialog.data;
                data.vehicles = ((GetVehicleListConversation) getConversation()).getVehicles();
                // Shown only after the list is stored, since onCreateDialogView reads
                // data.vehicles.
                activity2.showDialog(dialog, tag);
            }
        };

        GetVehicleListConversation conversation = new GetVehicleListConversation();

        // Attached before the request is sent, so it is in place before the dialog can be shown.
        activity2.attachDialogListenerIfAny(dialog, tag);

        activity2.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
        
    }

    public SelectVehicleDialog() {
        super();
        this.data = new SelectVehicleDialogData();
    }

    private LinearLayout buttonbarLinearLayout = null;
    private Button cancelButton = null;
    private Button addVehicleButton = null;
    private ListView vehicleListView = null;
    private TextView noVehiclesTextView = null;

    /**
     * Returns null before any tap; otherwise the vehicle at the tapped position, which lines up
     * because the adapter is built over this same list.
     */
    public Vehicle getSelectedVehicle() {

        SelectVehicleDialogData data = (SelectVehicleDialogData) this.data;
        return data.selectedVehicleIndex == -1 ? null : data.vehicles.get(data.selectedVehicleIndex);

    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {

        setHeaderTitle(getString(R.string.dialog_select_vehicle_header_text));

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_select_vehicle, null);
        buttonbarLinearLayout = (LinearLayout) rootView.findViewById(R.id.dialog_select_vehicle_buttonbar_linearlayout);
        vehicleListView = (ListView) rootView.findViewById(R.id.dialog_select_vehicle_listview);

        cancelButton = (Button) rootView.findViewById(R.id.dialog_select_vehicle_cancel_button);
        addVehicleButton = (Button) rootView.findViewById(R.id.dialog_select_vehicle_add_vehicle_button);
        noVehiclesTextView = (TextView) rootView.findViewById(R.id.dialog_select_vehicle_no_vehicles_textview);
        
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getOnButtonListener() != null) getOnButtonListener().onButton(SelectVehicleDialogButtons.Cancel);
                else getDialog().dismiss();
            }
        });

        addVehicleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With no listener the dialog itself starts AddVehicleActivity, using request code
                // 0.
                if (getOnButtonListener() != null) getOnButtonListener().onButton(SelectVehicleDialogButtons.AddVehicle);
                else startActivityForResult(new Intent(getActivity(), AddVehicleActivity.class), 0);

            }
        });

        final SelectVehicleDialogData data = (SelectVehicleDialogData) this.data;

        // A null or empty list hides the list and shows the message; the item listener is still
        // set, but there are no rows to tap.
        if (data.vehicles == null || data.vehicles.size() == 0) {
            vehicleListView.setVisibility(View.GONE);
            noVehiclesTextView.setVisibility(View.VISIBLE);
        } else {
            
            // E.g. with 5 vehicles the add button shows the edit-vehicles label; below that the
            // list is set up the same way and the label is left as is.
            if(data.vehicles.size() >= MAXIMUM_ALLOWED_VEHICLES) {
                addVehicleButton.setText(getString(R.string.dialog_select_vehicle_add_vehicle_button_edit_vehicles_label));
                noVehiclesTextView.setVisibility(View.GONE);
                vehicleListView.setVisibility(View.VISIBLE);
                vehicleListView.setAdapter(new VehicleArrayAdapter(getActivity(), data.vehicles));
            }else {
                noVehiclesTextView.setVisibility(View.GONE);
                vehicleListView.setVisibility(View.VISIBLE);
                vehicleListView.setAdapter(new VehicleArrayAdapter(getActivity(), data.vehicles));
            }
            
        }

        vehicleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes data.vehicles directly because the adapter wraps that list.
                data.selectedVehicleIndex = position;

                if (getOnButtonListener() != null) getOnButtonListener().onButton(SelectVehicleDialogButtons.OK);
                else getDialog().dismiss();

            }
        });

        return rootView;

    }

    @Override
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }

    /**
     * Reads the loaded list, so it is meant for use after show's request has succeeded; true at 5
     * or more vehicles.
     */
    public boolean hasMaximumVehicles(){
        return ((SelectVehicleDialogData) data).vehicles.size() >= MAXIMUM_ALLOWED_VEHICLES;
    }
    
    /**
     * A back press or outside tap reaches the listener as Cancel, the same as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        if (getOnButtonListener() != null) getOnButtonListener().onButton(SelectVehicleDialogButtons.Cancel);

        super.onCancel(dialog);
    }

}
