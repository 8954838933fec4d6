package app.media;

/**
 * Feature checks; both always report the feature as present.
 */
public abstract class FeatureFlags {

  /**
   * Constant result, so a branch on either check is always taken.
   */
  public static boolean isSupported() { return true; }

  public static boolean isAvailable() { return true; }

}
