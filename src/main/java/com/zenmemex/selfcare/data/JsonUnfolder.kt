package com.zenmemex.selfcare.data

import com.google.gson.Gson
import com.zenmemex.selfcare.data.objects.RedeemResult
import com.zenmemex.selfcare.data.json_objects.activate_service.ActivateServiceJson
import com.zenmemex.selfcare.data.json_objects.add_dependent.AddDependentJson
import com.zenmemex.selfcare.data.json_objects.change_active_mobile.ChangeActiveMobileJson
import com.zenmemex.selfcare.data.json_objects.deactivate_service.DeactivateServiceJson
import com.zenmemex.selfcare.data.json_objects.delete_dependent.DeleteDependentJson
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.AccountInfoPostpaidJson
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.AccountInfoPrepaidJson
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.DedicatedAccount
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.MobileInternetInfo
import com.zenmemex.selfcare.data.json_objects.get_create_profile.GetCreateProfileJson
import com.zenmemex.selfcare.data.json_objects.get_dependents.DependentsJson
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountriesJson
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivisionsJson
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeamsJson
import com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods.GetListOfPaymentMethodsJson
import com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts.GetListOfPermittedAmountsPostPaidJson
import com.zenmemex.selfcare.data.json_objects.get_member_info.MemberInfoJson
import com.zenmemex.selfcare.data.json_objects.get_member_info.ServiceMobile
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.MobileServicesJson
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.Parameter1
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.Parameter2
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.Parameter3
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.ValueItem
import com.zenmemex.selfcare.data.json_objects.get_mobile_type.MobileTypeJson
import com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit.GetLimitJson
import com.zenmemex.selfcare.data.json_objects.get_profile.ArxNetJson
import com.zenmemex.selfcare.data.json_objects.get_profile.PendingAction
import com.zenmemex.selfcare.data.json_objects.get_profile.RewardList
import com.zenmemex.selfcare.data.json_objects.get_profile.RewardsListJson
import com.zenmemex.selfcare.data.json_objects.get_stores.StoresJson
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageInfoJson
import com.zenmemex.selfcare.data.json_objects.get_user_alerts.UserAlertsJson
import com.zenmemex.selfcare.data.json_objects.money_transfer.MoneyTransferJson
import com.zenmemex.selfcare.data.json_objects.redeem_code.RedeemCodeJson
import com.zenmemex.selfcare.data.json_objects.refill.RefillJson
import com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms.StatusCode
import com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit.SetLimitJson
import com.zenmemex.selfcare.data.json_objects.top_up_summary.TopUpSummaryJson
import com.zenmemex.selfcare.data.json_objects.update_dependent.UpdateDependentJson
import com.zenmemex.selfcare.data.json_objects.validate_mobile.ValidateMobileJson
import com.zenmemex.selfcare.data.json_objects.validate_user.ValidateUserJson
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.Refill
import com.zenmemex.selfcare.data.objects.Token
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.data.objects.ValidateMobile
import com.zenmemex.selfcare.data.objects.account.AccountInfoPostpaid
import com.zenmemex.selfcare.data.objects.account.AccountInfoPrepaid
import com.zenmemex.selfcare.data.objects.account.Characteristic
import com.zenmemex.selfcare.data.objects.account.CurrentMonth
import com.zenmemex.selfcare.data.objects.account.PreviousMonth
import com.zenmemex.selfcare.data.objects.account.ProductPostpaid
import com.zenmemex.selfcare.data.objects.account.ProductPrepaid
import com.zenmemex.selfcare.data.objects.get_member_info.MemberInfo
import com.zenmemex.selfcare.data.objects.get_member_info.Mobile
import com.zenmemex.selfcare.data.objects.get_profile.PendingItem
import com.zenmemex.selfcare.data.objects.get_profile.Reward
import com.zenmemex.selfcare.data.objects.get_profile.RewardProfile
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.objects.services.categorized.Parameter
import com.zenmemex.selfcare.data.objects.usage.BrareTia
import com.zenmemex.selfcare.data.objects.usage.SubBrareTia
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.Record

object JsonUnfolder {

