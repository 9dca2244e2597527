/*
 * Binds an existing item view that shows an image and a title. It offers only bind, so the view
 * must be inflated elsewhere. Both children must be found or bind throws naming the missing id.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    private ImageTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                 @NonNull LinearLayout container, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error report below.
        int id;
        // imageView2 is checked first, so if both children are absent the message names that id.
        missingId:
        {
            id = R.id.imageView2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // container is the root cast to LinearLayout, not a child, so it and getRoot() refer
            // to the same view; a root of another type fails here with ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.textView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ImageTextItemBinding((LinearLayout) rootView, imageView, container, titleText);
        }
        // id holds whichever lookup failed, since it is set just before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
