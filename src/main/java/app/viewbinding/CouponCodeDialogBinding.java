/*
 * Binds the coupon-code dialog layout. inflate creates it detached and may add it to a parent.
 * bind then resolves the text input, its edit field, the title, the apply button and the loading
 * button by id. All five must exist, otherwise bind throws naming the first one missing, so a
 * returned binding never holds null views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.app.purchases.confirmation.presentation.view.CouponLoadingButton;

public final class CouponCodeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout couponInputLayout;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final Button applyCouponButton;

    @NonNull
    public final TextInputEditText couponEditText;

    @NonNull
    public final CouponLoadingButton loadingButton;

    /**
     * Reached only from bind, once all five lookups have returned non-null views.
     */
    private CouponCodeDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextInputLayout couponInputLayout,
                                    @NonNull TextView couponTitle, @NonNull Button applyCouponButton,
                                    @NonNull TextInputEditText couponEditText,
                                    @NonNull CouponLoadingButton loadingButton) {
        this.rootView = rootView;
        this.couponInputLayout = couponInputLayout;
        this.couponTitle = couponTitle;
        this.applyCouponButton = applyCouponButton;
        this.couponEditText = couponEditText;
        this.loadingButton = loadingButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No single-argument overload exists here, so callers always pass a parent or null;
     * attachToParent set to true requires a non-null parent because addView is called on it.
     */
    @NonNull
    public static CouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_fragment_coupon_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in declaration order and id is updated before each search, so the error
     * names the first absent view; the root itself is not searched and is only cast at the end.
     */
    @NonNull
    public static CouponCodeDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error report below.
        int id;
        missingId:
        {
            id = R.id.add_coupon_input;
            TextInputLayout couponInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponInputLayout == null) {
                break missingId;
            }

            id = R.id.add_coupon_title;
            TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponTitle == null) {
                break missingId;
            }

            id = R.id.apply_coupon;
            Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }

            id = R.id.coupon_edit_input;
            // The edit field is found by its own descendant search of the root, so the binding
            // does not check that it sits inside couponInputLayout.
            TextInputEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
            if (couponEditText == null) {
                break missingId;
            }

            id = R.id.loading_button;
            CouponLoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
            if (loadingButton == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view error.
            return new CouponCodeDialogBinding((ConstraintLayout) rootView, couponInputLayout,
                    couponTitle, applyCouponButton, couponEditText, loadingButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
