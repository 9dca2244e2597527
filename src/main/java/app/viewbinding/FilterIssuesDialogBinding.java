/*
 * Inflates or binds a layout whose LinearLayout root holds a fragment container and a bottom-sheet
 * header. inflate always passes false to the inflater, adds the root to the parent itself when
 * asked, and then hands the view to bind. bind finds both children by ID or throws.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;

public final class FilterIssuesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView filterFragmentContainer;

  @NonNull
  public final CalnovoBottomSheetHeader header;

  private FilterIssuesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView filterFragmentContainer,
      @NonNull CalnovoBottomSheetHeader header) {
    this.rootView = rootView;
    this.filterFragmentContainer = filterFragmentContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching, so the later addView keeps those params.
    View root = inflater.inflate(R.layout.filter_issues_dialog_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_fragment_container_view;
      FragmentContainerView filterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      // Only reached once the container has been found; if the header is missing, id now holds its
      // ID and the exception names it.
      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FilterIssuesDialogBinding((LinearLayout) rootView, filterFragmentContainer, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
