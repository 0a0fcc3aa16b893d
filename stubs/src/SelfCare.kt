// Stand-in for the older app's API (the Retrofit interface SelfCareClient of com.zenmemex.selfcare):
// its SOAP-style JSON envelopes built from the same customer in StubServer.state, so that both
// apps see one customer. Status code 0 is success; a missing or expired token gets 401, on which
// the older app signs in again.
package stubs

import stubs.StubServer.Auth
import stubs.StubServer.Call
import stubs.StubServer.state

internal object SelfCare {

    private fun legacy() = state.m("legacy")
    private fun user() = state.m("user")
    @Suppress("UNCHECKED_CAST")
    private fun list(m: M, key: String) = m.l(key) as MutableList<M>
    private fun products() = list(state, "products")
    private fun product(id: String?) = products().firstOrNull { it.s("id") == id }
    private fun active() = product(legacy().s("activeMobile")) ?: products().first()
    /** The add-ons and the older app's Cybee alerts (group 2), which only it offers. */
    private fun catalog() = list(state, "addons") + list(legacy(), "cybee")
    private fun addon(serviceId: Int?) = catalog().firstOrNull { (it["legacyId"] as Number?)?.toInt() == serviceId }
    private fun number(raw: String?) = raw?.removePrefix("+")?.let { if (it.length > 8 && it.startsWith("357")) it.drop(3) else it }
    private fun status(code: Int, message: String = if (code == 0) "OK" else "Failed") = mapOf2("Code" to code, "Message" to message)

    /** {"Envelope":{"Body":{response:{result:{"Status":…,"Data":…}}}}} */
    private fun result(response: String, result: String, data: Any?, code: Int = 0) =
        mapOf2("Envelope" to mapOf2("Body" to mapOf2(response to mapOf2(result to mapOf2("Status" to status(code), "Data" to data)))))

    /** {"Envelope":{"Body":{response:{"Response":{"Code":…}}}}} */
    private fun coded(response: String, code: Int) =
        mapOf2("Envelope" to mapOf2("Body" to mapOf2(response to mapOf2("Response" to mapOf2("Code" to code)))))

    private fun route(method: String, path: String, auth: Auth = Auth.LEGACY, handler: (Call) -> Any?) = StubServer.route(method, path, auth, handler)

    private fun token(): M {
        val access = StubServer.newToken("sc").also { StubServer.sessions[it] = StubServer.now() + StubServer.ttl() }
        return mapOf2("Body" to mapOf2("expires_in" to StubServer.ttl() / 1000, "access_token" to access, "errorCode" to 0))
    }

    /**
     * The app sends passwords and PINs encrypted with its own SelfCareEncryption, whose key it hides;
     * the same text always gives the same value, so the stand-in encrypts what it expects with that
     * class (the older app's, so only under its module) and compares, decoding nothing.
     */
    private fun encrypted(text: String?): String? = text?.let {
        runCatching {
            // The older app's encryption classes are found by reflection. In a module without
            // them, runCatching gives null, so no password or PIN can match and validate_user only
            // answers with errorCode 1.
            val cipher = Class.forName("com.zenmemex.selfcare.behaviors.encrypt.Aes256Cipher").getDeclaredConstructor().newInstance()
            val encryption = Class.forName("com.zenmemex.selfcare.behaviors.encrypt.SelfCareEncryption").getConstructor(cipher.javaClass).newInstance(cipher)
            encryption.javaClass.getMethod("encrypt", String::class.java).invoke(encryption, it) as String?
        }.getOrNull()?.filterNot(Char::isWhitespace)
    }

    /** A date the data holds in epoch seconds, in the form the app reads (yyyy-MM-ddTHH:mm:ss). */
    private fun seconds(value: Any?) = (value as? Number)?.let { java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(it.toLong() * 1000) }

    /** The line's plan allowances (its usage items). */
    private fun usages(p: M) = (p.m("plan")["usage"] as List<*>? ?: emptyList<Any>()).map { it as M }
    private fun usage(p: M, type: String) = usages(p).firstOrNull { it.s("type") == type }

