package com.google.android.play.corecommon;

/**
 * Centralized resource ids for the core (common) module.
 */
public final class R {
  private R() {
  }

  public static final class style {
    public static int Theme_PlayCore_Transparent = 2132018219; // 0x7f14042b

    private style() {
    }
  }
}
