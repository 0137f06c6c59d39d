package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.CompositeTileMetadata;
import com.jalteren.sdk.model.JsonRestEntityBase;

/**
 * This class encapsulates metadata information about a composite tile request.
 */
public class CompositeTileMetadataResponse extends JsonRestEntityBase<CompositeTileMetadata> {
}
