package com.brilelin.traveller.utils.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Callbacks from EasyMqttService. connectComplete reports whether the connection came from an
 * automatic reconnect, and MqttUtils uses that flag to subscribe again.
 */
public interface IEasyMqttCallBack {


    /**
     * 连接中断
     * @param cause
     */
    void connectionLost(Throwable cause);

    /**
     * 接收消息
     * @param topic
     * @param message
     * @param qos
     */
    void messageArrived(String topic , String message , int qos);

    /**
     * 投递消息
     * @param token
     */
    void deliveryComplete(IMqttDeliveryToken token);

    /**
     * 连接成功
     */
    void connectSuccess(IMqttToken token);
    /**
     * 连接失败
     * @param exception
     */
    void connectFailed(IMqttToken token,Throwable exception);
    /**
     * 连接建立
     * @param reconnect
     * @param serverURI
     */
    void connectComplete(boolean reconnect,String serverURI);

}