    private fun toMobileList(list: List<ServiceMobile>) = list.map {
        Mobile(it.mobileNo!!.toString(), it.isDefault!!, it.activatedServiceUID, it.userLevel!!.toLowerCase())
    }

    private fun toParameterList(list: List<ValueItem>) = list.map {
        Parameter(it.value, it.description)
    }

    private fun toPendingItemList(list: List<PendingAction>) = list.map {
        PendingItem(it.code!!, it.date, it.expDate)
    }

    private fun toPrepaidProductList(list: List<DedicatedAccount>): List<ProductPrepaid> {
        val productList = arrayListOf<ProductPrepaid>()

        list.forEach {
            productList += ProductPrepaid(it.id!!, it.unitType, it.activeBalance!!.toInt(), it.descriptionLine1, it.expiryDate)
        }

        return productList
    }

    private fun toRewardList(list: List<RewardList>) = list.map {
        Reward(it.code!!, it.rewardNameEn, it.dateReceived, it.expDate)
    }

    fun unfoldAccountInfoPostpaid(accountInfoPostpaidJson: AccountInfoPostpaidJson): AccountInfoPostpaid {
        accountInfoPostpaidJson.envelope!!.body!!.getAccountInfoResponse!!.getAccountInfoResult!!.data!!.apply {
            val productList = arrayListOf<ProductPostpaid>()

            val amount = amountDue!!
            val type = plan!!.type
            val group = plan.group
            val planType = type.toString()
            val expiryDate = planExpiryDate
            products!!.productItemList!!.filterNotNull().forEach {
                val productType = it.productType
                val value = it.value.toString().replace(".0","")
                productList += ProductPostpaid(it.name, productType, value)
            }

            var currentMonth: CurrentMonth? = null
            if (this.currentMonth != null) {
                currentMonth = CurrentMonth(
                    this.currentMonth.charges!!,
                    this.currentMonth.startDate,
                    this.currentMonth.endDate
                )
            }

            var previousMonth: PreviousMonth? = null
            if (this.previousMonth != null) {
                previousMonth = PreviousMonth(
                    this.previousMonth.charges!!,
                    this.previousMonth.startDate,
                    this.previousMonth.endDate
                )
            }

            var characteristicList: ArrayList<Characteristic>? = null
            if (characteristics != null) {
                characteristicList = arrayListOf()
                characteristics.characteristicItemList?.forEach { item ->
                    characteristicList.add(Characteristic(item.name))
                }
            }

            return AccountInfoPostpaid(
                amount,
                group,
                planType,
                planName,
                expiryDate,
                currentMonth,
                previousMonth,
                planMonthlyCharges!!,
                monthlyChargeOthers!!,
                planMonthlyChargesBusiness!!,
                productList,
                others?.otherProductItemList,
                characteristicList
            )
        }
    }

    fun unfoldAccountInfoPrepaid(accountInfoPrepaidJson: AccountInfoPrepaidJson): AccountInfoPrepaid {
        accountInfoPrepaidJson.envelope!!.body!!.getAccountInfoResponse!!.getAccountInfoResult!!.data!!.apply {
            val mobileNumber = mobileNo.toString()
            val type = serviceClassDescription
            val balance = accountBalance!!
            val supervisionExpiry = supervisionPeriodExpiryDate

            var rewardList: List<ProductPrepaid>? = null
            if (rewardsInfo != null) {
                rewardList = toPrepaidProductList(rewardsInfo.dedicatedAccount!!)
            }

            var freebieList: List<ProductPrepaid>? = null
            if (freebiesInfo != null)  {
                freebieList = toPrepaidProductList(freebiesInfo.dedicatedAccount!!)
            }

            var mobileInternet: ProductPrepaid? = null
            if (mobileInternetInfo != null) {
                mobileInternet = toMobileInternetProduct(mobileInternetInfo)
            }

            var plusList: List<ProductPrepaid>? = null
            if (plusInfo != null) {
                plusList = toPrepaidProductList(plusInfo.dedicatedAccount!!)
            }

            return AccountInfoPrepaid(
                mobileNumber,
                type,
                balance,
                supervisionExpiry,
                rewardList,
                freebieList,
                plusList,
                mobileInternet
            )
        }
    }

