// Stand-in for the app's servers (drawing API, AiDraw API with its upload token, the Qiniu upload, the
// account server with its agreement pages, and the images they name, banner pictures included): one
// HTTP server on 127.0.0.1 keeping its state in memory.
package stubserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class StubServer {

    private class User(val id: Long, val nickName: String, val avatarUrl: String) {
        /** VIP; set only by a paid order. */
        @Volatile
        var mStatus = false
        @Volatile
        var token = ""
    }

    class Order(val orderId: String, val userId: Long, val goodId: String, val price: Double) {
        @Volatile
        var paid = false
    }

    private class Task(
        val id: Long,
        val owner: String,
        val request: Map<String, Any?>,
        val number: Int,
        val queueSize: Int
    ) {
        @Volatile
        var productUrl: String? = null
    }

    /** An answer in the JSON envelope with a code other than 200. */
    private class Fail(val code: Int, message: String) : Exception(message)

    private class Reply(val status: Int, val type: String, val bytes: ByteArray)

    /** A build of the app that the update check offers. */
    private class Build(val versionCode: Long, val versionName: String, val url: String?)

    private class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: ByteArray,
        val token: String?
    )

    private val moshi = Moshi.Builder().build()
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java).serializeNulls()
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    private val prompts = load("prompts.json").list("prompts").map { it as String }
    private val wordPkgs = load("wordpkgs.json").objects("wordPkgs").map {
        WordPkgData(it.long("id")!!, it.str("name")!!, it.str("nameEn")!!, it.str("cover"), it.str("phrase"), it.str("phraseEn"))
    }
    private val drafts = load("drafts.json").objects("drafts").map {
        DraftData(it.long("id")!!, it.list("images").map { name -> name as String }, it.str("keywordCn")!!, it.long("styleId"), it.str("styleCn"))
    }
    private val goodsData = load("goods.json")
    @Suppress("UNCHECKED_CAST")
    private val goodsLists = (goodsData["goodsLists"] as Map<String, List<Map<String, Any?>>>).mapValues { (_, list) ->
        list.map {
            Good(
                it.str("id")!!, it.str("name")!!, it.double("realPrice")!!, it.double("originalPrice"),
                it.str("angleCopy"), it.str("bottomCopy"), it["selectedSwitch"] as Boolean?
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    private val merchant = goodsData["merchant"] as Map<String, Any?>
    private val adOptions = load("ad_options.json").objects("options").map {
        mapOf("key" to it.str("key")!!, "show" to it["show"] as Boolean, "num" to it.int("num"))
    }
    private val merchantKey = UUID.randomUUID().toString().replace("-", "")

    private val lock = Any()
    private var nextUserId = 1L
    private var nextTaskId = 1L
    private val usersByCode = HashMap<String, User>()
    private val usersByToken = HashMap<String, User>()
    private val orderMap = LinkedHashMap<String, Order>()
    private val tasks = LinkedHashMap<Long, Task>()
    private val uploadTokens = HashMap<String, String>()
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private val images = ConcurrentHashMap<String, ByteArray>()

    /** The newest build the update check offers; at first the app's own. */
    @Volatile
    private var latestBuild = Build(102, "1.0.2", null)

    private val renderThread = Executors.newSingleThreadExecutor(daemon("stub-renderer"))

    /** "http://127.0.0.1:PORT/" once started. */
    var url: String = ""
        private set

    /** The orders made so far, oldest first. */
    val orders: List<Order>
        get() = synchronized(lock) { orderMap.values.toList() }

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.executor = Executors.newCachedThreadPool(daemon("stub-server"))
        http.createContext("/") { handle(it) }
        http.start()
        url = "http://127.0.0.1:${http.address.port}/"
        return this
    }

    /** Test only: the payment of [orderId] arrived; its buyer becomes VIP. */
    fun markOrderPaid(orderId: String) {
        synchronized(lock) {
            val order = orderMap[orderId] ?: throw IllegalArgumentException("no order $orderId")
            order.paid = true
            usersByCode.values.first { it.id == order.userId }.mStatus = true
        }
    }

    /** Test only: a newer build of the app is published; the update check offers it. */
    fun publishBuild(versionCode: Long, versionName: String, url: String?) {
        latestBuild = Build(versionCode, versionName, url)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val call = Call(
                exchange.requestMethod,
                uri.path,
                parseQuery(uri.rawQuery),
                exchange.requestBody.readBytes(),
                exchange.requestHeaders.getFirst("token")?.takeIf { it.isNotBlank() }
            )
            try {
                route(call)
            } catch (fail: Fail) {
                envelope(fail.code, fail.message ?: "", null)
            }
        } catch (e: Exception) {
            Reply(500, "text/plain; charset=utf-8", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun route(call: Call): Reply = when ("${call.method} ${call.path}") {
        "GET /api/util/aiDraw/fashion/prompt" -> ok(recommendPrompt(call))
        "POST /api/util/incantation/listCommunity" -> ok(page(call, wordPkgs.map { wordPkgJson(it) }))
        "POST /api/util/image/listCommunity" -> ok(draftPage(call))
        "POST /api/v1/ai-draw/create" -> ok(createTask(call))
        "GET /api/v1/ai-draw/generate" -> ok(queryTask(call))
        "GET /api/v1/ai-draw/task/count" -> ok(taskCount(call))
        "GET /api/auth/app_qn_oss/up_token" -> upToken(call)
        "POST /upload" -> upload(call)
        "POST /account/login/wechat" -> ok(signIn(call))
        "GET /account/user" -> ok(userJson(requireUser(call)))
        "POST /account/logout" -> ok(logout(call))
        "GET /account/goods" -> ok(goods(call))
        "POST /account/order" -> ok(createOrder(call))
        "GET /account/order" -> ok(orderState(call))
        "GET /account/ad/options" -> ok(adOptions)
        "POST /account/feedback" -> ok(feedback(call))
        "GET /account/update" -> ok(update(call))
        "POST /account/statistics/fail" -> ok(failStatistic(call))
        "GET /agreement/privacy.html" -> agreement(call, "隐私政策")
        "GET /agreement/user.html" -> agreement(call, "用户协议")
        else -> if (call.method == "GET" && call.path.startsWith("/image/")) {
            image(call.path.removePrefix("/image/"))
        } else if (call.method == "GET" && call.path.startsWith("/aiDraw/predict/output/")) {
            image(call.path.removePrefix("/aiDraw/predict/output/"))
        } else {
            text(404, "no such path: ${call.method} ${call.path}")
        }
    }

    // ---- drawing API (MainApi)

    private fun recommendPrompt(call: Call): Map<String, Any?> {
        call.query["modelId"]?.toIntOrNull() ?: throw Fail(400, "modelId is required")
        return mapOf("zh" to prompts.random())
    }

    private fun draftPage(call: Call): Map<String, Any?> {
        val body = json(call)
        val mode = body.str("mode") ?: "community"
        if (mode != "community") {
            throw Fail(400, "unknown mode $mode")
        }
        return page(call, drafts.map { draftJson(it) })
    }

    private fun page(call: Call, all: List<Any>): Map<String, Any?> {
        val body = json(call)
        val current = body.int("current") ?: throw Fail(400, "current is required")
        val size = body.int("size") ?: throw Fail(400, "size is required")
        if (current < 1 || size < 1) {
            throw Fail(400, "current and size start at 1")
        }
        val from = (current - 1).toLong() * size
        val records = if (from >= all.size) emptyList() else all.subList(from.toInt(), minOf(all.size.toLong(), from + size).toInt())
        return mapOf("current" to current, "size" to size, "total" to all.size, "records" to records)
    }

    private fun wordPkgJson(it: WordPkgData) = mapOf(
        "id" to it.id,
        "name" to it.name,
        "nameEn" to it.nameEn,
        "cover" to it.cover?.let { name -> imageUrl(name) },
        "phrase" to it.phrase,
        "phraseEn" to it.phraseEn
    )

    private fun draftJson(it: DraftData) = mapOf(
        "id" to it.id,
        "url" to it.images.joinToString(",") { name -> imageUrl(name) },
        "keywordCn" to it.keywordCn,
        "styleId" to it.styleId,
        "styleCn" to it.styleCn
    )

    // ---- AiDraw API

    private fun createTask(call: Call): Map<String, Any?> {
        val owner = ownerOf(call)
        val body = json(call)
        val width = body.int("width") ?: throw Fail(400, "width is required")
        val height = body.int("height") ?: throw Fail(400, "height is required")
        if (width !in 64..768 || height !in 64..768 || width % 64 != 0 || height % 64 != 0) {
            throw Fail(400, "width and height must be multiples of 64 from 64 to 768")
        }
        val number = body.int("number") ?: 1
        if (number !in 1..10) {
            throw Fail(400, "number must be from 1 to 10")
        }
        val prompt = body.str("prompt")?.takeIf { it.isNotBlank() }
        val promptCn = body.str("promptCn")?.takeIf { it.isNotBlank() }
        val originUrl = body.str("originUrl")?.takeIf { it.isNotBlank() }
        if (prompt == null && promptCn == null && originUrl == null) {
            throw Fail(400, "a prompt or an origin image is required")
        }
        if (originUrl != null) {
            val key = runCatching { URI(originUrl).path }.getOrNull()?.trimStart('/')
            if (key == null || !uploads.containsKey(key)) {
                throw Fail(400, "origin image $key was not uploaded")
            }
        }
        val task = synchronized(lock) {
            val waiting = tasks.values.count { it.productUrl == null }
            Task(nextTaskId++, owner, body, number, waiting).also { tasks[it.id] = it }
        }
        val text = prompt ?: promptCn ?: originUrl!!
        renderThread.execute {
            task.productUrl = (1..number).joinToString(",") { n ->
                val name = "${task.id}_$n.png"
                images[name] = Renderer.png(width, height, text, n - 1)
                imageUrl(name)
            }
        }
        return taskJson(task)
    }

    private fun queryTask(call: Call): Map<String, Any?> {
        val id = call.query["id"]?.toLongOrNull() ?: throw Fail(400, "id is required")
        val task = synchronized(lock) { tasks[id] } ?: throw Fail(404, "task $id not found")
        return taskJson(task)
    }

    private fun taskCount(call: Call): Map<String, Any?> {
        val owner = ownerOf(call)
        return mapOf("count" to synchronized(lock) { tasks.values.count { it.owner == owner } })
    }

    private fun taskJson(task: Task): Map<String, Any?> {
        val r = task.request
        return mapOf(
            "promptCn" to r["promptCn"],
            "prompt" to r["prompt"],
            "width" to r.int("width"),
            "height" to r.int("height"),
            "layers" to r.int("layers"),
            "number" to task.number,
            "scale" to r.int("scale"),
            "seed" to r.int("seed"),
            "originUrl" to r["originUrl"],
            "strength" to r.int("strength"),
            "productUrl" to task.productUrl,
            "id" to task.id,
            "size" to task.queueSize
        )
    }

    /** The signed-in user's id, or "anonymous" without a token. */
    private fun ownerOf(call: Call): String =
        if (call.token == null) "anonymous" else requireUser(call).id.toString()

    private fun upToken(call: Call): Reply {
        val filename = call.query["filename"]?.takeIf { it.isNotBlank() } ?: return text(400, "filename is required")
        val product = call.query["product"]?.takeIf { it.isNotBlank() } ?: return text(400, "product is required")
        val token = "up-" + UUID.randomUUID()
        synchronized(lock) { uploadTokens[token] = "$product/$filename" }
        return text(200, token)
    }

    /**
     * The key and token come from the query and the file is the raw body, whereas Qiniu's form
     * upload takes token, key and file as multipart form fields.
     */
    private fun upload(call: Call): Reply {
        val key = call.query["key"] ?: return jsonReply(400, mapOf("error" to "key is required"))
        val allowed = call.query["token"]?.let { synchronized(lock) { uploadTokens[it] } }
        if (allowed != key) {
            return jsonReply(401, mapOf("error" to "bad token for $key"))
        }
        if (call.body.isEmpty()) {
            return jsonReply(400, mapOf("error" to "empty file"))
        }
        uploads[key] = call.body
        // The hash here is the body's MD5 in lowercase hex, whereas Qiniu's upload answers with
        // its own etag of the file.
        return jsonReply(200, mapOf("key" to key, "hash" to md5(call.body)))
    }

    private fun image(name: String): Reply {
        if (!Regex("[A-Za-z0-9_.-]+\\.png").matches(name)) {
            return text(404, "no image $name")
        }
        images[name]?.let { return Reply(200, "image/png", it) }
        // Task pictures exist once drawn; every other name is drawn from the name itself, its
        // size from a "_WxH" suffix.
        if (Regex("\\d+_\\d+\\.png").matches(name)) {
            return text(404, "no image $name")
        }
        val size = Regex("_(\\d{1,4})x(\\d{1,4})\\.png$").find(name)?.groupValues
        val width = size?.get(1)?.toInt()?.coerceIn(1, 2048) ?: 256
        val height = size?.get(2)?.toInt()?.coerceIn(1, 2048) ?: 256
        val bytes = images.getOrPut(name) { Renderer.png(width, height, name) }
        return Reply(200, "image/png", bytes)
    }

    // ---- account server

    private fun signIn(call: Call): Map<String, Any?> {
        val code = json(call).str("code")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "code is required")
        return synchronized(lock) {
            // Codes are never checked with WeChat: each new code string makes a new user, and the
            // same code signs that user in again with a fresh token, whereas a WeChat sign-in code
            // can be used only once.
            val user = usersByCode.getOrPut(code) {
                val id = nextUserId++
                User(id, "微信用户$id", imageUrl("avatar_$id.png"))
            }
            user.token = UUID.randomUUID().toString()
            usersByToken[user.token] = user
            userJson(user)
        }
    }

    private fun requireUser(call: Call): User =
        call.token?.let { synchronized(lock) { usersByToken[it] } } ?: throw Fail(401, "not signed in")

    private fun userJson(user: User) = mapOf(
        "id" to user.id,
        "nickName" to user.nickName,
        "avatarUrl" to user.avatarUrl,
        "mStatus" to user.mStatus,
        "token" to user.token
    )

    private fun logout(call: Call): Any? {
        requireUser(call)
        synchronized(lock) { usersByToken.remove(call.token!!) }
        return null
    }

    private fun goods(call: Call): List<Map<String, Any?>> {
        val id = call.query["id"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "id is required")
        val goods = goodsLists[id] ?: throw Fail(404, "no goods list $id")
        return goods.map {
            mapOf(
                "id" to it.id,
                "name" to it.name,
                "realPrice" to it.realPrice,
                "originalPrice" to it.originalPrice,
                "angleCopy" to it.angleCopy,
                "bottomCopy" to it.bottomCopy,
                "selectedSwitch" to it.selectedSwitch
            )
        }
    }

    private fun createOrder(call: Call): Map<String, Any?> {
        val user = requireUser(call)
        val body = json(call)
        val goodId = body.str("goodId") ?: throw Fail(400, "goodId is required")
        val price = body.double("price") ?: throw Fail(400, "price is required")
        val good = goodsLists.values.flatten().firstOrNull { it.id == goodId } ?: throw Fail(400, "no good $goodId")
        if (Math.abs(good.realPrice - price) > 0.001) {
            throw Fail(400, "price $price does not match ${good.realPrice}")
        }
        val order = Order(UUID.randomUUID().toString().replace("-", ""), user.id, goodId, price)
        synchronized(lock) { orderMap[order.orderId] = order }
        // The prepay id and the signing key are made here, not by WeChat Pay, so an order becomes
        // paid only through markOrderPaid.
        val params = sortedMapOf(
            "appid" to merchant.str("appId"),
            "partnerid" to merchant.str("partnerId"),
            "prepayid" to "wx" + UUID.randomUUID().toString().replace("-", ""),
            "package" to "Sign=WXPay",
            "noncestr" to UUID.randomUUID().toString().replace("-", "").take(16),
            "timestamp" to (System.currentTimeMillis() / 1000).toString()
        )
        val sign = md5((params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$merchantKey").toByteArray(), "%02X")
        return mapOf(
            "orderId" to order.orderId,
            "appId" to params["appid"],
            "partnerId" to params["partnerid"],
            "prepayId" to params["prepayid"],
            "packageValue" to params["package"],
            "nonceStr" to params["noncestr"],
            "timeStamp" to params["timestamp"],
            "sign" to sign
        )
    }

    private fun orderState(call: Call): Map<String, Any?> {
        val user = requireUser(call)
        val orderId = call.query["orderId"] ?: throw Fail(400, "orderId is required")
        val order = synchronized(lock) { orderMap[orderId] }?.takeIf { it.userId == user.id }
            ?: throw Fail(404, "order $orderId not found")
        return mapOf("orderId" to order.orderId, "paid" to order.paid)
    }

    private fun feedback(call: Call): Any? {
        json(call).str("content")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "content is required")
        return null
    }

    private fun update(call: Call): Map<String, Any?> {
        val versionCode = call.query["versionCode"]?.toLongOrNull() ?: throw Fail(400, "versionCode is required")
        val build = latestBuild
        return mapOf("needUpdate" to (versionCode < build.versionCode), "versionName" to build.versionName, "url" to build.url)
    }

    /** The account server's agreement pages, as plain HTML naming the page, the app and the asking channel. */
    private fun agreement(call: Call, title: String): Reply {
        val channel = call.query["channel"] ?: ""
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>AI绘画 $title</title></head>" +
            "<body><h1>AI绘画 $title</h1><p>渠道：$channel</p></body></html>"
        return Reply(200, "text/html; charset=utf-8", html.toByteArray())
    }

    private fun failStatistic(call: Call): Any? {
        json(call).str("tag")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "tag is required")
        return null
    }

    // ---- helpers

    private fun imageUrl(name: String) = "${url}image/$name"

    private fun json(call: Call): Map<String, Any?> {
        if (call.body.isEmpty()) {
            return emptyMap()
        }
        return try {
            mapAdapter.fromJson(String(call.body, Charsets.UTF_8)) ?: emptyMap()
        } catch (e: Exception) {
            throw Fail(400, "bad JSON body: ${e.message}")
        }
    }

    private fun ok(data: Any?) = envelope(200, "ok", data)

    private fun envelope(code: Int, msg: String, data: Any?) =
        jsonReply(200, mapOf("code" to code, "msg" to msg, "data" to data))

    private fun jsonReply(status: Int, value: Any) =
        Reply(status, "application/json; charset=utf-8", anyAdapter.toJson(value).toByteArray())

    private fun text(status: Int, body: String) = Reply(status, "text/plain; charset=utf-8", body.toByteArray())

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    private fun md5(bytes: ByteArray, format: String = "%02x") =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { format.format(it) }

    private fun daemon(name: String) = ThreadFactory { runnable -> Thread(runnable, name).apply { isDaemon = true } }

    private fun load(file: String): Map<String, Any?> {
        val text = StubServer::class.java.getResourceAsStream("/stubserver/$file")!!.use { String(it.readBytes(), Charsets.UTF_8) }
        return mapAdapter.fromJson(text)!!
    }

    private fun Map<String, Any?>.str(key: String) = this[key] as? String

    private fun Map<String, Any?>.int(key: String) = (this[key] as? Number)?.toInt()

    private fun Map<String, Any?>.long(key: String) = (this[key] as? Number)?.toLong()

    private fun Map<String, Any?>.double(key: String) = (this[key] as? Number)?.toDouble()

    private fun Map<String, Any?>.list(key: String) = this[key] as List<*>

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.objects(key: String) = this[key] as List<Map<String, Any?>>
}

internal class WordPkgData(
    val id: Long,
    val name: String,
    val nameEn: String,
    val cover: String?,
    val phrase: String?,
    val phraseEn: String?
)

internal class DraftData(val id: Long, val images: List<String>, val keywordCn: String, val styleId: Long?, val styleCn: String?)

internal class Good(
    val id: String,
    val name: String,
    val realPrice: Double,
    val originalPrice: Double?,
    val angleCopy: String?,
    val bottomCopy: String?,
    val selectedSwitch: Boolean?
)

