package unnamed;

/**
 * What a StreamLoader opens for a download key; nothing reads it yet.
 */
public interface OpenedStream {
}
