// Stand-in for the maker's attribution SDK's TeldeVexBean: the attribution the SDK holds, its
// channel first.
package com.cs.bd.teldevex.teldeVex.bean;

public class TeldeVexBean {

    private final String teldeVex;

    public TeldeVexBean(String teldeVex) {
        this.teldeVex = teldeVex;
    }

    public String getTeldeVex() {
        return teldeVex;
    }
}
