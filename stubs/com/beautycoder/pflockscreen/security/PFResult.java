// Stand-in for com.beautycoder.pflockscreen.security.PFResult (PFLockScreen): the answer of a pin-code helper call.
package com.beautycoder.pflockscreen.security;

public class PFResult {

    private final boolean result;

    public PFResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
