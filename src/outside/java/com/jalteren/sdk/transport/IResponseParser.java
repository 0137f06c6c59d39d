/*
 * Converts a raw Volley response into an entity, or throws a VolleyError.
 */
package com.jalteren.sdk.transport;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.IEntity;

public interface IResponseParser<T extends IEntity> {
    T parse(NetworkResponse response) throws VolleyError;
}
