package unnamed;

/**
 * Ad settings handed to the pay views. Ads are not served in this build, so it carries nothing.
 */
public class AdConfig {
}
