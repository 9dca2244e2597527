/*
 * Binds the sort dialog layout, which holds a header and three sort rows. inflate creates the
 * layout detached and may add it to a parent before bind finds each row and the header by id. A
 * missing one aborts with an exception naming it, and the root is cast to FrameLayout only at the
 * end.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;
import com.calnovo.app.library.presentation.view.custom.SortDialogRow;

public final class SortFilterDialogBinding implements ViewBinding {
    /**
     * Named root rather than rootView, but plays the same part: it is what getRoot returns.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final SortDialogRow alphabeticalSortRow;

    @NonNull
    public final SortDialogRow mostPopularSortRow;

    @NonNull
    public final SortDialogRow recommendedSortRow;

    @NonNull
    public final CalnovoBottomSheetHeader header;

    private SortFilterDialogBinding(@NonNull FrameLayout root,
                                    @NonNull SortDialogRow alphabeticalSortRow,
                                    @NonNull SortDialogRow mostPopularSortRow,
                                    @NonNull SortDialogRow recommendedSortRow,
                                    @NonNull CalnovoBottomSheetHeader header) {
        this.root = root;
        this.alphabeticalSortRow = alphabeticalSortRow;
        this.mostPopularSortRow = mostPopularSortRow;
        this.recommendedSortRow = recommendedSortRow;
        this.header = header;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root; because it is added manually
        // afterwards, attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_category_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Rows are checked in this order: alphabetical, most popular, recommended, then the header. id
     * is reassigned before each search, so the exception names the first absent one.
     */
    @NonNull
    public static SortFilterDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error report below.
        int id;
        missingId:
        {
            id = R.id.alphabetical_sort_type;
            SortDialogRow alphabeticalSortRow = ViewBindings.findChildViewById(rootView, id);
            if (alphabeticalSortRow == null) {
                break missingId;
            }

            id = R.id.most_popular_sort_type;
            SortDialogRow mostPopularSortRow = ViewBindings.findChildViewById(rootView, id);
            if (mostPopularSortRow == null) {
                break missingId;
            }

            id = R.id.recommended_sort_type;
            SortDialogRow recommendedSortRow = ViewBindings.findChildViewById(rootView, id);
            if (recommendedSortRow == null) {
                break missingId;
            }

            // The header is found by the same descendant search as the rows, so its place in the
            // layout does not matter as long as it is below the root.
            id = R.id.zbsh_header;
            CalnovoBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a FrameLayout fails
            // here with ClassCastException.
            return new SortFilterDialogBinding((FrameLayout) rootView, alphabeticalSortRow,
                    mostPopularSortRow, recommendedSortRow, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
