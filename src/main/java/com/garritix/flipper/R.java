package com.garritix.flipper;

public final class R {

    private R() {
    }
}
