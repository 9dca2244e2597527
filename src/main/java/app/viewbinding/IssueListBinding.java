/*
 * Binds the issue list screen, whose ConstraintLayout root holds a filter menu container, an
 * empty-state view, a RecyclerView, a ComposeView, a SwipeRefreshLayout and a toolbar. Two of
 * these are bound through their own bindings, EmptyStateViewBinding and ToolbarBinding, so callers
 * reach the empty view's parts as issueListEmpty.retryButton and the like. bind resolves six IDs
 * in order and throws a NullPointerException naming the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

import binding.ToolbarBinding;

public final class IssueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView filterMenuContainer;

  /**
   * Nested binding over the included empty-state view.
   */
  @NonNull
  public final EmptyStateViewBinding issueListEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ComposeView that hosts Compose content; nothing in this class sets that content.
   */
  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private IssueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView filterMenuContainer,
      @NonNull EmptyStateViewBinding issueListEmpty, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView shimmerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.filterMenuContainer = filterMenuContainer;
    this.issueListEmpty = issueListEmpty;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_menu_container_view;
      FragmentContainerView filterMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuContainer == null) {
        break missingId;
      }

      id = R.id.issue_list_empty_view;
      // Found as a plain View and passed on; EmptyStateViewBinding.bind then casts it to
      // ConstraintLayout and requires its button, image, message and title.
      View issueListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (issueListEmpty == null) {
        break missingId;
      }
      // If one of those inner views is missing, the NullPointerException comes from
      // EmptyStateViewBinding.bind and names the inner ID, not issue_list_empty_view, and the
      // lookups after this one never run.
      EmptyStateViewBinding issueListEmptyBinding = EmptyStateViewBinding.bind(issueListEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_list_id;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound last, so a missing toolbar is reported only when every earlier view was found.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new IssueListBinding((ConstraintLayout) rootView, filterMenuContainer,
          issueListEmptyBinding, recyclerView, shimmerView, swipeRefreshLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
