/*
 * Binds a card from the adapter_riwayat_topup layout with a container and four text views,
 * including status, under a MaterialCardView root. The inflate overloads build the views and pass
 * the root to bind, which looks up each child by id in the order container, nilai,
 * nomor_transaksi, status, tanggal. A binding is built only when all five resolve; otherwise the
 * first missing id becomes a NullPointerException message.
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

public final class AdapterRiwayatTopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nilai;

  @NonNull
  public final TextView nomorTransaksi;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tanggal;

  private AdapterRiwayatTopupBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nilai,
      @NonNull TextView nomorTransaksi, @NonNull TextView status, @NonNull TextView tanggal) {
    this.rootView = rootView;
    this.container = container;
    this.nilai = nilai;
    this.nomorTransaksi = nomorTransaksi;
    this.status = status;
    this.tanggal = tanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiwayatTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiwayatTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the manual addView below decides attachment, so the
    // returned root is the card, not parent.
    View root = inflater.inflate(R.layout.adapter_riwayat_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiwayatTopupBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Example: if status is missing, container, nilai and nomor_transaksi resolve, id is set to
    // R.id.status, the break fires, and tanggal is never looked up.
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tanggal;
      TextView tanggal = ViewBindings.findChildViewById(rootView, id);
      if (tanggal == null) {
        break missingId;
      }

      // All five references are non-null here. The root cast fails with ClassCastException if the
      // layout root is not a MaterialCardView.
      return new AdapterRiwayatTopupBinding((MaterialCardView) rootView, container, nilai,
          nomorTransaksi, status, tanggal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
