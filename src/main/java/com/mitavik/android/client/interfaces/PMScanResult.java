/*
 * Callback contract that receives one scan outcome as an integer value plus a text string.
 */
package com.mitavik.android.client.interfaces;

public interface PMScanResult {
    void scanResults(int value, String text);
}
