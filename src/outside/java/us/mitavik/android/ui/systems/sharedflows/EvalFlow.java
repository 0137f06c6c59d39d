package us.mitavik.android.ui.systems.sharedflows;

import android.content.Intent;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.BarcodeData;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.offstreet.ticket.CreateEvalRecordConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.offstreet.ticket.GetEvalRecordConversation;
import us.mitavik.api.rest.data.EvalRecord;
import us.mitavik.scanner.CaptureActivity;

public class EvalFlow
{
    /**********************************************************************************************
     *
     * CONSTANTS
     *
     **********************************************************************************************/

    /**
     * The request code to pass onto the ZXing reader.
     */
    private static final transient int RESULT_CODE_SCANNER = 42;

    /**********************************************************************************************
     *
     * FIELDS
     *
     **********************************************************************************************/

    private transient BaseActivity activity = null;
    private String ticketId = null;
    private EvalRecord record = null;

    /**********************************************************************************************
     *
     * CONTROLLER METHODS
     *
     **********************************************************************************************/

    /**
     * Set the current {@link BaseActivity} instance to the provided one.  This is typically used
     * immediately before the flow is started (for whatever reason).
     * @param baseActivity The instance that will be used.
     */
    public void setBaseActivity(BaseActivity baseActivity)
    {
        this.activity = baseActivity;
    }

    /**
     * Use this method to register the listeners for the various buttons.  This is typically
     * called in the onCreate method.
     */
    public void registerButtonListeners()
    {
        // Confirm dialog listener
        new BaseDialog.OnButtonListener(activity, "dialog_eval_confirm")
        {
            @Override
            public void onButton(Enum button)
            {
                if (button == ConfirmDialog.ConfirmDialogButtons.OK)
                    proceedAndPark();

                getDialog().dismiss();
            }
        };

        // OK Listener
        new BaseDialog.OnButtonListener(activity, "dialog_eval_instructions")
        {
            @Override
            public void onButton(Enum button)
            {
                getDialog().dismiss();

                // Determine whether we need to start the tab-based activity, or if it's running already.
                if (activity.getClass() == MainTabContainer.class)
                    ((MainTabContainer)activity).switchTab(1);
                else
                {
                    Intent i = new Intent(activity, MainTabContainer.class);
                    i.putExtra("TAG_REQUESTED_PAGE_INDEX", 1);
                    activity.startActivity(i);
                }
            }
        };


    }

    /**
     * Starts the flow by launching the barcode scanner.
     */
    public void startEvalFlow()
    {
        Intent i = new Intent(activity, CaptureActivity.class);
        i.setAction("com.google.zxing.client.android.SCAN");
        i.putExtra("SCAN_FORMATS", "ITF");

        activity.startActivityForResult(i, RESULT_CODE_SCANNER);
    }

    /**
     * This method performs the exact same functionality as running the {@link us.mitavik.android.ui.systems.sharedflows.EvalFlow#onActivityResult(int, int, android.content.Intent)}
     * method in your {@link android.app.Activity}, except that it handles the app's own request code (just pass the proper codes to it.  It also handles all of the error handling based on the
     * specific result.
     * @param requestCode The acquired ZXing scan request code.
     * @param resultCode The acquired result code from ZXing
     * @param data The barcode data result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Check to see that it's from the scanner
        if (requestCode == RESULT_CODE_SCANNER && resultCode != android.app.Activity.RESULT_CANCELED)
        {
            // Check to see what type of data was returned.
            BarcodeData bd = BarcodeData.buildFrom(data);

            // Determine whether the barcode type was proper, or we need to show the troubleshooter.
            if (bd.getDataType() != 3)
                WrongBarcodeFlow.startWrongBarcodeFlow(activity, bd);
            else
            {
                ticketId = bd.getEvalTicketId();
                determineIfCanPark();
            }
        }
    }

    /**
     * Looks up the scanned ticket and either reports why it can't be used or asks the user to confirm parking.
     */
    private void determineIfCanPark()
    {
        AndroidRestHandler<GetEvalRecordConversation> handler = new AndroidRestHandler<GetEvalRecordConversation>()
        {
            @Override
            public void onSuccess()
            {
                // Set up our memory of the record.
                record = getConversation().getRecord();

                if (!record.isValid())
                    OKDialog.show(activity, "eval_invalid_ticket_dialog", activity.getString(R.string.flow_eval_invalid_ticket_error));
                else if (record.getTransactionId() != null && !record.getTransactionId().equals("0"))
                    OKDialog.show(activity, "eval_already_used_dialog", activity.getString(R.string.flow_eval_ticket_already_parked_error));
                else
                    ConfirmDialog.show(activity, "dialog_eval_confirm", String.format(activity.getString(R.string.flow_eval_confirm_dialog_message), record.getZoneDescription()), ConfirmDialog.ConfirmDialogModes.CancelOk);
            }
        };

        // Build the actual conversation, connect it to the handler, and then make the call.
        GetEvalRecordConversation conversation = new GetEvalRecordConversation();
        conversation.setTicketId(ticketId);
        activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    private void proceedAndPark()
    {
        AndroidRestHandler<CreateEvalRecordConversation> handler = new AndroidRestHandler<CreateEvalRecordConversation>()
        {
            @Override
            public void onSuccess()
            {
                OKDialog.show(activity, "dialog_eval_instructions", "You are parking with EVAL!!!!!");
            }
        };

        // Build the actual conversation, connect it to the handler, and then make the call.
        CreateEvalRecordConversation conversation = new CreateEvalRecordConversation();
        conversation.setTicketId(ticketId);
        conversation.setVehicleId(0);
        activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }
}
