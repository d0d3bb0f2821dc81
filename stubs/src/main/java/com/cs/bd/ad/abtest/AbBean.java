// Stand-in for the maker's ad SDK's AbBean: the configuration of an A/B test as the server sent
// it, in JSON.
package com.cs.bd.ad.abtest;

public class AbBean {

    private final String jsonStr;

    public AbBean(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public String getJsonStr() {
        return jsonStr;
    }
}
