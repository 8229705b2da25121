/*
 * Binds the registration form's root, its submit button and seven EditText fields. inflate creates
 * the root from activity_registrasi, and bind fills every field by id in a fixed order, button
 * first and editTextTempatLahir last. The first id not found stops the lookups and becomes the
 * exception message, so no binding is ever built with a missing view.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

/**
 * Holds the views of activity_registrasi that RegistrasiActivity reads.
 */
public final class ActivityRegistrasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final EditText editTextAlamat;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNama;

  @NonNull
  public final EditText editTextNik;

  @NonNull
  public final EditText editTextTanggalLahir;

  @NonNull
  public final EditText editTextTelepon;

  @NonNull
  public final EditText editTextTempatLahir;

  /**
   * Only bind calls this, after all eight lookups have found their views, so every public field is
   * non-null.
   */
  private ActivityRegistrasiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull EditText editTextAlamat,
      @NonNull EditText editTextEmail, @NonNull EditText editTextNama,
      @NonNull EditText editTextNik, @NonNull EditText editTextTanggalLahir,
      @NonNull EditText editTextTelepon, @NonNull EditText editTextTempatLahir) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.editTextAlamat = editTextAlamat;
    this.editTextEmail = editTextEmail;
    this.editTextNama = editTextNama;
    this.editTextNik = editTextNik;
    this.editTextTanggalLahir = editTextTanggalLahir;
    this.editTextTelepon = editTextTelepon;
    this.editTextTempatLahir = editTextTempatLahir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; inflating with true would
    // return parent instead, which bind could not cast to LinearLayout. Parent is still given so
    // its layout params apply.
    View root = inflater.inflate(R.layout.activity_registrasi, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked for attaching, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrasiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor and falling through
    // to the throw below.
    missingId: {
      id = R.id.buttonPositive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.editTextAlamat;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      EditText editTextAlamat = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlamat == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextNama;
      EditText editTextNama = ViewBindings.findChildViewById(rootView, id);
      if (editTextNama == null) {
        break missingId;
      }

      id = R.id.editTextNik;
      EditText editTextNik = ViewBindings.findChildViewById(rootView, id);
      if (editTextNik == null) {
        break missingId;
      }

      id = R.id.editTextTanggalLahir;
      EditText editTextTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (editTextTanggalLahir == null) {
        break missingId;
      }

      id = R.id.editTextTelepon;
      EditText editTextTelepon = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelepon == null) {
        break missingId;
      }

      id = R.id.editTextTempatLahir;
      EditText editTextTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (editTextTempatLahir == null) {
        break missingId;
      }

      return new ActivityRegistrasiBinding((LinearLayout) rootView, buttonPositive, editTextAlamat,
          editTextEmail, editTextNama, editTextNik, editTextTanggalLahir, editTextTelepon,
          editTextTempatLahir);
    }
    // getResourceName turns the numeric id saved in id into its resource name for the message, for
    // example the editTextNik id when that field is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
