package com.landevan.veldetor

/**
 * Marks the association-value forms of the inbox calls, which address the inbox of an associated
 * value instead of the device's or the secure (JWT) one.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class AssociatedValue
