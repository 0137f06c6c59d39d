package com.jalteren.sdk;

import com.jalteren.sdk.autotelligent.AutoTelligentController;

/**
 * Class CalendarManager allows to manage calendar related information.
 * 
 */
public class CalendarManager {

    private final AutoTelligentController autoTelligentController;

    /**
     * The controller is used as given. Calendar operations delegate to it.
     */
    CalendarManager(AutoTelligentController autoTelligentController) {

        this.autoTelligentController = autoTelligentController;
    }

    /**
     * Clears the calendar and triggers a calendar sync.
     * 
     * @param listener
     *            Listener for the operation result (not used).
     * 
     */
    public ICancellable clearCalendarAndSync(final CalendarClearListener listener) {

        // The listener is never invoked. The result comes only through the returned handle.
        return autoTelligentController.clearCalendar();
    }

    /**
     * A listener interface to receive calendar cleared event
     * 
     */
    public interface CalendarClearListener extends IDataResponseListener<Boolean> {
    }
}
