// Stand-in for: the alarm backend (the server that commands the alarms) the app talks to over
// HTTP at BuildConfig.BASE_API_URL and over the /api/ws websocket. It keeps accounts, alarm units,
// their state, settings, events and tracks in memory; tests and the start command run it on
// localhost. Paid services stay unpaid unless a caller sets them (setPaid or a balance to buy with).
package standin.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.abs

/**
 * Test code seeds accounts, OAuth clients, units, places, paid bundles and geozones through the
 * public helpers, then start() serves them over Ktor's CIO engine on a free localhost port. An
 * OAuth client token from /api/v5/oauth/token stands for no user until /api/v5/users/login ties it
 * to an account. Every route reads that token from the form, the query or a header; user() and
 * owned() send the 401 or 404 answer themselves and return null, so a handler only returns. A
 * command gets its "ok" first and changes the unit's bits, times and event feed 200 ms later in a
 * coroutine. A command, move() and park() share the unit's track and event state; command() and
 * move() also push JSON frames to each websocket the owner has open on /api/ws.
 */
class BackendStandIn {
    class Account(val login: String, var password: String, var nameF: String, var nameI: String, var nameO: String) {
        var balance = 0f
        val contacts = mutableListOf<JsonObject>()
        val requests = mutableListOf<String>()
        var lang: String? = null
        var pushToken: String? = null
    }

    class Unit(val id: Long, val login: String, val password: String, val model: String) {
        var owner: String? = null
        var name = "Alarm $id"
        var bits = 0L
        var x = 0.0
        var y = 0.0
        var outTemp = 0
        var gsmLevel = 3
        /** The money on the unit's SIM card (its one active SIM), in roubles. */
        var simBalance = 0f
        /** The numbers of the unit's two SIM cards. */
        var phones = listOf("+7900%07d".format(id), "+7901%07d".format(id))
        var stateTime = now()
        var commandTime = 0L
        var settingTime = 0L
        var alarmSettings = JsonObject(emptyMap())
        var navSettings = JsonObject(emptyMap())
        val events = mutableListOf<JsonObject>()
        val tracks = mutableListOf<Track>()
        var moving = false
        val paid = mutableSetOf<String>()
        val rules = ConcurrentHashMap<String, List<Int>>()
    }

    /** A trip: its points as (time s, lat, lon, speed km/h); open until the unit parks. */
    class Track(val id: Long, val deviceId: Long) {
        val points = mutableListOf<List<Double>>()
        var closed = false
    }

    /** A paid service group, its yearly period bundle id and price. */
    class Bundle(val id: Int, val group: String, val name: String, val price: Int)

    private val clients = ConcurrentHashMap<String, String>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val units = ConcurrentHashMap<Long, Unit>()
    private val places = mutableListOf<Triple<String, Double, Double>>()
    private val bundles = mutableListOf<Bundle>()
    private val geozones = mutableListOf<JsonObject>()
    private val sockets = ConcurrentHashMap<String, MutableSet<DefaultWebSocketServerSession>>()
    private var nextId = 1000L
    private var server: EmbeddedServer<*, *>? = null
    private var baseUrl = ""

    /** The e-mails whose password reset was asked for, in order. */
    val passwordResets = mutableListOf<String>()

    fun addClient(id: String, secret: String) { clients[id] = secret }
    fun addAccount(login: String, password: String, nameF: String = "", nameI: String = "", nameO: String = "") =
        Account(login, password, nameF, nameI, nameO).also { accounts[login] = it }
    fun account(login: String) = accounts.getValue(login)
    /** A unit as made at the factory: its own login and password, added to an account later. */
    fun addUnit(login: String, password: String, model: String = "X-1800"): Long =
        synchronized(this) { nextId++ }.also { units[it] = Unit(it, login, password, model) }
    fun unit(id: Long) = units.getValue(id)
    fun giveUnit(id: Long, owner: String) { units.getValue(id).owner = owner }
    fun addPlace(name: String, lat: Double, lon: Double) { places += Triple(name, lat, lon) }
    fun addBundle(id: Int, group: String, name: String, price: Int) { bundles += Bundle(id, group, name, price) }
    fun setPaid(deviceId: Long, group: String) { units.getValue(deviceId).paid += group }
    fun addGeozone(name: String, points: String, radius: Long) =
        buildJsonObject { put("id", geozones.size + 1); put("name", name); put("type", "polygon"); put("points", points); put("radius", radius) }
            .also { geozones += it }

