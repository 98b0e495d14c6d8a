/*
 * Keeps a single static MQTT client for the app. Starting the service creates the client and
 * connects. A successful connect subscribes to locTopic, and a failed or lost connection retries
 * every three seconds through a Handler. Incoming messages are routed by topic: booking notices go
 * to RxBus and location messages to EventBus under "mqtt_loc". Static helpers let other code set
 * topics, subscribe, unsubscribe and publish on the shared client. The subscribe helpers do
 * nothing until the service has started, while publish needs the client to exist.
 */
package com.brilelin.traveller.app.service;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.rxbus.DriverAcceptedOrder;
import com.brilelin.traveller.widget.rxbus.RxBus;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.simple.eventbus.EventBus;

public class MQTTService extends Service {

    public static final String TAG = MQTTService.class.getSimpleName();


    // 定义一个主题
    private static String myTopic = "dispatch_driver/booking_notice/";
    /**
     * Topics act as prefixes: messageArrived matches them with contains, so any topic containing
     * them is routed.
     */
    private static String JpushTopic = "msg/push/";
    private static String new_point = "map/driver/location/matching/";
    private static String route_point = "map/driver/location/plan_matching/";

    /**
     * Set true by init and on a successful connect; cleared on failure, on loss, by closeConnect
     * and in onDestroy.
     */
    public static boolean isConnection = false;

    /**
     * Services are constructed on the main thread, so this Handler runs the reconnect attempts on
     * the main looper.
     */
    private Handler handler;

    /**
     * Static so the static helper methods can reach it. Each init replaces it with a new client.
     */
    private static MqttAndroidClient client;
    private MqttConnectOptions conOpt;

    private String userName;
    private String passWord;

    private String clientId;
    public static String locTopic;

    public MQTTService() {
        this.handler = new Handler();
    }

    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken arg0) {
            Log.e("12345", "连接成功 ");
            isConnection = true;
            try {
                // Subscribes at QoS 0 to whatever locTopic held when the connection came up.
                if (isAlreadyConnected()) {
                    client.subscribe(locTopic, 0);
                    Log.e("12345", "onSuccess: " + myTopic);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken arg0, Throwable arg1) {
            arg1.printStackTrace();
            // 连接失败，重连
            isConnection = false;
            // Retries three seconds later and keeps looping through doClientConnection until a
            // connect succeeds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
        }

    };


    private MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // A clean session drops subscriptions, so after an automatic reconnect the booking
            // topic is subscribed again.
            if (reconnect) {
                subscribe();
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            // 失去连接，重连
            isConnection = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        @Override
        public void messageArrived(String topicName, MqttMessage message) throws Exception {
            // 得到消息
            String msg = new String(message.getPayload());
            MQTTMessage messagebean = new MQTTMessage();
            messagebean.setMessage(msg);

            // Checked in order, so a topic matching the booking prefix goes to RxBus even if it
            // also contains locTopic.
            if (topicName.contains(myTopic)) {
                //派单通知
                RxBus.getDefault().post(new DriverAcceptedOrder(DriverAcceptedOrder.POST_DRIVER_ACCEPTED_ORDER, msg));
            } else if (topicName.contains(locTopic)) {
                //乘客发送位置
                EventBus.getDefault().post(msg, "mqtt_loc");
            } else if (topicName.contains(JpushTopic)) {
                Log.e("12345", "messageArrived:" + msg);
            }


        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

    }

    public static void setMyTopic(String bookingID) {
        // Resetting to the prefix first keeps repeated calls from piling up ids. For example, "B1"
        // gives "dispatch_driver/booking_notice/B1". This only stores the topic; subscribe()
        // performs the subscription.
        myTopic = "dispatch_driver/booking_notice/";
        myTopic += bookingID;
    }


    public static void subscribe() {
        try {
            if (client != null) {
                // 订阅myTopic话题
                client.subscribe(myTopic, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void subscribe(String msg) {
        // Stored so that the next successful connect subscribes to the same topic again.
        locTopic = msg;
        Log.e("topic", MQTTService.locTopic);
        try {
            if (client != null) {
                // 订阅传入的话题
                client.subscribe(msg, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only records the topic; no subscription is made here.
     */
    public static void setLocTopic(String s) {
        locTopic = s;
    }

    public static void unSubscribe(String topic) {
        try {
            if (client != null) {
                client.unsubscribe(topic);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command rebuilds the client with a new client id and reconnects.
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void publish(String msg) {
        // Publishes to the current booking topic at QoS 0 and not retained. There is no null
        // check, so init must have run first.
        String topic = myTopic;
        Integer qos = 0;
        Boolean retained = false;
        try {
            client.publish(topic, msg.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // 用户名
        userName = getString(R.string.MQTT_ACCOUNT);
        // 密码
        passWord = getString(R.string.MQTT_PASSWORD);
        // 服务器地址（协议+地址+端口号）
        String uri = getString(R.string.MQTT_IP);
        // 创建客户端id
        clientId = "passager"+System.currentTimeMillis();
        // Memory persistence keeps in-flight message state only for the life of the process.
        client = new MqttAndroidClient(getApplicationContext(), uri, clientId, new MemoryPersistence());
        // 设置MQTT监听并且接受消息
        client.setCallback(mqttCallback);

        conOpt = new MqttConnectOptions();
        // 清除缓存
        conOpt.setCleanSession(true);
        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        // 心跳包发送间隔，单位：秒
        conOpt.setKeepAliveInterval(20);
        // 自动回连
        conOpt.setAutomaticReconnect(true);
        // 用户名
        conOpt.setUserName(userName);
        // 密码
        conOpt.setPassword(passWord.toCharArray());


        // The flag is set just before the check, so doClientConnection always runs here.
        isConnection = true;

        if (isConnection) {
            doClientConnection();
        }
    }


    public static void closeConnect() {
        // Only clears the flag; the client stays connected.
        isConnection = false;
    }


    @Override
    public void onDestroy() {
        // 服务器断开连接
        try {
            if (client != null) {
                // unregisterResources releases the client's binding to the Paho Android service.
                client.disconnect();
                client.unregisterResources();
            }
            // When the flag was still true, it is only cleared; stopForeground runs only when it
            // was already false.
            if (isConnection) {
                isConnection = false;
            } else {
                stopForeground(true);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 连接MQTT服务器
    private void doClientConnection() {
        Log.e("12345", "doClientConnection: 连接MQTT" + isConnection + "    " + (client == null));

        try {
            // An already connected client is disconnected first, and the connect is retried from
            // the disconnect callback, so this always ends in a fresh connect. init must have
            // created the client first.
            if (!client.isConnected()) {
                client.connect(conOpt, null, iMqttActionListener);
            } else {
                client.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        doClientConnection();
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        exception.printStackTrace();
                    }
                });
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private boolean isConnectIsNomarl() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Service.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself available.
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.e("12345", "MQTT当前网络名称：" + name);
            return true;
        } else {
            Log.e("12345", "MQTT 没有可用网络");
            return false;
        }
    }

    /**
     * Returns false when the client is null or when isConnected throws.
     */
    public static boolean isAlreadyConnected() {
        boolean mqtconnect = false;
        if (client != null) {
            try {
                mqtconnect = client.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mqtconnect;
    }

}