    private fun toMobileInternetProduct(info: MobileInternetInfo): ProductPrepaid {
        info.apply {
            return ProductPrepaid(id!!, unitType, activeBalance!!.toInt(), descriptionLine1, expiryDate)

        }
    }

    fun unfoldActiveServiceList(userAlertsJson: UserAlertsJson): List<ActiveService> {
        val activeServices = arrayListOf<ActiveService>()

        userAlertsJson.envelope!!.body!!.getUserAlertsResponse!!.getUserAlertsResult!!.status!!.apply {
            if (code != 0) {
                return activeServices
            }
        }

        userAlertsJson.envelope.body!!.getUserAlertsResponse!!.getUserAlertsResult!!.data!!.apply {
            this.alertInfo!!.forEach { alertInfo ->
                activeServices.add(ActiveService(alertInfo.serviceID!!, alertInfo.parameter1, alertInfo.parameter2, alertInfo.parameter3))
            }
        }

        return activeServices
    }

    fun unfoldArxNetJson(arxNetJson: ArxNetJson): String? {
        arxNetJson.envelope!!.body!!.arxnetcallResponse!!.message!!.apply {
            return `$`
        }
    }

    fun unfoldCode(statusCode: StatusCode): Int {
        return statusCode.envelope?.body?.sendOneTimePinSmsResponse?.sendOneTimePinSmsResult?.status?.code!!
    }

    fun unfoldDependentList(json: DependentsJson): List<Dependent> {
        val dependents = arrayListOf<Dependent>()

        json.envelope!!.body!!.dependentList!!.apply {
            if (this.dependents == null) {
                return dependents
            }
        }

        json.envelope.body!!.dependentList!!.dependents!!.apply {
            dependentItemList!!.forEach {
                val MSISDN = it.mobileNumber.toString().replaceFirst("357", "")
                dependents.add(Dependent(it.alias, MSISDN))
            }
        }

        return dependents
    }

    fun unfoldFootballCountryList(footballCountriesJson: FootballCountriesJson): List<FootballCountry> {
        return footballCountriesJson.envelope!!.body!!.getFootballCountriesResponse!!.getFootballCountriesResult!!.data!!.footballCountries!!
    }

    fun unfoldFootballDivisionList(footballDivisionsJson: FootballDivisionsJson): List<FootballDivision> {
        footballDivisionsJson.envelope!!.body!!.getFootballDivisionsResponse!!.getFootballDivisionsResult!!.data!!.divisions!!.apply {
            return divisionItem!!
        }
    }

    fun unfoldFootballTeamList(footballTeamsJson: FootballTeamsJson): List<FootballTeam> {
        footballTeamsJson.envelope!!.body!!.getFootballTeamsResponse!!.getFootballTeamsResult!!.data!!.teams!!.apply {
            return teamItem!!
        }
    }

    /**
     * responseStatus 0 redeemed the code (its reward named, or for a code saved as points, "p"
     * before it, its points), 1 an unknown code, 2 a code already used.
     */
    fun unfoldRedeemResult(redeemCode: String, redeemCodeJson: RedeemCodeJson, gson: Gson): RedeemResult {
        return RedeemResult(
                redeemCodeJson.reward?.let { if (redeemCode.startsWith("p")) unfoldPoints(redeemCodeJson) else it.nameEn },
                redeemCodeJson.responseStatus == 1,
                redeemCodeJson.responseStatus == 2)
    }

    fun unfoldGiftName(redeemCodeJson: RedeemCodeJson): String? {
        return redeemCodeJson.reward!!.nameEn
    }

    fun unfoldLimit(json: GetLimitJson): Int {
        json.envelope!!.body!!.getPostpaidMonthlySpendingLimitResponse!!.response!!.spendingLimit.apply {
            return this
        }
    }

    fun unfoldMemberInfo(memberInfoJson: MemberInfoJson): MemberInfo {
        memberInfoJson.envelope!!.body!!.getMemberInfoResponse!!.getMemberInfoResult!!.data!!.apply {
            return MemberInfo(this.serviceMobileDefault!!.mobileNo!!, this.firstName, lastName, toMobileList(this.serviceMobileList!!.serviceMobileList!!))
        }
    }

