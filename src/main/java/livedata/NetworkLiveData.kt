package livedata

/** The device's network state that the onboarding view model hands its screens: the connectivity broadcast. */
typealias NetworkLiveData = network.ConnectivityBroadcast
