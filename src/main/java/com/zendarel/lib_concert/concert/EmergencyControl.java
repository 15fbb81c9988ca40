/*
 * An injectable class with no state or methods; its empty constructor is all the injector needs to
 * supply it.
 */
package com.zendarel.lib_concert.concert;

import javax.inject.Inject;

/**
 * The screen's emergency address switch. The switch itself comes as the bus event 1342177314,
 * on which the state machine asks for the address again; this holds nothing of its own.
 */
public class EmergencyControl {
    @Inject
    public EmergencyControl() {
    }
}
