/*
 * Binds the withdrawal-history screen's three views: the empty-state ImageView kosong, the
 * SwipeRefreshLayout refresh and the RecyclerView riwayatPenarikan. Both inflate overloads end in
 * bind, which checks each id in turn and throws with the resource name of the first one it cannot
 * find. A returned binding therefore holds every view.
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

/**
 * Holds the views of activity_riwayat_penarikan: the list, its pull-to-refresh and the empty view.
 */
public final class ActivityRiwayatPenarikanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kosong;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView riwayatPenarikan;

  private ActivityRiwayatPenarikanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kosong, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView riwayatPenarikan) {
    this.rootView = rootView;
    this.kosong = kosong;
    this.refresh = refresh;
    this.riwayatPenarikan = riwayatPenarikan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatPenarikanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatPenarikanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent;
    // attaching afterwards with addView keeps that root for bind.
    View root = inflater.inflate(R.layout.activity_riwayat_penarikan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatPenarikanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup skips the constructor and leads straight
    // to the throw, with id still set to the missing view.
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

      id = R.id.riwayat_penarikan;
      RecyclerView riwayatPenarikan = ViewBindings.findChildViewById(rootView, id);
      if (riwayatPenarikan == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRiwayatPenarikanBinding((LinearLayout) rootView, kosong, refresh,
          riwayatPenarikan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
