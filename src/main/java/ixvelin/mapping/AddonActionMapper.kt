/*
 * Maps each addon detail type to the action name sent in order items, so Activate and Change both
 * become Add.
 */
package ixvelin.mapping

import domain.AddonDetailsType

public class AddonActionMapper {

  public fun toActionName(dalviNexType: AddonDetailsType): String =
    when (dalviNexType) {
      AddonDetailsType.Activate -> "Add"
      AddonDetailsType.Change -> "Add"
      AddonDetailsType.Deactivate -> "Delete"
    }

  public companion object
}
