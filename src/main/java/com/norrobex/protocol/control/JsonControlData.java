/*
 * Keeps a JSON answer body as an unparsed string, readable through the field or getJson.
 */
package com.norrobex.protocol.control;

/**
 * An answer whose body is JSON text, kept as it came.
 */
public class JsonControlData extends ControlData {
    public final String json;

    public JsonControlData(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
