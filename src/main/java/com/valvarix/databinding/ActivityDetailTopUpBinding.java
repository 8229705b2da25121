/*
 * Binds twenty-four child views of the activity_detail_top_up layout, under a LinearLayout root,
 * to typed final fields. Instances come only from bind, reached directly or through either inflate
 * overload. bind searches the ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the missing id. Several fields come
 * in pairs whose names differ only by a Sudah suffix, and both belumUpload and sudahUpload are
 * required, so the layout must contain both groups at once.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class ActivityDetailTopUpBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asalBank;

  @NonNull
  public final TextView atasNama;

  /**
   * Required together with sudahUpload. Lookup by id ignores visibility, so a hidden group still
   * satisfies bind, but removing either group from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout belumUpload;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView copyNominal;

  @NonNull
  public final ImageView copyNorek;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final TextView namaBank;

  @NonNull
  public final TextView namaBankSudah;

  @NonNull
  public final TextView namaPengirim;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView nominalRp;

  @NonNull
  public final TextView nominalRpSudah;

  @NonNull
  public final TextView nominalSudah;

  @NonNull
  public final TextView nomorRekening;

  @NonNull
  public final TextView nomorTransaksi;

  @NonNull
  public final TextView nomorTransaksiSudah;

  /**
   * Declared as a plain View, so any widget class under R.id.pembatas passes the typed lookup;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View pembatas;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout sudahUpload;

  @NonNull
  public final TextView tanggalInput;

  @NonNull
  public final TextView tanggalInputSudah;

  /**
   * R.id.toolbar is a single integer shared across layouts, but the search is confined to this
   * root's tree, so it finds only this layout's toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button upload;

  /**
   * Parameters follow the lookup order in bind. Adding a view means changing the field list, this
   * signature and the call in bind together.
   */
  private ActivityDetailTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView asalBank,
      @NonNull TextView atasNama, @NonNull LinearLayout belumUpload,
      @NonNull ConstraintLayout card, @NonNull ImageView copyNominal, @NonNull ImageView copyNorek,
      @NonNull TextView keterangan, @NonNull TextView namaBank, @NonNull TextView namaBankSudah,
      @NonNull TextView namaPengirim, @NonNull TextView nominal, @NonNull TextView nominalRp,
      @NonNull TextView nominalRpSudah, @NonNull TextView nominalSudah,
      @NonNull TextView nomorRekening, @NonNull TextView nomorTransaksi,
      @NonNull TextView nomorTransaksiSudah, @NonNull View pembatas, @NonNull TextView status,
      @NonNull LinearLayout sudahUpload, @NonNull TextView tanggalInput,
      @NonNull TextView tanggalInputSudah, @NonNull Toolbar toolbar, @NonNull Button upload) {
    this.rootView = rootView;
    this.asalBank = asalBank;
    this.atasNama = atasNama;
    this.belumUpload = belumUpload;
    this.card = card;
    this.copyNominal = copyNominal;
    this.copyNorek = copyNorek;
    this.keterangan = keterangan;
    this.namaBank = namaBank;
    this.namaBankSudah = namaBankSudah;
    this.namaPengirim = namaPengirim;
    this.nominal = nominal;
    this.nominalRp = nominalRp;
    this.nominalRpSudah = nominalRpSudah;
    this.nominalSudah = nominalSudah;
    this.nomorRekening = nomorRekening;
    this.nomorTransaksi = nomorTransaksi;
    this.nomorTransaksiSudah = nomorTransaksiSudah;
    this.pembatas = pembatas;
    this.status = status;
    this.sudahUpload = sudahUpload;
    this.tanggalInput = tanggalInput;
    this.tanggalInputSudah = tanggalInputSudah;
    this.toolbar = toolbar;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped and the view stays
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityDetailTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflated LinearLayout the return value; with true,
    // LayoutInflater would return parent, and bind would receive parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_detail_top_up, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups stop at the first null and later views are never searched, so after one missing id
    // is restored, the next run may report another.
    missingId: {
      id = R.id.asal_bank;
      TextView asalBank = ViewBindings.findChildViewById(rootView, id);
      if (asalBank == null) {
        break missingId;
      }

      id = R.id.atas_nama;
      TextView atasNama = ViewBindings.findChildViewById(rootView, id);
      if (atasNama == null) {
        break missingId;
      }

      id = R.id.belum_upload;
      LinearLayout belumUpload = ViewBindings.findChildViewById(rootView, id);
      if (belumUpload == null) {
        break missingId;
      }

      id = R.id.card;
      // If the view under R.id.card exists but is not a ConstraintLayout, this assignment throws
      // ClassCastException instead of reaching the null check, and no missing id is reported.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.copy_nominal;
      ImageView copyNominal = ViewBindings.findChildViewById(rootView, id);
      if (copyNominal == null) {
        break missingId;
      }

      id = R.id.copy_norek;
      ImageView copyNorek = ViewBindings.findChildViewById(rootView, id);
      if (copyNorek == null) {
        break missingId;
      }

      id = R.id.keterangan;
      TextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.nama_bank;
      TextView namaBank = ViewBindings.findChildViewById(rootView, id);
      if (namaBank == null) {
        break missingId;
      }

      id = R.id.nama_bank_sudah;
      TextView namaBankSudah = ViewBindings.findChildViewById(rootView, id);
      if (namaBankSudah == null) {
        break missingId;
      }

      id = R.id.nama_pengirim;
      TextView namaPengirim = ViewBindings.findChildViewById(rootView, id);
      if (namaPengirim == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.nominal_rp;
      TextView nominalRp = ViewBindings.findChildViewById(rootView, id);
      if (nominalRp == null) {
        break missingId;
      }

      id = R.id.nominal_rp_sudah;
      TextView nominalRpSudah = ViewBindings.findChildViewById(rootView, id);
      if (nominalRpSudah == null) {
        break missingId;
      }

      id = R.id.nominal_sudah;
      TextView nominalSudah = ViewBindings.findChildViewById(rootView, id);
      if (nominalSudah == null) {
        break missingId;
      }

      id = R.id.nomor_rekening;
      TextView nomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (nomorRekening == null) {
        break missingId;
      }

      id = R.id.nomor_transaksi;
      TextView nomorTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (nomorTransaksi == null) {
        break missingId;
      }

      id = R.id.nomor_transaksi_sudah;
      TextView nomorTransaksiSudah = ViewBindings.findChildViewById(rootView, id);
      if (nomorTransaksiSudah == null) {
        break missingId;
      }

      id = R.id.pembatas;
      View pembatas = ViewBindings.findChildViewById(rootView, id);
      if (pembatas == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sudah_upload;
      LinearLayout sudahUpload = ViewBindings.findChildViewById(rootView, id);
      if (sudahUpload == null) {
        break missingId;
      }

      id = R.id.tanggal_input;
      TextView tanggalInput = ViewBindings.findChildViewById(rootView, id);
      if (tanggalInput == null) {
        break missingId;
      }

      id = R.id.tanggal_input_sudah;
      TextView tanggalInputSudah = ViewBindings.findChildViewById(rootView, id);
      if (tanggalInputSudah == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // This cast runs only after all twenty-four lookups have returned views, and it throws
      // ClassCastException if the root is of another class.
      return new ActivityDetailTopUpBinding((LinearLayout) rootView, asalBank, atasNama,
          belumUpload, card, copyNominal, copyNorek, keterangan, namaBank, namaBankSudah,
          namaPengirim, nominal, nominalRp, nominalRpSudah, nominalSudah, nomorRekening,
          nomorTransaksi, nomorTransaksiSudah, pembatas, status, sudahUpload, tanggalInput,
          tanggalInputSudah, toolbar, upload);
    }
    // id names the first missing view in lookup order. For example, with both status and upload
    // absent, the message names "com.valvarix:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
