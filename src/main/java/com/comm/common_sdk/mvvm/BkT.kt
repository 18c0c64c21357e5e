/*
 * An empty class with no members or behaviour.
 */
package com.comm.common_sdk.mvvm

class BkT
