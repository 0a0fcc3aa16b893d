/*
 * Typed holder for the serviceId, eSimFlow and eSimAction navigation arguments. fromBundle is the
 * only way to build one, because the constructor is private. Values are kept in a map under their
 * argument names. The getters read them back, and equals, hashCode and toString all work through
 * those getters.
 */
package evvatec;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class EvvaTecDialogFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private EvvaTecDialogFragmentArgs() {
   }

   /**
    * Every key is always put into the map: serviceId defaults to null, and the other two default
    * to an empty string. Because of this, the containsKey checks in equals match for any two
    * instances built here. A null bundle fails on the first call made on it.
    */
   public static EvvaTecDialogFragmentArgs fromBundle(Bundle bundle) {
      EvvaTecDialogFragmentArgs __result = new EvvaTecDialogFragmentArgs();
      // Set before any read, so the bundle unparcels its values with this class's loader.
      bundle.setClassLoader(EvvaTecDialogFragmentArgs.class.getClassLoader());
      String value;
      if (bundle.containsKey("serviceId")) {
         value = bundle.getString("serviceId");
         __result.arguments.put("serviceId", value);
      } else {
         __result.arguments.put("serviceId", (Object)null);
      }

      if (bundle.containsKey("eSimFlow")) {
         value = bundle.getString("eSimFlow");
         // A present key with a null value is rejected here, while serviceId accepts null. For
         // example, a bundle mapping eSimFlow to null throws IllegalArgumentException before
         // eSimAction is read.
         if (value == null) {
            throw new IllegalArgumentException("Argument \"eSimFlow\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("eSimFlow", value);
      } else {
         __result.arguments.put("eSimFlow", "");
      }

      if (bundle.containsKey("eSimAction")) {
         value = bundle.getString("eSimAction");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"eSimAction\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("eSimAction", value);
      } else {
         __result.arguments.put("eSimAction", "");
      }

      return __result;
   }

   public String getESimAction() {
      return (String)this.arguments.get("eSimAction");
   }

   public String getESimFlow() {
      return (String)this.arguments.get("eSimFlow");
   }

   public String getServiceId() {
      return (String)this.arguments.get("serviceId");
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (object != null && this.getClass() == object.getClass()) {
            EvvaTecDialogFragmentArgs that = (EvvaTecDialogFragmentArgs)object;
            // Each argument is compared first by key presence and then by value, allowing null, in
            // the order serviceId, eSimFlow, eSimAction; the first mismatch returns false.
            if (this.arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
               return false;
            } else {
               if (this.getServiceId() != null) {
                  if (!this.getServiceId().equals(that.getServiceId())) {
                     return false;
                  }
               } else if (that.getServiceId() != null) {
                  return false;
               }

               if (this.arguments.containsKey("eSimFlow") != that.arguments.containsKey("eSimFlow")) {
                  return false;
               } else {
                  if (this.getESimFlow() != null) {
                     if (!this.getESimFlow().equals(that.getESimFlow())) {
                        return false;
                     }
                  } else if (that.getESimFlow() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey("eSimAction") != that.arguments.containsKey("eSimAction")) {
                     return false;
                  } else {
                     if (this.getESimAction() != null) {
                        if (!this.getESimAction().equals(that.getESimAction())) {
                           return false;
                        }
                     } else if (that.getESimAction() != null) {
                        return false;
                     }

                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Let s, f and a be the hashes of the three values, with null counting as 0. The steps give
      // 31+s, then 961+31s+f, then 29791+961s+31f+a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (this.getServiceId() != null ? this.getServiceId().hashCode() : 0);
      int base = 31 * result;
      String value = this.getESimFlow();
      result = base + (value != null ? value.hashCode() : 0);
      base = 31 * result;
      value = this.getESimAction();
      result = base + (value != null ? value.hashCode() : 0);
      return (int)result;
   }

   public String toString() {
      return "EvvaTecDialogFragmentArgs{serviceId=" + this.getServiceId() + ", eSimFlow=" + this.getESimFlow() + ", eSimAction=" + this.getESimAction() + "}";
   }
}
