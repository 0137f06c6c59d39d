/*
 * Base class for one REST exchange. It carries the user credentials and the response that
 * RestCommunicator stores after running it, and subclasses supply the rules that build the request
 * and judge the reply. With no response, the code reads as 0, the message reads as empty, and the
 * setters do nothing.
 */
package us.mitavik.api.rest.core;

public abstract class Conversation {

    private UserCredentials user;
    private RestResponse response = null;

    public UserCredentials getUser(){
        return user;
    }

    public void setUser(UserCredentials user){
        this.user = user;
    }

    public RestResponse getResponse(){
        return response;
    }

    public void setResponse(RestResponse r){
        response = r;
    }

    /**
     * A 0 here is what RestCommunicator treats as a connection failure.
     */
    public int getResponseCode(){
        if(response == null){
            return 0;
        }
        return response.getResponseCode();
    }

    public void setResponseCode(int responseCode){
        if(response != null){
            response.setResponseCode(responseCode);
        }
    }

    public String getResponseMessage(){
        if(response == null){
            return "";
        }
        return response.getResponseMessage();
    }

    public void setResponseMessage(String message){
        if(response != null){
            response.setResponseMessage(message);
        }
    }

    public abstract ConversationRules getRules();
}
