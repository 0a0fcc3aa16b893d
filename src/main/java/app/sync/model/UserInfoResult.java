/*
 * Result of a user info update in three shapes: a fields result holding a message and a list, and
 * two stateless singletons for error and success. Callers tell the shapes apart by type, and the
 * singletons compare and hash as constants.
 */
package app.sync.model;

import errors.BusinessErrorAction;
import java.util.List;

public interface UserInfoResult {
   /**
    * Keeps the message and list references it is given; getFields returns that same list.
    */
   public static final class UpdateUserInfoFieldsResult implements UserInfoResult {
      private final String message;
      private final List fields;

      public UpdateUserInfoFieldsResult(String message, List fields) {
         this.message = message;
         this.fields = fields;
      }

      public final String getMessage() {
         return this.message;
      }

      public final List<BusinessErrorAction> getFields() {
         return this.fields;
      }
   }

   public static final class ErrorUpdateUserInfoResult implements UserInfoResult {
      public static final ErrorUpdateUserInfoResult INSTANCE = new ErrorUpdateUserInfoResult();

      private ErrorUpdateUserInfoResult() {
      }

      /**
       * Any instance of this class counts as equal. The constructor is private, so INSTANCE is the
       * only instance and this check matches identity.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ErrorUpdateUserInfoResult)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         // A fixed value, so equal instances always yield the same hash.
         return -1637500294;
      }

      public String toString() {
         return "ErrorUpdateUserInfoResult";
      }
   }

   public static final class SuccessUpdateUserInfoResult implements UserInfoResult {
      public static final SuccessUpdateUserInfoResult INSTANCE = new SuccessUpdateUserInfoResult();

      private SuccessUpdateUserInfoResult() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SuccessUpdateUserInfoResult)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 1606681653;
      }

      public String toString() {
         return "SuccessUpdateUserInfoResult";
      }
   }
}
