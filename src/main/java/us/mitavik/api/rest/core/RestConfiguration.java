/*
 * Builds request URLs from the values subclasses supply, joining the parts with the separator.
 */
package us.mitavik.api.rest.core;

public abstract class RestConfiguration {

    public String getSeparator() {
        return "/";
    }

    public abstract String getServerRootPath();

    public abstract String getApiRoot();

    public String getApiRootPath() {
        // With server root R this gives R/phonixxapi, and the token path becomes
        // R/phonixxapi/token.
        return getServerRootPath() + getSeparator() + "phonixxapi";
    }

    public String getAuthTokenPath() {
        return getApiRootPath() + getSeparator() + "token";
    }

    public abstract String getApiHost();

    public String getLocationsMapPath(){
        return "http://locations.example/en/everyone/locations/json";
    }

    public String getLocationsMapHost(){
        return "locations.example";
    }
}
