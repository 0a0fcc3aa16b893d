// Stand-in for the servers that cannot be had here: the operator's REST backend (the Retrofit APIs
// of the app), the Veldetor push/inbox/banner server and the older app's API, served together from one local
// MockWebServer. The state (one customer, see stubs/data.json) is loaded fresh at each start and
// every call reads or changes it. Card payments stay unpaid until a test calls markPaid.
package stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

typealias M = MutableMap<String, Any?>
typealias L = MutableList<Any?>

@Suppress("UNCHECKED_CAST")
fun M.m(key: String): M = this[key] as M
@Suppress("UNCHECKED_CAST")
fun M.l(key: String): L = this[key] as L
fun M.s(key: String): String? = this[key]?.toString()
fun M.d(key: String): Double = (this[key] as? Number)?.toDouble() ?: 0.0
fun mapOf2(vararg pairs: Pair<String, Any?>): M = linkedMapOf(*pairs)

object StubServer {

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: MockWebServer? = null
    internal lateinit var state: M
    private val routes = mutableListOf<Route>()

    /** Sessions (access tokens), Veldetor JWTs, sign-in grants and OTPs, each with its expiry. */
    internal val sessions = mutableMapOf<String, Long>()
    internal val jwts = mutableMapOf<String, Long>()
    internal val grants = mutableMapOf<String, Long>()
    internal val sms = mutableMapOf<String, String>()
    private var clockOffset = 0L

    val baseUrl: String get() = server!!.url("/").newBuilder().host("localhost").build().toString()

