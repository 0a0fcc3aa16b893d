/*
 * Navigation actions that leave the products dashboard. Seven take no arguments and are built as
 * ActionOnlyNavDirections from NavIds values. The eighth goes to product details and carries an
 * optional id, set by chaining setId. That action stores the id in a map, always writes an id
 * entry into its Bundle (null when unset), and compares by id and action id.
 */
package net.landevan.meltalix.ui.products.dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import navigation.NavIds;

import android.os.Bundle;

import java.util.HashMap;

public abstract class ProductsDashboardDirections {

  public static NavDirections toProductsFirst() {
    return new ActionOnlyNavDirections(NavIds.toProductsFirst);
  }

  public static NavDirections toProductsSecond() {
    return new ActionOnlyNavDirections(NavIds.toProductsSecond);
  }

  public static NavDirections toProductsThird() {
    return new ActionOnlyNavDirections(NavIds.toProductsThird);
  }

  public static NavDirections toProductsFourth() {
    return new ActionOnlyNavDirections(NavIds.toProductsFourth);
  }

  /** The products tray's services, bills and payments pages. */
  public static NavDirections actionToServices() {
    return new ActionOnlyNavDirections(NavIds.actionToServices);
  }

  public static NavDirections actionToBills() {
    return new ActionOnlyNavDirections(NavIds.actionToBills);
  }

  public static NavDirections actionToPayments() {
    return new ActionOnlyNavDirections(NavIds.actionToPayments);
  }

  /**
   * Starts with no id entry; call setId to add one.
   */
  public static ActionDashboardToProductDetails actionToProductDetails() {
    return new ActionDashboardToProductDetails();
  }

  public static class ActionDashboardToProductDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDashboardToProductDetails() {
    }

    /**
     * Accepts null and overwrites any earlier value; returns this for chaining, for example
     * actionToProductDetails().setId("42").
     */
    public ActionDashboardToProductDetails setId(final String id) {
      arguments.put("id", id);
      return this;
    }

    @Override
    public int getActionId() {
      return NavIds.actionToProductDetails;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      final ActionDashboardToProductDetails that = (ActionDashboardToProductDetails) object;
      // Key presence is compared first, so an action given setId(null) differs from one never
      // given an id, even though getId returns null for both.
      if (this.arguments.containsKey("id") != that.arguments.containsKey("id")){
          return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset id and a null id both contribute 0, so the two unequal actions above share a hash
      // code.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
        return "ActionDashboardToProductDetails(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public Bundle getArguments() {
      final Bundle __outBundle = new Bundle();

      // Either branch writes id, so a reader such as ProductDetailsFragmentArgs.fromBundle finds
      // the key and reads null when no id was set.
      if (arguments.containsKey("id")) {
        final String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        __outBundle.putString("id", null);
      }
      return __outBundle;
    }
  }
}
