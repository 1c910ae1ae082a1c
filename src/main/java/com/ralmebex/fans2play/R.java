package com.ralmebex.fans2play;

/** Application resource IDs. */
public final class R {

  /** Drawable resources. */
  public static final class drawable {

    public static final int app_banner = 0x7f08005b;
    public static final int app_icon = 0x7f08005c;
  }

  /** String resources. */
  public static final class string {
    public static final int app_name = 0x7f0f0045;
  }

  /** Style resources. */
  public static final class style {
    public static final int UnityThemeSelector = 0x7f100149;
  }
}
