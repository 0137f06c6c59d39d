package us.mitavik.android.ui.systems.sharedflows;

import android.content.Intent;

import org.holoeverywhere.app.Activity;

import us.mitavik.android.tools.BarcodeData;
import us.mitavik.scanner.CaptureActivity;

public class AmanoFlow
{
    /**********************************************************************************************
     *
     * CONSTANTS
     *
     **********************************************************************************************/

    /**
     * The request code to pass onto the ZXing reader.
     */
    private static final int RESULT_CODE_SCANNER = 42;



    /**********************************************************************************************
     *
     * CONTROLLER METHODS
     *
     **********************************************************************************************/

    /**
     * This method performs the exact same functionality as running the {@link us.mitavik.android.ui.systems.sharedflows.AmanoFlow#onActivityResult(org.holoeverywhere.app.Activity, int, int, android.content.Intent)}
     * method in your {@link android.app.Activity}, except that it handles the app's own request code (just pass the proper codes to it.  It also handles all of the error handling based on the
     * specific result.
     * @param activity The {@link org.holoeverywhere.app.Activity} to use for this flow.
     * @param requestCode The acquired ZXing scan request code.
     * @param resultCode The acquired result code from ZXing
     * @param data The barcode data result.
     */
    public static void onActivityResult(org.holoeverywhere.app.Activity activity, int requestCode, int resultCode, Intent data)
    {
        // Check to see that it's from the scanner
        if (requestCode == RESULT_CODE_SCANNER && resultCode != Activity.RESULT_CANCELED)
        {
            // Check to see what type of data was returned.
            BarcodeData bd = BarcodeData.buildFrom(data);

            // Determine whether the barcode type was proper, or we need to show the troubleshooter.
            if (bd.getDataType() != 3)
                WrongBarcodeFlow.startWrongBarcodeFlow(activity, bd);
            else
                continueAmanoFlow(bd.getEvalTicketId());
        }
    }

    /**
     * This method actually contains the part of the flow that is Amano-specific.  For now, this method
     * is a STUB, however, when Amano is ready to be supported, it is this method that will be modified
     * to support the alternate barcode scheme.
     * @param ticketId The ticket ID, according to the ZXing scan.
     */
    private static void continueAmanoFlow(String ticketId)
    {
        return;
    }


    /**********************************************************************************************
     *
     * SETUP METHODS
     *
     **********************************************************************************************/

    /**
     * This method starts the Amano flow.
     * @param activity The {@link org.holoeverywhere.app.Activity} in which to run this flow.
     */
    public static void beginAmanoFlow(Activity activity)
    {
        Intent i = new Intent(activity, CaptureActivity.class);
        i.setAction("com.google.zxing.client.android.SCAN");
        i.putExtra("SCAN_FORMATS", "ITF");

        activity.startActivityForResult(i, RESULT_CODE_SCANNER);
    }
}
