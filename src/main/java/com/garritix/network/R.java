package com.garritix.network;

public final class R {
  private R() {
  }
}
