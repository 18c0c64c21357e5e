/*
 * Two int codes that tell a finished refresh from one still loading.
 */
package com.dallatro.weather.constant;

public interface BkAutoStatus {
    int REFRESH_FINISH = 1;
    int REFRESH_LOADING = 2;
}
