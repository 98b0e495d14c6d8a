/*
 * Mutable holder for one message string, written through setMessage.
 */
package com.brilelin.traveller.app.service;

/**
 * MQTT收到的消息
 */
public class MQTTMessage {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
