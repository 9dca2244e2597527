/*
 * Binds a banner holder: a LinearLayout root wrapping an AutoScrollViewPager. inflate creates the
 * layout and optionally attaches it; bind finds the pager by ID and stores the root under two
 * names.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.calnovo.app.storefront.presentation.view.viewgroup.AutoScrollViewPager;

public final class StorefrontBannerHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private StorefrontBannerHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storefront_banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontBannerHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is assigned, so a wrong root type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new StorefrontBannerHolderBinding((LinearLayout) rootView, container, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
