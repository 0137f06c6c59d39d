/*
 * Wraps one permit application with the actions listed for it, a read-only flag and nested holders
 * for its sub-tickets, and answers questions about them. Action checks scan the action list by
 * name. Sub-ticket queries compare each sub-ticket's validity window, in milliseconds, with the
 * current time or a given time. The inner accessors swap a missing list for an empty one kept in
 * the field.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.squareup.moshi.Json;

public class PermitApplicationHolder {

    @Json(name = "permitApplication")
    public PermitApplication permitApplication;

    @Json(name = "actionData")
    public List<PermitAction> actions;

    @Json(name = "appReadOnly")
    public boolean readOnly;

    @Json(name = "subTickets")
    public List<PermitApplicationHolder> subtickets;

    /**
     * True only for an action with exactly this name that is not admin-only; a null list, no match
     * or only admin-only matches all give false.
     */
    private boolean isAllowed(@NonNull final String action) {
        if (actions == null) {
            return false;
        }
        for (PermitAction a: actions) {
            if (action.equals(a.action) && !a.adminOnly) {
                return true;
            }
        }
        return false;
    }

    public boolean allowRenew() {
        return isAllowed("RENEW");
    }

    public boolean allowSwitchCar() {
        return isAllowed("SWITCH_CAR");
    }

    /**
     * Counts sub-tickets whose end time is at or after now, so a ticket ending at this very
     * millisecond still counts; a null list gives 0.
     */
    public int getNbrSubticketsNotExpired() {
        if (subtickets == null) {
            return 0;
        }
        final Date now = new Date();
        int result = 0;
        for (PermitApplicationHolder h : subtickets) {
            if (now.getTime() <= h.permitApplication.permitValidTo.time) {
                ++result;
            }
        }
        return result;
    }

    /**
     * Among sub-tickets not yet ended, returns the one that starts earliest. For example, with now
     * at 100 and tickets valid 50–200 and 150–300, the first is returned. The strict comparison
     * keeps the earlier list entry on equal start times, and no match gives null.
     */
    public PermitApplication getUpcomingOrActiveSubticket() {
        if (subtickets == null) {
            return null;
        }
        final Date now = new Date();
        PermitApplication result = null;
        for (PermitApplicationHolder h : subtickets) {
            if (now.getTime() <= h.permitApplication.permitValidTo.time) {
                if (result == null || h.permitApplication.permitValidFrom.time < result.permitValidFrom.time) {
                    result = h.permitApplication;
                }
            }
        }
        return result;
    }

    /**
     * Both bounds are inclusive, so a time equal to a sub-ticket's start or end counts as active.
     */
    public boolean hasActiveSubticket(long time) {
        if (subtickets == null) {
            return false;
        }
        for (PermitApplicationHolder h : subtickets) {
            if (time >= h.permitApplication.permitValidFrom.time
                    && time <= h.permitApplication.permitValidTo.time) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new empty list is stored in the field, so items callers add to it stay with the holder.
     */
    @NonNull
    public List<PermitAction> innerActions() {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        return actions;
    }

    @NonNull
    public List<PermitApplicationHolder> innerSubTickets() {
        if (subtickets == null) {
            subtickets = new ArrayList<>();
        }
        return subtickets;
    }

    /**
     * Requires permitApplication to be set, and copies this holder's flag onto it.
     */
    public void setPermitApplicationReadOnly() {
        permitApplication.readOnly = readOnly;
    }

}
