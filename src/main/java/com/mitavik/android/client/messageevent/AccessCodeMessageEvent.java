/*
 * Read-only event that carries one access code string, which is set in the constructor and has no
 * setter.
 */
package com.mitavik.android.client.messageevent;

public class AccessCodeMessageEvent {
    private String accessCode;

    public AccessCodeMessageEvent(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}
