/*
 * Lists help topics and reports the picked one, or Cancel, to the button listener as a
 * HelpTopicsDialogButtons value. onCreateDialogView builds the list rows in a fixed order. The
 * item click handler turns the clicked row's position into a topic through fromId, so row order
 * and the enum ids must stay in step. The Login Help row is added only when the hosting
 * BaseActivity has no UserSession. The Cancel button and cancelling the dialog both send Cancel.
 * Without a listener, a button or row click just dismisses the dialog.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.ui.controls.adapters.SingleColumnIconArrayAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.UserSession;

/**
 * Displays the current help topics.
 */
public class HelpTopicsDialog extends BaseDialog {
    /**
     * Each id equals the list row position that selects the topic; Cancel uses -1, which no row
     * has.
     */
    public enum HelpTopicsDialogButtons {
        Cancel (-1),
        AccountManagement (0),
        TechnicalAssistance (1),
        ZoneLocationInfo (2),
        PenaltyProcess (3),
        LoginHelp (4);

        public final int id;

        private HelpTopicsDialogButtons(final int id) {
            this.id = id;
        }

        /**
         * Maps a row position to a topic; any id without a case, such as -1 or 5, falls through to
         * the initial Cancel, while 2 gives ZoneLocationInfo.
         */
        public static HelpTopicsDialogButtons fromId(final int id) {
            HelpTopicsDialogButtons b = Cancel;

            switch (id) {
                case 0:
                    b = AccountManagement;
                    break;

                case 1:
                    b = TechnicalAssistance;
                    break;

                case 2:
                    b = ZoneLocationInfo;
                    break;

                case 3:
                    b = PenaltyProcess;
                    break;

                case 4:
                    b = LoginHelp;
                    break;
            }

            return b;
        }
    }

    public static void show(final BaseActivity activity, final String fragmentTag) {
        final HelpTopicsDialog dialog = new HelpTopicsDialog();
        dialog.setCancelable(true);
        activity.attachDialogListenerIfAny(dialog, fragmentTag);
        activity.showDialog(dialog, fragmentTag);
    }

    private Button cancelButton;

    public HelpTopicsDialog() {
        this.data = new DialogData();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the dialog reports the same value as the Cancel button.
        if (getOnButtonListener() != null) { getOnButtonListener().onButton(HelpTopicsDialogButtons.Cancel); }
        super.onCancel(dialog);
    }

    @Override
    protected View onCreateButtonbarView(final LayoutInflater inflater) {
        // Returns the button found in onCreateDialogView; it is null before that method runs.
        return this.cancelButton;
    }

    @Override
    protected View onCreateDialogView(final LayoutInflater inflater) {
        final View rootView = inflater.inflate(R.layout.dialog_help_topics, null);
        cancelButton = (Button)rootView.findViewById(R.id.dialog_help_cancel_button);
        ListView listView = (ListView) rootView.findViewById(R.id.dialog_help_topics_listview);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(HelpTopicsDialogButtons.Cancel);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (getOnButtonListener() != null) {
                    // The position is the row index in the data list built below, so position 3
                    // reports PenaltyProcess.
                    getOnButtonListener().onButton(HelpTopicsDialogButtons.fromId(position));
                } else {
                    getDialog().dismiss();
                }
            }
        });

        final ArrayList<SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData> data = new ArrayList<SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData>();

        // Rows are added in the same order as the enum ids 0 to 4; inserting or reordering a row
        // shifts the topic reported for every later row.
        SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData d = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
        d.title = "Account Management";
        d.iconResourceId = R.drawable.icon_wrench_gray;
        data.add(d);

        d = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
        d.title = "Technical Assistance";
        d.iconResourceId = R.drawable.icon_info_black;
        data.add(d);

        d = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
        d.title = "Zone/Location Info";
        d.iconResourceId = R.drawable.icon_mitavik_gray;
        data.add(d);

        d = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
        d.title = "Penalty Process";
        d.iconResourceId = R.drawable.icon_info_black;
        data.add(d);

        // The cast requires the host activity to be a BaseActivity. Login Help is shown only when
        // there is no UserSession. As the last row, its position 4 still matches LoginHelp.
        if (((BaseActivity)getActivity()).getSession(UserSession.class) == null) {
            d = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
            d.title = "Login Help";
            d.iconResourceId = R.drawable.icon_question_black;
            data.add(d);
        }

        // The adapter gets the list in the exact order built above, which is what keeps positions
        // aligned with fromId.
        listView.setAdapter(new SingleColumnIconArrayAdapter((BaseActivity)getActivity(), data));

        return rootView;
    }
}
