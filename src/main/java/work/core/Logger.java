package work.core;

import android.util.Log;

/**
 * Logging wrapper around {@link Log} that drops messages below a minimum priority.
 */
public final class Logger {
  /**
   * Minimum priority that gets logged.
   */
  public final int level;

  /**
   * The shared instance returned by {@link #getInstance()}.
   */
  public static Logger instance;

  /**
   * Creates the shared instance on first use with level Log.DEBUG. Synchronized so that
   * concurrent first calls create only one.
   */
  public static synchronized Logger getInstance() {
    if (instance == null) {
      instance = new Logger(Log.DEBUG);
    }
    return instance;
  }

  public Logger(int level) {
    this.level = level;
  }

  public static String tag(String tag) {
    int tagLength = tag.length();
    // Adds the "WM-" prefix and keeps at most the first 20 characters, so the result is at most 23
    // characters; a 25-character tag loses its last 5.
    int maxLen = 20;
    StringBuilder buf = new StringBuilder(23);
    buf.append("WM-");
    // Verify tag length shorter than the maximal allowed tag length
    if (tagLength>= maxLen) {
      // Use most significant characters of the tag name
      buf.append(tag.substring(0, maxLen));
    } else {
      buf.append(tag);
    }
    return buf.toString();
  }

  public void debug(String tag, String message, Throwable... throwables) {
    // A message is written only when its priority is at or above level. At level 3, debug, info,
    // warning and error all pass.
    if (level <= Log.DEBUG) {
      // Only the first throwable is passed to Log; any extra ones are ignored.
      if (throwables.length < 1) {
        Log.d(tag, message);
      } else {
        Log.d(tag, message, throwables[0]);
      }
    }
  }
  public void error(String tag, String message, Throwable... throwables) {
    if (level <= Log.ERROR) {
      if (throwables.length < 1) {
        Log.e(tag, message);
      } else {
        Log.e(tag, message, throwables[0]);
      }
    }
  }
  public void info(String tag, String message, Throwable... throwables) {
    if (level <= Log.INFO) {
      if (throwables.length < 1) {
        Log.i(tag, message);
      } else {
        Log.i(tag, message, throwables[0]);
      }
    }
  }
  public void warning(String tag, String message, Throwable... throwables) {
    if (level <= Log.WARN) {
      if (throwables.length < 1) {
        Log.w(tag, message);
      } else {
        Log.w(tag, message, throwables[0]);
      }
    }
  }
}
