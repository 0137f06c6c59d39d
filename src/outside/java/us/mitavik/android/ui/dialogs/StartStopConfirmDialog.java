/*
 * Asks the user to confirm starting a parking session. It shows the session's zone, optional space
 * number, vehicle and stop time, with Cancel and Start Parking buttons. The static show method
 * puts the session into the dialog's data object, attaches any listener the activity has for the
 * tag and displays the dialog. The button handlers and onCancel report a
 * StartStopConfirmDialogButtons value to the attached listener, or simply dismiss the dialog when
 * there is none. The button bar is taken from the inflated dialog layout rather than built
 * separately.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.tools.DateTools;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter.TwoColumnData;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.api.rest.data.Zone;

public class StartStopConfirmDialog extends BaseDialog {
    private ListView listView = null;
    private Button cancelButton = null;
    private Button startParkingButton = null;
    private LinearLayout buttonbarLinearLayout = null;

    /**
     * Carries the session to summarise. setupListView reads its zone, park info and vehicle, so
     * the session and its zone must be set before the view is created.
     */
    public static class StartStopConfirmDialogData extends BaseDialog.DialogData {
        public ParkingSession session;
    }

    public static enum StartStopConfirmDialogButtons {
        Cancel,
        StartParking
    }

    /**
     * Installs the typed data object that show and setupListView cast this.data to; a different
     * DialogData subclass here would fail those casts.
     */
    public StartStopConfirmDialog() {
        data = new StartStopConfirmDialogData();
    }

    public static void show(BaseActivity activity, String tag, ParkingSession session) {
        StartStopConfirmDialog dialog = new StartStopConfirmDialog();
        StartStopConfirmDialogData data = (StartStopConfirmDialogData) dialog.data;
        data.session = session;
        activity.attachDialogListenerIfAny(dialog, tag);
        activity.showDialog(dialog, tag);
    }


    /**
     * Inflates the dialog layout without a parent, captures the buttons, list and button bar,
     * wires the click handlers and fills the list. The captured button bar is what
     * onCreateButtonbarView later returns.
     */
    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        setHeaderTitle(getString(R.string.dialog_start_stop_confirm_header_text));
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_start_stop_confirm, null);
        cancelButton = (Button) rootView.findViewById(R.id.dialog_start_stop_confirm_cancel_button);
        startParkingButton = (Button) rootView.findViewById(R.id.dialog_start_stop_confirm_start_parking_button);
        listView = (ListView) rootView.findViewById(R.id.dialog_start_stop_confirm_listview);
        buttonbarLinearLayout = (LinearLayout) rootView.findViewById(R.id.dialog_start_stop_confirm_buttonbar_linearlayout);

        // With a listener attached, the dialog is not dismissed here, so closing it is left to
        // whoever handles the button value.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(StartStopConfirmDialogButtons.Cancel);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        startParkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(StartStopConfirmDialogButtons.StartParking);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        listView.setDividerHeight(0);

        setupListView();

        return rootView;
    }

    private void setupListView() {
        StartStopConfirmDialogData data = (StartStopConfirmDialogData) this.data;

        Vehicle vehicle = data.session.vehicle;
        // The stop time comes from the zone's park info, so the zone and its park info must both
        // be non-null here.
        String stopTime = data.session.zone.getParkInfo().getMaxStopTimeLocal();
        Zone zone = data.session.zone;

        ArrayList<TwoColumnData> dataList = new ArrayList<>();
        TwoColumnData datum = new TwoColumnData();
        datum.leftText = getString(R.string.dialog_start_stop_confirm_zone_text);
        // Shows the signage code with the location in brackets, e.g. code A12 and location Lot B
        // give A12 (Lot B).
        datum.rightText = zone.getSignageCode() + " (" + zone.getLocationName() + ")";
        dataList.add(datum);

        // The space number row is skipped when the number is null or empty.
        if (data.session.spaceNumber != null && data.session.spaceNumber.length() > 0) {
            datum = new TwoColumnData();
            datum.leftText = getString(R.string.dialog_start_stop_confirm_space_number_text);
            datum.rightText = data.session.spaceNumber;
            dataList.add(datum);
        }

        datum = new TwoColumnData();
        datum.leftText = getString(R.string.dialog_start_stop_confirm_vehicle_text);
        // The vehicle row is always added, and a null vehicle leaves its right text unset. A
        // non-empty description is preferred over getVrn(), and either is followed by a dash and
        // the state.
        if (vehicle != null) {
            if (vehicle.getDescription() != null && vehicle.getDescription().length() > 0) {
                datum.rightText = vehicle.getDescription() + " - " + vehicle.getState();
            } else {
                datum.rightText = vehicle.getVrn() + " - " + vehicle.getState();
            }
        }
        dataList.add(datum);

        datum = new TwoColumnData();
        datum.leftText = getString(R.string.dialog_start_stop_confirm_stops_on_text);
        datum.rightText = DateTools.formatDate(getActivity(), stopTime, false).toString();
        dataList.add(datum);

        listView.setAdapter(new TwoColumnDataAdapter(getActivity(), dataList));
    }

    /**
     * Returns the bar found in the dialog layout, which is still null if onCreateDialogView has
     * not run.
     */
    @Override
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }

    /**
     * A cancel of the dialog is reported to the listener as Cancel, the same value as the Cancel
     * button, before the base class handles it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (getOnButtonListener() != null) {
            getOnButtonListener().onButton(StartStopConfirmDialogButtons.Cancel);
        }

        super.onCancel(dialog);
    }
}
