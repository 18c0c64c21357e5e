package unnamed;

/**
 * Object metadata as the TOS SDK reports it. The storage client of this build answers metadata
 * requests with a HeadObjectResult instead, so it carries nothing.
 */
public class TosOutput {
}
