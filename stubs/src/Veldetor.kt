// Stand-in for the Veldetor push/inbox/banner server: the device paths of VeldetorApi and the
// JWT-secured association paths of VeldetorApiSecure, over the customer's inbox and banners in
// StubServer.state. The JWT is the association token that auth/token hands out.
package stubs

import stubs.StubServer.Auth
import stubs.StubServer.Call
import stubs.StubServer.route
import stubs.StubServer.state

internal object Veldetor {

    private const val DEVICE = "/api/mobile/1.0.0.alpha/device/"
    private const val SECURE = "/api/mobile/1.0.0/association_inbox/"
    private val devices = mutableMapOf<String, M>()

    fun reset() = devices.clear()

    private fun success(data: Any? = mapOf2()) = mapOf2("data" to data, "code" to 200, "description" to "OK", "success" to true)
    private fun failure(code: Int, message: String) = StubServer.reply(code, mapOf2("data" to mapOf2("errors" to mapOf2("request" to listOf(message))),
        "code" to code, "description" to message, "success" to false))
    @Suppress("UNCHECKED_CAST")
    private fun inbox() = state.l("inbox") as MutableList<M>
    private fun message(c: Call) = inbox().firstOrNull { (it["id"] as Number).toInt() == (c.body["message_id"] as Number?)?.toInt() }

    /** Device calls need a device that registered first. */
    private fun device(path: String, handler: (Call) -> Any?) = route("POST", DEVICE + path, Auth.NONE) { c ->
        if (c.body.s("uuid") !in devices) failure(404, "unknown uuid") else handler(c)
    }

    private fun page(c: Call): M {
        val filter = (c.body["filter"] as Number?)?.toInt() ?: 0
        val from = (c.body["from"] as Number?)?.toLong() ?: Long.MIN_VALUE
        val to = (c.body["to"] as Number?)?.toLong() ?: Long.MAX_VALUE
        val campaign = (c.body["campaign_id"] as Number?)?.toInt()
        val all = inbox().filter { (it["timestamp"] as Number).toLong() in from..to && (campaign == null || (it["campaign_id"] as Number).toInt() == campaign) }
        val shown = all.filter { filter == 0 || (filter == 1) == isRead(it) }.sortedByDescending { (it["timestamp"] as Number).toLong() }
            .drop((c.body["offset"] as Number?)?.toInt() ?: 0).take((c.body["limit"] as Number?)?.toInt() ?: 100)
        return mapOf2("inbox" to shown, "read" to shown.count(::isRead), "unread" to shown.count { !isRead(it) }, "summary" to shown.size,
            "total_read" to all.count(::isRead), "total_unread" to all.count { !isRead(it) }, "total_summary" to all.size)
    }

    private fun isRead(message: M) = (message["is_read"] as Number?)?.toInt() == 1
    private fun count() = mapOf2("total" to inbox().size, "read" to inbox().count(::isRead))

    private fun mark(c: Call, read: Int): Any {
        val message = message(c) ?: return failure(404, "unknown message")
        message["is_read"] = read
        return success()
    }

    private fun delete(c: Call): Any {
        val message = message(c) ?: return failure(404, "unknown message")
        inbox().remove(message)
        return success()
    }

    private fun banners(language: String?, areas: List<String>?, limit: Int?, offset: Int?): M {
        @Suppress("UNCHECKED_CAST")
        val all = state.l("banners") as List<M>
        return success(mapOf2("areas" to all.filter { areas.isNullOrEmpty() || it.s("area_code") in areas }.map { area ->
            val banners = area.l("banners").map { it as M }.filter { b -> b.s("language") == null || language == null || b.s("language") == language }
            mapOf2("area_code" to area["area_code"], "banners" to banners.drop(offset ?: 0).take(limit ?: Int.MAX_VALUE)
                .map { b -> b.filterKeys { k -> k != "language" }.mapValues { (k, v) -> if (k == "images" || k == "buttons") absolute(v) else v } })
        }))
    }

    /** The data file writes the server's own asset URLs as paths; the server sends them whole. */
    private fun absolute(items: Any?) = (items as List<*>).map { item ->
        (item as M).mapValues { (k, v) -> if (k == "url" && v.toString().startsWith("/")) StubServer.baseUrl + v.toString().drop(1) else v }
    }

