package exception

/**
 * The payment gateway timed out (HTTP 504).
 */
class PaymentException : Exception()
