/*
 * Empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dallatro.weather.main.event;

public class BkAdShowEvent {
}
