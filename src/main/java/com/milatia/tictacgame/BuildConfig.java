package com.milatia.tictacgame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
