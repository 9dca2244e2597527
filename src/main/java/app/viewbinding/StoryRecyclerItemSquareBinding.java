/*
 * Binds one square story card for a list. Its MaterialCardView root holds the story image with its
 * placeholder and wrapper, a guideline, a reading-time icon, and seven TextViews for title,
 * excerpt, section, issue, publication, reading time and a separator. inflate builds the card
 * under the given parent, and bind resolves twelve children in a fixed order. bind returns a
 * holder that never changes, or throws a NullPointerException that names the first missing id.
 * card and getRoot both return the root view itself.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.google.android.material.card.MaterialCardView;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class StoryRecyclerItemSquareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView readingTimeIv;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final TextView storyHeadingSeparation;

  /**
   * Typed as ImageViewCroppedTop, so the layout must put that class at story_image. A plain
   * ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final ImageViewCroppedTop storyImage;

  @NonNull
  public final ImageView storyImagePlaceholder;

  @NonNull
  public final FrameLayout storyImageWrapper;

  @NonNull
  public final TextView storyIssueName;

  @NonNull
  public final TextView storyPublicationName;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  private StoryRecyclerItemSquareBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull Guideline bottomGuideline,
      @NonNull ImageView readingTimeIv, @NonNull TextView storyExcerpt,
      @NonNull TextView storyHeadingSeparation, @NonNull ImageViewCroppedTop storyImage,
      @NonNull ImageView storyImagePlaceholder, @NonNull FrameLayout storyImageWrapper,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySection,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.card = card;
    this.bottomGuideline = bottomGuideline;
    this.readingTimeIv = readingTimeIv;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this overload exists, so callers always pass a parent argument, which may be null.
    // Attaching happens by addView only when attachToParent is true, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.story_recycler_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing view is reported.
      MaterialCardView card = (MaterialCardView) rootView;

      // The lookup order fixes which id the error reports. For example, with reading_time_iv and
      // story_title both missing, the message names reading_time_iv.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.reading_time_iv;
      ImageView readingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIv == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_heading_separation;
      TextView storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageViewCroppedTop storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_image_placeholder;
      ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.story_image_wrapper;
      // A container of a type other than FrameLayout at story_image_wrapper fails here with
      // ClassCastException.
      FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyImageWrapper == null) {
        break missingId;
      }

      id = R.id.story_issue_name;
      TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The constructor takes fourteen references, and rootView and card are the same object.
      return new StoryRecyclerItemSquareBinding((MaterialCardView) rootView, card, bottomGuideline,
          readingTimeIv, storyExcerpt, storyHeadingSeparation, storyImage, storyImagePlaceholder,
          storyImageWrapper, storyIssueName, storyPublicationName, storyReadingTime, storySection,
          storyTitle);
    }
    // id holds whichever of the twelve lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
