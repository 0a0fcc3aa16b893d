/*
 * Kind of an AlriTiaItem event: SmsType, MmsType, CallType, DataType or UnknownType.
 */
package billing

sealed class AlriTiaType {
    data object UnknownType : AlriTiaType()
    data object SmsType : AlriTiaType()
    data object MmsType : AlriTiaType()
    data object CallType : AlriTiaType()
    data object DataType : AlriTiaType()
}
