package com.norrobex.protocol.control;

/**
 * Parsed answer of a protocol request; the parse type decides the subclass.
 */
public abstract class ControlData {
}
