/*
 * Fetches one page of parking action history and keeps the parsed actions and the total page count
 * on the conversation. The inner rules object reads requestedPage to build the URL ending and
 * accepts only 200 and 404. On a 404 it stores an empty list. Otherwise it parses the actions
 * array, stamps each action with the device's current time and reads totalPages. setRequestedPage
 * must be called before the request is built for it to affect the URL.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.history;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.DateFormatter;

public class GetParkingActionHistoryConversation extends Conversation {

    private GetParkingActionHistoryConversationRules rules = new GetParkingActionHistoryConversationRules();
    @Override
    public ConversationRules getRules() {return rules;}

    private ArrayList<ParkingAction> parkingActions = null;
    public ArrayList<ParkingAction> getParkingActions() {
        return parkingActions;
    }
    public void setParkingActions(ArrayList<ParkingAction> parkingActions) {
        this.parkingActions = parkingActions;
    }

    private int totalPages = 0;
    public int getTotalPages() {
        return totalPages;
    }
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * -1 means no page, and any negative value leaves the URL ending empty.
     */
    private int requestedPage = -1;
    public int getRequestedPage() {
        return requestedPage;
    }
    public void setRequestedPage(int requestedPage) {
        this.requestedPage = requestedPage;
    }


    public class GetParkingActionHistoryConversationRules extends ConversationRules{

        @Override
        public String getUrlEnding() {
            // Example: with requestedPage 3 the ending is the configured separator followed by
            // "3"; with -1 it is "".
            return requestedPage < 0 ? "" :
                    Pancake.make(RestConfiguration.class).getSeparator() + requestedPage;
        }

        @Override
        public boolean onResponseCode(int code) {
            return code == 200 || code == 404;
        }

        @Override
        public boolean onParse(String result) {
            //TODO: this parse method is not pretty.
            if(getResponseCode() == 404){
                // A 404 counts as success with an empty list; totalPages is not touched, so it
                // keeps its earlier value (0 if never set).
                setParkingActions(new ArrayList<ParkingAction>());
            } else {

                Instantiator<ParkingAction> inst = new Instantiator<ParkingAction>() {
                    @Override
                    public ParkingAction newInstance() {
                        return new ParkingAction();
                    }
                };
                ArrayList<ParkingAction> actions = super.parseBasicApiArray(inst, result,"actions");
                // A null from the array parser is a parse failure and nothing is stored.
                if(actions == null)return false;

                for(ParkingAction action: actions){
                    // Each action gets the device's current time as a string from
                    // DateFormatter.getISO8601FromDate; the time is read inside the loop, so
                    // actions can differ by the time the loop takes.
                    Calendar c = Calendar.getInstance(TimeZone.getDefault());
                    Date date = c.getTime();
                    action.nowDeviceLocal = new DateFormatter().getISO8601FromDate(date);
                }

                // Unparseable JSON, or a missing or non-numeric totalPages, throws JSONException
                // and fails the parse.
                try {
                    JSONObject jso = new JSONObject(result);
                    int totalPages = jso.getInt("totalPages");
                    // Values outside 0..65535 reject the whole response; for example, totalPages
                    // 70000 returns false and neither field is set.
                    if(totalPages < 0 || totalPages > 65535)return false;
                    // totalPages is stored before the actions, and the actions are stored only
                    // after every check has passed.
                    setTotalPages(totalPages);
                } catch (JSONException e) {
                    return false;
                }

                //if we got here, it's good.
                setParkingActions(actions);
            }

            return true;
        }
    }
}
