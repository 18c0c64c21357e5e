package unnamed;

/**
 * The states of a file download: started, bytes received so far of the whole, ended (with its
 * outcome) or cancelled.
 */
public interface BaseStateListener {

    void taskStart();

    void progress(long currentOffset, long totalLength);

    void taskEnd(boolean isSuccess);

    void taskCancel();
}