    fun unfoldMobileNumber(changeActiveMobileJson: ChangeActiveMobileJson): Int {
        changeActiveMobileJson.envelope.body.changeActiveMobileResponse.changeActiveMobileResult.data.apply {
            return this
        }
    }

    fun unfoldZalvoZa(mobileTypeJson: MobileTypeJson): String {
        mobileTypeJson.envelope!!.body!!.getMobileTypeResponse!!.getMobileTypeResult!!.data!!.apply {
            return this.toLowerCase()
        }
    }

    fun unfoldPaymentMethodList(json: GetListOfPaymentMethodsJson): List<String> {
        json.envelope!!.body!!.getListOfPaymentMethodsResponse!!.paymentMethodsList!!.paymentMethodResponse!!.paymentMethodList!!.apply {

            val paymentMethodListFinal = ArrayList<String>()
            this.forEach {
                paymentMethodListFinal.add(it.paymentMethodId!!)
            }

            return paymentMethodListFinal
        }
    }

    fun unfoldPoints(redeemCodeJson: RedeemCodeJson): String {
        redeemCodeJson.reward!!.apply {
            return this.pointsValue.toString()
        }
    }

    fun unfoldRecordList(json: TopUpSummaryJson): List<Record> {
        val records = arrayListOf<Record>()

        json.envelope!!.body!!.topUpSummaryResponse!!.apply {
            if (this.transcationsList == null) {
                return records
            }
        }

        json.envelope.body!!.topUpSummaryResponse!!.transcationsList!!.topUpSummaryRecordList!!.forEach {
            val MSISDN = it.mobileNumber.toString().replaceFirst("357", "")
            records.add(Record(MSISDN, it.timestamp!!, it.amount.toDouble()))
        }

        return records
    }

    fun unfoldRefill(refillJson: RefillJson): Refill {
        refillJson.envelope!!.body!!.prepaidcallResponse!!.prepaidcallResponse!!.apply {
            if (errmsg != null) {
                return Refill(0, errmsg!!.`$`)
            }

            return Refill(refillAmount1!!.`$`!! / 100)
        }
    }

    fun unfoldRewardProfile(rewardsListJson: RewardsListJson): RewardProfile {
        rewardsListJson.apply {
            return RewardProfile(
                savedPoints!!,
                toPendingItemList(pendingActions!!.filterNotNull()),
                toRewardList(rewardList!!.filterNotNull())
            )
        }
    }

    fun unfoldServiceList(mobileServicesJson: MobileServicesJson): List<Service> {
        val services = arrayListOf<Service>()

        mobileServicesJson.envelope!!.body!!.getMobileServicesResponse!!.getMobileServicesResult!!.data!!.serviceInfo!!.forEach {

            var activatePrice = 0.0
            var deactivatePrice = 0.0

            it.pricing!!.servicePricing!!.forEach { pricing ->
                if (pricing.mode == "SUBSCRIBE" || pricing.mode == "EXECUTE") {
                    activatePrice = pricing.postpaidPrice!!
                }

                if (pricing.mode == "UNSUBSCRIBE") {
                    deactivatePrice = pricing.postpaidPrice!!
                }
            }

            services.add(
                Service(
                it.groupID!!,
                it.categoryID!!,
                it.categoryName,
                it.id!!,
                it.description,
                it.longDescription,
                activatePrice,
                deactivatePrice, false, null, null, null,
                extractParameters(it.parameter1),
                extractParameters(it.parameter2),
                extractParameters(it.parameter3))
            )
        }

        return services
    }

    private fun extractParameters(parameter: Parameter1?): List<Parameter>? {
        return if (parameter == null) {
            null
        } else if (parameter.values == null) {
            null
        } else {
            toParameterList(parameter.values.valueItem!!)
        }
    }

    private fun extractParameters(parameter: Parameter2?): List<Parameter>? {
        return if (parameter == null) {
            null
        } else if (parameter.values == null) {
            null
        } else {
            toParameterList(parameter.values.valueItem!!)
        }
    }

