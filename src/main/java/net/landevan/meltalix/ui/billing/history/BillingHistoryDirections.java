/*
 * Navigation action from billing history to bill details. actionToBillDetails wraps a required
 * billId in an action whose id is NavIds.actionToBillDetails. The id is stored in a map under the
 * key billId and copied into a Bundle by getArguments; equals and hashCode depend on the bill id
 * and the action id.
 */
package net.landevan.meltalix.ui.billing.history;

import androidx.navigation.NavDirections;

import navigation.NavIds;

import android.os.Bundle;

import java.util.HashMap;

public abstract class BillingHistoryDirections {

  public static ActionBillingToBillDetails actionToBillDetails(
      final String billId) {
    return new ActionBillingToBillDetails(billId);
  }

  public static class ActionBillingToBillDetails implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private ActionBillingToBillDetails(final String billId) {
      // Rejects null up front with IllegalArgumentException, so every instance holds a non-null
      // billId under that key.
      if (billId == null) {
        throw new IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("billId", billId);
    }

    @Override
    public int getActionId() {
      return NavIds.actionToBillDetails;
    }

    public String getBillId() {{
        return (String) arguments.get("billId");
      }
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      final ActionBillingToBillDetails that = (ActionBillingToBillDetails) object;
      if (this.arguments.containsKey("billId") != that.arguments.containsKey("billId")){
          return false;
      }
      if (getBillId() != null ? !getBillId().equals(that.getBillId()) : that.getBillId() != null) {
          return false;
      }
      // Equal only when the bill ids match and the action ids match; for example, two actions
      // built for "B1" are equal.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mirrors equals: with bill-id hash h and action id a, the result is 31 * (31 + h) + a.
      result = 31 * result + (getBillId() != null ? getBillId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
        return "ActionBillingToBillDetails(actionId=" + getActionId() + "){"
          + "billId=" + getBillId()
          + "}";
    }
    @Override
    public Bundle getArguments() {
      final Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so in practice this branch always writes billId.
      if (arguments.containsKey("billId")) {
        final String billId = (String) arguments.get("billId");
        __outBundle.putString("billId", billId);
      }
      return __outBundle;
    }
  }
}
