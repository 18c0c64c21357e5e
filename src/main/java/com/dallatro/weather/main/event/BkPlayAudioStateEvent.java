/*
 * Carries one boolean, isPlayState, which the constructor sets. The field is public, so anyone
 * holding the instance can change it.
 */
package com.dallatro.weather.main.event;

public class BkPlayAudioStateEvent {

    public boolean isPlayState = false;


    public BkPlayAudioStateEvent(boolean isPlayState) {
        this.isPlayState = isPlayState;
    }


}
