package com.zenmemex.selfcare.data.drawer

/*
 Events
 */
class RefreshInboxEvent
