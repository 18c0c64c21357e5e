package com.dallatro.weather.newz;

import java.io.Serializable;
import java.util.List;

/**
 * The news headlines that flip through the home page's news row.
 */
public class BkFlipperNewsEntity implements Serializable {

    public List<NewsItem> list;

    /** One headline. */
    public static class NewsItem implements Serializable {
    }
}
