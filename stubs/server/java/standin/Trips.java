// Stand-in server endpoints: order states, cancel, evaluate, pay, wallet, alarm, trip list, and the dispatch calls tests use (issue 6).
package standin;

final class Trips {
    private Trips() {
    }

    static void install(StandInServer server) {
    }
}
