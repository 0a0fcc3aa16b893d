/*
 * Feature switch that reports the remove-products feature as enabled, unconditionally.
 */
package removeproducts;

public abstract class RemoveProductsFeatures {
	public static boolean isEnabled() {
		return true;
	}
}
