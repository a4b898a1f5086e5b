/*
 * Inflates fragment_vip_description and returns its ConstraintLayout root with eight required
 * children: one TextView and seven LinearLayout rows. inflate looks up costYear, then plusItem1
 * through plusItem7 in order. It reaches the private constructor only when all are found; the
 * first absent id is named in a NullPointerException. No state is kept beyond the references.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the VIP description screen: the yearly price and the seven benefit rows.
 */
public final class HistoryBottomSheetFragment {
  /**
   * The inflated root, cast to ConstraintLayout in inflate rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView costYear;

  /**
   * plusItem1 to plusItem7 are separate fields of one type. The constructor takes them by
   * position, so their order in the call must match or rows bind to the wrong fields without a
   * compile error.
   */
  @NonNull
  public final LinearLayout plusItem1;

  @NonNull
  public final LinearLayout plusItem2;

  @NonNull
  public final LinearLayout plusItem3;

  @NonNull
  public final LinearLayout plusItem4;

  @NonNull
  public final LinearLayout plusItem5;

  @NonNull
  public final LinearLayout plusItem6;

  @NonNull
  public final LinearLayout plusItem7;

  private HistoryBottomSheetFragment(@NonNull ConstraintLayout root, @NonNull TextView costYear, @NonNull LinearLayout plusItem1, @NonNull LinearLayout plusItem2, @NonNull LinearLayout plusItem3, @NonNull LinearLayout plusItem4, @NonNull LinearLayout plusItem5, @NonNull LinearLayout plusItem6, @NonNull LinearLayout plusItem7) {
    this.root = root;
    this.costYear = costYear;
    this.plusItem1 = plusItem1;
    this.plusItem2 = plusItem2;
    this.plusItem3 = plusItem3;
    this.plusItem4 = plusItem4;
    this.plusItem5 = plusItem5;
    this.plusItem6 = plusItem6;
    this.plusItem7 = plusItem7;
  }

  @NonNull
  public static HistoryBottomSheetFragment inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the view is not attached; the caller adds the root to its container.
    View rootView = inflater.inflate(R.layout.fragment_vip_description, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Labeled block: a break skips the return and leaves id on the lookup that failed.
    missingId: {
      id = R.id.costYear;
      TextView costYear = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (costYear == null) {
        break missingId;
      }

      id = R.id.plusItem1;
      LinearLayout plusItem1 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem1 == null) {
        break missingId;
      }

      id = R.id.plusItem2;
      LinearLayout plusItem2 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem2 == null) {
        break missingId;
      }

      id = R.id.plusItem3;
      LinearLayout plusItem3 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem3 == null) {
        break missingId;
      }

      id = R.id.plusItem4;
      LinearLayout plusItem4 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem4 == null) {
        break missingId;
      }

      id = R.id.plusItem5;
      LinearLayout plusItem5 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem5 == null) {
        break missingId;
      }

      id = R.id.plusItem6;
      LinearLayout plusItem6 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem6 == null) {
        break missingId;
      }

      id = R.id.plusItem7;
      LinearLayout plusItem7 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (plusItem7 == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the remaining risk is the root cast if the
      // layout's top element is not a ConstraintLayout.
      return new HistoryBottomSheetFragment((ConstraintLayout) rootView, costYear, plusItem1, plusItem2, plusItem3, plusItem4, plusItem5, plusItem6, plusItem7);
    }
    // For example, if plusItem5 is absent, costYear and plusItem1 to plusItem4 pass, id is
    // R.id.plusItem5, and the message ends with id/plusItem5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
