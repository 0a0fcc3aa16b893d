/*
 * Reads thirteen navigation arguments from a Bundle into one private map and exposes each through
 * a typed getter: nine strings that default to null and four booleans that default to false when
 * their key is missing. fromBundle is the only way to get an instance, and it puts every key, so
 * no getter meets a missing entry. equals, hashCode and toString walk the same thirteen values in
 * one fixed order.
 */
package productdetails.plan.renew;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class SolvoRiaFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a String, a Boolean or null; only fromBundle writes to it, and
   * nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so no instance can be made from outside without going through fromBundle.
   */
  private SolvoRiaFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SolvoRiaFragmentArgs fromBundle(Bundle bundle) {
    // Each call makes a fresh instance; apart from having its class loader set, the bundle is only
    // read, and nothing is removed from it.
    SolvoRiaFragmentArgs __result = new SolvoRiaFragmentArgs();
    // Set before any read, so if the Bundle has to unparcel its contents it uses this class's
    // loader.
    bundle.setClassLoader(SolvoRiaFragmentArgs.class.getClassLoader());
    // A present key is copied as is, even when its value is null, and an absent key stores null,
    // so both read back as null. Example: a bundle holding only planName "Basic" yields planName
    // "Basic", eight null strings and four false booleans.
    if (bundle.containsKey("detailsUrl")) {
      String detailsUrl;
      detailsUrl = bundle.getString("detailsUrl");
      __result.arguments.put("detailsUrl", detailsUrl);
    } else {
      __result.arguments.put("detailsUrl", null);
    }
    if (bundle.containsKey("planName")) {
      String planName;
      planName = bundle.getString("planName");
      __result.arguments.put("planName", planName);
    } else {
      __result.arguments.put("planName", null);
    }
    if (bundle.containsKey("msisdn")) {
      String msisdn;
      msisdn = bundle.getString("msisdn");
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", null);
    }
    if (bundle.containsKey("subscription")) {
      String subscription;
      subscription = bundle.getString("subscription");
      __result.arguments.put("subscription", subscription);
    } else {
      __result.arguments.put("subscription", null);
    }
    // contractDuration is kept as a raw String; no parsing or range check is done on it here.
    if (bundle.containsKey("contractDuration")) {
      String contractDuration;
      contractDuration = bundle.getString("contractDuration");
      __result.arguments.put("contractDuration", contractDuration);
    } else {
      __result.arguments.put("contractDuration", null);
    }
    if (bundle.containsKey("termsAndConditions")) {
      String termsAndConditions;
      termsAndConditions = bundle.getString("termsAndConditions");
      __result.arguments.put("termsAndConditions", termsAndConditions);
    } else {
      __result.arguments.put("termsAndConditions", null);
    }
    if (bundle.containsKey("termsAndConditionsUrlPath")) {
      String termsAndConditionsUrlPath;
      termsAndConditionsUrlPath = bundle.getString("termsAndConditionsUrlPath");
      __result.arguments.put("termsAndConditionsUrlPath", termsAndConditionsUrlPath);
    } else {
      __result.arguments.put("termsAndConditionsUrlPath", null);
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      __result.arguments.put("description", description);
    } else {
      __result.arguments.put("description", null);
    }
    // Booleans default to false rather than null so the unboxing getters below cannot fail on a
    // missing key.
    if (bundle.containsKey("solvoRia")) {
      boolean solvoRia;
      solvoRia = bundle.getBoolean("solvoRia");
      __result.arguments.put("solvoRia", solvoRia);
    } else {
      __result.arguments.put("solvoRia", false);
    }
    if (bundle.containsKey("solvoRiaWithDevice")) {
      boolean solvoRiaWithDevice;
      solvoRiaWithDevice = bundle.getBoolean("solvoRiaWithDevice");
      __result.arguments.put("solvoRiaWithDevice", solvoRiaWithDevice);
    } else {
      __result.arguments.put("solvoRiaWithDevice", false);
    }
    if (bundle.containsKey("changePlan")) {
      boolean changePlan;
      changePlan = bundle.getBoolean("changePlan");
      __result.arguments.put("changePlan", changePlan);
    } else {
      __result.arguments.put("changePlan", false);
    }
    // planId is a string read after three booleans; equals, hashCode and toString keep this same
    // position for it.
    if (bundle.containsKey("planId")) {
      String planId;
      planId = bundle.getString("planId");
      __result.arguments.put("planId", planId);
    } else {
      __result.arguments.put("planId", null);
    }
    if (bundle.containsKey("isFreedomYouth")) {
      boolean isFreedomYouth;
      isFreedomYouth = bundle.getBoolean("isFreedomYouth");
      __result.arguments.put("isFreedomYouth", isFreedomYouth);
    } else {
      __result.arguments.put("isFreedomYouth", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDetailsUrl() {
    // Returns null both when the key was absent and when it was present with a null value.
    return (String) arguments.get("detailsUrl");
  }

  @SuppressWarnings("unchecked")
  public String getPlanName() {
    return (String) arguments.get("planName");
  }

  @SuppressWarnings("unchecked")
  public String getMsisdn() {
    return (String) arguments.get("msisdn");
  }

  @SuppressWarnings("unchecked")
  public String getSubscription() {
    return (String) arguments.get("subscription");
  }

  @SuppressWarnings("unchecked")
  public String getContractDuration() {
    return (String) arguments.get("contractDuration");
  }

  @SuppressWarnings("unchecked")
  public String getTermsAndConditions() {
    return (String) arguments.get("termsAndConditions");
  }

  @SuppressWarnings("unchecked")
  public String getTermsAndConditionsUrlPath() {
    return (String) arguments.get("termsAndConditionsUrlPath");
  }

  @SuppressWarnings("unchecked")
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  public boolean isSolvoRia() {
    // Unboxing cannot hit null here because fromBundle always stores a Boolean, false when the key
    // was absent.
    return (Boolean) arguments.get("solvoRia");
  }

  @SuppressWarnings("unchecked")
  public boolean isSolvoRiaWithDevice() {
    return (Boolean) arguments.get("solvoRiaWithDevice");
  }

  @SuppressWarnings("unchecked")
  public boolean isChangePlan() {
    return (Boolean) arguments.get("changePlan");
  }

  @SuppressWarnings("unchecked")
  public String getPlanId() {
    return (String) arguments.get("planId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFreedomYouth() {
    // Like the other boolean getters, this returns false for a bundle that lacked the key.
    return (Boolean) arguments.get("isFreedomYouth");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // The same reference skips all thirteen comparisons.
    if (this == object) {
        return true;
    }
    // Needs an exact class match, not instanceof.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SolvoRiaFragmentArgs that = (SolvoRiaFragmentArgs) object;
    // Each argument is checked twice in turn, key presence and then value, and the first mismatch
    // returns false. Presence matches for any two instances from fromBundle, since it puts every
    // key, so the value test decides.
    if (arguments.containsKey("detailsUrl") != that.arguments.containsKey("detailsUrl")) {
      return false;
    }
    // Null-aware string test: two nulls are equal, but null against "" is not.
    if (getDetailsUrl() != null ? !getDetailsUrl().equals(that.getDetailsUrl()) : that.getDetailsUrl() != null) {
      return false;
    }
    if (arguments.containsKey("planName") != that.arguments.containsKey("planName")) {
      return false;
    }
    if (getPlanName() != null ? !getPlanName().equals(that.getPlanName()) : that.getPlanName() != null) {
      return false;
    }
    if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
      return false;
    }
    if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
      return false;
    }
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    if (arguments.containsKey("contractDuration") != that.arguments.containsKey("contractDuration")) {
      return false;
    }
    if (getContractDuration() != null ? !getContractDuration().equals(that.getContractDuration()) : that.getContractDuration() != null) {
      return false;
    }
    if (arguments.containsKey("termsAndConditions") != that.arguments.containsKey("termsAndConditions")) {
      return false;
    }
    if (getTermsAndConditions() != null ? !getTermsAndConditions().equals(that.getTermsAndConditions()) : that.getTermsAndConditions() != null) {
      return false;
    }
    if (arguments.containsKey("termsAndConditionsUrlPath") != that.arguments.containsKey("termsAndConditionsUrlPath")) {
      return false;
    }
    if (getTermsAndConditionsUrlPath() != null ? !getTermsAndConditionsUrlPath().equals(that.getTermsAndConditionsUrlPath()) : that.getTermsAndConditionsUrlPath() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (arguments.containsKey("solvoRia") != that.arguments.containsKey("solvoRia")) {
      return false;
    }
    // Booleans compare by value after unboxing.
    if (isSolvoRia() != that.isSolvoRia()) {
      return false;
    }
    if (arguments.containsKey("solvoRiaWithDevice") != that.arguments.containsKey("solvoRiaWithDevice")) {
      return false;
    }
    if (isSolvoRiaWithDevice() != that.isSolvoRiaWithDevice()) {
      return false;
    }
    if (arguments.containsKey("changePlan") != that.arguments.containsKey("changePlan")) {
      return false;
    }
    if (isChangePlan() != that.isChangePlan()) {
      return false;
    }
    if (arguments.containsKey("planId") != that.arguments.containsKey("planId")) {
      return false;
    }
    if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
      return false;
    }
    if (arguments.containsKey("isFreedomYouth") != that.arguments.containsKey("isFreedomYouth")) {
      return false;
    }
    if (isFreedomYouth() != that.isFreedomYouth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the thirteen values in equals' order with the multiply-by-31 scheme, so two objects
    // that are equal under equals get the same hash.
    int result = 1;
    // Example: with detailsUrl and planName both null, result goes 1, then 31, then 961; int
    // overflow on later steps wraps silently.
    result = 31 * result + (getDetailsUrl() != null ? getDetailsUrl().hashCode() : 0);
    result = 31 * result + (getPlanName() != null ? getPlanName().hashCode() : 0);
    result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
    result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    result = 31 * result + (getContractDuration() != null ? getContractDuration().hashCode() : 0);
    result = 31 * result + (getTermsAndConditions() != null ? getTermsAndConditions().hashCode() : 0);
    result = 31 * result + (getTermsAndConditionsUrlPath() != null ? getTermsAndConditionsUrlPath().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    // true adds 1 and false adds 0 at this step.
    result = 31 * result + (isSolvoRia() ? 1 : 0);
    result = 31 * result + (isSolvoRiaWithDevice() ? 1 : 0);
    result = 31 * result + (isChangePlan() ? 1 : 0);
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    result = 31 * result + (isFreedomYouth() ? 1 : 0);
    return result;
  }

  /**
   * Lists the values in the same order as equals; a null string prints as "null" through
   * concatenation.
   */
  @Override
  public String toString() {
    // The label says SolvoRiaDialogFragmentArgs, which differs from this class name.
    return "SolvoRiaDialogFragmentArgs{"
        + "detailsUrl=" + getDetailsUrl()
        + ", planName=" + getPlanName()
        + ", msisdn=" + getMsisdn()
        + ", subscription=" + getSubscription()
        + ", contractDuration=" + getContractDuration()
        + ", termsAndConditions=" + getTermsAndConditions()
        + ", termsAndConditionsUrlPath=" + getTermsAndConditionsUrlPath()
        + ", description=" + getDescription()
        + ", solvoRia=" + isSolvoRia()
        + ", solvoRiaWithDevice=" + isSolvoRiaWithDevice()
        + ", changePlan=" + isChangePlan()
        + ", planId=" + getPlanId()
        + ", isFreedomYouth=" + isFreedomYouth()
        + "}";
  }
}