    fun register() {
        route("POST", DEVICE + "registerDevice", Auth.NONE) { c ->
            val uuid = c.body.s("uuid")?.takeIf { it in devices } ?: StubServer.newToken("device")
            devices[uuid] = c.body.apply { this["uuid"] = uuid }
            mapOf2("uuid" to uuid)
        }
        device("updateDeviceInfo") { c -> devices.getValue(c.body.s("uuid")!!).putAll(c.body); success() }
        device("associateUuidWithCredentials") { c -> devices.getValue(c.body.s("uuid")!!)["credentials"] = c.body; success() }
        device("associateUuidUsingJwt") { c ->
            val expiry = StubServer.jwts[c.body.s("jwt")] ?: return@device failure(401, "unknown jwt")
            if (expiry < StubServer.now()) return@device StubServer.reply(403, mapOf2("code" to 403, "success" to false, "fail_reason" to 1, "description" to "expired"))
            devices.getValue(c.body.s("uuid")!!)["association"] = c.body.s("jwt")
            success()
        }
        device("uploadMetadata") { c -> devices.getValue(c.body.s("uuid")!!)["metadata"] = c.body; mapOf2() }
        route("POST", DEVICE + "uploadEvents", Auth.NONE) { c -> state.getOrPut("events") { mutableListOf<Any?>() }.let { (it as L).addAll(c.bodyList) }; mapOf2() }
        device("addToInbox") { c ->
            val m = c.body.m("message")
            inbox().add(mapOf2("id" to (inbox().maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1, "campaign_id" to m["campaign_id"],
                "title" to m["title"], "description" to m["description"], "action" to m["action"], "action_data" to m["action_data"],
                "timestamp" to StubServer.now() / 1000, "is_read" to 0))
            success()
        }
        for (suffix in listOf("InboxMessage", "InboxByAssociation")) {
            device("read$suffix") { c -> mark(c, 1) }
            device(if (suffix == "InboxMessage") "markInboxMessageAsUnread" else "markInboxByAssociationAsUnread") { c -> mark(c, 0) }
            device("delete$suffix") { c -> delete(c) }
        }
        for (path in listOf("deleteAllInboxMessages", "deleteAllInboxByAssociation")) device(path) { inbox().clear(); success() }
        for (path in listOf("getInbox", "getInboxByAssociation")) device(path) { c -> page(c) }
        for (path in listOf("getInboxCount", "getInboxCountByAssociation")) device(path) { count() }

        route("POST", SECURE + "getBySecureAssociation", Auth.JWT) { c -> success(page(c)) }
        route("POST", SECURE + "getForCampaignBySecureAssociation", Auth.JWT) { c -> success(page(c)) }
        route("POST", SECURE + "countBySecureAssociation", Auth.JWT) { success(count()) }
        route("POST", SECURE + "readBySecureAssociation", Auth.JWT) { c -> mark(c, 1) }
        route("POST", SECURE + "markAsUnreadBySecureAssociation", Auth.JWT) { c -> mark(c, 0) }
        route("POST", SECURE + "deleteBySecureAssociation", Auth.JWT) { c -> delete(c) }
        route("POST", SECURE + "deleteAllBySecureAssociation", Auth.JWT) { inbox().clear(); success() }
        route("POST", "/api/mobile/banners", Auth.JWT) { c ->
            @Suppress("UNCHECKED_CAST")
            banners(c.body.s("language"), c.body["areas"] as List<String>?, (c.body["limit"] as Number?)?.toInt(), (c.body["offset"] as Number?)?.toInt())
        }
        route("GET", "/api/mobile/banners", Auth.JWT) { c ->
            banners(c.q("lang"), c.q("areas")?.split(","), c.q("limit")?.toInt(), c.q("offset")?.toInt())
        }
        route("GET", "/api/mobile/assets/{name}", Auth.NONE) { c ->
            state.m("assets")[c["name"]]?.let { StubServer.reply(200, it.toString().toByteArray(), "text/html") } ?: failure(404, "unknown asset")
        }
    }
}
