/*
 * Builds and holds the views of R.layout.activity_agreement. Both inflate overloads create the
 * view tree and pass it to bind, which finds the app bar, back icon, title and agreement text
 * views by id and stores them in final fields. bind can also be called on a tree that is already
 * inflated. It needs a ConstraintLayout root and throws on the first id it cannot find, so a
 * returned instance never holds a null view.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. bind casts it to ConstraintLayout, so any other root type
   * fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  /**
   * Filled from R.id.iv_back.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAgreementContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvAgreementContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.tvAgreementContent = tvAgreementContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater build the root's layout params from
    // parent without adding it. The addView below attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      AppCompatTextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, appBar, ivBack,
          tvAgreementContent, tvTitle);
    }
    // id still holds the id tried last. For example, if only tv_title is absent, the first three
    // lookups pass and the message names tv_title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
