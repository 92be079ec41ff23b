package com.garritix.entitlements;

public final class R {
  private R() {
  }
}
