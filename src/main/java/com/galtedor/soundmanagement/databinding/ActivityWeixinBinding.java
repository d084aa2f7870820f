/*
 * Binds the activity_weixin layout: a LinearLayout root and ten required child views of image,
 * text, relative-layout and recycler-list types. inflate produces the root and passes it to bind,
 * which looks up each ID in a fixed order and stops at the first absent one to throw an exception
 * naming it. When all are present, the private constructor stores them in final public fields, and
 * getRoot returns the root typed as LinearLayout.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;

public final class ActivityWeixinBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, which narrows ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanRightBtn;

  @NonNull
  public final TextView cleanSize;

  @NonNull
  public final TextView cleansizetext;

  @NonNull
  public final TextView fxql;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout topcleanview;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RecyclerView wxRecycleview;

  @NonNull
  public final TextView wxltjlu;

  private ActivityWeixinBinding(@NonNull LinearLayout rootView, @NonNull ImageView cleanRightBtn,
      @NonNull TextView cleanSize, @NonNull TextView cleansizetext, @NonNull TextView fxql,
      @NonNull ImageView titleBack, @NonNull RelativeLayout topcleanview, @NonNull TextView tvUnit,
      @NonNull ImageView wxIcon, @NonNull RecyclerView wxRecycleview, @NonNull TextView wxltjlu) {
    this.rootView = rootView;
    this.cleanRightBtn = cleanRightBtn;
    this.cleanSize = cleanSize;
    this.cleansizetext = cleansizetext;
    this.fxql = fxql;
    this.titleBack = titleBack;
    this.topcleanview = topcleanview;
    this.tvUnit = tvUnit;
    this.wxIcon = wxIcon;
    this.wxRecycleview = wxRecycleview;
    this.wxltjlu = wxltjlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent layout params, and the caller decides where
   * to attach it.
   */
  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below,
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the ID that was not found.
    int id;
    missingId: {
      id = R.id.clean_right_btn;
      // The view is cast to ImageView at this assignment, so a view of another class under
      // clean_right_btn throws ClassCastException rather than counting as missing.
      ImageView cleanRightBtn = rootView.findViewById(id);
      if (cleanRightBtn == null) {
        break missingId;
      }

      id = R.id.clean_size;
      TextView cleanSize = rootView.findViewById(id);
      if (cleanSize == null) {
        break missingId;
      }

      id = R.id.cleansizetext;
      TextView cleansizetext = rootView.findViewById(id);
      if (cleansizetext == null) {
        break missingId;
      }

      id = R.id.fxql;
      TextView fxql = rootView.findViewById(id);
      if (fxql == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topcleanview;
      RelativeLayout topcleanview = rootView.findViewById(id);
      if (topcleanview == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_recycleview;
      RecyclerView wxRecycleview = rootView.findViewById(id);
      if (wxRecycleview == null) {
        break missingId;
      }

      id = R.id.wxltjlu;
      TextView wxltjlu = rootView.findViewById(id);
      if (wxltjlu == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityWeixinBinding((LinearLayout) rootView, cleanRightBtn, cleanSize,
          cleansizetext, fxql, titleBack, topcleanview, tvUnit, wxIcon, wxRecycleview, wxltjlu);
    }
    // For example, if only wxltjlu is absent, all nine earlier checks pass, and the message ends
    // with the name getResourceName gives for R.id.wxltjlu, of the form package:id/wxltjlu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
