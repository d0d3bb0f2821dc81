package com.norrobex;

import android.os.Environment;

import app.network.ServerUrl;

import java.io.File;

/**
 * Paths and addresses shared by the norrobex screens.
 */
public class AppConfig {
    /** Root of the files the norrobex screens keep on external storage. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "norrobex";
    /** Downloaded images, such as user heads. */
    public static final String IMAGE_CACHE_DIR = ROOT_DIR + File.separator + "image";
    /** Last good answer of each protocol request, one file per request id. */
    public static final String REQUEST_CACHE_DIR = ROOT_DIR + File.separator + "request" + File.separator;
    /**
     * Address that protocol requests go to, with the request id appended. Like every server
     * address, it follows the freebook.server setting (see ServerUrl), e.g. to point runs at a
     * local server.
     */
    public static final String PROTOCOL_URL = ServerUrl.of("https://novel-api.example/protocol?id=");
}
