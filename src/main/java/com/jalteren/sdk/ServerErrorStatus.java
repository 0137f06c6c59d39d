/*
 * Defines the integer error codes the service returns, as interface constants that Java makes
 * implicitly public, static and final.
 */
package com.jalteren.sdk;

/**
 * Error codes returned by the service.
 */
public interface ServerErrorStatus {

    int UNKNOWN_SERVICE_ERROR = 0x0008;
    int NOT_FOUND             = 0x000a;
    int LOCATION_NOT_IN_DB    = 0x0438;
    int LOCATION_NAME_IN_USE  = 0x013e;
    int UNROUTABLE_WAYPOINT   = 0x0079;
    int USER_OFF_ROUTE        = 0x222;
    int ACCOUNT_ALREADY_EXISTS= 0x20068;

}
