/*
 * Config bean whose only field maps each platform id to its name; Gson converts the text keys,
 * such as "1", to Integer.
 */
package com.talnobex.allmodules.bean;

import java.util.Map;

/**
 * The SDK config (sdk/configinfo.api): the name of each ad platform by its id, e.g. 1 to "baidu".
 */
public class ConfigBean {
    private Map<Integer, String> platformInfo;

    public Map<Integer, String> getPlatformInfo() {
        return platformInfo;
    }
}
