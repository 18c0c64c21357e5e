/*
 * Read-only indexed access to BkT items: count, lookup by position and reverse lookup.
 */
package unnamed;

public interface ItemList<BkT> {
    int getSize();

    BkT getItem(int position);

    int indexOf(BkT item);
}
