/*
 * Gathers the views of the activity_main layout into one object so callers reach them through
 * fields instead of searching the tree. Both inflate overloads inflate the layout and pass its
 * root to bind, which can also be given a root inflated elsewhere. bind checks each required ID in
 * a fixed order and throws at the first one that is absent; otherwise it builds the object through
 * the private constructor. Every reference is final and set once, so nothing changes after bind
 * returns.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.galtedor.soundmanagement.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final BottomNavigationView bnv;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersions;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final View viewDraw;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been found
   * by then.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout appBar,
      @NonNull BottomNavigationView bnv, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull AppCompatImageView ivMore, @NonNull NavigationView navView,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppVersions,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvUserAgreement,
      @NonNull View viewDraw) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnv = bnv;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.ivHomeIcon = ivHomeIcon;
    this.ivMore = ivMore;
    this.navView = navView;
    this.tvAppName = tvAppName;
    this.tvAppVersions = tvAppVersions;
    this.tvContactUs = tvContactUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvShare = tvShare;
    this.tvUserAgreement = tvUserAgreement;
    this.viewDraw = viewDraw;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent only lets the root get layout params suited to
    // it, and attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so when a lookup fails and the block is left, it names
    // the missing view for the message below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants. The result is cast at this assignment,
      // so a view of another class under this ID throws ClassCastException instead of being
      // reported missing.
      LinearLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnv;
      BottomNavigationView bnv = rootView.findViewById(id);
      if (bnv == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than searched for; a root of another
      // class throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      AppCompatImageView ivHomeIcon = rootView.findViewById(id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_versions;
      AppCompatTextView tvAppVersions = rootView.findViewById(id);
      if (tvAppVersions == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_draw;
      View viewDraw = rootView.findViewById(id);
      if (viewDraw == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appBar, bnv, drawerLayout, flContainer,
          ivHomeIcon, ivMore, navView, tvAppName, tvAppVersions, tvContactUs, tvPrivacyPolicy,
          tvShare, tvUserAgreement, viewDraw);
    }
    // For example, if only tv_app_name is absent, the checks for app_bar through nav_view pass, id
    // stays at R.id.tv_app_name, and getResourceName yields a name ending in ":id/tv_app_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
