package com.brilelin.traveller;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.StandInServer;

/** Tests on the stand-in server: one server a test class, where the backend's base URL (APP_DOMAIN) points. */
public abstract class ServerTests {
    /**
     * Static for JUnit's class-level hooks. Data the tests add to it stays for the whole class
     * unless a test clears it.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
