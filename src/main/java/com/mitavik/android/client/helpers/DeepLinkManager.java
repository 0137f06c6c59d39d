/*
 * Declares an empty public helper class that has no fields or methods.
 */
package com.mitavik.android.client.helpers;

public class DeepLinkManager {
}
