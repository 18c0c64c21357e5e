// Plain stand-in for the hling ad SDK's client: which SDK app ids have been started.
package com.hling.sdk;

import java.util.HashMap;
import java.util.Map;

public class HlAdClient {

    public static final Map<String, Boolean> initSuccessMap = new HashMap<>();
}
