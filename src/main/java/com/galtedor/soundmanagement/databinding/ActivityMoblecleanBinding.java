/*
 * Holds the two required views of the activity_mobleclean layout, a TextView and an
 * ExpandableListView under a RelativeLayout root. inflate inflates the layout and hands its root
 * to bind, which looks up both IDs in order and throws at the first one absent, naming it;
 * otherwise the private constructor stores them in final fields.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;

public final class ActivityMoblecleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginScanner;

  @NonNull
  public final ExpandableListView junkListview;

  private ActivityMoblecleanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginScanner, @NonNull ExpandableListView junkListview) {
    this.rootView = rootView;
    this.beginScanner = beginScanner;
    this.junkListview = junkListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoblecleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoblecleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the inflater only uses parent to
    // build layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobleclean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoblecleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.begin_scanner;
      TextView beginScanner = rootView.findViewById(id);
      if (beginScanner == null) {
        break missingId;
      }

      id = R.id.junk_listview;
      ExpandableListView junkListview = rootView.findViewById(id);
      if (junkListview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityMoblecleanBinding((RelativeLayout) rootView, beginScanner, junkListview);
    }
    // id still holds the failed lookup, so the message names it. For example, if only the list is
    // missing, it holds R.id.junk_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
