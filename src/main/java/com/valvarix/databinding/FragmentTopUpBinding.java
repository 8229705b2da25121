/*
 * Gives typed access to the children of the fragment_top_up layout, so callers use final fields
 * instead of repeated ID lookups. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both routes end in bind, which finds every
 * child by ID and only then calls the private constructor. A built instance therefore holds all
 * twelve children non-null, and any absent child stops binding with a NullPointerException naming
 * its ID.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button TopUp;

  @NonNull
  public final TextView bankTerpilih;

  @NonNull
  public final Button buttonPlus10;

  @NonNull
  public final Button buttonPlus100;

  @NonNull
  public final Button buttonPlus20;

  @NonNull
  public final Button buttonPlus200;

  @NonNull
  public final Button buttonPlus30;

  @NonNull
  public final Button buttonPlus50;

  @NonNull
  public final Button hapus;

  @NonNull
  public final ImageView logoBankTerpilih;

  @NonNull
  public final Button pilihBank;

  @NonNull
  public final TextView tampilNominal;

  /**
   * Private so that bind is the only way to build an instance, which happens only after every
   * lookup has succeeded; that is what keeps the NonNull promises on the fields true.
   */
  private FragmentTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button TopUp,
      @NonNull TextView bankTerpilih, @NonNull Button buttonPlus10, @NonNull Button buttonPlus100,
      @NonNull Button buttonPlus20, @NonNull Button buttonPlus200, @NonNull Button buttonPlus30,
      @NonNull Button buttonPlus50, @NonNull Button hapus, @NonNull ImageView logoBankTerpilih,
      @NonNull Button pilihBank, @NonNull TextView tampilNominal) {
    this.rootView = rootView;
    this.TopUp = TopUp;
    this.bankTerpilih = bankTerpilih;
    this.buttonPlus10 = buttonPlus10;
    this.buttonPlus100 = buttonPlus100;
    this.buttonPlus20 = buttonPlus20;
    this.buttonPlus200 = buttonPlus200;
    this.buttonPlus30 = buttonPlus30;
    this.buttonPlus50 = buttonPlus50;
    this.hapus = hapus;
    this.logoBankTerpilih = logoBankTerpilih;
    this.pilihBank = pilihBank;
    this.tampilNominal = tampilNominal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent until the
    // caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind needs; the explicit addView below attaches it instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break leaves this block with id still holding the ID that failed. For example, if
    // R.id.hapus is absent, the first eight lookups succeed, id equals R.id.hapus at the break,
    // and the error message names that resource.
    missingId: {
      id = R.id.TopUp;
      Button TopUp = ViewBindings.findChildViewById(rootView, id);
      if (TopUp == null) {
        break missingId;
      }

      id = R.id.bank_terpilih;
      TextView bankTerpilih = ViewBindings.findChildViewById(rootView, id);
      if (bankTerpilih == null) {
        break missingId;
      }

      id = R.id.buttonPlus10;
      Button buttonPlus10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus10 == null) {
        break missingId;
      }

      id = R.id.buttonPlus100;
      Button buttonPlus100 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus100 == null) {
        break missingId;
      }

      id = R.id.buttonPlus20;
      Button buttonPlus20 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus20 == null) {
        break missingId;
      }

      id = R.id.buttonPlus200;
      Button buttonPlus200 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus200 == null) {
        break missingId;
      }

      id = R.id.buttonPlus30;
      Button buttonPlus30 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus30 == null) {
        break missingId;
      }

      id = R.id.buttonPlus50;
      Button buttonPlus50 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus50 == null) {
        break missingId;
      }

      id = R.id.hapus;
      Button hapus = ViewBindings.findChildViewById(rootView, id);
      if (hapus == null) {
        break missingId;
      }

      id = R.id.logo_bank_terpilih;
      ImageView logoBankTerpilih = ViewBindings.findChildViewById(rootView, id);
      if (logoBankTerpilih == null) {
        break missingId;
      }

      id = R.id.pilihBank;
      Button pilihBank = ViewBindings.findChildViewById(rootView, id);
      if (pilihBank == null) {
        break missingId;
      }

      id = R.id.tampil_nominal;
      TextView tampilNominal = ViewBindings.findChildViewById(rootView, id);
      if (tampilNominal == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTopUpBinding((ConstraintLayout) rootView, TopUp, bankTerpilih,
          buttonPlus10, buttonPlus100, buttonPlus20, buttonPlus200, buttonPlus30, buttonPlus50,
          hapus, logoBankTerpilih, pilihBank, tampilNominal);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
