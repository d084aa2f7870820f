/*
 * Binds layout_dustbin: a RelativeLayout root holding one DustbinView found by id. inflate builds
 * the view tree, and bind either returns a binding with both references set or throws naming the
 * id of dustbinView.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.mobleclean.utils.DustbinView;

public final class LayoutDustbinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DustbinView dustbinView;

  private LayoutDustbinBinding(@NonNull RelativeLayout rootView,
      @NonNull DustbinView dustbinView) {
    this.rootView = rootView;
    this.dustbinView = dustbinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDustbinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDustbinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dustbin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDustbinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, the only way to leave the block without returning is a missing
    // dustbinView, so id then always equals R.id.dustbinView.
    missingId: {
      id = R.id.dustbinView;
      DustbinView dustbinView = rootView.findViewById(id);
      if (dustbinView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutDustbinBinding((RelativeLayout) rootView, dustbinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
