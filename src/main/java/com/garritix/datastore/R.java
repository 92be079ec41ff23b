package com.garritix.datastore;

public final class R {
  private R() {
  }
}
