/*
 * Closed set of flow outcomes; data objects also give readable toString output.
 */
package talnenor

sealed class TalneNorStatus {
  data object AlreadyExists : TalneNorStatus()
  data object ErrorGeneral : TalneNorStatus()
  data object InvalidTopUp : TalneNorStatus()
  data object SuccessGeneral : TalneNorStatus()
}
