/*
 * Supplies a java.util.Timer through an interface rather than by direct construction.
 */
package com.jalteren.sdk.utils;

import java.util.Timer;

public interface ITimerFactory {
    Timer getTimer();
}
