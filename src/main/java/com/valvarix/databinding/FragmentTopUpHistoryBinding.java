/*
 * Gives typed access to the three children of the fragment_top_up_history layout: an image, a
 * swipe-to-refresh container and a list. Inflating leads to bind, and bind builds an instance only
 * when all three IDs resolve. The first one that is absent raises a NullPointerException naming
 * it.
 */
package com.valvarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvarix.R;

public final class FragmentTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kosong;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView riwayatTopup;

  private FragmentTopUpHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView kosong,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView riwayatTopup) {
    this.rootView = rootView;
    this.kosong = kosong;
    this.refresh = refresh;
    this.riwayatTopup = riwayatTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning this layout's root rather than the parent; the
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order kosong, refresh, riwayat_topup, so when several are absent only the
    // first one is named in the error.
    missingId: {
      id = R.id.kosong;
      ImageView kosong = ViewBindings.findChildViewById(rootView, id);
      if (kosong == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.riwayat_topup;
      RecyclerView riwayatTopup = ViewBindings.findChildViewById(rootView, id);
      if (riwayatTopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTopUpHistoryBinding((LinearLayout) rootView, kosong, refresh, riwayatTopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
