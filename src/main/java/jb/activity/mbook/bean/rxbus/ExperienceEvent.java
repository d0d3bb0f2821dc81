/*
 * Declares a bus event type that adds nothing to BusEvent, so its class alone tells it apart.
 */
package jb.activity.mbook.bean.rxbus;

import com.norrobex.protocol.control.dataControl.BusEvent;

public class ExperienceEvent extends BusEvent {
}
