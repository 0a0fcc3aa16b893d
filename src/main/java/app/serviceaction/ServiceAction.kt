/*
 * A sealed base in which every action carries a type code and a formatted text payload.
 */
package app.serviceaction

import util.model.StringResBuilder

sealed class ServiceAction(
    val typeCode: Int,
    val payload: StringResBuilder
)
