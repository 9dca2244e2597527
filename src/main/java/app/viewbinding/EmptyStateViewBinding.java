/*
 * Wraps an already inflated empty-state view and exposes its retry button, image, message and
 * title, which bind looks up by ID under the given root. There is no inflate method, so callers
 * pass in a view they already have, such as the included view that IssueListBinding hands over.
 * Once bound, the references are final and are never looked up again.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class EmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it under both names.
   */
  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: ctaButton becomes retryButton, and the trailing
   * container becomes emptyViewLayout.
   */
  private EmptyStateViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView title,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.emptyViewLayout = container;
    this.retryButton = ctaButton;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. When a view is missing, the break leaves id holding that view's
    // ID, so the message below names the first view not found.
    missingId: {
      id = R.id.empty_state_view_cta_b;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.empty_state_view_image_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.empty_state_view_message_tv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.empty_state_view_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new EmptyStateViewBinding((ConstraintLayout) rootView, ctaButton, image, message,
          title, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
