/*
 * Declares the app's backend calls as Retrofit suspend functions, each posting to a path resolved
 * against the client's base URL. All but one send a form-encoded map of string fields; the
 * proof-of-transfer upload sends multipart parts instead. Every call returns a Retrofit Response,
 * so a non-2xx status does not throw: callers must check the status and a possibly null body
 * themselves, while network failures still surface as exceptions from the suspend call.
 */
package com.valvarix.services

import com.valvarix.model.AktivasiResponse
import com.valvarix.model.BankResponse
import com.valvarix.model.RegistrasiResponse
import com.valvarix.model.RiwayatResponse
import com.valvarix.model.SaldoResponse
import com.valvarix.model.TopUpResponse
import com.valvarix.model.UploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
  /**
   * Each map entry becomes one form field, so the field names the server expects come from whoever
   * builds the map.
   */
  @FormUrlEncoded
  @POST("TopUp")
  suspend fun top_up(@FieldMap params: HashMap<String, String>): Response<TopUpResponse>

  /**
   * A null asal_bank or nama_pengirim part is left out of the request entirely, while image must
   * already carry its own part name and headers because it has no name here.
   */
  @Multipart
  @POST("TopUp/upload_bukti")
  suspend fun upload_bukti_transfer(
    @Part image: MultipartBody.Part,
    @Part("description") description: RequestBody,
    @Part("idtop_up") idtopUp: RequestBody,
    @Part("asal_bank") asalBank: RequestBody?,
    @Part("nama_pengirim") namaPengirim: RequestBody?
  ): Response<UploadResponse>

  @FormUrlEncoded
  @POST("TopUp/detail")
  suspend fun detail_topup(@FieldMap params: HashMap<String, String>): Response<TopUpResponse>

  /**
   * This and the two calls below share RiwayatResponse, which lets the history adapters show
   * results from any of them.
   */
  @FormUrlEncoded
  @POST("TopUp/history")
  suspend fun riwayat_topup(@FieldMap params: HashMap<String, String>): Response<RiwayatResponse>

  @FormUrlEncoded
  @POST("RiwayatCicilan")
  suspend fun riwayat_cicilan(@FieldMap params: HashMap<String, String>): Response<RiwayatResponse>

  @FormUrlEncoded
  @POST("RiwayatPenarikan")
  suspend fun riwayat_penarikan(@FieldMap params: HashMap<String, String>): Response<RiwayatResponse>

  @FormUrlEncoded
  @POST("Bank")
  suspend fun bank(@FieldMap params: HashMap<String, String>): Response<BankResponse>

  @FormUrlEncoded
  @POST("Saldo")
  suspend fun saldo(@FieldMap params: HashMap<String, String>): Response<SaldoResponse>

  @FormUrlEncoded
  @POST("Registrasi")
  suspend fun registrasi(@FieldMap params: HashMap<String, String>): Response<RegistrasiResponse>

  @FormUrlEncoded
  @POST("Aktivasi")
  suspend fun aktivasi(@FieldMap params: HashMap<String, String>): Response<AktivasiResponse>

  /**
   * Code changes and device checks reuse AktivasiResponse, so one parsing path serves all three
   * activation calls.
   */
  @FormUrlEncoded
  @POST("Aktivasi/ganti_kode_akses")
  suspend fun ganti_kode_akses(@FieldMap params: HashMap<String, String>): Response<AktivasiResponse>

  @FormUrlEncoded
  @POST("Aktivasi/cek_perangkat")
  suspend fun cek_perangkat(@FieldMap params: HashMap<String, String>): Response<AktivasiResponse>
}