    /** The unit drives to (lat, lon): a point of its open track (a new one when parked), sent on the websocket. */
    fun move(deviceId: Long, lat: Double, lon: Double, speed: Double) = runBlocking {
        val unit = units.getValue(deviceId)
        val track = unit.tracks.lastOrNull()?.takeIf { !it.closed } ?: Track(unit.tracks.size + 1L, unit.id).also { unit.tracks += it }
        unit.x = lat; unit.y = lon; unit.moving = true; unit.stateTime = now()
        track.points += listOf(unit.stateTime.toDouble(), lat, lon, speed)
        val owner = unit.owner ?: return@runBlocking
        broadcast(owner, frame("point", buildJsonObject { put("dev_id", unit.id); put("dtime", unit.stateTime); put("speed", speed); put("x", lat); put("y", lon) }))
        broadcast(owner, frame("state", state(unit)))
    }

    /** The unit stops: its open track closes and goes into the event feed. */
    fun park(deviceId: Long) {
        val unit = units.getValue(deviceId)
        unit.moving = false
        val track = unit.tracks.lastOrNull()?.takeIf { !it.closed } ?: return
        track.closed = true
        unit.events += buildJsonObject { put("type", 2); put("time", now()); put("obj", track(track, false)) }
    }

    /**
     * An event the unit recorded earlier (at `time`, seconds), where it stands now: the feed is kept
     * in time order, as the alarm sent it.
     */
    fun addEvent(deviceId: Long, eventId: Int, time: Long) {
        val unit = units.getValue(deviceId)
        val event = buildJsonObject {
            put("id", unit.events.size + 1L); put("dev_id", unit.id); put("time", time); put("dtime", time)
            put("eventid1", eventId); put("eventid2", 0); put("bit_state_1", unit.bits); put("x", unit.x); put("y", unit.y)
        }
        val at = unit.events.indexOfFirst { it["time"].long()!! > time }.takeIf { it >= 0 } ?: unit.events.size
        unit.events.add(at, buildJsonObject { put("type", 1); put("time", time); put("obj", event) })
    }

    /** Starts on a free port of localhost and returns the base URL. */
    fun start(): String {
        val s = embeddedServer(CIO, port = 0, host = "localhost") {
            install(WebSockets)
            routing { routes(); documentService() }
        }.start(wait = false)
        server = s
        baseUrl = "http://localhost:" + runBlocking { s.engine.resolvedConnectors().first().port }
        return baseUrl
    }

    fun stop() { server?.stop(0, 0) }

    // The document service (app.api.ApiService): the owner's documents and the service applications.

    /** A multipart form the document service took: its text fields, and its files by field name. */
    class Upload(val path: String, val fields: Map<String, String>, val files: Map<String, ByteArray>)

    /** The forms the document service took, in order. */
    val uploads = CopyOnWriteArrayList<Upload>()

    private fun Routing.documentService() {
        for (path in listOf("/upload_docs", "/submit_application")) post(path) {
            val fields = mutableMapOf<String, String>()
            val files = mutableMapOf<String, ByteArray>()
            call.receiveMultipart(formFieldLimit = 64L shl 20).forEachPart { part ->
                when (part) {
                    is PartData.FormItem -> fields[part.name.orEmpty()] = part.value
                    is PartData.FileItem -> files[part.name.orEmpty()] = part.provider().toByteArray()
                    else -> {}
                }
                part.dispose()
            }
            uploads += Upload(path, fields, files)
            ok(status("ok"))
        }
    }

