/*
 * Binds the bottom_sheet_upload layout: three EditText fields, an ImageView preview and a Button
 * under a LinearLayout root. inflate creates the tree, and bind resolves the five children by id
 * in the order bank_pengirim, image_preview, nama_pengirim, nominal, upload. The root is exposed
 * twice, through getRoot and as bottomSheetRoot, and both hold the same object. Any missing child
 * ends in a NullPointerException naming it.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class BottomSheetUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankPengirim;

  /**
   * Same object as rootView; it is taken from the root directly rather than found by id.
   */
  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final EditText namaPengirim;

  @NonNull
  public final EditText nominal;

  @NonNull
  public final Button upload;

  private BottomSheetUploadBinding(@NonNull LinearLayout rootView, @NonNull EditText bankPengirim,
      @NonNull LinearLayout bottomSheetRoot, @NonNull ImageView imagePreview,
      @NonNull EditText namaPengirim, @NonNull EditText nominal, @NonNull Button upload) {
    this.rootView = rootView;
    this.bankPengirim = bankPengirim;
    this.bottomSheetRoot = bottomSheetRoot;
    this.imagePreview = imagePreview;
    this.namaPengirim = namaPengirim;
    this.nominal = nominal;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the LinearLayout root itself, while parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bank_pengirim;
      EditText bankPengirim = ViewBindings.findChildViewById(rootView, id);
      if (bankPengirim == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged. A break after
      // this point still reports the child that failed, not the root.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      // For example, if image_preview is absent, bank_pengirim was found, id becomes
      // R.id.image_preview, and the remaining three lookups are skipped.
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.nama_pengirim;
      EditText namaPengirim = ViewBindings.findChildViewById(rootView, id);
      if (namaPengirim == null) {
        break missingId;
      }

      id = R.id.nominal;
      EditText nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheetRoot, which already
      // holds the same cast object.
      return new BottomSheetUploadBinding((LinearLayout) rootView, bankPengirim, bottomSheetRoot,
          imagePreview, namaPengirim, nominal, upload);
    }
    // id holds the failed lookup, turned into a name such as com.valvarix:id/nominal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
