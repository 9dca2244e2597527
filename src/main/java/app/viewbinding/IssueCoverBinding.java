/*
 * Binds the cover screen: a RelativeLayout root with a cover image and an included toolbar.
 * inflate creates the layout, and bind finds the image, then wraps the toolbar view in its own
 * ToolbarBinding so the toolbar's inner views are reached through toolbarCover.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

import binding.ToolbarBinding;

public final class IssueCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Holds the toolbar's binding, not the view itself; the toolbar view was only used to build it.
   */
  @NonNull
  public final ToolbarBinding toolbarCover;

  private IssueCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull ToolbarBinding toolbarCover) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.toolbarCover = toolbarCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_imageview;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.toolbar_cover;
      // Looked up as a plain View because only ToolbarBinding.bind uses it. The image is already
      // confirmed present, so a failure here names the toolbar ID.
      View toolbarCover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCover == null) {
        break missingId;
      }
      ToolbarBinding toolbarCoverBinding = ToolbarBinding.bind(toolbarCover);

      return new IssueCoverBinding((RelativeLayout) rootView, coverImage, toolbarCoverBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
