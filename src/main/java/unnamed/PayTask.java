package unnamed;

/**
 * A pay view task cached per page; reset clears the previous page's state before reuse.
 */
public interface PayTask {

    void reset();
}
