/*
 * Keeps one MQTT connection for the passenger app and routes incoming messages to the app's event
 * buses by topic. buildEasyMqttService must run before connect. The subscribe methods for driver
 * location and orders build and connect on demand when no service exists, while subscribeJPush,
 * the unsubscribe methods and publish need a service already built. Three topic fields remember
 * the current subscriptions so they can be renewed after a connect or reconnect, and closeConnect
 * drops the service and clears them.
 */
package com.brilelin.traveller.utils.mqtt;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.EventBusTags;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.model.entity.rxbus.DriverAcceptedOrder;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.UiUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.simple.eventbus.EventBus;

public class MqttUtils {

    private static volatile MqttUtils mqttUtils;
    private static String IP;
    public static final String WILL = "will/driver/message";
    public static final String HEART_JUMP = "/client/mqtt/heartbeat";
    private static String ACCOUNT;
    private static String PASSWORD;
    private static String myTopic = "dispatch_driver/booking_notice/";
    private static String driver_location = "dispatch_driver/location/";
    private static String JpushTopic = "/msg/push/";
    private String realTimeTopic = "";
    private String driverTopic = "";
    private String pushTopic = "";
    /**
     * Double-checked locking on AppManager.class rather than this class; the volatile field
     * publishes the built instance.
     */
    public static MqttUtils getInstance() {
        if (mqttUtils == null) {
            synchronized (AppManager.class) {
                if (mqttUtils == null) {
                    mqttUtils = new MqttUtils();
                }
            }
        }
        return mqttUtils;
    }

    private EasyMqttService mqttService;

    private Gson gson;
    private String lastPushMessage = "";

    private  String clientId;

    /**
     * Server address, account and password come from string resources, and the client id includes
     * the current time in milliseconds, so each build gets a new id. cleanSession false with
     * autoReconnect true asks the broker to keep the session across reconnects.
     */
    public void buildEasyMqttService() {
        gson = new Gson();
        IP = UiUtils.getString(R.string.MQTT_IP);
        ACCOUNT = UiUtils.getString(R.string.MQTT_ACCOUNT);
        PASSWORD = UiUtils.getString(R.string.MQTT_PASSWORD);
        clientId = "passager" + System.currentTimeMillis();
        Log.e("zzz", "buildEasyMqttService: "+ clientId );
        mqttService = new EasyMqttService.Builder()
                .autoReconnect(true)
                .cleanSession(false)
                .clientId(clientId)
                .serverUrl(IP) // 服务器地址
                .keepAliveInterval(20) // 心跳时间间隔
                .userName(ACCOUNT).passWord(PASSWORD) // 连接mqtt的用户名与密码
                .bulid(WEApplication.getInstance());
        EventBus.getDefault().register(this);

    }

    public void connect() {
        mqttService.connect(new IEasyMqttCallBack() {
            @Override
            public void connectionLost(Throwable cause) {
                Log.e("1234", "messageArrived:  连接断开");
                // Connects again straight away after a lost connection, in addition to the
                // service's own auto reconnect.
                connect();
            }

            @Override
            public void messageArrived(String topic, String message, int qos) {
                Log.e("1234", "messageArrived: " + " " + topic + "  " + message);
                // Topics are matched by substring in this order, so the first prefix found decides
                // where the message goes.
                if (topic.contains(myTopic)) {//个人订单推送
                    RxBus.getDefault().post(new DriverAcceptedOrder(DriverAcceptedOrder.POST_DRIVER_ACCEPTED_ORDER, message));
                } else if (topic.contains(driver_location)) {//司机实时位置
                    EventBus.getDefault().post(message, "mqtt_loc");
                } else if (topic.contains(JpushTopic)) {//极光推送
                    // Only a message equal to the one just before it is dropped: for A, A, B, A
                    // the second A is skipped and the rest are posted.
                    if (!lastPushMessage.equals(message)) {
                        lastPushMessage = message;
                    } else {
                        return;
                    }
                    EventBus.getDefault().post(message, EventBusTags.MQTT_JPUSH);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }

            @Override
            public void connectSuccess(IMqttToken token) {
                Log.e("1234", "messageArrived: " + " 连接成功" );
                // Renews every stored topic once the connection is up, which covers topics
                // subscribed before connect finished.
                if (isConnected()){
                    subscribe();
                }
            }

            @Override
            public void connectFailed(IMqttToken token, Throwable exception) {
                Log.e("1234", "messageArrived: " + " 连接失败" );
            }

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.e("1234", "connectComplete: 重新订阅");
                // On the first connection reconnect is false and connectSuccess does the
                // subscribing; on a reconnect the topics are renewed here.
                if (reconnect)
                subscribe();
            }
        });
    }

    public void subscribeDriverLocation(String driverInfo){
        driverTopic = driver_location+driverInfo;
        // Builds and connects lazily. The subscribe below may be sent before the connection is up,
        // and the stored topic is subscribed again on connectSuccess.
        if (mqttService == null){
            buildEasyMqttService();
            connect();
        }
        mqttService.subscribe(driverTopic, 0);
    }

    public void unSubscribeDriverLocation(){
            mqttService.unsubscribe(driverTopic);
        driverTopic = "";
    }

    public void subscribeRealTimeOrder(String bookid) {
        realTimeTopic = myTopic + bookid;
        if (mqttService == null) {
            buildEasyMqttService();
            connect();
        }
        mqttService.subscribe(realTimeTopic, 0);
    }

    public void unSubscribeRealTimeOrder() {
        mqttService.unsubscribe(realTimeTopic);
        realTimeTopic ="";
    }

    /**
     * Unlike the other subscribe methods, this one does not build the service, so
     * buildEasyMqttService must have run first.
     */
    public void subscribeJPush(String RegId) {
        pushTopic = JpushTopic + RegId;
        mqttService.subscribe(pushTopic, 0);

    }
    /**
     * Skips empty topics; a topic field is emptied by its unsubscribe method or by closeConnect.
     */
    private void subscribe(){
        if (!TextUtils.isEmpty(driverTopic)){
            mqttService.subscribe(driverTopic, 0);
        }
        if (!TextUtils.isEmpty(realTimeTopic)){
            mqttService.subscribe(realTimeTopic, 0);
        }
        if (!TextUtils.isEmpty(pushTopic)){
            mqttService.subscribe(pushTopic, 0);
        }
    }
    private static String new_point = "map/driver/location/matching/";
    private static String route_point = "map/driver/location/plan_matching/";

    /**
     * False when no service has been built, or after closeConnect.
     */
    public boolean isConnected(){
        boolean connected = false;
        if (mqttService!=null){
            Log.e("123", "isConnected: "+mqttService.isConnected());
            connected = mqttService.isConnected();
        }
        return connected;
    }

    /**
     * Sent with QoS 0 and not retained.
     */
    public void publish(String msg,String  topic){
        mqttService.publish(msg, topic, 0, false);
    }


    /**
     * After this the service is null, so the next subscribeDriverLocation or
     * subscribeRealTimeOrder builds a new client with a new client id.
     */
    public void closeConnect(){
        if (mqttService != null) {
            mqttService.unsubscribe(driverTopic);
            mqttService.unsubscribe(realTimeTopic);
            mqttService.unsubscribe(pushTopic);
            mqttService.disconnect();
            mqttService.close();
            mqttService = null;
            driverTopic = "";
            pushTopic ="";
            realTimeTopic ="";
        }
    }
}
