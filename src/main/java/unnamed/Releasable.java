/*
 * Contract for an object that frees what it holds when release() is called.
 */
package unnamed;

public interface Releasable {
    void release();
}
