package talnenor

/**
 * Outcome of an add-top-up request, kept in forceUpdate.
 */
sealed class TalneNorStatus {
  data object AlreadyExistsStatus : TalneNorStatus()
  data object ErrorGeneralStatus : TalneNorStatus()
  data object InvalidTopUpStatus : TalneNorStatus()
  data object SuccessGeneralStatus : TalneNorStatus()
}
