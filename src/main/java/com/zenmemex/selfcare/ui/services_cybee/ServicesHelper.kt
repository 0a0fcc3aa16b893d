/*
 * Turns the raw service catalogue and the user's active entries into category lists for display.
 * getActiveServices keeps only the catalogue entries that match an active entry and copies in the
 * selected parameters. getServices and getCybee then split that result by groupId 1 or 2. Each
 * builds one CategoryService per category, with its services converted to MobileService.
 */
package com.zenmemex.selfcare.ui.services_cybee

import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService
import com.zenmemex.selfcare.data.objects.services.categorized.MobileService

class ServicesHelper {

    /**
     * Scans services for each category key and builds a CategoryService from its id, its name and
     * its grouped list, skipping one already added. The order follows first appearance, because
     * mutableMapOf keeps insertion order. For example, categories 5, 5, 3 give the map {5:[a,b],
     * 3:[c]} and the result [cat5, cat3].
     */
    private fun buildCategories(services: List<Service>): List<CategoryService> {
        val groupedServices = groupByCategory(services)
        val categoryServiceList = mutableListOf<CategoryService>()

        for (categoryId in groupedServices.keys) {
            for ((_, serviceCategoryId, categoryName) in services) {
                if (categoryId == serviceCategoryId) {
                    val categoryService = CategoryService(serviceCategoryId, categoryName, groupedServices[categoryId])
                    if (!categoryServiceList.contains(categoryService)) {
                        categoryServiceList.add(categoryService)
                    }
                }
            }
        }

        return categoryServiceList
    }

    /**
     * Joins the catalogue with the active list by service id. Each match becomes a copy marked
     * active (true) that carries the selected parameters from the active entry. A service with no
     * match is dropped, one matched twice appears twice, and the order follows serviceList.
     */
    fun getActiveServices(serviceList: List<Service>, activeServiceList: List<ActiveService>): List<Service> {
        val activeServices = mutableListOf<Service>()

        // Destructuring here is positional, so it depends on the component order of Service. The
        // four skipped slots are filled by the active flag and the three selected parameters.
        for ((groupId, categoryId, categoryName, serviceId, serviceName, description, activatePrice, deactivatePrice, _, _, _, _, parameter1Values, parameter2Values, parameter3Values) in serviceList) {
            for ((id, parameter1, parameter2, parameter3) in activeServiceList) {
                if (serviceId == id) {
                    val activeService = Service(groupId, categoryId, categoryName, serviceId, serviceName, description, activatePrice, deactivatePrice, true, parameter1, parameter2, parameter3, parameter1Values, parameter2Values, parameter3Values)
                    activeServices.add(activeService)
                }
            }
        }

        return activeServices
    }

    fun getCybee(serviceList: List<Service>): List<CategoryService> {
        // Group 2 feeds the Cybee list and group 1 feeds the services list, so services in any
        // other group appear in neither list.
        return filterByGroupId(serviceList, 2).run { buildCategories(this) }
    }

    fun getServices(serviceList: List<Service>): List<CategoryService> {
        val services = filterByGroupId(serviceList, 1)
        return buildCategories(services)
    }

    private fun filterByGroupId(serviceList: List<Service>, groupId: Int): List<Service> {
        val services = mutableListOf<Service>()

        for (service in serviceList) {
            if (service.groupId == groupId) {
                services.add(service)
            }
        }

        return services
    }

    /**
     * Every key in the result maps to a list that holds at least one service.
     */
    private fun groupByCategory(services: List<Service>): Map<Int, List<MobileService>> {
        val servicesMap = mutableMapOf<Int, MutableList<MobileService>>()

        for (service in services) {
            val mobileService = toMobileService(service)
            if (!servicesMap.containsKey(service.categoryId)) {
                val mobileServiceList = mutableListOf(mobileService)
                servicesMap[service.categoryId] = mobileServiceList
            } else {
                servicesMap[service.categoryId]!!.add(mobileService)
            }
        }

        return servicesMap
    }

    /**
     * Selected parameters become strings, or stay null when unset. Only the first parameter's
     * value list is passed on, and the other two slots are null.
     */
    private fun toMobileService(service: Service): MobileService {
        val parameter1 = service.selectedParameter1?.toString()
        val parameter2 = service.selectedParameter2?.toString()
        val parameter3 = service.selectedParameter3?.toString()
        return MobileService(service.id, service.name, service.description, service.activatePrice, service.deactivatePrice, parameter1, parameter2, parameter3, service.parameter1List, null, null)
    }

    companion object {
    }
}
