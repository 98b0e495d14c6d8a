// Stand-in server endpoints: log in by SMS code or operator token, real-name check, change of phone (issue 5).
package standin;

final class Accounts {
    private Accounts() {
    }

    static void install(StandInServer server) {
    }
}