    private fun io.ktor.server.routing.Routing.routes() {
        post("/api/v5/oauth/token") {
            val (id, secret) = call.request.headers["Authorization"]?.removePrefix("Basic ")
                ?.let { String(Base64.getDecoder().decode(it)).split(":", limit = 2) }?.takeIf { it.size == 2 }
                ?: listOf("", "")
            if (clients[id] == null || clients[id] != secret) return@post fail(HttpStatusCode.Unauthorized, "Unknown client")
            val token = UUID.randomUUID().toString()
            tokens[token] = ""
            ok(buildJsonObject { put("access_token", token) })
        }
        post("/api/v5/users/login") {
            val form = call.receiveParameters()
            val token = form["access_token"]?.takeIf { tokens.containsKey(it) }
                ?: return@post fail(HttpStatusCode.Unauthorized, "Invalid token")
            val account = form["login"]?.let { accounts[it] }
            if (account == null || account.password != form["password"]) return@post ok(status("fail", "Wrong login or password"))
            tokens[token] = account.login
            form["token"]?.let { account.pushToken = it }
            ok(status("ok"))
        }
        post("/api/v5/users/register") {
            val form = call.receiveParameters()
            clientToken(form) ?: return@post
            val email = form["email"].orEmpty()
            if (accounts.containsKey(email)) return@post ok(status("fail", "The e-mail is already registered"))
            addAccount(email, form["password"].orEmpty(), form["name_f"].orEmpty(), form["name_i"].orEmpty(), form["name_o"].orEmpty())
            ok(status("ok"))
        }
        post("/api/users/resetpass") {
            val form = call.receiveParameters()
            clientToken(form) ?: return@post
            val email = form["email"]
            if (email == null || !accounts.containsKey(email)) return@post ok(status("fail", "No such user"))
            passwordResets += email
            ok(status("ok"))
        }
        post("/api/users/logout") {
            val form = call.receiveParameters()
            user(form) ?: return@post
            tokens.remove(form["access_token"])
            ok(status("ok"))
        }
        post("/api/iamalive") { user(call.receiveParameters()) ?: return@post; ok(status("ok")) }
        get("/api/devices") {
            val user = user(call.request.queryParameters) ?: return@get
            ok(JsonArray(units.values.filter { it.owner == user.login }.sortedBy { it.id }.map { device(it) }))
        }
        post("/api/devices/add") {
            val form = call.receiveParameters()
            val user = user(form) ?: return@post
            val unit = units.values.firstOrNull { it.login == form["login"] && it.password == form["password"] }
                ?: return@post ok(status("fail", "Wrong device login or password"))
            if (unit.owner != null && unit.owner != user.login) return@post ok(status("fail", "The device belongs to another user"))
            unit.owner = user.login
            form["name"]?.takeIf { it.isNotEmpty() }?.let { unit.name = it }
            ok(status("ok"))
        }
        delete("/api/devices") {
            val user = user(call.request.queryParameters) ?: return@delete
            val id = call.request.queryParameters["id"]?.toLongOrNull() ?: -1
            val unit = id?.let { units[it] }?.takeIf { it.owner == user.login }
            unit?.owner = null
            ok(buildJsonObject {
                put("status", if (unit != null) "ok" else "fail")
                put("action_result", buildJsonObject { put("$id", if (unit != null) "ok" else "Device not found") })
            })
        }
        put("/api/devices/profile") {
            val user = user(call.request.queryParameters) ?: return@put
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            val unit = owned(user, body["id"].long()) ?: return@put
            unit.name = body["name"].str() ?: unit.name
            ok(status("ok"))
        }
        post("/api/devices/command") {
            val form = call.receiveParameters()
            val user = user(form) ?: return@post
            val unit = owned(user, form["id"]?.toLongOrNull()) ?: return@post
            val command = form["command"]?.toIntOrNull() ?: return@post ok(status("fail", "No command"))
            ok(status("ok"))
            // The alarm carries the command out a moment after the server has accepted it.
            call.application.launch { delay(200); command(unit, command) }
        }
        get("/api/devices/settings") {
            val user = user(call.request.queryParameters) ?: return@get
            val unit = owned(user, call.request.queryParameters["id"]?.toLongOrNull()) ?: return@get
            ok(buildJsonObject {
                put("device_settings", buildJsonObject {
                    put("${unit.id}", buildJsonArray {
                        add(buildJsonObject { put("alarm_settings", unit.alarmSettings); put("nav8_settings", unit.navSettings) })
                    })
                })
                put("status", "ok")
            })
        }
        put("/api/devices/settings") {
            val user = user(call.request.queryParameters) ?: return@put
            val unit = owned(user, call.request.queryParameters["id"]?.toLongOrNull()) ?: return@put
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            // A NAV tracker's settings carry its option bits in "enable"; everything else is the alarm's.
            if (body.containsKey("enable")) unit.navSettings = JsonObject(unit.navSettings + body)
            else unit.alarmSettings = JsonObject(unit.alarmSettings + body)
            unit.settingTime = now()
            ok(status("ok"))
        }
        get("/api/updates") {
            val user = user(call.request.queryParameters) ?: return@get
            val own = units.values.filter { it.owner == user.login }
            ok(buildJsonObject {
                put("stats", JsonObject(own.associate { "${it.id}" to state(it) }))
                put("time", JsonObject(own.associate {
                    "${it.id}" to buildJsonObject { put("online", it.stateTime); put("command", it.commandTime); put("setting", it.settingTime) }
                }))
                put("ts", now())
            })
        }
        get("/api/lenta") {
            val q = call.request.queryParameters
            val user = user(q) ?: return@get
            val unit = owned(user, q["id"]?.toLongOrNull()) ?: return@get
            val from = q["from"]?.toLongOrNull() ?: now()
            val limit = q["limit"]?.toIntOrNull() ?: 20
            val page = unit.events.filter { it["time"].long()!! <= from }.reversed().take(limit)
            ok(buildJsonObject {
                put("from", from)
                // The next page starts a second before this one's oldest event.
                put("to", (page.lastOrNull()?.get("time").long() ?: from) - 1)
                put("lenta", JsonArray(page))
                put("status", "ok")
            })
        }
        get("/api/tracks/data") {
            val q = call.request.queryParameters
            val user = user(q) ?: return@get
            val unit = owned(user, q["dev_id"]?.toLongOrNull()) ?: return@get
            ok(JsonArray(unit.tracks.filter { q["id"] == null || it.id == q["id"]?.toLongOrNull() }.map { track(it, true) }))
        }
        get("/api/current-track") {
            val q = call.request.queryParameters
            val user = user(q) ?: return@get
            val unit = owned(user, q["id"]?.toLongOrNull()) ?: return@get
            ok(buildJsonObject {
                unit.tracks.lastOrNull()?.takeIf { !it.closed }?.let { put("track", track(it, true)) }
                put("ts", now()); put("status", "ok")
            })
        }
        get("/api/geozones/list") { user(call.request.queryParameters) ?: return@get; ok(JsonArray(geozones)) }
        get("/api/geozones") {
            user(call.request.queryParameters) ?: return@get
            geozones.firstOrNull { "${it["id"]}" == call.request.queryParameters["id"] }?.let { ok(it) }
                ?: fail(HttpStatusCode.NotFound, "No such geozone")
        }
        get("/api/users/profile") {
            val user = user(call.request.queryParameters) ?: return@get
            ok(buildJsonObject {
                put("response", buildJsonObject {
                    put("name_f", user.nameF); put("name_i", user.nameI); put("name_o", user.nameO); put("balance", user.balance)
                })
                put("status", "ok")
            })
        }
        put("/api/users/profile") {
            // The profile and the password change come as request headers.
            val user = user(call.request.queryParameters) ?: return@put
            val h = call.request.headers
            if (!h["password_new"].isNullOrEmpty()) {
                if (h["password_old"] != user.password) return@put ok(status("fail", "Wrong current password"))
                user.password = h["password_new"]!!
            }
            h["name_f"]?.let { user.nameF = it }; h["name_i"]?.let { user.nameI = it }; h["name_o"]?.let { user.nameO = it }
            ok(status("ok"))
        }
        delete("/api/users/delete") {
            val user = user(call.request.queryParameters) ?: return@delete
            accounts.remove(user.login)
            units.values.filter { it.owner == user.login }.forEach { it.owner = null }
            tokens.entries.removeIf { it.value == user.login }
            ok(status("ok"))
        }
        post("/api/paid_bundles/create_bill") {
            val user = user(call.request.queryParameters) ?: return@post
            user.requests += "bill ${call.request.queryParameters["amount"]}"
            ok(buildJsonObject { put("url", "$baseUrl/bills/${user.requests.size}") })
        }
        post("/api/sputnik/backcall") {
            val form = call.receiveParameters()
            val user = user(form) ?: return@post
            user.requests += "call back ${form["phone"].orEmpty()} ${form["schedule"].orEmpty()}"
            ok(status("ok"))
        }
        post("/api/v5/support/appeal") {
            val user = user(call.request.queryParameters) ?: return@post
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            owned(user, body["deviceId"].long()) ?: return@post
            user.requests += "appeal ${body["deviceId"]}"
            ok(buildJsonObject { put("appealId", "${user.requests.size}") })
        }
        get("/api/contacts") { ok(JsonArray((user(call.request.queryParameters) ?: return@get).contacts)) }
        post("/api/users/generate_auth_code") {
            user(call.request.queryParameters) ?: return@post
            ok(buildJsonObject { put("code", (1000..9999).random().toString()) })
        }
        get("/api/paid_bundles") {
            val user = user(call.request.queryParameters) ?: return@get
            owned(user, call.request.queryParameters["dev_id"]?.toLongOrNull()) ?: return@get
            ok(buildJsonObject {
                put("status", "ok")
                put("response", JsonArray(bundles.map { b ->
                    buildJsonObject { put("id", b.id); put("name", b.name); put("period", "year"); put("price", b.price) }
                }))
            })
        }
        get("/api/paid_bundles/group") {
            val user = user(call.request.queryParameters) ?: return@get
            val unit = owned(user, call.request.queryParameters["dev_id"]?.toLongOrNull()) ?: return@get
            ok(JsonObject(bundles.associate { b ->
                b.group to buildJsonObject {
                    put("active", if (b.group in unit.paid) 1 else 0)
                    if (b.group in unit.paid) put("active_id", b.id)
                    put("name", b.name)
                    put("period", buildJsonObject { put("year", buildJsonObject { put("id", b.id); put("price", b.price) }) })
                }
            }))
        }
        post("/api/paid_bundles/buy") {
            val form = call.receiveParameters()
            val user = user(form) ?: return@post
            val bundle = bundles.firstOrNull { "${it.id}" == form["id"] } ?: return@post ok(status("fail", "No such service"))
            // Without a dev_id the purchase is the account's own: the add-systems screen buys more systems so.
            val unit = form["dev_id"]?.let { owned(user, it.toLongOrNull()) ?: return@post }
            if (user.balance < bundle.price) return@post ok(status("fail", "Not enough money on the balance"))
            user.balance -= bundle.price
            if (unit != null) unit.paid += bundle.group else user.requests += "buy ${bundle.name}"
            ok(status("ok"))
        }
        get("/api/geo") {
            val q = call.request.queryParameters
            user(q) ?: return@get
            val lat = q["lat"]?.toDoubleOrNull() ?: 0.0
            val lon = q["lon"]?.toDoubleOrNull() ?: 0.0
            // The nearest known place within about a kilometre, else the coordinates themselves.
            val place = places.filter { abs(it.second - lat) < 0.01 && abs(it.third - lon) < 0.01 }
                .minByOrNull { abs(it.second - lat) + abs(it.third - lon) }
            ok(buildJsonObject { put("short", place?.first ?: "%.5f, %.5f".format(java.util.Locale.ROOT, lat, lon)) })
        }
        get("/api/rules/forpush") {
            val q = call.request.queryParameters
            val user = user(q) ?: return@get
            val unit = owned(user, q["dev_id"]?.toLongOrNull()) ?: return@get
            ok(buildJsonObject { put("dev_id", unit.id); put("events", JsonArray(unit.rules[q["mobile_id"]].orEmpty().map { JsonPrimitive(it) })) })
        }
        post("/api/rules/forpush") {
            val user = user(call.request.queryParameters) ?: return@post
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            val unit = owned(user, body["dev_id"].long()) ?: return@post
            unit.rules[body["mobile_id"].str().orEmpty()] = (body["events"] as? JsonArray).orEmpty().map { it.long()!!.toInt() }
            ok(status("ok"))
        }
        post("/api/users/update_contact_lang") {
            val form = call.receiveParameters(); (user(form) ?: return@post).lang = form["lang"]; ok(status("ok"))
        }
        post("/api/v5/users/update_mobile_token") {
            val form = call.receiveParameters(); (user(form) ?: return@post).pushToken = form["token"]; ok(status("ok"))
        }
        webSocket("/api/ws") {
            val login = call.request.queryParameters["access_token"]?.let { tokens[it] }?.takeIf { it.isNotEmpty() }
                ?: return@webSocket close(CloseReason(4001, "Unauthorized"))
            sockets.getOrPut(login) { CopyOnWriteArraySet() }.add(this)
            try {
                units.values.filter { it.owner == login }.forEach { send(Frame.Text(frame("initial-state", state(it)))) }
                for (frame in incoming) if (frame is Frame.Text) frame.readText()
            } finally {
                sockets[login]?.remove(this)
            }
        }
    }

