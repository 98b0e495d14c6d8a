package com.brilelin.traveller;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.StandInServer;

/** Tests on the stand-in server: one server a test class, the backend's base URL (APP_DOMAIN) pointing at it. */
public abstract class ServerTests {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        System.setProperty("APP_DOMAIN", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
