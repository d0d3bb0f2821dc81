/*
 * Carries one boolean, enable, which is set when the event is constructed.
 */
package jb.activity.mbook.bean;

public class SlideEvent {
    public boolean enable = false;

    public SlideEvent(boolean enable) {
        this.enable = enable;
    }
}
