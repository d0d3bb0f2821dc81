/*
 * Interface for views whose display is switched by an int state value.
 */
package com.norrobex.listener;

/**
 * A view that shows one of several numbered states.
 */
public interface StateListener {

    void setState(int state);
}
