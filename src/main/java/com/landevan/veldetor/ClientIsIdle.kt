/*
 * Error code 2, returned when idle state is set while notifications are disabled.
 */
package com.landevan.veldetor

class ClientIsIdle
    : VeldetorError(2, "Client has disabled the notifications from his settings. You cannot update the idle state!")
