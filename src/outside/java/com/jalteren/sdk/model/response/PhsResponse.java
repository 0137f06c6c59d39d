package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.PhsResult;

/**
 * Response holding a PHS result.
 */
public class PhsResponse extends JsonRestEntityBase<PhsResult> {
}
