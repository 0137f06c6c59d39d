/*
 * Carries settings for running a conversation: the message put on a response whose code is 0,
 * which is "Failed to connect." by default.
 */
package us.mitavik.api.rest.core;

public class RestContext {

    private String connectionFailureResponseMessage = "Failed to connect.";

    public String getConnectionFailureResponseMessage() {
        return connectionFailureResponseMessage;
    }

    public void setConnectionFailureResponseMessage(String connectionFailureResponseMessage) {
        this.connectionFailureResponseMessage = connectionFailureResponseMessage;
    }

}
