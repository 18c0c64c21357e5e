package unnamed;

/**
 * Event of a finished storage download as the TOS SDK reports it. The storage client of this
 * build reports none (null), so it carries nothing.
 */
public class DownloadEvent {
}
