/*
 * Looks up the parking zones for a signage code, then either skips the picker or shows a list of
 * zones to choose from. The static show method sends a zones request. On success with no zones it
 * reports Bypassed. With one zone, unless forceShow is set, it fetches that zone's details,
 * replaces the list entry and reports Bypassed. Otherwise it displays the dialog, and tapping a
 * row fetches that zone's details, stores them at the tapped index and reports OK, while a failed
 * zones request reports Failed. Callers read the result through getZone, which depends on the
 * zones list and the selectedZone index kept in the shared dialog data.
 */
package us.mitavik.android.ui.dialogs;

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
import us.mitavik.android.ui.controls.adapters.ZoneLocationAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zones.GetParkingZonesConversation;
import us.mitavik.api.rest.data.Zone;

public class SelectLocationDialog extends BaseDialog {

    /**
     * State shared by show, its request callbacks and the view: the fetched zones, the chosen
     * index (-1 means nothing chosen yet), and the signage code the zones were looked up by.
     */
    public static class SelectLocationDialogData extends DialogData {

        public SelectLocationDialogData() {
            super();
        }

        public ArrayList<Zone> zones = null;

        public int selectedZone = -1;

        public String signageCode = null;

    }
    
    /**
     * Codes passed to the listener; Bypassed and Failed come from show's request callbacks without
     * the dialog ever being displayed.
     */
    public enum DialogButtons {
        OK,
        Cancel,
        Bypassed,
        Failed
    }

    /**
     * Same as the four-argument form with forceShow false, so a single zone skips the list.
     */
    public static void show(BaseActivity activity, String tag, String signageCode) {

        SelectLocationDialog.show(activity, tag, signageCode, false);

    }

    public static void show(final BaseActivity activity, final String tag, String signageCode, final boolean forceShow) {

        final SelectLocationDialog dialog = new SelectLocationDialog();
        final SelectLocationDialogData data = (SelectLocationDialogData) dialog.data;
        data.signageCode = signageCode;
        // Not cancelable, so a back press or outside tap does not dismiss it; the user leaves
        // through the cancel button or a row tap.
        dialog.setCancelable(false);

        AndroidRestHandler<GetParkingZonesConversation> handler = new AndroidRestHandler<GetParkingZonesConversation>() {

            @Override
            public void onSuccess() {

                data.zones = ((GetParkingZonesConversation) getConversation()).getZones();
                // With zero zones selectedZone becomes 0, yet getZone still returns null because 0
                // is not below a size of 0.
                if (data.zones.size() == 0) {
                    data.selectedZone = 0;
                    if (dialog.getOnButtonListener() != null) dialog.getOnButtonListener().onButton(DialogButtons.Bypassed);
                } else if (data.zones.size() == 1 && !forceShow) {

                    data.selectedZone = 0;

                    // A second request fetches the single zone's full record; Bypassed is sent
                    // only when it succeeds.
                    AndroidRestHandler<GetParkingZoneConversation> infoHandler = new AndroidRestHandler<GetParkingZoneConversation>() {

                        @Override
                        public void onSuccess() {

                            // Replaces the summary entry at index 0 with the first zone of the
                            // detail response, so getZone returns the detailed record.
                            data.zones.set(0, ((GetParkingZoneConversation) getConversation()).getZones().get(0));
                            if (dialog.getOnButtonListener() != null) dialog.getOnButtonListener().onButton(DialogButtons.Bypassed);

                        }
                    };

                    GetParkingZoneConversation infoConversation = new GetParkingZoneConversation();
                    infoConversation.setInternalZoneCode(data.zones.get(0).getInternalZoneCode());
                    getActivity().apiCall(infoConversation, infoHandler);

                } else {
                    // Reached with two or more zones, or one zone when forceShow is set; the
                    // dialog is shown only after data.zones is filled because onCreateDialogView
                    // reads it.
                    activity.showDialog(dialog, tag);
                }

            }

            @Override
            public void onFailure() {

                super.onFailure();

                if (dialog.getOnButtonListener() != null) dialog.getOnButtonListener().onButton(DialogButtons.Failed);

            }
        };

        GetParkingZonesConversation conversation = new GetParkingZonesConversation();
        conversation.setSignageCode(data.signageCode);
        // Runs before the request is sent, so whatever it attaches is already in place when the
        // callbacks check getOnButtonListener.
        activity.attachDialogListenerIfAny(dialog, tag);
        activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);

    }

    public SelectLocationDialog() {
        super();
        this.data = new SelectLocationDialogData();
    }

    private TextView instructionsTextView = null;
    private ListView listView = null;
    private Button cancelButton = null;
    private LinearLayout buttonbarLinearLayout = null;

    /**
     * Returns null when zones is unset or the index is out of range, e.g. -1 before any pick, or 0
     * with an empty list.
     */
    public Zone getZone() {
        SelectLocationDialogData data = (SelectLocationDialogData) this.data;
        return data.zones != null && data.selectedZone >= 0 && data.selectedZone < data.zones.size() ? data.zones.get(data.selectedZone) : null;
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {

        setHeaderTitle(getString(R.string.dialog_select_location_header_text));

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_select_location, null);

        SelectLocationDialogData data = (SelectLocationDialogData) this.data;

        buttonbarLinearLayout = (LinearLayout) rootView.findViewById(R.id.dialog_select_location_buttonbar_linearlayout);

        cancelButton = (Button) rootView.findViewById(R.id.dialog_select_location_cancel_button);
        instructionsTextView = (TextView) rootView.findViewById(R.id.dialog_select_location_instructions_textview);
        listView = (ListView) rootView.findViewById(R.id.dialog_select_location_listview);

        // A single zone reaches the view only when forceShow is set and gets the fixed text; for
        // more zones the signage code is formatted into the instructions.
        if (data.zones.size() == 1) {
            instructionsTextView.setText(getString(R.string.dialog_select_location_instructions_single_text));
        } else {
            String formatted = String.format(getString(R.string.dialog_select_location_instructions_multiple_text), data.signageCode);
            instructionsTextView.setText(formatted);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With no listener the cancel button only dismisses the dialog.
                if (getOnButtonListener() != null) getOnButtonListener().onButton(DialogButtons.Cancel);
                else getDialog().dismiss();

            }
        });

        listView.setAdapter(new ZoneLocationAdapter(getActivity(), data.zones));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                final int index = i;

                final SelectLocationDialogData data = (SelectLocationDialogData) SelectLocationDialog.this.data;

                // The pick is committed only in onSuccess, so a failed detail request leaves
                // selectedZone and the list as they were.
                AndroidRestHandler<GetParkingZoneConversation> handler = new AndroidRestHandler<GetParkingZoneConversation>() {

                    @Override
                    public void onSuccess() {

                        data.selectedZone = index;
                        // Overwrites the tapped entry with the detailed zone before reporting OK,
                        // so a listener calling getZone sees the full record.
                        data.zones.set(data.selectedZone, ((GetParkingZoneConversation) conversation).getZones().get(0));

                        if (getOnButtonListener() != null) getOnButtonListener().onButton(DialogButtons.OK);
                        else getDialog().dismiss();

                    }
                };

                GetParkingZoneConversation conversation = new GetParkingZoneConversation();
                conversation.setInternalZoneCode(data.zones.get(index).getInternalZoneCode());
                ((BaseActivity) getActivity()).apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);

            }
        });

        return rootView;

    }

    /**
     * Returns the bar found in onCreateDialogView, so it depends on that method having run first.
     */
    @Override
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }

}
