package com.norrobex.protocol.control.dataControl;

/**
 * Base of the events posted on the app's event bus; a subclass's type names the event.
 */
public class BusEvent {
}
