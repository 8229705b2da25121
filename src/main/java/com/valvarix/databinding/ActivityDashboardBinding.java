/*
 * Binds fifteen child views of the activity_dashboard layout, beneath a LinearLayout root, to
 * typed final fields. Callers get an instance from either inflate overload or from bind with an
 * existing root. All three paths end in bind, the only caller of the private constructor. bind
 * looks each view up in a fixed order and stops at the first absent one, reporting its resource
 * name in a NullPointerException, so a binding either holds every view or is never created.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cicilan;

  /**
   * Field names are the camel-case form of the layout ids, so this field maps to R.id.harga_emas,
   * while txtNama keeps its id unchanged.
   */
  @NonNull
  public final LinearLayout hargaEmas;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout panduan;

  @NonNull
  public final LinearLayout pembelianLangsung;

  /**
   * Unlike the LinearLayout entries around it, this is a SwipeRefreshLayout; the typed lookup in
   * bind throws ClassCastException if the view under R.id.refresh is of another class.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout riwayatCicilan;

  @NonNull
  public final LinearLayout riwayatPenarikan;

  @NonNull
  public final TextView saldo;

  @NonNull
  public final LinearLayout tarikEmas;

  @NonNull
  public final TextView txtBibit;

  @NonNull
  public final TextView txtCicilan;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtNoTelp;

  @NonNull
  public final TextView txtTarik;

  /**
   * Takes the root plus each child in the order bind finds them. Because it is private, instances
   * come only from bind, which has already checked every argument for null.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cicilan,
      @NonNull LinearLayout hargaEmas, @NonNull LinearLayout logout, @NonNull LinearLayout panduan,
      @NonNull LinearLayout pembelianLangsung, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout riwayatCicilan, @NonNull LinearLayout riwayatPenarikan,
      @NonNull TextView saldo, @NonNull LinearLayout tarikEmas, @NonNull TextView txtBibit,
      @NonNull TextView txtCicilan, @NonNull TextView txtNama, @NonNull TextView txtNoTelp,
      @NonNull TextView txtTarik) {
    this.rootView = rootView;
    this.cicilan = cicilan;
    this.hargaEmas = hargaEmas;
    this.logout = logout;
    this.panduan = panduan;
    this.pembelianLangsung = pembelianLangsung;
    this.refresh = refresh;
    this.riwayatCicilan = riwayatCicilan;
    this.riwayatPenarikan = riwayatPenarikan;
    this.saldo = saldo;
    this.tarikEmas = tarikEmas;
    this.txtBibit = txtBibit;
    this.txtCicilan = txtCicilan;
    this.txtNama = txtNama;
    this.txtNoTelp = txtNoTelp;
    this.txtTarik = txtTarik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The return value is then the inflated root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each step sets id before its lookup, so at a break id holds the view that was not found. For
    // example, if txt_bibit is absent, the ten views before it were found and the four after it
    // are never searched.
    missingId: {
      id = R.id.cicilan;
      LinearLayout cicilan = ViewBindings.findChildViewById(rootView, id);
      if (cicilan == null) {
        break missingId;
      }

      id = R.id.harga_emas;
      LinearLayout hargaEmas = ViewBindings.findChildViewById(rootView, id);
      if (hargaEmas == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.panduan;
      LinearLayout panduan = ViewBindings.findChildViewById(rootView, id);
      if (panduan == null) {
        break missingId;
      }

      id = R.id.pembelian_langsung;
      LinearLayout pembelianLangsung = ViewBindings.findChildViewById(rootView, id);
      if (pembelianLangsung == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.riwayat_cicilan;
      LinearLayout riwayatCicilan = ViewBindings.findChildViewById(rootView, id);
      if (riwayatCicilan == null) {
        break missingId;
      }

      id = R.id.riwayat_penarikan;
      LinearLayout riwayatPenarikan = ViewBindings.findChildViewById(rootView, id);
      if (riwayatPenarikan == null) {
        break missingId;
      }

      id = R.id.saldo;
      TextView saldo = ViewBindings.findChildViewById(rootView, id);
      if (saldo == null) {
        break missingId;
      }

      id = R.id.tarik_emas;
      LinearLayout tarikEmas = ViewBindings.findChildViewById(rootView, id);
      if (tarikEmas == null) {
        break missingId;
      }

      id = R.id.txt_bibit;
      TextView txtBibit = ViewBindings.findChildViewById(rootView, id);
      if (txtBibit == null) {
        break missingId;
      }

      id = R.id.txt_cicilan;
      TextView txtCicilan = ViewBindings.findChildViewById(rootView, id);
      if (txtCicilan == null) {
        break missingId;
      }

      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtNoTelp;
      TextView txtNoTelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTelp == null) {
        break missingId;
      }

      id = R.id.txt_tarik;
      TextView txtTarik = ViewBindings.findChildViewById(rootView, id);
      if (txtTarik == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((LinearLayout) rootView, cicilan, hargaEmas, logout,
          panduan, pembelianLangsung, refresh, riwayatCicilan, riwayatPenarikan, saldo, tarikEmas,
          txtBibit, txtCicilan, txtNama, txtNoTelp, txtTarik);
    }
    // getResourceName returns the package, type and entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
