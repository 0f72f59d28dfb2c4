// Stand-in for the app's backend and for Aliyun OSS, which can't be had here: one local server on a
// free port that serves every path of ApiService and the OSS object upload, keeping orders, payout
// accounts, payment methods and uploaded objects in memory and changing them as requests arrive.
// Each change that the real backend would push is handed to onPush as a push message.
package com.galnorel.sprite.stub

import android.content.Context
import com.galnorel.sprite.app.AppModule
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import com.galnorel.sprite.core.model.StsToken
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Date
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StubServer : Dispatcher() {
    private val server = MockWebServer()
    val orders = linkedMapOf<String, RewardDepositOrder>()
    val payoutAccounts = mutableListOf<PayoutAccount>()
    val paymentSettings = mutableListOf<PaymentSettings>()
    /** The parts of the last payment proof each order got: text values, or the file name of a file part. */
    val submissions = mutableMapOf<String, Map<String, String>>()
    val objects = mutableMapOf<String, ByteArray>()
    val systemSettings = mutableMapOf("investor_issues_enabled" to "true")
    var onPush: ((String) -> Unit)? = null
    var stsTokensIssued = 0
    /** The image served for every seeded QR code URL. */
    private val qrCode = File("stubs/server/qrcode.png").readBytes()

    /** Starts the server with its seed data and points the app's settings at it. */
    fun start(context: Context): StubServer {
        server.dispatcher = this
        server.start()
        systemSettings["investor_issues_url"] = server.url("/investor_issues").toString()
        seed()
        context.getSharedPreferences(AppModule.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppModule.KEY_API_BASE_URL, server.url("/api/").toString())
            .putString(AppModule.KEY_OSS_ENDPOINT, "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.port}")
            .putString(AppModule.KEY_OSS_BUCKET, "sprite-proofs")
            .commit()
        return this
    }

    private fun seed() {
        val now = System.currentTimeMillis()
        val open = RewardDepositOrder(
            status = "pending", amount = "500.00", reward = "5.00", createdAt = Date(now),
            expiringAt = Date(now + 30 * 60_000), investorReadAt = Date(now),
        )
        listOf(
            open.copy(id = "P1001", paymentMethod = "pix", accountName = "Maria Silva", pixKeyType = "cpf",
                pixKey = "123.456.789-09", pixCode = "00020126580014br.gov.bcb.pix0136", hideInfo = false,
                channelOrderIdRequired = true),
            open.copy(id = "A2001", paymentMethod = "alipay", accountNumber = "receiver@alipay.test",
                alipaySurname = "王", alipayRealName = "王小明", alipayQrcodeUrl = server.url("/qr/A2001.png").toString()),
            open.copy(id = "A2002", paymentMethod = "alipay", accountNumber = "13800138000", alipaySurname = "李",
                status = "pending_complete", reuploadRequired = true, imagePreviewUrlString = server.url("/files/old1.jpg").toString()),
            open.copy(id = "B3001", paymentMethod = "bank", accountName = "张三", accountNumber = "6222020200112233",
                bankName = "中国工商银行", province = "广东", city = "深圳", investorReadAt = null),
        ).forEach { orders[it.id] = it }
        payoutAccounts += PayoutAccount("PA1", "pix", "Maria Silva", "maria@pix.test", "email")
        payoutAccounts += PayoutAccount("PA2", "alipay", "王小明", "payout@alipay.test")
        payoutAccounts += PayoutAccount("PA3", "bank", "张三", "6222020200998877")
    }

    /** Hides an order's payment info, as its receiver or an administrator does. */
    @Synchronized
    fun hideInfo(id: String, byAdmin: Boolean) {
        val order = orders.getValue(id).copy(hideInfo = true, adminHideInfo = byAdmin)
        orders[id] = order
        push(RewardDepositOrderNotification(RewardDepositOrderNotification.TYPE_HIDE_INFO, order))
    }

    @Synchronized
    fun cancelHideInfo(id: String) {
        orders[id] = orders.getValue(id).copy(hideInfo = false, adminHideInfo = false)
        push(RewardDepositOrderNotification(RewardDepositOrderNotification.TYPE_CANCEL_HIDE_INFO, RewardDepositOrder(id = id)))
    }

    /** The receivers responded to these orders: each is marked complete. */
    @Synchronized
    fun respond(vararg ids: String) {
        ids.forEach { orders[it] = orders.getValue(it).copy(status = "completed") }
        push(RewardDepositOrderNotification(RewardDepositOrderNotification.TYPE_RESPONDED, orderIds = ids.toList()))
    }

    private fun push(notification: RewardDepositOrderNotification) {
        onPush?.invoke(AppModule.gson.toJson(notification))
    }

    private fun update(id: String, change: (RewardDepositOrder) -> RewardDepositOrder): MockResponse {
        val order = change(orders[id] ?: return error(404, "订单不存在"))
        orders[id] = order
        push(RewardDepositOrderNotification(RewardDepositOrderNotification.TYPE_ORDER_UPDATED, order))
        return json(order)
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(AppModule.gson.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("message" to message)).setResponseCode(code)

    private fun form(request: RecordedRequest) = request.body.readUtf8().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun multipart(request: RecordedRequest): Map<String, String> {
        val boundary = request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        val parts = mutableMapOf<String, String>()
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex(" name=\"([^\"]*)\"").find(disposition)!!.groupValues[1]
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val value = part.body.readUtf8()
                parts[name] = fileName ?: value
            }
        }
        return parts
    }

    private fun proof(order: RewardDepositOrder, parts: Map<String, String>) = order.copy(
        imagePreviewUrlString = parts["image"]?.let { server.url("/files/${order.id}/$it").toString() },
        image2PreviewUrlString = parts["image2"]?.let { server.url("/files/${order.id}/$it").toString() },
        remoteVideoUrl = parts["remote_video_url"],
    )

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val method = request.method
        Regex("/api/reward_deposit_orders/([^/]+)(/[a-z_]+)?").matchEntire(path)?.let { match ->
            val id = match.groupValues[1]
            val order = orders[id] ?: return error(404, "订单不存在")
            return when (match.groupValues[2]) {
                "" -> json(order)
                "/payout_accounts" -> json(payoutAccounts)
                "/paid" -> {
                    val parts = multipart(request)
                    val account = payoutAccounts.find { it.accountId == parts["payout_account_id"] }
                        ?: return error(422, "请选择收款账户")
                    submissions[id] = parts
                    update(id) {
                        proof(it, parts).copy(status = "pending_complete", payoutAccount = account,
                            channelOrderId = parts["channel_order_id"] ?: it.channelOrderId)
                    }
                }
                "/reupload" -> {
                    val parts = multipart(request)
                    submissions[id] = parts
                    update(id) { proof(it, parts).copy(reuploadRequired = false) }
                }
                "/cancel" -> update(id) { it.copy(status = "pending_cancel") }
                else -> error(404, "Not Found")
            }
        }
        return when {
            path == "/api/sts_token" -> json(StsToken(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), Date(System.currentTimeMillis() + 3600_000))).also { stsTokensIssued++ }
            path == "/api/system_settings" -> json(systemSettings)
            path == "/api/payment_settings" && method == "POST" -> {
                val fields = form(request)
                if (listOf("name", "pix_key_type", "account_name", "passphase").any { fields[it].isNullOrBlank() }) {
                    return error(422, "请填写所有字段")
                }
                val settings = PaymentSettings("PS${paymentSettings.size + 1}", fields["name"]!!, fields["pix_key_type"], fields["account_name"])
                paymentSettings += settings
                json(settings)
            }
            path == "/api/payout_accounts" && method == "POST" -> {
                val fields = form(request)
                if (listOf("pix_key_type", "pix_key", "account_name", "document").any { fields[it].isNullOrBlank() }) {
                    return error(422, "请填写所有字段")
                }
                val account = PayoutAccount("PA${payoutAccounts.size + 1}", "pix", fields["account_name"], fields["pix_key"],
                    fields["pix_key_type"], fields["document"])
                payoutAccounts += account
                json(account)
            }
            path.startsWith("/qr/") -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(qrCode))
            method == "PUT" -> {
                // OSS PutObject: /bucket/key with the object as the body.
                objects[path.substringAfter('/').substringAfter('/')] = request.body.readByteArray()
                // The ETag here is random. OSS returns the MD5 of the object's content as the ETag
                // of a PutObject upload.
                MockResponse().addHeader("ETag", "\"${UUID.randomUUID()}\"").addHeader("x-oss-request-id", UUID.randomUUID().toString())
            }
            else -> error(404, "Not Found")
        }
    }
}
