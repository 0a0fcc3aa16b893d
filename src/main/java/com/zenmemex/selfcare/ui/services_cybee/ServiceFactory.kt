/*
 * Maps a numeric service id to the Fragment that collects activation input for that service, and
 * passes the same id to that screen's newInstance so the screen knows which service it serves. Any
 * id not listed here, including unknown ones, falls through to the generic ActivateFragment.
 */
package com.zenmemex.selfcare.ui.services_cybee

import android.support.v4.app.Fragment

import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment

class ServiceFactory {

    // Picks the activation screen by service id; ids without a dedicated screen use the generic one
    fun createFragment(serviceId: Int): Fragment {
        return when (serviceId) {
            // Each branch groups the ids that share one screen, and when takes the first branch
            // that matches, so an id should appear in one branch only.
            7,
            8 -> FootballFragment.newInstance(serviceId)
            9,
            11 -> BirthDateFragment.newInstance(serviceId)
            3,
            23,
            54,
            55,
            56,
            64,
            1059 -> SpinnerFragment.newInstance(serviceId)
            65 -> NumberFragment.newInstance(serviceId)
            16 -> DoubleDateFragment.newInstance(serviceId)
            1013 -> CinemaFragment.newInstance(serviceId)
            else -> ActivateFragment.newInstance(serviceId)
        }
    }

}
