/*
 * Answer bean holding only the client IP, under cip.
 */
package com.talnobex.allmodules.bean;

/**
 * The client address service's answer; cip is the client's IP.
 */
public class IPBean {
    private String cip;

    public String getCip() {
        return cip;
    }
}
