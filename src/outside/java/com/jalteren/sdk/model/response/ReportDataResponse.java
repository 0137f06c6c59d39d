package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.ReportDataResult;

/**
 * Response holding the result of a data report submission.
 */
public class ReportDataResponse extends JsonRestEntityBase<ReportDataResult> {
}