    /**
     * Applies a command to the unit: 1 arms, 2 disarms, 4 starts the engine, 8 stops it; any other
     * command is only acknowledged. The alarm records an event, and both go out on the websocket.
     */
    private suspend fun command(unit: Unit, command: Int) {
        when (command) {
            1 -> unit.bits = unit.bits or LOCKED
            2 -> unit.bits = unit.bits and LOCKED.inv()
            4 -> unit.bits = unit.bits or ENGINE or IGNITION
            8 -> unit.bits = unit.bits and (ENGINE or IGNITION).inv()
        }
        unit.stateTime = now()
        unit.commandTime = unit.stateTime
        val event = buildJsonObject {
            put("id", unit.events.size + 1L); put("dev_id", unit.id); put("time", unit.stateTime); put("dtime", unit.stateTime)
            put("eventid1", command); put("eventid2", 0); put("bit_state_1", unit.bits); put("x", unit.x); put("y", unit.y)
        }
        unit.events += buildJsonObject { put("type", 1); put("time", unit.stateTime); put("obj", event) }
        val owner = unit.owner ?: return
        broadcast(owner, frame("command", buildJsonObject { put("dev_id", unit.id); put("command", command); put("result", 0) }))
        broadcast(owner, frame("state", state(unit)))
        broadcast(owner, frame("event", event))
    }

