/*
 * Defines a closed set of four log levels as singleton data objects, including None.
 */
package com.landevan.veldetor

sealed class VeldetorLogsLevel {
    data object Error : VeldetorLogsLevel()
    data object Warning : VeldetorLogsLevel()
    data object Verbose : VeldetorLogsLevel()
    data object None : VeldetorLogsLevel()
}
