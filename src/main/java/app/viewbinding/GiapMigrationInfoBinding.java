/*
 * Binds an information screen laid out in a CoordinatorLayout: an included toolbar, three text
 * views and a progress bar. The no-parent inflate overload delegates to the three-argument one,
 * which inflates, optionally attaches and calls bind. bind checks each child in turn, wraps the
 * app bar in its own ToolbarBinding, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calnovo.sdk.R;

import binding.ToolbarBinding;

public final class GiapMigrationInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Same object as rootView, stored under a second name.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView infoText1;

  @NonNull
  public final MaterialTextView infoText2;

  @NonNull
  public final MaterialTextView infoText3;

  private GiapMigrationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout, @NonNull ToolbarBinding appBar,
      @NonNull MaterialTextView infoText1, @NonNull MaterialTextView infoText2,
      @NonNull MaterialTextView infoText3, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.appBar = appBar;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root has
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and every ID except the app bar come from the R class written out in full here,
    // because the imported R is a different class.
    View root = inflater.inflate(com.audiencemedia.app2350.R.layout.activity_giap_migration_info,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiapMigrationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException at once.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      // This ID comes from the imported R class, unlike the others in this method.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind is not caught here; it leaves this method before
      // the text views are looked up.
      ToolbarBinding appBarBinding = ToolbarBinding.bind(appBar);

      id = com.audiencemedia.app2350.R.id.info_text1;
      MaterialTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2350.R.id.info_text2;
      MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2350.R.id.info_text3;
      MaterialTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2350.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GiapMigrationInfoBinding((CoordinatorLayout) rootView, layout, appBarBinding,
          infoText1, infoText2, infoText3, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
