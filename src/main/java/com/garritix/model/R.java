package com.garritix.model;

public final class R {
  private R() {
  }
}
