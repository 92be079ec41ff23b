package com.garritix.data;

public final class R {
  private R() {
  }
}
