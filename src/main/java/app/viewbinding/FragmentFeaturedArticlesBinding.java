/*
 * Binds the featured articles container, whose CoordinatorLayout root holds a TabLayout, a custom
 * toolbar and a ViewPager2. The single inflate overload always takes a parent argument, which may
 * be null, and passes the tree to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.audiencemedia.app2350.R;
import com.google.android.material.tabs.TabLayout;
import com.calnovo.core.presentation.view.CalnovoToolbar;

public final class FragmentFeaturedArticlesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout exploreTabs;

  @NonNull
  public final CalnovoToolbar exploreToolbar;

  @NonNull
  public final ViewPager2 pager;

  private FragmentFeaturedArticlesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout exploreTabs, @NonNull CalnovoToolbar exploreToolbar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.exploreTabs = exploreTabs;
    this.exploreToolbar = exploreToolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_featured_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedArticlesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.explore_tabs;
      TabLayout exploreTabs = ViewBindings.findChildViewById(rootView, id);
      if (exploreTabs == null) {
        break missingId;
      }

      id = R.id.explore_toolbar;
      CalnovoToolbar exploreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exploreToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a CoordinatorLayout passes
      // every lookup and then fails with ClassCastException.
      return new FragmentFeaturedArticlesBinding((CoordinatorLayout) rootView, exploreTabs,
          exploreToolbar, pager);
    }
    // For example, with tabs present but explore_toolbar and pager missing, id was last set to
    // explore_toolbar, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
