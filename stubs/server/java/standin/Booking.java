// Stand-in server endpoints: home and booking: drivers, trip and car types, previews, bookings, flights, terminals, fences, versions (issue 8).
package standin;

final class Booking {
    private Booking() {
    }

    static void install(StandInServer server) {
    }
}
