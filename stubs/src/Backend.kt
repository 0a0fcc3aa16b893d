// Stand-in for the operator's REST backend: every endpoint of the app's Retrofit interfaces
// (ProductApi, BillApi, PaymentApi, TopUpApi, ProductOfferingApi, MelsaVikApi, DependantsApi,
// ESimApi, IxveLinApi, AddonsApi, AccountApi, OtpApi, PostLoginOtpApi, LoginApi, BiometricsOtpApi,
// LoyaltyApi, NormetorApi) under the paths they give, answering from and changing StubServer.state.
package stubs

import stubs.StubServer.Auth
import stubs.StubServer.route
import stubs.StubServer.state
import java.time.LocalDate
import kotlin.random.Random

internal object Backend {

    private const val OK = "200"
    private val PRODUCT_FIELDS = listOf("id", "name", "type", "ownerId", "isFamilyOwner", "isFamilyMember", "isDefaultName",
        "paymentType", "roamingStatus", "plan", "balance", "pocketMoney", "airtime", "bundle")

    private fun ok(vararg pairs: Pair<String, Any?>): M = mapOf2("code" to OK, *pairs)
    private fun fail(code: String, vararg pairs: Pair<String, Any?>): M = mapOf2("code" to code, *pairs)
    private fun user() = state.m("user")
    @Suppress("UNCHECKED_CAST")
    private fun list(key: String) = state.l(key) as MutableList<M>
    private fun find(key: String, id: String?) = list(key).firstOrNull { it.s("id") == id }
    private fun products() = list("products")
    private fun product(id: String?) = find("products", id)
    private fun view(p: M) = p.filterKeys { it in PRODUCT_FIELDS }
    /** The dashboard's lines: those its settings saved, in the saved order, and every line while none are saved. */
    private fun dashboardProducts() = (state["dashboardServices"] as L?)?.mapNotNull { product(it?.toString()) } ?: products()
    private fun dashboard(c: StubServer.Call, selected: M) =
        ok("products" to dashboardProducts().map(::view), "lastUpdated" to (StubServer.now() / 1000).toString(), "loginType" to "Idm",
            "nextBillIssuedAt" to if (c.q("showNextBill") == "true") (LocalDate.parse(nextBillDate()).toEpochDay() * 86_400).toString() else null,
            "displayName" to user()["givenName"], "isContractOwner" to true, "canEditTiles" to true,
            "selectedProductId" to selected.s("id")!!.toLong(), "isExistingLandlineCustomer" to false,
            "hasContractOwnerDashboard" to true, "hasAdditionalProducts" to (products().size > 1))
    private fun amount(value: Double) = mapOf2("value" to value, "currency" to "EUR")
    private fun billAmount(value: Double) = mapOf2("amount" to Math.round(value * 100) / 100.0, "unit" to "EUR")
    private fun today() = LocalDate.ofEpochDay(StubServer.now() / 86_400_000).toString()
    private fun pin(digits: Int = 6) = (1..digits).joinToString("") { Random.nextInt(10).toString() } // the app's PIN fields take 6

    /** A prepaid balance anywhere on the network: one of the customer's lines or another subscriber. */
    private fun prepaidBalance(msisdn: String?): M? =
        product(msisdn)?.takeIf { it.s("paymentType") == "prepaid" }?.m("balance")
            ?: state.m("subscribers")[msisdn]?.let { it as M }?.takeIf { it.s("paymentType") == "prepaid" }?.m("balance")

    /** Another subscriber's number (a dependant's line), answered as a mobile line with its payment type. */
    private fun subscriber(msisdn: String?) = state.m("subscribers")[msisdn]?.let { it as M }
        ?.let { ok("product" to mapOf2("id" to msisdn, "type" to "GS", "paymentType" to it.s("paymentType"))) }

    fun register() {
        auth(); otp(); productRoutes(); billing(); payments(); topUp(); dependants(); esim(); esimSdk(); ordering(); account(); misc()
    }

    // --- D-AUTH: auth/token exchanges the sign-in grant for the backend's access token ---
    private fun auth() {
        route("POST", "auth/token", Auth.NONE) { c ->
            val expiry = StubServer.grants[c.body.s("grantToken")]
            if (c.header("Authorization").isNullOrBlank() || expiry == null || expiry < StubServer.now()) {
                return@route StubServer.reply(401, fail("INVALID_GRANT"))
            }
            val u = user()
            if (u["emailVerified"] == false) return@route fail("EMAIL_VALIDATION_REQUIRED", "email" to u["email"], "memberUid" to u["memberUid"])
            if (u["suspended"] == true) return@route fail("SUSPENDED_USER")
            val access = StubServer.newToken("dxl").also { StubServer.sessions[it] = StubServer.now() + StubServer.ttl() }
            val jwt = StubServer.newToken("jwt").also { StubServer.jwts[it] = StubServer.now() + StubServer.ttl() }
            ok("email" to u["email"], "accessToken" to access, "associationToken" to jwt, "memberUid" to u["memberUid"],
                "expireAt" to StubServer.sessions[access]!! / 1000, "biometricRegistered" to u["biometricRegistered"],
                "userInfo" to u.filterKeys { it in listOf("sub", "preferredUsername", "birthdate", "email", "familyName",
                    "givenName", "locale", "name", "phoneNumber", "showOtpNumberDialog") })
        }
        route("POST", "auth/revoke", Auth.NONE) { c ->
            val token = StubServer.bearer(c.request)
            val known = StubServer.sessions.remove(token) != null
            if (known) ok("success" to true) else StubServer.reply(401, fail("INVALID_TOKEN"))
        }
        route("GET", "auth/biometrics/otp") { ok("otp" to pin(4).also { StubServer.sms["biometrics"] = it }) }
    }

    // --- D-OTP: one-time PINs by SMS (pre-login and post-login), versioning, free apps ---
    private val pins = mutableMapOf<String, MutableMap<String, Any>>()