    private suspend fun broadcast(login: String, text: String) =
        sockets[login].orEmpty().forEach { runCatching { it.send(Frame.Text(text)) } }

    private fun frame(type: String, data: JsonElement) = buildJsonObject { put("type", type); put("data", data) }.toString()

    private fun track(t: Track, withItems: Boolean) = buildJsonObject {
        val first = t.points.first()
        val last = t.points.last()
        put("id", t.id); put("dev_id", t.deviceId); put("start", first[0].toLong()); put("end", last[0].toLong())
        put("start_x", first[1]); put("start_y", first[2]); put("end_x", last[1]); put("end_y", last[2])
        put("speed", t.points.maxOf { it[3] }); put("closed", if (t.closed) 1 else 0)
        // Length in km, along the points (1 degree of latitude is about 111 km).
        put("len", t.points.zipWithNext { a, b -> 111.0 * Math.hypot(b[1] - a[1], (b[2] - a[2]) * Math.cos(Math.toRadians(a[1]))) }.sum())
        if (withItems) put("items", JsonArray(t.points.map { p ->
            buildJsonObject { put("ts", p[0].toLong()); put("x", p[1]); put("y", p[2]); put("speed", p[3]) }
        }))
    }

    private fun device(u: Unit) = buildJsonObject {
        put("id", u.id); put("name", u.name); put("type", "alarm"); put("model", u.model)
        put("phone", u.phones[0]); put("phone1", u.phones[1])
        put("features", buildJsonObject {
            put("autostart", 1); put("heater", 1); put("sensors", 1); put("notification", 1)
            // A NAV tracker (its model names it) reports itself as one.
            // Its EGTS variant (model NAV-12E) drives a pre-heater as well.
            if (u.model.startsWith("NAV-12E")) put("nav12egts", 1)
            else if (u.model.startsWith("NAV-12")) put("nav12", 1) else if (u.model.startsWith("NAV-11")) put("nav11", 1)
        })
        put("permissions", buildJsonObject { put("control", 1) })
    }

