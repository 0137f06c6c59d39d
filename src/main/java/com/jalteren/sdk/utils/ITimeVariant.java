/*
 * Abstracts reading the current time as local milliseconds, UTC milliseconds or a Date.
 */
package com.jalteren.sdk.utils;

import java.util.Date;

public interface ITimeVariant {

    long getCurrentTimeMillis();

    long getCurrentTimeMillisUtc();

    Date getCurrentDate();
}
