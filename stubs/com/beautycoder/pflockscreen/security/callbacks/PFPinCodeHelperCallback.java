// Stand-in for com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback (PFLockScreen).
package com.beautycoder.pflockscreen.security.callbacks;

import com.beautycoder.pflockscreen.security.PFResult;

public interface PFPinCodeHelperCallback {
    /**
     * Takes a plain PFResult holding only a boolean. The library's callback instead is generic
     * over its result type, and its PFResult also carries an error.
     */
    void onResult(PFResult result);
}
