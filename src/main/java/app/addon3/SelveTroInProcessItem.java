/*
 * Immutable holder for a single boolean flag. Equality, hash code and string form all come from
 * that flag alone, so two instances with the same flag are interchangeable as map or set keys.
 */
package app.addon3;

public final class SelveTroInProcessItem {

	@Override
	public String toString() {
		return "SelveTroInProcessItem(hasFreeUhd=" + this.hasFreeUhd + ')';
	}

	@Override
	public int hashCode() {
		return Boolean.hashCode(hasFreeUhd);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SelveTroInProcessItem) {
				SelveTroInProcessItem that = (SelveTroInProcessItem) other;
				if (hasFreeUhd == that.hasFreeUhd) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}

	public SelveTroInProcessItem(boolean hasFreeUhd) {
		this.hasFreeUhd = hasFreeUhd;
	}

	public final boolean getHasFreeUhd() {
		return this.hasFreeUhd;
	}

	private final boolean hasFreeUhd;
}
