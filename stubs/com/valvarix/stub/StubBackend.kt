/*
 * Stand-in for the app's backend (the server behind services/ApiService.kt), which can't be had
 * here. A small working replacement on this machine: the JDK's HTTP server answers every endpoint
 * of ApiService with the JSON shapes of com.valvarix.model, from state kept in memory and computed
 * from the requests. The back-office steps (credit or refuse an uploaded top-up, record a
 * withdrawal) are methods that a run or a test calls.
 */
package com.valvarix.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import okhttp3.MultipartReader
import okio.buffer
import okio.source

class StubBackend {

    class Customer(
        val nama: String, val nik: String, val tanggal_lahir: String, val tempat_lahir: String,
        val alamat: String, val email: String, val telepon: String, val nomor_rekening: String
    ) {
        var kode_akses: String? = null
        var id_android: String? = null
    }

    class Bank(val idbank: Int, val nama_bank: String, val nomor_rekening: String, val atas_nama: String, val colour: Color)

    class TopUp(val id: Int, val nik: String, val nominal: Int, val idbank: Int, val nomor_transaksi: String, val tanggal_input: String) {
        var status = 0
        var asal_bank: String? = null
        var nama_pengirim: String? = null
        var bukti: ByteArray? = null
    }

    class Withdrawal(val id: Int, val nik: String, val jumlah: Int, val nomor_transaksi: String, val tanggal: String)

    val customers = mutableListOf<Customer>()
    val topUps = mutableListOf<TopUp>()
    val withdrawals = mutableListOf<Withdrawal>()
    val banks = listOf(
        Bank(1, "Bank Rakyat", "0123456789", "Bumdes Gold", Color(0x1565C0)),
        Bank(2, "Bank Mandiri Desa", "9876543210", "Bumdes Gold", Color(0xEF6C00))
    )
    /** cek_perangkat calls received, so a run can see that the splash reached the stub. */
    var deviceChecks = 0

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/api/"

