package com.selvimex.proteus;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selvimex.soscall";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.5.6";

  public static final int VERSION_CODE = 27;

  public static final String baseUrl = "https://api.service.example/v0/api/SosCallApp/";
}
