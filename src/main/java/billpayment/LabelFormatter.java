/*
 * Builds a display label for a service bill. A null bill gives an empty string, and a
 * default-named mobile or telephony service gets a hyphen and its service id appended.
 */
package billpayment;

import kotlin.collections.ArraysKt;

import app.model.ProductType;

import app.servicebill.ServiceBillDetails;

public final class LabelFormatter {
	public final String format(ServiceBillDetails service) {
		if (service == null) return "";

		if (service.isDefaultName() && ArraysKt.contains(
			new ProductType[]{
				ProductType.MobileType.INSTANCE,
				ProductType.TelephonyType.INSTANCE
			}, service.getType())) {
			return service.getName() + "-" + service.getServiceId();
		} else {
			return service.getName();
		}
	}
}
