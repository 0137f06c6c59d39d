/*
 * Session that collects parking input across screens: signage and zone codes, favourite zone,
 * price response, space number, vehicle, zone, last coordinates and total minutes. Timeout is
 * allowed only once isModified finds user input. The warning is an OKDialog shown on the owning
 * activity. On timeout the activity is refreshed if it is MainTabContainer; otherwise the keyboard
 * is hidden and the activity finishes.
 */
package us.mitavik.android.ui.systems.session.sessions;

import android.os.Handler;

import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.api.rest.data.ParkingZonePriceResponse;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.api.rest.data.Zone;

/****************************************************************************
 *
 * ParkingSession
 * --------------
 *
 ***************************************************************************/
public class ParkingSession extends Session {

    //*** SIGNAGE SEARCH EXCHANGE ***
    public String signageCode = null;
    public String internalZoneCode = null;
    public FavoriteZone favoriteZone = null;
    public ParkingZonePriceResponse priceResponse = null;
    public String spaceNumber = null;
    public Vehicle vehicle = null;
    public Zone zone = null;

    /**
     * Both coordinates default to 0 and are not considered by isModified.
     */
    public float lastLatitude = 0;
    public float lastLongitude = 0;

    //*** PAYMENT INFORMATION ***
    public int totalMinutes;

    /*****************************************************************************
     *
     * ParkingSession
     * --------------
     * Default constructor
     *
     ****************************************************************************/
    public ParkingSession() {
        // A warn value of 60 and a timeout value of 90, stored through the Session setters.
        setWarnSeconds(60);
        setTimeoutSeconds(90);
    }

    /*****************************************************************************
     *
     * onWarn
     * ------
     *
     ****************************************************************************/
    @Override
    public void onWarn() {
        // Needs getActivity() to be set; the dialog is shown under the name
        // parking_session_timeout_warn_dialog.
        OKDialog.show(
                getActivity(),
                "parking_session_timeout_warn_dialog",
                "Timeout Warning",
                "The data you have entered on these screens is about to be cleared out due to inactivity.  Please press OK if " +
                "you want to continue the parking process."
        );
    }

    /*****************************************************************************
     *
     * onTimeout
     * ---------
     *
     ****************************************************************************/
    @Override
    public void onTimeout() {

        //*** PLACE INTO THE POSTING QUEUE ***
        new Handler().post(new Runnable() {

            // The Handler binds to the looper of the thread calling onTimeout, so this runs later
            // on that thread and onTimeout returns at once. getActivity() is read when the
            // runnable executes, not when it is posted.
            @Override
            public void run() {

                //*** IF THE SOURCE ACTIVITY WAS THE MAIN TAB THEN REFRESH THE PAGE ***
                if(getActivity().getClass() == MainTabContainer.class) {
                    // The class check is an exact comparison, so a subclass of MainTabContainer
                    // takes the hide-keyboard-and-finish branch instead.
                    getActivity().refreshActivity();
                } else {

                    //*** HIDE THE KEYBOARD ***
                    UITools.hideKeyboard(getActivity());

                    //*** FINISH ***
                    getActivity().finish();
                }
            }
        });
    }

    /*****************************************************************************
     *
     * allowsTimeout
     * -------------
     *
     ****************************************************************************/
    @Override
    public boolean allowsTimeout() {
        // An untouched parking flow can't time out. In isModified, signageCode counts only when
        // non-empty, while spaceNumber counts even when it is an empty string. internalZoneCode,
        // favoriteZone, priceResponse, totalMinutes and the coordinates are ignored.
        return isModified();
    }

    /*****************************************************************************
     *
     * isModified
     * ----------
     *
     ****************************************************************************/
    public boolean isModified() {

        //*** VERIFY APPROPRIATE FIELDS ***
        return (signageCode != null && signageCode.length() > 0)
        ||     (spaceNumber != null)
        ||     (vehicle != null)
        ||     (zone != null);
    }
}
