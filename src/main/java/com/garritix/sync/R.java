package com.garritix.sync;

public final class R {
    private R() {
    }
}
