/*
 * Abstract base whose equals, hashCode and toString read no instance state, so every RemoteModel
 * hashes and prints alike. The static block builds two empty EnumMaps keyed by BaseModel and keeps
 * neither.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class RemoteModel {

  static {
    new EnumMap<>(BaseModel.class);
    new EnumMap<>(BaseModel.class);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof RemoteModel)) {
      return false;
    }

    // Past the identity and type checks, the result depends only on three calls of
    // equalsSafe(null, null), so it is the same for every pair of RemoteModel objects.
    return ObjectUtils.equalsSafe(null, null)
        && ObjectUtils.equalsSafe(
            null, null)
        && ObjectUtils.equalsSafe(null, null);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode of three nulls is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791 for every
    // instance.
    return Arrays.hashCode(new Object[]{null, null, null});
  }

  @Override
  @NonNull
  public final String toString() {
    ToStringEntry head = new ToStringEntry();
    ToStringEntry modelName = new ToStringEntry();
    head.next = modelName;
    modelName.name = "modelName";
    ToStringEntry baseModel = new ToStringEntry();
    modelName.next = baseModel;
    baseModel.name = "baseModel";
    (baseModel.next = new ToStringEntry()).name = "modelType";
    StringBuilder builder = new StringBuilder(32);
    builder.append("RemoteModel{");
    ToStringEntry entry = head.next;
    String separator = "";
    // The loop starts after the unnamed head, giving RemoteModel{modelName=null, baseModel=null,
    // modelType=null}. The separator is empty only before the first entry.
    while (entry != null) {
      builder.append(separator);
      String name = entry.name;
      if (name != null) {
        builder.append(name);
        builder.append('=');
      }
      builder.append((Object) null);
      entry = entry.next;
      separator = ", ";
    }
    return builder.append('}').toString();
  }

}
