// The MQTT broker (Moquette) the app's MqttUtils connects to, where its MQTT_IP setting points (test scope, for the tests that
// need it and the start); publish() sends a message the way the real server does.
package standin;

import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Broker {
    private final Server server = new Server();

    /** Starts the broker where the app's MQTT_IP setting points (localhost:1883). */
    public Broker start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "localhost");
        p.setProperty("port", "1883");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("telemetry_enabled", "false");
        server.startServer(p);
        return this;
    }

    public void publish(String topic, String message) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(message, StandardCharsets.UTF_8)).build(), "standin");
    }

    public void stop() {
        server.stopServer();
    }
}
