package com.norrobex.protocol;

/**
 * How the body of a protocol answer is turned into ControlData.
 */
public enum ParseType {
    /** The body is JSON text, kept whole in a JsonControlData. */
    PROTOCOL_JSON_PARSRE
}
