package com.dallatro.weather.business.typhoon.mvp.entitynew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The typhoon block of /weatherdataapi/base/v1 (keys=typhoon): the typhoons in force.
 */
public class BkTyphoonEntityNew implements Serializable {

    @SerializedName("typhoon")
    public ArrayList<BkTyphoonSingleNew> typhoonList;
}
