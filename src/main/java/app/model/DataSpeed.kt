/*
 * Download and upload speeds kept as strings beside their unit strings, plus an optional
 * upload-enhanced flag.
 */
package app.model

data class DataSpeed(
    val downloadSpeed: String,
    val downloadSpeedUnit: String,
    val uploadSpeed: String,
    val uploadSpeedUnit: String,
    val isUploadEnhanced: Boolean?
)
