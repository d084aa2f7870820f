/*
 * Builds and holds the views of R.layout.activity_display_image. The inflate overloads create the
 * view tree and hand it to bind. bind finds the PhotoView, top bar and back icon by id and stores
 * them with the LinearLayout root in final fields. A missing id stops bind with an exception, so a
 * returned binding never has a null view.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.wxcallback.PhotoView;

public final class ActivityDisplayImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.photo_view. The field type is the project's PhotoView, so the view at that id
   * must be of that class.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final ImageView titleBack;

  private ActivityDisplayImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView photoView, @NonNull RelativeLayout relativeLayoutTop,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root without adding it. The addView below attaches
    // it only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = rootView.findViewById(id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      return new ActivityDisplayImageBinding((LinearLayout) rootView, photoView, relativeLayoutTop,
          titleBack);
    }
    // id still holds the failed lookup. For example, a tree without R.id.title_back passes the
    // first two lookups and the message names title_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
