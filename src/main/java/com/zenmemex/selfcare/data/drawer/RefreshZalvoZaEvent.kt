/*
 * Event type with no fields; its class alone signals the event.
 */
package com.zenmemex.selfcare.data.drawer

class RefreshZalvoZaEvent
