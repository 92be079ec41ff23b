package com.garritix.event_router;

public final class R {
  private R() {
  }
}
