/*
 * Holds one compile-time route path constant for the news module.
 */
package com.service.news

object BkNewsRoute {

    const val News_SERVER_PATH = "/news/news"


}
