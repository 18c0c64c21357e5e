/*
 * Lets a list item report which layout type it should use.
 */
package unnamed;

/**
 * 多布局接口
 */
public interface MultiItemType {

    int getItemType();

}
