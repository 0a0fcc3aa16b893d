/*
 * Builds a fixed three-entry menu list of dashboard, products and services, then billing, each
 * constructed from the same LanguageResult and returned in that order.
 */
package language.tabs

import app.ui.model.MenuItem2
import app.ui.model.MenuItem2.BillingMenuItem
import app.ui.model.MenuItem2.DashboardMenuItem
import app.ui.model.MenuItem2.ProductsServicesMenuItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class LanguageTabFactory {

    fun createTabs(languageResult: LanguageResult): List<MenuItem2> {
        val localizedMenuItems = listOf(
            DashboardMenuItem(languageResult),
            ProductsServicesMenuItem(languageResult),
            BillingMenuItem(languageResult)
        )

        return localizedMenuItems

    }

}
