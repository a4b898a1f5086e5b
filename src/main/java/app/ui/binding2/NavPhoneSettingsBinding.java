/*
 * Inflates the fragment_nav_phone_settings layout once and returns an object whose final fields
 * point straight at its views, so callers need no further id lookups. The private constructor is
 * reached only from inflate. inflate looks up each view by id in a fixed order and builds the
 * binding only when all fourteen children are found. The first id that yields no view ends the
 * lookups and is named in a NullPointerException. The binding holds nothing beyond these
 * references, and the caller owns the root and attaches it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the NAV tracker's phone settings: the device and balance numbers and three owner phones.
 */
public final class NavPhoneSettingsBinding {
  /**
   * This is the inflated layout root itself, not a looked-up child; inflate casts it, so the
   * layout's top element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView devicePhone;

  @NonNull
  public final TextView balancePhone;

  /**
   * phone1, phone2 and phone3 follow one pattern: a TextView, then two Switch fields with the
   * suffixes Enable and EnableBalance. The binding only holds them and adds no listeners.
   */
  @NonNull
  public final TextView phone1;

  @NonNull
  public final Switch phone1Enable;

  @NonNull
  public final Switch phone1EnableBalance;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final Switch phone2Enable;

  @NonNull
  public final Switch phone2EnableBalance;

  @NonNull
  public final TextView phone3;

  @NonNull
  public final Switch phone3Enable;

  @NonNull
  public final Switch phone3EnableBalance;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * Private so that a binding only comes from inflate, after every view is known to be non-null;
   * the argument order must match inflate's call.
   */
  private NavPhoneSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView devicePhone,
      @NonNull TextView balancePhone,
      @NonNull TextView phone1,
      @NonNull Switch phone1Enable,
      @NonNull Switch phone1EnableBalance,
      @NonNull TextView phone2,
      @NonNull Switch phone2Enable,
      @NonNull Switch phone2EnableBalance,
      @NonNull TextView phone3,
      @NonNull Switch phone3Enable,
      @NonNull Switch phone3EnableBalance,
      @NonNull LoadingButton saveButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.devicePhone = devicePhone;
    this.balancePhone = balancePhone;
    this.phone1 = phone1;
    this.phone1Enable = phone1Enable;
    this.phone1EnableBalance = phone1EnableBalance;
    this.phone2 = phone2;
    this.phone2Enable = phone2Enable;
    this.phone2EnableBalance = phone2EnableBalance;
    this.phone3 = phone3;
    this.phone3Enable = phone3Enable;
    this.phone3EnableBalance = phone3EnableBalance;
    this.saveButton = saveButton;
  }

  @NonNull
  public static NavPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached. With no parent,
    // the root element's layout_ attributes are not turned into layout params, so whoever adds
    // rootView to a container supplies them.
    View rootView = inflater.inflate(R.layout.fragment_nav_phone_settings, null, false);
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the throw below, so one error path serves
    // all fourteen lookups.
    missingId: {
      id = R.id.loadingView;
      // Each cast assumes the view with that id has this type; a view of another class throws
      // ClassCastException here, not the missing-view error.
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.devicePhone;
      TextView devicePhone = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (devicePhone == null) {
        break missingId;
      }

      id = R.id.balancePhone;
      TextView balancePhone = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (balancePhone == null) {
        break missingId;
      }

      // Worked case: if the layout had no phone1 view, loadingView through balancePhone are found,
      // id is R.id.phone1 when the break happens, and the exception message ends with its resource
      // name.
      id = R.id.phone1;
      TextView phone1 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone1Enable;
      Switch phone1Enable = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone1Enable == null) {
        break missingId;
      }

      id = R.id.phone1EnableBalance;
      Switch phone1EnableBalance = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone1EnableBalance == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone2Enable;
      Switch phone2Enable = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone2Enable == null) {
        break missingId;
      }

      id = R.id.phone2EnableBalance;
      Switch phone2EnableBalance = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone2EnableBalance == null) {
        break missingId;
      }

      id = R.id.phone3;
      TextView phone3 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (phone3 == null) {
        break missingId;
      }

      id = R.id.phone3Enable;
      Switch phone3Enable = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone3Enable == null) {
        break missingId;
      }

      id = R.id.phone3EnableBalance;
      Switch phone3EnableBalance = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (phone3EnableBalance == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as
      // phone1Enable and phone1EnableBalance, would still compile and bind the wrong switch.
      return new NavPhoneSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, devicePhone, balancePhone, phone1, phone1Enable, phone1EnableBalance, phone2, phone2Enable, phone2EnableBalance, phone3, phone3Enable, phone3EnableBalance, saveButton);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // absent view, for example ending in id/phone1.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown at inflate time, so a layout lacking a required view fails as soon as
    // the screen inflates rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