    fun register() {
        route("POST", "validate_user", Auth.NONE) { c ->
            val credentials = c.body["ValidateUser"] as M?
            val password = credentials?.s("Password")?.filterNot(Char::isWhitespace) ?: ""
            // the customer's e-mail and password, or a line's number and the one-time PIN sent to it
            val pin = number(credentials?.s("Username"))?.let { StubServer.sms[it] }
            // Sign-in by e-mail is checked only against the one customer in state's "user". The
            // e-mail is compared ignoring case, and the password with its whitespace removed.
            if (credentials?.s("Username")?.equals(user().s("email"), ignoreCase = true) == true && password == encrypted(user().s("password"))) token()
            else if (pin != null && password == encrypted(pin)) token().also { StubServer.sms.remove(number(credentials?.s("Username"))) }
            else mapOf2("Body" to mapOf2("expires_in" to 0, "access_token" to "", "errorCode" to 1))
        }
        // over mobile data the operator's network names the line; here that is the customer's own phone
        route("POST", "validate_ggsn", Auth.NONE) { token() }
        route("POST", "send_one_time_pin_sms", Auth.NONE) { c ->
            val mobile = number(c.body.s("MobileNo"))
            val known = product(mobile) != null
            if (known) StubServer.sms[mobile!!] = (1..6).joinToString("") { kotlin.random.Random.nextInt(10).toString() }
            result("SendOneTimePinSmsResponse", "SendOneTimePinSmsResult", null, if (known) 0 else 1)
        }
        route("GET", "validate_mobile") {
            result("ValidateMobileResponse", "ValidateMobileResult", mapOf2("MobileNo" to active().s("id")!!.toInt(), "MobileType" to active().s("paymentType")))
        }
        route("GET", "get_member_info") {
            result("GetMemberInfoResponse", "GetMemberInfoResult", mapOf2("Status" to "Active", "FirstName" to user()["givenName"], "LastName" to user()["familyName"],
                "ServiceMobileList" to mapOf2("ServiceMobile" to products().map { mapOf2("ActivatedServiceUID" to "UID-" + it.s("id"),
                    "MobileNo" to it.s("id")!!.toInt(), "IsDefault" to (it === active()), "UserLevel" to it["paymentType"]) }),
                "ServiceMobileDefault" to mapOf2("MobileNo" to active().s("id")!!.toInt(), "Username" to user()["email"], "Status" to "Active")))
        }
        route("POST", "change_active_mobile") { c ->
            val uid = (c.body["ChangeActiveMobile"] as M?)?.s("MobileUID")
            val p = products().firstOrNull { "UID-" + it.s("id") == uid }
                ?: return@route result("ChangeActiveMobileResponse", "ChangeActiveMobileResult", 0, 1)
            legacy()["activeMobile"] = p.s("id")
            result("ChangeActiveMobileResponse", "ChangeActiveMobileResult", p.s("id")!!.toInt())
        }
        route("GET", "get_mobile_type") { result("GetMobileTypeResponse", "GetMobileTypeResult", active().s("paymentType")!!.replaceFirstChar { it.uppercase() }) }
        accounts(); topUps(); services(); family(); rewards()
    }

