/*
 * Holds the timing settings and state that screens share: a timeout value, a warn value, a warned
 * flag and the owning BaseActivity. Here allowsTimeout returns false, and the onWarn, onTimeout,
 * onAbort, onFinish and onStart hooks are empty. Subclasses override them, while this class only
 * stores and returns the values, leaving callers to decide when each hook fires.
 */
package us.mitavik.android.ui.systems.session.core;

import us.mitavik.android.ui.screens.base.BaseActivity;

/****************************************************************************
 *
 * Session
 * -------
 * This class functions as a data record holding state information that
 * processes across the application share, along with its timeout and
 * warning settings.
 *
 ***************************************************************************/
public class Session {

    //*** CORE SESSION FIELDS ***
    private int timeoutSeconds = 0;
    /**
     * Stored as given with no range check; subclass constructors set it, for example 60 in
     * ParkingSession and 120 in RegistrationSession.
     */
    private int warnSeconds = 0;
    /**
     * Read through wasWarned and written through setWarned; it is private, so a subclass field
     * with the same name is a separate variable.
     */
    private boolean warned = false;
    /**
     * Marked transient so that Java serialization, and JSON serializers that honour the keyword,
     * leave out the activity reference. After a session is restored, setActivity must be called
     * again before any hook that uses getActivity runs.
     */
    private transient BaseActivity activity = null;

    /*****************************************************************************
     *
     * allowsTimeout (stub)
     * --------------------
     *
     ****************************************************************************/
    public boolean allowsTimeout() { return false; }

    /*****************************************************************************
     *
     * wasWarned
     * ---------
     *
     ****************************************************************************/
    public boolean wasWarned() { return warned; }

    /*****************************************************************************
     *
     * setWarned
     * ---------
     *
     ****************************************************************************/
    public void setWarned(boolean warned) { this.warned = warned; }

    /*****************************************************************************
     *
     * setTimeoutSeconds
     * -----------------
     *
     ****************************************************************************/
    public void setTimeoutSeconds(int timeout) {
        // Accepts any int, including zero or negative values, without validation.
        timeoutSeconds = timeout;
    }

    /*****************************************************************************
     *
     * getTimeoutSeconds
     * -----------------
     *
     ****************************************************************************/
    public int getTimeoutSeconds() { return timeoutSeconds; }

    /*****************************************************************************
     *
     * setWarnSeconds
     * --------------
     *
     ****************************************************************************/
    public void setWarnSeconds(int seconds) {
        warnSeconds = seconds;
    }

    /*****************************************************************************
     *
     * getWarnSeconds
     * --------------
     *
     ****************************************************************************/
    public int getWarnSeconds() {
        return warnSeconds;
    }

    /*****************************************************************************
     *
     * getActivity
     * -----------
     *
     ****************************************************************************/
    public BaseActivity getActivity() {
        // Returns null until setActivity has been called. The onWarn and onTimeout overrides in
        // ParkingSession and RegistrationSession dereference it or pass it on.
        return activity;
    }

    /*****************************************************************************
     *
     * setActivity
     * -----------
     *
     ****************************************************************************/
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /*****************************************************************************
     *
     * onWarn
     * ------
     *
     ****************************************************************************/
    public void onWarn() { /* STUB */ }

    /*****************************************************************************
     *
     * onTimeout
     * ---------
     *
     ****************************************************************************/
    public void onTimeout() { /* STUB */ }

    /*****************************************************************************
     *
     * onAbort
     * -------
     *
     ****************************************************************************/
    public void onAbort() { /* STUB */ }

    /*****************************************************************************
     *
     * onFinish
     * --------
     *
     ****************************************************************************/
    public void onFinish() { /* STUB */ }

    /*****************************************************************************
     *
     * onStart
     * -------
     *
     ****************************************************************************/
    public void onStart() { /* STUB */ }

}
