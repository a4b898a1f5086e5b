/*
 * Dexter permission listener that, once its permission is granted, places a direct phone call to
 * one fixed number through the owning fragment. A denial does nothing, and a rationale request
 * simply continues without showing any explanation.
 */
package app.control2;

import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class CallPermissionListener implements PermissionListener {
    public final DeviceControlFragment fragment;

    public CallPermissionListener(DeviceControlFragment deviceControlFragment) {
        this.fragment = deviceControlFragment;
    }

    /**
     * A denial is a no-op: no call is placed and nothing is shown to the user.
     */
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // ACTION_CALL dials at once instead of opening the dialer, and Android needs the call
        // permission for it, so it is sent only from the granted callback.
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:80000000000"));
        this.fragment.startActivity(intent);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        if (permissionToken != null) {
            // Continuing the token lets Dexter go on to the system prompt without a rationale
            // screen; a null token is skipped.
            permissionToken.continuePermissionRequest();
        }
    }
}
