/*
 * inflate builds the layout's root view and passes it to bind, which looks up the button and the
 * three EditText fields by id and stores them in final fields. The constructor is private, so
 * every instance comes through bind. A lookup that finds nothing ends the whole bind with an
 * exception naming that id, so a binding never holds a null view.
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
 * Holds the views of activity_ganti_kode that GantiKodeActivity reads.
 */
public final class ActivityGantiKodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final EditText kodeBaru;

  @NonNull
  public final EditText kodeLama;

  @NonNull
  public final EditText reKodeBaru;

  private ActivityGantiKodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull EditText kodeBaru,
      @NonNull EditText kodeLama, @NonNull EditText reKodeBaru) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.kodeBaru = kodeBaru;
    this.kodeLama = kodeLama;
    this.reKodeBaru = reKodeBaru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGantiKodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGantiKodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand afterwards. Parent still
    // supplies layout params, but the inflated view, not parent, is what bind receives. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.activity_ganti_kode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGantiKodeBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.buttonPositive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.kode_baru;
      EditText kodeBaru = ViewBindings.findChildViewById(rootView, id);
      if (kodeBaru == null) {
        break missingId;
      }

      id = R.id.kode_lama;
      EditText kodeLama = ViewBindings.findChildViewById(rootView, id);
      if (kodeLama == null) {
        break missingId;
      }

      id = R.id.re_kode_baru;
      EditText reKodeBaru = ViewBindings.findChildViewById(rootView, id);
      if (reKodeBaru == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityGantiKodeBinding((LinearLayout) rootView, buttonPositive, kodeBaru,
          kodeLama, reKodeBaru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
