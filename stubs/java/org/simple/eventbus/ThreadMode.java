// Stand-in for AndroidEventBus' ThreadMode (org.simple.eventbus): only the mode this app uses.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
