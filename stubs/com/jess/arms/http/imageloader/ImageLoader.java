// Stand-in for MVPArms' ImageLoader: the app-wide image loader handed to presenters by Dagger.
package com.jess.arms.http.imageloader;

public class ImageLoader {

    public ImageLoader() {
    }
}