    private fun state(u: Unit) = buildJsonObject {
        put("dev_id", u.id); put("bit_state_1", u.bits); put("online", 1); put("online_mode", 1)
        put("x", u.x); put("y", u.y); put("out_temp", u.outTemp); put("gsm_level", u.gsmLevel); put("state", u.stateTime)
        put("active_sim", 0); put("balance", buildJsonObject { put("cur", "RUB"); put("value", u.simBalance) })
        put("engine_rpm", if (u.bits and ENGINE != 0L) 800 else 0); put("move", if (u.moving) 1 else 0)
    }

    private fun status(status: String, error: String? = null) = buildJsonObject {
        put("status", status); if (error != null) put("error_text", error)
    }

    private suspend fun RoutingContext.ok(body: JsonElement) = call.respondText(body.toString(), ContentType.Application.Json)

    private suspend fun RoutingContext.fail(code: HttpStatusCode, error: String) =
        call.respondText(status("fail", error).toString(), ContentType.Application.Json, code)

    private fun token(call: ApplicationCall, params: Parameters) =
        params["access_token"] ?: call.request.queryParameters["access_token"] ?: call.request.headers["access_token"]

    /** The client token of the request, answering 401 when it is unknown. */
    private suspend fun RoutingContext.clientToken(params: Parameters): String? =
        token(call, params)?.takeIf { tokens.containsKey(it) } ?: null.also { fail(HttpStatusCode.Unauthorized, "Invalid token") }

    /** The user the request's token was logged in for, answering 401 when there is none. */
    private suspend fun RoutingContext.user(params: Parameters): Account? =
        token(call, params)?.let { tokens[it] }?.let { accounts[it] } ?: null.also { fail(HttpStatusCode.Unauthorized, "Invalid token") }

    /** The user's unit [id], answering 404 with the reason, as the readers take an error, when it is not theirs. */
    private suspend fun RoutingContext.owned(user: Account, id: Long?): Unit? =
        id?.let { units[it] }?.takeIf { it.owner == user.login } ?: null.also { fail(HttpStatusCode.NotFound, "Device not found") }

    private fun JsonElement?.long() = (this as? JsonPrimitive)?.content?.toDoubleOrNull()?.toLong()
    private fun JsonElement?.str() = (this as? JsonPrimitive)?.content

    companion object {
        const val LOCKED = 1L
        const val ENGINE = 1L shl 2
        const val IGNITION = 1L shl 3
        fun now() = System.currentTimeMillis() / 1000
    }
}
