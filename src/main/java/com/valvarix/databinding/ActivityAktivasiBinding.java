/*
 * Binds the views of the activity_aktivasi layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind looks up seven child views by id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. The constructor is private, so a binding either holds every view or
 * is never created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class ActivityAktivasiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final EditText editTextKodeAkses;

  @NonNull
  public final EditText editTextNik;

  @NonNull
  public final EditText editTextRekening;

  @NonNull
  public final EditText editTextTanggalLahir;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAktivasiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull EditText editTextKodeAkses, @NonNull EditText editTextNik,
      @NonNull EditText editTextRekening, @NonNull EditText editTextTanggalLahir,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.editTextKodeAkses = editTextKodeAkses;
    this.editTextNik = editTextNik;
    this.editTextRekening = editTextRekening;
    this.editTextTanggalLahir = editTextTanggalLahir;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root
    // element's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return parent instead of the
    // inflated view; parent is still passed so the root gets matching layout params, and addView
    // attaches it by hand. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aktivasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktivasiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.buttonNegative;
      // If the view under this id has another class, this typed assignment throws
      // ClassCastException before the null check is reached.
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.editTextKodeAkses;
      EditText editTextKodeAkses = ViewBindings.findChildViewById(rootView, id);
      if (editTextKodeAkses == null) {
        break missingId;
      }

      id = R.id.editTextNik;
      EditText editTextNik = ViewBindings.findChildViewById(rootView, id);
      if (editTextNik == null) {
        break missingId;
      }

      id = R.id.editTextRekening;
      EditText editTextRekening = ViewBindings.findChildViewById(rootView, id);
      if (editTextRekening == null) {
        break missingId;
      }

      id = R.id.editTextTanggalLahir;
      EditText editTextTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (editTextTanggalLahir == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAktivasiBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          editTextKodeAkses, editTextNik, editTextRekening, editTextTanggalLahir, toolbar);
    }
    // Yields the full resource name, e.g. "com.valvarix:id/editTextNik", giving "Missing
    // required view with ID: com.valvarix:id/editTextNik".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
