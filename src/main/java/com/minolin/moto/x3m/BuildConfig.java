package com.minolin.moto.x3m;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.minolin.moto.x3m";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23001;
  public static final String VERSION_NAME = "1.0.0";
}
