/*
 * Asks the user to confirm stopping an existing parking action, with No and Yes buttons. It shows
 * the zone's signage code and location, the vehicle and the start time. show stores the action in
 * the dialog data, makes the dialog cancelable, attaches any listener registered for the tag and
 * displays it. Button clicks and cancels report a StopConfirmDialogButtons value to the listener,
 * or dismiss the dialog when no listener is attached. The listener can read the action back
 * through getParkingAction.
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
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.tools.DateTools;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter.TwoColumnData;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.ParkingAction;

public class StopConfirmDialog extends BaseDialog {
    private LinearLayout buttonbarLinearLayout = null;
    private Button noButton = null;
    private Button yesButton = null;
    private TextView signageCodeTextView = null;
    private TextView locationTextView = null;
    private ListView generalDetailsListView = null;

    /**
     * Holds the action being stopped. It must be set, with a non-null zone, before the view is
     * built, since onCreateDialogView reads it directly.
     */
    public static class StopConfirmDialogData extends BaseDialog.DialogData {
        public ParkingAction parkingAction = null;
    }

    public static enum StopConfirmDialogButtons {
        No,
        Yes
    }

    public StopConfirmDialog() {
        data = new StopConfirmDialogData();
    }

    public static void show(BaseActivity activity, String tag, ParkingAction parkingActionToStop) {
        StopConfirmDialog dialog = new StopConfirmDialog();
        ((StopConfirmDialogData) dialog.data).parkingAction = parkingActionToStop;
        // Being cancelable lets a back press cancel the dialog, and onCancel turns that cancel
        // into a No answer.
        dialog.setCancelable(true);
        activity.attachDialogListenerIfAny(dialog, tag);
        activity.showDialog(dialog, tag);
    }

    /**
     * Reports a cancel to the listener as No, the same value as the No button, before the base
     * class handles it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (getOnButtonListener() != null) {
            getOnButtonListener().onButton(StopConfirmDialogButtons.No);
        }

        super.onCancel(dialog);
    }

    /**
     * Lets a button listener find out which parking action the user answered about.
     */
    public ParkingAction getParkingAction() {
        return ((StopConfirmDialogData) data).parkingAction;
    }

    /**
     * Builds the view from the stop-confirm layout and wires both buttons. It puts the zone's
     * signage code and location into their text views and lists the vehicle and start time as two
     * rows. The button bar captured here is what onCreateButtonbarView returns.
     */
    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        setHeaderTitle("Please Confirm");

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_stop_confirm, null);
        buttonbarLinearLayout = (LinearLayout) rootView.findViewById(R.id.dialog_stop_confirm_buttonbar_linearlayout);
        noButton = (Button) rootView.findViewById(R.id.dialog_stop_confirm_no_button);
        yesButton = (Button) rootView.findViewById(R.id.dialog_stop_confirm_yes_button);
        signageCodeTextView = (TextView) rootView.findViewById(R.id.dialog_stop_confirm_signage_code_textview);
        locationTextView = (TextView) rootView.findViewById(R.id.dialog_stop_confirm_location_textview);
        generalDetailsListView = (ListView) rootView.findViewById(R.id.dialog_stop_confirm_general_listview);

        // When a listener exists, the click does not dismiss the dialog; closing it is the
        // listener's job.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(StopConfirmDialogButtons.No);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(StopConfirmDialogButtons.Yes);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        StopConfirmDialogData data = (StopConfirmDialogData) this.data;

        signageCodeTextView.setText(data.parkingAction.getZone().getSignageCode());
        locationTextView.setText(data.parkingAction.getZone().getLocationName());

        ArrayList<TwoColumnData> dataList = new ArrayList<>();
        TwoColumnData datum = new TwoColumnData();
        datum.leftText = "Vehicle";
        // The vehicle is shown as whatever toString produces for the action's car.
        datum.rightText = data.parkingAction.getCar().toString();
        dataList.add(datum);

        datum = new TwoColumnData();
        datum.leftText = "Started on";
        // The action's local start time is formatted through DateTools with the same false flag
        // the start dialog uses.
        datum.rightText = DateTools.formatDate(getActivity(), data.parkingAction.getStartLocal(), false).toString();
        dataList.add(datum);

        generalDetailsListView.setDividerHeight(0);
        generalDetailsListView.setAdapter(new TwoColumnDataAdapter(getActivity(), dataList));

        return rootView;
    }

    /**
     * Null until onCreateDialogView has found the bar in the inflated layout.
     */
    @Override
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }
}
