/*
 * Handles a discovered NFC tag. It shows a loading view, turns the tag's ID bytes into a hex
 * string, and asks the server for the zone tied to that ID through GetNfcZoneConversation. If a
 * zone comes back, the UID and zone are stored in an NfcSession, reusing one if it exists. It then
 * opens the login screen when there is no UserSession, or the main tab container on its first page
 * when there is one. The activity finishes whenever it is paused, and its error dialogs use the
 * "error_dialog" name that the listener field below handles by finishing too.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.NfcSession;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.zone.nfc.GetNfcZoneConversation;

@SessionReceiver(sessions = {UserSession.class, NfcSession.class, ParkingSession.class})
public class NfcActivity extends BaseHeaderActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeaderIcon(R.drawable.icon_meter_white);
        setHeaderTitle("Start Parking");
        disableScrollView();
        setContentView(R.layout.nfc);

        ((LoadingView)findViewById(R.id.nfc_loadingview)).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only NDEF-discovered intents are looked up; any other action shows the error dialog
        // instead.
        if (getIntent().getAction().equals(NfcAdapter.ACTION_NDEF_DISCOVERED)) {
            Tag tag = getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] id = tag.getId();

            String idString = "";
            // Each byte becomes two uppercase hex digits, so bytes {0x04, 0xA1} give "04A1"; %02X
            // on a byte prints it unsigned.
            for (byte b : id) { idString += String.format("%02X", b); }

            L.spam("NFC Tag detected with UID='" + idString + "'.  Calling to the server to retrieve zone info about this tag.");

            obtainZoneInfo(idString);

        } else {
            OKDialog.show(this, "error_dialog", "Error", "Could not read NFC tag.  Please try again later.");
        }
    }

    /** This activity closes as soon as it leaves the foreground */
    @Override
    public void onPause() {
        super.onPause();
        // Because it finishes on every pause, starting the login or tab screen also ends this
        // activity.
        finish();
    }

    private void obtainZoneInfo(final String uid) {
        //Set up handler to process conversation after completion
        AndroidRestHandler<GetNfcZoneConversation> handler =
                new AndroidRestHandler<GetNfcZoneConversation>() {
                    public void onSuccess() {
                        // A null zone means the server matched no configured zone to this UID.
                        if (getConversation().getZone() == null) {
                            OKDialog.show(NfcActivity.this, "error_dialog", "Error", "The tag you have tapped does not belong to a Mitavik zone or is not properly configured.");

                        } else {
                            //Reuse or create an NfcSession as a reference point for future activities for this NFC tag
                            NfcSession session = getSession(NfcSession.class);
                            // An existing NfcSession is overwritten with the new UID and zone
                            // rather than replaced.
                            if (session == null) session = (NfcSession)startSession(NfcSession.class);
                            session.nfcUID = uid;
                            session.zone = getConversation().getZone();

                            //Check for a user session.  If present, continue with parking.  Otherwise, have them sign in
                            if (getSession(UserSession.class) == null) {
                                //Launch login menu
                                Intent intent = new Intent(NfcActivity.this, LoginActivity.class);
                                // With CLEAR_TOP, if a LoginActivity is already in the task, the
                                // activities above it are removed and it is brought forward.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                            } else {
                                //Continue with parking
                                Intent intent = new Intent(NfcActivity.this, MainTabContainer.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // Requests page index 0 of the tab container.
                                intent.putExtra("TAG_REQUESTED_PAGE_INDEX", 0);
                                startActivity(intent);
                            }
                        }
                    }
                };

        //Set up conversation for the NFC tag UID
        GetNfcZoneConversation conversation = new GetNfcZoneConversation();
        conversation.setNfcCode(uid);
        // Uses the NeverShow loading mode; the LoadingView shown in onCreate is what appears while
        // waiting.
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    // Built with the same "error_dialog" name that this class's OKDialog calls pass; pressing a
    // button dismisses the dialog and closes the activity.
    private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "error_dialog") {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();

            //Close this activity
            finish();
        }
    };
}
