package com.garritix.database;

public final class R {
  private R() {
  }
}
