/*
 * Receives scanned barcodes that the scan flows turn away because of their data type.
 */
package us.mitavik.android.ui.systems.sharedflows;

import org.holoeverywhere.app.Activity;

import us.mitavik.android.tools.BarcodeData;

public class WrongBarcodeFlow
{
    /**
     * Both scan flows call this when a scan's data type is anything other than 3.
     */
    public static void startWrongBarcodeFlow(Activity activity, BarcodeData bc)
    {
        // Stub: nothing is shown yet.
    }
}
