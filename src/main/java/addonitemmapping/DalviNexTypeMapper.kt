/*
 * Chooses an add-on's offered action from its status string.
 */
package addonitemmapping

import domain.AddonDetailsType

/** An active add-on is offered for deactivation, any other for activation. */
class DalviNexTypeMapper {
    /**
     * Exact match: only "Active" gives Deactivate, while null or "active" gives Activate.
     */
    fun map(status: String?): AddonDetailsType =
        if (status == "Active") AddonDetailsType.Deactivate else AddonDetailsType.Activate
}
