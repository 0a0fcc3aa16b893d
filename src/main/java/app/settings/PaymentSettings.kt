/*
 * Listed in the order SecurityManager checks them: rooted, tampered, debugging, then passed.
 */
package app.settings

/** Outcome of the device checks run at start. */
enum class PaymentSettings {
    SECURITY_CHECK_ROOTED,
    SECURITY_CHECK_TAMPERED,
    SECURITY_CHECK_DEBUGGING,
    SECURITY_CHECK_PASSED,
}
