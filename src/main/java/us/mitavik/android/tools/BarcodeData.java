/*
 * Classifies a barcode scan result carried in an intent and keeps the pieces a caller needs.
 * buildFrom reads the format and content extras and picks one of the TYPE_ constants. It stores at
 * most one payload field that matches that type and leaves the others null. Callers read
 * getDataType first, then the matching getter.
 */
package us.mitavik.android.tools;

import android.content.Intent;

public class BarcodeData
{
    /**
     * Content prefixes are tested in the order marketing, zone, single-character, promo, and the
     * first prefix that matches decides the type.
     */
    private static final String marketingPrefix = "http://vendor.example/scan/";
    private static final String zonePrefix = "http://vendor.example/qr/";
    private static final String ipsPrefix = "I";
    private static final String promoCodePrefix = "https://promo.example/phonixx/p/";

    /**
     * These values are stored in dataType; TYPE_UNKNOWN is also the default for a fresh instance.
     */
    public static final int TYPE_PROMO_CODE = 0;
    public static final int TYPE_ZONE_CODE = 1;
    public static final int TYPE_MARKETING = 2;
    public static final int TYPE_EVAL = 3;
    public static final int TYPE_UNKNOWN = 4;

    private int dataType = TYPE_UNKNOWN;
    private String qrZoneCode = null;
    private String evalTicketId = null;
    private String promoCode = null;

    /**
     * <p/>
     * Builds an instance of this class from the data in a scan result intent.
     *
     * @param intent The scan result intent.
     * @return The barcode data, or null if the intent carries no scan result.
     */
    public static BarcodeData buildFrom(Intent intent)
    {
        BarcodeData returnObj = null;

        // Both extras must be present; otherwise no instance is built and the method returns null.
        if (intent.hasExtra("SCAN_RESULT_FORMAT") && intent.hasExtra("SCAN_RESULT"))
        {
            String formatData = intent.getStringExtra("SCAN_RESULT_FORMAT");
            String contentData = intent.getStringExtra("SCAN_RESULT");

            // Format names are compared ignoring case, and any format other than QR codes and ITF
            // yields a TYPE_UNKNOWN instance with no payload.
            if (formatData.equalsIgnoreCase("QR_CODE"))
            {
                returnObj = new BarcodeData();

                // First, test for a URL (or what the parser considers to be one).
                if (contentData.startsWith(marketingPrefix))
                {
                    returnObj.setDataType(TYPE_MARKETING);
                }
                else if (contentData.startsWith(zonePrefix))
                {
                    returnObj.setDataType(TYPE_ZONE_CODE);
                    // The zone code is whatever follows the prefix; for example, the zone prefix
                    // followed by A12 gives zone code A12.
                    returnObj.setQrZoneCode(contentData.substring(zonePrefix.length()));
                }
                else if (contentData.startsWith(ipsPrefix))
                {
                    returnObj.setDataType(TYPE_ZONE_CODE);
                    // The same zone type is reached through the one-character prefix; content I42
                    // gives zone code 42.
                    returnObj.setQrZoneCode(contentData.substring(ipsPrefix.length()));
                }
                else if (contentData.startsWith(promoCodePrefix))
                {
                    returnObj.setDataType(TYPE_PROMO_CODE);
                    // The promo code is the remainder after the promo prefix, and it is empty if
                    // the content is exactly the prefix.
                    returnObj.setPromoCode(contentData.substring(promoCodePrefix.length()));
                }
                else
                {
                    returnObj.setDataType(TYPE_UNKNOWN);
                }
            }
            else if (formatData.equalsIgnoreCase("ITF"))
            {
                returnObj = new BarcodeData();
                returnObj.setDataType(TYPE_EVAL);
                // ITF content is kept whole as the ticket id, with no prefix stripped.
                returnObj.setEvalTicketId(contentData);
            }
            else
            {
                returnObj = new BarcodeData();
                returnObj.setDataType(TYPE_UNKNOWN);
            }
        }

        return returnObj;
    }

    public int getDataType()
    {
        return dataType;
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    public String getQrZoneCode()
    {
        return qrZoneCode;
    }

    public void setQrZoneCode(String internalZoneCode)
    {
        qrZoneCode = internalZoneCode;
    }

    public String getEvalTicketId()
    {
        return evalTicketId;
    }

    public void setEvalTicketId(String evalTicketId)
    {
        this.evalTicketId = evalTicketId;
    }

    public String getPromoCode()
    {
        return promoCode;
    }

    public void setPromoCode(String promoCode)
    {
        this.promoCode = promoCode;
    }
}
