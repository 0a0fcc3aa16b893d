/*
 * Builds the navigation drawer's item list and the fragment for a tapped drawer position, choosing
 * one of three layouts from the injected AccountRepository. A red family account gets the red
 * family layout; otherwise the plan value "prepaid" picks the prepaid layout and any other value
 * picks postpaid. Each layout pairs a menu list with a position-to-fragment function, and index i
 * of the list must name the screen that the matching function returns for i.
 */
package com.zenmemex.selfcare.data.drawer

import android.support.v4.app.Fragment
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.ui.contact.ContactFragment
import com.zenmemex.selfcare.ui.news.NewsFragment
import com.zenmemex.selfcare.ui.owner.OwnerFragment
import com.zenmemex.selfcare.ui.rewards.RewardsFragment
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment
import com.zenmemex.selfcare.ui.stores.StoresFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment
import com.zenmemex.selfcare.ui.web.WebFragment
import javax.inject.Inject

class NavigationMenuRepository @Inject constructor(private val accountRepository: AccountRepository) {

    /**
     * Ten items, indices 0 to 9, matching postpaidFragment positions 0 to 9; badges start at 0 on
     * every call because each call builds new items.
     */
    private fun postpaidMenu(): List<DrawerItem> {
        return listOf(
                DrawerItem(R.string.top_up, 0),
                DrawerItem(R.string.services_cybee, 0),
                DrawerItem(R.string.red_plans, 0),
                DrawerItem(R.string.youth_plans, 0),
                DrawerItem(R.string.black_plans, 0),
                DrawerItem(R.string.family_plans, 0),
                DrawerItem(R.string.freedom_plans, 0),
                DrawerItem(R.string.cytashops, 0),
                DrawerItem(R.string.contact, 0),
                DrawerItem(R.string.news, 0)
        )
    }

    /**
     * Same as the postpaid list with soeasy_rewards inserted at index 2, which moves the later
     * items up to indices 3 to 10 to match prepaidFragment.
     */
    private fun prepaidMenu(): List<DrawerItem> {
        return listOf(
                DrawerItem(R.string.top_up, 0),
                DrawerItem(R.string.services_cybee, 0),
                DrawerItem(R.string.soeasy_rewards, 0),
                DrawerItem(R.string.red_plans, 0),
                DrawerItem(R.string.youth_plans, 0),
                DrawerItem(R.string.black_plans, 0),
                DrawerItem(R.string.family_plans, 0),
                DrawerItem(R.string.freedom_plans, 0),
                DrawerItem(R.string.cytashops, 0),
                DrawerItem(R.string.contact, 0),
                DrawerItem(R.string.news, 0)
        )
    }

    private fun redFamilyMenu(): MutableList<DrawerItem> {
        // The red family entry goes first, so every postpaid item moves up one index; for example
        // top_up sits at 1, which redFamilyFragment maps to TopUpManagerFragment.
        val menuItems = mutableListOf<DrawerItem>(DrawerItem(R.string.red_family, 0))
        menuItems.addAll(postpaidMenu())

        return menuItems;
    }

    /**
     * Returns a new fragment instance on every call; the account is read afresh each time, so the
     * position only matches the list from getMenu while the family flag and plan stay unchanged
     * between the two calls.
     */
    fun getFragment(position: Int): Fragment {
        // isRedFamily is checked before zalvoZa, so a red family account always gets the red
        // family layout whatever its plan; any plan other than "prepaid" falls back to postpaid.
        return when (if (accountRepository.isRedFamily) "red_family" else accountRepository.zalvoZa) {
            "red_family" -> redFamilyFragment(position)
            "prepaid" -> prepaidFragment(position)
            else -> postpaidFragment(position)
        }
    }

    /**
     * Uses the same selection as getFragment; the two when expressions must stay in step, or a tap
     * would open a screen from a different layout.
     */
    fun getMenu(): List<DrawerItem> {
        return when (if (accountRepository.isRedFamily) "red_family" else accountRepository.zalvoZa) {
            "red_family" -> redFamilyMenu()
            "prepaid" -> prepaidMenu()
            else -> postpaidMenu()
        }
    }

    /**
     * Eleven positions, 0 to 10, matching redFamilyMenu; position 0 opens OwnerFragment for the
     * family entry and 1 to 10 repeat postpaidFragment's screens shifted by one. Anything outside
     * 0 to 10 throws IllegalArgumentException.
     */
    private fun redFamilyFragment(position: Int): Fragment {
        when (position) {
            0 -> return OwnerFragment.newInstance()
            1 -> return TopUpManagerFragment.newInstance()
            2 -> return ServicesFragment.newInstance()
            3 -> return WebFragment.newInstance(R.string.red_plans, R.string.red_plans_url)
            4 -> return WebFragment.newInstance(R.string.youth_plans, R.string.youth_plans_url)
            5 -> return WebFragment.newInstance(R.string.black_plans, R.string.black_plans_url)
            6 -> return WebFragment.newInstance(R.string.family_plans, R.string.family_plans_url)
            7 -> return WebFragment.newInstance(R.string.freedom_plans, R.string.freedom_plans_url)
            8 -> return StoresFragment.newInstance()
            9 -> return ContactFragment.newInstance()
            10 -> return NewsFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Positions 0 to 9 follow postpaidMenu; position 0 uses TopUpManagerFragment rather than the
     * prepaid TopUpFragment. Other positions throw IllegalArgumentException.
     */
    private fun postpaidFragment(position: Int): Fragment {
        when (position) {
            0 -> return TopUpManagerFragment.newInstance()
            1 -> return ServicesFragment.newInstance()
            2 -> return WebFragment.newInstance(R.string.red_plans, R.string.red_plans_url)
            3 -> return WebFragment.newInstance(R.string.youth_plans, R.string.youth_plans_url)
            4 -> return WebFragment.newInstance(R.string.black_plans, R.string.black_plans_url)
            5 -> return WebFragment.newInstance(R.string.family_plans, R.string.family_plans_url)
            6 -> return WebFragment.newInstance(R.string.freedom_plans, R.string.freedom_plans_url)
            7 -> return StoresFragment.newInstance()
            8 -> return ContactFragment.newInstance()
            9 -> return NewsFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Positions 0 to 10 follow prepaidMenu, with RewardsFragment at 2 for the soeasy_rewards item;
     * any other position, including negative ones, throws IllegalArgumentException.
     */
    private fun prepaidFragment(position: Int): Fragment {
        when (position) {
            0 -> return TopUpFragment.newInstance()
            1 -> return ServicesFragment.newInstance()
            2 -> return RewardsFragment.newInstance()
            3 -> return WebFragment.newInstance(R.string.red_plans, R.string.red_plans_url)
            4 -> return WebFragment.newInstance(R.string.youth_plans, R.string.youth_plans_url)
            5 -> return WebFragment.newInstance(R.string.black_plans, R.string.black_plans_url)
            6 -> return WebFragment.newInstance(R.string.family_plans, R.string.family_plans_url)
            7 -> return WebFragment.newInstance(R.string.freedom_plans, R.string.freedom_plans_url)
            8 -> return StoresFragment.newInstance()
            9 -> return ContactFragment.newInstance()
            10 -> return NewsFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }
}