    /** Starts on a free localhost port with fresh state and returns the base URL of all the APIs. */
    @Synchronized
    fun start(): String {
        shutdown()
        state = deepMutable(json.fromJson(File(System.getProperty("stubs.data", "stubs/data.json")).readText())) as M
        listOf(sessions, jwts, grants, sms).forEach { it.clear() }
        clockOffset = 0
        dayShift = ChronoUnit.DAYS.between(DATA_DAY, LocalDate.ofEpochDay(now() / 86_400_000))
        shiftDates(state)
        Backend.reset()
        Veldetor.reset()
        if (routes.isEmpty()) {
            Backend.register()
            Veldetor.register()
            SelfCare.register()
        }
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = synchronized(StubServer) { handle(request) }
            }
            start(InetAddress.getByName("localhost"), 0)
        }
        return baseUrl
    }

    /** Stops the server outside the lock that requests take, so that a request still in flight ends. */
    fun shutdown() {
        synchronized(this) { server.also { server = null } }?.shutdown()
    }

    /** The card gateway's answer: only a test marks a payment (or card registration) paid. */
    @Synchronized
    fun markPaid(paymentId: String) = Backend.markPaid(paymentId)

    /** The sign-in service's part: a grant token for the test user, null for wrong credentials. */
    @Synchronized
    fun idmToken(email: String, password: String): String? {
        val user = state.m("user")
        if (!email.equals(user.s("email"), ignoreCase = true) || password != user.s("password")) return null
        return newToken("idm").also { grants[it] = now() + ttl() }
    }

    /** The last one-time PIN sent by SMS to a number (the phone's inbox). */
    @Synchronized
    fun lastSms(recipient: String): String? = sms[recipient]

    /** Moves the server's clock, so that tokens and PINs expire. */
    @Synchronized
    fun advanceClock(seconds: Long) {
        clockOffset += seconds * 1000
    }

    internal fun now() = System.currentTimeMillis() + clockOffset
    internal fun ttl() = ((state["tokenTtlSeconds"] as Number).toLong()) * 1000
    internal fun newToken(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "")

    internal class Call(val request: RecordedRequest, val params: Map<String, String>) {
        val body: M by lazy { (json.fromJson(request.body.clone().readUtf8().ifBlank { "{}" }) as? Map<*, *>)?.let { deepMutable(it) as M } ?: mutableMapOf() }
        val bodyList: List<Any?> by lazy { json.fromJson(request.body.clone().readUtf8()) as? List<Any?> ?: emptyList() }
        fun q(name: String): String? = request.requestUrl?.queryParameter(name)
        operator fun get(name: String): String = params.getValue(name)
        fun header(name: String): String? = request.getHeader(name)
    }

    internal enum class Auth { NONE, SESSION, JWT, LEGACY }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val auth: Auth, val handler: (Call) -> Any?)

    /** Registers a path as written in the Retrofit interface; `{name}` matches one path segment. */
    internal fun route(method: String, path: String, auth: Auth = Auth.SESSION, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = "/" + path.removePrefix("/").replace(Regex("\\{\\w+}"), "([^/]+)")
        // a literal path ("product/aliases") is tried before a pattern that also matches it ("product/{id}")
        val at = routes.indexOfFirst { it.names.size > names.size }.takeIf { it >= 0 } ?: routes.size
        routes.add(at, Route(method, Regex(pattern), names, auth, handler))
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.path?.substringBefore('?') ?: return reply(400, null)  // okhttp 3 and 4 alike
        for (route in routes) {
            val match = route.regex.matchEntire(path) ?: continue
            if (route.method != request.method) continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            val denied = when (route.auth) {
                Auth.NONE -> null
                Auth.SESSION -> checkToken(sessions, bearer(request))?.let { reply(it, mapOf2("code" to it.toString())) }
                Auth.LEGACY -> checkToken(sessions, bearer(request))?.let { reply(401, null).setHeader("WWW-Authenticate", "Bearer") }
                Auth.JWT -> checkToken(jwts, bearer(request))?.let {
                    reply(it, mapOf2("code" to it, "success" to false, "fail_reason" to if (it == 403) 1 else 2,
                        "description" to "jwt", "data" to mapOf2("errors" to mapOf2())))
                }
            }
            if (denied != null) return denied
            return when (val result = route.handler(Call(request, params))) {
                is MockResponse -> result
                else -> reply(200, result)
            }
        }
        return reply(404, mapOf2("code" to "NOT_FOUND"))
    }

    /** An unknown token is refused with 401; an expired one with 403, on which the app renews it. */
    private fun checkToken(tokens: Map<String, Long>, token: String?): Int? {
        val expiry = token?.let { tokens[it] } ?: return 401
        return if (expiry < now()) 403 else null
    }

    /** The token of an Authorization header, sent plain or Base64-encoded, with or without "Bearer". */
    internal fun bearer(request: RecordedRequest): String? {
        val raw = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        if (raw in sessions || raw in jwts) return raw
        return runCatching { String(Base64.getDecoder().decode(raw)) }.getOrNull() ?: raw
    }

    internal fun reply(status: Int, body: Any?, contentType: String = "application/json") = MockResponse().setResponseCode(status).apply {
        if (body is ByteArray) setBody(okio.Buffer().write(body)) else if (body != null) setBody(json.toJson(body))
        setHeader("Content-Type", contentType)
    }

    /** Moshi reads every number as a Double; whole ones are kept as Long so that Int/Long fields parse. */
    private fun deepMutable(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(linkedMapOf<String, Any?>()) { it.key.toString() to deepMutable(it.value) }
        is List<*> -> value.mapTo(mutableListOf()) { deepMutable(it) }
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
        else -> value
    }

    internal fun copy(value: Any?): Any? = deepMutable(value)

    /** The day that the dates in stubs/data.json are written for; at each start they move by the days since then. */
    private val DATA_DAY = LocalDate.of(2026, 12, 13)
    private val DATE = Regex("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")
    private var dayShift = 0L

    /** A date of the data file ("2026-11-30" or "2026-12-01 10:00:00") as the running stand-in holds it. */
    fun date(written: String): String = LocalDate.parse(written.take(10)).plusDays(dayShift).toString() + written.drop(10)

    private fun shiftDates(value: Any?): Any? = when (value) {
        is Map<*, *> -> (value as M).apply { replaceAll { _, v -> shiftDates(v) } }
        is List<*> -> (value as L).apply { replaceAll { shiftDates(it) } }
        is String -> if (DATE.matches(value)) date(value) else value
        else -> value
    }
}
