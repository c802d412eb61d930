package backend;

/** Home requests. */
class HomeRoutes {
    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
