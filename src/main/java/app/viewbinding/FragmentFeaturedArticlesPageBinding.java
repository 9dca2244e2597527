/*
 * Binds one featured articles page: a RelativeLayout root holding an empty-state section, a
 * RecyclerView, a ComposeView, a SwipeRefreshLayout and a ViewStub. inflate builds the tree and
 * passes it to bind, which requires all five children. bind wraps the empty-state section in its
 * own binding and throws a NullPointerException naming the first missing id. All references are
 * final, so a binding describes the tree as it was when bind ran.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class FragmentFeaturedArticlesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateViewBinding featuredArticlesEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Once the stub is inflated it removes itself from the hierarchy, so this reference then no
   * longer points at an attached view.
   */
  @NonNull
  public final ViewStub viewstubEmptyView;

  private FragmentFeaturedArticlesPageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateViewBinding featuredArticlesEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewStub viewstubEmptyView) {
    this.rootView = rootView;
    this.featuredArticlesEmptyView = featuredArticlesEmptyView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewstubEmptyView = viewstubEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedArticlesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_featured_articles_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedArticlesPageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.featured_articles_empty_view;
      View featuredArticlesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (featuredArticlesEmptyView == null) {
        break missingId;
      }
      // The found view becomes the root of the nested empty-state binding, which applies its own
      // checks and can throw on its own.
      EmptyStateViewBinding featuredArticlesEmptyViewBinding = EmptyStateViewBinding.bind(featuredArticlesEmptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      // The shimmer is a ComposeView, so the layout must declare that class at shimmer_view, or
      // the assignment throws ClassCastException.
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Binding after the stub has been inflated fails here, either as a missing view or as a
      // ClassCastException, because the stub has replaced itself in the tree.
      id = R.id.viewstub_empty_view;
      ViewStub viewstubEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubEmptyView == null) {
        break missingId;
      }

      // The root cast runs last, after all five lookups have succeeded.
      return new FragmentFeaturedArticlesPageBinding((RelativeLayout) rootView,
          featuredArticlesEmptyViewBinding, recyclerView, shimmerView, swipeRefreshLayout,
          viewstubEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
