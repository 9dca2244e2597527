/*
 * Binds a filter option screen made of a ConstraintLayout holding one RecyclerView of items.
 * inflate builds the layout without attaching and optionally adds it to the parent; bind then
 * finds the list by its ID.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class FilterIssuesOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerItems;

  private FilterIssuesOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerItems) {
    this.rootView = rootView;
    this.recyclerItems = recyclerItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_issues_option_fragment, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, the exception can only ever name the list's ID.
      if (recyclerItems == null) {
        break missingId;
      }

      return new FilterIssuesOptionBinding((ConstraintLayout) rootView, recyclerItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
