/*
 * Binds one card from the adapter_bank layout: a MaterialCardView root holding a container, a logo
 * image and three text views. inflate builds the card, optionally adds it to a parent, and passes
 * it to bind. bind finds the five children by id and fails on the first one missing. The public
 * fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;
import com.google.android.material.card.MaterialCardView;

public final class AdapterBankBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView atasNama;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView namaBank;

  @NonNull
  public final TextView nomorRekening;

  private AdapterBankBinding(@NonNull MaterialCardView rootView, @NonNull TextView atasNama,
      @NonNull ConstraintLayout container, @NonNull ImageView logo, @NonNull TextView namaBank,
      @NonNull TextView nomorRekening) {
    this.rootView = rootView;
    this.atasNama = atasNama;
    this.container = container;
    this.logo = logo;
    this.namaBank = namaBank;
    this.nomorRekening = nomorRekening;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the card itself rather than parent, which bind
    // needs for its cast; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each step writes id before searching, so when break fires, id names the failing view. For
    // example, with container absent, atas_nama is found, id becomes R.id.container and the
    // lookups stop there.
    missingId: {
      id = R.id.atas_nama;
      TextView atasNama = ViewBindings.findChildViewById(rootView, id);
      if (atasNama == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nama_bank;
      TextView namaBank = ViewBindings.findChildViewById(rootView, id);
      if (namaBank == null) {
        break missingId;
      }

      id = R.id.nomor_rekening;
      TextView nomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (nomorRekening == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new AdapterBankBinding((MaterialCardView) rootView, atasNama, container, logo,
          namaBank, nomorRekening);
    }
    // id holds the failed lookup; the name comes back as package:type/entry, e.g.
    // com.valvarix:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