    private fun otp() {
        for (prefix in listOf("cyta-otp", "cyta-otp/postlogin")) {
            val auth = if (prefix == "cyta-otp") Auth.NONE else Auth.SESSION
            route("POST", "$prefix/generate-pin", auth) { c ->
                val recipient = c.body.s("recipient") ?: user().s("phoneNumber")!!
                val known = recipient == user().s("phoneNumber") || recipient == user().s("email") ||
                    product(recipient) != null || prefix != "cyta-otp"
                if (!known) return@route fail("NOT_FOUND")
                val expiry = StubServer.now() + (state["otpTtlSeconds"] as Number).toLong() * 1000
                val pin = pin().also { StubServer.sms[recipient] = it }
                pins[recipient + "/" + c.body.s("reason")] = mutableMapOf("pin" to pin, "expiry" to expiry, "tries" to 0)
                ok("expiration" to expiry / 1000)
            }
            route("PUT", "$prefix/verify-pin", auth) { c ->
                val key = (c.body.s("recipient") ?: user().s("phoneNumber")) + "/" + c.body.s("reason")
                val sent = pins[key] ?: return@route fail("INVALID")
                val tries = sent["tries"] as Int
                when {
                    tries >= 3 -> fail("TOO_MANY_ATTEMPTS")
                    (sent["expiry"] as Long) < StubServer.now() || sent["pin"] != c.body.s("pin") -> {
                        sent["tries"] = tries + 1
                        fail("INVALID")
                    }
                    else -> {
                        pins.remove(key)
                        if (key.substringBefore("/") == user().s("email")) user()["emailVerified"] = true
                        ok("validationToken" to StubServer.newToken("otp").also { validations[it] = key.substringBefore("/") })
                    }
                }
            }
        }
        route("GET", "settings/versioning", Auth.NONE) { mapOf2("forceUpdate" to mapOf2("android" to state["versioning"])) }
        route("GET", "settings/free-apps", Auth.NONE) { ok("nortaLia" to state["freeApps"]) }
    }

    /** Validation tokens of verified PINs, with the number each verified; spent by the call that needs it. */
    private val validations = mutableMapOf<String, String>()
    private fun validated(token: String?) = validations.remove(token)

    fun reset() = listOf(pins, validations, payments).forEach { it.clear() }.also { sdkSessions.clear() }

