package com.brilelin.traveller.utils.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT客户端 (Paho), 回调都在主线程
 */
public class EasyMqttService {
    private static final String TAG = "EasyMqttService";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MqttConnectOptions options = new MqttConnectOptions();
    private MqttAsyncClient client;

    private EasyMqttService(Builder builder) {
        options.setAutomaticReconnect(builder.autoReconnect);
        options.setCleanSession(builder.cleanSession);
        options.setKeepAliveInterval(builder.keepAliveInterval);
        options.setUserName(builder.userName);
        if (builder.passWord != null) {
            options.setPassword(builder.passWord.toCharArray());
        }
        try {
            client = new MqttAsyncClient(builder.serverUrl, builder.clientId, new MemoryPersistence());
        } catch (Exception e) {
            Log.e(TAG, "create client", e);
        }
    }

    public void connect(final IEasyMqttCallBack callBack) {
        if (client == null) {
            return;
        }
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(final boolean reconnect, final String serverURI) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.connectComplete(reconnect, serverURI);
                    }
                });
            }

            @Override
            public void connectionLost(final Throwable cause) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.connectionLost(cause);
                    }
                });
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) {
                final String msg = new String(message.getPayload());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.messageArrived(topic, msg, message.getQos());
                    }
                });
            }

            @Override
            public void deliveryComplete(final IMqttDeliveryToken token) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.deliveryComplete(token);
                    }
                });
            }
        });
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(final IMqttToken token) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.connectSuccess(token);
                        }
                    });
                }

                @Override
                public void onFailure(final IMqttToken token, final Throwable exception) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.connectFailed(token, exception);
                        }
                    });
                }
            });
        } catch (Exception e) {
            callBack.connectFailed(null, e);
        }
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void subscribe(String topic, int qos) {
        try {
            client.subscribe(topic, qos);
        } catch (Exception e) {
            Log.w(TAG, "subscribe " + topic + ": " + e);
        }
    }

    public void unsubscribe(String topic) {
        try {
            client.unsubscribe(topic);
        } catch (Exception e) {
            Log.w(TAG, "unsubscribe " + topic + ": " + e);
        }
    }

    public void publish(String msg, String topic, int qos, boolean retained) {
        try {
            client.publish(topic, msg.getBytes(), qos, retained);
        } catch (Exception e) {
            Log.w(TAG, "publish " + topic + ": " + e);
        }
    }

    public void disconnect() {
        try {
            client.disconnect();
        } catch (Exception e) {
            Log.w(TAG, "disconnect: " + e);
        }
    }

    public void close() {
        try {
            client.close(true);
        } catch (Exception e) {
            Log.w(TAG, "close: " + e);
        }
    }

    public static class Builder {
        private boolean autoReconnect, cleanSession;
        private String clientId, serverUrl, userName, passWord;
        private int keepAliveInterval = 60;

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        public Builder cleanSession(boolean cleanSession) {
            this.cleanSession = cleanSession;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder keepAliveInterval(int keepAliveInterval) {
            this.keepAliveInterval = keepAliveInterval;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder passWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        public EasyMqttService bulid(Context context) {
            return new EasyMqttService(this);
        }
    }
}
