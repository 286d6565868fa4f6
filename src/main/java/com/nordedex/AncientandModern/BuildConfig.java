package com.nordedex.AncientandModern;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
