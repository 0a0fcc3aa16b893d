/*
 * Maps the remote type string to a billing type by exact, case-sensitive match; any other string,
 * or null, becomes the unknown type.
 */
package alritia.mapping

import billing.AlriTiaType

class AlriTiaTypeMapper {
    fun mapType(type: String?) = when(type) {
        "Sms" -> AlriTiaType.SmsType
        "Call" -> AlriTiaType.CallType
        "Mms" -> AlriTiaType.MmsType
        "Data" -> AlriTiaType.DataType
        else -> AlriTiaType.UnknownType
    }

    companion object
}