    fun start(): StubBackend {
        server.createContext("/api/") { exchange -> respond(exchange) }
        server.createContext("/logo/") { exchange -> logo(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    // Back office ------------------------------------------------------------------------------

    /** Credits an uploaded top-up: it counts in the balance and the installment history. */
    @Synchronized fun credit(idtopUp: Int) {
        topUps.first { it.id == idtopUp && it.status == 1 }.status = 2
    }

    /** Refuses an uploaded top-up: 3 asks for a new receipt (invalid), 4 cancels it. */
    @Synchronized fun refuse(idtopUp: Int, invalid: Boolean) {
        topUps.first { it.id == idtopUp && it.status == 1 }.status = if (invalid) 3 else 4
    }

    @Synchronized fun recordWithdrawal(nik: String, jumlah: Int) {
        val id = withdrawals.size + 1
        withdrawals += Withdrawal(id, nik, jumlah, "TE%06d".format(id), now())
    }

    // HTTP ---------------------------------------------------------------------------------------

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val answer = try {
            val params = if (contentType.startsWith("multipart/")) multipart(exchange, contentType) else form(exchange)
            synchronized(this) { handle(path, params) }
        } catch (e: Exception) {
            null
        }
        val body = (answer?.let { gson.toJson(it) } ?: "{}").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun form(exchange: HttpExchange): Map<String, Any> {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return text.split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    /** Text parts as strings, file parts as their bytes. */
    private fun multipart(exchange: HttpExchange, contentType: String): Map<String, Any> {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val params = HashMap<String, Any>()
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val bytes = part.body.readByteArray()
                params[name] = if (disposition.contains("filename=")) bytes else bytes.toString(Charsets.UTF_8)
            }
        }
        return params
    }

    private fun logo(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/logo/").removeSuffix(".png").toIntOrNull()
        val bank = banks.firstOrNull { it.idbank == id }
        if (bank == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        // Placeholder logo: one solid square in the bank's colour.
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = bank.colour; fillRect(0, 0, 48, 48); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, png.size.toLong())
        exchange.responseBody.use { it.write(png) }
    }

    // Endpoints ---------------------------------------------------------------------------------

    private fun handle(path: String, p: Map<String, Any>): Any? = when (path) {
        "Registrasi" -> registrasi(p)
        "Aktivasi" -> aktivasi(p)
        "Aktivasi/cek_perangkat" -> cekPerangkat(p)
        "Aktivasi/ganti_kode_akses" -> gantiKodeAkses(p)
        "Bank" -> mapOf("metadata" to ok(), "data" to banks.map { bankData(it) })
        "TopUp" -> topUp(p)
        "TopUp/detail" -> detail(p)
        "TopUp/history" -> riwayat(p) { nik -> topUps.filter { it.nik == nik }.map { row(it) } }
        "TopUp/upload_bukti" -> uploadBukti(p)
        "Saldo" -> saldo(p)
        "RiwayatCicilan" -> riwayat(p) { nik -> topUps.filter { it.nik == nik && it.status == 2 }.map { row(it) } }
        "RiwayatPenarikan" -> riwayat(p) { nik ->
            withdrawals.filter { it.nik == nik }.map {
                mapOf("tanggal" to it.tanggal, "nomor_transaksi" to it.nomor_transaksi, "jumlah" to it.jumlah,
                    "jumlah_rp" to rupiah(it.jumlah), "status" to 2, "id" to it.id)
            }
        }
        else -> null
    }

    private fun ok(msg: String = "Berhasil") = mapOf("code" to 200, "msg" to msg)
    private fun refused(code: Int, msg: String) = mapOf("metadata" to mapOf("code" to code, "msg" to msg))
    private fun String.str(p: Map<String, Any>) = (p[this] as? String)?.trim().orEmpty()

    private fun registrasi(p: Map<String, Any>): Any {
        val nik = "nik".str(p)
        if (customers.any { it.nik == nik }) return refused(409, "NIK sudah terdaftar")
        val nomorRekening = (1000000000L + customers.size + 1).toString()
        customers += Customer("nama_nasabah".str(p), nik, "tanggal_lahir".str(p), "tempat_lahir".str(p),
            "alamat".str(p), "email".str(p), "telepon".str(p), nomorRekening)
        return mapOf("metadata" to ok("Registrasi berhasil"), "data" to mapOf("nomor_rekening" to nomorRekening, "nik" to nik))
    }

    private fun aktivasi(p: Map<String, Any>): Any {
        val customer = customers.firstOrNull {
            it.nik == "nik".str(p) && it.tanggal_lahir == "tanggal_lahir".str(p) && it.nomor_rekening == "nomor_rekening".str(p)
        } ?: return refused(404, "Data nasabah tidak ditemukan")
        customer.kode_akses = "kode_akses".str(p)
        customer.id_android = "id_android".str(p)
        return mapOf("metadata" to ok("Aktivasi berhasil"), "data" to aktivasiData(customer))
    }

    private fun cekPerangkat(p: Map<String, Any>): Any {
        deviceChecks++
        val id = "id_android".str(p)
        val customer = customers.firstOrNull { id.isNotEmpty() && it.id_android == id }
            ?: return refused(404, "Perangkat belum terdaftar")
        return mapOf("metadata" to ok(), "data" to aktivasiData(customer))
    }

    private fun gantiKodeAkses(p: Map<String, Any>): Any {
        val customer = customers.firstOrNull {
            it.nik == "nik".str(p) && it.kode_akses == "kode_akses".str(p) && it.id_android == "id_android".str(p)
        } ?: return refused(401, "Kode akses tidak sesuai")
        customer.kode_akses = "kode_akses_baru".str(p)
        return mapOf("metadata" to ok("Kode akses diperbarui"), "data" to aktivasiData(customer))
    }

    /** The customer that a request names by nik, id_android and nomor_rekening, all matching. */
    private fun customerOf(p: Map<String, Any>) = customers.firstOrNull {
        it.nik == "nik".str(p) && it.id_android == "id_android".str(p) && it.nomor_rekening == "nomor_rekening".str(p)
    }

    private fun topUp(p: Map<String, Any>): Any {
        val customer = customerOf(p) ?: return refused(401, "Data nasabah tidak sesuai")
        val nominal = "nominal".str(p).toIntOrNull() ?: 0
        val idbank = "idbank".str(p).toIntOrNull()
        if (nominal <= 0) return refused(400, "Nominal tidak valid")
        if (banks.none { it.idbank == idbank }) return refused(400, "Bank tujuan tidak ditemukan")
        val id = topUps.size + 1
        val topUp = TopUp(id, customer.nik, nominal, idbank!!, "TU%06d".format(id), now())
        topUps += topUp
        return mapOf("metadata" to ok("TopUp dibuat"), "idtop_up" to id, "data" to topUpData(topUp))
    }

    private fun detail(p: Map<String, Any>): Any {
        val topUp = topUps.firstOrNull { it.id.toString() == "idtop_up".str(p) }
            ?: return refused(404, "TopUp tidak ditemukan")
        return mapOf("metadata" to ok(), "idtop_up" to topUp.id, "data" to topUpData(topUp))
    }

    private fun uploadBukti(p: Map<String, Any>): Any {
        val topUp = topUps.firstOrNull { it.id.toString() == "idtop_up".str(p) }
            ?: return refused(404, "TopUp tidak ditemukan")
        val bukti = p["bukti_transfer"] as? ByteArray
        if (bukti == null || bukti.isEmpty()) return refused(400, "Bukti transfer kosong")
        if (topUp.status != 0 && topUp.status != 3) return refused(409, "Bukti transfer sudah diunggah")
        topUp.bukti = bukti
        topUp.asal_bank = "asal_bank".str(p)
        topUp.nama_pengirim = "nama_pengirim".str(p)
        topUp.status = 1
        return mapOf("metadata" to ok("Bukti transfer diunggah"))
    }

    private fun saldo(p: Map<String, Any>): Any {
        val customer = customerOf(p) ?: return refused(401, "Data nasabah tidak sesuai")
        val saldo = topUps.filter { it.nik == customer.nik && it.status == 2 }.sumOf { it.nominal }
        return mapOf("metadata" to ok(), "data" to mapOf("saldo" to saldo, "saldo_rp" to rupiah(saldo)))
    }

    private fun riwayat(p: Map<String, Any>, rows: (String) -> List<Map<String, Any?>>): Any {
        val customer = customerOf(p)
            ?: return refused(401, "Data nasabah tidak sesuai") + ("data" to emptyList<Any>())
        val data = rows(customer.nik)
        return mapOf("metadata" to ok(), "data" to data, "total" to data.size.toString())
    }

    private fun aktivasiData(c: Customer) = mapOf(
        "nomor_rekening" to c.nomor_rekening, "nik" to c.nik, "nama" to c.nama, "telepon" to c.telepon, "kode_akses" to c.kode_akses
    )

    private fun bankData(b: Bank) = mapOf(
        "idbank" to b.idbank, "nama_bank" to b.nama_bank, "nomor_rekening" to b.nomor_rekening, "atas_nama" to b.atas_nama,
        "logo_url" to "http://127.0.0.1:${server.address.port}/logo/${b.idbank}.png"
    )

    private fun topUpData(t: TopUp) = mapOf(
        "id" to t.id, "nominal" to t.nominal, "nominal_rp" to rupiah(t.nominal), "tanggal_input" to t.tanggal_input,
        "asal_bank" to t.asal_bank, "status" to t.status, "nomor_transaksi" to t.nomor_transaksi,
        "nama_pengirim" to t.nama_pengirim, "data_bank" to bankData(banks.first { it.idbank == t.idbank })
    )

    private fun row(t: TopUp) = mapOf(
        "tanggal" to t.tanggal_input, "nomor_transaksi" to t.nomor_transaksi, "jumlah" to t.nominal,
        "jumlah_rp" to rupiah(t.nominal), "status" to t.status, "id" to t.id
    )

    /** 1500000 -> "1.500.000"; the app puts "Rp" in front where it shows a sum. */
    private fun rupiah(amount: Int) = String.format(Locale.US, "%,d", amount).replace(',', '.')

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
