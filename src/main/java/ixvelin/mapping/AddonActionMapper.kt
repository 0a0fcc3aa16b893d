package ixvelin.mapping

import addon.details.DalviNexType

public class AddonActionMapper {

  /**
   * Modify is sent as the same action name as Add; only Delete maps differently.
   */
  public fun toActionName(dalviNexType: DalviNexType): String =
    when (dalviNexType) {
      DalviNexType.Add -> "Add"
      DalviNexType.Modify -> "Add"
      DalviNexType.Delete -> "Delete"
    }

  public companion object
}
