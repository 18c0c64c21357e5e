/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.service.main.event;

public class BkXtChangeTabEvent {
}
