/*
 * Binds a card from the adapter_riwayat_penarikan layout, whose fields match those of
 * AdapterRiwayatCicilanBinding: a container plus the nilai, nomorTransaksi and tanggal text views
 * under a MaterialCardView root. bind is the single place that checks the tree; inflate only
 * creates the views and optionally attaches them before delegating. A binding is returned only
 * when every child id resolves.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;
import com.google.android.material.card.MaterialCardView;

public final class AdapterRiwayatPenarikanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nilai;

  @NonNull
  public final TextView nomorTransaksi;

  @NonNull
  public final TextView tanggal;

  private AdapterRiwayatPenarikanBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nilai,
      @NonNull TextView nomorTransaksi, @NonNull TextView tanggal) {
    this.rootView = rootView;
    this.container = container;
    this.nilai = nilai;
    this.nomorTransaksi = nomorTransaksi;
    this.tanggal = tanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiwayatPenarikanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params, so the root's layout_width and
    // layout_height from XML are not applied until the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiwayatPenarikanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_riwayat_penarikan, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiwayatPenarikanBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Any null lookup jumps past the constructor call to the throw below, carrying the id that
    // failed.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nilai;
      TextView nilai = ViewBindings.findChildViewById(rootView, id);
      if (nilai == null) {
        break missingId;
      }

      id = R.id.nomor_transaksi;
      TextView nomorTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (nomorTransaksi == null) {
        break missingId;
      }

      id = R.id.tanggal;
      TextView tanggal = ViewBindings.findChildViewById(rootView, id);
      if (tanggal == null) {
        break missingId;
      }

      return new AdapterRiwayatPenarikanBinding((MaterialCardView) rootView, container, nilai,
          nomorTransaksi, tanggal);
    }
    // For example, a missing tanggal view yields a message ending in id/tanggal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
