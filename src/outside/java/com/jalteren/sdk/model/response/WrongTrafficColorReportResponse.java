package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.WrongTrafficColorReport;

/**
 * Response holding a wrong traffic color report.
 */
public class WrongTrafficColorReportResponse extends JsonRestEntityBase<WrongTrafficColorReport> {

}
