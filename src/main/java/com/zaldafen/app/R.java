package com.zaldafen.app;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int brand = 2130968576;

    public static int icon_background = 2130968583;

    public static int icon_foreground = 2130968584;

    public static int icon_monochrome = 2130968585;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131230720;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131296257;

    public static int browser = 2131296258;

    public static int load_failed = 2131296266;

    public static int load_hint = 2131296267;

    public static int loading_progress = 2131296268;

    public static int no_handler = 2131296269;

    public static int retry = 2131296270;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131361792;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131492864;

    public static int full_backup_rules = 2131492865;
  }
}
