/*
 * Binds one subscription option row: a ConstraintLayout root holding a barrier, a bottom guide
 * view, and three TextViews for period, description and price. inflate builds the row, and bind
 * looks up the five children in order. bind returns a holder that never changes, or throws a
 * NullPointerException naming the first missing id. constraintLayout and getRoot both return the
 * root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class SubscriptionOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed as plain View, so any widget the layout puts at bottom_guide is accepted without a type
   * check.
   */
  @NonNull
  public final View bottomGuide;

  @NonNull
  public final TextView ftPeriod;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvSubscriptionDesc;

  @NonNull
  public final TextView tvSubscriptionPrice;

  private SubscriptionOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomGuide, @NonNull TextView ftPeriod,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvSubscriptionDesc,
      @NonNull TextView tvSubscriptionPrice) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomGuide = bottomGuide;
    this.ftPeriod = ftPeriod;
    this.constraintLayout = constraintLayout;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.subscription_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The Barrier must be present even though it draws nothing. Without it, bind stops here with
      // bottom_barrier in the message.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      View bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.ft_period;
      TextView ftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ftPeriod == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is only noticed after the barrier,
      // guide and period have been found, and then as ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_subscription_desc;
      TextView tvSubscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      return new SubscriptionOptionItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomGuide, ftPeriod, constraintLayout, tvSubscriptionDesc, tvSubscriptionPrice);
    }
    // For example, with tv_subscription_desc and tv_subscription_price both missing, the message
    // names tv_subscription_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
