package com.ixlebex.android.soloadernoop;

public final class R {
    private R() {
    }
}
