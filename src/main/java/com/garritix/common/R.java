package com.garritix.common;

public final class R {
    private R() {}
}