    private fun accounts() {
        route("GET", "get_account_info_postpaid") {
            val p = active()
            val bills = list(state, "bills").filter { it.s("serviceId") == p.s("id") }.sortedBy { it.s("startDate") }
            val cost = (p.m("plan")["cost"] as M?)?.d("value") ?: 0.0
            val month = { b: M? -> b?.let { mapOf2("Charges" to it.d("total"), "StartDate" to it["startDate"], "EndDate" to it["endDate"]) } }
            // the line named as the family's "owner" (none in the shipped data) owns the red family plan
            val owner = legacy().m("family")["owner"] == p.s("id")
            result("GetAccountInfoResponse", "GetAccountInfoResult", mapOf2("Plan" to if (owner) mapOf2("Group" to "REDFML", "Type" to "OWNER") else mapOf2("Group" to "Mobile", "Type" to p.m("plan")["id"]),
                "PlanName" to p.m("plan")["nameEn"], "PlanExpiryDate" to null, "AmountDue" to bills.sumOf { it.d("total") - it.d("paid") },
                "PlanMonthlyCharges" to cost, "MonthlyChargeOthers" to 0.0, "PlanMonthlyChargesBusiness" to 0.0,
                "Products" to mapOf2("ProductItem" to list(state, "addons").filter { it.s("id") in p.l("activeAddons") }
                    .map { mapOf2("ProductType" to "Addon", "Value" to it["monthlyPrice"], "Name" to it["nameEn"]) }),
                "Characteristics" to mapOf2("CharacteristicItem" to usages(p).map { mapOf2("Name" to it["type"]) }),
                "Others" to mapOf2("OtherProductItem" to emptyList<Any>()),
                "CurrentMonth" to mapOf2("Charges" to cost, "StartDate" to bills.lastOrNull()?.s("endDate"), "EndDate" to null),
                "PreviousMonth" to month(bills.lastOrNull())))
        }
        route("GET", "get_account_info_prepaid") {
            val p = active()
            val data = usage(p, "Data")
            // the app names a dedicated account's group by its ID: 4 is the mobile internet, 20-23 the plan's
            // freebies, 31-33 its plus (pocket money in euro); and each account's kind by its UnitType
            val freebies = mapOf("Calls" to "Minutes", "LocalCalls" to "Minutes", "InternationalCalls" to "International", "Sms" to "Sms")
            val dedicated = { id: Int, m: M?, line: String, unit: String ->
                listOfNotNull(m?.let { mapOf2("ID" to id, "ActiveBalance" to (it["value"] ?: it["remainingAmount"]), "ExpiryDate" to (seconds(it["validUntil"]) ?: ""),
                    "DescriptionLine1" to line, "UnitType" to unit) })
            }
            result("GetAccountInfoResponse", "GetAccountInfoResult", mapOf2("Plan" to p.m("plan")["nameEn"], "MobileNo" to p.s("id")!!.toInt(), "Status" to "Active",
                "AccountBalance" to (p["balance"] as M?)?.d("value"), "SupervisionPeriodExpiryDate" to seconds((p["balance"] as M?)?.get("validUntil")),
                "ServiceClassDescription" to p.m("plan")["nameEn"],
                "RewardsInfo" to mapOf2("DedicatedAccount" to emptyList<Any>()),
                "FreebiesInfo" to mapOf2("DedicatedAccount" to usages(p).filter { it.s("type") in freebies }
                    .mapIndexed { i, u -> dedicated(20 + i, u, u.s("type")!!, freebies.getValue(u.s("type")!!)).single() }),
                "PlusInfo" to mapOf2("DedicatedAccount" to dedicated(31, p["pocketMoney"] as M?, "Pocket money", "Euro")),
                "MobileInternetInfo" to data?.let { dedicated(4, it, "Mobile internet", it.s("units") ?: "MB").single() }))
        }
        route("GET", "get_usage_info") {
            val kinds = mapOf("Data" to "GPRS", "LocalCalls" to "VOICE", "Sms" to "SMS")
            val items = usages(active()).filter { it.s("type") in kinds }.map {
                val entry = mapOf2("TotalData" to it["totalAmount"], "UsedData" to it["usedAmount"], "UnitOfMeasure" to it["units"], "AsOfDate" to StubServer.now().toString())
                mapOf2("ProducType" to kinds[it.s("type")], "ProductName" to it["type"], *entry.toList().toTypedArray(),
                    "Items" to mapOf2("UsageInfoSubItem" to listOf(mapOf2("Type" to kinds[it.s("type")], "Name" to it["type"], *entry.toList().toTypedArray()))))
            }
            result("GetUsageInfoResponse", "GetUsageInfoResult", mapOf2("UsageItems" to mapOf2("UsageInfoItem" to items)))
        }
        route("GET", "get_postpaid_monthly_spending_limit") {
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("GetPostpaidMonthlySpendingLimitResponse" to mapOf2("Response" to mapOf2("SpendingLImit" to legacy()["spendingLimit"])))))
        }
        route("POST", "set_postpaid_monthly_spending_limit") { c ->
            val limit = c.q("limit")?.toIntOrNull()
            if (limit != null && limit >= 0) legacy()["spendingLimit"] = limit
            coded("SetPostpaidMonthlySpendingLimitResponse", if (limit != null && limit >= 0) 0 else 1)
        }
    }

    private fun topUps() {
        route("POST", "refill") { c ->
            val topUp = c.body["topup"] as M?
            val balance = (product(number(topUp?.s("Mobileno")))?.get("balance") ?: (state.m("subscribers")[number(topUp?.s("Mobileno"))] as M?)?.get("balance")) as M?
            val card = list(state, "scratchCards").firstOrNull { it.s("id") == topUp?.s("Voucher") }
            val error = if (balance == null) "Unknown number" else if (card == null) "Invalid voucher" else if (card["used"] == true) "Voucher already used" else null
            val reply = if (error != null) {
                mapOf2("responseCode" to mapOf2("@type" to "xs:int", "$" to 1), "errmsg" to mapOf2("@type" to "xs:string", "$" to error))
            } else {
                card!!["used"] = true
                balance!!["value"] = balance.d("value") + card.d("amount")
                list(state, "topUpHistory").add(mapOf2("type" to "scratch", "currency" to "EUR", "amount" to card.d("amount"),
                    "receiver" to number(topUp!!.s("Mobileno")), "name" to "Scratch card", "timestamp" to (StubServer.now() / 1000).toString()))
                mapOf2("responseCode" to mapOf2("@type" to "xs:int", "$" to 0), "accountValue1" to mapOf2("$" to Math.round(balance.d("value") * 100)),
                    "refillAmount1" to mapOf2("$" to Math.round(card.d("amount") * 100)))
            }
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("PrepaidcallResponse" to mapOf2("PrepaidcallResponse" to reply))))
        }
        route("GET", "get_list_of_permitted_amounts") {
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("GetListOfPermittedAmountsPostPaidResponse" to
                mapOf2("PermittedAmountList" to mapOf2("PERMITED_REFILL_AMOUNT" to legacy()["permittedAmounts"])))))
        }
        route("GET", "get_list_of_payment_methods") {
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("GetListOfPaymentMethodsResponse" to mapOf2("PaymentMethodsList" to
                mapOf2("PaymentMethodResponse" to mapOf2("PaymentMethodResponse" to (legacy()["paymentMethods"] as List<*>).map { mapOf2("PaymentMethodId" to it) }))))))
        }
        // a postpaid line tops up one of its dependants; the amount is charged to the line's bill
        route("POST", "money_transfer") { c ->
            val to = number(c.body.s("ToMobileNo"))
            val amount = list(legacy(), "permittedAmounts").firstOrNull { it.s("Id") == c.body.s("Ammount_id") }
            val line = (state.m("subscribers")[to] ?: product(to)) as M?
            val balance = line?.takeIf { it.s("paymentType") == "prepaid" }?.m("balance")
            val month = java.time.Instant.ofEpochMilli(StubServer.now()).toString().take(7)
            val spent = list(state, "topUpHistory").filter { it.s("type") == "moneyTransfer" && it.s("sender") == active().s("id") }
                .filter { java.time.Instant.ofEpochSecond(it.s("timestamp")!!.toLong()).toString().startsWith(month) }.sumOf { it.d("amount") }
            // the app's codes: 200 done, 32 not the operator's number, 33 prepaid lines only, 51 over the monthly limit
            val code = when {
                amount == null -> 1
                line == null -> 32
                balance == null -> 33
                spent + amount.d("TransactionAmount") > legacy().d("spendingLimit") -> 51
                else -> 200
            }
            if (code == 200) {
                balance!!["value"] = balance.d("value") + amount!!.d("TransactionAmount")
                list(state, "topUpHistory").add(mapOf2("type" to "moneyTransfer", "currency" to "EUR", "amount" to amount.d("TransactionAmount"),
                    "sender" to active().s("id"), "receiver" to to, "name" to "Money transfer", "timestamp" to (StubServer.now() / 1000).toString()))
            }
            coded("GenericResponse", code)
        }
        route("POST", "top_up_summary") { c ->
            val from = c.body.s("FromDate") ?: ""
            val to = c.body.s("ToDate") ?: "9999"
            // the app sends MobileNo "0": the history is the signed-in line's
            val records = list(state, "topUpHistory").filter { it.s("sender") == active().s("id") }.filter {
                java.time.Instant.ofEpochSecond(it.s("timestamp")!!.toLong()).toString().take(10).let { day -> day >= from.take(10) && day <= to.take(10) }
            }.map { mapOf2("TimeStamp" to java.time.Instant.ofEpochSecond(it.s("timestamp")!!.toLong()).toString(), "SubB" to it.s("receiver")!!.toLong(), "Amount" to it.d("amount").toInt()) }
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("TopUpSummaryResponse" to mapOf2("TranscactionsList" to mapOf2("TopUpSummaryRecord" to records)))))
        }
        route("GET", "get_dependents") {
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("DepententLISTResponse" to mapOf2("ListOfDepentent" to
                mapOf2("DEPENDET" to list(state, "dependants").map { mapOf2("MobileNo" to it.s("id")!!.toLong(), "Alias" to it["name"]) })))))
        }
        route("POST", "add_dependent") { c ->
            val id = number(c.q("soeasy_number"))
            val dependants = list(state, "dependants")
            val code = when {
                dependants.any { it.s("id") == id } -> 101
                (state.m("subscribers")[id] as M?)?.s("paymentType") != "prepaid" && product(id)?.s("paymentType") != "prepaid" -> 102
                else -> 0.also { dependants.add(mapOf2("id" to id, "name" to c.q("soeasy_name"))) }
            }
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("DepententADDResponse" to mapOf2("Response" to mapOf2("Code" to code)))))
        }
        route("POST", "update_dependent") { c ->
            val dependant = list(state, "dependants").firstOrNull { it.s("id") == number(c.q("soeasy_number")) }
            dependant?.set("name", c.q("soeasy_name"))
            coded("DepententUPDATEResponse", if (dependant == null) 1 else 0)
        }
        route("POST", "delete_dependent") { c ->
            val removed = list(state, "dependants").removeIf { it.s("id") == number(c.q("soeasy_number")) }
            coded("DepententDELETEResponse", if (removed) 0 else 1)
        }
    }

    private fun services() {
        route("GET", "get_mobile_services") { c ->
            val type = c.q("mobile_type")?.lowercase() ?: active().s("paymentType")
            val p = active()
            result("GetMobileServicesResponse", "GetMobileServicesResult", mapOf2("ServiceInfo" to catalog().filter { type in it.l("paymentTypes") && it["legacyId"] != null }.map {
                val price = { mode: String, value: Double -> mapOf2("PrepaidPrice" to value, "PostpaidPrice" to value, "Mode" to mode) }
                // the app shows Description as the service's name and LongDescription as its text
                mapOf2("ID" to it["legacyId"], "Name" to it["nameEn"], "Description" to it["nameEn"], "LongDescription" to it["descriptionEn"],
                    "Status" to if (it.s("id") in p.l("activeAddons")) "Active" else "Inactive", "CategoryID" to (it["group"] ?: 1), "CategoryName" to if (it["group"] == null) "Add-ons" else "Cybee alerts", "GroupID" to (it["group"] ?: 1),
                    "Pricing" to mapOf2("ServicePricing" to listOf(price("SUBSCRIBE", it.d("activationPrice") + it.d("monthlyPrice")), price("UNSUBSCRIBE", it.d("deactivationPrice")))))
            }))
        }
        route("GET", "get_user_alerts") {
            result("GetUserAlertsResponse", "GetUserAlertsResult", mapOf2("AlertInfo" to catalog().filter { it.s("id") in active().l("activeAddons") && it["legacyId"] != null }
                .mapIndexed { i, a -> mapOf2("SN" to i + 1, "ServiceID" to a["legacyId"], "Parameter1" to "", "Parameter2" to "", "Parameter3" to "", "Description" to a["nameEn"]) }))
        }
        for ((path, response, resultName) in listOf(Triple("activate_service", "ActivateServiceResponse", "ActivateServiceResult"),
                Triple("deactivate_service", "DectivateServiceResponse", "DectivateServiceResult"))) {
            route("POST", path) { c ->
                val p = active()
                val a = addon(c.q("service_id")?.toIntOrNull())?.takeIf { p.s("paymentType") in it.l("paymentTypes") }
                    ?: return@route result(response, resultName, "Unknown service", 1)
                val active = p.l("activeAddons")
                val on = path == "activate_service"
                if (on == (a.s("id") in active)) return@route result(response, resultName, "Already " + if (on) "active" else "inactive", 1)
                val price = if (on) a.d("activationPrice") else a.d("deactivationPrice")
                val balance = p["balance"] as M?
                if (balance != null && balance.d("value") < price) return@route result(response, resultName, "Not enough balance", 1)
                balance?.set("value", balance.d("value") - price)
                if (on) active.add(a.s("id")) else active.remove(a.s("id"))
                result(response, resultName, a.s("nameEn") + if (on) " activated" else " deactivated")
            }
        }
        route("GET", "get_football_countries") {
            result("GetFootballCountriesResponse", "GetFootballCountriesResult", mapOf2("FootballCountries" to legacy().m("football").keys.map { mapOf2("Name" to it) }))
        }
        route("GET", "get_football_divisions") { c ->
            val divisions = legacy().m("football")[c.q("country")] as M?
            result("GetFootballDivisionsResponse", "GetFootballDivisionsResult", mapOf2("Country" to c.q("country"),
                "Divisions" to mapOf2("DivisionItem" to (divisions?.keys ?: emptySet()).map { mapOf2("Name" to it) })), if (divisions == null) 1 else 0)
        }
        route("GET", "get_football_teams") { c ->
            val teams = (legacy().m("football")[c.q("country")] as M?)?.get(c.q("division")) as List<*>?
            result("GetFootballTeamsResponse", "GetFootballTeamsResult", mapOf2("Country" to c.q("country"), "Division" to c.q("division"),
                "Teams" to mapOf2("TeamItem" to (teams ?: emptyList<Any>()).map { mapOf2("Name" to it) })), if (teams == null) 1 else 0)
        }
        route("GET", "get_stores", Auth.NONE) { mapOf2("markers" to mapOf2("marker" to legacy()["stores"])) }
    }

    // --- the red family plan: the postpaid owner shares data with member lines ---
    private fun family() {
        route("GET", "red_family_owner") {
            // the app reads these dates as yyyy-MM-ddTHH:mm:ss
            val asOf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(StubServer.now())
            val f = legacy().m("family")
            val owner = active()
            val gprs = { name: String, allowed: Any?, used: Any? -> mapOf2("Name" to name, "AllowedData" to allowed, "UsedData" to used, "UnitOfMeasure" to "GB", "AsOfDate" to asOf) }
            val members = list(f, "members")
            mapOf2("PlanAllowedDataGB" to f["allowedGB"], "PlanTotalUsedData" to f.d("ownerUsedGB") + members.sumOf { it.d("usedGB") },
                "HasAddonGprs" to f["hasAddon"], "IsAddAddonAllowed" to (f["hasAddon"] != true), "AddAddonValue" to f["addonGB"],
                "BasicGprsUsage" to gprs("Basic", f["allowedGB"], f["ownerUsedGB"]),
                "AddonGprsUsage" to if (f["hasAddon"] == true) gprs("Add-on", f["addonGB"], 0.0) else null,
                "Owner" to mapOf2("MobileNo" to owner.s("id")!!.toInt(), "Name" to user()["givenName"],
                    "VoiceUsage" to mapOf2("Name" to "Voice", "UsedData" to (usage(owner, "LocalCalls")?.d("usedAmount") ?: 0.0), "UnitOfMeasure" to "min", "AsOfDate" to asOf),
                    "SmsUsage" to mapOf2("Name" to "SMS", "UsedData" to (usage(owner, "Sms")?.d("usedAmount") ?: 0.0), "UnitOfMeasure" to "SMS", "AsOfDate" to asOf),
                    "GprsUsage" to mapOf2("Name" to "Data", "UsedData" to f["ownerUsedGB"], "UnitOfMeasure" to "GB", "AsOfDate" to asOf)),
                "Members" to mapOf2("MemberItem" to members.map { m ->
                    val limit = list(f, "limitOptions").first { it["Code"] == m["limitCode"] }.d("Value")
                    mapOf2("MobileNo" to m.s("msisdn")!!.toInt(), "Name" to m["name"], "IsChangeLimitAllowed" to true, "IsRenewDataAllowed" to (m.d("usedGB") >= limit),
                        "VoiceUsage" to mapOf2("Name" to "Voice", "UsedData" to m["voiceMin"], "UnitOfMeasure" to "min", "AsOfDate" to asOf),
                        "SmsUsage" to mapOf2("Name" to "SMS", "UsedData" to m["sms"], "UnitOfMeasure" to "SMS", "AsOfDate" to asOf),
                        "GprsUsage" to mapOf2("Name" to "Data", "AllowedData" to limit.toInt(), "UsedData" to m["usedGB"], "UnitOfMeasure" to "GB",
                            "AsOfDate" to asOf, "UsedDataPercentage" to if (limit > 0) (m.d("usedGB") * 100 / limit).toInt() else 0))
                }),
                "GprsLimitOptionsList" to mapOf2("GprsLimitItem" to f["limitOptions"]))
        }
        fun member(c: Call) = list(legacy().m("family"), "members").firstOrNull { it.s("msisdn") == number(c.q("msisdn")) }
        route("POST", "set_member_limit") { c ->
            val option = list(legacy().m("family"), "limitOptions").firstOrNull { it.s("Code") == c.q("limit_code") }
            val m = member(c)
            if (m != null && option != null) m["limitCode"] = option["Code"]
            result("SetMemberLimitResponse", "SetMemberLimitResult", null, if (m != null && option != null) 0 else 1)
        }
        route("POST", "set_nickname") { c ->
            val m = member(c)?.apply { this["name"] = c.q("nickname") }
            result("SetNicknameResponse", "SetNicknameResult", null, if (m != null) 0 else 1)
        }
        route("POST", "reset_member_usage") { c ->
            val m = member(c)?.apply { this["usedGB"] = 0.0 }
            result("ResetMemberUsageResponse", "ResetMemberUsageResult", null, if (m != null) 0 else 1)
        }
        route("POST", "add_plan_addon") {
            val f = legacy().m("family")
            val added = f["hasAddon"] != true
            f["hasAddon"] = true
            result("AddPlanAddonResponse", "AddPlanAddonResult", null, if (added) 0 else 1)
        }
    }

    // --- rewards: a profile of points, gifts redeemed by code ---
    private fun rewards() {
        route("GET", "get_profile") {
            val r = legacy().m("rewards")
            if (r["profile"] != true) return@route mapOf2("rewardList" to emptyList<Any>(), "savedPoints" to 0, "pendingActions" to emptyList<Any>())
            // a redeemed code is no longer pending
            val pending = list(r, "pendingActions").filter { (r.m("codes")[it.d("code").toInt().toString()] as M?)?.get("used") != true }
            mapOf2("rewardList" to r["rewardList"], "savedPoints" to r["points"], "pendingActions" to pending)
        }
        route("POST", "get_create_profile") {
            val r = legacy().m("rewards")
            val created = r["profile"] != true
            r["profile"] = true
            mapOf2("Envelope" to mapOf2("Body" to mapOf2("GetCreateProfileResponse" to mapOf2("Response" to mapOf2("Code" to if (created) 0 else 1)))))
        }
        // a pending code is taken as its gift, or with a "p" before it saved as its points
        route("POST", "redeem_code") { c ->
            val r = legacy().m("rewards")
            val points = c.q("code")?.startsWith("p") == true
            val gift = r.m("codes")[c.q("code")?.removePrefix("p")] as M? ?: return@route mapOf2("responseStatusDesc" to "Unknown code", "responseStatus" to 1)
            if (gift["used"] == true) return@route mapOf2("responseStatusDesc" to "Already redeemed", "responseStatus" to 2)
            gift["used"] = true
            if (points) r["points"] = r.d("points").toInt() + gift.d("points_value").toInt()
            else list(r, "rewardList").add(mapOf2("reward_name_en" to gift["name_en"], "date_received" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(StubServer.now()),
                "exp_date" to gift["exp_date"], "code" to list(r, "rewardList").size + 1))
            mapOf2("responseStatusDesc" to "Redeemed", "responseStatus" to 0, "reward" to mapOf2("name_en" to gift["name_en"], "points_value" to gift["points_value"]))
        }
    }
}
