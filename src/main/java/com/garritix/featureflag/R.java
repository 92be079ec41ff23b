package com.garritix.featureflag;

public final class R {
  private R() {
  }
}
