package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.UserProperties;

/**
 * This response encapsulates the method to get user properties
 */
public class UserPropertiesResponse extends JsonRestEntityBase<UserProperties> {
}
