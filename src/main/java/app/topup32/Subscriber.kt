/*
 * Holds a subscriber's msisdn and name as read-only values.
 */
package app.topup32

class Subscriber(val msisdn: String,val name: String)
