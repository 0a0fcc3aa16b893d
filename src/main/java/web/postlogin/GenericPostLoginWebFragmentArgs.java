/*
 * Turns a navigation Bundle into five typed arguments kept in a private map, with the private
 * constructor leaving fromBundle as the only factory. Every key is filled in: missing ones become
 * DEFAULT for the type, null for the three strings, and -1 for the resource number. Getters cast
 * the stored objects back, and equals, hashCode and toString are derived from those getters.
 */
package web.postlogin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType;

public class GenericPostLoginWebFragmentArgs implements NavArgs {
  /**
   * Untyped store keyed by argument name. The value under each key must match the cast in its
   * getter, or that getter throws ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private GenericPostLoginWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GenericPostLoginWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GenericPostLoginWebFragmentArgs __result = new GenericPostLoginWebFragmentArgs();
    // Installs this class's loader on the Bundle so that custom parcelable or serializable values
    // can be rebuilt when read.
    bundle.setClassLoader(GenericPostLoginWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postLoginWebType")) {
      // Guards the read of the type argument: types that are neither Parcelable nor Serializable
      // cause UnsupportedOperationException. Enums pass because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(PostLoginWebUiType.class) || Serializable.class.isAssignableFrom(PostLoginWebUiType.class)) {
        PostLoginWebUiType postLoginWebType = (PostLoginWebUiType) bundle.get("postLoginWebType");
        // An explicit null under this key is rejected with IllegalArgumentException, while a
        // missing key silently uses DEFAULT.
        if (postLoginWebType == null) {
          throw new IllegalArgumentException("Argument \"postLoginWebType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("postLoginWebType", postLoginWebType);
      } else {
        throw new UnsupportedOperationException(PostLoginWebUiType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("postLoginWebType", PostLoginWebUiType.DEFAULT);
    }
    if (bundle.containsKey("remoteFullUrl")) {
      // getString returns whatever is stored, including null, so present-but-null and absent both
      // end up as null.
      String remoteFullUrl = bundle.getString("remoteFullUrl");
      __result.arguments.put("remoteFullUrl", remoteFullUrl);
    } else {
      __result.arguments.put("remoteFullUrl", null);
    }
    if (bundle.containsKey("remoteFullUrlRes")) {
      int remoteFullUrlRes = bundle.getInt("remoteFullUrlRes");
      __result.arguments.put("remoteFullUrlRes", remoteFullUrlRes);
    } else {
      // Default stored as a boxed Integer of -1, which keeps the later unboxing cast from ever
      // seeing null.
      __result.arguments.put("remoteFullUrlRes", -1);
    }
    if (bundle.containsKey("serviceId")) {
      String serviceId = bundle.getString("serviceId");
      __result.arguments.put("serviceId", serviceId);
    } else {
      __result.arguments.put("serviceId", null);
    }
    if (bundle.containsKey("hid")) {
      String hid = bundle.getString("hid");
      __result.arguments.put("hid", hid);
    } else {
      __result.arguments.put("hid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PostLoginWebUiType getPostLoginWebType() {
    return (PostLoginWebUiType) arguments.get("postLoginWebType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRemoteFullUrl() {
    return (String) arguments.get("remoteFullUrl");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public int getRemoteFullUrlRes() {
    // Casts the stored Integer back to int; the map always holds this key, since fromBundle writes
    // it on both branches.
    return (int) arguments.get("remoteFullUrlRes");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getServiceId() {
    return (String) arguments.get("serviceId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getHid() {
    return (String) arguments.get("hid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GenericPostLoginWebFragmentArgs that = (GenericPostLoginWebFragmentArgs) object;
    // For each argument, key presence is compared first and then the values with a null-safe
    // check. Instances from fromBundle always hold all five keys, so only the values can differ.
    if (arguments.containsKey("postLoginWebType") != that.arguments.containsKey("postLoginWebType")) {
      return false;
    }
    if (getPostLoginWebType() != null ? !getPostLoginWebType().equals(that.getPostLoginWebType()) : that.getPostLoginWebType() != null) {
      return false;
    }
    if (arguments.containsKey("remoteFullUrl") != that.arguments.containsKey("remoteFullUrl")) {
      return false;
    }
    if (getRemoteFullUrl() != null ? !getRemoteFullUrl().equals(that.getRemoteFullUrl()) : that.getRemoteFullUrl() != null) {
      return false;
    }
    if (arguments.containsKey("remoteFullUrlRes") != that.arguments.containsKey("remoteFullUrlRes")) {
      return false;
    }
    // Primitive int comparison; no null handling is needed because the getter unboxes a value that
    // is always present.
    if (getRemoteFullUrlRes() != that.getRemoteFullUrlRes()) {
      return false;
    }
    if (arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
      return false;
    }
    if (getServiceId() != null ? !getServiceId().equals(that.getServiceId()) : that.getServiceId() != null) {
      return false;
    }
    if (arguments.containsKey("hid") != that.arguments.containsKey("hid")) {
      return false;
    }
    if (getHid() != null ? !getHid().equals(that.getHid()) : that.getHid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold starting from 1, treating null as 0. With two instances equal
    // per equals, every term matches, so their hashes match too.
    result = 31 * result + (getPostLoginWebType() != null ? getPostLoginWebType().hashCode() : 0);
    result = 31 * result + (getRemoteFullUrl() != null ? getRemoteFullUrl().hashCode() : 0);
    result = 31 * result + getRemoteFullUrlRes();
    result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
    result = 31 * result + (getHid() != null ? getHid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GenericPostLoginWebFragmentArgs{");
    // Each field is rendered via its getter, showing null for absent strings and -1 for an absent
    // resource number.
    sb.append("postLoginWebType=" + getPostLoginWebType());
    sb.append(", remoteFullUrl=" + getRemoteFullUrl());
    sb.append(", remoteFullUrlRes=" + getRemoteFullUrlRes());
    sb.append(", serviceId=" + getServiceId());
    sb.append(", hid=" + getHid());
    sb.append("}");
    return sb.toString();
  }
}
