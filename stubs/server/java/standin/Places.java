// Stand-in server endpoints: cities, addresses, messages, settings, web pages, the server-error test calls (issue 7).
package standin;

final class Places {
    private Places() {
    }

    static void install(StandInServer server) {
    }
}