    private fun extractParameters(parameter: Parameter3?): List<Parameter>? {
        return if (parameter == null) {
            null
        } else if (parameter.values == null) {
            null
        } else {
            toParameterList(parameter.values.valueItem!!)
        }
    }

    fun unfoldServiceResponse(activateServiceJson: ActivateServiceJson): String {
        return activateServiceJson.envelope.body.activateServiceResponse.activateServiceResult.data
    }

    fun unfoldStoreList(storesJson: StoresJson): List<Store> {
        storesJson.markers!!.marker!!.filterNotNull().apply {
            val storesFinal = ArrayList<Store>()
            forEach {
                storesFinal.add(
                    Store(
                    it.building,
                    it.address,
                    it.contactnumbers!!.number,
                    it.city,
                    it.lat!!.toDouble(),
                    it.lng!!.toDouble())
                )
            }
            return storesFinal
        }
    }

    fun unfoldToken(json: ValidateUserJson): Token {
        require(json.body.errorCode == 0)

        // Unfold to object
        json.body.apply {
            return Token(accessToken, expiresIn)
        }
    }

    fun unfoldTopUpAmountList(json: GetListOfPermittedAmountsPostPaidJson): List<TopUpAmount> {
        json.envelope!!.body!!.getListOfPermittedAmountsPostPaid!!.permittedAmountList!!.permittedAmountList!!.apply {

            val prices = ArrayList<TopUpAmount>()
            this.forEach {
                prices.add(TopUpAmount(it.id, it.description!!, it.transactionAmount))
            }

            return prices
        }
    }

    fun unfoldUsageInfo(usageInfoJson: UsageInfoJson): List<BrareTia> {
        return usageInfoJson.envelope!!.body!!.getUsageInfoResponse!!.getUsageInfoResult!!.data!!.usageItems?.run {
            usageInfoItemList!!.map { item ->
                BrareTia(
                    item.producType,
                    item.productName,
                    item.usedData!!,
                    item.totalData!!,
                    item.asOfDate,
                    item.unitOfMeasure,
                    if (item.producType == "GPRS" && item.items != null) {
                        item.items.usageInfoSubItemList!!.map { subItem ->
                            SubBrareTia(
                                subItem.type,
                                subItem.name,
                                subItem.usedData!!,
                                subItem.totalData!!,
                                subItem.asOfDate,
                                subItem.unitOfMeasure
                            )
                        }
                    } else {
                        emptyList()
                    }
                )
            }
        } ?: emptyList()
    }

    fun unfoldValidateMobile(validateMobileJson: ValidateMobileJson): ValidateMobile {
        validateMobileJson.envelope!!.body!!.validateMobileResponse!!.validateMobileResult!!.data!!.apply {
            return ValidateMobile(mobileType!!.toLowerCase(), validateMobileJson.envelope.body!!.validateMobileResponse!!.validateMobileResult!!.data!!.mobileNo!!)
        }
    }

    fun unfoldCode(json: MoneyTransferJson): Int {
        json.envelope!!.body!!.genericResponse!!.response!!.apply {
            return code
        }
    }

    fun unfoldServiceResponse(deactivateServiceJson: DeactivateServiceJson): String {
        return deactivateServiceJson.envelope.body.dectivateServiceResponse.dectivateServiceResult.data
    }

    fun unfoldCode(json: AddDependentJson): Int {
        json.envelope.body.dependentAddResponse.response.apply {
            return code
        }
    }

    fun unfoldCode(json: UpdateDependentJson): Int {
        json.envelope!!.body!!.dependentUpdateResponse!!.response!!.apply {
            return code
        }
    }

    fun unfoldCode(json: DeleteDependentJson): Int {
        json.envelope!!.body!!.dependentDeleteResponse!!.response!!.apply {
            return code
        }
    }

    fun unfoldCode(json: SetLimitJson): Int {
        json.envelope!!.body!!.setPostpaidMonthlySpendingLimitResponse!!.response!!.apply {
            return this.code
        }
    }

    fun unfoldCode(json: GetCreateProfileJson): Int {
        json.envelope!!.body!!.getCreateProfileResponse!!.response!!.apply {
            return this.code
        }
    }
}
