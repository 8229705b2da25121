/*
 * Binds the bottom_sheet_bank layout, a LinearLayout holding one RecyclerView named bank. inflate
 * creates the tree and bind finds the list by id, throwing with its resource name if it is absent.
 * Callers therefore get a non-null bank field or no binding at all.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class BottomSheetBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bank;

  private BottomSheetBankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bank) {
    this.rootView = rootView;
    this.bank = bank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the LinearLayout root is returned and can be cast in bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBankBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always R.id.bank when the block is left by break.
    int id;
    missingId: {
      id = R.id.bank;
      RecyclerView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      return new BottomSheetBankBinding((LinearLayout) rootView, bank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
