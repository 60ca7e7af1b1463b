package com.hx.lib_common.bean;

/**
 * EventBus event; code is one of the EventConstant values.
 */
public class MessageEvent {

    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
