/*
 * Binds the dialog_input_kode layout, a LinearLayout holding two AppCompatButton views and an
 * EditText. The inflate overloads create the tree and hand it to bind, which resolves
 * buttonNegative, buttonPositive and editTextCode by id in that order. A binding exists only when
 * all three are present; otherwise the first missing id is reported in a NullPointerException.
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

public final class DialogInputKodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final EditText editTextCode;

  private DialogInputKodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull EditText editTextCode) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.editTextCode = editTextCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputKodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from XML are not applied until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputKodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the LinearLayout as the returned root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_input_kode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputKodeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // For example, with buttonPositive missing, buttonNegative is found, id is set to
    // R.id.buttonPositive, and editTextCode is never searched.
    missingId: {
      id = R.id.buttonNegative;
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      return new DialogInputKodeBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          editTextCode);
    }
    // Reports the failed id by resource name, e.g. com.valvarix:id/editTextCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