    // --- D-PROD: products, dashboard, family, identification ---
    private fun productRoutes() {
        route("GET", "product") {
            ok("primaryProducts" to products().filter { it["identified"] == true }.map(::view), "otherProducts" to list("otherProducts").map(::view),
                "familyProducts" to emptyList<Any>(), "hasAdditionalProducts" to false, "hasBusinessServices" to state["hasBusinessServices"])
        }
        route("PATCH", "product/{id}") { c ->
            val p = product(c["id"]) ?: return@route fail("NOT_FOUND")
            p["name"] = c.body.s("name"); p["isDefaultName"] = false
            ok()
        }
        route("DELETE", "product/{id}") { c ->
            find("otherProducts", c["id"])?.let { list("otherProducts").remove(it); return@route ok() }
            val p = product(c["id"]) ?: return@route fail("NOT_FOUND")
            if (products().size == 1) return@route fail("LAST_ASSET_DELETION_DENIED")
            products().remove(p); ok()
        }
        route("PATCH", "product/aliases") { c ->
            for (alias in c.body.l("serviceIdAndAlias")) {
                val a = alias as M
                product(a.s("serviceId"))?.apply { this["name"] = a.s("name"); this["isDefaultName"] = false }
            }
            ok()
        }
        route("GET", "product/bundle/{bundleId}/manage") { c ->
            val members = products().filter { it["bundle"]?.let { b -> (b as M).s("id") } == c["bundleId"] }
            if (members.isEmpty()) return@route fail("NOT_FOUND")
            val bundle = members.first().m("bundle")
            ok("bundleId" to bundle["id"], "bundleNameEn" to bundle["nameEn"], "bundleNameGr" to bundle["nameGr"],
                "bundleType" to bundle["type"], "buttons" to emptyList<String>(), "canAddMoreDevices" to true,
                "canAddMoreConnections" to true, "maximumMobileConnections" to "4",
                "totalBundleSubscriptionCost" to amount(members.sumOf { it.m("plan").m("cost").d("value") }),
                "services" to members.map { mapOf2("id" to it["id"], "type" to it["type"], "name" to it["name"], "isDefaultName" to it["isDefaultName"]) })
        }
        // Without a product id (a fresh sign-in has no selected line yet) the backend selects the first line.
        route("GET", "product/dashboard/") { c -> dashboard(c, products().first()) }
        route("GET", "product/dashboard/{productId}") { c -> dashboard(c, product(c["productId"]) ?: return@route fail("NOT_FOUND")) }
        route("GET", "product/dashboard/info") { c ->
            val p = product(c.q("serviceId")) ?: products().first()
            ok("dashboardType" to "Mobile", "lastUpdated" to (StubServer.now() / 1000).toString(), "selectedServicePaymentType" to p["paymentType"],
                "selectedServiceId" to p.s("id")!!.toLong(), "hasBill" to list("bills").any { it.s("serviceId") == p.s("id") },
                "showOtpNumberDialog" to user()["showOtpNumberDialog"])
        }
        route("GET", "product/unidentified") {
            val unidentified = products().filter { it["identified"] != true }.map { it.s("id") }
            ok("hasUncheckedPrepaidServices" to unidentified.isNotEmpty(), "unidentifiedServices" to unidentified)
        }
        route("POST", "product/{serviceId}/identification") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            p["identified"] = true
            ok("isIdentified" to true)
        }
        route("GET", "product/{msisdn}/info") { c -> product(c["msisdn"])?.let { ok("product" to view(it)) } ?: subscriber(c["msisdn"]) ?: fail("NOT_FOUND") }
        route("GET", "product/{serviceId}/details") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            val active = addons().filter { it.s("id") in p.l("activeAddons") }
            ok(*view(p).toList().toTypedArray(), "customerSerial" to user()["customerSerialId"], "lastUpdated" to (StubServer.now() / 1000).toString(),
                "currentSpend" to amount(currentSpend(p)), "familyUsage" to p["familyUsage"], "hashedId" to p.s("id").hashCode().toString(16),
                "activeAddons" to active.map { mapOf2("id" to it["id"], "nameEn" to it["nameEn"], "nameGr" to it["nameGr"], "iconUrl" to it["iconUrl"], "isChannelAddon" to false) },
                "activatedAddons" to active.map(::catalogItem))
        }
        route("GET", "product/{msisdn}/addon/{addonId}") { c ->
            val p = product(c["msisdn"]) ?: return@route fail("NOT_FOUND")
            ok("addon" to mapOf2("id" to c["addonId"], "isActivated" to (c["addonId"] in p.l("activeAddons"))))
        }
        route("PUT", "product/family/{serviceId}/limit") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            if (p["isFamilyMember"] != true) return@route fail("NOT_ELIGIBLE_FOR_DATA_SHARE")
            val limit = list("offerings").firstOrNull { it.s("catalog") == "FamilyLimits" && it.s("id") == c.body.s("limitId") }
                ?: return@route fail("LIMIT_CANNOT_BE_APPLIED")
            p["familyLimitId"] = limit.s("id"); ok()
        }
        route("PUT", "product/family/{serviceId}/request-allowance") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            when {
                p["isFamilyOwner"] == true -> fail("OWNER_CANT_REQUEST")
                p["allowanceRequested"] == true -> fail("ALREADY_REQUESTED")
                else -> { p["allowanceRequested"] = true; ok() }
            }
        }
        route("GET", "product/{serviceId}/devices") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            ok("canAddDevice" to true, "canUpgradePlan" to (p.s("paymentType") == "postpaid"), "isPrepaid" to (p.s("paymentType") == "prepaid"),
                "basicProductId" to p["id"], "isFreedomYouth" to false, "familyMemberCount" to "0", "bundle" to p["bundle"],
                "devices" to (p["devices"] ?: emptyList<Any>()))
        }
    }

    // --- D-BILL: bills of the postpaid line; payments change them ---
    private fun bills(serviceId: String?) = list("bills").filter { serviceId == null || it.s("serviceId") == serviceId }
    /** Money in whole cents, as a bill's payments are counted: paid in parts, a bill adds up to its total exactly. */
    private fun cents(euros: Double) = Math.round(euros * 100)
    private fun unpaid(bill: M) = (cents(bill.d("total")) - cents(bill.d("paid"))) / 100.0
    private fun billStatus(bill: M) = when {
        unpaid(bill) <= 0.0 -> "Paid"
        bill.s("issuanceDate")!! > today() -> "Unbilled"  // its period ended, the bill not yet issued
        bill.s("dueDate")!! < today() -> "Overdue"
        bill.d("paid") > 0.0 -> "PartiallyPaid"
        else -> "Unpaid"
    }
    private fun nextBillDate() = LocalDate.parse(list("bills").maxOf { it.s("endDate")!! }).plusMonths(1).plusDays(5).toString()
    private fun currentSpend(p: M) = p.m("plan")["cost"]?.let { (it as M).d("value") } ?: 0.0

    private fun aggregate(bill: M): M {
        val p = product(bill.s("serviceId"))
        val vat = bill.d("vat")
        val charges = bill.l("charges").map { c -> (c as M).let { mapOf2("identifierEn" to it["identifierEn"], "identifierGr" to it["identifierGr"], "amount" to billAmount(it.d("amount"))) } }
        val extra = bill.d("total") - vat - bill.l("charges").sumOf { (it as M).d("amount") }
        return mapOf2("id" to bill["id"], "startDate" to bill["startDate"], "endDate" to bill["endDate"], "isNextBill" to false,
            "dateToday" to today(), "invoicingChannel" to state["invoicingChannel"], "status" to billStatus(bill),
            "customerNumber" to state["customerNumber"], "billNumber" to bill["billNumber"], "issuanceDate" to bill["issuanceDate"],
            "paymentMethodType" to "Cash", "totalAfterTax" to billAmount(bill.d("total")), "totalPaid" to billAmount(bill.d("paid")),
            "totalUnpaid" to billAmount(unpaid(bill)), "totalAdvancePaid" to billAmount(0.0), "displayAmountDifference" to false,
            "dueDate" to bill["dueDate"], "daysOverdue" to if (billStatus(bill) == "Overdue") (LocalDate.parse(today()).toEpochDay() - LocalDate.parse(bill.s("dueDate")).toEpochDay()).toString() else "0",
            "uniqueServiceTypes" to listOf(p?.get("type")), "autoBillingEnabled" to false,
            "totalMonthlyCharges" to billAmount(bill.d("total") - vat - extra), "totalExtraCharges" to billAmount(extra),
            "totalVat" to billAmount(vat), "totalPayable" to billAmount(unpaid(bill)), "totalOutstanding" to billAmount(unpaid(bill)),
            "serviceBills" to listOf(mapOf2("status" to billStatus(bill), "itemizedStatus" to state.m("itemized")["status"],
                "paymentMethod" to "Cash", "paymentMethodType" to "Cash",
                "details" to mapOf2("serviceId" to bill["serviceId"], "type" to p?.get("type"), "name" to p?.get("name"), "isDefaultName" to p?.get("isDefaultName")),
                "totalVat" to billAmount(vat), "totalPaid" to billAmount(bill.d("paid")), "totalBeforeTax" to billAmount(bill.d("total") - vat),
                "totalAfterTax" to billAmount(bill.d("total")), "totalUnpaid" to billAmount(unpaid(bill)), "charges" to charges)))
    }

    /** The line's running period, which the history lists as its next bill: after the last bill, charged the plan's cost. */
    private fun nextBill(serviceId: String?): M? {
        val p = product(serviceId) ?: return null
        val start = LocalDate.parse(list("bills").maxOf { it.s("endDate")!! }).plusDays(1)
        val cost = currentSpend(p)
        return aggregate(mapOf2("id" to "NEXT-" + p.s("id"), "serviceId" to p.s("id"), "startDate" to start.toString(),
            "endDate" to start.plusMonths(1).minusDays(1).toString(), "issuanceDate" to nextBillDate(), "dueDate" to nextBillDate(),
            "total" to cost, "vat" to Math.round(cost * 19) / 100.0, "paid" to 0.0, "charges" to mutableListOf<Any?>()))
            .apply { put("isNextBill", true); put("status", "Unbilled") }
    }

    private fun billing() {
        route("GET", "billing/history-overview") { c ->
            ok("customerIsLegacy" to false, "aggregateBills" to bills(c.q("serviceId")).map(::aggregate)
                + listOfNotNull(nextBill(c.q("serviceId") ?: bills(null).lastOrNull()?.s("serviceId"))))  // no line asked: the billed line's
        }
        route("GET", "billing/outstanding") { c ->
            // newest first, as the app reads them (the pay sheet's period from the last bill's start to the first's end)
            val open = bills(c.q("serviceId")).filter { unpaid(it) > 0.0 }.sortedByDescending { it.s("startDate") }
            val overdue = open.filter { billStatus(it) == "Overdue" }
            ok("customerNumber" to state["customerNumber"], "aggregateBills" to open.map(::aggregate),
                "outstandingBillOverview" to mapOf2("totalUnpaid" to billAmount(open.sumOf(::unpaid)),
                    "totalOverdue" to billAmount(overdue.sumOf(::unpaid)), "total" to billAmount(open.sumOf(::unpaid))))
        }
        route("GET", "billing/details") { c ->
            bills(c.q("serviceId")).firstOrNull { it.s("id") == c.q("aggregateBillId") }?.let { ok("aggregateBill" to aggregate(it)) } ?: fail("NOT_FOUND")
        }
        route("GET", "billing/next-bill") { c ->
            val p = product(c.q("serviceId")) ?: return@route fail("NOT_FOUND")
            val cost = currentSpend(p)
            val end = LocalDate.parse(list("bills").maxOf { it.s("endDate")!! })
            ok("nextBill" to mapOf2("currentSpend" to amount(cost), "subscriptionCharges" to amount(cost), "extraCharges" to amount(0.0),
                "discount" to amount(0.0), "totalVat" to amount(Math.round(cost * 19) / 100.0),
                "issuedAt" to LocalDate.parse(nextBillDate()).toEpochDay() * 86_400, "startDate" to end.plusDays(1).toEpochDay() * 86_400,
                "currentDate" to StubServer.now() / 1000, "hasOverdueBills" to bills(p.s("id")).any { billStatus(it) == "Overdue" }))
        }
        route("GET", "billing/invoice") { c ->
            val month = "%s-%02d".format(c.q("year"), c.q("month")?.toIntOrNull() ?: 0)
            ok("entries" to list("bills").filter { it.s("startDate")!!.startsWith(month) }
                .map { mapOf2("code" to it["billNumber"], "name" to user()["name"], "email" to user()["email"]) })
        }
        route("GET", "billing/invoice/download") { c ->
            val bill = list("bills").firstOrNull { it.s("billNumber") == c.q("billNumber") } ?: return@route StubServer.reply(404, fail("NOT_FOUND"))
            // The body holds only the PDF header line, one comment line and the end-of-file
            // marker. It has no objects, pages or cross-reference table, so a PDF viewer opens no
            // page from it, unlike a real invoice file.
            StubServer.reply(200, "%PDF-1.4\n% Bill ${bill["billNumber"]} total ${bill["total"]} EUR\n%%EOF\n".toByteArray(), "application/pdf")
        }
        route("POST", "billing/itemized/activate-calls") { c ->
            val itemized = state.m("itemized")
            if (c.body.s("pin") != itemized.s("pin")) return@route fail("INVALID_PIN")
            itemized["status"] = "Enabled"; ok()
        }
        route("GET", "billing/itemized/{id}/{year}/{month}") { c ->
            val itemized = state.m("itemized")
            when {
                itemized["status"] == "PinPending" -> fail("PIN_PENDING")
                itemized["status"] != "Enabled" -> fail("DISABLED")
                validated(c.q("validationToken")) == null -> fail("INVALID")
                else -> ok("entries" to itemized.l("entries").map { it as M }.filter {
                    it.s("serviceId") == c["id"] && it.s("year") == c["year"] && it.s("month")?.toInt() == c["month"].toIntOrNull()
                }.map { it.filterKeys { k -> k in listOf("type", "recipient", "amount", "cost", "unit", "eventTime") } })
            }
        }
    }

    // --- D-PAY: saved cards and payments; the card gateway (JCC, 3-D Secure) leaves them unpaid ---
    private val payments = mutableMapOf<String, M>()

    private fun payments() {
        route("GET", "paymentMethod") { c ->
            list("cards").filter { c.q("type") == null || it.s("type") == c.q("type") }.map {
                mapOf2("id" to it["id"], "description" to it["description"], "name" to it["name"], "status" to "Active",
                    "type" to it["type"], "preferred" to it["preferred"],
                    "isExpired" to ("${it["expiryYear"]}-${it["expiryMonth"]}" < today().substring(0, 7)),
                    "expiryDetails" to mapOf2("month" to it["expiryMonth"], "year" to it["expiryYear"]))
            }
        }
        route("POST", "paymentMethod") { c ->
            val id = StubServer.newToken("card")
            payments[id] = mapOf2("kind" to "card", "type" to c.body.s("type"), "paid" to false)
            ok("id" to id, "authorizationCode" to StubServer.newToken("jcc"))
        }
        route("PATCH", "paymentMethod/{cardId}") { c ->
            val card = find("cards", c["cardId"]) ?: return@route fail("NOT_FOUND")
            // the new card is entered at the gateway: once paid it takes the old one's place
            val id = StubServer.newToken("card")
            payments[id] = mapOf2("kind" to "card", "type" to card["type"], "paid" to false, "replaces" to card["id"])
            ok("id" to id, "authorizationCode" to StubServer.newToken("jcc"))
        }
        route("DELETE", "paymentMethod/{cardId}") { c ->
            val card = find("cards", c["cardId"]) ?: return@route fail("NOT_FOUND")
            list("cards").remove(card); ok("id" to c["cardId"])
        }
        route("POST", "payment-management/payment") { c ->
            val item = c.body.l("paymentItem").firstOrNull() as M? ?: return@route fail("INVALID_REQUEST")
            val method = c.body["paymentMethod"] as M?
            if (method?.s("@type") == "tokenizedCard" && method.s("id") != null && find("cards", method.s("id")) == null) return@route fail("NOT_FOUND")
            val id = StubServer.newToken("pay")
            payments[id] = mapOf2("kind" to item.s("@type"), "item" to item, "method" to method, "paid" to false)
            ok("id" to id, "authorizationCode" to StubServer.newToken("jcc"), "paymentTypeTransId" to item.s("@type"))
        }
        route("GET", "payment-management/payment/{id}") { c ->
            val payment = payments[c["id"]] ?: return@route fail("NOT_FOUND")
            if (payment["paid"] == true) ok("invoiceId" to payment["invoiceId"]) else fail("PENDING")
        }
    }

    /** The id of the payment made last: the card gateway's page does not show it to the test that marks it paid. */
    fun lastPaymentId(): String = payments.keys.last()

    fun markPaid(id: String) {
        val payment = payments[id] ?: error("no payment $id")
        if (payment["paid"] == true) return
        payment["paid"] = true
        payment["invoiceId"] = "INV-" + id.takeLast(8)
        val item = payment["item"] as M?
        val value = (item?.get("totalAmount") as M?)?.d("value")
            ?: offering((item?.get("item") as M?)?.s("id"))?.s("offeringAmount")?.toDouble() ?: 0.0
        when (payment.s("kind")) {
            "card" -> list("cards").apply { removeIf { it.s("id") == payment.s("replaces") } }.add(mapOf2("id" to id, "description" to "**** " + Random.nextInt(1000, 9999), "name" to "Visa",
                "type" to payment["type"], "preferred" to list("cards").isEmpty(), "expiryMonth" to "12", "expiryYear" to "2030"))
            "TopUp" -> {
                val balance = prepaidBalance(item!!.s("id")) ?: error("no prepaid line ${item.s("id")}")
                balance["value"] = balance.d("value") + value
                list("topUpHistory").add(mapOf2("type" to "visa", "currency" to "EUR", "amount" to value, "receiver" to item.s("id"),
                    "name" to "Card", "timestamp" to (StubServer.now() / 1000).toString(), "offeringId" to (item["item"] as M?)?.s("id")))
            }
            "MelsaVik" -> {
                val card = item!!["item"] as M
                val recurring = card.m("recurring")
                list("recurring").add(mapOf2("id" to id, "msisdn" to item.s("id"), "frequency" to recurring["frequency"],
                    "dayOfMonth" to recurring["dayOfMonth"], "offeringId" to card.s("id"),
                    "dependantName" to find("dependants", item.s("id"))?.get("name")))
            }
            "CustomerBill" -> {
                val bill = find("bills", item!!.s("id")) ?: list("bills").firstOrNull { it.s("billNumber") == item.s("id") }
                if (bill != null) bill["paid"] = (cents(bill.d("paid")) + cents(value)) / 100.0
                // paid for a line: the amount settles its open bills, the oldest first
                else bills(item.s("id")).sortedBy { it.s("startDate") }.fold(cents(value)) { left, open ->
                    val part = minOf(left, cents(unpaid(open))).coerceAtLeast(0)
                    open["paid"] = (cents(open.d("paid")) + part) / 100.0
                    left - part
                }
            }
        }
        val method = payment["method"] as M?
        if (method?.s("status") == "saveCard" && payment.s("kind") != "card") {
            list("cards").add(mapOf2("id" to "card-$id", "description" to "**** 1111", "name" to "Visa", "type" to "tokenizedCard",
                "preferred" to false, "expiryMonth" to "12", "expiryYear" to "2030"))
        }
    }

    private fun paidPayment(id: String?, vararg kinds: String) =
        payments[id]?.takeIf { it["paid"] == true && it.s("kind") in kinds && it["used"] != true }

    // --- D-TOPUP, D-OFFER, D-RECUR: scratch cards, history, balance transfer, catalogs, recurring ---
    private fun offering(id: String?) = list("offerings").firstOrNull { it.s("id") == id || it.s("cardId") == id }
    private fun offeringView(o: M?) = o?.filterKeys { it != "types" && it != "catalog" }

    /** A history bound, given in epoch millis or as a date (a "to" date counts to its day's end). */
    private fun millis(value: String?, endOfDay: Int) = value?.toLongOrNull()
        ?: value?.let { runCatching { (LocalDate.parse(it.take(10)).toEpochDay() + endOfDay) * 86_400_000 - endOfDay }.getOrNull() }

    private fun topUp() {
        route("POST", "topup/scratch-card") { c ->
            val card = list("scratchCards").firstOrNull { it.s("id") == c.body.s("scratchId") }
            val balance = prepaidBalance(c.body.s("msisdn"))
            when {
                balance == null -> fail("NOT_VALID_RECEIVER")
                card == null -> fail("INVALID_CODE")
                card["used"] == true -> fail("ALREADY_USED")
                else -> {
                    card["used"] = true
                    balance["value"] = balance.d("value") + card.d("amount")
                    list("topUpHistory").add(mapOf2("type" to "scratch", "currency" to "EUR", "amount" to card.d("amount"),
                        "receiver" to c.body.s("msisdn"), "name" to "Scratch card", "timestamp" to (StubServer.now() / 1000).toString()))
                    ok("message" to "Top-up done", "cardDescription" to mapOf2("en" to "Scratch card ${card.d("amount")} EUR", "gr" to "Κάρτα ${card.d("amount")} EUR"))
                }
            }
        }
        route("GET", "topup/history/{msisdn}") { c ->
            val from = millis(c.q("from"), 0) ?: 0L
            val to = millis(c.q("to"), 1) ?: Long.MAX_VALUE
            ok("historyEntries" to list("topUpHistory").filter {
                (it.s("receiver") == c["msisdn"] || it.s("sender") == c["msisdn"]) && it.s("timestamp")!!.toLong() * 1000 in from..to
            }.map { it.filterKeys { k -> k != "offeringId" } + mapOf("offering" to offeringView(offering(it.s("offeringId")))) })
        }
        route("POST", "prepay-balance-management/transferBalance") { c ->
            val from = c.body.m("requestor").s("id")
            val to = c.body.m("receiver").s("id")
            val value = c.body.m("amount").s("amount")?.toDoubleOrNull() ?: return@route fail("FAILED")
            val source = prepaidBalance(from) ?: return@route fail("FAILED")
            val target = prepaidBalance(to)?.takeIf { from != to } ?: return@route fail("NOT_VALID_RECEIVER")
            if (value <= 0.0 || source.d("value") < value) return@route fail("NOT_ENOUGH_BALANCE")
            val before = source.d("value")
            source["value"] = before - value
            target["value"] = target.d("value") + value
            list("topUpHistory").add(mapOf2("type" to "moneyTransfer", "currency" to "EUR", "amount" to value, "sender" to from,
                "receiver" to to, "name" to "Balance transfer", "timestamp" to (StubServer.now() / 1000).toString()))
            ok("requestor" to mapOf2("id" to from), "receiver" to mapOf2("id" to to), "amount" to mapOf2("amount" to value),
                "impactedBucket" to listOf(mapOf2("bucket" to mapOf2("id" to from), "amountBefore" to mapOf2("amount" to before),
                    "amountAfter" to mapOf2("amount" to source.d("value")))))
        }
        route("GET", "product-offering/catalog") { c ->
            val p = product(c.q("msisdn"))
            ok("entries" to list("offerings").filter { o -> c.q("type") == null || (o.s("catalog") ?: o.s("catalogType")) == c.q("type") }
                .map { o -> offeringView(o)!! + mapOf("currentlySelected" to (p != null && (p.m("plan").s("id") == o.s("id") || p["familyLimitId"] == o.s("id")))) })
        }
        route("POST", "product-offering/product-instances") { c ->
            val keys = c.body.l("universalKeys")
            ok("productInstances" to list("productInstances").filter { it.s("universalKey") in keys })
        }
        route("GET", "topup/recurring/status") { ok("status" to if (list("recurring").isEmpty()) "setup" else "manage") }
        route("GET", "topup/recurring/subscriptions") {
            ok("entries" to list("recurring").map { it.filterKeys { k -> k != "offeringId" } + mapOf("offering" to offeringView(offering(it.s("offeringId")))) })
        }
        route("DELETE", "topup/recurring/{subscriptionId}") { c ->
            val sub = find("recurring", c["subscriptionId"]) ?: return@route fail("NOT_FOUND")
            list("recurring").remove(sub); ok()
        }
    }

    // --- D-DEP: dependant (prepaid) numbers that the customer tops up ---
    private fun dependants() {
        route("GET", "customer") { list("dependants").map { mapOf2("code" to OK, "id" to it["id"], "name" to it["name"]) } }
        route("POST", "customer") { c ->
            val id = c.body.s("id")
            when {
                find("dependants", id) != null -> fail("ALREADY_EXISTS")
                prepaidBalance(id) == null -> fail("NOT_PREPAID")
                else -> ok("id" to id, "name" to c.body.s("name")).also { list("dependants").add(mapOf2("id" to id, "name" to c.body.s("name"))) }
            }
        }
        route("PATCH", "customer/{id}") { c ->
            val dependant = find("dependants", c["id"]) ?: return@route fail("NOT_FOUND")
            dependant["name"] = c.body.s("name")
            ok("id" to c["id"], "name" to dependant["name"])
        }
        route("DELETE", "customer/{id}") { c ->
            val dependant = find("dependants", c["id"]) ?: return@route StubServer.reply(404, fail("NOT_FOUND"))
            list("dependants").remove(dependant); StubServer.reply(204, null)
        }
    }

    // --- D-ESIM: eligibility, activation (needs a verified PIN; prepaid needs a paid payment), purchase ---
    private fun esim() {
        route("GET", "esim/{serviceId}/eligibility") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            val price = state.m("esim").m("activationPrice")[p.s("paymentType")] as Number
            mapOf2("code" to if (p["esim"] != null) "IN_PROCESS" else OK, "paymentType" to p["paymentType"],
                "esimActivationPrice" to amount(price.toDouble()))
        }
        route("POST", "esim/activate") { c ->
            val p = product(c.body.s("serviceId")) ?: return@route fail("NOT_FOUND")
            if (validated(c.body.s("otpValidationToken")) == null) return@route fail("INVALID_OTP")
            val price = (state.m("esim").m("activationPrice")[p.s("paymentType")] as Number).toDouble()
            if (price > 0.0) {
                val payment = paidPayment(c.body.s("paymentId"), "Esim") ?: return@route fail("PAYMENT_NOT_COMPLETED")
                payment["used"] = true
            }
            // The last of these twenty digits is random. It is not worked out as a Luhn check
            // digit, which an ICCID ends with, so most generated values fail that check. The eSIM
            // purchase below builds its ICCIDs the same way.
            val iccid = "8935701" + Random.nextLong(1_000_000_000_000L, 9_999_999_999_999L)
            val code = "LPA:1\$" + state.m("esim").s("smdp") + "\$" + StubServer.newToken("ac")
            p["esim"] = mapOf2("iccid" to iccid, "activationCode" to code)
            if (p.s("paymentType") == "prepaid") ok("iccid" to iccid, "activationCode" to code) else ok()
        }
        route("POST", "esim/soeasy/purchase") { c ->
            val instance = list("productInstances").firstOrNull { it.s("id") == c.body.s("productInstanceId") } ?: return@route fail("NOT_FOUND")
            val payment = paidPayment(c.body.s("paymentId"), "BuySoeasyEsim") ?: return@route fail("PAYMENT_NOT_COMPLETED")
            payment["used"] = true
            val msisdn = "96" + Random.nextInt(100000, 999999)
            val iccid = "8935701" + Random.nextLong(1_000_000_000_000L, 9_999_999_999_999L)
            val code = "LPA:1\$" + state.m("esim").s("smdp") + "\$" + StubServer.newToken("ac")
            products().add(mapOf2("id" to msisdn, "name" to instance["displayNameEn"], "type" to "GS", "paymentType" to "prepaid",
                "isDefaultName" to true, "roamingStatus" to "None", "identified" to true, "activeAddons" to mutableListOf<Any?>(),
                "balance" to amount(0.0), "plan" to mapOf2("id" to instance["universalKey"], "nameEn" to instance["displayNameEn"], "nameGr" to instance["displayNameEl"]),
                "esim" to mapOf2("iccid" to iccid, "activationCode" to code)))
            ok("primaryMsisdn" to msisdn, "activationCode" to code, "iccid" to iccid, "puk" to Random.nextInt(10_000_000, 99_999_999).toString(),
                "qrImage" to qrPicture(code))
        }
    }

    /** The purchase's QR image as the backend sends it: a Base64 PNG (a plain square standing in for the code). */
    private fun qrPicture(code: String): String = java.io.ByteArrayOutputStream().also {
        // Every pixel of the image keeps its initial value, so the PNG is one flat square with no
        // modules in it. A QR scanner reads nothing from it, whereas a real QR code carries the
        // activation code. Its side is as many pixels as the code has characters.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(code.length, code.length, java.awt.image.BufferedImage.TYPE_BYTE_BINARY), "png", it)
    }.toByteArray().let { java.util.Base64.getEncoder().encodeToString(it) }

    // --- the operator's eSIM server (the eSIM SDK signs in with the app's access token) and the SM-DP+ the eUICC downloads from ---
    private val sdkSessions = mutableSetOf<String>()
    private fun sdkSession(c: StubServer.Call) = StubServer.bearer(c.request) in sdkSessions
    private fun esimOf(iccid: String?) = products().mapNotNull { it["esim"] as? M }.firstOrNull { it.s("iccid") == iccid }

    private fun esimSdk() {
        route("POST", "esim-sdk/login", StubServer.Auth.NONE) { c ->
            val expiry = StubServer.sessions[c.body.s("token")]
            if (expiry == null || expiry < StubServer.now()) return@route mapOf2("result" to 1, "errorCode" to "AUTH_FAILED")
            mapOf2("result" to 0, "sessionToken" to StubServer.newToken("sdk").also { sdkSessions.add(it) })
        }
        route("POST", "esim-sdk/activation-code", StubServer.Auth.NONE) { c ->
            if (!sdkSession(c)) return@route mapOf2("result" to 1, "errorCode" to "NOT_LOGGED_IN")
            val esim = product(c.body.s("msisdn")?.removePrefix("357"))?.get("esim") as? M
                ?: return@route mapOf2("result" to 1, "errorCode" to "NO_PROFILE")
            mapOf2("result" to 0, "activationCode" to esim["activationCode"], "iccid" to esim["iccid"])
        }
        route("POST", "esim-sdk/profile-status", StubServer.Auth.NONE) { c ->
            if (!sdkSession(c)) return@route mapOf2("result" to 1, "errorCode" to "NOT_LOGGED_IN")
            val esim = esimOf(c.body.s("iccid")) ?: return@route mapOf2("result" to 1, "errorCode" to "NO_PROFILE")
            if (esim["downloaded"] == true) {
                mapOf2("result" to 0, "iccid" to esim["iccid"], "status" to "Installed", "progressBarPercentage" to "100", "smdpIccidStatus" to "Installed")
            } else {
                mapOf2("result" to 0, "iccid" to esim["iccid"], "status" to "Provisioning started", "progressBarPercentage" to "10", "smdpIccidStatus" to "Available")
            }
        }
        route("POST", "smdp/download", StubServer.Auth.NONE) { c ->
            val esim = products().mapNotNull { it["esim"] as? M }.firstOrNull { it.s("activationCode") == c.body.s("activationCode") }
                ?: return@route StubServer.reply(404, mapOf2("code" to "UNKNOWN_ACTIVATION_CODE"))
            esim["downloaded"] = true
            mapOf2("code" to OK, "iccid" to esim["iccid"])
        }
    }

    // --- D-ORDER, D-ADDON: product ordering (add-ons, plan change, roaming) and the add-on catalog ---
    private fun addons() = list("addons")
    private fun catalogItem(a: M) = a.filterKeys { it in listOf("id", "nameGr", "nameEn", "iconUrl", "priceType", "price") }

    private fun ordering() {
        route("GET", "addons/{serviceId}/catalog") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            val offered = addons().filter { p.s("paymentType") in it.l("paymentTypes") }
            val (active, inactive) = offered.partition { it.s("id") in p.l("activeAddons") }
            ok("activeAddons" to active.map(::catalogItem), "inactiveAddons" to inactive.map(::catalogItem))
        }
        route("GET", "/addons/{serviceId}/details/{addonId}") { c ->
            val p = product(c["serviceId"]) ?: return@route fail("NOT_FOUND")
            val a = find("addons", c["addonId"]) ?: return@route fail("NOT_FOUND")
            val active = a.s("id") in p.l("activeAddons")
            val chosen = (p["addonOptions"] as M?)?.get(a.s("id")) as List<*>? ?: emptyList<Any>()
            ok("addon" to a.filterKeys { it !in listOf("paymentTypes", "price", "priceType") } + mapOf(
                "status" to if (active) "Active" else "Inactive", "optionInProcess" to emptyList<String>(),
                "paymentMethodType" to p["paymentType"], "balance" to p["balance"], "pocketMoney" to p["pocketMoney"],
                "buttonTypes" to (a["buttonTypes"] ?: listOf(if (active) "Delete" else "Add")),  // an add-on ordered on the web: its data's Order and order URLs
                "options" to (a["options"] as List<*>? ?: emptyList<Any>()).map { (it as M) + mapOf("isActivated" to (it.s("id") in chosen)) }))
        }
        route("POST", "product-ordering/order") { c ->
            val done = mutableListOf<String>()
            val failed = mutableListOf<String>()
            val refused = mutableListOf<String>()
            for (raw in c.body.l("productOrderItem")) {
                val item = raw as M
                val p = product(item.m("product").s("id"))
                val itemId = item.s("id") ?: ""
                val applied = p != null && when (c.body.s("category")) {
                    "addon" -> orderAddon(p, item, refused)
                    "renew" -> if (itemId.isEmpty()) { p.getOrPut("orders") { mutableListOf<Any?>() }.let { (it as L).add(item) }; true }
                        else offering(itemId)?.let { o -> p.m("plan").putAll(mapOf("id" to o["id"], "nameEn" to o["name"], "nameGr" to o["name"])); true } ?: false
                    "PRE_Change_Plan" -> offering(itemId)?.let { o ->
                        p.m("plan").putAll(mapOf("id" to o["id"], "nameEn" to o["name"], "nameGr" to o["name"])); true } ?: false
                    "roaming_roc", "roaming_limit" -> { p["roamingStatus"] = if (item.s("action") == "Delete") "None" else "InsideEu"; true }
                    else -> { p.getOrPut("orders") { mutableListOf<Any?>() }.let { (it as L).add(item) }; true }
                }
                (if (applied) done else failed).add(itemId)
            }
            // add-ons: options refused alongside chosen ones fail partly; an add-on that takes effect in a few minutes is in process
            val addon = c.body.s("category") == "addon"
            val later = done.any { find("addons", it)?.s("effectPeriod") == "FewMinutes" }
            val code = when {
                addon && refused.isNotEmpty() -> if (done.isEmpty()) "TOTAL_FAIL" else "PARTIAL_FAIL"
                failed.isEmpty() -> if (addon && later) "IN_PROCESS" else OK
                done.isEmpty() -> if (addon) "TOTAL_FAIL" else "NOT_COMPLETED"
                else -> "PARTIAL_FAIL"
            }
            val options = c.body.l("productOrderItem").flatMap { (it as M)["optionIds"] as List<*>? ?: emptyList<Any>() }.map { it.toString() }
            fail(code, "status" to if (failed.isEmpty()) "Completed" else "Failed", "orderId" to StubServer.newToken("order"),
                "hasFreeUhd" to false, "successfulOptions" to if (addon) options - refused.toSet() else done,
                "unsuccessfulOptions" to if (addon) refused else failed)
        }
    }

    private fun orderAddon(p: M, item: M, refused: MutableList<String>): Boolean {
        val addonId = item.s("id") ?: return false
        val addon = find("addons", addonId)?.takeIf { p.s("paymentType") in it.l("paymentTypes") } ?: return false
        val wanted = (item["optionIds"] as List<*>? ?: emptyList<Any>()).map { it.toString() }
        val unavailable = (addon["options"] as List<*>? ?: emptyList<Any>()).map { it as M }.filter { it["available"] == false }.map { it.s("id") }
        refused.addAll(wanted.filter { it in unavailable })
        if (item.s("action") != "Delete" && wanted.isNotEmpty() && wanted.all { it in unavailable }) return false
        val active = p.l("activeAddons")
        val options = p.getOrPut("addonOptions") { mapOf2() } as M
        if (item.s("action") == "Delete") {
            options.remove(addonId)
            return active.remove(addonId)
        }
        if (p.s("paymentType") == "prepaid") {
            val balance = p.m("balance")
            val price = addon.d("activationPrice") + addon.d("monthlyPrice")
            if (addonId !in active && balance.d("value") < price) return false
            if (addonId !in active) balance["value"] = balance.d("value") - price
        }
        if (addonId !in active) active.add(addonId)
        options[addonId] = wanted.filter { it !in unavailable }
        return true
    }

    // --- D-ACCT: user info, invoicing channel, dashboard tiles, adding a line ---
    private fun account() {
        route("GET", "account/userinfo") {
            ok(*user().filterKeys { it in listOf("email", "emailVerified", "customerSerialId", "sub", "phoneNumber", "preferredUsername", "name") }
                .toList().toTypedArray())
        }
        route("PUT", "account/userinfo") { c ->
            val token = c.body.s("otpMobileNumberValidationToken")
            val number = token?.let(::validated)
            if (token != null && number == null) return@route fail("FUSION_ERROR", "errorMessageEn" to "Invalid validation", "errorMessageGr" to "Άκυρη επιβεβαίωση")
            number?.let { user()["phoneNumber"] = it; user()["showOtpNumberDialog"] = false }
            c.body.s("preferredUsername")?.let { user()["preferredUsername"] = it }
            ok()
        }
        route("GET", "account/invoicing") { ok("invoicingChannel" to state["invoicingChannel"]) }
        // the channel is stored and reported in capitals whatever case the request names it in
        route("PUT", "account/invoicing") { c -> state["invoicingChannel"] = c.body.s("invoiceType")?.uppercase(); ok() }
        route("GET", "account/dashboard/settings") { ok("product" to products().map(::view), "dashboardServices" to state["dashboardServices"]) }
        route("PUT", "account/dashboard/settings") { c ->
            val wanted = c.body.l("dashboardServices")
            if (wanted.any { product(it?.toString()) == null }) return@route fail("NOT_FOUND")
            state["dashboardServices"] = wanted; ok()
        }
        route("POST", "account/asset") { c ->
            val number = validated(c.body.s("otpValidationToken")) ?: return@route fail("INVALID", "message" to "Invalid validation")
            if (product(number) != null) return@route fail("ALREADY_EXISTS")
            val line = StubServer.copy(state.m("subscribers")[number]) as M? ?: return@route fail("NOT_FOUND")
            products().add(mapOf2("id" to number, "name" to "Mobile", "type" to "GS", "isDefaultName" to true, "roamingStatus" to "None",
                "identified" to true, "activeAddons" to mutableListOf<Any?>(), "plan" to mapOf2("id" to "basic", "nameEn" to "Basic", "nameGr" to "Basic"))
                .apply { putAll(line) })
            ok("paymentType" to line["paymentType"], "hashedId" to number.hashCode().toString(16))
        }
    }

    // --- D-LOYALTY ---
    private fun misc() {
        route("GET", "loyalty/balance") { c ->
            val p = product(c.q("serviceId")) ?: return@route fail("NOT_FOUND")
            ok("paymentType" to p["paymentType"], "balance" to listOf(mapOf2("balance" to p.d("loyaltyPoints"), "iconUrl" to state["loyaltyIconUrl"])))
        }
    }
}
