/*
 * Response whose result is a list of cameras. getResult replaces a missing result with an empty
 * list, so callers get an empty list rather than null.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.Camera;
import com.jalteren.sdk.model.JsonRestEntityBase;

import java.util.ArrayList;
import java.util.List;

public class CamerasResponse extends JsonRestEntityBase<List<Camera>> {

  @Override
  public List<Camera> getResult() {
    if (super.getResult() == null) {
      setResult(new ArrayList<>());
    }
    return super.getResult();
  }
}
