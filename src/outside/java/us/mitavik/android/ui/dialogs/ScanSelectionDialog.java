/*
 * Offers three scan actions in a list plus a Cancel button, and reports the choice to the button
 * listener as a ScanSelectionDialogButtons value. onCreateDialogView finds the views, wires the
 * click handlers and then calls createListViewOptions to fill the list. A clicked row's position
 * becomes a value through fromCode, so the row order must match the enum codes. The Cancel button
 * and cancelling the dialog both send Cancel. Without a listener, any click just dismisses the
 * dialog.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.ui.controls.adapters.ScanSelectionEntryArrayAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

/**
 * Lists the different options for scans.
 */
public class ScanSelectionDialog extends BaseDialog {
    /**
     * Codes 0 to 2 are list row positions; Cancel's -1 never comes from a row.
     */
    public enum ScanSelectionDialogButtons {
        Cancel(-1),
        Scan_QR_Code(0),
        Generate_QR_Code(1),
        Scan_Gated_Parking_Ticket(2);

        private int code;

        ScanSelectionDialogButtons(int code) {
            this.code = code;
        }

        /**
         * Compares the code with each value in turn and returns null when none match, for example
         * 3 or 7; 1 gives Generate_QR_Code.
         */
        public static ScanSelectionDialogButtons fromCode(int code) {
            return code == Cancel.code ? Cancel : (code == Scan_QR_Code.code ? Scan_QR_Code : (code == Generate_QR_Code.code ? Generate_QR_Code : (code == Scan_Gated_Parking_Ticket.code ? Scan_Gated_Parking_Ticket : null)));
        }
    }

    private ListView selectionListView = null;
    private Button cancelButton = null;

    public ScanSelectionDialog() {
        this.data = new DialogData();
    }

    public static void show(final BaseActivity activity, final String fragmentTag) {
        final ScanSelectionDialog dialog = new ScanSelectionDialog();
        dialog.setCancelable(true);
        activity.attachDialogListenerIfAny(dialog, fragmentTag);
        activity.showDialog(dialog, fragmentTag);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the dialog reports the same value as the Cancel button.
        if (getOnButtonListener() != null) { getOnButtonListener().onButton(ScanSelectionDialogButtons.Cancel); }
        super.onCancel(dialog);
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        setHeaderTitle("Zone Scan Selection");
        final ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.dialog_scan_selection, null);
        cancelButton = (Button)rootView.findViewById(R.id.dialog_scan_selection_cancel_button);
        selectionListView = (ListView)rootView.findViewById(R.id.dialog_scan_selection_listview);
        selectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Position 0 is the first entry added in createListViewOptions, so it reports
                // Scan_QR_Code.
                if (getOnButtonListener() != null) { getOnButtonListener().onButton(ScanSelectionDialogButtons.fromCode(position)); }
                else {
                    getDialog().dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getOnButtonListener() != null) { getOnButtonListener().onButton(ScanSelectionDialogButtons.Cancel); }
                else {
                    getDialog().dismiss();
                }
            }
        });

        // Must come after selectionListView is assigned above, because createListViewOptions sets
        // the adapter on it.
        createListViewOptions();
        return rootView;
    }

    @Override
    protected View onCreateButtonbarView(final LayoutInflater inflater) {
        // Returns the button captured in onCreateDialogView; it is null before that method runs.
        return cancelButton;
    }

    /**
     * Creates the options for the user to choose.
     */
    private void createListViewOptions() {
        // Entries are added in code order 0, 1, 2; moving one would make fromCode report a
        // different action for that row.
        final ArrayList<ScanSelectionEntryArrayAdapter.ScanSelectionEntry> entries = new ArrayList<ScanSelectionEntryArrayAdapter.ScanSelectionEntry> ();
        ScanSelectionEntryArrayAdapter.ScanSelectionEntry entry = new ScanSelectionEntryArrayAdapter.ScanSelectionEntry();
        entry.iconResourceId = R.drawable.icon_mitavik_gray;
        entry.title = "Scan QR-Code";
        entry.subtitle = "on Mitavik Signs and Stickers";
        entries.add(entry);

        entry = new ScanSelectionEntryArrayAdapter.ScanSelectionEntry();
        entry.iconResourceId = R.drawable.icon_qr_black;
        entry.title = "Generate QR-Code";
        entry.subtitle = "for Gated Parking Entry & Exit";
        entries.add(entry);

        entry = new ScanSelectionEntryArrayAdapter.ScanSelectionEntry();
        entry.iconResourceId = R.drawable.icon_barcode_gray;
        entry.title = "Scan Gated Parking Ticket";
        entry.subtitle = "for Gated Parking Payment";
        entries.add(entry);

        // Built with getActivity(), so the dialog must be attached to an activity when this runs.
        final ScanSelectionEntryArrayAdapter adapter = new ScanSelectionEntryArrayAdapter(getActivity(), entries);
        selectionListView.setAdapter(adapter);
    }
}
