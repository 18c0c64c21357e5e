/*
 * Holds one compile-time route path constant for the life index server.
 */
package com.service.lifes

object BkLifeIndexRoute {



    const val LIFE_SERVER_PATH = "/life/server"
}
